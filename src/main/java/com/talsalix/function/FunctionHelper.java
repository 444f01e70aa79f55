/*
 * Builds request URLs for server form actions from the current form's field values, and applies
 * state-based visibility to main-form and dlist fields. The form state is held in three weak
 * references filled by setFieldsList, setAdditionalFieldDataList and setDlistArrayPosition. These
 * must be set before the other methods run, because those methods read them directly. load and
 * evaluatesql both hand their code list to replacesqllistappNew, which turns "jidset@@id/id"
 * entries into URL-encoded values joined by @j@, with each entry closed by @jj@. The server
 * address, cloud code and token are read from SharedPrefManager on every call, and
 * onLoadChangeIdsInMainForm passes the same form state to CheckHideShowHelper before running its
 * checks.
 */
package com.talsalix.function;

import android.util.Log;

import com.talsalix.dlist.DList;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mozilla.javascript.JavaScriptException;

public class FunctionHelper {
    private static final String TAG = "FunctionHelper";


    private EncodeURIEngine uriEngine;
    private SharedPrefManager mPrefManager;
    private CheckHideShowHelper checkHideShowHelper;

    // Form state some of the functions need
    private WeakReference<List<Field>> fieldsList;
    /**
     * Index into the fields list of the field whose dlist array onLoadChangeIds walks; a value of
     * -1 there means no such field and skips the walk.
     */
    private WeakReference<Integer> dlistArrayPosition;
    private Integer dlistArrayPositionValue;
    /**
     * Named metadata entries, matched by lower-cased getName, such as mandatory, idselected,
     * checkhideshowids and dlistspanids; every method finds them by a linear scan.
     */
    private WeakReference<List<Field>> additionalFieldDataList;

    /**
     * Dagger builds this through FunctionHelper_Factory; the form state is not part of
     * construction and has to be supplied through the setters afterwards.
     */
    @Inject
    public FunctionHelper(SharedPrefManager pref, EncodeURIEngine engine, CheckHideShowHelper checkHideShowHelper) {
        this.mPrefManager = pref;
        this.uriEngine = engine;
        this.checkHideShowHelper = checkHideShowHelper;
    }


    /**
     * Only appends a random query parameter to url, so repeated calls give different URLs;
     * reportMode and id are not read.
     */
    private static String retrieveDCombo(String url, String reportMode, String id) {
        double random = Math.floor(Math.random() * 1111);
        url += "&random=" + random;
        return url;

    }

    /**
     * Returns an empty string when field<fieldNo><appendID> is absent or read-only. It returns
     * just that field id when reload is false or fieldIdToaddressList is empty, and otherwise a
     * retrieveDComboList URL. idList and extra are not read. Example: fieldNo 5, appendID "_1" and
     * reload false give "field5_1".
     */
    public String load(int fieldNo, List<String> idList, Boolean reload, String appendID, String fieldIdToaddressList, String extra, Boolean isAction, boolean isCacheLoad, String filter) {
        boolean check = false;
        boolean checkflg = false;
        String url = "";

        // The size is taken once, so the list must not change while this method runs.
        int size = getFieldsList().get().size();

        for (int k = 0; k < size; k++) {
            Field objFB = getFieldsList().get().get(k);

            if (objFB.getId().equals("field" + fieldNo + appendID)) {
                checkflg = true;
                check = objFB.isReadOnly();
                break;
            }
        }

        // checkflg tells whether the field is available in the page
        if (!checkflg || check) {
            return url;
        } else {
            url = "field" + fieldNo + appendID;

            // Only a reload with a code list builds a server URL; in every other case url stays
            // the bare field id set above.
            if (reload && !fieldIdToaddressList.equals("")) {
                Log.d("TAG", "load: " + fieldIdToaddressList);
                Log.d("TAG", "load: " + filter);
                // filter is passed as the filter value for fieldNo itself, and the result already
                // carries each value URL-encoded with @j@ and @jj@ separators.
                String jcodes = replacesqllistappNew(String.valueOf(fieldNo), filter, appendID, fieldIdToaddressList, true, isCacheLoad);

                jcodes = jcodes.replace("/\"+/g", "%2B");
                jcodes = jcodes.replace("/\"&/g", "%26");
                String connector = "field" + fieldNo + appendID;


                connector = connector.replace("/\"%/g", "");

                String filterValue = connector;
                // The filter value sent is filter when non-empty, otherwise the current value of
                // the same field; if no field matches, it stays the field id string.
                for (int j = 0; j < getFieldsList().get().size(); j++) {
                    Field objFB = getFieldsList().get().get(j);
                    if (objFB.getId().equals(connector)) {
                        if (!filter.isEmpty()) {
                            filterValue = filter;
                        } else {
                            filterValue = objFB.getValue();
                        }
                        break;
                    }
                }

                Log.d("TAG", "load: " + filterValue);

                // A leading @ means the first slot of the first entry was left empty for the
                // field's own id, so the filter value fills it; e.g. "@j@12@j@@jj@" with filter
                // value 7 becomes "7@j@12@j@@jj@". An empty filter value leaves the slot empty.
                if (jcodes.startsWith("@")) {
                    if (!filterValue.equalsIgnoreCase("")) {
                        jcodes = filterValue + jcodes;
                        Log.d("TAG", "loadWhenClickedInForm: " + jcodes);
                    }
                }
                Log.d("TAG", "load: " + jcodes);

                // Only the filter value is encoded here, because replacesqllistappNew already
                // encoded every value inside jcodes.
                String encodeFilterValue = uriEngine.encodeURIComponent(filterValue);

                // Both variants send the same parameters in a different order; the action URL
                // builds its random suffix inline, while the other gets it from retrieveDCombo.
                if (isAction) {
                    double random = Math.floor(Math.random() * 1111);
                    url = mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&cloudcode=" + mPrefManager.getCloudCode() + "&token=" + mPrefManager.getAuthToken() + "&extension=" + appendID + "&jcodelist=" + jcodes + "&jidlist=" + fieldIdToaddressList + "&filtervalue=" + encodeFilterValue + "&ask=COMMAND_NAME_1" + "&random=" + random;

                } else {
                    url = mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=retrieveDComboList&extension=" + appendID + "&jcodelist=" + jcodes + "&jidlist=" + fieldIdToaddressList + "&filtervalue=" + encodeFilterValue + "&ask=COMMAND_NAME_1&cloudcode=" + mPrefManager.getCloudCode() + "&token=" + mPrefManager.getAuthToken();
                    url = FunctionHelper.retrieveDCombo(url, "reportForm1", connector);
                }

            }

        }


        return url;
    }

    /**
     * Builds the evaluatesql URL for field counter, passing sql to replacesqllistappNew as the
     * filter value and fields as the id extension. It returns an empty string when sql is blank
     * and counter is mandatory, when sql contains < or >, or when the code list comes back empty,
     * as it does for an empty addressList.
     */
    public String evaluatesql(String counter, String fields, String addressList, String sql, boolean isCacheLoad) {

        String callurl = "";
        List<String> arrayList = new ArrayList<>();
        StringBuilder dmptsRows = new StringBuilder();


        // Keeps only entries whose part before @@ has no underscore, restoring each one's ; to
        // form jidlist; e.g. "3@@3/4;5_1@@5" yields "3@@3/4;".
        if (!addressList.equals("")) {
            String arrayList1[] = addressList.split(";");

            for (int arrCntr = 0; arrCntr < arrayList1.length; arrCntr++) {
                String arrrow = arrayList1[arrCntr];
                String mtarray[] = arrrow.split("@@");
                String mtset = mtarray[0];
                int index = mtset.indexOf("_");
                if (index < 0) {

                    arrayList.add(arrayList1[arrCntr] + ";");

                }
            }
        }

        for (int i = 0; i < arrayList.size(); i++) {
            dmptsRows.append(arrayList.get(i));
        }


        // With a blank sql, a counter listed in the mandatory entry stops the request. A match is
        // counter at the start of the list, between slashes, or after an underscore, each followed
        // by a slash; e.g. mandatory "2/7_9/" stops counters 2 and 9 but not 7.
        if (sql.trim().equals("")) {
            String f_names = "";
            for (int i = 0; i < getAdditionalFieldDataList().get().size(); i++) {
                Field objFB = getAdditionalFieldDataList().get().get(i);
                if (objFB.getName().toLowerCase().equals("mandatory")) {
                    f_names = objFB.getValue();
                    break;
                }

            }

            /**
             * Checking the field is marked as Mandatory
             * */


            boolean stop = false;

            if (f_names.indexOf(counter + "/") == 0 || f_names.indexOf("/" + counter + "/")
                    > -1 || f_names.indexOf("_" + counter + "/")
                    > -1) {
                stop = true;
            }

            if (stop) {
                return "";
            }
        }

        // Any < or > in sql skips the request, leaving callurl empty.
        if ((sql.indexOf("<") < 0 && sql.indexOf(">") < 0)) {
            String URLST = replacesqllistappNew(counter, sql, fields, addressList, true, isCacheLoad);
            if (!URLST.equals("")) {

                // Escapes any + and & still in the code list so the server does not read them as
                // URL syntax.
                URLST = URLST.replaceAll("\\+", "%2B");

                URLST = URLST.replaceAll("&", "%26");

                int random = (int) Math.floor(Math.random() * 1111);
                callurl = mPrefManager.getClientServerUrl() + "getFunction.do?actn=evaluatesql&extension=" + fields + "&jcodelist=" + URLST + "&jidlist=" + dmptsRows + "&ask=COMMAND_NAME_1" + "&random=" + random + "&cloudcode=" + mPrefManager.getCloudCode() + "&token=" + mPrefManager.getAuthToken() + "&type=json";

            }
        }

        // The token value is masked before the URL is printed.
        System.out.println("evaluatesqlURL" + callurl.replaceAll("token=[^&]*", "token=***"));
        return callurl;
    }

    /**
     * Reveals hidden main-form fields that belong to the given state and are not conditional, then
     * runs checkHideShow on each id in the /-separated checkhideshowids entry. A field qualifies
     * when its states string has no c and contains s<state>s; e.g. state 3 matches "s3s". Its type
     * is then reset from hidden to getFieldType().
     */
    public void onLoadChangeIdsInMainForm(String state) {

        // Only this reference is null-checked, but the additional data and dlist position are read
        // below as well, so all three must be set.
        if (getFieldsList() != null) {

            for (int k = 0; k < getFieldsList().get().size(); k++) {

                Field objFB = getFieldsList().get().get(k);
                if ((objFB.getStates().indexOf("c") == -1) && objFB.getStates().indexOf("s" + state + "s") > -1) {

                    if (objFB.getType().equals("hidden")) {

                        objFB.setType(objFB.getFieldType());
                    }

                }

            }

            String checkhideshowids = "";
            for (int i = 0; i < getAdditionalFieldDataList().get().size(); i++) {
                Field objFB = getAdditionalFieldDataList().get().get(i);
                if (objFB.getName().toLowerCase().equals("checkhideshowids")) {
                    checkhideshowids = objFB.getValue();
                    break;
                }

            }
            // Without a checkhideshowids entry the split yields one empty id, so checkHideShow
            // still runs once with "".
            String arrrow[] = checkhideshowids.split("/");


            // Hands the current form state to the helper before any checkHideShow call.
            this.checkHideShowHelper.setFieldsList(getFieldsList().get());
            this.checkHideShowHelper.setAdditionalFieldDataList(getAdditionalFieldDataList().get());
            this.checkHideShowHelper.setDlistArrayPosition(getDlistArrayPosition().get());

            for (int j = 0; j < arrrow.length; j++) {

                this.checkHideShowHelper.checkHideShow(arrrow[j]);
            }
        }

    }

    /**
     * For each span id in the /-separated dlistspanids entry, finds field<span> inside the dlist
     * array of the field at dlistArrayPosition. It reads that field's stateids<span> and
     * fieldids<span> entries and shows or hides each target field<id>_0 of the dlist by the given
     * state.
     */
    public void onLoadChangeIds(String state) {

        String dlistspanids1 = "";
        for (int i = 0; i < getAdditionalFieldDataList().get().size(); i++) {
            Field objFB = getAdditionalFieldDataList().get().get(i);
            if (objFB.getName().toLowerCase().equals("dlistspanids")) {
                dlistspanids1 = objFB.getValue();
                break;
            }

        }
        // Nothing changes when there is no dlistspanids entry.
        if (!dlistspanids1.equals("")) {

            String dlistspanids[] = dlistspanids1.split("/");
            for (int a = 0; a < dlistspanids.length; a++) {
                String lookspanid = dlistspanids[a];
                List<DList> dlistsLookUpFields = new ArrayList<DList>();
                List<Field> dlistArray;
                String statesidsl = "";
                String fieldidsl = "";
                boolean checkflag1 = false;
                boolean checkflag2 = false;
                if (getDlistArrayPosition().get() != -1) {
                    dlistArray = getFieldsList().get().get(getDlistArrayPosition().get()).getdListArray();


                    // The labelled break leaves both loops as soon as both entries are found;
                    // dlistsLookUpFields keeps the dlist of the matched field, or stays empty when
                    // none matches.
                    outer:
                    for (int l = 0; l < dlistArray.size(); l++) {
                        Field lookupfield = dlistArray.get(l);
                        if (lookupfield.getId().equals("field" + lookspanid)) {
                            dlistsLookUpFields = lookupfield.getdListsFields();

                            for (int m = 0; m < dlistsLookUpFields.size(); m++) {
                                DList lookupfields = dlistsLookUpFields.get(m);

                                if ((lookupfields.getId().equals("stateids" + lookspanid))) {
                                    statesidsl = lookupfields.getValue();
                                    checkflag1 = true;
                                }
                                if ((lookupfields.getId().equals("fieldids" + lookspanid))) {
                                    fieldidsl = lookupfields.getValue();
                                    checkflag2 = true;
                                }

                                if (checkflag1 && checkflag2) {
                                    break outer;
                                }

                            }

                        }
                    }

                    // statesIds and fieldIds pair up by position; e.g. stateids "s2s,c5-1" with
                    // fieldids "8,9" pairs s2s with field8_0 and c5-1 with field9_0.
                    String statesIds[] = statesidsl.split(",");
                    String fieldIds[] = fieldidsl.split(",");

                    if (!lookspanid.equals("")) {

                        for (int df = 0; df < statesIds.length; df++) {

                            for (int lk = 0; lk < dlistsLookUpFields.size(); lk++) {

                                DList lookupfield = dlistsLookUpFields.get(lk);

                                if (lookupfield.getId().equals("field" + fieldIds[df] + "_0")) {

                                    String stLogic = "";

                                    if (statesIds[df].indexOf("c") == 0) {
                                        stLogic = statesIds[df].split("-")[0];
                                        stLogic = stLogic.substring(1);
                                    }


                                    // An entry that starts with c, names the current state, names
                                    // s0s or is empty keeps its field eligible to show; any other
                                    // entry hides the field. An eligible field leaves hidden only
                                    // when its own states also contain s<state>s; e.g. with state
                                    // 2, "s2s" keeps the field eligible and "s4s" hides it.
                                    if (((statesIds[df].indexOf("c") == 0) || statesIds[df].indexOf("s" + state + "s") > -1) || (statesIds[df].indexOf("s0s") > -1) || statesIds[df].equals("")) {

                                        if ((lookupfield.getStates().indexOf("s" + state + "s") > -1) && lookupfield.getType().equals("hidden")) {

                                            lookupfield.setType(lookupfield.getFieldType());

                                        }


                                    } else {
                                        lookupfield.setType("hidden");

                                    }
                                }


                            }

                        }


                    }

                }
            }
        }


    }



    public String replacesqllistappNew(String fid, String filtervalue, String ext, String jcodeList, boolean oursql, boolean isCacheLoad) {
        try {
            if (!jcodeList.equals("")) {

                String arrayList1[] = jcodeList.split(";");
                List<String> arrayList = new ArrayList<String>();

                for (int arrCntr = 0; arrCntr < arrayList1.length; arrCntr++) {
                    String arrrow = arrayList1[arrCntr];
                    String mtarray[] = arrrow.split("@@");
                    String mtset = mtarray[0];

                    int index = mtset.indexOf("_");
                    if (index < 0) {

                        arrayList.add(arrayList1[arrCntr]);

                    }
                }

                jcodeList = "";
                for (int i = 0; i < arrayList.size(); i++) {

                    String sqltxt = arrayList.get(i);
                    String arrrow[] = sqltxt.split("@@");
                    String jidset = arrrow[0];
                    // Every kept entry must contain @@; without it this index throws, and the
                    // catch closes what has been built so far with @jj@.
                    String fieldtxt = arrrow[1];
                    String arrjid[] = fieldtxt.split("/");

                    /***** Format Parameters *****/

                    String jcodes = "";
                    boolean stop = false;

                    label:
                    for (int j = 0; j < arrjid.length; j++) {
                        stop = false;

                        // An ERROR id ends this entry early, keeping the values gathered before
                        // it.
                        if (arrjid[j].equals("ERROR")) {

                            System.out.println("replacesqllistapp There is a small ERROR in SQL query of this field.");
                            break;

                        }


                        String f_names = "";
                        String did_auto = "";

                        // The mandatory and idselected entries are read again for every id, and
                        // the scan stops early only once both are non-empty.
                        for (int k = 0; k < getAdditionalFieldDataList().get().size(); k++) {

                            Field objFB = getAdditionalFieldDataList().get().get(k);
                            if (objFB.getName().toLowerCase().equals("mandatory")) {
                                f_names = objFB.getValue();
                            }
                            if (objFB.getName().toLowerCase().equals("idselected")) {
                                did_auto = objFB.getValue();
                            }
                            if (!f_names.isEmpty() && !did_auto.isEmpty()) {
                                break;
                            }

                        }

                        /**
                         * Checking the field is marked as Mandatory
                         * */


                        if (f_names.indexOf(arrjid[j] + "/") == 0 || f_names.contains("/" + arrjid[j] + "/") || f_names.contains("_" + arrjid[j] + "/") || f_names.contains("_" + arrjid[j] + ext + "/")) {
                            // This is the same mandatory test as in evaluatesql, plus a match on
                            // _<id><ext>/.
                            stop = true;
                        }


                        Field objFB = null;
                        boolean found = false;

                        // Looks up field<id><ext>; e.g. id 4 with ext "_1" looks for field4_1.
                        for (int d = 0; d < getFieldsList().get().size(); d++) {
                            objFB = getFieldsList().get().get(d);
                            if (("field" + arrjid[j] + ext).equals(objFB.getId())) {
                                found = true;
                                break;
                            }

                        }

                        // Ids without a field fall back to a temporary Field: "id" takes the
                        // idselected value and "did" always takes 0.
                        if (!found) {
                            if ((arrjid[j].trim().equalsIgnoreCase("id"))) {
                                objFB = new Field();
                                objFB.setValue(did_auto);
                                found = true;

                            } else if ((arrjid[j].trim().equalsIgnoreCase("did"))) {
                                objFB = new Field();
                                objFB.setValue("0");
                                found = true;
                            }

                        }

                        if (found) {
                            // A mandatory id with a blank value, unless it is the entry's own
                            // jidset, empties the whole entry's code and ends the loop, so that
                            // entry contributes only @jj@.
                            if (stop) {
                                if ((objFB.getValue().trim().equals("")) && !arrjid[j].equals(jidset)) {

                                    jcodes = "";
                                    break label;

                                }


                            }

                            // The entry's own id becomes an empty @j@ slot unless loading from
                            // cache; load later fills a leading slot with its filter value.
                            if (arrjid[j].equals(jidset) && !isCacheLoad) {
                                jcodes = jcodes + "@j@";
                            } else {


                                String fvalue = "";

                                // The field being filtered sends filtervalue instead of its stored
                                // value, but checkbox and boolean fields always send their stored
                                // value.
                                if (objFB.getId().matches("field" + fid)) {
                                    fvalue = filtervalue;

                                } else {

                                    fvalue = objFB.getValue();
                                }

                                if (objFB.getDataType().toLowerCase().matches("checkbox|boolean")) {
                                    fvalue = objFB.getValue();
                                }


                                // An mdcombo value ending in a comma gets a trailing space.
                                if ((objFB.getDataType().toLowerCase().matches("mdcombo")) && (fvalue.endsWith(","))) {
                                    fvalue += " ";

                                }

                                // Text from three spaces followed by --- onward is dropped; e.g.
                                // "North   ---12" sends "North".
                                if (fvalue.contains("   ---")) {
                                    String splt[] = fvalue.split("   ---");
                                    fvalue = splt[0];
                                }


                                // The value is encoded first, and then any remaining + and & are
                                // escaped.
                                jcodes += new EncodeURIEngine().encodeURIComponent(fvalue).replaceAll("\\+", "%2B").replaceAll("&", "%26") + "@j@";

                            }
                        } else if (arrjid[j].equals("self")) {
                            // An unknown id named self passes through literally; any other unknown
                            // id empties the entry and ends its loop.
                            jcodes = jcodes + "self@j@";
                        } else {
                            jcodes = "";
                            break;

                        }


                    }
                    // Example: with field4 and field7 present, no mandatory ids, no cache and
                    // field7 holding 12, entry "4@@4/7" adds "@j@12@j@@jj@".
                    jcodeList = jcodeList + jcodes + "@jj@";


                }


                System.out.println("final jcodeList =>" + jcodeList);


            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception closes the output built so far with @jj@, which is then returned.
            jcodeList = jcodeList + "@jj@";
        }

        return jcodeList;
    }


    /**
     * Reformats the value of field<inputFields> in place according to decPlaces. A blank or
     * missing value becomes 0.00; for an existing field, that value is stored and the method
     * returns.
     */
    public void formatDouble(String inputFields, String decPlaces) {
        String signPrefix = "";

        String fvalue = "";
        int fieldIndex = -1;

        // fieldIndex keeps the index of the last field with that id, and stays -1 when none matches, in
        // which case nothing is written back.
        for (int z = 0; z < getFieldsList().get().size(); z++) {
            Field objFB = getFieldsList().get().get(z);
            if (objFB.getId().equals("field" + inputFields)) {

                fvalue = objFB.getValue();
                fieldIndex = z;
            }

        }

        String result = "0.00";


        boolean check = false;

        fvalue = trim(fvalue, " ");
        if (fvalue.equals("")) {
            check = true;
            fvalue = "0.00";
        }

        if (fieldIndex != -1) {

            if (check) {
                Field objFB = getFieldsList().get().get(fieldIndex);
                objFB.setValue(fvalue);

                return;
            }
        }

        // A value containing an operator is evaluated as an expression by EvaluateEngine; a
        // value that the script engine cannot evaluate leaves the field unchanged.
        if (fvalue.indexOf("+") > -1 || fvalue.indexOf("-") > -1
                || fvalue.indexOf("*") > -1
                || fvalue.indexOf("/") > -1
                || fvalue.indexOf("^") > -1
                || fvalue.indexOf("%") > -1
                ) {

            try {

                String returnVal = new EvaluateEngine().eval(("" + fvalue).split(" ")[0].replace(",", ""));
                if (returnVal.isEmpty()) {
                    return;
                }
                fvalue = returnVal;

            } catch (JavaScriptException se) {
                se.printStackTrace();
                if (se.getMessage().contains("SyntaxError")) {
                    return;
                }
                return;
            } catch (Exception e) {
                return;
            }

            String forrectifyPrecision = "" + fvalue;
            forrectifyPrecision = forrectifyPrecision.split(" ")[0].replace(",g", "");
            double precisionVal = Double.parseDouble(forrectifyPrecision);

            if (Double.isNaN(precisionVal)) {
                fvalue = "0.00";
            } else {
                if (decPlaces.equals("0.00")) {
                    fvalue = "" + Math.round(precisionVal * 100) / 100.0;
                } else if (decPlaces.equals("0.000")) {
                    fvalue = "" + Math.round(precisionVal * 1000) / 1000.0;
                } else if (decPlaces.equals("0.0000")) {
                    fvalue = "" + Math.round(precisionVal * 10000) / 10000.0;
                } else {
                    fvalue = "" + Math.round(precisionVal * 100) / 100.0;
                }
            }


        }


        String comparisonPrefix = "";
        Boolean chk = false;

        // A leading minus is removed here and put back in front when the value is stored.
        if (fvalue.indexOf("-") == 0) {
            fvalue = fvalue.substring(1);
            chk = true;
        }


        // A leading =, > or < is set aside in comparisonPrefix and placed before the stored result.
        if (fvalue.indexOf("=") == 0 || fvalue.indexOf(">") == 0 || fvalue.indexOf("<") == 0) {
            comparisonPrefix = fvalue.substring(0, 1);
            fvalue = fvalue.substring(1);
        }

        try {

            fvalue = fvalue.split(" ")[0].replace(",", "");
            // The value is rounded to the decimals of decPlaces (0.00, 0.000, 0.0000; 2 otherwise),
            // then its whole part is grouped 12,34,567 and the decimals follow.
            String val =
                    decPlaces.equals("0.0000")
                            ? new BigDecimal(fvalue)
                            .setScale(4, RoundingMode.HALF_UP)
                            .toPlainString()
                            : decPlaces.equals("0.000")
                            ? new BigDecimal(fvalue)
                            .setScale(3, RoundingMode.HALF_UP)
                            .toPlainString()
                            : new BigDecimal(fvalue)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString();

            fvalue = val;


            String fract = "00";
            int split_1 = fvalue.indexOf(".");

            if (split_1 > 0) {
                String split[] = fvalue.split("\\.", 2);
                fvalue = split[0];
                fract = split[1];

            }

            String split[] = fvalue.split("");
            String dispValue = "." + fract;
            int c = 0;

            for (int a = split.length - 1; a >= 0; a--) {
                c++;
                dispValue = split[a] +
                        ((c == 4 || c == 6 || c == 8 || c == 10 || c == 12 || c == 14 || c == 16 || c == 18 || c == 20)
                                ? ","
                                : "")
                        + dispValue;
            }

            result = dispValue;

        } catch (Exception e) {
        }

        // If any formatting step above threw, result is still 0.00, and it is stored with the
        // comparison and sign prefix in front.
        if (fieldIndex != -1) {

            Field objFB = getFieldsList().get().get(fieldIndex);

            objFB.setValue(comparisonPrefix + (chk ? "-" : signPrefix)
                    + result);

        }

    }

    private static String ltrim(String text, String cont) {


        return text.replaceAll("^[" + (!cont.equals("") ? "\\s" : cont) + "]+", "");

    }

    private static String rtrim(String text, String cont) {


        return text.replaceAll("[" + (!cont.equals("") ? "\\s" : cont) + "]+$", "");

    }

    private static String trim(String text, String cont) {
        return ltrim(rtrim("" + text, cont), cont);
    }

    public void formatDate(String id, List<Field> fieldList) {

        String fvalue = "";
        Field target = null;
        for (int i = 0; i < fieldList.size(); i++) {

            Field objFB = fieldList.get(i);
            // id is matched as a regular expression against each field id, and the last matching
            // field supplies fvalue.
            if (objFB.getId().matches(id)) {
                fvalue = objFB.getValue();
                fvalue = fvalue.trim();
                target = objFB;
            }

        }


        String action = "";

        if (fvalue.equals("NULL") || fvalue.equals("Null") || fvalue.equals("null")) {
            return;
        } else if (fvalue.indexOf("/") > -1) {
            action = "#" + id;
        } else if (fvalue.indexOf("-") > -1 && fvalue.split("-").length == 3) {

            action = "#" + id;
            String dtparts[] = fvalue.split("-");
            fvalue = dtparts[1] + "/" + dtparts[2] + "/" + dtparts[0];
            target.setValue(fvalue);
        }

    }


    /**
     * Like retrieveDCombo, this only appends a random query parameter to url, and it does not read
     * reportMode or id.
     */
    public static String retrieveString3(String url, String reportMode, String id) {
        double random = Math.floor(Math.random() * 1111);
        url += "&random=" + random;
        return url;

    }

    /**
     * Builds the fetchFormField URL that looks up fieldid in form fetchformid by value fieldid3
     * and matching field fieldid2. It also passes the current values of the /-separated
     * matching_idnlist fields. The result is empty when fieldid3 is empty after encoding or
     * matching_idnlist is empty.
     */
    public String fn(String formid, String fetchformid, String fieldid, String fieldid2, String matching_idnlist, String fieldid3) {

        fieldid3 = new EncodeURIEngine().encodeURIComponent(fieldid3);

        String urlreq = "";

        if (!fieldid3.equals("") && !matching_idnlist.equals("")) {

            String fetchjidlst = "";
            String fieldlst[] = matching_idnlist.split("/");

            // Values are joined in list order, each followed by @@, and ids without a field are
            // skipped; e.g. "2/5" with values x and y gives "x@@y@@".
            for (int a = 0; a < fieldlst.length; a++) {

                for (int k = 0; k < getFieldsList().get().size(); k++) {
                    Field objFB = getFieldsList().get().get(k);
                    if (objFB.getId().equals("field" + fieldlst[a])) {
                        fetchjidlst += objFB.getValue() + "@@";
                        break;
                    }


                }

            }


            fetchjidlst = new EncodeURIEngine().encodeURIComponent(fetchjidlst);

            fetchjidlst = fetchjidlst.replace("\\+", "%2B");
            fetchjidlst = fetchjidlst.replace("\\&", "%26");

            fieldid2 = new EncodeURIEngine().encodeURIComponent(fieldid2);

            String flag = "fetchcounter.splice(fetchcounter.indexOf(" + fieldid + "), 1);";


            urlreq = FunctionHelper.retrieveString3(mPrefManager.getClientServerUrl() + "SaveFormField.do?actn=fetchFormField&formid=" + formid + "&fetchformid=" + fetchformid + "&fieldid=" + fieldid + "&fieldValue=" + fieldid3 + "&matchingField=" + fieldid2 + "&matchingFieldValues=" + fetchjidlst + "&ask=COMMAND_NAME_1&cloudcode=" + mPrefManager.getCloudCode() + "&token=" + mPrefManager.getAuthToken(), "reportForm1", flag);

            urlreq += "&type=json";
            // The token value is masked before the URL is printed.
            System.out.println("FUNCTION HELPER fn= " + urlreq.replaceAll("token=[^&]*", "token=***"));

        }

        return urlreq;
    }

    /**
     * This returns the reference itself, which is null before setFieldsList is called; callers
     * read the list through get().
     */
    public WeakReference<List<Field>> getFieldsList() {
        return fieldsList;
    }

    public void setFieldsList(List<Field> field) {
        this.fieldsList = new WeakReference<>(field);
    }

    public WeakReference<Integer> getDlistArrayPosition() {
        return dlistArrayPosition;
    }

    /**
     * The int is boxed into an Integer that the weak reference holds.
     */
    public void setDlistArrayPosition(int dlistArrayPosition) {
        this.dlistArrayPositionValue = dlistArrayPosition;
        this.dlistArrayPosition = new WeakReference<>(this.dlistArrayPositionValue);
    }

    public WeakReference<List<Field>> getAdditionalFieldDataList() {
        return additionalFieldDataList;
    }

    public void setAdditionalFieldDataList(List<Field> additionalField) {
        this.additionalFieldDataList = new WeakReference<>(additionalField);
    }
}
