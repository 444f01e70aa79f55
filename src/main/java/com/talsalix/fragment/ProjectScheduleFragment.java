/*
 * Builds the project schedule screen with a manual start date field and start and end date views.
 * initViews binds the fields and registers this fragment as their click handler. The shared
 * picker's callback can route a date to any of the three fields through mView, writing it as
 * dd/MM/yyyy. onClick sets mView and opens the picker from any of the three fields.
 */
package com.talsalix.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.talsalix.R;
import com.talsalix.util.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ProjectScheduleFragment extends Fragment implements View.OnClickListener{

    private DatePickerDialogFragment dialogFragment;
    private EditText etManStartDate;
    private TextView etStartDate, etEndDate;
    Button btnWbsAct, btnDepDetails;
    /**
     * Holds the field that should receive the next picked date. It starts as a detached
     * placeholder view.
     */
    View mView;


    public ProjectScheduleFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_project_schedule,container, false);
        Toolbar toolbar = (Toolbar)getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_proj_sch);

        initViews(view);

        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendarInstance = GregorianCalendar.getInstance();
                calendarInstance.set(year, monthOfYear, dayOfMonth);
                String date_value = sdf.format(calendarInstance.getTime());
                // Fields are checked in order. Any mView that is neither the manual start field
                // nor the start view, including the placeholder, falls through to the end date.
                if (mView == etManStartDate) {
                    etManStartDate.setText(date_value);
                } else if(mView == etStartDate) {
                    etStartDate.setText(date_value);
                } else {
                    etEndDate.setText(date_value);
                }
            }
        }, null, null, getActivity());

        return view;
    }


    private void initViews(View view){
        mView = new View(getActivity());
        etManStartDate = (EditText) view.findViewById(R.id.et_manual_strt_dt);
        etManStartDate.setOnClickListener(this);

        etStartDate = (TextView) view.findViewById(R.id.et_start_dt);
        etStartDate.setOnClickListener(this);

        etEndDate = (TextView) view.findViewById(R.id.et_end_dt);
        etEndDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == etManStartDate || view == etStartDate || view == etEndDate) {
            mView = view;
            // mView is updated first. Showing an already added dialog fragment throws, so taps
            // while it is open are ignored.
            if (dialogFragment.isAdded()) {
                return;
            }
            dialogFragment.show(getChildFragmentManager(), "Date");
        }
    }
}
