/*
 * Concrete binding for form_edit_pur_req. On construction, mapBindings walks the inflated tree
 * once and fills a twenty-five-slot array: one slot for the root ScrollView and one for each of
 * the twenty-four views with ids. The private constructor casts each slot to its declared type and
 * passes it to the parent. The layout holds no expressions, so after construction the class only
 * tracks, through mDirtyFlags, whether a rebind is pending.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsalix.R;

public class FormEditPurReqBindingImpl extends FormEditPurReqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers are the indices the constructor reads back. Slot 0 is left for the
        // root, so twenty-four ids give the size 25 passed to mapBindings. A new id needs an entry
        // here, a larger size and its slot passed to super.
        sViewsWithIds.put(R.id.parentlayout, 1);
        sViewsWithIds.put(R.id.field32850, 2);
        sViewsWithIds.put(R.id.field32882, 3);
        sViewsWithIds.put(R.id.field34797, 4);
        sViewsWithIds.put(R.id.spinner_item_code, 5);
        sViewsWithIds.put(R.id.autoCompleteTextView, 6);
        sViewsWithIds.put(R.id.field4991, 7);
        sViewsWithIds.put(R.id.field4992, 8);
        sViewsWithIds.put(R.id.field4994, 9);
        sViewsWithIds.put(R.id.rl_iteam_brand, 10);
        sViewsWithIds.put(R.id.spinner_item_iteam_brand, 11);
        sViewsWithIds.put(R.id.field10164, 12);
        sViewsWithIds.put(R.id.field10165, 13);
        sViewsWithIds.put(R.id.field10166, 14);
        sViewsWithIds.put(R.id.field10186, 15);
        sViewsWithIds.put(R.id.field4995, 16);
        sViewsWithIds.put(R.id.field4998, 17);
        sViewsWithIds.put(R.id.field23733, 18);
        sViewsWithIds.put(R.id.field33507, 19);
        sViewsWithIds.put(R.id.field34334, 20);
        sViewsWithIds.put(R.id.field15416, 21);
        sViewsWithIds.put(R.id.field15418, 22);
        sViewsWithIds.put(R.id.field31885, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public FormEditPurReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FormEditPurReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, field32850
        // is eleventh yet reads bindings[2], and field4994 reads bindings[9] as an EditText. A
        // view of another type under an id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag that mapBindings read; setRootTag then stores this binding
        // on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, and the initial -1 already counts. Each later
                // access holds the instance lock because invalidateAll may run on a thread other
                // than the one executing bindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to data, a pass only clears the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
