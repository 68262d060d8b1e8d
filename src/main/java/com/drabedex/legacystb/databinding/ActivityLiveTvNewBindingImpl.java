/*
 * Concrete binding for activity_live_tv_new. It builds a 50-slot array of views from the inflated
 * tree, casts the slots into the abstract parent's constructor, and keeps the root
 * ConstraintLayout privately. Slot 1 is the included view_progress_dialog binding, and
 * invalidation, lifecycle and execution calls are forwarded to it. State is one long of dirty bits
 * guarded by synchronized(this): 0x1 marks a change reported by the included binding, and 0x2
 * marks a full invalidation. executeBindings clears both bits and then runs the child's pending
 * bindings.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabedex.legacystb.R;

public class ActivityLiveTvNewBindingImpl extends ActivityLiveTvNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the slot count and must match the mapBindings call below, since the slot numbers
        // used run from 0 to 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Under the view in slot 0 (the root), the include tagged view_progress_dialog is inflated
        // from R.layout.view_progress_dialog into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Maps view ids to array slots that the constructor casts. For example, R.id.img_bg lands
        // in bindings[2] and becomes imgBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.view_overlap1, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.view_title, 5);
        sViewsWithIds.put(R.id.img_channel, 6);
        sViewsWithIds.put(R.id.lbl_title, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.view_c_time, 9);
        sViewsWithIds.put(R.id.lbl_current_time, 10);
        sViewsWithIds.put(R.id.view_recy, 11);
        sViewsWithIds.put(R.id.menuRecyclerview, 12);
        sViewsWithIds.put(R.id.guidHorizontalCenter, 13);
        sViewsWithIds.put(R.id.guidVerticalProgram, 14);
        sViewsWithIds.put(R.id.view_player, 15);
        sViewsWithIds.put(R.id.surface_view, 16);
        sViewsWithIds.put(R.id.img_tv, 17);
        sViewsWithIds.put(R.id.view_controller, 18);
        sViewsWithIds.put(R.id.img_full_screen, 19);
        sViewsWithIds.put(R.id.img_star, 20);
        sViewsWithIds.put(R.id.img_mute, 21);
        sViewsWithIds.put(R.id.view_play_info, 22);
        sViewsWithIds.put(R.id.view_text, 23);
        sViewsWithIds.put(R.id.txt_title, 24);
        sViewsWithIds.put(R.id.txt_dec, 25);
        sViewsWithIds.put(R.id.play_txt_date, 26);
        sViewsWithIds.put(R.id.img_channel_logo, 27);
        sViewsWithIds.put(R.id.view_progress, 28);
        sViewsWithIds.put(R.id.lbl_start_time, 29);
        sViewsWithIds.put(R.id.seekbar, 30);
        sViewsWithIds.put(R.id.lbl_end_time, 31);
        sViewsWithIds.put(R.id.view_btn_controll, 32);
        sViewsWithIds.put(R.id.btn_rewind, 33);
        sViewsWithIds.put(R.id.img_play, 34);
        sViewsWithIds.put(R.id.btn_forward, 35);
        sViewsWithIds.put(R.id.btn_resolution, 36);
        sViewsWithIds.put(R.id.btn_subtitle, 37);
        sViewsWithIds.put(R.id.btn_audio, 38);
        sViewsWithIds.put(R.id.img_audio_delay, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
        sViewsWithIds.put(R.id.def_lay, 41);
        sViewsWithIds.put(R.id.view_epg_times, 42);
        sViewsWithIds.put(R.id.programs_recyclerview, 43);
        sViewsWithIds.put(R.id.view_btn_catchup, 44);
        sViewsWithIds.put(R.id.button4, 45);
        sViewsWithIds.put(R.id.img_next, 46);
        // btn1 to btn3 take the last slots, 47 to 49. A new view needs an entry here and a larger
        // count in both the IncludedLayouts size and mapBindings.
        sViewsWithIds.put(R.id.btn1, 47);
        sViewsWithIds.put(R.id.btn2, 48);
        sViewsWithIds.put(R.id.btn3, 49);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveTvNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an Object[50] using the include and id tables, and the
        // private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTvNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field (the included binding) and the casts in the parent's exact
        // parameter order. A wrong slot throws ClassCastException when the types differ, but when
        // they match it silently swaps views: exchanging 47 and 48 would swap btn1 and btn2 with
        // no error.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.SeekBar) bindings[30]
            , (android.view.SurfaceView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. It has no public field in the parent, so it is held
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker from the root before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing that value with
        // 0x2 and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the 0x1 bit reserved for
                // layoutProgress.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included layout.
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
        // Pending work in the included binding counts even when this binding's own flags are 0.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this binding.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included progress binding. Other ids return false, so the base
        // class schedules no rebind for them.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1 and returns true, so flags of 0x2 become 0x3.
        // Any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before the child runs, so a change reported during
            // execution sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work. This layout applies nothing
        // of its own.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
    flag mapping end*/
}
