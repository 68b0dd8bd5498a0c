/*
 * Generated binding for one row_dashlistadapter1 row. It maps thirteen slots, keeps the root and
 * song-name text as private fields, and pushes the handler and song name into the views on each
 * pass. Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 * The handler reaches the cancel text through one reused OnClickListenerImpl, which forwards each
 * click to handler.onCancelClose.
 */
package com.aldatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;

/**
 * Dirty bits: 0x1 means the handler changed, 0x2 the song name changed, and 0x4 a full invalidate.
 */
public class RowDashlistadapter1BindingImpl extends RowDashlistadapter1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–2 (root, song name text, cancel text) are found by tag; the rest by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the cast that reads it; for example, fbsharing is slot 8 and
        // lands in the fbsharing parameter.
        sViewsWithIds.put(R.id.card_DashStausListAdapter1, 3);
        sViewsWithIds.put(R.id.img_rowdashlistAdapter1, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.txt_rowdashlistAdapter1, 6);
        sViewsWithIds.put(R.id.whatsharee, 7);
        sViewsWithIds.put(R.id.fbsharing, 8);
        sViewsWithIds.put(R.id.instsharing, 9);
        sViewsWithIds.put(R.id.img_share, 10);
        sViewsWithIds.put(R.id.rel_PreviewStatusTrending_dialog, 11);
        sViewsWithIds.put(R.id.progress_bar_PreviewStatus, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private RowDashlistadapter1BindingImpl.OnClickListenerImpl mHandlerOnCancelCloseAndroidViewViewOnClickListener;
    /**
     * All ones at the start, then narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowDashlistadapter1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowDashlistadapter1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slots 0 and 1 are not passed up; they are
        // kept here instead.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 to 2; slot 2 is cleared through
        // txtPreviewStatusCancel below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPreviewStatusCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which each check in executeBindings
                // includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 8 and 21 are the ids passed to notifyPropertyChanged below; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException at the cast.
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
            // The OR keeps any bits set by the other setter since the last pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8, the handler, changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSongname(@Nullable java.lang.String Songname) {
        this.mSongname = Songname;
        synchronized(this) {
            // Bit 0x2 alone makes only the song-name text update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // this pass sets its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldatec.SecondActivity.HandlerCreateVideo handler = mHandler;
        java.lang.String songname = mSongname;
        RowDashlistadapter1BindingImpl.OnClickListenerImpl handlerOnCancelCloseAndroidViewViewOnClickListener = null;

        // 0x5 is a handler change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler the local listener stays null, and the cancel text loses its
            // click listener below.
            if (handler != null) {
                // read handler::onCancelClose
                handlerOnCancelCloseAndroidViewViewOnClickListener = (((mHandlerOnCancelCloseAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelCloseAndroidViewViewOnClickListener = new RowDashlistadapter1BindingImpl.OnClickListenerImpl()) : mHandlerOnCancelCloseAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setSongname the flags are 0x2, and 0x2 & 0x5 is 0, so the
            // listener is left as it was.
            this.txtPreviewStatusCancel.setOnClickListener(handlerOnCancelCloseAndroidViewViewOnClickListener);
        }
        // 0x6 is a song name change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // After invalidateAll the flags are 0x4, so both this update and the listener update
            // run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, songname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldatec.SecondActivity.HandlerCreateVideo value;
        public OnClickListenerImpl setValue(com.aldatec.SecondActivity.HandlerCreateVideo value) {
            // The same instance is reused across passes, and each call points it at the current
            // handler.
            this.value = value;
            // A null handler yields no listener, since onClick calls value unchecked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClose(arg0); 
        }
    }
}
