/*
 * Concrete logout dialog binding, built from one mapBindings pass over four slots: 0 holds the
 * root RelativeLayout, then tvText, tvBtnNo and tvBtnYes are found by id. The layout has no
 * includes, variables or observed fields, so rebinding only toggles a dirty flag. invalidateAll
 * raises that flag and schedules a rebind; executeBindings lowers it without touching any view.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null and skips include handling.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: tvText 1, tvBtnNo 2, tvBtnYes 3; slot 0 is the root.
        sViewsWithIds.put(com.talsalix.R.id.tvText, 1);
        sViewsWithIds.put(com.talsalix.R.id.tvBtnNo, 2);
        sViewsWithIds.put(com.talsalix.R.id.tvBtnYes, 3);
    }
    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: rlMain 0, tvBtnNo 2, tvBtnYes 3,
        // tvText 1. For example, swapping bindings[1] and bindings[2] here would put the No label
        // in tvText.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // rlMain is the root itself, so this clears the tag that mapBindings matched; setRootTag
        // then stores the binding on the root.
        this.rlMain.setTag(null);
        setRootTag(root);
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
        // Accepts every id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base; there is no contained binding to pass the owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports; there are
            // no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
