/*
 * Edits goods issue note entries one at a time in a flipper that pages through the list the caller
 * passes in. onCreate unpacks the entries and form context from the intent. Only when the network
 * is up, it then requests a combo list from the server under a progress dialog. The shared
 * response listener dispatches on the request tag; the "GRNPO FIELD" reply fills iteamGroupList
 * and only then builds the flipper adapter and jumps to the requested entry. Prev and Next move
 * one entry with slide animations and are enabled or disabled by comparing the displayed index
 * with the list bounds.
 */
package com.talsalix.gin;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.JsonUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditGinEntriesActivity extends AppCompatActivity implements View.OnClickListener, EditFormListener {

    /**
     * Shows one GoodsIssueNote per child; the displayed child index equals the index in
     * entriesList, which the button logic relies on.
     */
    AdapterViewFlipper adapterViewFlipper;
    public Button btnNext, btnPrev;

    private TextView txtActCode, txtItemGroup, txtItemDesc, txtItemCode, txtItemBrand, txtEstQty, txtGodownBal;
    private EditText etIssuedQty;
    private TextView txtGrnBal;
    private ImageView imageBack;
    ArrayList<GoodsIssueNote> entriesList = new ArrayList<>();
    GinFlipperAdapter flipperAdapter;

    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    private ProgressDialog mWaiting;
    /**
     * Stays -1 only when the intent carries no extras; otherwise it is overwritten with the row
     * the caller clicked.
     */
    private int position = -1;

    private String issueMethod, mastActCodeList, projectName, gindate;
    /**
     * Combo values handed to the flipper adapter; once a response is parsed, index 0 is always the
     * "Select" placeholder, so server value i sits at index i + 1.
     */
    private List<String> iteamGroupList = new ArrayList<>();
    private List<String> iteamDecList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_form);

        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);

        initToolBar();
        initViews();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // The list arrives as a JSON string under "Listdd" and is rebuilt into GoodsIssueNote
            // objects; the parcelable "List" extra the caller also sends is not read here.
            entriesList = (ArrayList<GoodsIssueNote>) JsonUtil.jsonArrayToListObject(bundle.getString("Listdd"), GoodsIssueNote.class);
            position = (int) bundle.getInt("Position");
            issueMethod = bundle.getString("issueMethod");
            mastActCodeList = bundle.getString("mastActCodeList");
            projectName = bundle.getString("projectName");
            gindate = bundle.getString("gindate");
        }
        // Without a connection no request is made, so the adapter is never built and the flipper
        // stays empty behind the alert.
        if (NetworkUtil.isNetworkOnline(this))
            callGrnPoFieldApi();
        else
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
    }

    private void callGrnPoFieldApi() {
        try {
            // Every branch of the response listener dismisses this dialog, including parse
            // failures and onErrorResponse.
            mWaiting = ProgressDialog.show(this, "", "Loading...", false);
            // Yields the plain entry count; with two entries the URL carries "extension=_2".
            int size = Integer.parseInt(String.valueOf(entriesList.size()));

            final String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_" + size + "&jcodelist=@j@@jj@&jcodelist=@j@@jj@&jidlist=10188@@10188/;&filtervalue=&ask=COMMAND_NAME_1&random=87&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";

            // The reply comes back to responseListener tagged "GRNPO FIELD", which selects the
            // branch that builds the adapter.
            volleyManager.doUpload(url, "GRNPO FIELD", 0, responseListener, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            // One listener serves every request, so the tag must match the string passed to
            // doUpload exactly; a reply whose tag matches no branch is ignored and the dialog
            // stays up.
            if (tag.equals("GRNPO FIELD")) {
                Log.e("GRNPO FIELD", response);
                // Cleared first so a repeated response replaces the list rather than appending to
                // it. Example: reply ["A","B"] gives ["Select","A","B"].
                iteamGroupList.clear();
                try {
                    iteamGroupList.add("Select");
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String actCode = jsonArray.get(i).toString();
                        iteamGroupList.add(actCode);
                    }
                    // The adapter is created only here, after the list is filled, so the flipper
                    // pages receive the finished combo values; a malformed reply throws before
                    // this line and leaves no adapter.
                    initAdapter();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogHelper.showAlertDialog(EditGinEntriesActivity.this, "Error", "Unable to load entries, please try again", false, false);
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            } else if (tag.equals("ITEAM DECRPTION")) {
                Log.e("ITEAM DECRPTION", response);
                iteamDecList.clear();
                try {
                    iteamDecList.add("Select");
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String actCode = jsonArray.get(i).toString();
                        iteamDecList.add(actCode);
                    }
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            } else if (tag.equals("ITAM REMAING DATA")) {
                Log.e("ITAM REMAING DATA", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // names() is null for an empty object and get(8) throws when there are fewer
                    // than nine keys; either failure lands in the catch, which still dismisses the
                    // dialog.
                    jsonObject.optString((String) jsonObject.names().get(8));

                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            // A failed request only closes the dialog; nothing is shown to the user and the
            // adapter is not created.
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        imageBack = toolbar.findViewById(R.id.image_back);
        imageBack.setOnClickListener(this);
        toolbarTitle.setText("EDIT GOODS ISSUE NOTE");
    }

    private void initViews() {
        adapterViewFlipper = findViewById(R.id.adapterViewFlipper);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);

        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three checks are independent ifs, but a click comes from only one view, so at most
        // one branch runs.
        if (view == imageBack) {
            onBackPressed();
        }

        if (flipperAdapter == null) {
            return;
        }

        if (view == btnPrev) {
            // On the first entry the click only disables Prev and does not move, so the index
            // never goes below zero.
            if (adapterViewFlipper.getDisplayedChild() == 0) {
                btnPrev.setEnabled(false);
            } else {
                btnPrev.setEnabled(true);
                btnNext.setEnabled(true);
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(this, R.animator.left_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.right_out);
                adapterViewFlipper.showPrevious();
            }
        }

        if (view == btnNext) {
            // Example with three entries: at index 2 the click disables Next instead of advancing
            // past the end.
            if (adapterViewFlipper.getDisplayedChild() == entriesList.size() - 1) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
                btnPrev.setEnabled(true);
                flipperAdapter.notifyDataSetChanged();
                adapterViewFlipper.setInAnimation(this, R.animator.right_in);
                adapterViewFlipper.setOutAnimation(this, R.animator.left_out);
                adapterViewFlipper.showNext();
            }
        }

    }

    /**
     * Sets both buttons from the current index: with three entries, index 0 gives Prev off and
     * Next on, index 2 the reverse, and index 1 both on. With a single entry the first branch
     * wins, so Next starts enabled and is turned off on its first click.
     */
    private void enableButtons() {
        int isDisplayed = adapterViewFlipper.getDisplayedChild();
        if (isDisplayed == 0) {
            btnPrev.setEnabled(false);
            btnNext.setEnabled(true);

        } else if (isDisplayed == entriesList.size() - 1) {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(false);
        } else {
            btnPrev.setEnabled(true);
            btnNext.setEnabled(true);
        }
    }

    private void initAdapter() {
        flipperAdapter = new GinFlipperAdapter(this, entriesList, this, iteamGroupList, issueMethod, mastActCodeList, projectName, gindate);
        adapterViewFlipper.setAdapter(flipperAdapter);
        // Must follow setAdapter, because the flipper can only show a child once it has an adapter
        // to draw it from; enableButtons then reads this index.
        adapterViewFlipper.setDisplayedChild(position);
        enableButtons();
    }

    @Override
    public void onSaveClicked(int position) {

    }


    private void openDailog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Non-cancelable, so only the Ok button closes it.
        builder.setMessage("GRN Stock should be greater than or equal to Issued Qty\n\n")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        // The dialog creates its buttons when shown, so the colour calls have to come after
        // show().
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
    }
}
