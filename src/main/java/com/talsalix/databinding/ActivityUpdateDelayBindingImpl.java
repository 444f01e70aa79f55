/*
 * Concrete binding for activity_update_delay that turns the inflated tree into an eight-slot
 * array. Slot 0 holds the root LinearLayout, slot 1 the included toolbar's binding, and slots 2 to
 * 7 six views found by id. The private constructor casts each slot to the type the base class
 * expects and passes the slots in the base class's parameter order. The binding's state is one
 * dirty-flag word plus the toolbar's state. Invalidation, pending checks, the lifecycle owner and
 * binding execution all reach both, and binding only clears the flag and runs the toolbar.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class ActivityUpdateDelayBindingImpl extends ActivityUpdateDelayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight is the slot count: the root, the toolbar include and six id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The slot 0 view holds one include, the toolbar layout, which mapBindings stores in slot
        // 1 as a ToolbarBinding.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {com.talsalix.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; adding a view needs a new slot number, a larger count here
        // and in mapBindings, and a matching cast below.
        sViewsWithIds.put(R.id.auto_complete_delay_sub_cat, 2);
        sViewsWithIds.put(R.id.auto_complete_delay_type, 3);
        sViewsWithIds.put(R.id.autocomplete, 4);
        sViewsWithIds.put(R.id.button_update, 5);
        sViewsWithIds.put(R.id.et_completion_date, 6);
        sViewsWithIds.put(R.id.et_issue_reason, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed every slot number in the id map, here at most 7, so each mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order, so the toolbar from slot
        // 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.talsalix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so one call refreshes both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this flag cleared, pending toolbar work keeps the answer true; the all-ones
        // start value also counts as pending.
        if (toolbarLayout.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
