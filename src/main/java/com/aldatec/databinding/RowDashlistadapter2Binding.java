/*
 * Holds typed references to the views of the row_dashlistadapter2 layout, plus two bindable
 * values: a SecondActivity.HandlerCreateVideo handler and a song name string. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.row_dashlistadapter2, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The library therefore
 * supplies the concrete subclass that fills the view fields and implements the setters. Callers
 * change the two values only through the abstract setters, and the getters just read back the
 * protected fields those setters store.
 */
package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.aldatec.R;
import com.aldatec.SecondActivity;

/**
 * Every view field is final and assigned once in the constructor, so it points at the same widget
 * for the life of the binding, and the annotations promise that each one is non-null.
 */
public abstract class RowDashlistadapter2Binding extends ViewDataBinding {
  @NonNull
  public final AdView bannerAddPreviewStatus;

  @NonNull
  public final CardView cardDashStausListAdapter1;

  @NonNull
  public final ImageView fbsharing;

  @NonNull
  public final LinearLayout flRowdashlistAdapter1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRowdashlistAdapter1;

  @NonNull
  public final ImageView imgUse;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final ImageView instsharing;

  @NonNull
  public final LinearLayout llDownloadButton;

  @NonNull
  public final LinearLayout llWatchButton;

  @NonNull
  public final FrameLayout loadingLayout;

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
  public final TextView txtRowdashlistAdapterLanguage1;

  @NonNull
  public final TextView txtRowdashlistAdapterLanguage2;

  @NonNull
  public final ImageView whatsharee;

  /**
   * Written by the subclass's setHandler and read by getHandler; it may be null until a handler is
   * set or after null is passed.
   */
  @Bindable
  protected SecondActivity.HandlerCreateVideo mHandler;

  /**
   * Holds the last value passed to setSongname and may be null.
   */
  @Bindable
  protected String mSongname;

  /**
   * The views are matched purely by position, so the caller must pass them in exactly this order;
   * two ImageViews given in swapped order would still compile but land in each other's fields.
   */
  protected RowDashlistadapter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerAddPreviewStatus, CardView cardDashStausListAdapter1, ImageView fbsharing,
      LinearLayout flRowdashlistAdapter1, FrameLayout frame, LinearLayout icons,
      ImageView imgRefresh, ImageView imgRowdashlistAdapter1, ImageView imgUse,
      ImageView imgWatch, ImageView instsharing, LinearLayout llDownloadButton,
      LinearLayout llWatchButton, FrameLayout loadingLayout, ImageView progress,
      ProgressBar progressBarPreviewStatus, RelativeLayout relPreviewStatusTrendingDialog,
      TextView txtPreviewStatusCancel, TextView txtRowdashlistAdapter1,
      TextView txtRowdashlistAdapterLanguage1, TextView txtRowdashlistAdapterLanguage2,
      ImageView whatsharee) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAddPreviewStatus = bannerAddPreviewStatus;
    this.cardDashStausListAdapter1 = cardDashStausListAdapter1;
    this.fbsharing = fbsharing;
    this.flRowdashlistAdapter1 = flRowdashlistAdapter1;
    this.frame = frame;
    this.icons = icons;
    this.imgRefresh = imgRefresh;
    this.imgRowdashlistAdapter1 = imgRowdashlistAdapter1;
    this.imgUse = imgUse;
    this.imgWatch = imgWatch;
    this.instsharing = instsharing;
    this.llDownloadButton = llDownloadButton;
    this.llWatchButton = llWatchButton;
    this.loadingLayout = loadingLayout;
    this.progress = progress;
    this.progressBarPreviewStatus = progressBarPreviewStatus;
    this.relPreviewStatusTrendingDialog = relPreviewStatusTrendingDialog;
    this.txtPreviewStatusCancel = txtPreviewStatusCancel;
    this.txtRowdashlistAdapter1 = txtRowdashlistAdapter1;
    this.txtRowdashlistAdapterLanguage1 = txtRowdashlistAdapterLanguage1;
    this.txtRowdashlistAdapterLanguage2 = txtRowdashlistAdapterLanguage2;
    this.whatsharee = whatsharee;
  }

  /**
   * The implementation stores the value in mHandler and also marks it dirty and schedules a
   * rebind, so assigning the field directly would not update the views.
   */
  public abstract void setHandler(@Nullable SecondActivity.HandlerCreateVideo handler);

  @Nullable
  public SecondActivity.HandlerCreateVideo getHandler() {
    return mHandler;
  }

  /**
   * As with setHandler, the implementation records a change and schedules a rebind that pushes the
   * text into the row.
   */
  public abstract void setSongname(@Nullable String songname);

  @Nullable
  public String getSongname() {
    return mSongname;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the inflated row is added to root.
   */
  @NonNull
  public static RowDashlistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_dashlistadapter2 and returns the binding created for
    // it, and the explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<RowDashlistadapter2Binding>inflateInternal(inflater, R.layout.row_dashlistadapter2, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashlistadapter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is attached nowhere and gets no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<RowDashlistadapter2Binding>inflateInternal(inflater, R.layout.row_dashlistadapter2, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static RowDashlistadapter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashlistadapter2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast, so
    // the view has to have been inflated from row_dashlistadapter2.
    return (RowDashlistadapter2Binding)bind(component, view, R.layout.row_dashlistadapter2);
  }
}
