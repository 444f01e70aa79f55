/*
 * Pages through Report records received in the launching Intent, one per page of an
 * AdapterViewFlipper filled by MaterialMonBreakUpFlipperAdapter. onCreate binds edit_form, wires
 * the back, previous and next clicks, reads the list and start index from the extras, and only
 * then builds the adapter. onClick moves the flipper with slide animations and toggles the
 * buttons, and enableButtons sets their starting state.
 */
package com.talsalix.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talsalix.R;
import com.talsalix.databinding.EditFormBinding;
import com.talsalix.model.Report;
import com.talsalix.util.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class EditMaterialMonthlyBreakUp extends AppCompatActivity implements View.OnClickListener {
    EditFormBinding binding;
    EditMaterialMonthlyBreakUp context = EditMaterialMonthlyBreakUp.this;
    ArrayList<Report> reportList = new ArrayList<>();
    /**
     * Index of the record shown first; stays -1 when the Intent carries no extras.
     */
    private int position = -1;
    MaterialMonBreakUpFlipperAdapter flipperAdapter;

    private DatePickerDialogFragment dialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.edit_form);
        initToolBar();
        initViews();

        // Extras must be read before initAdapter runs, since the adapter and start index come from
        // them; without extras the list stays empty.
        if (getIntent().getExtras() != null) {
            reportList = getIntent().getExtras().getParcelableArrayList("List");
            position = getIntent().getExtras().getInt("Position");

        }

        dialogFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar C = GregorianCalendar.getInstance();
                C.set(year, month,dayOfMonth);
                dateFormat.format(C.getTime());

            }
        },null,null,this);
        // Runs last so the flipper is built from the list and index read above.
        initAdapter();
    }

    private void initToolBar() {
        binding.toolbar.imageBack.setOnClickListener(this);
        binding.toolbar.toolbarTitle.setText("View Material Monthly Breakup");

    }


    private void initViews() {
        binding.btnPrev.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Separate ifs on view identity, so one click matches at most one branch.
        if (v == binding.toolbar.imageBack) {
            onBackPressed();

        }

        if (v == binding.btnPrev) {
            // At the first record the button is only disabled and the flipper does not move.
            if (binding.adapterViewFlipper.getDisplayedChild() == 0) {
                binding.btnPrev.setEnabled(false);
            } else {
                binding.btnPrev.setEnabled(true);
                binding.btnNext.setEnabled(true);
                // Previous slides in from the left and out to the right; next uses the mirrored
                // pair.
                binding.adapterViewFlipper.setInAnimation(context, R.animator.left_in);
                binding.adapterViewFlipper.setOutAnimation(context, R.animator.right_out);
                binding.adapterViewFlipper.showPrevious();
            }

        }
        if (v == binding.btnNext) {
            // The end is detected on the tap after reaching it: with three records, moving from
            // index 1 to 2 leaves next enabled, and only the following tap disables it.
            if (binding.adapterViewFlipper.getDisplayedChild() == reportList.size() - 1) {
                binding.btnNext.setEnabled(false);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnPrev.setEnabled(true);
                binding.adapterViewFlipper.setInAnimation(context, R.animator.right_in);
                binding.adapterViewFlipper.setOutAnimation(context, R.animator.left_out);
                binding.adapterViewFlipper.showNext();
            }
        }

    }


    private void enableButtons() {

        // Reads the child the flipper actually shows after setDisplayedChild, not the position
        // field.
        int currentPos = binding.adapterViewFlipper.getDisplayedChild();

        // Index 0 is tested first, so with a single record prev is disabled while next stays
        // enabled.
        if (currentPos == 0) {
            binding.btnPrev.setEnabled(false);
            binding.btnNext.setEnabled(true);

        } else if (currentPos == reportList.size() - 1) {
            binding.btnPrev.setEnabled(true);
            binding.btnNext.setEnabled(false);
        } else {
            binding.btnPrev.setEnabled(true);
            binding.btnNext.setEnabled(true);

        }

    }


    private void initAdapter() {
        flipperAdapter = new MaterialMonBreakUpFlipperAdapter(context, reportList);
        binding.adapterViewFlipper.setAdapter(flipperAdapter);
        // Jumps to the caller's chosen record before button state is computed from it.
        binding.adapterViewFlipper.setDisplayedChild(position);
        enableButtons();
    }


}
