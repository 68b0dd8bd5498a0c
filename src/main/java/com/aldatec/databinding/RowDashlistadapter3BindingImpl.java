/*
 * Binds row_dashlistadapter3, whose root is a LinearLayout: it captures the views once, then keeps
 * the song name text and the cancel text view's click listener matching the handler and song name
 * values. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and updates only what changed. Bit 0x1 marks
 * the handler, 0x2 the song name and 0x4 a full refresh, so mask 0x5 selects listener work and 0x6
 * selects text work.
 */
package com.aldatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;

public class RowDashlistadapter3BindingImpl extends RowDashlistadapter3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the bindings array built by mapBindings; slots 0 to 2 are not
        // listed because they hold the root, the song name text and the cancel text, the views
        // tied to bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_DashStausListAdapter1, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.fl_rowdashlistAdapter1, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.img_rowdashlistAdapter1, 8);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter1, 9);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter_language1, 10);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter_language2, 11);
        sViewsWithIds.put(R.id.ll_watch_button, 12);
        sViewsWithIds.put(R.id.img_watch, 13);
        sViewsWithIds.put(R.id.ll_download_button, 14);
        sViewsWithIds.put(R.id.img_use, 15);
        sViewsWithIds.put(R.id.rel_PreviewStatusTrending_dialog, 16);
        sViewsWithIds.put(R.id.progress_bar_PreviewStatus, 17);
        sViewsWithIds.put(R.id.bannerAdd_PreviewStatus, 18);
        sViewsWithIds.put(R.id.icons, 19);
        sViewsWithIds.put(R.id.whatsharee, 20);
        sViewsWithIds.put(R.id.fbsharing, 21);
        sViewsWithIds.put(R.id.instsharing, 22);
        sViewsWithIds.put(R.id.img_share, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private RowDashlistadapter3BindingImpl.OnClickListenerImpl mHandlerOnCancelCloseAndroidViewViewOnClickListener;
    /**
     * All bits set at the start; the constructor's invalidateAll then reduces this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowDashlistadapter3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots because the highest index in sViewsWithIds is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowDashlistadapter3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since neither value is observable; for example, bindings[23] becomes
        // imgShare and bindings[3] the RelativeLayout card.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the three bound views removes the markers used to locate them, and
        // setRootTag ties this binding to root for later lookups.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPreviewStatusCancel.setTag(null);
        setRootTag(root);
        // Queues the initial pass, so the text and the listener are applied from whatever values
        // are set, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces pending handler or song name bits, which is harmless
                // because 0x4 satisfies both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4, means a binding pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 selects setHandler and id 21 selects setSongname, while unknown ids return false and
     * change nothing; a known id with the wrong object type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((com.aldatec.SecondActivity.HandlerCreateVideo) variable);
        }
        else if (21 == variableId) {
            setSongname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.aldatec.SecondActivity.HandlerCreateVideo Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR merges with other pending bits; for example, a handler set while a song name is
            // pending turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSongname(@Nullable java.lang.String Songname) {
        this.mSongname = Songname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 21 matches the branch in setVariable that calls this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock lets a setter that runs mid-pass set new
        // bits and trigger another pass rather than be missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldatec.SecondActivity.HandlerCreateVideo handler = mHandler;
        java.lang.String songname = mSongname;
        RowDashlistadapter3BindingImpl.OnClickListenerImpl handlerOnCancelCloseAndroidViewViewOnClickListener = null;

        // Handler bit or full refresh; with a null handler the listener variable stays null and
        // the cancel view's listener is cleared below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                // read handler::onCancelClose
                handlerOnCancelCloseAndroidViewViewOnClickListener = (((mHandlerOnCancelCloseAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelCloseAndroidViewViewOnClickListener = new RowDashlistadapter3BindingImpl.OnClickListenerImpl()) : mHandlerOnCancelCloseAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtPreviewStatusCancel.setOnClickListener(handlerOnCancelCloseAndroidViewViewOnClickListener);
        }
        // Example: right after invalidateAll, dirtyFlags is 0x4; 0x4 & 0x5 and 0x4 & 0x6 are both
        // nonzero, so both the listener and the text are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, songname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldatec.SecondActivity.HandlerCreateVideo value;
        public OnClickListenerImpl setValue(com.aldatec.SecondActivity.HandlerCreateVideo value) {
            this.value = value;
            // A null handler yields null, so the view is given no listener rather than one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCancelClose on the handler captured by the last
            // setValue that was given a non-null handler.
            this.value.onCancelClose(arg0); 
        }
    }
}
