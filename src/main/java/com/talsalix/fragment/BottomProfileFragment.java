/*
 * Shows the signed-in user's name and mobile number in a bottom sheet and hands logout to the
 * hosting NavigationActivity. The values arrive as fragment arguments in onCreate and are bound
 * into the inflated layout in onCreateView. That same step retitles the activity toolbar and hides
 * its count area before wiring the logout tap.
 */
package com.talsalix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.databinding.FragmentBottomProfileBinding;

public class BottomProfileFragment extends BottomSheetDialogFragment {

    FragmentBottomProfileBinding binding;
    NavigationActivity navigationActivity;
    private String name, number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so the name and number views are given null
        // text.
        if (getArguments() != null) {
            name = getArguments().getString("UserName");
            number = getArguments().getString("MobileNum");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_profile, container, false);

        // The host must be a NavigationActivity, or this cast throws. The reference is kept
        // because the logout listener calls back into it later.
        navigationActivity = (NavigationActivity) requireActivity();
        navigationActivity.binding.appBarContainer.toolbarTitle.setText("Profile");
        navigationActivity.binding.appBarContainer.llCount.setVisibility(View.INVISIBLE);

        binding.tvName.setText(name);
        binding.tvNumber.setText(number);

        onClick();

        return binding.getRoot();
    }

    private void onClick() {
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationActivity.logoutConfirmationDialog();
            }
        });
    }

}
