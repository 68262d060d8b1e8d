/*
 * Declares public final handles to the views of the activity_login layout, plus the binding of an
 * included progress-dialog layout. The views are two buttons, two text fields, two images, a check
 * box and the root ConstraintLayout. A concrete subclass resolves the views and hands them to the
 * constructor in a fixed order. The static inflate and bind methods create or wrap an instance
 * through ViewDataBinding using R.layout.activity_login.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnChecked;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtId;
    @NonNull
    public final android.widget.EditText edtPass;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView imgLogo;
    /**
     * isRemember is a CheckBox from slot 7, and its checked state is neither read nor stored here.
     */
    @NonNull
    public final android.widget.CheckBox isRemember;
    /**
     * Binding of the included progress layout at slot 1, registered as contained in the
     * constructor.
     */
    @NonNull
    public final com.drabedex.legacystb.databinding.ViewProgressDialogBinding layoutProgress;
    /**
     * viewMain is slot 0, the layout's root, so unlike the live TV binding the root is public
     * here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewMain;

  /**
   * Parameter order is the contract with ActivityLoginBindingImpl, which passes its casts by
   * position. With two Button and two EditText parameters, a swap would still compile and run
   * without error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChecked, Button btnLogin, EditText edtId, EditText edtPass, ImageView imgBg,
      ImageView imgLogo, CheckBox isRemember, ViewProgressDialogBinding layoutProgress,
      ConstraintLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecked = btnChecked;
    this.btnLogin = btnLogin;
    this.edtId = edtId;
    this.edtPass = edtPass;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.isRemember = isRemember;
    this.layoutProgress = layoutProgress;
    // Comes after the assignment because it passes the field itself, which is null before that
    // line.
    setContainedBinding(this.layoutProgress);
    this.viewMain = viewMain;
  }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login through inflateInternal and returns its binding typed
        // as this class.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false, so the tree is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base bind is asked for the activity_login layout id.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
