/*
 * Concrete binding for the shimmer layout. Its constructor walks the inflated tree once into a
 * 19-slot array and takes out the root ConstraintLayout, a LinearLayout, the shimmer frame, the
 * RecyclerView and fifteen nested placeholder bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are each passed on to all fifteen children, so the group
 * acts as one unit. A single dirty bit in mDirtyFlags records whether a rebind is pending. The
 * layout declares no variables, so a bind pass only clears that bit and runs the children.
 */
package com.talsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class ShimmerBindingImpl extends ShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count and matches the number passed to mapBindings: slot 0 is the root, 1
        // the LinearLayout, 2 to 16 the fifteen placeholders, 17 the shimmer frame and 18 the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The includes are registered under slot 1, so the fifteen placeholder layouts sit inside
        // the LinearLayout. The three parallel arrays must keep the same length. Entry i goes to
        // the slot at position i of the int array: the first entry lands in slot 2 and the
        // fifteenth in slot 16.
        sIncludes.setIncludes(1,
            new String[] {"shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout", "shimmer_placeholder_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout, R.layout.shimmer_placeholder_layout,
                R.layout.shimmer_placeholder_layout});
        // Views that have an id but are not includes are mapped from id to slot. These numbers are
        // the indices the private constructor reads back as bindings[17] and bindings[18].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * Field names do not follow slot order: placeholderN always reads slot N+1, so placeholder1
     * reads slot 2 and placeholder10 reads slot 11.
     */
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder1;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder10;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder11;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder12;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder13;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder14;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder15;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder2;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder3;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder4;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder5;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder6;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder7;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder8;
    @NonNull
    private final com.talsalix.databinding.ShimmerPlaceholderLayoutBinding placeholder9;

    /**
     * mapBindings has to fill the array inside the this(...) call, because a Java constructor
     * cannot run code before it delegates.
     */
    public ShimmerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count; with no observed fields, onFieldChange never fires for
        // this binding. Slot 18 goes before slot 17 because the superclass constructor takes the
        // RecyclerView first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read this view's tag, so clearing it leaves the tag free for
        // application code.
        this.constraintLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.placeholder1 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[2];
        // Marks the placeholder as contained by this binding, so its rebind requests are scheduled
        // through this parent rather than on their own.
        setContainedBinding(this.placeholder1);
        this.placeholder10 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[11];
        setContainedBinding(this.placeholder10);
        this.placeholder11 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[12];
        setContainedBinding(this.placeholder11);
        this.placeholder12 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[13];
        setContainedBinding(this.placeholder12);
        this.placeholder13 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[14];
        setContainedBinding(this.placeholder13);
        this.placeholder14 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[15];
        setContainedBinding(this.placeholder14);
        this.placeholder15 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[16];
        setContainedBinding(this.placeholder15);
        this.placeholder2 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[3];
        setContainedBinding(this.placeholder2);
        this.placeholder3 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[4];
        setContainedBinding(this.placeholder3);
        this.placeholder4 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[5];
        setContainedBinding(this.placeholder4);
        this.placeholder5 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[6];
        setContainedBinding(this.placeholder5);
        this.placeholder6 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[7];
        setContainedBinding(this.placeholder6);
        this.placeholder7 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[8];
        setContainedBinding(this.placeholder7);
        this.placeholder8 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[9];
        setContainedBinding(this.placeholder8);
        this.placeholder9 = (com.talsalix.databinding.ShimmerPlaceholderLayoutBinding) bindings[10];
        setContainedBinding(this.placeholder9);
        // Stores this binding on the root view, so a later bind or lookup on that root returns
        // this same instance.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first scheduled pass runs
        // executeBindings once for this binding and for all fifteen children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses, so plain assignment is enough. The
                // lock guards mDirtyFlags against a bind pass that clears it at the same moment.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so that when the scheduled pass
        // reaches executeBindingsOn for each one, it has work to do.
        placeholder1.invalidateAll();
        placeholder2.invalidateAll();
        placeholder3.invalidateAll();
        placeholder4.invalidateAll();
        placeholder5.invalidateAll();
        placeholder6.invalidateAll();
        placeholder7.invalidateAll();
        placeholder8.invalidateAll();
        placeholder9.invalidateAll();
        placeholder10.invalidateAll();
        placeholder11.invalidateAll();
        placeholder12.invalidateAll();
        placeholder13.invalidateAll();
        placeholder14.invalidateAll();
        placeholder15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder1.hasPendingBindings()) {
            return true;
        }
        if (placeholder2.hasPendingBindings()) {
            return true;
        }
        if (placeholder3.hasPendingBindings()) {
            return true;
        }
        if (placeholder4.hasPendingBindings()) {
            return true;
        }
        if (placeholder5.hasPendingBindings()) {
            return true;
        }
        if (placeholder6.hasPendingBindings()) {
            return true;
        }
        if (placeholder7.hasPendingBindings()) {
            return true;
        }
        if (placeholder8.hasPendingBindings()) {
            return true;
        }
        if (placeholder9.hasPendingBindings()) {
            return true;
        }
        if (placeholder10.hasPendingBindings()) {
            return true;
        }
        if (placeholder11.hasPendingBindings()) {
            return true;
        }
        if (placeholder12.hasPendingBindings()) {
            return true;
        }
        if (placeholder13.hasPendingBindings()) {
            return true;
        }
        if (placeholder14.hasPendingBindings()) {
            return true;
        }
        if (placeholder15.hasPendingBindings()) {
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
        // The superclass is updated first, then each placeholder, so every nested binding shares
        // this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        placeholder1.setLifecycleOwner(lifecycleOwner);
        placeholder2.setLifecycleOwner(lifecycleOwner);
        placeholder3.setLifecycleOwner(lifecycleOwner);
        placeholder4.setLifecycleOwner(lifecycleOwner);
        placeholder5.setLifecycleOwner(lifecycleOwner);
        placeholder6.setLifecycleOwner(lifecycleOwner);
        placeholder7.setLifecycleOwner(lifecycleOwner);
        placeholder8.setLifecycleOwner(lifecycleOwner);
        placeholder9.setLifecycleOwner(lifecycleOwner);
        placeholder10.setLifecycleOwner(lifecycleOwner);
        placeholder11.setLifecycleOwner(lifecycleOwner);
        placeholder12.setLifecycleOwner(lifecycleOwner);
        placeholder13.setLifecycleOwner(lifecycleOwner);
        placeholder14.setLifecycleOwner(lifecycleOwner);
        placeholder15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change, so nothing is
        // marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholder1);
        executeBindingsOn(placeholder2);
        executeBindingsOn(placeholder3);
        executeBindingsOn(placeholder4);
        executeBindingsOn(placeholder5);
        executeBindingsOn(placeholder6);
        executeBindingsOn(placeholder7);
        executeBindingsOn(placeholder8);
        executeBindingsOn(placeholder9);
        executeBindingsOn(placeholder10);
        executeBindingsOn(placeholder11);
        executeBindingsOn(placeholder12);
        executeBindingsOn(placeholder13);
        executeBindingsOn(placeholder14);
        executeBindingsOn(placeholder15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
