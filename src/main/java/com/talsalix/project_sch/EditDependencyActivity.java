/*
 * Edits task dependencies one per page. It reads a parcelable dependency list ("List") and a start
 * index ("Position") from the intent extras, then shows the list in an AdapterViewFlipper. Prev
 * and Next step between pages with slide animations and enable or disable at the ends. In
 * onCreate, views are found before the extras are read, and both happen before initAdapter, so the
 * adapter gets the received list and the flipper can jump to the start page.
 */
package com.talsalix.project_sch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talsalix.R;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.Dependency;

import java.util.ArrayList;
import java.util.List;

public class EditDependencyActivity extends AppCompatActivity implements View.OnClickListener, EditFormListener {

    ImageView imageBack;
    AdapterViewFlipper adapterViewFlipper;

    DependencyFlipperAdapter flipperAdapter;

    Button btnPrev;
    Button btnNext;

    List<Dependency> dependencyList = new ArrayList<>();

    TextView txtTaskId;
    TextView txtTaskName;
    EditText etDepType;
    EditText etOverlap;
    EditText etDelay;

    /**
     * Stays -1 when the activity starts without extras.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_form);
        initToolBar();
        initViews();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dependencyList = bundle.getParcelableArrayList("List");
            position = bundle.getInt("Position");
        }
        initAdapter();

    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        toolbar_title.setText("EDIT DEPENDENCY");
    }

    private void initViews() {

        adapterViewFlipper = findViewById(R.id.adapterViewFlipper);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    private void setData() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            txtTaskId.setText(bundle.getString("EXTRA_TASK_ID"));
            txtTaskName.setText(bundle.getString("EXTRA_TASK_NAME"));
            etDepType.setText(bundle.getString("EXTRA_DEP_TYPE"));
            etOverlap.setText(bundle.getString("EXTRA_OVERLAP"));
            etDelay.setText(bundle.getString("EXTRA_DELAY"));
        }

    }

    @Override
    public void onClick(View v) {
        // The toolbar back icon behaves like the system Back button.
        if (v == imageBack) {

            onBackPressed();
        }

        if (v == btnPrev) {
            // On the first page, pressing Prev only disables the button without moving. Otherwise
            // the flipper steps back and both buttons are enabled.
            if (adapterViewFlipper.getDisplayedChild() == 0) {
                //disable button
                btnPrev.setEnabled(false);
            } else {
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
                // Backward moves use left_in and right_out, and forward moves use the mirror pair,
                // so the slide follows the direction.
                adapterViewFlipper.setInAnimation(this, R.animator.left_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.right_out);
                adapterViewFlipper.showPrevious();
            }
        }

        if (v == btnNext) {
            // The last page index is size - 1. With four dependencies, pressing Next on page 3
            // disables Next instead of moving.
            if (adapterViewFlipper.getDisplayedChild() == dependencyList.size() - 1) {
                //disable button
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
                btnPrev.setEnabled(true);
                adapterViewFlipper.setInAnimation(this, R.animator.right_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.left_out);
                adapterViewFlipper.showNext();

            }
        }

    }

    @Override
    public void onSaveClicked(int position) {

    }

    /**
     * Sets the initial button state from the displayed page. With a single dependency, page 0
     * takes the first branch, so Next starts enabled.
     */
    private void enableButtons() {
        int current = adapterViewFlipper.getDisplayedChild();
        if (current == 0) {
            //disable button
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);
        } else if (current == dependencyList.size() - 1) {
            //disable button
            btnPrev.setEnabled(true);
            btnNext.setEnabled(false);
        } else {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }

    private void initAdapter() {
        flipperAdapter = new DependencyFlipperAdapter(this, dependencyList, this);
        adapterViewFlipper.setAdapter(flipperAdapter);
        // Jumps straight to the page for the position passed in the extras, then sets the buttons
        // to match it.
        adapterViewFlipper.setDisplayedChild(position);
        enableButtons();
    }


}
