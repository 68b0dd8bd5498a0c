/*
 * Base binding type for exo_playback_control_view_create_and_export. It has seven final view
 * handles, set once by the generated subclass's constructor, and a set of static factories. The
 * inflate overloads create a new view tree from the layout, optionally under a parent; the bind
 * overloads wrap a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Holds only view references from exo_playback_control_view_create_and_export; it has no
 * variables and binds no expressions.
 */
public abstract class ExoPlaybackControlViewCreateAndExportBinding extends ViewDataBinding {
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
  public final LinearLayout llExoplayerPlay;

  /**
   * The layout's root, which the subclass reads from slot 0.
   */
  @NonNull
  public final RelativeLayout relExoplayerControllerView;

  protected ExoPlaybackControlViewCreateAndExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exoDuration, ImageButton exoPause, ImageButton exoPlay,
      TextView exoPosition, DefaultTimeBar exoProgress, LinearLayout llExoplayerPlay,
      RelativeLayout relExoplayerControllerView) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.llExoplayerPlay = llExoplayerPlay;
    this.relExoplayerControllerView = relExoplayerControllerView;
  }

  @NonNull
  public static ExoPlaybackControlViewCreateAndExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewCreateAndExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates like LayoutInflater: with attachToRoot true the new tree is added to root, and in
    // either case a non-null root supplies the layout parameters.
    return ViewDataBinding.<ExoPlaybackControlViewCreateAndExportBinding>inflateInternal(inflater, R.layout.exo_playback_control_view_create_and_export, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlaybackControlViewCreateAndExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlaybackControlViewCreateAndExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so the
    // caller must set them when adding the view.
    return ViewDataBinding.<ExoPlaybackControlViewCreateAndExportBinding>inflateInternal(inflater, R.layout.exo_playback_control_view_create_and_export, null, false, component);
  }

  public static ExoPlaybackControlViewCreateAndExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlaybackControlViewCreateAndExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (ExoPlaybackControlViewCreateAndExportBinding)bind(component, view, R.layout.exo_playback_control_view_create_and_export);
  }
}
