/*
 * Shows a bottom sheet that cannot be cancelled by tapping outside. In it the user picks who
 * receives a form record's next state. The sheet then either saves that pending state itself or
 * hands the choice back to its caller. onCreateView builds the view model through its factory and
 * passes it the fragment arguments. It then observes two repository streams: the user list, which
 * fills the RecyclerView, and the save result, which shows a toast, closes the sheet and notifies
 * the listener. The view model holds the button strings, the chosen user and the entry source for
 * both paths.
 */
package com.talsalix.cleanarch.presentation.readonlyform;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.cleanarch.data.model.readonlyform.UserResponse;
import com.talsalix.cleanarch.domain.readonlyform.ReadOnlyFormRepository;
import com.talsalix.databinding.BottomSheetUserListFragmentBinding;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

public class BottomSheetUserListFragment extends BottomSheetDialogFragment {

    private BottomSheetUserListFragmentBinding binding;
    private BottomSheetUserListViewModel mViewModel;
    private UserListAdapter adapter;
    private SharedPrefManager prefManager;
    /**
     * Receives the button value and click string when the sheet finishes; it is null after the
     * no-argument constructor, and then completion is not reported to anyone.
     */
    private BottomSheetUserListListener mListener;

    public BottomSheetUserListFragment() {
        // public constructor is needed
    }

    /**
     * Only this constructor sets the listener and the preference manager; the proceed handler
     * fetches the manager again when it is null.
     */
    public BottomSheetUserListFragment(BottomSheetUserListListener mListener) {
        this.mListener = mListener;
        prefManager = SharedPrefManager.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e("onCreateView", "called");
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_user_list_fragment, container, false);
        // Back presses and outside taps do not close the sheet; only the two cancel buttons,
        // proceed, or a save result dismiss it.
        setCancelable(false);
        // Resizes the window when the keyboard opens so the search field and list stay visible.
        this.getDialog().getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
        BottomSheetUserListViewModelFactory bottomSheetUserListViewModelFactory = new BottomSheetUserListViewModelFactory(new ReadOnlyFormRepository(), SharedPrefManager.getInstance());
        // Scoped to this fragment, so the view model and the arguments it parsed live only as long
        // as the sheet.
        mViewModel = new ViewModelProvider(this, bottomSheetUserListViewModelFactory).get(BottomSheetUserListViewModel.class);
        binding.setMyViewModel(mViewModel);
        // Lets the layout's binding expressions observe the view model's LiveData fields.
        binding.setLifecycleOwner(this);

        // Must come after the view model is set, since it writes the arguments into mViewModel and
        // attaches the observers.
        getButtonArguments();

        binding.btnCancelUserSelection.setOnClickListener(view -> dismiss());

        binding.btnCancelAction.setOnClickListener(view -> dismiss());

        binding.btnProceedAction.setOnClickListener(view -> {
            Log.e("Bottom Sheet User => ", mViewModel.getEntryFrom());
            if (NetworkUtil.isNetworkOnline(getActivity())) {
                // For entry "readOnly" the sheet saves the pending state itself and stays open
                // until observeDynamicStatePending gets a reply; any other entry closes at once
                // and leaves the action to the listener.
                if (mViewModel.getEntryFrom().equals("readOnly")) {
                    mViewModel.setShowProgress(true);
                    mViewModel.callSaveDynamicStatePending();

                    // Records that the user list was used; the manager is null after the
                    // no-argument constructor, hence the fallback.
                    if (prefManager != null)
                        prefManager.setKeyUserListClick(true);
                    else {
                        prefManager = SharedPrefManager.getInstance();
                        prefManager.setKeyUserListClick(true);
                    }
                } else {
                    if (mListener != null) {
                        dismiss();
                        // Sends the picked user's click string; with no pick
                        // getSelectedButtonClick returns "" and the button's own click string is
                        // sent instead.
                        mListener.changeStatus(mViewModel.getButtonValue(), mViewModel.getSelectedButtonClick().isEmpty() ? mViewModel.getButtonOnClick() : mViewModel.getSelectedButtonClick());
                    }
                }
            } else
                ToastUtil.showToastMessage(getResources().getString(R.string.no_internet_message), getActivity());
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter; text typed before the user list
                // arrives has no effect because the adapter is still null.
                if (adapter != null)
                    adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }

    //Get button's data its value, formid, recid, module etc.
    private void getButtonArguments() {
        mViewModel.getBundleArguments(getArguments());
        displayData();
    }

    private void displayData() {
        observeUserData();
        observeDynamicStatePending();
    }

    private void observeUserData() {
        // Tied to the view lifecycle, so the observer stops before onDestroyView nulls the
        // binding.
        mViewModel.getUserResponseLiveData().observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
            @Override
            public void onChanged(UserResponse response) {
                if (response != null) {
                    try {
                        binding.userrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Each new user list replaces the adapter; a tap stores the user's id and
                        // click string in the view model and hides the list through isShowList.
                        adapter = new UserListAdapter(response.getUserlist(), user -> {
                            mViewModel.setUserId(String.valueOf(user.getUserid()));
                            mViewModel.setSelectedButtonClick(user.getOnclick());
                            mViewModel.setShowList(false);
                        });
                        binding.userrecyclerview.setAdapter(adapter);
                        // Turns off the spinner that setShowList switched on before fetching.
                        mViewModel.setShowProgress(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void observeDynamicStatePending() {
        // Observed with the fragment itself as owner, not the view lifecycle.
        mViewModel.getDynamicStatePendingLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                try {
                    // Any reply other than "success" is shown as a failure.
                    if (s.equals("success")) {
                        ToastUtil.showToastMessage("Request Successful", getActivity());
                    } else {
                        ToastUtil.showToastMessage("Request failed please try again", getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for success, failure or a thrown exception: the sheet always closes,
                    // and a listener, if present, gets the button's original click string rather
                    // than a picked user's.
                    dismiss();
                    if (mListener != null) {
                        Log.e("Im in here =>", "mlistner if found");
                        mListener.changeStatus(mViewModel.getButtonValue(), mViewModel.getButtonOnClick());
                        // Clearing the store discards the view model, so its state does not carry
                        // over to a later sheet.
                        getViewModelStore().clear();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onDestroyView", "called");
        // Releases the binding and adapter so the destroyed view is not held in memory.
        binding.unbind();
        this.binding = null;
        this.adapter = null;
    }

    /**
     * Implemented by the caller to learn which button value and click string the sheet ended with.
     */
    public interface BottomSheetUserListListener {
        void changeStatus(String buttonValue, String buttonClick);
    }
}
