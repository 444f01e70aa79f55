/*
 * Lets the user page through goods-received-note entries one at a time in an AdapterViewFlipper,
 * with Prev/Next buttons that slide between pages and disable themselves at either end. The
 * entries arrive as a JSON string under "Listdd" and the starting page under "Position". onCreate
 * parses both before initAdapter builds the flipper, so that order must hold. Leaving, by either
 * the toolbar back image or system back, is blocked while the current entry's received quantity is
 * empty or exceeds its PO balance. Those values are read from the static GrnFormFragment.grnList
 * at the adapter's current position.
 */
package com.talsalix.grn;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talsalix.R;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.GoodsReceivedNote;
import com.talsalix.util.JsonUtil;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditGrnEntriesActivity extends AppCompatActivity implements View.OnClickListener, EditFormListener {
    public Button btnPrev;
    public Button btnNext;
    List<GoodsReceivedNote> entriesList = new ArrayList<>();
    private ImageView imageBack;
    private TextView txtItemGroup;
    private TextView txtItemDesc;
    private TextView txtAsOnPoBal;
    private EditText etChallanQty;
    /**
     * Stays -1 unless the intent supplies "Position"; initAdapter passes this value straight to
     * setDisplayedChild.
     */
    private int position = -1;
    GrnFlipperAdapter flipperAdapter;
    AdapterViewFlipper adapterViewFlipper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_form);
        initToolBar();
        initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The JSON parse builds new GoodsReceivedNote objects, so this list is separate from
            // the objects the caller serialized.
            entriesList = (List) JsonUtil.jsonArrayToListObject(bundle.getString("Listdd"), GoodsReceivedNote.class);
            position = bundle.getInt("Position");
        }
        initAdapter();
    }

    private void initToolBar() {
        Toolbar toolBar = findViewById(R.id.toolbar);
        TextView txt_toolBar_title = (TextView) toolBar.findViewById(R.id.toolbar_title);
        imageBack = (ImageView) toolBar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        txt_toolBar_title.setText("EDIT GOODS RECEIVED NOTE");
    }

    private void initViews() {
        etChallanQty = (EditText) findViewById(R.id.et_challan_date);
        adapterViewFlipper = findViewById(R.id.adapterViewFlipper);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    private void setData() {
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            txtItemGroup.setText(extras.getString("EXTRA_ITEM_GROUP"));
            txtItemDesc.setText(extras.getString("EXTRA_ITEM_DESC"));
            txtAsOnPoBal.setText(extras.getString("EXTRA_PO_BAL"));
            etChallanQty.setText(extras.getString("EXTRA_CHALLAN_QTY"));


        }
    }

    @Override
    public void onClick(View v) {

        if (v == imageBack) {
            // This is the same check as onBackPressed. An empty received quantity shows a toast
            // and keeps the screen open, which also keeps parseDouble below from ever seeing an
            // empty string.
            if (GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getRequiredQuanity().isEmpty()) {
                ToastUtil.showToastMessage("Received Quantity Can Not empty", this);

                return;
            }

            // Both values are parsed as doubles, so a non-numeric string throws
            // NumberFormatException here.
            double po_bal = Double.parseDouble(GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getAsOnPoBal());

            double req_qty = Double.parseDouble(GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getRequiredQuanity());

            if (req_qty > po_bal) {
                openDailog();
            } else {
                onBackPressed();
            }
        }


        if (v == btnPrev) {

            // On the first page this click only disables Prev and does not move; Next keeps its
            // current state.
            if (adapterViewFlipper.getDisplayedChild() == 0) {
                btnPrev.setEnabled(false);
            } else {

                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
                // Rebinds the flipper's pages from the adapter before the slide animation runs.
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(EditGrnEntriesActivity.this, R.animator.left_in);
                adapterViewFlipper.setOutAnimation(EditGrnEntriesActivity.this, R.animator.right_out);
                adapterViewFlipper.showPrevious();
            }

        }

        if (v == btnNext) {

            // The last index is size - 1. For example, with 3 entries, a click while page 2 is
            // shown only disables Next.
            if (adapterViewFlipper.getDisplayedChild() == entriesList.size() - 1) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
                btnPrev.setEnabled(true);
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(EditGrnEntriesActivity.this, R.animator.right_in);
                adapterViewFlipper.setOutAnimation(EditGrnEntriesActivity.this, R.animator.left_out);
                adapterViewFlipper.showNext();
            }

        }
    }

    /**
     * Sets both buttons from the page shown. With 4 entries, page 0 gives Prev off and Next on,
     * page 3 gives Prev on and Next off, and pages 1 and 2 give both on. With a single entry, page
     * 0 matches the first branch, so Next stays enabled.
     */
    private void enableButtons() {
        int displayedChild = adapterViewFlipper.getDisplayedChild();
        if (displayedChild == 0) {
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);
        } else if (displayedChild == entriesList.size() - 1) {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(false);
        } else {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {

        if (GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getRequiredQuanity().isEmpty()) {
            ToastUtil.showToastMessage("Received Quantity Can not Empty ", this);

            return;
        }


        double po_bal = Double.parseDouble(GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getAsOnPoBal());
        double req_qty = Double.parseDouble(GrnFormFragment.grnList.get(flipperAdapter.currentPostion).getRequiredQuanity());

        // Equal values pass. With a balance of "10", a received quantity of "10" closes the
        // activity, while "12" opens the dialog and the user stays on the page.
        if (req_qty > po_bal) {
            openDailog();
        } else {
            super.onBackPressed();
        }

    }


    private void initAdapter() {


        flipperAdapter = new GrnFlipperAdapter(this, entriesList, this);
        adapterViewFlipper.setAdapter(flipperAdapter);
        // Runs after setAdapter so the jump applies to the adapter's pages. enableButtons then
        // reads the resulting displayed child.
        adapterViewFlipper.setDisplayedChild(position);
        enableButtons();
    }

    /**
     * Callback from EditFormListener; the body is empty, so a save triggered from a page does
     * nothing in this activity.
     */
    @Override
    public void onSaveClicked(int currentPosition) {


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    ///Open Dailog
    private void openDailog(){
        // Builds a modal notice for a received quantity above the balance. setCancelable(false)
        // means neither back nor an outside touch closes it, only Ok, which just dismisses it and
        // leaves the activity open.
        AlertDialog.Builder builder = new AlertDialog.Builder(EditGrnEntriesActivity.this);
        builder.setMessage("Received Qty. should be less than or equal to Balance Quantity Allowed")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
        // Button colours are applied after show() because the dialog creates its buttons only once
        // it is shown.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
    }

}
