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
 * Binding for alert_basic, the title, message and two-button dialog used by BasicAlert.
 */
public abstract class AlertBasicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  /**
   * No include is registered with setContainedBinding, so this binding has no children to rebind.
   */
  protected AlertBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView lblMsg, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null; the component interface has no
    // methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view detached; root supplies only layout params.
    return ViewDataBinding.<AlertBasicBinding>inflateInternal(inflater, R.layout.alert_basic, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are discarded.
    return ViewDataBinding.<AlertBasicBinding>inflateInternal(inflater, R.layout.alert_basic, null, false, component);
  }

  public static AlertBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated alert_basic layout for the cast to succeed.
    return (AlertBasicBinding)bind(component, view, R.layout.alert_basic);
  }
}
