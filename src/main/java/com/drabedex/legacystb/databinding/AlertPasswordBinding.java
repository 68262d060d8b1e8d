package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Binding for alert_password, shared by PasswordAlert (current password only; view2 and view3
 * hidden) and PasswordChangeAlert (current, new and confirm fields).
 */
public abstract class AlertPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtCpwd;

  @NonNull
  public final EditText edtNpwd;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  /**
   * Parameters follow the field order, not the slot order. edtCpwd, edtNpwd and edtPwd share one
   * type, so swapping two of them still compiles but binds the wrong field.
   */
  protected AlertPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText edtCpwd, EditText edtNpwd, EditText edtPwd,
      LinearLayout view2, LinearLayout view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtCpwd = edtCpwd;
    this.edtNpwd = edtNpwd;
    this.edtPwd = edtPwd;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, null, false, component);
  }

  public static AlertPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of alert_password, since the layout id decides which binding is
    // built.
    return (AlertPasswordBinding)bind(component, view, R.layout.alert_password);
  }
}
