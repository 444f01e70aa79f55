/*
 * Concrete form binding. One mapBindings pass fills ten slots: slot 0 is the root LinearLayout,
 * and slots 1 to 9 are the spinners, text views, quantity field and save button, found by id. The
 * constructor reorders the slots into the base constructor's alphabetical parameter list. There
 * are no variables, includes or observed fields, so the dirty-flag cycle, raised by invalidateAll
 * and cleared by executeBindings, writes nothing to any view.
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
public class FormEditGinAddBindingImpl extends FormEditGinAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: the spinners are 1 to 3, txt_item_code 4, txt_item_brand 5, txt_godown_bal
        // 6, txt_grn_bal 7, et_issued_qty 8, btn_save 9.
        sViewsWithIds.put(R.id.spinner_activitycode, 1);
        sViewsWithIds.put(R.id.spinner_po_number, 2);
        sViewsWithIds.put(R.id.spinner_po_number_dec, 3);
        sViewsWithIds.put(R.id.txt_item_code, 4);
        sViewsWithIds.put(R.id.txt_item_brand, 5);
        sViewsWithIds.put(R.id.txt_godown_bal, 6);
        sViewsWithIds.put(R.id.txt_grn_bal, 7);
        sViewsWithIds.put(R.id.et_issued_qty, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FormEditGinAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormEditGinAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: btnSave is the first parameter but sits in slot 9, and
        // txtItemCode is the last parameter but sits in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.talsalix.util.SearchableSpinner) bindings[1]
            , (com.talsalix.util.SearchableSpinner) bindings[2]
            , (com.talsalix.util.SearchableSpinner) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass instead of running executeBindings now.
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
            // No variables are declared, so every id is reported as set and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no id can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies then clears the flags under the lock, so an invalidation from another thread made
        // after this point stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
