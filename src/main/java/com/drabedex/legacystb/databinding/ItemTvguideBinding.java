package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Binding for item_tvguide, one channel row of EpgAdapter: the focusable channel cell (logo and
 * name) and the horizontal programme list.
 */
public abstract class ItemTvguideBinding extends ViewDataBinding {
  /**
   * All four views are final and set only by the constructor, from the slots of
   * ItemTvguideBindingImpl.
   */
  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final LinearLayout viewChannel;

  /**
   * Arguments are positional in field-name order, not slot order: ItemTvguideBindingImpl passes
   * bindings[2], [4], [3], [1]. All four types differ, so a swapped pair fails to compile.
   */
  protected ItemTvguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChannel, RecyclerView recyclerView, TextView txtChannel,
      LinearLayout viewChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChannel = imgChannel;
    this.recyclerView = recyclerView;
    this.txtChannel = txtChannel;
    this.viewChannel = viewChannel;
  }

  /**
   * Pass attachToRoot false when the parent adds the view itself, as a RecyclerView does.
   */
  @NonNull
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideBinding>inflateInternal(inflater, R.layout.item_tvguide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes from XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideBinding>inflateInternal(inflater, R.layout.item_tvguide, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_tvguide.
   */
  public static ItemTvguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvguideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvguideBinding)bind(component, view, R.layout.item_tvguide);
  }
}
