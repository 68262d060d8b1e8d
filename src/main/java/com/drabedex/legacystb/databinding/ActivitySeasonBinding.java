package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_season: the series overview (banner, name, favourite star), the two tabs
 * with the season list and the release date and plot, and the included toolbar and progress
 * layouts.
 */
public abstract class ActivitySeasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewToolbarBinding toolbarview;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final FrameLayout viewTab1;

  @NonNull
  public final LinearLayout viewTab2;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order; the subclass maps each
   * slot to the matching parameter.
   */
  protected ActivitySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, ImageView imgBg, ImageView imgStar,
      ViewProgressDialogBinding layoutProgress, RecyclerView seasonList, TabLayout tablayout,
      ViewToolbarBinding toolbarview, TextView txtDate, TextView txtDesc, TextView txtName,
      FrameLayout viewTab1, LinearLayout viewTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.imgBg = imgBg;
    this.imgStar = imgStar;
    this.layoutProgress = layoutProgress;
    // The progress include becomes a child binding, executed within this binding's pass.
    setContainedBinding(this.layoutProgress);
    this.seasonList = seasonList;
    this.tablayout = tablayout;
    this.toolbarview = toolbarview;
    // The toolbar include is registered the same way, so its rebinds and lifecycle follow this
    // binding.
    setContainedBinding(this.toolbarview);
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, possibly null; the component interface declares no
    // methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view detached; root only supplies its layout params.
    return ViewDataBinding.<ActivitySeasonBinding>inflateInternal(inflater, R.layout.activity_season, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are dropped.
    return ViewDataBinding.<ActivitySeasonBinding>inflateInternal(inflater, R.layout.activity_season, null, false, component);
  }

  public static ActivitySeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_season layout, or the cast fails.
    return (ActivitySeasonBinding)bind(component, view, R.layout.activity_season);
  }
}
