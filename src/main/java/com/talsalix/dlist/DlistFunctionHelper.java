package com.talsalix.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.SharedPrefManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The detail-list twin of FunctionHelper's URL builders: evaluatesql, fn (fetchDlistField) and load
 * (retrieveDComboList) for one row. A field id is looked up as field&lt;id&gt;&lt;ext&gt; among the row's cells
 * (ext is "_&lt;row&gt;"), and else as field&lt;id&gt; among the main form's fields in the database.
 */
public class DlistFunctionHelper {

    private final SharedPrefManager mPrefManager;
    private final DatabaseManager dbManager;
    private final EncodeURIEngine uriEngine;
    private final MetaFieldProvider metaFieldProvider;
    private int currentDlistItemPosition;
    private String fieldId = "";
    private WeakReference<DlistFieldRecyclerAdapter> adapter;
    private WeakReference<List<DList>> dlistFieldValues;
    private boolean isVlist;

    public DlistFunctionHelper(SharedPrefManager sharedPrefManager, DatabaseManager databaseManager,
                               EncodeURIEngine encodeURIEngine, MetaFieldProvider metaFieldProvider) {
        this.mPrefManager = sharedPrefManager;
        this.dbManager = databaseManager;
        this.uriEngine = encodeURIEngine;
        this.metaFieldProvider = metaFieldProvider;
    }

    /**
     * Builds the evaluatesql URL for the row: jidlist keeps the address entries whose id part has no "_", each
     * closed by ";"; jcodelist holds, per entry, the URL-encoded values of its ids joined by "@j@" and closed by
     * "@jj@" (the counter's own id sends value). Returns "" when the address list gives no entry or value holds
     * &lt; or &gt;.
     */
    public String evaluatesql(String counter, String ext, String addressList, String value, boolean isCacheLoad) {
        if (addressList == null || addressList.trim().isEmpty() || value.contains("<") || value.contains(">")) {
            return "";
        }
        StringBuilder jidList = new StringBuilder();
        StringBuilder jcodeList = new StringBuilder();
        for (String entry : addressList.split(";")) {
            String[] parts = entry.split("@@");
            if (parts.length < 2 || parts[0].contains("_")) {
                continue;
            }
            jidList.append(entry).append(";");
            jcodeList.append(jcodes(parts[1], counter, ext, value)).append("@jj@");
        }
        if (jidList.length() == 0) {
            return "";
        }
        String codes = jcodeList.toString().replaceAll("\\+", "%2B").replaceAll("&", "%26");
        int random = (int) Math.floor(Math.random() * 1111);
        return mPrefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=" + ext + "&jcodelist=" + codes
                + "&jidlist=" + jidList + "&ask=COMMAND_NAME_1" + "&random=" + random + "&cloudcode=" + mPrefManager.getCloudCode()
                + "&token=" + mPrefManager.getAuthToken() + "&type=json";
    }

    /**
     * Builds the fetchDlistField URL (as in AddPurRequistionDList): the record of form fetchFormId whose
     * matchingField equals the value of the first id of matchingIds in this row; the answer's keys are the
     * row's field ids. Returns "" when that value is empty.
     */
    public String fn_dlist(String formId, String fetchFormId, String fieldId, String matchingField, String ext,
                           String matchingIds, boolean isCacheLoad) {
        String[] ids = matchingIds.replaceAll("[\\s)]", "").split("/");
        StringBuilder values = new StringBuilder();
        for (String id : ids) {
            if (!id.isEmpty()) {
                values.append(valueOf(id, ext)).append("@@");
            }
        }
        String fieldValue = ids.length > 0 ? valueOf(ids[0], ext) : "";
        if (fieldValue.isEmpty()) {
            return "";
        }
        int random = (int) Math.floor(Math.random() * 1111);
        return mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchDlistField&dlistformid=" + fetchFormId.trim()
                + "&dlistid=" + ext + "&formid=" + formId.trim() + "&fieldid=" + fieldId.trim()
                + "&matchingField=" + uriEngine.encodeURIComponent(matchingField.trim())
                + "&fieldValue=" + uriEngine.encodeURIComponent(fieldValue)
                + "&matchingFieldValues=" + uriEngine.encodeURIComponent(values.toString())
                + "&ask=COMMAND_NAME_1&random=" + random + "&type=json&token=" + mPrefManager.getAuthToken()
                + "&cloudcode=" + mPrefManager.getCloudCode();
    }

    /**
     * Builds the retrieveDComboList URL for a combo cell of the row; addressList is the load script's
     * "jid@@id/id/" list, filter the text typed in the search box.
     */
    public String load(int fieldNo, String ext, String addressList, String filter) {
        StringBuilder jidList = new StringBuilder();
        StringBuilder jcodeList = new StringBuilder();
        for (String entry : addressList.split(";")) {
            String[] parts = entry.split("@@");
            if (parts.length < 2) {
                continue;
            }
            jidList.append(entry).append(";");
            jcodeList.append(jcodes(parts[1], String.valueOf(fieldNo), ext, filter)).append("@jj@");
        }
        int random = (int) Math.floor(Math.random() * 1111);
        return mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=" + ext + "&jcodelist="
                + jcodeList + "&jidlist=" + jidList + "&filtervalue=" + uriEngine.encodeURIComponent(filter)
                + "&ask=COMMAND_NAME_1&cloudcode=" + mPrefManager.getCloudCode() + "&token=" + mPrefManager.getAuthToken()
                + "&random=" + random;
    }

    private String jcodes(String idList, String ownId, String ext, String ownValue) {
        StringBuilder codes = new StringBuilder();
        for (String id : idList.split("/")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            String fvalue;
            if (id.equals(ownId)) {
                fvalue = ownValue;
            } else if (id.equals("self")) {
                codes.append("self@j@");
                continue;
            } else {
                fvalue = valueOf(id, ext);
            }
            codes.append(uriEngine.encodeURIComponent(fvalue)).append("@j@");
        }
        return codes.toString();
    }

    /** The value of field&lt;id&gt;&lt;ext&gt; in the row, else of field&lt;id&gt; in the main form. */
    private String valueOf(String id, String ext) {
        // The adapter holds the row now shown; the list handed over last is the fallback
        List<DList> cells = adapter != null && adapter.get() != null ? adapter.get().getFieldList() : null;
        if (cells == null && dlistFieldValues != null) {
            cells = dlistFieldValues.get();
        }
        if (cells != null) {
            for (DList cell : cells) {
                if (cell.getId().equals("field" + id + ext)) {
                    return cell.getValue();
                }
            }
        }
        if (dbManager != null) {
            return isVlist ? dbManager.getVlistFieldValue("field" + id) : dbManager.getField2Value("field" + id);
        }
        return "";
    }

    public void setCurrentDlistItemPosition(int currentDlistItemPosition) {
        this.currentDlistItemPosition = currentDlistItemPosition;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public WeakReference<DlistFieldRecyclerAdapter> getAdapter() {
        return adapter;
    }

    public void setAdapter(DlistFieldRecyclerAdapter adapter) {
        this.adapter = new WeakReference<>(adapter);
    }

    public void setDlistFieldValues(List<DList> dlistFieldValues) {
        this.dlistFieldValues = new WeakReference<>(dlistFieldValues);
    }

    public void setVlist(boolean vlist) {
        isVlist = vlist;
    }
}
