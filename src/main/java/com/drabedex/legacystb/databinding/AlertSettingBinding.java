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
 * Binding for alert_setting. SettingAlert and MenuHomeAlert set this layout as content and find
 * its views by id, so the binding holds only the root.
 */
public abstract class AlertSettingBinding extends ViewDataBinding {
  /**
   * Carries no view fields, only the root held by the base class.
   */
  protected AlertSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated but left detached, and root only gives layout
    // parameters.
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, R.layout.alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, R.layout.alert_setting, null, false, component);
  }

  public static AlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of alert_setting; the layout id selects the binding.
    return (AlertSettingBinding)bind(component, view, R.layout.alert_setting);
  }
}
