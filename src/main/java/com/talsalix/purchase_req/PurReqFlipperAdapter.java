/*
 * Binds each purchase requisition in a list to an editable form page. getView inflates or reuses
 * the form layout, fills it from the row's PurchaseRequisition, and attaches listeners that copy
 * every edit back into both the adapter's list and PurchaseReqFormFragment.purReqList at the same
 * index. Choosing an item code fills in its group and description and sends a server request, and
 * the reply, routed through the shared responseListener, refills the brand spinner. Editing the
 * quantity runs a formula evaluation through FunctionUtil, writes the rounded results into
 * matching form views through setValues, and stores the returned value as the balance quantity.
 * Save clicks are passed to the EditFormListener with the row position.
 */
package com.talsalix.purchase_req;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.talsalix.R;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.evaluate.FunctionUtil;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.PurchaseRequisition;
import com.talsalix.util.DatePickerDialogFragment;
import com.talsalix.util.SharedPrefManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one form page per entry. getItem returns null for every position, so callers and listeners
 * read entries from entriesList by position instead.
 */
public class PurReqFlipperAdapter extends BaseAdapter {
    private Context context;



    /**
     * Held by reference, not copied. getCount and every listener index into it with the position
     * captured at bind time, so an edit reaches whatever entry sits at that index when it fires.
     */
    public List<PurchaseRequisition> entriesList;
    public EditFormListener listener;
    private FunctionUtil evaluateObj;

    /**
     * Overwritten on every getView call, so it holds the position bound most recently, which is
     * not necessarily the page on screen.
     */
    public int currentPostion;




    /**
     * Backing list of the brand spinner's adapter. It is cleared and refilled on each brand reply
     * and read by position in the brand spinner's selection listener.
     */
    List<String> iteamBrand = new ArrayList<String>();
    /**
     * Reassigned in every getView call, so a brand reply always fills the spinner of the view
     * bound most recently.
     */
    private Spinner spinner_item_iteam_brand;
    /**
     * Brand saved on the row being bound. After a brand reply, the spinner preselects the entry
     * whose text equals it.
     */
    private String iteamBrandsd;
    private ProgressDialog mWaiting6;
    private VolleyApiCallManager volleyManager;
    private SharedPrefManager prefManager;
    /**
     * Handles only replies tagged "ITEAMBRAND", the tag that getIteamBrand sends. Replies with
     * other tags are ignored.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {
        @Override
        public void onSuccessResponse(String response, String requestTag) {

            if (requestTag.equals("ITEAMBRAND")) {
                iteamBrand = new ArrayList<String>();

                if (mWaiting6 != null)
                    mWaiting6.dismiss();
                try {
                    // An empty body leaves the brand list cleared and does not set a new adapter.
                    if (!response.isEmpty()) {
                        JSONObject itemBrandJsonObject = new JSONObject(response);
                        String field4994=itemBrandJsonObject.getString("field4994_1");
                        // "A;;B" splits into A and B, text without ";;" becomes a single entry,
                        // and empty text becomes "-". After "-" is inserted at the front, "A;;B"
                        // yields "-", "A", "B" and empty text yields "-", "-". split drops
                        // trailing empty parts, so "A;;" yields only A.
                        if (field4994.contains(";;")){
                            for (int i=0;i<field4994.split(";;").length;i++){
                                iteamBrand.add(field4994.split(";;")[i]);
                            }
                        }else {
                            if (field4994.isEmpty()){
                                iteamBrand.add("-");
                            }else {
                                iteamBrand.add(field4994);
                            }

                        }


                        iteamBrand.add(0, "-");

                        ArrayAdapter<String> list_iteamBrand = new ArrayAdapter<>(context, R.layout.spinner_item,
                                iteamBrand);
                        list_iteamBrand.setDropDownViewResource(R.layout.spinner_text);
                        spinner_item_iteam_brand.setAdapter(list_iteamBrand);
                        // Compares each entry's full text with the saved brand. With no match the
                        // spinner stays at position 0, the "-" placeholder.
                        for (int val = 0; val < spinner_item_iteam_brand.getCount(); val++) {
                            if (spinner_item_iteam_brand.getItemAtPosition(val).toString().equals(iteamBrandsd)) {
                                spinner_item_iteam_brand.setSelection(val);
                                break;
                            }
                        }


                    }
                } catch (Exception e) {
                    // A missing "field4994_1" key or malformed JSON lands here after the brand
                    // list was already cleared.
                    e.printStackTrace();
                    if (mWaiting6 != null)
                        mWaiting6.dismiss();
                }
            }

        }

        @Override
        public void onErrorResponse(VolleyError error, String requestTag) {

        }
    };
    private RelativeLayout rl_iteam_brand;

    /**
     * Builds the FunctionUtil for quantity formulas once per adapter from the same context. The
     * date picker later casts this context to FragmentActivity.
     */
    public PurReqFlipperAdapter(Context context, List<PurchaseRequisition> entriesList, EditFormListener listner){
        this.context = context;
        this.entriesList = entriesList;
        this.listener = listner;
        evaluateObj=new FunctionUtil(context);
    }

    @Override
    public int getCount() {
        return entriesList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names an entry only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return initView(position,convertView,parent);
    }


    /**
     * Reuses convertView when one is given, otherwise inflates form_edit_pur_req. It then fills
     * every field from the entry and attaches listeners that capture this position, so each
     * listener writes to the entry it was bound with.
     */
    private View initView(final int position, View convertView, ViewGroup parent) {

        currentPostion = position;
        final PurchaseRequisition purchaseRequisition =  entriesList.get(position);


        View view = convertView;
        if (view == null) {
            // With no parent the layout is inflated without a root, so the root's layout
            // parameters from XML are not applied.
            if (parent == null) {
                view = LayoutInflater.from(context).inflate(R.layout.form_edit_pur_req, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.form_edit_pur_req, parent,
                        false);
            }
        }
        // Container whose direct children setValues searches when it writes formula results.
        final LinearLayout parent_layout = (LinearLayout)view.findViewById(R.id.parentlayout);

        final TextView txt_activity_code = (TextView) view.findViewById(R.id.field32850);
        txt_activity_code.findViewWithTag("field32850");

        final TextView txt_activity_name = (TextView) view.findViewById(R.id.field32882);
        txt_activity_name.findViewWithTag("field32882");

        final TextView txtItemGroup = (TextView) view.findViewById(R.id.field4991);
        txtItemGroup.findViewWithTag("field4991");

        final TextView txtItemDesc= (TextView) view.findViewById(R.id.field4992);
        txtItemDesc.findViewWithTag("field4992");

        final TextView txtEstimatedQty = (TextView) view.findViewById(R.id.field10164);
        txtEstimatedQty.findViewWithTag("field10164");
        Log.e("TXT EST QTY GETID",String.valueOf(txtEstimatedQty.getId()));

        final TextView txtIndentQty = (TextView) view.findViewById(R.id.field10165);
        txtIndentQty.findViewWithTag("field10165");

        final TextView txtIssueQty = (TextView) view.findViewById(R.id.field10166);
        txtIssueQty.findViewWithTag("field10166");

        final TextView txtBalanceQty = (TextView) view.findViewById(R.id.field10186);
        txtBalanceQty.findViewWithTag("field10186");

        final TextView txtProjectStock = (TextView) view.findViewById(R.id.field23733);
        txtProjectStock.findViewWithTag("field23733");

        final EditText editItemBrand = (EditText)  view.findViewById(R.id.field4994);
        editItemBrand.findViewWithTag("field4994");

        final EditText editQty = (EditText)  view.findViewById(R.id.field4995);
        editQty.findViewWithTag("field4995");

        final EditText editRequiredDate = (EditText)  view.findViewById(R.id.field4998);
        editRequiredDate.findViewWithTag("field4998");

        final Spinner spinnerItemCode = (Spinner) view.findViewById(R.id.spinner_item_code);
        spinnerItemCode.findViewWithTag("field34797");

        final AutoCompleteTextView autoItemCode = (AutoCompleteTextView)view.findViewById(R.id.autoCompleteTextView);


        final TextView txt33507 = (TextView) view.findViewById(R.id.field33507);
        final TextView txt34334 = (TextView) view.findViewById(R.id.field34334);
        final TextView txt15416 = (TextView) view.findViewById(R.id.field15416);
        final TextView txt15418 = (TextView) view.findViewById(R.id.field15418);
        final TextView txt31885 = (TextView) view.findViewById(R.id.field31885);

        // The brand row is always shown, and the brand is picked from this spinner while the
        // free-text brand field is hidden below.
        rl_iteam_brand = (RelativeLayout) view.findViewById(R.id.rl_iteam_brand);
        rl_iteam_brand.setVisibility(View.VISIBLE);



        spinner_item_iteam_brand = (Spinner) view.findViewById(R.id.spinner_item_iteam_brand);
        txtItemGroup.setTag(R.id.spinner_item_iteam_brand, spinner_item_iteam_brand);

        final Button btnSave = (Button) view.findViewById(R.id.btn_save);



        txt_activity_code.setText(purchaseRequisition.getActivityCode());
        txt_activity_name.setText(purchaseRequisition.getActivityName());

        autoItemCode.setText(purchaseRequisition.getItemCode());
        txtItemGroup.setText(purchaseRequisition.getItemGroup());
        txtItemDesc.setText(purchaseRequisition.getItemDesc());

        txtEstimatedQty.setText(purchaseRequisition.getEstimatedQuantity());
        txtIndentQty.setText(purchaseRequisition.getIndentQuantity());
        txtIssueQty.setText(purchaseRequisition.getIssueQty());
        txtBalanceQty.setText(purchaseRequisition.getBalanceQty());
        txtProjectStock.setText(purchaseRequisition.getProjectStock());
        editItemBrand.setText(purchaseRequisition.getItemBrand());
        editRequiredDate.setText(purchaseRequisition.getRequiredDate());
        txt33507.setText(purchaseRequisition.getField33507());
        txt34334.setText(purchaseRequisition.getField34334());
        txt15416.setText(purchaseRequisition.getField15416());
        txt15418.setText(purchaseRequisition.getField15418());
        txt31885.setText(purchaseRequisition.getField31885());
        // Stored before the brand request is sent because the reply uses it to choose the initial
        // selection.
        iteamBrandsd = purchaseRequisition.getItemBrand();
        editItemBrand.setVisibility(View.GONE);
        // getIteamBrand reads the group from the text view, so this call must stay after
        // txtItemGroup is filled.
        getIteamBrand(txtItemGroup,purchaseRequisition.getItemCode());

        editQty.setText(purchaseRequisition.getQuantity());

        // Saving is passed on with the row position. notifyDataSetChanged then rebinds visible
        // pages, and each rebind sends a new brand request.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    listener.onSaveClicked(position);
                    notifyDataSetChanged();
            }
        });

        autoItemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editRequiredDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // DatePicker reports a zero-based month, which Calendar.set also expects, so it is
                // passed through unchanged. Month index 2 with day 5 formats as "05/03/" followed
                // by the four-digit year.
                DatePickerDialogFragment newFragment = new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar cal = GregorianCalendar.getInstance();
                        cal.set(year, month, day);

                        String subDay = sdf.format(cal.getTime());

                        editRequiredDate.setText(subDay);
                        // The entry and the fragment's list entry at the same index both receive
                        // the formatted text, so purReqList must hold at least position + 1
                        // entries.
                        entriesList.get(position).setRequiredDate(editRequiredDate.getText().toString());
                        PurchaseReqFormFragment.purReqList.get(position).setRequiredDate(editRequiredDate.getText().toString());
                    }
                }, null, null, context);
                // The cast requires the adapter's context to be a FragmentActivity and throws
                // otherwise.
                newFragment.show(((FragmentActivity)context).getSupportFragmentManager(), "Date");

            }
        });

        editItemBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not copied, so clearing the field keeps the last non-empty brand
                // in the entry.
                if (editable.length() != 0){

                    entriesList.get(position).setItemBrand(editItemBrand.getText().toString());
                    PurchaseReqFormFragment.purReqList.get(position).setItemBrand(editItemBrand.getText().toString());

                }

            }
        });
        editQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied quantity is never stored, so the entry keeps its previous quantity
                // and balance.
                if (editable.length() != 0){
                    try {
                        // The formula string holds two entries, each ending in ";" and made of a
                        // field id, an expression over ${id} references and a format, separated by
                        // "@@". "4995" names the edited quantity field. In the first expression,
                        // when field 10164 is above zero the result is 10164 minus 10165, 33507
                        // and the quantity, otherwise it is the quantity alone; values 100, 20, 5
                        // and a quantity of 30 give 45.
                        String balanceQty=   evaluateAndPutValues("4995", "10186@@(${10164}>0?(${10164}-${10165}-(${33507})-${4995}):(${4995}))@@0.000;"
                                +"34334@@${15416}>0?(${4995}-(${4995}*(${15418}-(${31885}) )/${15416})):0@@0.000;", "", ""
                                , editQty.getText().toString(), parent_layout);
                        // These stores run only if evaluation and formatting succeed. A
                        // non-numeric result throws inside setValues, and then the new quantity is
                        // not saved either.
                        entriesList.get(position).setQuantity(editQty.getText().toString());
                        PurchaseReqFormFragment.purReqList.get(position).setQuantity(editQty.getText().toString());
                        entriesList.get(position).setBalanceQty(balanceQty);
                        PurchaseReqFormFragment.purReqList.get(position).setBalanceQty(balanceQty);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });


        // The same list feeds the spinner and both autocomplete adapters. Its strings must hold at
        // least two "---" separators for the listeners to split them.
        final List<String> itemCodeList = purchaseRequisition.getItemCodeList();
        ArrayAdapter<String> list_issue_item = new ArrayAdapter<>(context, R.layout.spinner_item, itemCodeList);
        list_issue_item.setDropDownViewResource(R.layout.spinner_text);
        spinnerItemCode.setAdapter(list_issue_item);

        String getitemCode=purchaseRequisition.getItemCode();
        // Preselects the entry whose code part matches the saved code. With no match the spinner
        // stays at its first entry.
        for(int val = 0;val<spinnerItemCode.getCount(); val++)
        {
            // Entries are "code---group---description"
            final String itemCodeStr = spinnerItemCode.getItemAtPosition(val).toString().split("---")[0].trim();
            if(itemCodeStr.equals(getitemCode)){
                spinnerItemCode.setSelection(val);
                break;
            }
        }

        ArrayAdapter<String> auto_iteamAdpter = new ArrayAdapter<String>(context,
                android.R.layout.select_dialog_item,itemCodeList);

        // Suggestions appear after one typed character.
        autoItemCode.setThreshold(1);
//Set adapter to AutoCompleteTextView
        autoItemCode.setAdapter(auto_iteamAdpter);



        // Android also reports the initial selection once the spinner is laid out, so this runs
        // when a page is first shown as well as on a user choice, and each run repeats the brand
        // request.
        spinnerItemCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                try {

                    // A string with fewer than two "---" separators throws
                    // ArrayIndexOutOfBoundsException before anything is written, and the catch
                    // below handles it as an IndexOutOfBoundsException, so the entry stays
                    // unchanged.
                    if (!itemCodeList.isEmpty()) {
                        final String itemNameCode = itemCodeList.get(pos);

                        final String itemCode = itemNameCode.split("---")[0].trim();
                        final String itemGroup=itemNameCode.split("---")[1].trim();
                        final String itemDesc=itemNameCode.split("---")[2].trim();

                        // The group is shown before getIteamBrand runs because that method reads
                        // the group from the view rather than from itemGroup.
                        txtItemGroup.setText(itemGroup);
                        txtItemDesc.setText(itemDesc);

                        entriesList.get(position).setItemCode(itemCode);
                        entriesList.get(position).setItemGroup(itemGroup);
                        entriesList.get(position).setItemDesc(itemDesc);
                        PurchaseReqFormFragment.purReqList.get(position).setItemCode(itemCode);
                        PurchaseReqFormFragment.purReqList.get(position).setItemGroup(itemGroup);
                        PurchaseReqFormFragment.purReqList.get(position).setItemDesc(itemDesc);
                        getIteamBrand(txtItemGroup,itemCode);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                try {

                    if (!itemCodeList.isEmpty()) {
                        final String itemNameCode = itemCodeList.get(pos);

                        final String itemCode = itemNameCode.split("---")[0].trim();
                        final String itemGroup=itemNameCode.split("---")[1].trim();
                        final String itemDesc=itemNameCode.split("---")[2].trim();

                        txtItemGroup.setText(itemGroup);
                        txtItemDesc.setText(itemDesc);
                        entriesList.get(position).setItemCode(itemCode);
                        entriesList.get(position).setItemGroup(itemGroup);
                        entriesList.get(position).setItemDesc(itemDesc);
                        PurchaseReqFormFragment.purReqList.get(position).setItemCode(itemCode);
                        PurchaseReqFormFragment.purReqList.get(position).setItemGroup(itemGroup);
                        PurchaseReqFormFragment.purReqList.get(position).setItemDesc(itemDesc);
                        getIteamBrand(txtItemGroup,itemCode);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int pos, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));


                // Reads the picked string from the autocomplete's own adapter because pos counts
                // within the filtered suggestions. Typing a code that leaves one suggestion gives
                // pos 0 even when that code sits later in itemCodeList.
                String selection = autoItemCode.getAdapter().getItem(pos).toString();
                try {

                    if (!itemCodeList.isEmpty()) {
                        final String itemNameCode = selection;

                        final String itemCode = itemNameCode.split("---")[0].trim();
                        final String itemGroup=itemNameCode.split("---")[1].trim();
                        final String itemDesc=itemNameCode.split("---")[2].trim();
                        txtItemGroup.setText(itemGroup);
                        txtItemDesc.setText(itemDesc);

                        entriesList.get(position).setItemCode(itemCode);
                        entriesList.get(position).setItemGroup(itemGroup);
                        entriesList.get(position).setItemDesc(itemDesc);
                        PurchaseReqFormFragment.purReqList.get(position).setItemCode(itemCode);
                        PurchaseReqFormFragment.purReqList.get(position).setItemGroup(itemGroup);
                        PurchaseReqFormFragment.purReqList.get(position).setItemDesc(itemDesc);
                        getIteamBrand(txtItemGroup,itemCode);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });


        // pos indexes iteamBrand, the list behind the current brand adapter. Position 0 stores the
        // "-" placeholder as the brand.
        spinner_item_iteam_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.text_title));
                String iteamNames = adapterView.getItemAtPosition(pos).toString();

                try {
                    entriesList.get(position).setItemBrand(iteamNames);
                    PurchaseReqFormFragment.purReqList.get(position).setItemBrand(iteamNames);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
            
    }

    // Requests the brand list for the given item group and item code
    private void getIteamBrand(TextView txtItemGroup, String itemCode) {
        // The server URL, auth token and cloud code all come from SharedPrefManager. The item
        // group and item code are the only values that change between requests.
        prefManager = SharedPrefManager.getInstance();
        volleyManager = VolleyApiCallManager.getinstance(context);
        String arguments="";
        // Arguments are joined with "@j@" and closed with "@j@@jj@". Group "G1" and code "C1" give
        // "@j@G1@j@C1@j@@jj@".
        arguments="@j@";
        arguments+=txtItemGroup.getText().toString()+"@j@";
        arguments+=itemCode+"@j@@jj@";
        String url = prefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=_1&jcodelist=" + arguments
                + "&jidlist=4994@@4994/4991/34797/;&ask=COMMAND_NAME_1" +"&random=782"+ "&token=" + prefManager.getAuthToken()
                + "&cloudcode=" + prefManager.getCloudCode() + "&random=" + "1101"
                + "&AjaxRequestUniqueId=1605076656075151&type=json&json=true";

        // The reply reaches responseListener with the tag "ITEAMBRAND", and that tag routes it to
        // the brand parsing.
        final Spinner targetSpinner = (Spinner) txtItemGroup.getTag(R.id.spinner_item_iteam_brand);
        final String targetBrand = iteamBrandsd;
        volleyManager.doUpload(url, "ITEAMBRAND", 0,
                new VolleyResponseListener() {
                    @Override
                    public void onSuccessResponse(String response, String requestTag) {
                        spinner_item_iteam_brand = targetSpinner;
                        iteamBrandsd = targetBrand;
                        responseListener.onSuccessResponse(response, requestTag);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error, String requestTag) {
                        responseListener.onErrorResponse(error, requestTag);
                    }
                }, null);

    }

    //method call for evaluate
    private String evaluateAndPutValues(String fieldId, String allFormula, String chkWithFieldId, String valueToPut,
                                        String qtyFieldVal, LinearLayout parent) {
        // evaluateFunction returns an array that setValues reads as field id, numeric value and
        // format. The formatted value that comes back is what the quantity watcher stores as the
        // balance.
        return setValues(parent, evaluateObj.evaluateFunction(fieldId, allFormula, chkWithFieldId, valueToPut,qtyFieldVal, parent));
    }

    //method call for replace the text
    private String setValues(LinearLayout parent, String[] replaceFunctionValueParams) {

        // Throws NumberFormatException if the value is not numeric, and the quantity watcher
        // catches it.
        double calValue = Double.parseDouble(replaceFunctionValueParams[1]);
        String formatType = replaceFunctionValueParams[2];
        String tempValue = "";

        // Only direct children of parent are compared with the target id, so a field nested inside
        // an inner layout is not updated.
        int childCnt = parent.getChildCount();

        for (int j = 0; j < childCnt; j++) {
            View tempView = parent.getChildAt(j);

            Resources r = context.getResources();

            // Looks up the view id by resource name, "field" followed by the id; id 10186 resolves
            // "field10186".
            int Id = r.getIdentifier("field" + replaceFunctionValueParams[0], "id", context.getPackageName());

            if (formatType != null && formatType.equals("0.00")) {
                long tempLong = Math.round(100.0 * calValue);
                tempValue = BigDecimal.valueOf(tempLong, 2).toPlainString();

            } else if (formatType != null && formatType.equals("0.000")) {
                double round11 = calValue * 1000.0;

                long tempLong = Math.round(round11);
                calValue = tempLong / 1000.0;
                tempValue = calValue + "";

            } else if (formatType != null && formatType.equals("0.0000")) {
                double round11 = calValue * 1E4;

                long tempLong = Math.round(round11);
                calValue = tempLong / 1E4;
                tempValue = calValue + "";

            } else {
                long tempLong = Math.round(calValue * 100.0);
                calValue = tempLong / 100.0;
                tempValue = calValue + "";
            }

            // If parent has no children the loop never runs, and the unformatted value is returned
            // as it came.
            replaceFunctionValueParams[1] = tempValue;

            // A matching TextView or EditText gets the formatted text. Setting an EditText this
            // way also fires any TextWatcher attached to it.
            if (tempView.getId() == Id) {

                if (tempView instanceof AppCompatTextView) {
                    AppCompatTextView textView = (AppCompatTextView) tempView;
                    String type = "textView";
                    textView.setText(replaceFunctionValueParams[1]);
                    Log.e("replacefunctionvalues", "Type = " + type);

                } else if (tempView instanceof EditText) {
                    EditText editText = (EditText) tempView;
                    String type = "editText";
                    editText.setText(replaceFunctionValueParams[1]);
                    Log.e("replacefunctionvalues", "Type = " + type);
                }
            }
        }

        Log.e("setValues", replaceFunctionValueParams[0] + " " + replaceFunctionValueParams[1] + " " + replaceFunctionValueParams[2]);
        return replaceFunctionValueParams[1];
    }
    private void openDailog() {

        ((EditPurchaseRequisition)context). btnPrev.setVisibility(View.GONE);
        ((EditPurchaseRequisition)context).btnNext.setVisibility(View.GONE);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(
                        "Bal. Qty. should be greater than or equal to 0\n\n")
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                dialog.dismiss();

                            }
                        });

        final AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                Color.parseColor("#FF1B5AAC"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.parseColor("#FF1B5AAC"));
    }
}
