/*
 * Concrete binding for a LinearLayout root that contains two included layouts and no other
 * captured views. The constructor maps the tree into a 3-slot array and hands slots 1 and 2 to the
 * superclass. It then registers both included bindings as contained in this one and requests the
 * first bind. Dirty state lives in one long guarded by this object's monitor. invalidateAll,
 * hasPendingBindings and executeBindings each also reach into both included bindings, so the three
 * rebind and report as a unit.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class ActivityViewUploadedFileBindingImpl extends ActivityViewUploadedFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds both includes; toolbar goes to slot 2 and recyclerview to
        // slot 1, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "recyclerview"},
            new int[] {2, 1},
            new int[] {R.layout.toolbar, R.layout.recyclerview});
        // Null because no view beyond the root and the two includes is captured by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewUploadedFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewUploadedFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsalix.databinding.RecyclerviewBinding) bindings[1]
            , (com.talsalix.databinding.ToolbarBinding) bindings[2]
            );
        // Marks each included binding as contained in this one, so their rebind requests are
        // forwarded up here instead of being scheduled on their own.
        setContainedBinding(this.rvView);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated with this one, so a full rebind reaches all
        // three.
        rvView.invalidateAll();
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
        // Checks the recyclerview include first, then the toolbar; work in either one makes this
        // binding report pending.
        if (rvView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is accepted and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both includes, recyclerview first, after this binding's own
        // flags are cleared.
        executeBindingsOn(rvView);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
