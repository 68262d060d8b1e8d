package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_season; it holds no variables or expressions, so its binding work
 * is only the toolbar and progress includes.
 */
public class ActivitySeasonBindingImpl extends ActivitySeasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 the root, 1 to 2 the included layouts (direct children of the root, in this order),
        // 3 to 12 the views with ids; the constructor casts by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 puts both includes directly under the root; names, slots and layouts are matched
        // by array position.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {com.drabedex.legacystb.R.layout.view_toolbar,
                com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Maps view id to slot 3 to 12; a view with an id missing here is not captured, even if
        // the layout has it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_banner, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_name, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_star, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.tablayout, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_tab1, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.season_list, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_tab2, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_date, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_desc, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the 13 slots; the count must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: imgBanner
        // comes from slot 4 and imgBg from slot 3, for example.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.drabedex.legacystb.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root, so the root layout must stay a ConstraintLayout for this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag is removed from the root before setRootTag stores this binding, so the
        // view maps back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every flag and schedules the first pass, which also binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all; bits 0x1 and 0x2 are left to the children's own
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        // Both children are invalidated by now, so one scheduled pass covers them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and the onChange handlers take when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarview.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to both includes so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutProgress and 1 is toolbarview, the 2 slots passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.drabedex.legacystb.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Only fieldId 0, the all-properties change, dirties the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarview(com.drabedex.legacystb.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives during the pass sets a bit again and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        // Executes the children now, toolbar before progress.
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
}
