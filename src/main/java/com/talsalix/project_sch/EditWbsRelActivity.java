/*
 * Shows a list of Wbs records one card at a time in an AdapterViewFlipper, with Prev and Next
 * buttons stepping between the cards. onCreate calls initViews before it reads the extras and
 * before initAdapter, because initAdapter binds the flipper and enableButtons reads the button
 * fields. The list and the starting index arrive as Intent extras under "List" and "Position". The
 * same list is handed to WbsFlipperAdapter, which calls back through EditFormListener. The buttons
 * are enabled or disabled by whether the displayed child is the first or the last index of
 * wbsList.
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
import com.talsalix.model.Wbs;

import java.util.ArrayList;
import java.util.List;

public class EditWbsRelActivity extends AppCompatActivity implements View.OnClickListener, EditFormListener{

    AdapterViewFlipper adapterViewFlipper;
    ImageView imageBack;
    Button btnPrev, btnNext;
    WbsFlipperAdapter flipperAdapter;
    TextView txtActCode, txtSchActPercent, txtQuantity, txtUnit;
    EditText etActPercent, etTaskSecUnit, etTaskSecQty;
    List<Wbs> wbsList = new ArrayList<>();
    /**
     * Stays -1 until the "Position" extra is read; it is the child that initAdapter shows first.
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
            // Replaces the empty default list with the parcelable list, so initAdapter has to run
            // after this to hand the adapter the received records.
            wbsList = bundle.getParcelableArrayList("List");
            position = bundle.getInt("Position");
        }

        initAdapter();
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        mTitle.setText("EDIT WBS ACTIVITIES RELATION");

    }

    private void initViews(){
        adapterViewFlipper = (AdapterViewFlipper) findViewById(R.id.adapterViewFlipper);
        btnPrev = (Button) findViewById(R.id.btn_prev);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    private void setData(){

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            txtActCode.setText(bundle.getString("EXTRA_ACT_CODE"));
            txtSchActPercent.setText(bundle.getString("EXTRA_SCH_ACT_PERCENT"));
            txtQuantity.setText(bundle.getString("EXTRA_QTY"));
            txtUnit.setText(bundle.getString("EXTRA_UNIT"));
            etActPercent.setText(bundle.getString("EXTRA_ACT_PERCENT"));
            etTaskSecUnit.setText(bundle.getString("EXTRA_SEC_UNIT"));
            etTaskSecQty.setText(bundle.getString("EXTRA_SEC_QTY"));
        }
    }

    @Override
    public void onClick(View view) {

        // The three checks are independent ifs that compare the tapped view by identity against
        // the fields set in initToolBar and initViews.
        if(view == imageBack){
            onBackPressed();
        }

        if(view == btnPrev){
            // At index 0 there is no earlier card, so the tap only disables Prev. Otherwise both
            // buttons are enabled and the flipper gets its backward pair of animators before it
            // steps back one child.
            if (adapterViewFlipper.getDisplayedChild() == 0) {
                btnPrev.setEnabled(false);
            } else {
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);

                adapterViewFlipper.setInAnimation(this, R.animator.left_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.right_out);
                adapterViewFlipper.showPrevious();
            }
        }

        if(view == btnNext){
            // The last index is wbsList.size()-1. With four records, a tap while child 3 is shown
            // only disables Next.
            if (adapterViewFlipper.getDisplayedChild() == wbsList.size()-1) {
                btnNext.setEnabled(false);
            }
            else{
                btnNext.setEnabled(true);
                btnPrev.setEnabled(true);

                adapterViewFlipper.setInAnimation(this, R.animator.right_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.left_out);
                adapterViewFlipper.showNext();
            }
        }

    }

    /**
     * Sets both buttons from the displayed child alone. With four records, child 0 gives Prev off
     * and Next on, child 3 gives Prev on and Next off, and children 1 and 2 enable both.
     */
    private void enableButtons(){
        int currentPosition = adapterViewFlipper.getDisplayedChild();

        if(currentPosition == 0){
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);
        }else if(currentPosition == (wbsList.size()-1)){
            btnPrev.setEnabled(true);
            btnNext.setEnabled(false);
        }else{
            btnPrev.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }

    private void initAdapter(){
        flipperAdapter = new WbsFlipperAdapter(this, wbsList, this);
        adapterViewFlipper.setAdapter(flipperAdapter);
        // Jumps straight to the passed position before enableButtons reads the displayed child, so
        // the buttons match the starting card.
        adapterViewFlipper.setDisplayedChild(position);

        enableButtons();

    }

    @Override
    public void onSaveClicked(int position) {

    }
}
