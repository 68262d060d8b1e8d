package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Binding for alert_search, the channel search dialog: a search field above the result list.
 */
public abstract class AlertSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is edtSearch then recyclerView; the Impl passes slots 1 and 2 in that order.
   */
  protected AlertSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<AlertSearchBinding>inflateInternal(inflater, R.layout.alert_search, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root carries no parent layout parameters.
    return ViewDataBinding.<AlertSearchBinding>inflateInternal(inflater, R.layout.alert_search, null, false, component);
  }

  public static AlertSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from alert_search; the layout id picks the binding class.
    return (AlertSearchBinding)bind(component, view, R.layout.alert_search);
  }
}
