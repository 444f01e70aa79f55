/*
 * Concrete binding for activity_otp, with eleven id'd views, no variables and no included layouts.
 * mapBindings fills a twelve-slot array with the root in slot 0 and the views in layout order. The
 * private constructor then casts these slots into the parent's fields, reordering them to match. A
 * dirty-flag long is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, and a pass does nothing but reset it.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOtpBindingImpl extends ActivityOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the includes table is null.
        sIncludes = null;
        // Slot numbers follow the layout order of the views, 1 to 11; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.back, 1);
        sViewsWithIds.put(com.talsalix.R.id.iv_logo, 2);
        sViewsWithIds.put(com.talsalix.R.id.txt_info, 3);
        sViewsWithIds.put(com.talsalix.R.id.text1, 4);
        sViewsWithIds.put(com.talsalix.R.id.text2, 5);
        sViewsWithIds.put(com.talsalix.R.id.text3, 6);
        sViewsWithIds.put(com.talsalix.R.id.text4, 7);
        sViewsWithIds.put(com.talsalix.R.id.tvTimer, 8);
        sViewsWithIds.put(com.talsalix.R.id.btn_resend, 9);
        sViewsWithIds.put(com.talsalix.R.id.btn_verify, 10);
        sViewsWithIds.put(com.talsalix.R.id.llChangeNumber, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into field order. For example, btnResend, the second parameter,
        // takes slot 9, and text1 to text4 take slots 4 to 7. Any change to the table above must
        // change these indices too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, since no variable setter exists to trigger one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock that guards its writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the superclass handles the owner; there is no included binding to pass it on to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
