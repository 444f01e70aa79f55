/*
 * Concrete binding for form_edit_pendng_pr_report. On construction it walks the inflated tree
 * once, places the nine views that have ids plus the root ScrollView into an array, and hands them
 * to the parent constructor. The layout has no variables or expressions, so mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsalix.R;

public class FormEditPendngPrReportBindingImpl extends FormEditPendngPrReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_pr_no, 1);
        sViewsWithIds.put(R.id.et_pr_date, 2);
        sViewsWithIds.put(R.id.txt_item_group, 3);
        sViewsWithIds.put(R.id.txt_item_desc, 4);
        sViewsWithIds.put(R.id.txt_unit, 5);
        sViewsWithIds.put(R.id.txt_indent_qty, 6);
        sViewsWithIds.put(R.id.txt_quotation_qty, 7);
        sViewsWithIds.put(R.id.txt_pend_pr_qty, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public FormEditPendngPrReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormEditPendngPrReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnOk comes
        // first but reads bindings[9], the slot given to R.id.btn_ok. A view of another type under
        // that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag then stores this
        // binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; the lock is taken because invalidateAll
                // can be called off the thread that runs executeBindings.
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
        synchronized(this) {
            // No view depends on data here, so a pass only clears the flag, after which
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
