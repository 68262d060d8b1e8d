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
 * Binding for item_tvguide_program, one programme cell of a TV guide channel row
 * (EpgProgramsListAdapter): title and start time on a focusable root.
 */
public abstract class ItemTvguideProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Both arguments are TextViews, so swapping them still compiles but binds the time to txtTitle
   * and the title to txtTime. Keep txtTime first.
   */
  protected ItemTvguideProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Pass attachToRoot false when the parent adds the view itself, as a RecyclerView does.
   */
  @NonNull
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideProgramBinding>inflateInternal(inflater, R.layout.item_tvguide_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes from XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideProgramBinding>inflateInternal(inflater, R.layout.item_tvguide_program, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_tvguide_program.
   */
  public static ItemTvguideProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvguideProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvguideProgramBinding)bind(component, view, R.layout.item_tvguide_program);
  }
}
