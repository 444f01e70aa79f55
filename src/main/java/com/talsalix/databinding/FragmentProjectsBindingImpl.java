/*
 * Concrete binding for fragment_projects: it maps the views into a four-slot array, passes them to
 * the superclass and keeps a dirty-flag word. Slot 0 is the root LinearLayout, slot 1 the
 * recycler-view binding, slot 2 the search binding and slot 3 the RecyclerView found by id.
 * Invalidation, the pending check, lifecycle owner and execution all fan out to both children in
 * the same order, recyclerView and then searchBox. No variables or observed fields exist, so
 * execution only clears the flags and runs the children.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class FragmentProjectsBindingImpl extends FragmentProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The index arrays pair with the layout names, so "search" fills slot 2 and
        // "activity_recyclerview" fills slot 1; reordering one array without the other would swap
        // the casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"search", "activity_recyclerview"}
            , new int[] {2, 1}
            , new int[] {com.talsalix.R.layout.search, com.talsalix.R.layout.activity_recyclerview});
        // rvProjectMenu is the only view found by id, in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProjectMenu, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four slots that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.talsalix.databinding.ActivityRecyclerviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsalix.databinding.SearchBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value and keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        recyclerView.invalidateAll();
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if its own flags or either child has pending work.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change report triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; the children's own bindings then run in the same order as in
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerView);
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
