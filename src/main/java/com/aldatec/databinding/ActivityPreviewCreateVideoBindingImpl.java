/*
 * Maps the inflated layout's views into fields, keeps one dirty-flag word recording what changed,
 * and in executeBindings pushes click listeners and the song name into the views. Setting the
 * handler or the song name sets a flag bit and requests a rebind; the binding pass then copies and
 * clears the flags and refreshes only the views tied to the set bits. Five cached listener objects
 * are pointed at the current handler on each pass. Three callback listeners are created once and
 * look up the handler at click time through _internalCallbackOnClick.
 */
package com.aldatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;

/**
 * Implements the callback Listener interface so the three fixed OnClickListener objects made in
 * the constructor can call back into _internalCallbackOnClick with their numeric id.
 */
public class ActivityPreviewCreateVideoBindingImpl extends ActivityPreviewCreateVideoBinding implements com.aldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression their slots 14 to 24 in the bindings
     * array; slots 0 to 13 are found through the binding tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar_CreateAndExportVideo, 14);
        sViewsWithIds.put(R.id.exo_PreviewStatusTresningVideo, 15);
        sViewsWithIds.put(R.id.pbar_PreviewStatusTrendingVideo, 16);
        sViewsWithIds.put(R.id.rel_PreviewStatusTrending_dialog, 17);
        sViewsWithIds.put(R.id.progress_bar_PreviewStatus, 18);
        sViewsWithIds.put(R.id.bannerAdd_PreviewStatus, 19);
        sViewsWithIds.put(R.id.PRICEseekBarID, 20);
        sViewsWithIds.put(R.id.linear, 21);
        sViewsWithIds.put(R.id.adlayout, 22);
        sViewsWithIds.put(R.id.ad_view_container, 23);
        sViewsWithIds.put(R.id.rel_ProcessingImage, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry bindings but have no public field: slots 1, 3 and 4 receive the back
     * listener, and slots 2 and 5 receive the song name.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Made once in the constructor and attached only on a full refresh; each one reads mHandler
     * when clicked, so a later handler change needs no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created lazily and reused across passes; setValue points each one at the current handler, so
     * no new listener objects are allocated.
     */
    private OnClickListenerImpl mHandlerOnShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnCancelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnInstaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnFbAndroidViewViewOnClickListener;

    public ActivityPreviewCreateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 25-slot array, indexes 0 to 24, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewCreateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false; each cast index must match its slot in sViewsWithIds or in
        // the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.fbshare.setTag(null);
        this.instashare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        this.next.setTag(null);
        this.onback.setTag(null);
        this.previoous.setTag(null);
        this.txtPreviewStatusCancel.setTag(null);
        this.whatshare.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.aldatec.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.aldatec.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.aldatec.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass attaches all listeners and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which every test in executeBindings includes: 0x4 & 0x5 and
                // 0x4 & 0x6 are both nonzero, so all three blocks run. Plain assignment also drops
                // any pending handler or song name bits, and the full pass covers those anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was ignored; 8 and 21 are the ids that the two setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo) variable);
        }
        else if (21 == variableId) {
            setSongname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 selects only the listener block in executeBindings, so the song name text is
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSongname(@Nullable java.lang.String Songname) {
        this.mSongname = Songname;
        synchronized(this) {
            // Bit 0x2 selects only the text block, so changing the song name does not reattach any
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a setter that runs during this pass sets
            // a new bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass sees the same handler
        // and song name.
        com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo handler = mHandler;
        java.lang.String songname = mSongname;
        OnClickListenerImpl mHandlerOnShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mHandlerOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mHandlerOnCancelCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mHandlerOnInstaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mHandlerOnFbAndroidViewViewOnClickListener = null;

        // Runs on a handler change (0x1) or a full refresh (0x4). For example, after only
        // setHandler, dirtyFlags is 0x1: 0x1 & 0x5 = 0x1 rebinds the listeners, while 0x1 & 0x6 =
        // 0 skips the text.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler the locals stay null, so the block below sets null listeners and
            // removes the old ones.
            if (handler != null) {
                // reuse the cached listener objects, rebinding them to the current handler
                mHandlerOnShareAndroidViewViewOnClickListener = (((this.mHandlerOnShareAndroidViewViewOnClickListener == null) ? (this.mHandlerOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mHandlerOnShareAndroidViewViewOnClickListener).setValue(handler));
                mHandlerOnBackAndroidViewViewOnClickListener = (((this.mHandlerOnBackAndroidViewViewOnClickListener == null) ? (this.mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mHandlerOnBackAndroidViewViewOnClickListener).setValue(handler));
                mHandlerOnCancelCloseAndroidViewViewOnClickListener = (((this.mHandlerOnCancelCloseAndroidViewViewOnClickListener == null) ? (this.mHandlerOnCancelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mHandlerOnCancelCloseAndroidViewViewOnClickListener).setValue(handler));
                mHandlerOnInstaAndroidViewViewOnClickListener = (((this.mHandlerOnInstaAndroidViewViewOnClickListener == null) ? (this.mHandlerOnInstaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mHandlerOnInstaAndroidViewViewOnClickListener).setValue(handler));
                mHandlerOnFbAndroidViewViewOnClickListener = (((this.mHandlerOnFbAndroidViewViewOnClickListener == null) ? (this.mHandlerOnFbAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mHandlerOnFbAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView1, mboundView3, mboundView4 and onback all share one back listener object.
            this.fbshare.setOnClickListener(mHandlerOnFbAndroidViewViewOnClickListener);
            this.instashare.setOnClickListener(mHandlerOnInstaAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mHandlerOnBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mHandlerOnBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mHandlerOnBackAndroidViewViewOnClickListener);
            this.more.setOnClickListener(mHandlerOnShareAndroidViewViewOnClickListener);
            this.onback.setOnClickListener(mHandlerOnBackAndroidViewViewOnClickListener);
            this.txtPreviewStatusCancel.setOnClickListener(mHandlerOnCancelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text views show the same song name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, songname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, songname);
        }
        // Only a full refresh attaches these, because the callback objects never change and read
        // mHandler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.next.setOnClickListener(mCallback3);
            this.previoous.setOnClickListener(mCallback1);
            this.whatshare.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case id matches the number given to a callback object in the constructor: 2 is
        // whatshare, 3 is next and 1 is previoous; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo handler = mHandler;


                // A click that comes before a handler is set, or after it is cleared to null, is
                // dropped rather than throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onWhatsApp(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNext(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPrevious(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler this listener forwards to; setValue replaces it on each pass.
         */
        private com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value;
        public OnClickListenerImpl setValue(com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings attaches no listener and onClick
            // only runs while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler's onShare, which is wired
            // to the more view.
            value.onShare(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value;
        public OnClickListenerImpl1 setValue(com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One instance serves all four back views.
            value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value;
        public OnClickListenerImpl2 setValue(com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to the txtPreviewStatusCancel text view.
            value.onCancelClose(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value;
        public OnClickListenerImpl3 setValue(com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to the instashare view.
            value.onInsta(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value;
        public OnClickListenerImpl4 setValue(com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired only to the fbshare view.
            value.onFb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): Songname
        flag 2 (0x4L): null
    flag mapping end*/
}
