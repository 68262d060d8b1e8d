/*
 * Binds the series screen layout. The static tables tell mapBindings which slot of a five-slot
 * array each view lands in, and the constructor hands those slots to the base class. After that,
 * the class only tracks pending work in a bitmask. The toolbar and progress dialog includes are
 * observed children, and a change in either sets its own bit. executeBindings clears the mask and
 * then runs the children's pending bindings. No variables are declared, so no values are ever
 * written into views here.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeriesBindingImpl extends ActivitySeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the toolbar include, 2 the progress include, and 3 and 4
        // the id'd views below. Both includes are registered against slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {com.drabedex.legacystb.R.layout.view_toolbar,
                com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Maps each view id to its fixed slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two onFieldChange cases. Each cast depends on a
        // slot number fixed in the static block, so changing one means changing both.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drabedex.legacystb.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for a full refresh; the
                // children are invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x2 after only a toolbar change. With no bits
            // set, the answer falls through to the two children.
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.drabedex.legacystb.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and the change is
        // ignored here.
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
            // Cleared first, under the lock, so a change flagged while the children bind keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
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
