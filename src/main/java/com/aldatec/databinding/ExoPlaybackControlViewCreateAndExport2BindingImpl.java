/*
 * Generated binding for the second playback controller layout. mapBindings walks the inflated tree
 * once and fills nine slots, and the constructor hands them to the parent class as typed view
 * fields. The layout has no variable or expression, so the dirty-flag cycle only records that a
 * pass is due and clears that mark when the pass runs.
 */
package com.aldatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;

/**
 * No variables: the only dirty bit, 0x1, is a full invalidate, and a pass has nothing to set.
 */
public class ExoPlaybackControlViewCreateAndExport2BindingImpl extends ExoPlaybackControlViewCreateAndExport2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the bindings[] indices read in the constructor below;
        // playerback is slot 1 and exo_duration is slot 8.
        sViewsWithIds.put(R.id.playerback, 1);
        sViewsWithIds.put(R.id.ll_exoplayer_play, 2);
        sViewsWithIds.put(R.id.exo_play, 3);
        sViewsWithIds.put(R.id.exo_pause, 4);
        sViewsWithIds.put(R.id.ll_bottom_progressbar, 5);
        sViewsWithIds.put(R.id.exo_position, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_duration, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExoPlaybackControlViewCreateAndExport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExoPlaybackControlViewCreateAndExport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields to watch. The casts follow the parent
        // constructor's parameter order, not slot order, so slot 8 goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tag on the root, which mapBindings used to recognise slot 0.
        this.relExoplayerControllerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
