/*
 * Concrete binding for activity_login. It maps the inflated tree into nine slots, casts them into
 * the parent constructor with slot 0 as viewMain, and forwards work to the one included progress
 * binding. Dirty state is a long guarded by synchronized(this), with 0x1 for a change reported by
 * the included binding and 0x2 for a full invalidation. executeBindings clears that state and runs
 * the child's bindings.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabedex.legacystb.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots are root 0, included binding 1 and ids 2 to 8. The count must match the one
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Under the root in slot 0, the view_progress_dialog include is inflated into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.edt_id, 4);
        sViewsWithIds.put(R.id.edt_pass, 5);
        sViewsWithIds.put(R.id.btn_checked, 6);
        sViewsWithIds.put(R.id.is_remember, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the Object[9] that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is R.id.btn_checked and becomes btnChecked, while bindings[8] is
        // R.id.btn_login and becomes btnLogin. The order must follow the parent's parameter list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // viewMain is the root here, so its tag is cleared before setRootTag attaches this
        // binding.
        this.viewMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Keeps the included layout in step with a full invalidation.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts even when this binding's own flags are 0.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A fieldId 0 change from the child turns on bit 0x1, so 0x2 becomes 0x3
                        // until executeBindings resets it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes reported meanwhile set new bits and stay
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
    flag mapping end*/
}
