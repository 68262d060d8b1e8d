package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Base binding for the progress overlay that screens include; its root is the view they show
 * and hide.
 */
public abstract class ViewProgressDialogBinding extends ViewDataBinding {
  /**
   * This is the same view as the root, so showing or hiding it shows or hides the whole overlay.
   */
  @NonNull
  public final ConstraintLayout progressView;

  /**
   * The Impl passes the root twice, once as _root and once as progressView.
   */
  protected ViewProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no params here, so the caller must
    // attach the view itself.
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, null, false, component);
  }

  public static ViewProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_progress_dialog, since the result is cast to this type.
    return (ViewProgressDialogBinding)bind(component, view, R.layout.view_progress_dialog);
  }
}
