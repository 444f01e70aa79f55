/*
 * Screen that collects one goods issue entry and hands it back to the calling screen. On start it
 * reads project, sub-project, godown and an extension number from the intent, then requests the
 * activity code and item group lists. Picking an item group requests its item descriptions, and
 * picking a description requests that item's unit and GRN balance. Every request goes through
 * volleyManager with a type tag, and the one responseListener branches on that tag to fill the
 * matching list, spinner or field. Save packs the current selections into a GoodsIssueNote and
 * finishes with result code 300, passing the note as an object and as Jackson JSON.
 */
package com.talsalix.gin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.databinding.ActivityAddGinDlistBinding;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click handler for both the back arrow and the save button; onClick tells them
 * apart by comparing view references.
 */
public class AddGinDList extends AppCompatActivity implements View.OnClickListener {
    AddGinDList context = this;
    private SharedPrefManager prefManager;
    private ProgressDialog mWaiting;
    private VolleyApiCallManager volleyManager;
    ActivityAddGinDlistBinding binding;
    /**
     * Group code taken from the part before the first "---" of the chosen group entry; set by the
     * group spinner and used by the details request and the saved note.
     */
    private String selectedIteamGroup;
    /**
     * Full text of the chosen description entry, kept unsplit; null until a description is picked,
     * which the save handler checks before building the note.
     */
    private String iteamDecr;
    /**
     * Part after the first "---" of the description entry, shown in txtItemCode.
     */
    private String selectedIteamCode;
    private String selectedActivityCode;
    /**
     * Filled from the details response; stays null if that response has not arrived or has no
     * matching key.
     */
    private String unit;
    /**
     * Parsed as an integer by every request to build the extension parameter, e.g. "3" gives
     * extension=_3; a missing or non-numeric extra makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String ginListSize;
    /**
     * These lists back their spinners directly, so after each load index 0 is the "Select"
     * placeholder and list positions equal spinner positions.
     */
    private List<String> activityCodeList = new ArrayList<>();
    private List<String> iteamGroupList = new ArrayList<>();
    private List<String> iteamDecList = new ArrayList<>();
    private String projectName;
    private String subProjectName;
    private String godownName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_add_gin_dlist);

        // Extras are read before initToolBar because the requests it starts use ginListSize,
        // projectName and subProjectName.
        Intent intent = getIntent();
         ginListSize = intent.getStringExtra("ginList");
        projectName = intent.getStringExtra("projectName");
        subProjectName = intent.getStringExtra("subProjectName");
        godownName = intent.getStringExtra("godownName");



        initToolBar();

    }

    /**
     * Sets up the save button, obtains the preference and Volley managers, fills default views and
     * then starts the two first requests; the managers must be assigned before any call method
     * reads them.
     */
    private void initToolBar() {
        initButton();
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(this);
        binding.tool.imageBack.setOnClickListener(this);
        binding.tool.toolbarTitle.setText("Add GIN Entry");

        // Default values shown before any item is picked.
        binding.llMain.txtItemBrand.setText("-");
        binding.llMain.txtGodownBal.setText("0.000");
        binding.llMain.spinnerPoNumber.setTitle("Select Item");
        binding.llMain.spinnerPoNumber.setPositiveButton("OK");

        binding.llMain.spinnerPoNumberDec.setTitle("Select Item");
        binding.llMain.spinnerPoNumberDec.setPositiveButton("OK");

        binding.llMain.spinnerActivitycode.setTitle("Select Item");
        binding.llMain.spinnerActivitycode.setPositiveButton("OK");

        // Both startup requests are sent together; only the item group request shows a progress
        // dialog.
        if (NetworkUtil.isNetworkOnline(context)) {
            callGrnActiviyList();
            callGrnPoFieldApi();
        } else {
            DialogHelper.showAlertDialog(context, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }

        binding.llMain.spinnerActivitycode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // An empty list means no response has filled it yet, so there is no entry to read
                // at this position.
                if (activityCodeList.isEmpty()) {
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                    String selectedText = activityCodeList.get(position).toString();
                    // Position 0 is the "Select" placeholder; choosing it leaves any earlier
                    // activity code in place.
                    if (selectedText.equals("Select")) {

                    } else {
                        selectedText.split("---");
                        // Keeps the text before "--- " with its trailing space, e.g. "A10---
                        // Excavation" gives "A10"; text without that separator is kept whole after
                        // trimming.
                        selectedActivityCode = selectedText.split("--- ")[0].trim();
                        Log.e("Project Name from Po", "splitStrig");
                        Log.e("projetCode", "splitStrig");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        binding.llMain.spinnerPoNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (iteamGroupList.isEmpty()) {
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                    String selectedText = iteamGroupList.get(position).toString();
                    // Choosing the placeholder sends no request and keeps the earlier group.
                    if (selectedText.equals("Select")) {

                    } else {
                        // E.g. "G01 --- Steel" splits into "G01 " and " Steel", so the group
                        // becomes "G01".
                        String[] splitStrig = selectedText.split("---");
                        selectedIteamGroup = splitStrig[0].trim();
                        Log.e("Project Name from Po", "splitStrig");
                        Log.e("projetCode", "splitStrig");

                        // Each new group choice reloads the description list, replacing its
                        // earlier entries.
                        if (NetworkUtil.isNetworkOnline(context)) {

                            calliteamDecrptionApi(selectedIteamGroup);
                        } else {
                            DialogHelper.showAlertDialog(context, "No Internet Connection!", "Please check your internet connection and try again", false, false);
                        }


                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        binding.llMain.spinnerPoNumberDec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (iteamDecList.isEmpty()) {
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                    String selectedText = iteamDecList.get(position).toString();
                    if (selectedText.equals("Select")) {

                    } else {
                        // Kept whole because the details request and the save handler later take
                        // its first part as the description.
                        iteamDecr = selectedText;
                        String[] splitStrig = selectedText.split("---");
                        // Needs at least one "---"; without it index 1 throws
                        // ArrayIndexOutOfBoundsException. E.g. "Bar 12mm --- IT45" gives code
                        // "IT45", while "Bar 12mm" serves as description.
                        selectedIteamCode = splitStrig[1].trim();
                        Log.e("Project Name from Po", "splitStrig");
                        Log.e("projetCode", "splitStrig");
                        binding.llMain.txtItemCode.setText(selectedIteamCode);
                        // The details response fills unit and the GRN balance for this item.
                        if (NetworkUtil.isNetworkOnline(context)) {
                            calliteamremaingDeatilsAPi();

                        } else {
                            DialogHelper.showAlertDialog(context, "No Internet Connection!", "Please check your internet connection and try again", false, false);
                        }

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.llMain.etIssuedQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {

                } else {
                }
            }
        });


    }

    /**
     * Requests the remaining details for the chosen item, repeating the group, the first part of
     * the description, project and godown across the jcodelist records. Needs selectedIteamGroup
     * and iteamDecr set, which the spinner order ensures before this is called.
     */
    private void calliteamremaingDeatilsAPi() {

        int extension = Integer.parseInt(ginListSize);
        String itemCode =  iteamDecr.split("---")[0].trim();
        String jCodeList = selectedIteamGroup + "@j@" + itemCode+ "@j@@jj@"+selectedIteamGroup+"@j@"+itemCode+"@j@@jj@@j@"+selectedIteamGroup+"@j@"+itemCode+"@j@@jj@@jj@FIFO@j@0.000@j@"+selectedIteamGroup+"@j@-@j@dec@j@"+projectName+"@j@"+godownName+"@j@-@j@@j@@j@@j@0@j@0@j@@jj@"+selectedIteamGroup+"@j@"+itemCode+"@j@@j@"+projectName+"@j@@jj@"+selectedIteamGroup+"@j@"+itemCode+"@j@@j@0@j@"+projectName+"@j@@jj@"+projectName+"@j@"+selectedIteamGroup+"@j@"+itemCode+"@j@@j@-@j@@j@-@j@@jj@@j@0.000@j@"+selectedIteamGroup+"@j@"+itemCode+"@j@@j@FIFO@j@@jj@@j@@j@"+selectedIteamGroup+"@j@"+itemCode+"@j@@jj@"+selectedIteamGroup+"@j@@jj@"+selectedIteamGroup+"@j@@jj@";
        // Uri.encode percent-encodes the joined values so spaces or & in names cannot break up the
        // query string; token and cloud code come from prefManager.
        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_" + extension + "&jcodelist=" + Uri.encode(jCodeList) + "&jidlist=36085@@10188/5111/;5113@@10188/5111/;31666@@32761/10188/5111/;18903@@10188/5111/5103/5104/5091/;11509@@39428/11596/10188/5112/5111/5103/5104/19463/18817/32092/18892/35763/35764/;30571@@10188/5111/18817/5103/;31667@@10188/5111/32761/id/5103/;11508@@5103/10188/5111/32092/5112/18817/19463/;46022@@32761/11596/10188/5111/32092/39428/;31970@@18696/18817/10188/5111/;&ask=COMMAND_NAME_1&random=592&+&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1009&AjaxRequestUniqueId=1605167877205170&type=json&json=true";
        // log only the part before the auth token
        Log.e("ITAM REMAING DATA", url.split("&token=")[0]);
        volleyManager.doUpload(url, "ITAM REMAING DATA", 0, responseListener, null);
    }

    /**
     * Loads the descriptions for one group and shows the progress dialog that the ITEAM DECRPTION
     * branch or onErrorResponse dismisses.
     */
    private void calliteamDecrptionApi(String selectedIteamGroup) {
        mWaiting = ProgressDialog.show(this, "", "Loading...", false);
        int extension = Integer.parseInt(ginListSize);
        String jCodeList = selectedIteamGroup + "@j@@j@@jj@";
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_" + extension + "&jcodelist=" + Uri.encode(jCodeList) + "&jidlist=5111@@10188/5111/;&filtervalue=&ask=COMMAND_NAM&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";
        Log.e("ITEAM DECRPTION", url.split("&token=")[0]);
        volleyManager.doUpload(url, "ITEAM DECRPTION", 0, responseListener, null);
    }

    /**
     * Loads the item group options; its jcodelist is fixed text with no user values, and it shows
     * the progress dialog its response branch dismisses.
     */
    private void callGrnPoFieldApi() {
        mWaiting = ProgressDialog.show(this, "", "Loading...", false);
        int extension = Integer.parseInt(ginListSize);
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_" + extension + "&jcodelist=@j@@jj@&jcodelist=@j@@jj@&jidlist=10188@@10188/;&filtervalue=&ask=COMMAND_NAME_1&random=87&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";
        Log.e("GRNPO FIELD", url.split("&token=")[0]);
        volleyManager.doUpload(url, "GRNPO FIELD", 0, responseListener, null);
    }

    /**
     * Loads activity codes for the current project and sub-project; no progress dialog is shown
     * for this request.
     */
    private void callGrnActiviyList() {
        int extension = Integer.parseInt(ginListSize);
        String jCodeList = "@j@" + projectName + "@j@" + subProjectName + "@j@@j@@jj@";
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=_" + extension + "&jcodelist=" + Uri.encode(jCodeList) + "&jidlist=32761@@32761/5103/6769/36120/;&filtervalue=&ask=COMMAND_NAME_1&random=87&token=" + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=522&AjaxRequestUniqueId=1604932465306334&type=json&json=true";
        Log.e("ACTIVITYCODE", url.split("&token=")[0]);
        volleyManager.doUpload(url, "ACTIVITYCODE", 0, responseListener, null);
    }

    /**
     * Makes the save button visible and routes its clicks to onClick.
     */
    private void initButton() {
        binding.llMain.btnSave.setVisibility(View.VISIBLE);
        binding.llMain.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == binding.tool.imageBack) {
            onBackPressed();
        }

        if (v == binding.llMain.btnSave) {
            // Only the description is checked; activity code and unit may still be null and are
            // copied as they are.
            if (iteamDecr == null) {
                DialogHelper.showAlertDialog(context, "Select Item", "Please select an item description", false, false);
                return;
            }
            GoodsIssueNote resClaim = new GoodsIssueNote();
            // Item code is read back from the text view that the description spinner set.
            resClaim.setItemCode(binding.llMain.txtItemCode.getText().toString());
            resClaim.setItemGroup(selectedIteamGroup);
            // Stores the part before "---", the same value sent as the item code in the details
            // request.
            resClaim.setItemDesc(iteamDecr.toString().split("---")[0].trim());
            resClaim.setGodownName(godownName);
            resClaim.setGrnBalance(binding.llMain.txtGrnBal.getText().toString());
            resClaim.setActivityCode(selectedActivityCode);
            resClaim.setUnit(unit);
            resClaim.setIssueQuantity(binding.llMain.etIssuedQty.getText().toString());
            ObjectMapper Obj = new ObjectMapper();
            String jsonStr = null;
            // If serialization fails the stack trace is printed and jsonStr stays null, so the
            // "result" extra carries null.
            try {
                jsonStr = Obj.writeValueAsString(resClaim);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            System.out.println(jsonStr);
            Intent returnIntent = new Intent();
            // The note goes out twice: as an object under "result2", which needs GoodsIssueNote to
            // be Serializable or Parcelable, and as JSON text under "result".
            returnIntent.putExtra("result2",resClaim);
            returnIntent.putExtra("result", jsonStr);
            // The caller must check for result code 300 rather than RESULT_OK.
            setResult(300,returnIntent);
            finish();


        }

    }


    /**
     * One listener serves all four requests; the type string given to doUpload picks the branch,
     * so a tag changed in one place must change in the other.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String result, final String type) {

            // check the result
            if (type.equals("GRNPO FIELD")) {
                Log.e("GRNPO FIELD", result);
                // Cleared and given the "Select" placeholder first, so a repeated response
                // replaces the entries rather than appending to them.
                iteamGroupList.clear();
                try {

                    iteamGroupList.add("Select");
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is taken in its string form: a JSON string gives its
                        // text, a nested object its JSON text.
                        String jsonObject = jsonArray.get(i).toString();
                        iteamGroupList.add(jsonObject);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddGinDList.this, android.R.layout.simple_list_item_1, iteamGroupList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    binding.llMain.spinnerPoNumber.setAdapter(adapter);
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            } else if (type.equals("ACTIVITYCODE")) {
                // Unlike the other list branches this one dismisses no dialog, as
                // callGrnActiviyList shows none.
                Log.e("ACTIVITYCODE", result);
                activityCodeList.clear();
                try {
                    activityCodeList.add("Select");
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonObject = jsonArray.get(i).toString();
                        activityCodeList.add(jsonObject);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddGinDList.this, android.R.layout.simple_list_item_1, activityCodeList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    binding.llMain.spinnerActivitycode.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equals("ITEAM DECRPTION")) {
                Log.e("ITEAM DECRPTION", result);
                // Rebuilt the same way as the group list, so a new group's descriptions replace
                // the previous group's.
                iteamDecList.clear();
                try {
                    iteamDecList.add("Select");
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonObject = jsonArray.get(i).toString();
                        iteamDecList.add(jsonObject);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddGinDList.this, android.R.layout.simple_list_item_1, iteamDecList);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    binding.llMain.spinnerPoNumberDec.setAdapter(adapter);
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            } else if (type.equals("ITAM REMAING DATA")) {
                Log.e("ITAM REMAING DATA", result);
                try {
                    // Expects a JSON object; keys are matched with contains, so any key holding
                    // the text matches and the first in names() order wins.
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject.optString(jsonObject.names().get(8).toString());
                    for (int i = 0; i < jsonObject.length(); i++) {
                        String obj = jsonObject.names().get(i).toString();
                        // Unit comes from the first key containing "field5113_"; with no match it
                        // keeps its earlier value.
                        if (obj.contains("field5113_")) {
                            unit = jsonObject.optString(obj);
                            break;
                        }
                    }
                    for (int i = 0; i < jsonObject.length(); i++) {
                        String grnBal = jsonObject.names().get(i).toString();
                        // GRN balance comes from the first key containing "field11509_"; with no
                        // match txtGrnBal keeps its earlier text.
                        if (grnBal.contains("field11509_")) {
                            binding.llMain.txtGrnBal.setText(jsonObject.optString(grnBal));
                            break;
                        }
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
            }

        }

        @Override
        public void onErrorResponse(VolleyError error, String type) {
            if (mWaiting != null) {
                mWaiting.dismiss();
            }

        }
    };


}
