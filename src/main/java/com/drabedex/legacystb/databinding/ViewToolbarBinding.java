package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Base binding for the toolbar that list and detail screens include: close, title, and the
 * search, sort and favourite controls that each screen shows as it needs.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblTitle;

  /**
   * Parameters come in alphabetical order of field name, and the Impl casts its slots to match
   * this order, not the slot order.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgClose, ImageView imgOrder, ImageView imgSearch,
      ImageView imgStar, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.imgOrder = imgOrder;
    this.imgSearch = imgSearch;
    this.imgStar = imgStar;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no params here, so the caller must
    // attach the view itself.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_toolbar, since the result is cast to this type.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
