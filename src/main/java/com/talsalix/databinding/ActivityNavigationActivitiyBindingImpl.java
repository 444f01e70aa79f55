/*
 * Concrete binding for activity_navigation_activitiy. mapBindings fills four slots: the root
 * DrawerLayout, the included app bar binding, the id_menu view and the RecyclerView. Because the
 * DrawerLayout is both the root and a field, there is no separate root field here. A dirty-flag
 * long records pending work, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the app bar binding, so it stays in step with this one.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNavigationActivitiyBindingImpl extends ActivityNavigationActivitiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include tagged "app_bar_navigation_activitiy" sits inside slot 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_navigation_activitiy"},
            new int[] {1},
            new int[] {com.talsalix.R.layout.app_bar_navigation_activitiy});
        // The views with ids take slots 2 and 3; the drawer needs no entry because it is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.id_menu, 2);
        sViewsWithIds.put(com.talsalix.R.id.recyclerView, 3);
    }
    public ActivityNavigationActivitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because the superclass constructor needs
        // the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationActivitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to drawerLayout because the root is the drawer itself.
        super(bindingComponent, root, 0
            , (com.talsalix.databinding.AppBarNavigationActivitiyBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the app bar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.appBarContainer);
        // The root's layout tag is cleared through the drawer field, since the drawer is the root
        // view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, which runs the app bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class sets bit 0x2; for hasPendingBindings, any non-zero value means
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The app bar binding is invalidated too, so the forwarded pass in executeBindings updates
        // it.
        appBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this flag is set or the app bar binding has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the app bar binding so that both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before the work starts keeps any invalidation raised during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The pass consists only of running the app bar binding's pending work.
        executeBindingsOn(appBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
