/*
 * Concrete binding for the spinner dialog. mapBindings fills six slots: 0 the root LinearLayout, 1
 * an included action_button layout, and 2 to 5 the date field, the two buttons and the spinner.
 * The included ActionButtonBinding is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass on to it after handling this binding's single
 * dirty bit. There are no variables or observed fields, so a bind pass only clears the flag and
 * runs the included binding.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class SpinnerDialogBindingImpl extends SpinnerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include is registered under slot 0, so action_button is a direct
        // child of the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"action_button"},
            new int[] {1},
            new int[] {R.layout.action_button});
        // The ids map to slots 2 to 5, and the constructor's casts read back exactly these
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_date_time, 2);
        sViewsWithIds.put(R.id.img_date, 3);
        sViewsWithIds.put(R.id.img_time, 4);
        sViewsWithIds.put(R.id.dialog_spinner, 5);
    }
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * Nested binding for the included action_button; it is private, so outside code cannot reach
     * it through this class.
     */
    @NonNull
    private final com.talsalix.databinding.ActionButtonBinding mboundView01;

    public SpinnerDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpinnerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5, the spinner, goes first to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView01 = (com.talsalix.databinding.ActionButtonBinding) bindings[1];
        // Makes the included binding's rebind requests run through this binding's pass.
        setContainedBinding(this.mboundView01);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated before requestRebind, so the coming pass finds it dirty and
        // rebinds it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. For example, if this bit is 0 but the include is
        // dirty, the result is true.
        if (mboundView01.hasPendingBindings()) {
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
        // Gives the included binding the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work synchronously within this pass, after this
        // binding's bit has been cleared.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
