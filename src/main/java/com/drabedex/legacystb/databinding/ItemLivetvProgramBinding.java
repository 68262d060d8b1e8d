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
 * Binding for item_livetv_program; LiveTvProgramsAdapter inflates it with a LayoutInflater and
 * finds its views by id, so only the root is held.
 */
public abstract class ItemLivetvProgramBinding extends ViewDataBinding {
  /**
   * Holds no view fields; the subclass passes 0 for _localFieldCount because no fields are
   * observed.
   */
  protected ItemLivetvProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivetvProgramBinding>inflateInternal(inflater, R.layout.item_livetv_program, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the row's root are not resolved against a container.
   */
  @NonNull
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivetvProgramBinding>inflateInternal(inflater, R.layout.item_livetv_program, null, false, component);
  }

  /**
   * view must be the root of an inflated item_livetv_program layout.
   */
  public static ItemLivetvProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivetvProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivetvProgramBinding)bind(component, view, R.layout.item_livetv_program);
  }
}
