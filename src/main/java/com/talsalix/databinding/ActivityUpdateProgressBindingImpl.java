/*
 * Concrete binding for activity_update_progress that reads the inflated tree into a
 * twenty-four-slot array and hands the slots to the base class. Slot 0 is the root LinearLayout,
 * and slot 1 holds the included toolbar's binding. Slots 2 to 23 hold the twenty-two views named
 * in the id map, numbered in the same alphabetical order as the base constructor's parameters. One
 * dirty-flag word, together with the toolbar's own state, decides whether a rebind is pending.
 * executeBindings only clears the flag and runs the toolbar, because the class binds no variables
 * or observed fields.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class ActivityUpdateProgressBindingImpl extends ActivityUpdateProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 24 matches the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The slot 0 view contains one include named toolbar, which is stored in slot 1 as a
        // ToolbarBinding built from R.layout.toolbar.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {com.talsalix.R.layout.toolbar});
        // Slots follow the id order: btn_mat_req takes 2 and txt_progress takes 23, the highest
        // index an array of 24 can hold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_mat_req, 2);
        sViewsWithIds.put(R.id.btn_proj_sch, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.btn_wbs_act, 5);
        sViewsWithIds.put(R.id.et_Achieved_Day, 6);
        sViewsWithIds.put(R.id.et_Achieved_Day_Sub_Activity, 7);
        sViewsWithIds.put(R.id.et_dpr_date, 8);
        sViewsWithIds.put(R.id.et_parcent, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.et_sch_end_date, 11);
        sViewsWithIds.put(R.id.et_sch_start_Date, 12);
        sViewsWithIds.put(R.id.et_total_balance, 13);
        sViewsWithIds.put(R.id.et_total_qty, 14);
        sViewsWithIds.put(R.id.et_unit, 15);
        sViewsWithIds.put(R.id.et_wo_achieved_qty, 16);
        sViewsWithIds.put(R.id.et_work_order_qty, 17);
        sViewsWithIds.put(R.id.seekbar_progress, 18);
        sViewsWithIds.put(R.id.title_percentage, 19);
        sViewsWithIds.put(R.id.title_subActivityQtyAch, 20);
        sViewsWithIds.put(R.id.tv_wo_achieved_qty, 21);
        sViewsWithIds.put(R.id.tv_work_order_qty, 22);
        sViewsWithIds.put(R.id.txt_progress, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest slot number used, here 23, so every id-mapped view has
        // a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar from slot 1 is passed between slots 20 and 21, where toolbar falls in the
        // base constructor's alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.talsalix.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit and then invalidating the toolbar means both are rebound
                // on the next pass.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps the whole binding pending; the all-ones start value
        // also counts as pending until the first executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's flag is cleared, so one pass settles
        // both.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
