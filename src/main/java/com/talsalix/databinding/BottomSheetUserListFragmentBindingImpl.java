/*
 * Drives the user-list bottom sheet from a BottomSheetUserListViewModel. It watches three Boolean
 * LiveData objects on the model and turns their values into view visibility, and copies the
 * model's button value into the title text. Each change ORs a bit into mDirtyFlags under the
 * object's lock and then requests a rebind. The change can come from setMyViewModel, from
 * invalidateAll, or from onFieldChange when an observed LiveData fires. executeBindings later
 * takes and clears those bits, recomputes only the expressions whose bits are set, re-registers
 * the LiveData observers and applies the results to the views.
 */
package com.talsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public class BottomSheetUserListFragmentBindingImpl extends BottomSheetUserListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 15 go to ID-mapped views. Slots 0 to 6 are left for the root and for views
        // without a listed ID that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancelUserSelection, 7);
        sViewsWithIds.put(R.id.txt_select_user, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.userrecyclerview, 12);
        sViewsWithIds.put(R.id.txt_action_info, 13);
        sViewsWithIds.put(R.id.btnCancelAction, 14);
        sViewsWithIds.put(R.id.btnProceedAction, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public BottomSheetUserListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetUserListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the showProgress, showList and isShowList LiveData, numbered 0, 1
        // and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each tag-located
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // progressbarHor, txtActionTitle and txtProcessing are parent fields whose values are
        // bound, so their tags are cleared too.
        this.progressbarHor.setTag(null);
        this.txtActionTitle.setTag(null);
        this.txtProcessing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all flag. It lies inside every section mask (0x18, 0x19,
                // 0x1a, 0x1c), so the next executeBindings recomputes and applies everything.
                mDirtyFlags = 0x10L;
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
        // 2 is the binding id of the myViewModel variable
        if (2 == variableId) {
            setMyViewModel((com.talsalix.cleanarch.presentation.readonlyform.BottomSheetUserListViewModel) variable);
        }
        else {
            // Any other variable ID is rejected with false and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyViewModel(@Nullable com.talsalix.cleanarch.presentation.readonlyform.BottomSheetUserListViewModel MyViewModel) {
        // The reference is stored first so the rebind requested below reads the new model.
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            // 0x8 selects all four sections, since each mask includes it, so the new model's
            // LiveData is re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of binding property ID 2, the same ID setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the IDs passed to updateLiveDataRegistration in
                // executeBindings: 0 is showProgress, 1 is showList, 2 is isShowList.
                return onChangeMyViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyViewModelShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyViewModelIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeMyViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the showProgress section; returning true tells the base class to
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyViewModelShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the showList section, which mask 0x1a selects.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyViewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the isShowList section, which mask 0x1c selects.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int myViewModelShowListViewVISIBLEViewGONE = 0;
        int myViewModelShowProgressViewVISIBLEViewGONE = 0;
        int myViewModelShowProgressViewGONEViewVISIBLE = 0;
        int myViewModelIsShowListViewGONEViewVISIBLE = 0;
        java.lang.String myViewModelButtonValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myViewModelShowProgress = null;
        java.lang.Boolean myViewModelShowListGetValue = null;
        boolean safeUnboxMyViewModelShowList = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myViewModelShowList = null;
        java.lang.Boolean myViewModelShowProgressGetValue = null;
        boolean safeUnboxMyViewModelShowProgress = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myViewModelIsShowList = null;
        java.lang.Boolean myViewModelIsShowListGetValue = null;
        boolean safeUnboxMyViewModelIsShowList = false;

        synchronized(this) {
            // Copy and clear under the lock, so a flag set while views are being updated stays for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section below works on the same model even if setMyViewModel runs
        // meanwhile.
        com.talsalix.cleanarch.presentation.readonlyform.BottomSheetUserListViewModel myViewModel = mMyViewModel;
        // 0x1f spans flags 0 to 4; if none is set, nothing is recomputed and no view setter runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 holds only the model and invalidate-all flags. buttonValue is read as a plain
            // value, not observed, so the title updates only when a model is set or invalidateAll
            // runs.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (myViewModel != null) {
                        // read myViewModel.buttonValue
                        myViewModelButtonValue = myViewModel.getButtonValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (myViewModel != null) {
                        // read myViewModel.showProgress()
                        myViewModelShowProgress = myViewModel.showProgress();
                    }
                    // Swaps the observer for local field 0 to the current LiveData, or drops it
                    // when the model or its LiveData is null. Changes are delivered only while a
                    // LifecycleOwner is set on the binding.
                    updateLiveDataRegistration(0, myViewModelShowProgress);


                    // A null LiveData or a null value both unbox to false, so the progress views
                    // are hidden and mboundView5 is shown.
                    if (myViewModelShowProgress != null) {
                        // read myViewModel.showProgress().getValue()
                        myViewModelShowProgressGetValue = myViewModelShowProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.showProgress().getValue())
                    safeUnboxMyViewModelShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelShowProgressGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxMyViewModelShowProgress) {
                            // Records the branch taken in bits 0x40 and 0x400 of the local copy,
                            // or 0x20 and 0x200 when false. These bits sit above the 0x1f range
                            // the section masks test.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.showProgress().getValue()) ? View.VISIBLE : View.GONE
                myViewModelShowProgressViewVISIBLEViewGONE = ((safeUnboxMyViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.showProgress().getValue()) ? View.GONE : View.VISIBLE
                myViewModelShowProgressViewGONEViewVISIBLE = ((safeUnboxMyViewModelShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for flag 1 (showList fired), the model flag 0x8 or invalidate-all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (myViewModel != null) {
                        // read myViewModel.showList()
                        myViewModelShowList = myViewModel.showList();
                    }
                    // Observer slot 1 follows the current showList LiveData; a null model leaves
                    // it unregistered and the value false.
                    updateLiveDataRegistration(1, myViewModelShowList);


                    if (myViewModelShowList != null) {
                        // read myViewModel.showList().getValue()
                        myViewModelShowListGetValue = myViewModelShowList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.showList().getValue())
                    safeUnboxMyViewModelShowList = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelShowListGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxMyViewModelShowList) {
                            // True sets branch bit 0x1000 and false sets 0x800, in the local copy
                            // only.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.showList().getValue()) ? View.VISIBLE : View.GONE
                myViewModelShowListViewVISIBLEViewGONE = ((safeUnboxMyViewModelShowList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selected by flag 2 (isShowList fired), 0x8 or 0x10. isShowList is read as a field of
            // the model, not through a method.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (myViewModel != null) {
                        // read myViewModel.isShowList
                        myViewModelIsShowList = myViewModel.isShowList;
                    }
                    // Observer slot 2 tracks the isShowList LiveData object found on this pass.
                    updateLiveDataRegistration(2, myViewModelIsShowList);


                    if (myViewModelIsShowList != null) {
                        // read myViewModel.isShowList.getValue()
                        myViewModelIsShowListGetValue = myViewModelIsShowList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.isShowList.getValue())
                    safeUnboxMyViewModelIsShowList = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelIsShowListGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxMyViewModelIsShowList) {
                            // True sets branch bit 0x100 and false sets 0x80.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(myViewModel.isShowList.getValue()) ? View.GONE : View.VISIBLE
                myViewModelIsShowListViewGONEViewVISIBLE = ((safeUnboxMyViewModelIsShowList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: showList holding true makes mboundView2 VISIBLE; false or null makes it
            // GONE.
            this.mboundView2.setVisibility(myViewModelShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The rule is inverted here: isShowList true hides mboundView3, while false or null
            // shows it.
            this.mboundView3.setVisibility(myViewModelIsShowListViewGONEViewVISIBLE);
        }
        // Example: a LiveData change sets only 0x1. 0x1 & 0x19 is non-zero while 0x1a and 0x1c
        // miss it, so only these three views are updated.
        if ((dirtyFlags & 0x19L) != 0) {

            // One showProgress value drives three views. With true, mboundView5 becomes GONE and
            // progressbarHor and txtProcessing become VISIBLE; with false it is the reverse.
            this.mboundView5.setVisibility(myViewModelShowProgressViewGONEViewVISIBLE);
            this.progressbarHor.setVisibility(myViewModelShowProgressViewVISIBLEViewGONE);
            this.txtProcessing.setVisibility(myViewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActionTitle, myViewModelButtonValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.showProgress()
        flag 1 (0x2L): myViewModel.showList()
        flag 2 (0x4L): myViewModel.isShowList
        flag 3 (0x8L): myViewModel
        flag 4 (0x10L): null
        flags 5 to 12 (0x20L to 0x1000L): branches of the visibility expressions
    flag mapping end*/
}
