/*
 * Lets the user page through the shared list of purchase requisition entries one form at a time
 * and check each entry's quantity before moving on. onCreate inflates the layout, wires the
 * toolbar and the Prev/Next buttons, and takes the list and the starting index from the launching
 * intent. It then builds the flipper adapter. The Prev/Next handlers check the entry at the
 * page shown before each page turn, refresh the adapter and animate in the chosen direction.
 * The adapter calls onSaveClicked back through the EditFormListener interface.
 */
package com.talsalix.purchase_req;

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
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.util.CommonMethods;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own toolbar and navigation buttons, and as the
 * EditFormListener handed to the flipper adapter.
 */
public class EditPurchaseRequisition extends AppCompatActivity implements View.OnClickListener, EditFormListener {

    private ImageView imageBack;
    private TextView txtActCode,txtActName,txtItemGroup,txtItemDesc,txtEstQty,txtIndQty,txtItemCode,
            txtIssueQty,txtBalQty,txtProjStock;
    private EditText etReqDate,etQty,etItemBrand;
    private DatePickerDialogFragment dialogFragment;
    /**
     * Index of the entry to open first, read from the "Position" extra; it is also the entry that
     * validateFields checks.
     */
    private int position = -1;

    public Button btnNext, btnPrev;
    /**
     * Starts empty and is replaced in onCreate by a reference to
     * PurchaseReqFormFragment.purReqList, so both see the same entry objects.
     */
    List<PurchaseRequisition> entriesList = new ArrayList<>();
    AdapterViewFlipper adapterViewFlipper;
    PurReqFlipperAdapter flipperAdapter;


    /**
     * The steps run in this order for a reason: initViews must find the flipper before initAdapter
     * uses it, and initAdapter must run after the list is taken from the fragment, because the
     * adapter is built with that list reference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_purchase_req);
        initToolBar();
        initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("List");
            // The list comes from the fragment's static field, not from the bundle, so it is the
            // same list object and is not copied.
            entriesList = PurchaseReqFormFragment.purReqList;
            position = bundle.getInt("Position");
        }
        initAdapter();
    }


    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        mTitle.setText("EDIT PURCHASE REQUISITION");
    }

    //initializing views
    private void initViews() {
        adapterViewFlipper = findViewById(R.id.adapterViewFlipper);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }


    //getting data from intent extras and setting into widgets
    private void setData() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            txtActCode.setText(bundle.getString("EXTRA_ACT_CODE"));
            txtActName.setText(bundle.getString("EXTRA_ACT_NAME"));
            txtItemCode.setText(bundle.getString("EXTRA_ITEM_CODE"));
            txtItemGroup.setText(bundle.getString("EXTRA_ITEM_GROUP"));
            txtItemDesc.setText(bundle.getString("EXTRA_ITEM_DESC"));
            txtEstQty.setText(bundle.getString("EXTRA_EST_QTY"));
            txtIndQty.setText(bundle.getString("EXTRA_IND_QTY"));
            txtIssueQty.setText(bundle.getString("EXTRA_ISSUE_QTY"));
            txtBalQty.setText(bundle.getString("EXTRA_BAL_QTY"));
            txtProjStock.setText(bundle.getString("EXTRA_PRO_STOCK"));
            etQty.setText(bundle.getString("EXTRA_ITEM_BRAND"));
            etItemBrand.setText(bundle.getString("EXTRA_ITEM_BRAND"));
            etQty.setText(bundle.getString("EXTRA_QTY"));
            etReqDate.setText(bundle.getString("EXTRA_REQ_DATE"));
        }

    }

    /**
     * Back arrow, Prev and Next all arrive here and are told apart by comparing the view.
     */
    @Override
    public void onClick(View view) {

        if (view == imageBack) {
            onBackPressed();
        }

        if (view == btnPrev) {
            // On the first page Prev only disables itself and does not move.
            if (adapterViewFlipper.getDisplayedChild() == 0) {
                btnPrev.setEnabled(false);
            } else {
                // A page turn happens only when validation passes; otherwise a toast is shown and
                // the current page stays.
                if (validateFields()){
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
                // Refreshing the adapter before the page turn makes the flipper build the next
                // page from the current entry data.
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(this, R.animator.left_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.right_out);
                adapterViewFlipper.showPrevious();
                }
            }
        }
        if (view == btnNext) {
            // On the last page Next only disables itself. For example, with three entries that is
            // displayed child 2.
            if (adapterViewFlipper.getDisplayedChild() == entriesList.size() - 1) {
                btnNext.setEnabled(false);
            } else {
                if (validateFields()) {
                btnNext.setEnabled(true);
                btnPrev.setEnabled(true);
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(this, R.animator.right_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.left_out);
                adapterViewFlipper.showNext();
                }
            }
        }
    }


    /**
     * Sets both buttons from the displayed index. The first-page check wins, so a one-entry list
     * gets Prev disabled and Next enabled.
     */
    private void enableButtons() {
        int currentChildIndex = adapterViewFlipper.getDisplayedChild();
        if (currentChildIndex == 0) {
            //disabled button
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);
        } else {
            if (currentChildIndex == entriesList.size() - 1) {
                btnPrev.setEnabled(true);
                btnNext.setEnabled(false);
            } else {
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
            }
        }
    }

    //setting adapter to the viewFlipper
    private void initAdapter() {
        // The activity is passed both as the context and as the EditFormListener that receives
        // save clicks.
        flipperAdapter = new PurReqFlipperAdapter(this, entriesList,this);
        adapterViewFlipper.setAdapter(flipperAdapter);
        // Opens the flipper at the entry chosen in the launching screen before the button states
        // are computed.
        adapterViewFlipper.setDisplayedChild(position);
        enableButtons();
    }


    /**
     * Shows the brand, activity code and balance quantity of the entry at the index the adapter
     * reports.
     */
    @Override
    public void onSaveClicked(int position) {
        ToastUtil.showToastMessage("Item Brand = "+entriesList.get(position).getItemBrand()+"\n"
                +"Activity Code = "+entriesList.get(position).getActivityCode()+"\n"
                +"Balance Qty = "+entriesList.get(position).getBalanceQty()+"\n ",this);

    }

    //validating fields
    private boolean validateFields() {
        // Rejects a quantity that is exactly "0" or empty. A string such as "00" passes, because
        // this is a string comparison.
        int shown = adapterViewFlipper.getDisplayedChild();
        if (entriesList.get(shown).getQuantity().equals("0") || entriesList.get(shown).getQuantity().equals("")) {
            CommonMethods.showToastMessage("Please select Quantity", this);
            return false;
        }

        return true;
    }


    /**
     * Delegates to the default back behaviour; the toolbar back arrow also ends up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //showing warning about negative balance quantity
    private void openDailog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Bal. Qty. should be greater than or equal to 0" + "\n" + "\n");
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
        alert11.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
        alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));

    }


}
