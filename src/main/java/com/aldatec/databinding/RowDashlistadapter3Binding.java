/*
 * Gives typed access to the views of the row_dashlistadapter3 layout, including a RelativeLayout
 * card container and an imgShare image. It also carries a bindable
 * SecondActivity.HandlerCreateVideo and a song name string. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with R.layout.row_dashlistadapter3, and the bind overloads route
 * to ViewDataBinding.bind with that id. The library thus supplies the concrete subclass that
 * locates the views and implements the two setters, and the getters only return the protected
 * fields those setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.aldatec.R;
import com.aldatec.SecondActivity;

/**
 * Each view field is final and non-null and is set once in the constructor, so it keeps referring
 * to the same widget for the binding's whole life.
 */
public abstract class RowDashlistadapter3Binding extends ViewDataBinding {
  @NonNull
  public final AdView bannerAddPreviewStatus;

  @NonNull
  public final RelativeLayout cardDashStausListAdapter1;

  @NonNull
  public final ImageView fbsharing;

  @NonNull
  public final LinearLayout flRowdashlistAdapter1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView imgRowdashlistAdapter1;

  @NonNull
  public final ImageView imgShare;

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
   * Set through setHandler and returned by getHandler; null is allowed and is the value before any
   * handler is set.
   */
  @Bindable
  protected SecondActivity.HandlerCreateVideo mHandler;

  /**
   * Last value given to setSongname; null is allowed.
   */
  @Bindable
  protected String mSongname;

  /**
   * Arguments are bound to fields by position alone, so the caller has to keep this exact order;
   * swapping two ImageViews such as imgShare and imgUse would compile but misplace them.
   */
  protected RowDashlistadapter3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerAddPreviewStatus, RelativeLayout cardDashStausListAdapter1, ImageView fbsharing,
      LinearLayout flRowdashlistAdapter1, FrameLayout frame, LinearLayout icons,
      ImageView imgRowdashlistAdapter1, ImageView imgShare, ImageView imgUse, ImageView imgWatch,
      ImageView instsharing, LinearLayout llDownloadButton, LinearLayout llWatchButton,
      FrameLayout loadingLayout, ImageView progress, ProgressBar progressBarPreviewStatus,
      RelativeLayout relPreviewStatusTrendingDialog, TextView txtPreviewStatusCancel,
      TextView txtRowdashlistAdapter1, TextView txtRowdashlistAdapterLanguage1,
      TextView txtRowdashlistAdapterLanguage2, ImageView whatsharee) {
    // _localFieldCount tells the base class how many observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAddPreviewStatus = bannerAddPreviewStatus;
    this.cardDashStausListAdapter1 = cardDashStausListAdapter1;
    this.fbsharing = fbsharing;
    this.flRowdashlistAdapter1 = flRowdashlistAdapter1;
    this.frame = frame;
    this.icons = icons;
    this.imgRowdashlistAdapter1 = imgRowdashlistAdapter1;
    this.imgShare = imgShare;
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
   * The implementation does more than store mHandler: it marks the value dirty and requests a
   * rebind, which is what refreshes the cancel listener.
   */
  public abstract void setHandler(@Nullable SecondActivity.HandlerCreateVideo handler);

  @Nullable
  public SecondActivity.HandlerCreateVideo getHandler() {
    return mHandler;
  }

  /**
   * The implementation likewise flags the change and requests a rebind, so the text reaches the
   * row.
   */
  public abstract void setSongname(@Nullable String songname);

  @Nullable
  public String getSongname() {
    return mSongname;
  }

  /**
   * Picks the default binding component; root gives layout parameters, and attachToRoot controls
   * whether the new row is added to it.
   */
  @NonNull
  public static RowDashlistadapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_dashlistadapter3 and hands back its binding, already
    // typed through the explicit type argument.
    return ViewDataBinding.<RowDashlistadapter3Binding>inflateInternal(inflater, R.layout.row_dashlistadapter3, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashlistadapter3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashlistadapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row is not attached and carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<RowDashlistadapter3Binding>inflateInternal(inflater, R.layout.row_dashlistadapter3, null, false, component);
  }

  /**
   * Wraps an existing row view rather than inflating one, using the default component.
   */
  public static RowDashlistadapter3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashlistadapter3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id, so the view must have been inflated from row_dashlistadapter3.
    return (RowDashlistadapter3Binding)bind(component, view, R.layout.row_dashlistadapter3);
  }
}
