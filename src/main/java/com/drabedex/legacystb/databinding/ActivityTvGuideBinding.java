/*
 * Abstract binding for the TV guide layout. It exposes buttons, images, a menu list and three
 * ConstraintLayouts as final fields, plus two included bindings: the progress dialog and the
 * fg_tv_guide body. The constructor registers both includes as contained bindings, and every
 * inflate and bind overload resolves to the activity_tv_guide resource.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

public abstract class ActivityTvGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Binding of the included progress dialog layout, not a plain view.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * Binding of the included fg_tv_guide layout.
   */
  @NonNull
  public final FgTvGuideBinding viewMain;

  @NonNull
  public final ConstraintLayout viewMenu;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Parameters follow the alphabetical field order, and the subclass's casts must supply the slots
   * in exactly this order.
   */
  protected ActivityTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ConstraintLayout container, ImageView imgAppLogo, ImageView imgBg,
      ImageView imgSearch, ViewProgressDialogBinding layoutProgress, RecyclerView menuRecyclerview,
      FgTvGuideBinding viewMain, ConstraintLayout viewMenu, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.imgAppLogo = imgAppLogo;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.layoutProgress = layoutProgress;
    // Each include is marked as contained in this binding right after it is stored.
    setContainedBinding(this.layoutProgress);
    this.menuRecyclerview = menuRecyclerview;
    this.viewMain = viewMain;
    setContainedBinding(this.viewMain);
    this.viewMenu = viewMenu;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id; root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.<ActivityTvGuideBinding>inflateInternal(inflater, R.layout.activity_tv_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvGuideBinding>inflateInternal(inflater, R.layout.activity_tv_guide, null, false, component);
  }

  public static ActivityTvGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from activity_tv_guide.
    return (ActivityTvGuideBinding)bind(component, view, R.layout.activity_tv_guide);
  }
}
