/*
 * Connects the inflated GIN form to the FormGinBinding fields. A static id table tells the
 * library's mapBindings which slot of an Object array each view lands in, and the private
 * constructor casts those slots into the superclass constructor. After that the binding only keeps
 * one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variables or observable fields feed this
 * binding, so a rebind writes to no view.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class FormGinBindingImpl extends FormGinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so these ids fill slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_gin_number, 1);
        sViewsWithIds.put(R.id.spinner_project_name, 2);
        sViewsWithIds.put(R.id.spinner_sub_proj, 3);
        sViewsWithIds.put(R.id.et_gin_date, 4);
        sViewsWithIds.put(R.id.spinner_godown_name, 5);
        sViewsWithIds.put(R.id.spin_issue_method, 6);
        sViewsWithIds.put(R.id.masterActCode_layout, 7);
        sViewsWithIds.put(R.id.spinner_master_actcode, 8);
        sViewsWithIds.put(R.id.spinner_trans, 9);
        sViewsWithIds.put(R.id.tv_issue_to_project, 10);
        sViewsWithIds.put(R.id.spinner_Name_of_Contractor, 11);
        sViewsWithIds.put(R.id.ll_miscellanous_issue, 12);
        sViewsWithIds.put(R.id.spinner_Name_of_Supplier, 13);
        sViewsWithIds.put(R.id.ll_project_issue, 14);
        sViewsWithIds.put(R.id.spinner_project_transfer, 15);
        sViewsWithIds.put(R.id.actv_peoject_to, 16);
        sViewsWithIds.put(R.id.ll_godown_issue, 17);
        sViewsWithIds.put(R.id.spinner_godown_transfer, 18);
        sViewsWithIds.put(R.id.from_grn_layout, 19);
        sViewsWithIds.put(R.id.spinner_form_grns, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FormGinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot plus the 20 ids in the table. Giving an id a slot of 21 or
        // more without raising this count would run past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FormGinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order rather than slot order, so each index must match the slot put for that view's id
        // in the table.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (com.talsalix.util.InstantAutoComplete) bindings[20]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag has already been read during mapping, so it is cleared here before
        // setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It narrows the flags to the
        // single bit 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it marks the whole
                // layout as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing them and reports the variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a pass only resets the flag to 0. After that,
            // hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
