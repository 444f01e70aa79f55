/*
 * Concrete binding for app_bar_navigation_activitiy, with a LinearLayout root. The constructor
 * fills eight slots: the root, the bottom-bar include and six views found by id. It casts them
 * into the superclass fields in that class's parameter order and registers the bottom-bar binding
 * as contained. It then tags the root and schedules the first bind. A synchronized flag word marks
 * pending work, and invalidation, pending checks, lifecycle owner and execution also go to the
 * bottom-bar binding.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppBarNavigationActivitiyBindingImpl extends AppBarNavigationActivitiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the root at slot 0 contains the layout_bottom_bar include, whose binding is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_bar"},
            new int[] {1},
            new int[] {com.talsalix.R.layout.layout_bottom_bar});
        // Slots 2 to 7: toolbar 2, toolbar_title 3, ivToolProfile 4, llCount 5, tvCount 6,
        // content_frame 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.toolbar, 2);
        sViewsWithIds.put(com.talsalix.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.talsalix.R.id.ivToolProfile, 4);
        sViewsWithIds.put(com.talsalix.R.id.llCount, 5);
        sViewsWithIds.put(com.talsalix.R.id.tvCount, 6);
        sViewsWithIds.put(com.talsalix.R.id.content_frame, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarNavigationActivitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppBarNavigationActivitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example
        // contentFrame is second but is read from slot 7.
        super(bindingComponent, root, 0
            , (com.talsalix.databinding.LayoutBottomBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the bottom-bar binding contained in this one, so its rebind requests are forwarded
        // here.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; any nonzero value makes hasPendingBindings report work
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar makes this binding report pending as well.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom bar gets the same lifecycle owner as this binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs only the bottom bar's pending bindings; none of the six captured views is updated
        // here.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
