/*
 * Gives typed access to the views of the activity_login_mac layout and to the binding of its
 * included progress-dialog layout, and provides static factories that inflate that layout or
 * attach to an existing copy. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.activity_login_mac to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete subclass. Callers then read the public fields and never construct this type
 * themselves.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Every field is final and set once in the constructor, so each reference stays fixed for the life
 * of the binding.
 */
@SuppressWarnings("unused")
public abstract class ActivityLoginMacBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnActivateMac;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRefresh;

    @NonNull
    public final TextView expiryDate;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Unlike the plain view fields, this holds the binding of an included layout. Its inner views
     * are reached through it, and the constructor registers it as a contained binding.
     */
    @NonNull
    public final ViewProgressDialogBinding layoutProgress;

    @NonNull
    public final TextView lblMacAddress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtAppStatus;

    @NonNull
    public final TextView txtAppVersion;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final View view2;

    @NonNull
    public final ConstraintLayout viewAppInfo;

    @NonNull
    public final LinearLayout viewBtn;

    @NonNull
    public final ConstraintLayout viewMain;

    /**
     * _localFieldCount tells the base class how many observable slots to track.
     * setContainedBinding must run after layoutProgress is assigned, or it would receive null
     * instead of the child it links to this binding's rebind cycle.
     */
    protected ActivityLoginMacBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnActivateMac,
            androidx.appcompat.widget.AppCompatButton btnLogin,
            androidx.appcompat.widget.AppCompatButton btnRefresh, TextView expiryDate, Guideline guideline,
            ImageView imgBg, ImageView imgLogo, ViewProgressDialogBinding layoutProgress, TextView lblMacAddress,
            RecyclerView recyclerView, TextView txtAppStatus, TextView txtAppVersion, TextView txtNote, View view2,
            ConstraintLayout viewAppInfo, LinearLayout viewBtn, ConstraintLayout viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivateMac = btnActivateMac;
        this.btnLogin = btnLogin;
        this.btnRefresh = btnRefresh;
        this.expiryDate = expiryDate;
        this.guideline = guideline;
        this.imgBg = imgBg;
        this.imgLogo = imgLogo;
        this.layoutProgress = layoutProgress;
        setContainedBinding(this.layoutProgress);
        this.lblMacAddress = lblMacAddress;
        this.recyclerView = recyclerView;
        this.txtAppStatus = txtAppStatus;
        this.txtAppVersion = txtAppVersion;
        this.txtNote = txtNote;
        this.view2 = view2;
        this.viewAppInfo = viewAppInfo;
        this.viewBtn = viewBtn;
        this.viewMain = viewMain;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, as in LayoutInflater.
     */
    @NonNull
    public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id given here is what makes the inflated tree come back as this binding type.
        return ViewDataBinding.<ActivityLoginMacBinding>inflateInternal(inflater, R.layout.activity_login_mac, root,
                attachToRoot, component);
    }

    /**
     * No parent is passed, so the tree is inflated detached and LayoutInflater does not apply the
     * root element's XML layout parameters.
     */
    @NonNull
    public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginMacBinding>inflateInternal(inflater, R.layout.activity_login_mac, null,
                false, component);
    }

    /**
     * Attaches a binding to a tree already inflated from activity_login_mac, without inflating
     * anything new.
     */
    public static ActivityLoginMacBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginMacBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginMacBinding) bind(component, view, R.layout.activity_login_mac);
    }
}
