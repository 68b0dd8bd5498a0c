/*
 * Base binding type for row_dashlistadapter1. It has eleven final view handles filled by the
 * generated subclass and two bindable values. Their getters return whatever the subclass's setters
 * stored last, or null before any set. In the subclass, each setter also marks its value dirty and
 * schedules a pass that pushes it to the views. The static inflate overloads build a new row from
 * the layout, and the bind overloads wrap a row that is already inflated. Both use
 * DataBindingUtil's default component when none is given.
 */
package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldatec.R;
import com.aldatec.SecondActivity;

/**
 * Holds the views of layout row_dashlistadapter1 that have ids, plus the cancel click handler and
 * the song name text. The subclass implements the setters.
 */
public abstract class RowDashlistadapter1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardDashStausListAdapter1;

  @NonNull
  public final ImageView fbsharing;

  @NonNull
  public final ImageView imgRowdashlistAdapter1;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView instsharing;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final ProgressBar progressBarPreviewStatus;

  @NonNull
  public final RelativeLayout relPreviewStatusTrendingDialog;

  @NonNull
  public final TextView txtPreviewStatusCancel;

  @NonNull
  public final TextView txtRowdashlistAdapter1;

  @NonNull
  public final ImageView whatsharee;

  /**
   * Set only through setHandler; the subclass turns it into the cancel text's click listener.
   */
  @Bindable
  protected SecondActivity.HandlerCreateVideo mHandler;

  /**
   * The subclass shows this in the row's first text view; null shows no text.
   */
  @Bindable
  protected String mSongname;

  /**
   * Parameter order must match the subclass's argument order, because same-typed views could be
   * swapped without a compile error.
   */
  protected RowDashlistadapter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDashStausListAdapter1, ImageView fbsharing, ImageView imgRowdashlistAdapter1,
      ImageView imgShare, ImageView instsharing, ImageView progress,
      ProgressBar progressBarPreviewStatus, RelativeLayout relPreviewStatusTrendingDialog,
      TextView txtPreviewStatusCancel, TextView txtRowdashlistAdapter1, ImageView whatsharee) {
    // Passes the local field count up so ViewDataBinding can size its observer table; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDashStausListAdapter1 = cardDashStausListAdapter1;
    this.fbsharing = fbsharing;
    this.imgRowdashlistAdapter1 = imgRowdashlistAdapter1;
    this.imgShare = imgShare;
    this.instsharing = instsharing;
    this.progress = progress;
    this.progressBarPreviewStatus = progressBarPreviewStatus;
    this.relPreviewStatusTrendingDialog = relPreviewStatusTrendingDialog;
    this.txtPreviewStatusCancel = txtPreviewStatusCancel;
    this.txtRowdashlistAdapter1 = txtRowdashlistAdapter1;
    this.whatsharee = whatsharee;
  }

  /**
   * Implemented by the subclass, which also flags a rebind; writing mHandler directly would skip
   * that step.
   */
  public abstract void setHandler(@Nullable SecondActivity.HandlerCreateVideo handler);

  @Nullable
  public SecondActivity.HandlerCreateVideo getHandler() {
    return mHandler;
  }

  public abstract void setSongname(@Nullable String songname);

  @Nullable
  public String getSongname() {
    return mSongname;
  }

  @NonNull
  public static RowDashlistadapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_dashlistadapter1. With attachToRoot false the caller adds the row itself, as
    // RecyclerView adapters do.
    return ViewDataBinding.<RowDashlistadapter1Binding>inflateInternal(inflater, R.layout.row_dashlistadapter1, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashlistadapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root's layout attributes are not applied.
    return ViewDataBinding.<RowDashlistadapter1Binding>inflateInternal(inflater, R.layout.row_dashlistadapter1, null, false, component);
  }

  public static RowDashlistadapter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashlistadapter1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the data binding library returns for this layout id.
    return (RowDashlistadapter1Binding)bind(component, view, R.layout.row_dashlistadapter1);
  }
}
