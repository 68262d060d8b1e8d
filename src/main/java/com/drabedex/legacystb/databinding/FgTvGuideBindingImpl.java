package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FgTvGuideBindingImpl extends FgTvGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 the root, 1 to 18 the id-tagged views in layout order; the layout has no
        // includes of its own.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_title, 1);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_close, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_channel, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_title, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_program, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_date_time, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_desc, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.recyclerView, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.epg, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_player, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.surface_view, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_controller, 12);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_play, 13);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_start_time, 14);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.seekbar, 15);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_end_time, 16);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_star, 17);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_full_screen, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgTvGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the largest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the 19 views indexed by the slots in the id table. The casts below pick them
     * by index, so that table and these indexes must change together. For example, imgChannel is
     * slot 3 but the second view argument.
     */
    private FgTvGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drabedex.legacystb.tvguide.epg.EPG) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[15]
            , (android.view.SurfaceView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is slot 0 and is held only here; no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty so that the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Flag 0 is the only flag. Setting it and requesting a rebind is all a refresh involves.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, when every bit is set, until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed (the local field count is 0), so no change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags, under the same lock invalidateAll
     * uses, is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
