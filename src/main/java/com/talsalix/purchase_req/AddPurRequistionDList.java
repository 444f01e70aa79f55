/*
 * Collects one purchase requisition line from the user and hands it back to the calling screen as
 * JSON. Item codes arrive through the intent as "code---group---description" strings and fill both
 * a spinner and an autocomplete box. Picking an entry fills the group and description fields, then
 * starts a chain of server calls: the unit lookup, then the brand lookup, then the indent and
 * issue quantity lookup. Each call is started from the response handler of the one before it, and
 * all four progress dialogs share one response listener. Save copies the form values and the
 * fetched unit, brand and item code into a PurchaseRequisition, returns it as the activity result
 * under "key", and closes the screen.
 */
package com.talsalix.purchase_req;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.JsonUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPurRequistionDList extends AppCompatActivity implements View.OnClickListener {


    private Spinner spinnerItemCode;
    /**
     * Each entry is expected to hold three parts joined by "---", code then group then
     * description, which both selection handlers split apart.
     */
    private ArrayList<String> itemCodeList = new ArrayList<>();
    private ArrayList<String> itemBrandList = new ArrayList<>();
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;

    /**
     * One progress dialog per request tag: 3 is dismissed for ITEM_CODE, 4 for UNIT, 5 for
     * INDETISSUE and 6 for ITEAMBRAND; onErrorResponse dismisses whichever of them exist.
     */
    private ProgressDialog mWaiting3 = null;
    private ProgressDialog mWaiting4 = null;
    private ProgressDialog mWaiting5 = null;
    private ProgressDialog mWaiting6 = null;
    /**
     * Set from the UNIT response and copied into the saved requisition; it stays null if no unit
     * key was found.
     */
    private String unit;
    private Button btn_save;
    private TextView itemGroup, itemDecscription,indentQunity,issueQunity;
    /**
     * The code part of the selected entry; later URLs and the saved requisition use it, so it must
     * be set before getUnitCodeApi runs.
     */
    private String itamcode;
    private AutoCompleteTextView autoCompleteTextView;
    private EditText etReqDate,field4994,field4995;
    private Spinner spinner_item_iteam_brand;
    /**
     * Backing list of the brand spinner; the ITEAMBRAND handler rebuilds it, and the brand
     * selection listener reads it by position.
     */
    List<String> iteamBrand = new ArrayList<>();
    private RelativeLayout rl_iteam_brand;
    /**
     * Stays null until the brand spinner reports a selection, and is saved as it stands.
     */
    private String selectedBrand;
    private String projectName;
    private String nameOfCompany;
    private ImageView imageBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pur_req_dlist);
        Intent intent = getIntent();
        // The extra keys must match the ones the calling screen uses, including the "comapanyName"
        // spelling.
        projectName = intent.getStringExtra("projectName");
        nameOfCompany = intent.getStringExtra("comapanyName");
        // Replaces the field's initial empty list with the list decoded from the JSON array in the
        // intent.
        itemCodeList = (ArrayList<String>) JsonUtil.jsonArrayToListObject(intent.getStringExtra("itemCodeList"),String.class);
        btn_save = findViewById(R.id.btn_save);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        initToolBar();

        initViews();

        // Must run before callItemCodeApi, which sets an adapter on spinnerItemCode and would fail
        // if the spinner had not been looked up yet.
        initSpinnerItemCode();
        if (NetworkUtil.isNetworkOnline(this)) {
            callItemCodeApi();
        } else {
            // Offline, the item code spinner gets no adapter, but the autocomplete box below is
            // still bound to the intent's list.
            DialogHelper.showAlertDialog(this, "No Internet Connection!",
                   "Please check your internet connection and try again", false, false);
        }
        btn_save.setVisibility(View.VISIBLE);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savedat();
            }
        });
        //to show autocomplete name


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                AddPurRequistionDList.this,
                android.R.layout.select_dialog_item, itemCodeList);

        // A threshold of 1 shows matching suggestions as soon as one character is typed.
        autoCompleteTextView.setThreshold(1);//start searching from 1st character
        autoCompleteTextView.setAdapter(arrayAdapter);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,
                                    long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // Reads the entry from the adapter by position, so the full
                // "code---group---description" string is used even after filtering.
                String item_code = autoCompleteTextView.getAdapter().getItem(pos).toString();

                try {
                    // For example, "IC01 --- Cement --- Bags" gives item code "IC01", group
                    // "Cement" and description "Bags" once each part is trimmed. An entry with
                    // fewer than three parts throws at the missing index, so the unit lookup is
                    // never started. In that case itamcode may already hold the new code while the
                    // group or description still show the old text.
                    String[] pairs = item_code.split("---");
                    itamcode = item_code.split("---")[0].trim();
                    itemGroup.setText(item_code.split("---")[1].trim());
                    itemDecscription.setText(item_code.split("---")[2].trim());
                    getUnitCodeApi();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the result from the current screen state. It does not wait for pending requests, so
     * any value they have not filled yet is saved as it stands.
     */
    private void savedat() {

        PurchaseRequisition pd=new PurchaseRequisition();
        pd.setActivityCode("");
        pd.setActivityName("");
        pd.setItemGroup(itemGroup.getText().toString());
        pd.setItemDesc(itemDecscription.getText().toString());
        // Estimated, balance and project stock quantities are always sent as "0.000", and the
        // activity and numbered field setters as empty strings.
        pd.setEstimatedQuantity("0.000");
        pd.setIndentQuantity(indentQunity.getText().toString());
        pd.setIssueQty(issueQunity.getText().toString());
        pd.setBalanceQty("0.000");
        pd.setProjectStock("0.000");
        pd.setItemBrand(selectedBrand);
        pd.setRequiredDate(etReqDate.getText().toString());
        pd.setField33507("");
        pd.setField34334("");
        pd.setField15416("");
        pd.setField15418("");
        pd.setField31885("");
        // The quantity comes from field4995, the only quantity input the user types. The indent
        // and issue values come from the server.
        pd.setQuantity(field4995.getText().toString());
        pd.setItemCodeList(itemCodeList);
        pd.setUnit(unit);
        pd.setItemCode(itamcode);
        Intent intent=new Intent();
        // The caller reads the serialized requisition back from the "key" extra of the RESULT_OK
        // intent.
        intent.putExtra("key",JsonUtil.objectToJson(pd));
        setResult(RESULT_OK,intent);
        finish();
    }

    private void initToolBar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imageBack = (ImageView) toolbar.findViewById(R.id.image_back);
        // The activity's own onClick handles the back arrow by comparing the clicked view with
        // imageBack.
        imageBack.setOnClickListener(this);
        toolbarTitle.setText("Add Purchase Requisition Entry");
    }



    private void initViews() {

        // Both managers have to exist before any request method runs, because they build the URLs
        // and send the requests.
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(AddPurRequistionDList.this);
        itemGroup = findViewById(R.id.field4991);
        itemDecscription = findViewById(R.id.field4992);
        indentQunity = findViewById(R.id.field10165);
        issueQunity = findViewById(R.id.field10166);
        rl_iteam_brand = findViewById(R.id.rl_iteam_brand);
        field4994 = findViewById(R.id.field4994);
        field4995 = findViewById(R.id.field4995);
        // The plain brand field stays hidden; the brand is chosen from the spinner inside
        // rl_iteam_brand instead. The ITEAMBRAND handler only writes "-" into the hidden field
        // when the server returns no brand.
        field4994.setVisibility(View.GONE);
        rl_iteam_brand.setVisibility(View.VISIBLE);
        spinner_item_iteam_brand = (Spinner) findViewById(R.id.spinner_item_iteam_brand);
        etReqDate = (EditText)findViewById(R.id.field4998);
        etReqDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                DatePickerDialogFragment fragment = new DatePickerDialogFragment(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePickerDialog reports monthOfYear zero-based, and
                                // Calendar.set expects the same convention, so the value passes
                                // straight through. For example, monthOfYear 2 and dayOfMonth 5
                                // format as "05/03/" followed by the year.
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                Calendar date = GregorianCalendar.getInstance();
                                date.set(year, monthOfYear, dayOfMonth);
                                String dateString = df.format(date.getTime());

                                etReqDate.setText(dateString);

                            }

                        }, null,null, AddPurRequistionDList.this);
                fragment.show(getSupportFragmentManager(), "Date");

            }
        });

        spinner_item_iteam_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // The brand list always starts with the inserted "-", so selecting position 0
                // records "-" as the brand.
                selectedBrand = iteamBrand.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    private void initSpinnerItemCode() {
        spinnerItemCode = findViewById(R.id.spinner_item_code);
        spinnerItemCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_title));
                // Looks up by position in itemCodeList, which must be the same list the spinner's
                // adapter was built from. The split that follows works the same way as the
                // autocomplete handler.
                String  item_code = itemCodeList.get(position);
                try {
                    String[] pairs = item_code.split("---");
                    itamcode = item_code.split("---")[0].trim();
                    itemGroup.setText(item_code.split("---")[1].trim());
                    itemDecscription.setText(item_code.split("---")[2].trim());
                    getUnitCodeApi();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * First step of the chain. The item code is put into the URL both as fieldValue and as
     * matchingFieldValues followed by "@@". The UNIT response then starts the brand lookup.
     */
    private void getUnitCodeApi() {
        mWaiting4 = ProgressDialog.show(AddPurRequistionDList.this, "", "Loading...", false);
        String url = prefManager.getClientServerUrl() + "SaveFormField.do?"
                + "actn=fetchDlistField&&dlistformid=418&dlistid=_1&formid=403&fieldid=34797&matchingField=Item Code@4&ask=COMMAND_NAME_1&random=949&AjaxRequestUniqueId=162073264292039&type=json&token="
                + prefManager.getAuthToken()
                + "&cloudcode=" + prefManager.getCloudCode() + "&fieldValue=" + itamcode + "&matchingFieldValues=" + itamcode + "@@";
        // The auth token is masked with "***" before the URL is written to the log.
        Log.e("UNIT", url.replace("token=" + prefManager.getAuthToken(), "token=***"));
        volleyManager.doUpload(url, "UNIT", 0, responseListener, null);
    }

    @Override
    public void onClick(View v) {
        if(v==imageBack){
            AddPurRequistionDList.this.onBackPressed();
        }


    }

    private VolleyResponseListener responseListener= new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            // Rebuilds itemCodeList from a JSON array of strings and rebinds the item code
            // spinner; an empty response leaves the list cleared.
            if (tag.equals("ITEM_CODE")) {
                itemCodeList.clear();
                if (mWaiting3 != null) {
                    mWaiting3.dismiss();
                }
                try {
                    String responseJson = response;
                    if (!responseJson.isEmpty()) {
                        JSONArray jsonArray = new JSONArray(responseJson);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String productCode = jsonArray.getString(i);
                            String[] nameCode = productCode.split("---");
                            itemCodeList.add(productCode);
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddPurRequistionDList.this,
                                R.layout.spinner_item,  itemCodeList);
                        adapter.setDropDownViewResource(R.layout.spinner_text);
                        spinnerItemCode.setAdapter(adapter);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting3 != null) {
                        mWaiting3.dismiss();
                    }
                }


            }
            else if (tag.equals("ITEAMBRAND")) {
                iteamBrand.clear();
                if (mWaiting6 != null) {
                    mWaiting6.dismiss();
                }
                try {
                    String responseJson = response;
                    if (!responseJson.isEmpty()) {
                        // Reads the single string under "field4994_1". ";;" separates several
                        // brands, so "A;;B" becomes ["-","A","B"] once "-" is inserted at the
                        // front. One brand "A" gives ["-","A"]. An empty value gives ["-","-"] and
                        // also writes "-" into the hidden field.
                        JSONObject jsonObject = new JSONObject(responseJson);
                        String client2 = jsonObject.getString("field4994_1");
                        if(client2.contains(";;")) {
                            for (int i = 0; i < client2.split(";;").length; i++) {
                                iteamBrand.add(client2.split(";;")[i]);
                            }
                        }
                        else {
                            if(client2.isEmpty()){
                                iteamBrand.add("-");
                                field4994.setText("-");
                            }
                            else
                                iteamBrand.add(client2);
                        }

                        iteamBrand.add(0,"-");
                        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(AddPurRequistionDList.this,
                                R.layout.spinner_item,  iteamBrand);
                        adapter2.setDropDownViewResource(R.layout.spinner_text);
                        spinner_item_iteam_brand.setAdapter(adapter2);
                        // The quantity lookup starts only after the brand spinner is bound, and
                        // only when this response was not empty and parsed without an exception.
                        getIndentIssueQunity();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting6 != null) {
                        mWaiting6.dismiss();
                    }
                }


            }
            else if (tag.equals("UNIT")) {
                if (mWaiting4!= null) {
                    mWaiting4.dismiss();
                }
                try {
                    String responseJson = response;
                    if (!responseJson.isEmpty()) {

                        try {
                            // The response is an array of JSON objects serialized as strings. In
                            // each object the keys are scanned in names() order, and the first key
                            // containing "field4996_" supplies the unit.
                            JSONArray jsonArray = new JSONArray(responseJson);
                            for (int i = 0; i <jsonArray.length(); i++) {
                                JSONObject allFieldsObject = new JSONObject(jsonArray.getString(i));
                                int count = 0;
                                for(int j = 0; j < allFieldsObject.length(); j++){
                                    // count moves in step with j until the break, so this reads
                                    // the j-th key name.
                                    String fieldKey = (String) allFieldsObject.names().get(count);
                                    if(fieldKey.contains("field4996_")){
                                        String ind = allFieldsObject.optString(fieldKey);
                                        unit=ind;
                                        Log.d("itamcode123",ind+"  "+fieldKey);
                                        // Starts the brand lookup once for every array element
                                        // that has a unit key, so several matching elements
                                        // trigger several brand requests.
                                        getIteamBrand();
                                        break;


                                    }
                                    else {
                                        ++count;
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mWaiting4 != null) {
                                mWaiting4.dismiss();
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting4 != null) {
                        mWaiting4.dismiss();
                    }
                }


            }
            else if (tag.equals("INDETISSUE")) {
                if (mWaiting5!= null) {
                    mWaiting5.dismiss();
                }
                try {
                    String responseJson = response;
                    if (!responseJson.isEmpty()) {

                        try {
                            // Despite the variable name, the response is one JSON object. It is
                            // scanned twice, once for the first key containing "field10165_"
                            // (indent quantity) and once for "field10166_" (issue quantity). A
                            // value is only shown when its key is found, so otherwise the field
                            // keeps its old text.
                            JSONObject jsonArray = new JSONObject(responseJson);

                                for(int j = 0; j < jsonArray.length(); j++){
                                    String fieldKey = (String) jsonArray.names().get(j);
                                    if(fieldKey.contains("field10165_")){
                                        String ind = jsonArray.optString(fieldKey);
                                        Log.d("field10165_",fieldKey);
                                        indentQunity.setText(ind);
                                        break;
                                    }
                                }
                            for(int j = 0; j < jsonArray.length(); j++){
                                String fieldKey = (String) jsonArray.names().get(j);
                                if(fieldKey.contains("field10166_")){
                                    String ind = jsonArray.optString(fieldKey);
                                    Log.d("field10166_",fieldKey);
                                    issueQunity.setText(ind);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mWaiting5!= null) {
                                mWaiting5.dismiss();
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting5 != null) {
                        mWaiting5.dismiss();
                    }
                }


            }




    }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {
            if (mWaiting3 != null) {
                mWaiting3.dismiss();
            }
            if (mWaiting4 != null) {
                mWaiting4.dismiss();
            }
            if (mWaiting5 != null) {
                mWaiting5.dismiss();
            }
            if (mWaiting6 != null) {
                mWaiting6.dismiss();
            }
        }

    };


    // Binds the item codes received through the intent to the item code spinner
    private void callItemCodeApi() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddPurRequistionDList.this,
                R.layout.spinner_item,  itemCodeList);
        adapter.setDropDownViewResource(R.layout.spinner_text);
        spinnerItemCode.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getIteamBrand() {
        mWaiting6 = ProgressDialog.show(AddPurRequistionDList.this, "", "Loading...", false);

        String url = "";
        String jcodelist = "@j@"+itemGroup.getText().toString()+"@j@"+itamcode+"@j@@jj@";
        String extension="_1";
        String jidlist="4994@@4994/4991/34797/;";
        url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=" + extension + "&jcodelist=" + jcodelist + "&jidlist=" + jidlist + "&ask=COMMAND_NAME_1&random=782&token="
                + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";
        Log.e("ITEAMBRAND", url.replace("token=" + prefManager.getAuthToken(), "token=***"));

        volleyManager.doUpload(url, "ITEAMBRAND", 0, responseListener, null);

    }
    private void getIndentIssueQunity() {
        mWaiting5 = ProgressDialog.show(AddPurRequistionDList.this, "", "Loading...", false);

        String url = "";
        // The group and description are read from the text views at call time, so they must
        // already hold the values set by the selection handler.
        String jcodelist = "Auto@j@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@@j@@jj@"+projectName+"@j@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@@jj@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@"+projectName+"@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@"+projectName+"@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@"+projectName+"@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@"+projectName+"@j@"+nameOfCompany+"@j@@jj@"+itemGroup.getText().toString()+"@j@"+itemDecscription.getText().toString()+"@j@Auto@j@0@j@@jj@";
        String extension="_1";
        String jidlist="10165@@5000/4991/4992/32850/;10166@@4991/4992/32850/;33506@@5004/4991/4992/;15416@@4991/4992/5000/;34336@@4991/4992/5000/;15417@@4991/4992/5000/;15418@@4991/4992/5000/4994/4993/;31885@@4991/4992/5000/;33516@@4991/4992/4994/4998/5000/4990/;15419@@4991/4992/5000/;15420@@4991/4992/5000/;22580@@4991/4992/;18846@@32850/4991/4992/4994/4998/5000/;30428@@4991/4992/5004/;30429@@4991/4992/5004/;23733@@4991/4992/5004/;34943@@4991/4992/5004/5002/;33621@@4991/4992/5000/id/;";
        url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=" + extension + "&jcodelist=" + jcodelist + "&jidlist=" + jidlist + "&ask=COMMAND_NAME_1&random=782&token="
                + prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";
        Log.e("INDETISSUE", url.replace("token=" + prefManager.getAuthToken(), "token=***"));

        volleyManager.doUpload(url, "INDETISSUE", 0, responseListener, null);

    }
}
