/*
 * Declares the typed view holder for the row_messagelistadapter2 layout. It holds one final
 * reference per view that has an id, plus two bindable variables: a
 * SecondActivity.HandlerCreateVideo handler and a song name string. The static inflate and bind
 * methods all go through ViewDataBinding with R.layout.row_messagelistadapter2, so the library
 * builds the concrete subclass and fills these fields through the protected constructor. Callers
 * set the variables through the abstract setters, which the subclass implements to store the value
 * and schedule a rebind. The getters only read back the stored fields.
 */
package com.aldatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
 * the views of the one row it was created for.
 */
public abstract class RowMessagelistadapter2Binding extends ViewDataBinding {
  @NonNull
  public final TextView babename;

  @NonNull
  public final AdView bannerAddPreviewStatus;

  @NonNull
  public final ImageView busy;

  @NonNull
  public final LinearLayout cardDashStausListAdapter1;

  @NonNull
  public final View dupeview;

  @NonNull
  public final ImageView fbsharing;

  @NonNull
  public final LinearLayout flRowdashlistAdapter1;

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
  public final ImageView msgcount;

  @NonNull
  public final TextView onlie;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final ProgressBar progressBarPreviewStatus;

  @NonNull
  public final ImageView reddot;

  @NonNull
  public final RelativeLayout relPreviewStatusTrendingDialog;

  @NonNull
  public final ImageView ribbon;

  @NonNull
  public final TextView thoughts;

  @NonNull
  public final TextView txtPreviewStatusCancel;

  @NonNull
  public final TextView txtRowdashlistAdapter1;

  @NonNull
  public final TextView txtRowdashlistAdapterLanguage1;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView whatsharee;

  /**
   * These are protected so the subclass setters can assign them. The getters below return whatever
   * was last set, or null before any set.
   */
  @Bindable
  protected SecondActivity.HandlerCreateVideo mHandler;

  @Bindable
  protected String mSongname;

  /**
   * Takes each view the subclass has already located, in exactly this argument order.
   * _localFieldCount is how many observable fields the base class tracks. Swapping two arguments
   * of the same type, such as two TextViews, still compiles but wires the wrong view to the field.
   */
  protected RowMessagelistadapter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView babename, AdView bannerAddPreviewStatus, ImageView busy,
      LinearLayout cardDashStausListAdapter1, View dupeview, ImageView fbsharing,
      LinearLayout flRowdashlistAdapter1, ImageView imgRowdashlistAdapter1, ImageView imgShare,
      ImageView imgUse, ImageView imgWatch, ImageView instsharing, LinearLayout llDownloadButton,
      LinearLayout llWatchButton, ImageView msgcount, TextView onlie, ImageView online,
      ImageView profile, ImageView progress, ProgressBar progressBarPreviewStatus,
      ImageView reddot, RelativeLayout relPreviewStatusTrendingDialog, ImageView ribbon,
      TextView thoughts, TextView txtPreviewStatusCancel, TextView txtRowdashlistAdapter1,
      TextView txtRowdashlistAdapterLanguage1, View view, View view2, ImageView whatsharee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babename = babename;
    this.bannerAddPreviewStatus = bannerAddPreviewStatus;
    this.busy = busy;
    this.cardDashStausListAdapter1 = cardDashStausListAdapter1;
    this.dupeview = dupeview;
    this.fbsharing = fbsharing;
    this.flRowdashlistAdapter1 = flRowdashlistAdapter1;
    this.imgRowdashlistAdapter1 = imgRowdashlistAdapter1;
    this.imgShare = imgShare;
    this.imgUse = imgUse;
    this.imgWatch = imgWatch;
    this.instsharing = instsharing;
    this.llDownloadButton = llDownloadButton;
    this.llWatchButton = llWatchButton;
    this.msgcount = msgcount;
    this.onlie = onlie;
    this.online = online;
    this.profile = profile;
    this.progress = progress;
    this.progressBarPreviewStatus = progressBarPreviewStatus;
    this.reddot = reddot;
    this.relPreviewStatusTrendingDialog = relPreviewStatusTrendingDialog;
    this.ribbon = ribbon;
    this.thoughts = thoughts;
    this.txtPreviewStatusCancel = txtPreviewStatusCancel;
    this.txtRowdashlistAdapter1 = txtRowdashlistAdapter1;
    this.txtRowdashlistAdapterLanguage1 = txtRowdashlistAdapterLanguage1;
    this.view = view;
    this.view2 = view2;
    this.whatsharee = whatsharee;
  }

  /**
   * Null is accepted; the subclass then removes the click listener on the cancel text instead of
   * forwarding clicks.
   */
  public abstract void setHandler(@Nullable SecondActivity.HandlerCreateVideo handler);

  @Nullable
  public SecondActivity.HandlerCreateVideo getHandler() {
    return mHandler;
  }

  /**
   * Null is accepted; the subclass writes the value as the text of a TextView in the row.
   */
  public abstract void setSongname(@Nullable String Songname);

  @Nullable
  public String getSongname() {
    return mSongname;
  }

  @NonNull
  public static RowMessagelistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which DataBindingUtil returns as null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessagelistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching it only if attachToRoot is true. It returns the
    // binding the library creates for that layout; component is handed on to binding adapters that
    // need one.
    return ViewDataBinding.<RowMessagelistadapter2Binding>inflateInternal(inflater, R.layout.row_messagelistadapter2, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessagelistadapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessagelistadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<RowMessagelistadapter2Binding>inflateInternal(inflater, R.layout.row_messagelistadapter2, null, false, component);
  }

  public static RowMessagelistadapter2Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessagelistadapter2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library returns or creates the binding for this view and layout id; the cast assumes the
    // view was inflated from this layout.
    return (RowMessagelistadapter2Binding)bind(component, view, R.layout.row_messagelistadapter2);
  }
}
