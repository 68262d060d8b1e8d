/*
 * Concrete binding for activity_home. mapBindings fills nine slots: slot 0 is the root
 * ConstraintLayout, passed on as viewRoot; slot 1 is the included progress dialog; slots 2 to 8
 * are the views listed by id. The layout has no expressions, so the dirty flags track only the
 * progress sub-binding (0x1) and this binding's own invalidation (0x2). A rebind just clears the
 * flags and rebinds the sub-binding.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // One include under the root, placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Ids map to slots 2 to 8. For example, btn_back is slot 4, which the constructor casts to
        // Button for btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_menu, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_back, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_search, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_app_logo, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_recyclerview, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.container, 8);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is layoutProgress, the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root here is viewRoot from slot 0. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on it.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own bit 0x2; the sub-binding is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags first, then the progress sub-binding; either one pending means a
            // rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Only field id 0 ORs in 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the sub-binding rebinds, so a change arriving mid-rebind keeps its
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
