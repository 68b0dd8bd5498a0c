/*
 * Holds typed references to the nine views of the exo_playback_control_view_create_and_export2
 * layout: play and pause buttons, position and duration text, a DefaultTimeBar, a back image and
 * three containers. It declares no bindable variables, so after inflating or binding it only gives
 * callers direct access to the views. The static factories pass the layout id into
 * ViewDataBinding's internal inflate and bind paths, and the framework builds the instance that is
 * returned.
 */
package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.aldatec.R;

/**
 * Every field is public, final and non-null, assigned once in the constructor; callers wire
 * behaviour to the views themselves, because this binding sets none.
 */
public abstract class ExoPlaybackControlViewCreateAndExport2Binding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout llBottomProgressbar;

  @NonNull
  public final LinearLayout llExoplayerPlay;

  @NonNull
  public final ImageView playerback;

  @NonNull
  public final RelativeLayout relExoplayerControllerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the view
   * arguments arrive in a fixed order that a subclass must pass to match the fields.
   */
  protected ExoPlaybackControlViewCreateAndExport2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exoDuration, ImageButton exoPause, ImageButton exoPlay,
      TextView exoPosition, DefaultTimeBar exoProgress, LinearLayout llBottomProgressbar,
      LinearLayout llExoplayerPlay, ImageView playerback, RelativeLayout relExoplayerControllerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.llBottomProgressbar = llBottomProgressbar;
    this.llExoplayerPlay = llExoplayerPlay;
    this.playerback = playerback;
    this.relExoplayerControllerView = relExoplayerControllerView;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ExoPlaybackControlViewCreateAndExport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.exo_playback_control_view_create_and_export2 and returns its binding through
   * ViewDataBinding's internal inflate path.
   */
  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewCreateAndExport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExoPlaybackControlViewCreateAndExport2Binding>inflateInternal(inflater, R.layout.exo_playback_control_view_create_and_export2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ExoPlaybackControlViewCreateAndExport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewCreateAndExport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExoPlaybackControlViewCreateAndExport2Binding>inflateInternal(inflater, R.layout.exo_playback_control_view_create_and_export2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ExoPlaybackControlViewCreateAndExport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from exo_playback_control_view_create_and_export2, the
   * layout id passed here.
   */
  @Deprecated
  public static ExoPlaybackControlViewCreateAndExport2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExoPlaybackControlViewCreateAndExport2Binding)bind(component, view, R.layout.exo_playback_control_view_create_and_export2);
  }
}
