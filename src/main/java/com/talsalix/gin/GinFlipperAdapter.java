/*
 * Builds one editable goods-issue form page per entry: each getView call inflates or reuses
 * form_edit_gin, fills it from the entry at that position, and wires spinners, text fields and the
 * save button so that edits go back into entriesList and, for several fields, into
 * GINFragment.ginList at the same index. Choosing an activity code sends two server queries.
 * Choosing an item group sends a third query for descriptions. All replies arrive at the shared
 * responseListener, which routes on the request tag. The view fields and currentPostion always
 * refer to the page bound last, so the description reply updates that page; the two quantity
 * queries carry the position of the page that sent them in their tag, and their replies are stored
 * at that index. The issued quantity is checked against the entry's GRN balance, and the host
 * activity's navigation buttons are hidden while the quantity is too high.
 */
package com.talsalix.gin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.adapter.AssertIdAdapter;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.JsonUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SearchableSpinner;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entries are reached only by position; getItem and getItemId return fixed values, so callers read
 * entriesList directly.
 */
public class GinFlipperAdapter extends BaseAdapter {
    /**
     * Entry of the most recently bound position, reassigned on every initView call; listeners and
     * the description reply read it, not the entry of the page that raised the event.
     */
    private GoodsIssueNote gin;
    Context context;
    /**
     * getCount follows its size, and the listeners change its elements in place instead of
     * replacing them.
     */
    public ArrayList<GoodsIssueNote> entriesList;
    public EditFormListener listener;
    private SharedPrefManager prefManager;
    private VolleyApiCallManager volleyManager;
    /**
     * Part after the first "---" of the chosen description entry, also stored as the entry's item
     * code.
     */
    private String selectedIteamCode;

    /**
     * Trimmed part before the first "---" of the chosen group entry; sent as the key of the
     * description query.
     */
    private String selectedIteamGroup;
    private TextView txtEstQty;
    SearchableSpinner spinner_po_number_group,spinner_po_number_dec,spinner_activitycode;
    private EditText etIssuedQty;
    /**
     * Values are expected in the form "group --- rest"; only the part before "---" is compared
     * with an entry's item group.
     */
    private List<String> iteamGroupList = new ArrayList<>();
    private String issueMethod, gindate,projectName;
    /**
     * Filled only by the description reply, with "Select" at index 0; while it is empty the
     * description spinner listener ignores selections.
     */
    private List<String> iteamDecList = new ArrayList<>();
    /**
     * Source of the activity code spinner, parsed in the constructor from a JSON array string.
     */
    private List<String> mastActCodeList = new ArrayList<>();
    private AssertIdAdapter vechalAdapter;
    /**
     * Position of the last getView call; the estimated-quantity and previous-issue replies write
     * into GINFragment.ginList at this index, not at the index that sent the request.
     */
    public int currentPostion;
    private ProgressDialog mWaiting,mWaiting6;
    /**
     * mastActCodeList arrives as a JSON array string, not a list, and IssueMethod decides whether
     * item group and description appear as text or as spinners.
     */
    public GinFlipperAdapter(Context context, ArrayList<GoodsIssueNote> entriesList, EditFormListener listener, List<String> iteamGroupList,
                             String IssueMethod, String mastActCodeList, String projectName, String gindate) {

        this.context = context;
        this.entriesList = entriesList;
        this.listener = listener;
        this.iteamGroupList = iteamGroupList;
        // Preferences supply the server URL, auth token and cloud code used to build the query
        // URLs.
        this.prefManager = SharedPrefManager.getInstance();
        this.volleyManager = VolleyApiCallManager.getinstance(context);
        this.issueMethod = IssueMethod;
        this.projectName = projectName;
        this.gindate=gindate;
        // Converts the JSON array text into the list of activity codes shown in the activity code
        // spinner.
        this.mastActCodeList = (List) JsonUtil.jsonArrayToListObject(mastActCodeList, String.class);
    }

    @Override
    public int getCount() {
        return entriesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; use entriesList with the position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return initView(position, convertView, parent);

    }

    /**
     * Binds one page. Each call reassigns gin, currentPostion and the shared view fields, and
     * installs new selection and click listeners on the reused view, replacing those of the
     * earlier binding.
     */
    private View initView(int position, View convertView, ViewGroup parent) {
        currentPostion = position;
        gin = entriesList.get(position);
        // With no parent the layout is inflated without one; with a parent, attachToRoot is false
        // so the parent's layout params apply but the container attaches the view itself.
        if (convertView == null) {
            if (parent == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_edit_gin, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.form_edit_gin, parent, false);
            }
        }
        spinner_po_number_group = convertView.findViewById(R.id.spinner_po_number_group);
        spinner_po_number_group.setTitle("Select Item");
        spinner_po_number_group.setPositiveButton("OK");

        spinner_po_number_dec = convertView.findViewById(R.id.spinner_po_number_dec);
        spinner_po_number_dec.setTitle("Select Item");
        spinner_po_number_dec.setPositiveButton("OK");
        spinner_activitycode = convertView.findViewById(R.id.spinner_activitycode);
        spinner_activitycode.setTitle("Select Item");
        spinner_activitycode.setPositiveButton("OK");
        TextView txtActCode= convertView.findViewById(R.id.txt_act_code);
        TextView txtItemDesc= convertView.findViewById(R.id.txt_item_desc);
        txtEstQty= convertView.findViewById(R.id.txt_est_qty);
        etIssuedQty= convertView.findViewById(R.id.et_issued_qty);
        EditText etIssuedQtyPage = etIssuedQty;
        Object oldQtyWatcher = etIssuedQty.getTag(R.id.et_issued_qty);
        if (oldQtyWatcher instanceof TextWatcher) {
            etIssuedQty.removeTextChangedListener((TextWatcher) oldQtyWatcher);
        }
        TextView txtItemCode= convertView.findViewById(R.id.txt_item_code);
        TextView txtItemGroup= convertView.findViewById(R.id.txt_item_group);
        TextView txtItemBrand= convertView.findViewById(R.id.txt_item_brand);
        TextView txtGodownBal= convertView.findViewById(R.id.txt_godown_bal);
        TextView txtGrnBal= convertView.findViewById(R.id.txt_grn_bal);
        AutoCompleteTextView actv_Asset_Id = convertView.findViewById(R.id.actv_Asset_Id);
        Button save_button= convertView.findViewById(R.id.btn_save);
        // Compared without case, so "manual" also counts; any other method shows the group and
        // description spinners and hides their text views.
        if (issueMethod.equalsIgnoreCase("Manual")) {
            txtItemGroup.setVisibility(View.VISIBLE);
            txtItemDesc.setVisibility(View.VISIBLE);
            spinner_po_number_dec.setVisibility(View.GONE);
            spinner_po_number_group.setVisibility(View.GONE);
        } else {
            spinner_po_number_dec.setVisibility(View.VISIBLE);
            spinner_po_number_group.setVisibility(View.VISIBLE);
            txtItemGroup.setVisibility(View.GONE);
            txtItemDesc.setVisibility(View.GONE);
        }
        txtActCode.setText(gin.getActivityCode());
        txtItemDesc.setText(gin.getItemDesc());
        txtEstQty.setText(gin.getEstimatedQty());
        etIssuedQty.setText(gin.getIssueQuantity());
        txtItemCode.setText(gin.getItemCode());
        txtItemGroup.setText(gin.getItemGroup());
        txtItemBrand.setText(gin.getItemBrand());
        txtGodownBal.setText(gin.getGodownBal());
        txtGrnBal.setText(gin.getGrnBalance());
        actv_Asset_Id.setText(gin.getAsertID());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, iteamGroupList);
        adapter.setDropDownViewResource(R.layout.spinner_text);
        spinner_po_number_group.setAdapter(adapter);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mastActCodeList);
        adapter1.setDropDownViewResource(R.layout.spinner_text);
        spinner_activitycode.setAdapter(adapter1);

        // Preselects the code equal to the entry's activity code, ignoring case; if none matches,
        // the selection is left unchanged.
        for (int i = 0; i < spinner_activitycode.getCount(); i++) {

            if (spinner_activitycode.getItemAtPosition(i).toString().equalsIgnoreCase(gin.getActivityCode())) {
                spinner_activitycode.setSelection(i);
                break;
            }
        }
        // Compares only the trimmed text before the first "---": "CEMENT --- Bags" gives "CEMENT",
        // which matches an entry group of "cement".
        for (int i = 0; i < spinner_po_number_group.getCount(); i++) {
            String tempItemGroup=spinner_po_number_group.getItemAtPosition(i).toString().split("---")[0].trim();

            if (tempItemGroup.equalsIgnoreCase(gin.getItemGroup())) {
                spinner_po_number_group.setSelection(i);
                break;
            }
        }

        // The spinner can report its preselected value here too, so binding a page can already
        // start the two quantity queries.
        spinner_activitycode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                if (!mastActCodeList.isEmpty()) {
                    ((TextView) parent.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                    // The "select" prompt is turned into an empty code, which clears the entry's
                    // activity code and skips both queries.
                    String activityCode = mastActCodeList.get(position1).toString();
                    if (activityCode.equalsIgnoreCase("select")){
                        activityCode="";
                    }
                    // position is the bound page's index, so the code goes into both lists at that
                    // index.
                    entriesList.get(position).setActivityCode(activityCode);
                    GINFragment.ginList.get(position).setActivityCode(activityCode);
                    txtActCode.setText(activityCode);
                    if (!activityCode.isEmpty()) {
                        // Both queries use the item group and description of gin, the entry bound
                        // last.
                        callEstimatedQuntiy(activityCode,gin.getItemGroup(),gin.getItemDesc(),position);
                        callPrevIssued(activityCode,gin.getItemGroup(),gin.getItemDesc(),position);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_po_number_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                if (!iteamGroupList.isEmpty()) {
                    ((TextView) parent.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                    String iteamelement = iteamGroupList.get(position1).toString();

                    // Unlike the activity code check, this one is case-sensitive, so only "Select"
                    // exactly is skipped.
                    if (!iteamelement.equals("Select")) {

                        String splitIteamList[] = iteamelement.split("---");
                        // "CEMENT --- OPC 53" yields "CEMENT"; an entry without "---" gives its
                        // whole text.
                        selectedIteamGroup = splitIteamList[0].trim();
                        Log.e("Project Name from Po", "splitStrig");
                        Log.e("projetCode", "splitStrig");
                        // Only entriesList gets the new group; GINFragment.ginList is not updated
                        // here.
                        entriesList.get(position).setItemGroup(selectedIteamGroup);
                        txtItemGroup.setText(gin.getItemGroup());
                        // When offline, no query is sent and the description spinner keeps its
                        // previous list.
                        if (NetworkUtil.isNetworkOnline(context)) {
                            calliteamDecrptionApi(selectedIteamGroup);
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_po_number_dec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                if (!iteamDecList.isEmpty()) {
                    ((TextView) parent.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                    String iteamelement = iteamDecList.get(position1).toString();

                    if (!iteamelement.equals("Select")) {

                        String splitIteamList[] = iteamelement.split("---");
                        // Each description entry must contain "---", as index 1 must exist: "Bag
                        // 50kg --- IT001" yields "IT001".
                        selectedIteamCode = splitIteamList[1].trim();
                        Log.e("Project Name from Po", "splitStrig");
                        Log.e("projetCode", "splitStrig");
                        entriesList.get(position).setItemCode(selectedIteamCode);
                        txtItemCode.setText(gin.getItemCode());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Saving is left to the listener for this position; notifyDataSetChanged then rebinds the
        // pages.
        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSaveClicked(position);
                notifyDataSetChanged();
            }
        });
        TextWatcher issuedQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, so clearing the text leaves the entry's previous
                // issue quantity in place.
                if (s.length() != 0) {

                    // The GRN balance is read again on every change and must be a parseable
                    // number.
                    double grnBal = Double.parseDouble(entriesList.get(position).getGrnBalance());
                    // A lone "." would not parse, so it is replaced with "0.0"; that setText runs
                    // this watcher again with a value that parses.
                    if (etIssuedQtyPage.getText().toString().equalsIgnoreCase(".")){
                        etIssuedQtyPage.setText("0.0");
                    }
                    // With a GRN balance of 10, typing 12 opens the dialog and hides prev/next;
                    // typing 8 shows them again.
                    if (Double.parseDouble(etIssuedQtyPage.getText().toString()) > grnBal) {
                        openDailog();
                    }else {
                        ((EditGinEntriesActivity)context).btnPrev.setVisibility(View.VISIBLE);
                        ((EditGinEntriesActivity)context).btnNext.setVisibility(View.VISIBLE);
                    }
                    // The quantity is stored in both lists even when it exceeds the balance.
                    entriesList.get(position).setIssueQuantity(etIssuedQtyPage.getText().toString());
                    GINFragment.ginList.get(position).setIssueQuantity(etIssuedQtyPage.getText().toString());

                }
            }
        };
        etIssuedQty.addTextChangedListener(issuedQtyWatcher);
        etIssuedQty.setTag(R.id.et_issued_qty, issuedQtyWatcher);

        // One list per binding, shared by every asset adapter created for this page's field.
        List<String> projectVechalList = new ArrayList<>();

        actv_Asset_Id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke creates a new AssertIdAdapter for this project and GIN date; a
                // threshold of 1 shows suggestions after the first character.
                actv_Asset_Id.setThreshold(1);
                vechalAdapter = new AssertIdAdapter(context,
                        R.layout.activity_navigation_activitiy, R.id.tv_user_name, projectVechalList, actv_Asset_Id, projectName,gindate );
                actv_Asset_Id.setAdapter(vechalAdapter);
                vechalAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        actv_Asset_Id.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                actv_Asset_Id.setTextColor(context.getResources().getColor(R.color.text_title));
                String searchItem = vechalAdapter.items.get(position1);
                // Suggestions have the form "ID   ---   details" with three spaces on each side;
                // only the ID part is kept.
                String[] splitVechalnumber = vechalAdapter.items.get(position1).split("   ---   ");
                String vechalNumber = splitVechalnumber[0];
                // The asset ID is written to both lists, so the fragment sees it without saving.
                entriesList.get(position).setAsertID(vechalNumber);
                actv_Asset_Id.setText(vechalNumber);
                GINFragment.ginList.get(position).setAsertID(vechalNumber);

            }
        });

        return convertView;
    }
    // jcodelist joins values with "@j@" and separates the per-field groups with "@jj@"
    private void callEstimatedQuntiy(String activitycode,String itemGroup, String itemDec,int position){
        // Three groups: code; code, group, description; group, description, code, "0", project.
        // For code A1, group G, description D and project P it gives
        // "A1@j@@jj@A1@j@G@j@D@j@@jj@G@j@D@j@A1@j@0@j@P@j@@jj@".
        String encCode = Uri.encode(activitycode), encGroup = Uri.encode(itemGroup), encDec = Uri.encode(itemDec);
        String jCodeList =encCode+"@j@@jj@"+encCode+"@j@"+encGroup+"@j@"+encDec+"@j@@jj@"+encGroup+"@j@"+encDec+"@j@"+encCode+"@j@0@j@"+Uri.encode(projectName)+"@j@@jj@";;
        // The jidlist holds three ";"-terminated entries, as many as the jcodelist groups; server
        // URL, token and cloud code come from prefManager.
        String vechalAssertUrl = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql" +
                "&extension=_1&jcodelist="+jCodeList+ "&jidlist=15006@@32761/;31666@@32761/10188/5111/;31667@@10188/5111/32761/id/5103/;&ask=COMMAND_NAME_1&random=782&token=" +
                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";
        Log.e("ITEAMBRAND", jCodeList);
        // The "ITEAMBRAND" tag sends the reply to the branch that sets the estimated quantity; the
        // page's position after "@" says whose.
        volleyManager.doUpload(vechalAssertUrl, "ITEAMBRAND@" + position, 0, responseListener, null);
    }
    private void callPrevIssued(String activitycode,String itemGroup, String itemDec,int position) {
        // Five groups. The last one carries the code, the issued-quantity text at call time,
        // group, description, the PR number from GINFragment.ginList at position, and an extra
        // empty value.
        String encCode = Uri.encode(activitycode), encGroup = Uri.encode(itemGroup), encDec = Uri.encode(itemDec);
        String jCodeList =encCode+"@j@@jj@"+encCode+"@j@@jj@"+encCode+"@j@"+encGroup+"@j@"+encDec+"@j@@jj@"+encGroup+"@j@"+encDec+"@j@"
                +encCode+"@j@0@j@"+Uri.encode(projectName)+"@j@@jj@"+encCode+"@j@"+Uri.encode(etIssuedQty.getText().toString())+"@j@"+encGroup+"@j@"+encDec+"@j@"+Uri.encode(GINFragment.ginList.get(position).getPrNumber())+"@j@@j@@jj@";
        // The jidlist has five ";"-terminated entries to match the five jcodelist groups.
        String vechalAssertUrl = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql" +
                "&extension=_1&jcodelist="+jCodeList+ "&jidlist=31087@@32761/;15006@@32761/;31666@@32761/10188/5111/;31667@@10188/5111/32761/id/5103/;46022@@32761/11596/10188/5111/32092/39428/;&ask=COMMAND_NAME_1&random=782&token=" +
                prefManager.getAuthToken() + "&cloudcode=" + prefManager.getCloudCode() + "&random=1101&AjaxRequestUniqueId=1605076656075151&type=json&json=true";
        Log.e("PrevIssued", jCodeList);
        // The "PrevIssued" tag sends the reply to the branch that sets the previously issued
        // value of the page at the position after "@".
        volleyManager.doUpload(vechalAssertUrl, "PrevIssued@" + position, 0, responseListener, null);
    }
    /**
     * Casts context, so the adapter must be created with an EditGinEntriesActivity; prev/next stay
     * hidden after OK until a quantity within the balance is typed.
     */
    private void openDailog() {
        ((EditGinEntriesActivity)context).btnPrev.setVisibility(View.GONE);
        ((EditGinEntriesActivity)context).btnNext.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so only the OK button closes it.
        builder.setMessage("GRN Stock should be greater than or equal to Issued Qty\n\n")
                .setCancelable(false)               
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        // Buttons are looked up after show(), once the dialog has built them.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(Color.parseColor("#FF1B5AAC"));
    }

    /** The position of the page that sent a quantity query, after the "@" of its tag. */
    private static int pageOf(String tag) {
        return Integer.parseInt(tag.substring(tag.indexOf('@') + 1));
    }

    private void calliteamDecrptionApi(String selectedIteamGroup) {
        // One group of two values, the group and an encoded space, e.g. "CEMENT@j@%20@j@@jj@".
        String jCodeList = selectedIteamGroup+"@j@%20@j@@jj@";
        String vechalAssertUrl = prefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&" +
                "cloudcode=" + prefManager.getCloudCode() + "&token=" + prefManager.getAuthToken() + "&extension=_7&jcodelist="+jCodeList+"&jidlist=5111@@10188/5111/;&filtervalue=%20&ask=COMMAND_NAME_1&random=339&AjaxRequestUniqueId=1605167866245168&type=json&json=true";
        Log.e("ITEAM DECRPTION", jCodeList);
        volleyManager.doUpload(vechalAssertUrl, "ITEAM DECRPTION", 0, responseListener, null);
    }


    /**
     * Shared by all queries; the tag passed to doUpload selects the branch, and a tag matching no
     * branch is ignored.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String tag) {
            if (tag.equals("GRNPO FIELD")) {
                Log.e("GRNPO FIELD", response);
                // The list is cleared and then refilled with "Select" first, so index 0 is always
                // the prompt and the server items follow in reply order.
                iteamGroupList.clear();
                try {
                    iteamGroupList.add("Select");
                    JSONArray responseArray = new JSONArray(response);
                    for (int i = 0; i < responseArray.length(); i++) {
                        String item = responseArray.get(i).toString();
                        iteamGroupList.add(item);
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
            } else if (tag.equals("ITEAM DECRPTION")) {
                Log.e("ITEAM DECRPTION", response);
                iteamDecList.clear();
                try {
                    iteamDecList.add("Select");
                    JSONArray responseArray = new JSONArray(response);
                    for (int i = 0; i < responseArray.length(); i++) {
                        String item = responseArray.get(i).toString();
                        iteamDecList.add(item);
                    }
                    // A new adapter replaces the description spinner's list; the entry whose text
                    // before "---" matches gin's description, ignoring case, is then preselected.
                    ArrayAdapter grnAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, iteamDecList);
                    grnAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spinner_po_number_dec.setAdapter(grnAdapter);
                    for (int i=0;i<spinner_po_number_dec.getCount();i++){
                        String tempItemGroup=spinner_po_number_dec.getItemAtPosition(i).toString().split("---")[0];
                        if (tempItemGroup.trim().equalsIgnoreCase(gin.getItemDesc())
                        ){
                            spinner_po_number_dec.setSelection(i);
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
            }else if (tag.equals("ITAM REMAING DATA")) {
                Log.e("ITAM REMAING DATA", response);

                try {
                    JSONObject object = new JSONObject(response);
                    String keyName = object.names().get(8).toString();
                    String remanningDataValue = object.optString(keyName);
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mWaiting != null) {
                        mWaiting.dismiss();
                    }
                }
            }else if (tag.startsWith("PrevIssued@")) {
                Log.e("ITAM REMAING DATA", response);

                try {
                    JSONObject jsonObj = new JSONObject(response);

                    // Takes the first key containing "field31667_" and stops there; if no key
                    // matches, the previous value is left as it was.
                    for(int i = 0; i < jsonObj.length(); i++)
                    {
                        String itamcode = jsonObj.names().get(i).toString();
                        if (itamcode.contains("field31667_")) {
                            String tempPrevIssued = jsonObj.optString(itamcode);
                            // Written at the page that sent the query, whichever page is shown
                            // when the reply arrives.
                            GINFragment.ginList.get(pageOf(tag)).setPrevIssued(tempPrevIssued);
                            break;
                        }
                        Log.d("itamcode",itamcode);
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
            }else if (tag.startsWith("ITEAMBRAND@")){
                try{
                    JSONObject jsonObj = new JSONObject(response);

                    for(int i = 0; i < jsonObj.length(); i++)
                    {
                        String itamcode = jsonObj.names().get(i).toString();
                        // Same scan for the first key containing "field31666_"; the value is
                        // stored at the page that sent the query, and shown if that page is the
                        // one bound last.
                        if (itamcode.contains("field31666_")) {
                            String estimatedQty = jsonObj.optString(itamcode);
                            int page = pageOf(tag);
                            GINFragment.ginList.get(page).setEstimatedQty(estimatedQty);
                            if (page == currentPostion) {
                                txtEstQty.setText(estimatedQty);
                            }
                            break;
                        }
                        Log.d("itamcode",itamcode);
                    }

                    // mWaiting6 is dismissed only by this branch; all other branches dismiss
                    // mWaiting.
                    if (mWaiting6 != null) {
                        mWaiting6.dismiss();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                    if (mWaiting6 != null) {
                        mWaiting6.dismiss();
                    }
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, String tag) {

            // On error, lists, entries and views stay as they were; only mWaiting is dismissed.
            if (mWaiting != null) {
                mWaiting.dismiss();
            }
        }
    };

}
