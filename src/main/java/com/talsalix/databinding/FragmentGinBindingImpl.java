/*
 * Concrete binding for the gin fragment layout. The public constructor maps the view tree into
 * twelve slots. The private constructor hands seven of them to the parent and keeps the root,
 * three container views and the included button list in private fields. Only the header and form
 * includes are observed, as local ids 0 and 1 setting dirty bits 0 and 1, and bit 2 marks a full
 * rebind. Invalidation, pending checks, lifecycle owner and execution act on this binding first
 * and then on all three includes.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.BR;

public class FragmentGinBindingImpl extends FragmentGinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 3 are the root and containers, 4 to 6 the includes, and 7 to 11 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Each setIncludes call names the slot of the containing view first. Here form_gin, inside
        // slot 1, lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"form_gin"},
            new int[] {4},
            new int[] {com.talsalix.R.layout.form_gin});
        sIncludes.setIncludes(2, 
            new String[] {"recyclerview_buttons"},
            new int[] {6},
            new int[] {com.talsalix.R.layout.recyclerview_buttons});
        // The header goes in slot 5 although its container is slot 3, so slot numbers do not
        // follow container order. The casts below must use these numbers.
        sIncludes.setIncludes(3, 
            new String[] {"header_gin"},
            new int[] {5},
            new int[] {com.talsalix.R.layout.header_gin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.appBar, 7);
        sViewsWithIds.put(com.talsalix.R.id.btn_add, 8);
        sViewsWithIds.put(com.talsalix.R.id.rv_gin_entries, 9);
        sViewsWithIds.put(com.talsalix.R.id.btn_save, 10);
        sViewsWithIds.put(com.talsalix.R.id.btn_attach, 11);
    }
    /**
     * Root view at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included button list at slot 6. The parent declares no field for it.
     */
    @NonNull
    private final com.talsalix.databinding.RecyclerviewButtonsBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentGinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so btnAttach takes slot 11 and btnSave
        // slot 10, not the order of the id table.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.talsalix.databinding.FormGinBinding) bindings[4]
            , (com.talsalix.databinding.HeaderGinBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        setContainedBinding(this.formGin);
        setContainedBinding(this.headerLayout);
        // Private fields are set after super and before invalidateAll, which calls into
        // mboundView21.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.talsalix.databinding.RecyclerviewButtonsBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full rebind and replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        formGin.invalidateAll();
        headerLayout.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formGin.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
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
        formGin.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // mboundView21 has no local id, so only the header (0) and the form (1) reach these
        // handlers. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.talsalix.databinding.HeaderGinBinding) object, fieldId);
            case 1 :
                return onChangeFormGin((com.talsalix.databinding.FormGinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.talsalix.databinding.HeaderGinBinding HeaderLayout, int fieldId) {
        // A whole-object change of the header sets bit 0. From cleared flags the value becomes
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormGin(com.talsalix.databinding.FormGinBinding FormGin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes are flushed, so later changes set
        // new bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(formGin);
        executeBindingsOn(headerLayout);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): formGin
        flag 2 (0x4L): null
    flag mapping end*/
}
