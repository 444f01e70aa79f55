/*
 * Concrete binding for fragment_pending_task_dynamic: it finds the layout's views, links the
 * nested search binding as a child, and keeps a dirty-flag word that drives rebinding. The static
 * tables tell mapBindings where each view lands in a six-slot array: slot 0 is the root
 * LinearLayout, slot 1 the search binding, and slots 2 to 5 the views found by id. The constructor
 * ends with invalidateAll, which marks this binding and searchBox dirty and schedules a rebind.
 * executeBindings later clears the flags and runs the child's bindings; with no layout variables,
 * the child is the only binding work.
 */
package com.talsalix.databinding;
import com.talsalix.R;
import com.talsalix.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPendingTaskDynamicBindingImpl extends FragmentPendingTaskDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the entry for the root (index 0) puts the layout tagged "search"
        // into slot 1 and binds it with R.layout.search.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"search"},
            new int[] {1},
            new int[] {com.talsalix.R.layout.search});
        // These ids fill slots 2 to 5, and the private constructor casts each slot to the type the
        // superclass expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.no_items_view, 3);
        sViewsWithIds.put(R.id.noItemsImg, 4);
        sViewsWithIds.put(R.id.noItemTxtMsg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPendingTaskDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPendingTaskDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange treats as
        // searchBox under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsalix.databinding.SearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Registers searchBox as a child of this binding, so its rebind requests are routed
        // through this binding and not scheduled separately.
        setContainedBinding(this.searchBox);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well because executeBindings forwards to it, and
        // requestRebind then schedules a single pass.
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, and then the child is
            // asked, so a pending change in searchBox counts as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the result is true
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the search binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBox((com.talsalix.databinding.SearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBox(com.talsalix.databinding.SearchBinding SearchBox, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and asks for a rebind; a change to one
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives while binding runs
            // sets new bits for the next pass; the child's bindings then run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(searchBox);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBox
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
