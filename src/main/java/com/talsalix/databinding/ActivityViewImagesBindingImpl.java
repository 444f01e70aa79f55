/*
 * Binds a layout whose root is a RelativeLayout to typed fields. On construction it walks the
 * inflated view tree once. It captures two floating action buttons, a text view, an image view, a
 * LinearLayout, a progress bar, a recycler view and the included toolbar's binding, and hands them
 * to the superclass. It holds no variables and observes no fields, so its only binding work is
 * running the toolbar's pending bindings. One dirty-flag word, guarded by synchronizing on this
 * object, is set by invalidateAll, read by hasPendingBindings together with the toolbar's state,
 * and cleared by executeBindings.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class ActivityViewImagesBindingImpl extends ActivityViewImagesBinding  {

    /**
     * Describes the single include: the view at slot 0 holds the toolbar include, whose binding is
     * stored in slot 1 of a 9-slot array (root, include and seven views found by id).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {com.talsalix.R.layout.toolbar});
        // Maps plain view ids to slots 2 to 8 so mapBindings stores each view it finds at that
        // index; for example recyclerview_images lands in slot 8, which the private constructor
        // casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabUploadImage, 2);
        sViewsWithIds.put(R.id.fabUploadImageCamera, 3);
        sViewsWithIds.put(R.id.no_data_text_view, 4);
        sViewsWithIds.put(R.id.no_items_image, 5);
        sViewsWithIds.put(R.id.noItemsLayout, 6);
        sViewsWithIds.put(R.id.progressbar_hor, 7);
        sViewsWithIds.put(R.id.recyclerview_images, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from both tables and the private constructor reads it
        // back by fixed index, so the count, the tables and the casts must be changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.talsalix.databinding.ToolbarBinding) bindings[1]
            );
        // After mapping, the root's tag is cleared and root is tagged with this binding so the
        // view can later be resolved to this object; invalidateAll then schedules the first bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the initial all-ones value with one nonzero flag;
                // hasPendingBindings treats any nonzero value as pending until executeBindings
                // zeroes it.
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated too, so a full rebind also covers it.
        toolbarlayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (toolbarlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout: the id and value are not read and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle.
        toolbarlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock invalidateAll uses before the toolbar runs, so
            // an invalidation arriving meanwhile leaves the flag set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
