/*
 * Fills the FormGrnBinding fields from an inflated GRN form and tracks a single dirty bit.
 * mapBindings collects the views into a 17-slot array using the id table, and the private
 * constructor casts each slot into the superclass constructor. After construction the binding only
 * sets, reads and clears its flag, because no variables are bound.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class FormGrnBindingImpl extends FormGrnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 hold the views found by id. Slot 0 is the root, which here is passed on as
        // the public formGrn field rather than kept in a private field.
        sViewsWithIds.put(R.id.po_number, 1);
        sViewsWithIds.put(R.id.rl_po, 2);
        sViewsWithIds.put(R.id.spinner_po_number, 3);
        sViewsWithIds.put(R.id.tv_select_po, 4);
        sViewsWithIds.put(R.id.spinner_po_number_, 5);
        sViewsWithIds.put(R.id.actv_project_name, 6);
        sViewsWithIds.put(R.id.actv_project_name_, 7);
        sViewsWithIds.put(R.id.et_po_number, 8);
        sViewsWithIds.put(R.id.et_grn_num, 9);
        sViewsWithIds.put(R.id.et_grn_date, 10);
        sViewsWithIds.put(R.id.spinner_godown_name, 11);
        sViewsWithIds.put(R.id.et_challan_number, 12);
        sViewsWithIds.put(R.id.et_challan_date, 13);
        sViewsWithIds.put(R.id.et_vehicle_no, 14);
        sViewsWithIds.put(R.id.actv_vehicle_name, 15);
        sViewsWithIds.put(R.id.spinner_vehicle_name, 16);
    }

    public FormGrnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FormGrnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[11]
            , (com.talsalix.util.InstantAutoComplete) bindings[3]
            , (com.talsalix.util.SearchableSpinner) bindings[5]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // The root reaches this class only through the inherited formGrn field, so its tag is
        // cleared through that field before setRootTag stores this binding on it.
        this.formGrn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since this binding writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
