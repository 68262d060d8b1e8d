/*
 * Concrete binding for activity_home_new. mapBindings fills thirty slots: slot 0 is the root
 * ConstraintLayout, slot 1 is the included progress dialog, and slots 2 to 29 are the 28 views
 * found by id. The constructor casts each slot into the parent's fields in parameter order. The
 * layout has no expressions, so the dirty flags track only the progress sub-binding (0x1) and this
 * binding's own invalidation (0x2). A rebind clears them and rebinds the sub-binding, and
 * invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityHomeNewBindingImpl extends ActivityHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: the root, one include, and 28 id-mapped views. The count must equal the
        // one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The single include sits under the root in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Each id gets a fixed slot. Menu entries take three consecutive slots each; for example,
        // entry 3 is lnr_3 in slot 20, menu_3 in 21 and menu_lbl_3 in 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_overlap1, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_overlap2, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_app_logo, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_c_time, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_current_time, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_current_day, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_list_bg, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menuRecyclerview, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_button, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_menu_bg, 12);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_prev, 13);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lnr_1, 14);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_1, 15);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_lbl_1, 16);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lnr_2, 17);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_2, 18);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_lbl_2, 19);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lnr_3, 20);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_3, 21);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_lbl_3, 22);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lnr_4, 23);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_4, 24);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_lbl_4, 25);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lnr_5, 26);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_5, 27);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_lbl_5, 28);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_next, 29);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept so its tag can be cleared, and it is not
     * exposed as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, imgNext is
        // the fifth argument but comes from slot 29, and imgPrev is the sixth from slot 13. A
        // misplaced slot still compiles and fails only at runtime, with a ClassCastException or a
        // wrong view in a field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own bit 0x2; the progress sub-binding is invalidated directly
                // below.
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags first, then the progress sub-binding.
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
        // Only field id 0 marks 0x1 and returns true; other ids return false.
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
            // Cleared before rebinding, so a change arriving mid-rebind keeps its bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
