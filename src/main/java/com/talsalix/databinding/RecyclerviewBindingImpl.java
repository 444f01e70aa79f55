/*
 * Concrete binding for the recyclerview layout. The constructor locates the root RelativeLayout
 * and four id-bearing views in one mapBindings pass, hands the views to the superclass, tags the
 * root with this binding and calls invalidateAll. The layout has no variables, so the only state
 * is a single dirty bit. invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class RecyclerviewBindingImpl extends RecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four ids take slots 1 to 4 and the root takes slot 0, giving the array size of 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recylerview_form, 1);
        sViewsWithIds.put(R.id.no_items_view, 2);
        sViewsWithIds.put(R.id.no_items_img, 3);
        sViewsWithIds.put(R.id.txt_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from the argument order: the ImageView is read from slot 3, the
        // LinearLayout from 2, the RecyclerView from 1 and the TextView from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so the starting all-ones flags are
        // replaced by bit 0 before the rebind is requested.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Nothing in the layout depends on a variable, so a rebind only clears the flags.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
