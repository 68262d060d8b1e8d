package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Binding for view_background, a plain background layout; nothing reads views from it, so only the
 * root is held.
 */
public abstract class ViewBackgroundBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the base keeps only the root and the local field count.
   */
  protected ViewBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBackgroundBinding>inflateInternal(inflater, R.layout.view_background, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no params here, so the caller must
    // attach the view itself.
    return ViewDataBinding.<ViewBackgroundBinding>inflateInternal(inflater, R.layout.view_background, null, false, component);
  }

  public static ViewBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_background, since the result is cast to this type.
    return (ViewBackgroundBinding)bind(component, view, R.layout.view_background);
  }
}
