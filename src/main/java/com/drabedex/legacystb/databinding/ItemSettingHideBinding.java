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
 * Binding for item_setting_hide; the Hide*Adapter classes inflate it with a LayoutInflater and
 * find its views by id, so only the root is held.
 */
public abstract class ItemSettingHideBinding extends ViewDataBinding {
  /**
   * Holds no view fields. Subclasses pass the root and the number of observed fields.
   */
  protected ItemSettingHideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Pass attachToRoot false when the parent adds the view itself, as a RecyclerView does.
   */
  @NonNull
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHideBinding>inflateInternal(inflater, R.layout.item_setting_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes from XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHideBinding>inflateInternal(inflater, R.layout.item_setting_hide, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_setting_hide.
   */
  public static ItemSettingHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingHideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingHideBinding)bind(component, view, R.layout.item_setting_hide);
  }
}
