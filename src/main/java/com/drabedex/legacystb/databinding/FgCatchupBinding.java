package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Binding for fg_catchup, the catch-up channel grid of CatchUpFragment with the included progress
 * layout.
 */
public abstract class FgCatchupBinding extends ViewDataBinding {
  /**
   * The included view_progress_dialog comes in as its own binding, not as a plain view.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Argument order is layoutProgress then recyclerview; the Impl passes slots 1 and 2.
   */
  protected FgCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewProgressDialogBinding layoutProgress, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    // Registers the included binding as a child, so it is rebound and its lifecycle owner set
    // along with this binding.
    setContainedBinding(this.layoutProgress);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<FgCatchupBinding>inflateInternal(inflater, R.layout.fg_catchup, root, attachToRoot, component);
  }

  @NonNull
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FgCatchupBinding>inflateInternal(inflater, R.layout.fg_catchup, null, false, component);
  }

  public static FgCatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCatchupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fg_catchup; the layout id picks the binding.
    return (FgCatchupBinding)bind(component, view, R.layout.fg_catchup);
  }
}
