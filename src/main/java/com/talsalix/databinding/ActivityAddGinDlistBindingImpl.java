/*
 * Concrete binding for activity_add_gin_dlist: the include table says the root in slot 0 includes
 * toolbar into slot 1 and form_edit_gin_add into slot 2, and the private constructor casts those
 * slots to the child binding types. With no variables of its own, this binding forwards each
 * operation to both children: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover tool and llMain. The dirty flag is read and written only inside
 * synchronized blocks.
 */
package com.talsalix.databinding;
import com.talsalix.R;
import com.talsalix.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
@SuppressWarnings("unchecked")
public class ActivityAddGinDlistBindingImpl extends ActivityAddGinDlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 matches the slot count given to mapBindings: the root and two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays are parallel: entry 0 pairs the include tag "toolbar" with slot 1 and
        // R.layout.toolbar, entry 1 pairs "form_edit_gin_add" with slot 2 and its layout.
        sIncludes.setIncludes(0
            , new String[] {"toolbar", "form_edit_gin_add"}
            , new int[] {1, 2}
            , new int[] {com.talsalix.R.layout.toolbar, com.talsalix.R.layout.form_edit_gin_add});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddGinDlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddGinDlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, llMain then tool, which is why slot 2
        // is passed before slot 1.
        super(bindingComponent, root, 0
            , (com.talsalix.databinding.FormEditGinAddBinding) bindings[2]
            , (com.talsalix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        tool.invalidateAll();
        llMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own flag is clear.
        if (tool.hasPendingBindings()) {
            return true;
        }
        if (llMain.hasPendingBindings()) {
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
        // Each child receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tool.setLifecycleOwner(lifecycleOwner);
        llMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, toolbar first and the form
        // second.
        executeBindingsOn(tool);
        executeBindingsOn(llMain);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
