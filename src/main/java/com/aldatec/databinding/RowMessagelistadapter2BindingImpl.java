/*
 * Implements the row binding: it locates the row's views once, then pushes the two variables into
 * them whenever they change. mapBindings fills a 31-slot array, with slots 0 to 2 holding the card
 * LinearLayout, an unnamed TextView and the cancel text, and slots 3 to 30 taken from the id table
 * in the static block. Each setter records a dirty bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * touch: the song name goes into the unnamed TextView, and the handler's onCancelClose becomes the
 * cancel text's click listener.
 */
package com.aldatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;

public class RowMessagelistadapter2BindingImpl extends RowMessagelistadapter2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry because
        // mapBindings finds those views by their binding tags, which is why the table starts at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.babename, 5);
        sViewsWithIds.put(R.id.reddot, 6);
        sViewsWithIds.put(R.id.onlie, 7);
        sViewsWithIds.put(R.id.thoughts, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.msgcount, 10);
        sViewsWithIds.put(R.id.fl_rowdashlistAdapter1, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.img_rowdashlistAdapter1, 13);
        sViewsWithIds.put(R.id.dupeview, 14);
        sViewsWithIds.put(R.id.ribbon, 15);
        sViewsWithIds.put(R.id.online, 16);
        sViewsWithIds.put(R.id.busy, 17);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter1, 18);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter_language1, 19);
        sViewsWithIds.put(R.id.whatsharee, 20);
        sViewsWithIds.put(R.id.fbsharing, 21);
        sViewsWithIds.put(R.id.instsharing, 22);
        sViewsWithIds.put(R.id.img_share, 23);
        sViewsWithIds.put(R.id.ll_watch_button, 24);
        sViewsWithIds.put(R.id.img_watch, 25);
        sViewsWithIds.put(R.id.ll_download_button, 26);
        sViewsWithIds.put(R.id.img_use, 27);
        sViewsWithIds.put(R.id.rel_PreviewStatusTrending_dialog, 28);
        sViewsWithIds.put(R.id.progress_bar_PreviewStatus, 29);
        sViewsWithIds.put(R.id.bannerAdd_PreviewStatus, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerOnCancelCloseAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowMessagelistadapter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: one past the highest index, 30, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RowMessagelistadapter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the parent constructor expects; for example slot 5
        // becomes babename and slot 30 the AdView. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[20]
            );
        // Clears the binding tags on the three views found by tag once they are captured.
        this.cardDashStausListAdapter1.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPreviewStatusCancel.setTag(null);
        // Attaches this binding to the root so that bind() on the same view returns it instead of
        // creating another.
        setRootTag(root);
        // Forces a first full pass: the flags become 0x4, which both masks in executeBindings
        // match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the invalidate-all bit alone makes every
                // update in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if id 8 is paired with an object of another type.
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
        // The field is written before the dirty bit is set, so the rebind this call triggers
        // already sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 8, the same id setVariable maps to the handler.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSongname(@Nullable java.lang.String Songname) {
        this.mSongname = Songname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs during this pass
        // therefore marks a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldatec.SecondActivity.HandlerCreateVideo handler = mHandler;
        java.lang.String songname = mSongname;
        OnClickListenerImpl handlerOnCancelCloseAndroidViewViewOnClickListener = null;

        // 0x5 is the handler bit plus invalidate-all. With a null handler the listener stays null,
        // so the click is removed.
        if ((dirtyFlags & 0x5L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across rebinds; setValue
                // swaps the handler it forwards to.
                if (handler != null) {
                    // read handler::onCancelClose(android.view.View)
                    handlerOnCancelCloseAndroidViewViewOnClickListener = ((mHandlerOnCancelCloseAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCancelCloseAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        // 0x6 is the songname bit plus invalidate-all, so the first pass after construction sets
        // the text even while the name is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, songname);
        }
        // Uses the same condition as the listener lookup above, so every handler change replaces
        // or removes the cancel text's listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtPreviewStatusCancel.setOnClickListener(handlerOnCancelCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldatec.SecondActivity.HandlerCreateVideo value;
        public OnClickListenerImpl setValue(com.aldatec.SecondActivity.HandlerCreateVideo value) {
            this.value = value;
            // Returning null for a null value means no listener is set, rather than one that would
            // call onCancelClose on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this binding, the instance is installed only after setValue received a
            // non-null handler, so value is set when a click arrives.
            this.value.onCancelClose(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): songname
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
