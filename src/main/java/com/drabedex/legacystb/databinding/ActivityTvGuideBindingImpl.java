/*
 * Binds the TV guide layout. It maps ten slots, two of them included bindings nested at different
 * depths, passes them to the base class, and tracks pending work in a three-bit mask. The progress
 * dialog sits under the root, while fg_tv_guide sits under the container view. Both includes are
 * invalidated, checked, given the lifecycle owner and executed along with this binding. No
 * variables exist, so executing only clears the mask and runs the two children.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTvGuideBindingImpl extends ActivityTvGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the container, 2 the fg_tv_guide include, 3 the progress
        // include, and 4 to 9 the id'd views below. The progress include hangs off slot 0 and the
        // guide include off slot 1, so moving either include in the layout means changing its
        // parent slot here.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {3},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"fg_tv_guide"},
            new int[] {2},
            new int[] {com.drabedex.legacystb.R.layout.fg_tv_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_menu, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_back, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_search, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_app_logo, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.menu_recyclerview, 9);
    }

    public ActivityTvGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTvGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes handled in onFieldChange. The casts
        // supply slots in the base class's order, e.g. btnBack comes from slot 6, container from
        // 1, viewMain from 2 and viewRoot from 0.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drabedex.legacystb.databinding.FgTvGuideBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slots 0 and 1 are the two plain views here without an id mapping; their tags are cleared
        // once mapped.
        this.container.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 and 0x2 are left for progress and guide
                // changes.
                mDirtyFlags = 0x4L;
        }
        viewMain.invalidateAll();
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
        // Checked in order: own mask, then the guide body, then the progress dialog. The first
        // true wins, and later children are not queried.
        if (viewMain.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both includes observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewMain.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the progress dialog and case 1 the guide body, and each cast assumes that
        // numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewMain((com.drabedex.legacystb.databinding.FgTvGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMain(com.drabedex.legacystb.databinding.FgTvGuideBinding ViewMain, int fieldId) {
        // Field id 0 on the guide body sets 0x2; after a progress change as well, the mask reads
        // 0x3.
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
            // Reset before the children run, so a bit set during their pass survives to the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewMain);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewMain
        flag 2 (0x4L): null
    flag mapping end*/
}
