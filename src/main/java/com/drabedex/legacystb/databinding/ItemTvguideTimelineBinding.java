package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Binding for item_tvguide_timeline, one time label of EpgTimeLineAdapter.
 */
public abstract class ItemTvguideTimelineBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views. Final, and set only in the constructor.
   */
  @NonNull
  public final TextView textView5;

  protected ItemTvguideTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
  }

  @NonNull
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideTimelineBinding>inflateInternal(inflater, R.layout.item_tvguide_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no params here, so the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemTvguideTimelineBinding>inflateInternal(inflater, R.layout.item_tvguide_timeline, null, false, component);
  }

  public static ItemTvguideTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvguideTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_tvguide_timeline, since the result is cast to this type.
    return (ItemTvguideTimelineBinding)bind(component, view, R.layout.item_tvguide_timeline);
  }
}
