package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Binding for item_season, one poster of SeasonAdapter: banner and season name.
 */
public abstract class ItemSeasonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of ItemSeasonBindingImpl, the view with id img_banner.
   */
  @NonNull
  public final ImageView imgBanner;

  /**
   * Set from slot 2, the view with id lbl_title.
   */
  @NonNull
  public final TextView lblTitle;

  /**
   * Arguments are positional. Because the two views have different types, swapping them fails to
   * compile.
   */
  protected ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.lblTitle = lblTitle;
  }

  /**
   * Pass attachToRoot false when the parent adds the view itself, as a RecyclerView does.
   */
  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_season.
   */
  public static ItemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
  }
}
