/*
 * Typed binding for the activity_initialize layout, which exposes no views or included bindings.
 * It offers only static inflate and bind factories; these resolve the activity_initialize layout
 * id and the default component, then hand off to the data binding library.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitializeBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, only the component, root and local field count for the base class.
     */
    protected ActivityInitializeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Root-less inflate with the default component.
     */
    public static ActivityInitializeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityInitializeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * An explicit component is used. With a non-null root and attachToRoot true, the tree is added
     * to root.
     */
    @Deprecated
    public static ActivityInitializeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        return ViewDataBinding.<ActivityInitializeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_initialize, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivityInitializeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityInitializeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_initialize, null, false, component);
    }


    public static ActivityInitializeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Casts the library's general result; view must be the root of an inflated activity_initialize
     * layout.
     */
    @Deprecated
    public static ActivityInitializeBinding bind(View view, Object component) {
        return (ActivityInitializeBinding)bind(component, view, com.drabedex.legacystb.R.layout.activity_initialize);
    }
}
