/*
 * Concrete binding for the updated form layout. It maps the view tree into seven slots and stores
 * six views and bindings through the parent constructor. It keeps the shimmer include in a private
 * field, because the parent declares none for it. Only the empty-state and dynamic-button includes
 * are observed, as local ids 0 and 1 setting dirty bits 0 and 1, while bit 2 marks a full rebind.
 * Invalidation, pending checks, lifecycle owner changes and execution act on this object first and
 * then on all three includes.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.BR;

public class FragmentFormUpdatedbindingCopyBindingImpl extends FragmentFormUpdatedbindingCopyBinding  {

    /**
     * The three includes sit inside the view in slot 1 and fill slots 2, 3 and 4. The shimmer in
     * slot 4 is held by mboundView1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_dynbutton", "no_items_layout", "shimmer"},
            new int[] {2, 3, 4},
            new int[] {com.talsalix.R.layout.recyclerview_dynbutton, com.talsalix.R.layout.no_items_layout, com.talsalix.R.layout.shimmer});
        // Views with ids that get their own slots, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.ll_recyclerview_form, 5);
        sViewsWithIds.put(com.talsalix.R.id.rvForm, 6);
    }
    /**
     * Included shimmer binding, kept here because the parent class has no field for it.
     */
    private final com.talsalix.databinding.ShimmerBinding mboundView1;

    public FragmentFormUpdatedbindingCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFormUpdatedbindingCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching ids 0 and 1 in onFieldChange. mboundView1 has no
        // local id, so onFieldChange handles no change from it.
        super(bindingComponent, root, 2
            , (com.talsalix.databinding.NoItemsLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsalix.databinding.RecyclerviewDynbuttonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        setContainedBinding(this.llNoItem);
        // Set after super because the field belongs to this class. It must be assigned before
        // invalidateAll below calls into it.
        this.mboundView1 = (com.talsalix.databinding.ShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.relBgLayout.setTag(null);
        setContainedBinding(this.rvDynamicButton);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full rebind and replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        rvDynamicButton.invalidateAll();
        llNoItem.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or any of the three includes
        // has pending bindings, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvDynamicButton.hasPendingBindings()) {
            return true;
        }
        if (llNoItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rvDynamicButton.setLifecycleOwner(lifecycleOwner);
        llNoItem.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoItem((com.talsalix.databinding.NoItemsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRvDynamicButton((com.talsalix.databinding.RecyclerviewDynbuttonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoItem(com.talsalix.databinding.NoItemsLayoutBinding LlNoItem, int fieldId) {
        // Sets bit 0 only when the whole included object changed. From a cleared state the flags
        // become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvDynamicButton(com.talsalix.databinding.RecyclerviewDynbuttonBinding RvDynamicButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock before flushing the includes, so a change arriving
        // during the flush marks a new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rvDynamicButton);
        executeBindingsOn(llNoItem);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoItem
        flag 1 (0x2L): rvDynamicButton
        flag 2 (0x4L): null
    flag mapping end*/
}
