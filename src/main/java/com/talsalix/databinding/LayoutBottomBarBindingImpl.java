/*
 * Looks up the bar's twelve views and hands them to LayoutBottomBarBinding. The static id table
 * assigns slots 1 to 12 tab by tab: pending task, dashboard, project, profile, each as ll, iv, tv.
 * The constructor then reorders them into the parent's type-grouped parameter list. There are no
 * variables or expressions, so the dirty flag only records whether executeBindings has run since
 * the last invalidateAll.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomBarBindingImpl extends LayoutBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the first tab's ll, iv and tv; each later tab follows in threes.
        sViewsWithIds.put(com.talsalix.R.id.llPendingTask, 1);
        sViewsWithIds.put(com.talsalix.R.id.ivPendingTask, 2);
        sViewsWithIds.put(com.talsalix.R.id.tvPendingTask, 3);
        sViewsWithIds.put(com.talsalix.R.id.llDashboard, 4);
        sViewsWithIds.put(com.talsalix.R.id.ivDashboard, 5);
        sViewsWithIds.put(com.talsalix.R.id.tvDashboard, 6);
        sViewsWithIds.put(com.talsalix.R.id.llProject, 7);
        sViewsWithIds.put(com.talsalix.R.id.ivProject, 8);
        sViewsWithIds.put(com.talsalix.R.id.tvProject, 9);
        sViewsWithIds.put(com.talsalix.R.id.llProfile, 10);
        sViewsWithIds.put(com.talsalix.R.id.ivProfile, 11);
        sViewsWithIds.put(com.talsalix.R.id.tvProfile, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: ivDashboard is the parent's first parameter and gets bindings[5], the
        // slot R.id.ivDashboard was given above, while llPendingTask gets bindings[1]. Changing a
        // slot number in the table requires the same change here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout has no id entry; it sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for everything, since nothing is bound.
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
            // No variables exist, so every id is reported as handled.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only delegates to the parent; there are no expressions here that would need the owner.
        super.setLifecycleOwner(lifecycleOwner);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
