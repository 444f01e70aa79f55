/*
 * Binds the form fragment layout to its views and to three included layouts: the dynamic-button
 * list, the empty-state panel and the shimmer. It binds no variables of its own. The public
 * constructor maps the view tree into a seven-slot array, and the private constructor unpacks that
 * array. One dirty-flag word records which included binding changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the three included ones.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.BR;

public class FragmentFormBindingImpl extends FragmentFormBinding  {

    /**
     * Says which slots hold included layouts. The three includes live inside the view at slot 1
     * and land in slots 2, 3 and 4, in the same order as their layout names and resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_dynbutton", "no_items_layout", "shimmer"},
            new int[] {2, 3, 4},
            new int[] {com.talsalix.R.layout.recyclerview_dynbutton, com.talsalix.R.layout.no_items_layout, com.talsalix.R.layout.shimmer});
        // Maps the ids of plain views to their own slots, 5 and 6, in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalix.R.id.ll_recylerview_form, 5);
        sViewsWithIds.put(com.talsalix.R.id.recylerviewForm, 6);
    }

    public FragmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover every slot used in the tables, 0 through 6. Slot 0 is the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange. The
        // arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the slot given in the mapping tables.
        super(bindingComponent, root, 3
            , (com.talsalix.databinding.RecyclerviewDynbuttonBinding) bindings[2]
            , (com.talsalix.databinding.NoItemsLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.talsalix.databinding.ShimmerBinding) bindings[4]
            );
        // Makes this binding the parent of each included binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.llDynBtn);
        setContainedBinding(this.llNoData);
        // Clears the tags the mapping step used to find these views.
        this.relBgLayout.setTag(null);
        this.scrollview.setTag(null);
        setContainedBinding(this.shimmer);
        // Links this binding to its root view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 alone marks a full rebind and replaces the
                // all-ones start value set by the field initializer.
                mDirtyFlags = 0x8L;
        }
        llDynBtn.invalidateAll();
        llNoData.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each included binding in turn. The first
            // one with work pending ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llDynBtn.hasPendingBindings()) {
            return true;
        }
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llDynBtn.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for shimmer, llDynBtn and llNoData. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.talsalix.databinding.ShimmerBinding) object, fieldId);
            case 1 :
                return onChangeLlDynBtn((com.talsalix.databinding.RecyclerviewDynbuttonBinding) object, fieldId);
            case 2 :
                return onChangeLlNoData((com.talsalix.databinding.NoItemsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.talsalix.databinding.ShimmerBinding ShimmerBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. For example, after a flush leaves the
        // flags at 0, this makes them 0x1 and hasPendingBindings returns true. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDynBtn(com.talsalix.databinding.RecyclerviewDynbuttonBinding LlDynBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoData(com.talsalix.databinding.NoItemsLayoutBinding LlNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during the flush sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, in the same order as invalidateAll.
        executeBindingsOn(llDynBtn);
        executeBindingsOn(llNoData);
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): llDynBtn
        flag 2 (0x4L): llNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
