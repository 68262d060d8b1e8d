package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Binding for alert_setting_hide, the hide-categories dialog of VisibilityAlert; its list is found
 * by id (recyclerView).
 */
public abstract class AlertSettingHideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView title;

  /**
   * Parameters are btnAll, btnDone, title. Both buttons share a type, so a swap compiles
   * unnoticed.
   */
  protected AlertSettingHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnDone, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnDone = btnDone;
    this.title = title;
  }

  @NonNull
  public static AlertSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<AlertSettingHideBinding>inflateInternal(inflater, R.layout.alert_setting_hide, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSettingHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<AlertSettingHideBinding>inflateInternal(inflater, R.layout.alert_setting_hide, null, false, component);
  }

  public static AlertSettingHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingHideBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root inflated from alert_setting_hide; the layout id chooses the binding
    // class.
    return (AlertSettingHideBinding)bind(component, view, R.layout.alert_setting_hide);
  }
}
