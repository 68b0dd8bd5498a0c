package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.aldatec.PreviewCreateVideoActivity.HandlerCreateVideo;
import com.aldatec.R;

/**
 * Exposes each view that has an id as a public final non-null field, assigned once in the
 * constructor; change tracking for the two variables is left to the subclass.
 */
public abstract class ActivityPreviewCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar PRICEseekBarID;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adlayout;

  @NonNull
  public final AdView bannerAddPreviewStatus;

  @NonNull
  public final PlayerView exoPreviewStatusTresningVideo;

  @NonNull
  public final ImageView fbshare;

  @NonNull
  public final ImageView instashare;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView onback;

  @NonNull
  public final ProgressBar pbarPreviewStatusTrendingVideo;

  @NonNull
  public final ImageView previoous;

  @NonNull
  public final ProgressBar progressBarPreviewStatus;

  @NonNull
  public final RelativeLayout relPreviewStatusTrendingDialog;

  @NonNull
  public final RelativeLayout relProcessingImage;

  @NonNull
  public final Toolbar toolBarCreateAndExportVideo;

  @NonNull
  public final TextView txtPreviewStatusCancel;

  @NonNull
  public final ImageView whatshare;

  /**
   * Click handler read by the getter and by the subclass's binding pass and click callbacks; it is
   * null until set.
   */
  @Bindable
  protected HandlerCreateVideo mHandler;

  /**
   * Song name that the subclass shows in its text views; it is null until set.
   */
  @Bindable
  protected String mSongname;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive in a fixed order that the subclass's casts must follow.
   */
  protected ActivityPreviewCreateVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar PRICEseekBarID, FrameLayout adViewContainer,
      RelativeLayout adlayout, AdView bannerAddPreviewStatus, PlayerView exoPreviewStatusTresningVideo,
      ImageView fbshare, ImageView instashare, LinearLayout linear, ImageView more, ImageView next,
      ImageView onback, ProgressBar pbarPreviewStatusTrendingVideo, ImageView previoous,
      ProgressBar progressBarPreviewStatus, RelativeLayout relPreviewStatusTrendingDialog,
      RelativeLayout relProcessingImage, Toolbar toolBarCreateAndExportVideo,
      TextView txtPreviewStatusCancel, ImageView whatshare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PRICEseekBarID = PRICEseekBarID;
    this.adViewContainer = adViewContainer;
    this.adlayout = adlayout;
    this.bannerAddPreviewStatus = bannerAddPreviewStatus;
    this.exoPreviewStatusTresningVideo = exoPreviewStatusTresningVideo;
    this.fbshare = fbshare;
    this.instashare = instashare;
    this.linear = linear;
    this.more = more;
    this.next = next;
    this.onback = onback;
    this.pbarPreviewStatusTrendingVideo = pbarPreviewStatusTrendingVideo;
    this.previoous = previoous;
    this.progressBarPreviewStatus = progressBarPreviewStatus;
    this.relPreviewStatusTrendingDialog = relPreviewStatusTrendingDialog;
    this.relProcessingImage = relProcessingImage;
    this.toolBarCreateAndExportVideo = toolBarCreateAndExportVideo;
    this.txtPreviewStatusCancel = txtPreviewStatusCancel;
    this.whatshare = whatshare;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind; passing null
   * removes the handler-backed listeners on the next pass.
   */
  public abstract void setHandler(@Nullable HandlerCreateVideo Handler);

  @Nullable
  public HandlerCreateVideo getHandler() {
    return mHandler;
  }

  public abstract void setSongname(@Nullable String Songname);

  @Nullable
  public String getSongname() {
    return mSongname;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the root only supplies layout
   * parameters and is not given the new view.
   */
  @NonNull
  public static ActivityPreviewCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_preview_create_video and returns its binding through
   * ViewDataBinding's internal inflate path.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewCreateVideoBinding>inflateInternal(inflater, R.layout.activity_preview_create_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewCreateVideoBinding>inflateInternal(inflater, R.layout.activity_preview_create_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPreviewCreateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_preview_create_video, the layout id
   * passed here.
   */
  @Deprecated
  public static ActivityPreviewCreateVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreviewCreateVideoBinding)bind(component, view, R.layout.activity_preview_create_video);
  }
}
