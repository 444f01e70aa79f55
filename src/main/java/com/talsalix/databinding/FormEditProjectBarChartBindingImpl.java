/*
 * Concrete binding for form_edit_project_bar_chart. The public constructor has mapBindings collect
 * the six views with ids plus the root ScrollView into a seven-slot array, and the private
 * constructor casts them and passes them to the parent. No variables are declared, so rebinding
 * comes down to setting mDirtyFlags in invalidateAll and clearing it in executeBindings.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsalix.R;

public class FormEditProjectBarChartBindingImpl extends FormEditProjectBarChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 hold views by id and slot 0 holds the root, which is why the array size
        // passed to mapBindings is 7.
        sViewsWithIds.put(R.id.txt_act_name, 1);
        sViewsWithIds.put(R.id.txt_duration, 2);
        sViewsWithIds.put(R.id.et_start_date, 3);
        sViewsWithIds.put(R.id.et_end_date, 4);
        sViewsWithIds.put(R.id.txt_percent_complete, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public FormEditProjectBarChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormEditProjectBarChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etEndDate reads bindings[4] and etStartDate reads bindings[3], matching R.id.et_end_date
        // and R.id.et_start_date; swapping those indices would swap the two date fields with no
        // error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings turns false only after executeBindings has
        // run once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
