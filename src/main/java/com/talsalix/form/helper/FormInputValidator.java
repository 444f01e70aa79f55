/*
 * Checks a form's entered values before saving and, when one fails, shows an alert naming the
 * field and returns false. Callers set the context, field list, additional field data, record and
 * form ids, dlist position and optionally a progress dialog through the setters before calling any
 * check. Lists, context and dialog are held only through weak references, so they must stay
 * strongly referenced elsewhere. isMandatoryFieldInputValidated builds a slash-separated id list
 * and checks plain fields in memory, dlist row counts through DatabaseManager, and fields inside
 * dlist rows by parsing each row's saved JSON.
 */
package com.talsalix.form.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;
import com.talsalix.util.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormInputValidator {
    private final String TAG = FormInputValidator.class.getSimpleName();

    private DatabaseManager dbManager;
    private ContentRowManager contentRowManager;

    /**
     * Optional progress dialog; showErrorDialog dismisses it if still alive so the alert is not
     * shown under it.
     */
    private WeakReference<ProgressDialog> validationDialog;

    /**
     * Top-level fields of the form; every check dereferences it without a null check, so
     * setFieldsList must have been called and the list must still be reachable.
     */
    private WeakReference<List<Field>> fieldsList;

    private String recordId;
    private String formId;
    private WeakReference<Context> weakContext;
    /**
     * Passed to ContentRowManager before each content-row lookup in validateDlistFormFieldsNew.
     */
    private boolean isVlist;
    /**
     * Searched by getMandatory for the entry named "mandatory", whose value holds the
     * slash-separated mandatory ids.
     */
    private WeakReference<List<Field>> additionalFieldDataList;

    private WeakReference<Integer> dlistArrayPosition;
    /**
     * Holds the boxed position strongly so the weak reference in dlistArrayPosition is not cleared
     * while this validator lives.
     */
    private Integer dlistArrayPositionValue;

    public FormInputValidator(DatabaseManager databaseManager, ContentRowManager contentRowManager) {
        dbManager = databaseManager;
        this.contentRowManager = contentRowManager;
    }

    /**
     * Walks the top-level fields in order; a field with no dlist entries whose save-required flag
     * is "true" in any case fails when its value is "0" or empty and its type is not "hidden".
     * Returns false at the first failure after showing its dialog, and true otherwise, including
     * for an empty list.
     */
    public boolean isSaveRequiredFieldInputValidated() {
        for (int i = 0; i < this.getFieldsList().get().size(); i++) {
            Field field = this.getFieldsList().get().get(i);
            //If field is not dlist then check for save required
            if (field.getdListArray().isEmpty()) {
                //If field is required on save then
                if (field.getSaveRequired().toLowerCase().equals("true")) {
                    // Both "0" and "" count as unfilled here, so a value of exactly "0" fails too.
                    if (field.getValue().equals("0") || field.getValue().isEmpty()) {
                        //If field is not hidden
                        if (!field.getType().matches("hidden")) {
                            showErrorDialog(field.getFieldName());
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * sp is appended to the mandatory ids before checking; returns true only when every id passes.
     * Any exception thrown inside, such as from a cleared weak reference or a null value, is
     * caught and gives false.
     */
    public boolean isMandatoryFieldInputValidated(String sp) {
        boolean checkFlag = true;
        try {
            boolean flag = true;
            //build the list of mandatory field ids
            String mandatory = getModifiedMandatoryField(sp);

            //if mandatory contains alert string then it holds a message to show instead of field ids
            if (mandatory.toString().contains("alert")) {
                showAlert(mandatory.toString());
                return false;
            }
            Log.e("ValidateFormHelper", "checkMandatory2:  mandatory String => " + mandatory);
            //get mandatory fields id
            String[] split = mandatory.toString().split("/");
            //Traverse mandatory fields and get list those are empty (all fields are in String format in array)
            int index = -1;
            for (int j = 0; j < split.length; j++) {
                String id = "field" + split[j];
                //ids of the form "id_pid" refer to fields inside dlist rows
                if (id.contains("_") && !id.contains("_DLIST")) {
                    String[] ids = split[j].split("_");
                    flag = validateDlistFormFieldsNew(ids[0], ids[1], j);
                    if (!flag) {
                        checkFlag = flag;
                        break;
                    }
                } else if (id.contains("_DLIST")) {
                    id = id.replace("_DLIST", "").trim();
                    List<Field> dListArray = new ArrayList<>();
                    // Needs setDlistArrayPosition to have been called; the field at that position
                    // supplies the dlist entries.
                    dListArray = this.getFieldsList().get().get(this.getDlistArrayPosition().get()).getdListArray();
                    for (int i = 0; i < dListArray.size(); i++) {
                        Field dField = dListArray.get(i);
                        if (id.matches(dField.getId())) {
                            if (dbManager.getDlistRowsCount(id) == 0) {
                                showErrorDialog(dField.getFieldName());
                                flag = false;
                                index = i;
                                checkFlag = flag;
                                break;
                            }
                        }
                    }
                    if (index != -1) {
                        break;
                    }
                } else {
                    for (int i = 0; i < this.getFieldsList().get().size(); i++) {
                        Field field = this.getFieldsList().get().get(i);
                        // The field's id is the regex and the token the input, so the whole string
                        // must match; plain ids behave as equality.
                        if (id.matches(field.getId())) {
                            //fields that carry a dlist are skipped here
                            if (field.getdListArray().isEmpty()) {
                                switch (field.getDataType().toLowerCase()) {
                                    case "file":
                                        // A file value needs text after its last dot: "photo.jpg"
                                        // passes, "photo" and "photo." fail.
                                        String ext = getExtension(field.getValue());
                                        if (ext.isEmpty()) {
                                            flag = false;
                                            showErrorDialog(field.getFieldName());
                                            index = i;
                                            checkFlag = flag;
                                        }
                                        break;

                                    default:
                                        // field50226 must be non-empty and, if numeric, non-zero:
                                        // "" fails, "0.0" fails, "12.5" passes, and a non-numeric
                                        // non-empty value such as "abc" passes because only the
                                        // empty check applies when parsing gives NaN.
                                        if (field.getId().equals("field50226")) {
                                            float fFloat = Float.NaN;
                                            try {
                                                fFloat = Float.parseFloat(field.getValue());
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            if (Float.isNaN(fFloat)) {
                                                if (field.getValue().isEmpty()) {
                                                    flag = false;
                                                    showErrorDialog(field.getFieldName());
                                                    index = i;
                                                    checkFlag = flag;
                                                }
                                            } else {
                                                try {
                                                    // get double value
                                                    double fDouble = Double.parseDouble(field.getValue());

                                                    if (fDouble == 0) {
                                                        flag = false;
                                                        showErrorDialog(field.getFieldName());
                                                        index = i;
                                                        checkFlag = flag;
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            // Other fields fail only when empty and not of type
                                            // "hidden"; the field's error flag is set or cleared
                                            // so it can mark itself.
                                            if (field.getValue().isEmpty()) {
                                                //If field is not hidden then show error
                                                if (!field.getType().matches("hidden")) {
                                                    this.getFieldsList().get().get(i).setShowErrorMessage(true);
                                                    flag = false;
                                                    showErrorDialog(field.getFieldName());
                                                    index = i;
                                                    checkFlag = flag;
                                                }
                                            } else {
                                                this.getFieldsList().get().get(i).setShowErrorMessage(false);
                                            }
                                        }
                                        break;
                                }
                                // the first matching field decides, so stop scanning the fields
                                break;
                            }
                        }
                    }
                    // if index is not -1 that means we have found a empty field that's why break from j loop
                    if (index != -1) {
                        break;
                    }
                }
            }
            if (index != -1) {
                checkFlag = false;
            }
            return checkFlag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The context must be an Activity because it is cast to post to its UI thread; if the weak
     * context was cleared the call throws. The message is the name followed by " can't be empty.".
     */
    public void showErrorDialog(String s) {
        ((Activity) weakContext.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getValidationDialog() != null && getValidationDialog().get() != null) {
                    getValidationDialog().get().dismiss();
                }
                DialogHelper.showAlertDialog((Activity) weakContext.get(), "", s + " can't be empty.", false, false);
            }
        });
    }

    /**
     * With an empty sp only the mandatory value is returned. Otherwise, for a saved record (record
     * id neither "0" nor "") of form "3216", "50218_50215/" is inserted before sp. Pieces are
     * joined with no separator, so the mandatory value must end in "/" for its last id to stay
     * apart from the next one.
     */
    private String getModifiedMandatoryField(String sp) {
        Log.d("TAG", "getModifiedMandatoryField: " + sp);
        StringBuilder mandatory = new StringBuilder();
        if (!sp.isEmpty()) {
            mandatory.append(getMandatory());
            // Record and form ids are read without null checks, so both setters must be called
            // before a non-empty sp is passed.
            if (!this.getRecordId().equals("0") && !this.getRecordId().equals("")) {
                if (this.getFormId().equals("3216")) {
                    mandatory.append("50218_50215/");
                }
            }
            mandatory.append(sp);

        } else {
            mandatory.append(getMandatory());
        }

        return mandatory.toString();
    }

    /**
     * Returns the value of the first additional field whose lower-cased name is exactly
     * "mandatory", or "" when none is found; each entry is converted to JSON with Gson only for
     * the log line.
     */
    private String getMandatory() {
        for (int i = 0; i < this.getAdditionalFieldDataList().get().size(); i++) {
            Log.d("TAG", "getMandatory: " + new Gson().toJson(this.getAdditionalFieldDataList().get().get(i)));
            Field field = this.getAdditionalFieldDataList().get().get(i);
            if ((field.getName().toLowerCase()).matches("mandatory")) {
                return field.getValue();
            }
        }
        return "";
    }

    private void showAlert(String s) {
        // Keeps the last single-quoted group found; with no quotes the whole string is shown
        // unchanged.
        String preg = "'(.*?)'";
        Matcher matcher = Pattern.compile(preg).matcher(s);
        while (matcher.find()) {
            s = matcher.group(1);
        }
        String finalS = s;
        ((Activity) weakContext.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showAlertDialog((Activity) weakContext.get(), "", finalS, false, false);
            }
        });
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot: "a.b.pdf" gives "pdf",
     * "file." gives "".
     */
    static String getExtension(String filename) {
        int index = filename.lastIndexOf(".");
        if (index == -1) {
            return "";
        } else {
            return filename.substring(index + 1);
        }
    }

    /**
     * Sets the vlist mode on ContentRowManager before asking for the row serial numbers of dlist
     * id, so the lookup uses the current mode.
     */
    public boolean validateDlistFormFieldsNew(String id, String pId, int position) {
        contentRowManager.setVlist(isVlist);
        String contentRows = contentRowManager.getContentRows(id);
        Log.e("ValidateFormHelper", "validateDlistFormFieldsNew:  contentrows line#368 => " + contentRows);
        return isDlistFieldInputValidated(contentRows, id, pId, position);
    }

    public boolean isDlistFieldInputValidated(String contentRows, String id, String pId, int position) {
        boolean checkFlag = true;
        // Rows come as comma-separated serial numbers; "1,2,,3" checks rows 1, 2 and 3, and an
        // empty string checks nothing and returns true.
        String[] cRows = contentRows.trim().split(",");
        for (int k = 0; k < cRows.length; k++) {
            if (!cRows[k].equals("")) {
                checkFlag = checkIfDlistFieldIsEmpty2(id, pId, cRows[k], position);
                if (checkFlag == false) {
                    break;
                }
            }
        }
        return checkFlag;
    }

    /**
     * Checks the row only when the dlist at the dlist position holds an entry with id "field" +
     * id; otherwise returns true. If several entries match, the last result wins.
     */
    public boolean checkIfDlistFieldIsEmpty2(String id, String pId, String srNo, int position) {
        boolean checkFlag = true;
        List<Field> dListArray = this.getFieldsList().get().get(this.getDlistArrayPosition().get()).getdListArray();
        for (int i = 0; i < dListArray.size(); i++) {
            if (dListArray.get(i).getId().equals("field" + id)) {
                checkFlag = checkIfDlistFieldIsEmpty(id, pId, srNo);

            }
        }
        return checkFlag;
    }

    private boolean checkIfDlistFieldIsEmpty(String id, String pId, String srNo) {
        //get dlist savedJson
        String savedJson = dbManager.fetchDlistFormJsonBySrNo("field" + id, Integer.parseInt(srNo));
        //get data from saved json

        boolean flag = true;
        try {
            JSONObject jsonObject = new JSONObject(savedJson);
            JSONArray dlistArray = jsonObject.getJSONArray("dlistArray");
            for (int i = 0; i < dlistArray.length(); i++) {
                JSONObject dlistField = dlistArray.getJSONObject(i);
                //check sr no is matching or not
                if (dlistField.getString("mId").equals("field" + pId + "_" + srNo)) {
                    String dlistFieldValue = dlistField.getString("mValue");
                    String type = dlistField.getString("mFieldType").toLowerCase();
                    Log.e("ValidateFormHelper", "checkIfDlistFieldIsEmpty: \n value = " + dlistFieldValue + "\n FieldName  = " + dlistField.getString("mFieldName") + "\n fieldType = " + type);
                    switch (type) {
                        case "file":
                            String ext = getExtension(dlistFieldValue);
                            if (ext.isEmpty()) {
                                flag = false;
                                showErrorDialog(dlistField.getString("mFieldName"));
                            }
                            break;
                        // Double values fail when empty or not above zero, so "-1" and "0" both
                        // fail; a non-empty value that does not parse does not fail.
                        case "double":
                            try {
                                // get double value
                                if (dlistFieldValue.isEmpty()) {
                                    flag = false;
                                    showErrorDialog(dlistField.getString("mFieldName"));
                                } else {
                                    double fDouble = Double.parseDouble(dlistFieldValue);
                                    if (fDouble <= 0) {
                                        flag = false;
                                        showErrorDialog(dlistField.getString("mFieldName"));
                                    }
                                }

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                if (dlistFieldValue.isEmpty()) {
                                    flag = false;
                                    showErrorDialog(dlistField.getString("mFieldName"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            if (dlistFieldValue.isEmpty()) {
                                flag = false;
                                showErrorDialog(dlistField.getString("mFieldName"));
                            }
                            break;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public WeakReference<List<Field>> getAdditionalFieldDataList() {
        return additionalFieldDataList;
    }

    public void setAdditionalFieldDataList(List<Field> additionalFieldDataList) {
        this.additionalFieldDataList = new WeakReference<List<Field>>(additionalFieldDataList);
    }

    public WeakReference<List<Field>> getFieldsList() {
        return fieldsList;
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = new WeakReference<List<Field>>(fieldsList);
    }

    public WeakReference<Integer> getDlistArrayPosition() {
        return dlistArrayPosition;
    }

    /**
     * Keeps the boxed value in dlistArrayPositionValue so the weak reference stays reachable.
     */
    public void setDlistArrayPosition(int dlistArrayPosition) {
        this.dlistArrayPositionValue = dlistArrayPosition;
        this.dlistArrayPosition = new WeakReference<Integer>(this.dlistArrayPositionValue);
    }

    public WeakReference<ProgressDialog> getValidationDialog() {
        return validationDialog;
    }

    public void setValidationDialog(ProgressDialog validationDialog) {
        this.validationDialog = new WeakReference<>(validationDialog);
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setContext(Context context) {
        weakContext = new WeakReference<Context>(context);
    }

    public WeakReference<Context> getWeakContext() {
        return weakContext;
    }

    public void setIsVlist(boolean isVlist) {
        this.isVlist = isVlist;
    }

    public boolean getIsVlist() {
        return isVlist;
    }

    /**
     * Returns true only when field50226 exists and its value is empty or numerically zero: "" and
     * "0.00" give true; "5", "x", a missing field or any exception give false.
     */
    public boolean isApproximateLossValueEmpty() {
        try {
            for (int i = 0; i < this.getFieldsList().get().size(); i++) {
                Field field = this.getFieldsList().get().get(i);
                if (field.getId().equals("field50226")) {
                    float fFloat = Float.NaN;
                    try {
                        fFloat = Float.parseFloat(field.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (Float.isNaN(fFloat)) {
                        if (!field.getValue().isEmpty()) {
                            return false;
                        }
                    } else {
                        try {
                            // get double value
                            double fDouble = Double.parseDouble(field.getValue());

                            if (fDouble != 0) {
                                return false;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
