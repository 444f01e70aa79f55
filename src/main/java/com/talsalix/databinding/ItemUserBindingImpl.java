/*
 * Implements ItemUserBinding by attaching one click callback to btnUser and routing each click to
 * the current UserClickListener with the current User. It keeps three dirty bits: 0x1 for user,
 * 0x2 for clickListener and 0x4 for a full invalidate. executeBindings acts only on 0x4, so the
 * callback is set on the first bind and the setters never reattach it. Because
 * _internalCallbackOnClick reads mUser and mClickListener at click time, a later setUser still
 * reaches the next click without a rebind.
 */
package com.talsalix.databinding;
import com.talsalix.R;
import com.talsalix.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemUserBindingImpl extends ItemUserBinding implements com.talsalix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings locates the root and the button by their binding tags
        // alone, placing the button at slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // Clears the button's tag now that it has been mapped; the root's tag is cleared the same
        // way below.
        this.btnUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talsalix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, the only one executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.user == variableId) {
            // A value that is not a User throws ClassCastException at this cast; null is accepted
            // and stored.
            setUser((com.talsalix.cleanarch.data.model.readonlyform.User) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.talsalix.cleanarch.presentation.readonlyform.UserClickListener) variable);
        }
        else {
            // Ids this layout does not declare are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.talsalix.cleanarch.data.model.readonlyform.User User) {
        this.mUser = User;
        // Bit 0x1 marks user as dirty; executeBindings does not test it, because the click handler
        // reads mUser when the click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the user property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.talsalix.cleanarch.presentation.readonlyform.UserClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 for clickListener, treated the same way as 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no case exists and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setUser alone, dirtyFlags is 0x1; 0x1 & 0x4 is 0, so nothing is
        // reapplied. After invalidateAll it is 0x4, and the listener is set again.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means setters that run meanwhile set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnUser.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        com.talsalix.cleanarch.data.model.readonlyform.User user = mUser;
        // clickListener
        com.talsalix.cleanarch.presentation.readonlyform.UserClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // Both values were copied to locals first, so a concurrent setter cannot make the listener
        // null between this check and the call.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // user may be null and is passed through unchanged. sourceId is not read, since 1 is
            // the only callback.
            clickListener.onItemClick(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
