/*
 * Evaluates per-row calculation statements for the rows of a list field and writes each result
 * back into the row's entries. evaluateFunction splits a statement list and passes each statement
 * to putfunctionvalues. That method has replacefunctionvalues substitute the ${id} placeholders
 * from the row or form values. It then runs the expression through the injected script engine and
 * applies the result to the target entry, either as a value, an editable state or a change to the
 * stored mandatory list. Date arithmetic is diverted to evaluatedate, and every visible change
 * ends in notifyAdapterWithPayload, which refreshes one adapter position on the UI thread. The row
 * values, form fields, context and adapter are held as weak references that the setters must fill
 * before evaluateFunction runs, and the vlist flag switches every metadata and database call to
 * its vlist variant.
 */
package com.talsalix.function;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListItem;
import com.talsalix.dlist.DlistFieldRecyclerAdapter;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;
import com.talsalix.form.model.Field;
import com.talsalix.util.DateUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.mozilla.javascript.JavaScriptException;

/**
 * Holds no per-call state besides what the setters install, so one instance can be reused for many
 * rows as long as the weak references stay reachable.
 */
public class EvaluateFunctionDlist {

    private EvaluateEngine evaluateEngine;
    private EncodeURIEngine uriEngine;
    private DatabaseManager dbManager;
    /**
     * Weakly held so this evaluator does not keep the adapter alive; notifyAdapterWithPayload
     * checks for null at run time.
     */
    private WeakReference<DlistFieldRecyclerAdapter> adapter;
    /**
     * The entries of the rows being evaluated; every lookup and every write in this class goes
     * through this list, so its owner must keep a strong reference while evaluation runs.
     */
    private WeakReference<List<DList>> dlistFieldValues;
    private WeakReference<List<Field>> additionalFieldDataList;
    /**
     * Form-level fields consulted only when a placeholder id is not found among the row entries.
     */
    private WeakReference<List<Field>> fieldList;
    /**
     * Must hold an Activity, because notifyAdapterWithPayload casts it to reach runOnUiThread.
     */
    private WeakReference<Context> weakContext;
    /**
     * When true, mandatory lists, field lookups and database updates use their vlist variants
     * instead of the regular ones.
     */
    private boolean isVlist;

    private MetaFieldProvider metaFieldProvider;
    private DlistSpanIdsProvider dlistSpanIdsProvider;
    private DlistChildFieldsProvider dlistChildFieldsProvider;


    /**
     * Receives collaborators only; the row data, field list, context and adapter come later
     * through the setters.
     */
    @Inject
    public EvaluateFunctionDlist(EvaluateEngine evaluateEngine, EncodeURIEngine uriEngine, DatabaseManager dbManager,
                                MetaFieldProvider metaFieldProvider, DlistSpanIdsProvider dlistSpanIdsProvider,
                                DlistChildFieldsProvider dlistChildFieldsProvider) {
        this.evaluateEngine = evaluateEngine;
        this.uriEngine = uriEngine;
        this.dbManager = dbManager;
        this.metaFieldProvider = metaFieldProvider;
        this.dlistSpanIdsProvider = dlistSpanIdsProvider;
        this.dlistChildFieldsProvider = dlistChildFieldsProvider;
    }


    /**
     * Fetches the current row's value for record_id, then runs each ';'-separated statement of
     * function against the row. type "_0" is replaced by the real row suffix "_" + rowIndex, so
     * "_0" acts as a marker meaning the current row. After that it builds an encoded list of the
     * values named in Ref. Any exception, including a null from a cleared weak reference, is
     * printed and swallowed, so callers get no failure signal.
     */
    public void evaluateFunction(String record_id, String function, String type, String Ref, String tempV, int rowIndex) {
        if (Constants.LOG) Log.e("evaluateFunction", "Line# 56" + function);
        try {
            List<String> sumIds = new ArrayList<>();
            List<Field> dlistFields = new ArrayList<>();
            String dlistId = isVlist() ? metaFieldProvider.getVlistDlistSpanIds() : metaFieldProvider.getDlistSpanIds();

            // Ids are compared with String.matches, so the built id is used as a regular
            // expression; the first matching entry wins and replaces the passed-in tempV.
            for (int i = 0; i < getDlistFieldValues().get().size(); i++) {
                DList keyvalue = getDlistFieldValues().get().get(i);
                if (keyvalue.getId().matches("field" + record_id + "_" + rowIndex)) {
                    tempV = keyvalue.getValue().trim();
                    break;
                }
            }

            // A current value containing '<' or '>' skips all evaluation for this call.
            if (!tempV.contains("<") && !tempV.contains(">")) {
                // Unescape HTML entities until none remain
                while (function.contains("&gt;") || function.contains("&lt;") || function.contains("&amp;")) {
                    function = function.replace("&gt;", ">");
                    function = function.replace("&lt;", "<");
                    function = function.replace("&amp;", "&");
                }
                // Each piece is one statement of the form target@@expression with an optional
                // @@format, as split later in putfunctionvalues.
                String[] AllF = function.split(";");
                for (int i = 0; i < AllF.length; i++) {
                    String evaluateFun = AllF[i];

                    if (type.equals("_0")) {
                        String[] DAllF = evaluateFun.split("@@");
                        String[] Recid = dlistId.split("/");
                        putfunctionvalues(evaluateFun, "_" + rowIndex, tempV);
                    } else {
                        putfunctionvalues(evaluateFun, type, tempV);
                    }
                }

                // Each Ref entry lists slash-separated field ids before its first "@@"; an entry
                // without "@@" gets an empty id list.
                if (!Ref.equals("")) {
                    String[] AllRef = Ref.split(";");
                    Ref = "";
                    String Dref = "";
                    for (int i = 0; i < AllRef.length; i++) {
                        String id = AllRef[i];
                        String[] allRecID = id.split("@@");
                        String dfuncId = allRecID[0];
                        if (allRecID.length == 1)
                            allRecID[0] = "";
                        String dlistId_fro_ref = allRecID[0];
                        String[] splitRef = dlistId_fro_ref.split("/");
                        String refV = "";
                        for (int j = 0; j < splitRef.length; j++) {

                            if (type.equals("")) {

                                for (int k = 0; k < dlistFields.size(); k++) {
                                    List<DListItem> dlistItemList = dlistFields.get(k).getDListItemList();
                                    for (int l = 0; l < dlistItemList.size(); l++) {
                                        List<DList> dlistFieldList = dlistItemList.get(l).getDlistArray();
                                        for (int m = 0; m < dlistFieldList.size(); m++) {
                                            DList DField = dlistFieldList.get(m);

                                            if (!DField.getId().matches("field" + splitRef[j] + type))
                                                continue;

                                            if (!DField.getValue().equals("")) {
                                                refV += uriEngine.encodeURIComponent(DField.getValue() + "@j@");
                                            } else {
                                                allRecID = id.split("@@");
                                                id = "";
                                                refV = "";
                                            }
                                            break;
                                        }
                                    }


                                }

                            } else {

                                // Non-empty values are passed through the URI encoder with an
                                // "@j@" marker appended to each. An empty value clears both the id
                                // and the values collected so far for this entry.
                                if (dbManager != null) {
                                    Field rFeild = isVlist() ? dbManager.getVlistFieldObject("field" + splitRef[j]) : dbManager.getField2Object("field" + splitRef[j]);
                                    if (rFeild != null) {
                                        if (!rFeild.getValue().equals("")) {
                                            refV += uriEngine.encodeURIComponent(rFeild.getValue() + "@j@");
                                        } else {
                                            allRecID = id.split("@@");
                                            id = "";
                                            refV = "";
                                        }
                                    }
                                }
                            }


                        }
                        // Only entries that gathered at least one value contribute to Ref, each
                        // followed by "@jj@", and their id is recorded in Dref.
                        if (!refV.equals("")) {
                            Ref += refV + "@jj@";
                            refV = "";
                            Dref += id + ";";
                            id = "";
                        }
                    }

                    // Any '+' or '&' still present after encoding is percent-escaped so it
                    // survives as data in a query string.
                    if (!Ref.equals("")) {
                        Ref = Ref.replaceAll("\\+", "%2B");
                        Ref = Ref.replaceAll("\\&", "%26");
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one statement to the row suffix given by type. After substitution, part 0 names the
     * target field, part 1 is the script expression and the optional part 2 is a number format or
     * fallback. Every path that reaches the target entry returns, so only the first matching entry
     * is ever changed. An empty substitution result, which is what date statements produce, makes
     * this method do nothing.
     */
    private void putfunctionvalues(String eF, String type, String tempV) {
        try {
            String ipvalue = replacefunctionvalues(eF, type, tempV);

            if (!ipvalue.equals("")) {
                // Bare pipes become double quotes, so |text| turns into a script string literal;
                // CR and LF become spaces so the expression stays on one line.
                ipvalue = ipvalue.replaceAll("[|]", "\"").replaceAll("[\r\n]", " ");
                String[] DAllF = ipvalue.split("@@");
                String sum = "0";


                // Leftover {x}, {i} or &nbsp markers mean the expression still has unfilled parts,
                // so it yields "0" instead of being evaluated.
                if (DAllF[1].contains("{x}") || DAllF[1].contains("{i}") || DAllF[1].contains("&nbsp")) {

                    sum = "0";
                    Log.e("Sum in else =>", sum);
                } else {
                    // A script syntax error leaves the target untouched. Any other failure falls
                    // back to part 2, or to "" when there is none, while a script exception
                    // without a syntax error keeps "0".
                    try {
                        sum = evaluateEngine.eval(DAllF[1]);
                        Log.e("Sum in try =>", sum);

                    } catch (JavaScriptException e) {
                        e.printStackTrace();
                        if (e.getMessage().contains("SyntaxError"))
                            return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Sum in catch =>", sum);
                        if (DAllF.length > 2) {
                            sum = DAllF[2];
                        } else {
                            sum = "";
                        }
                    }

                }

                Log.e("Sum final =>", sum);
                // "continue" and results starting with "LABEL=" are control results that leave the
                // target entry unchanged.
                if (sum.toLowerCase().equals("continue"))
                    return;

                if (("" + sum).indexOf("LABEL=") == 0) {
                    return;
                }

                // The target id is the statement's part 0 plus the row suffix, matched as a
                // regular expression.
                for (int i = 0; i < getDlistFieldValues().get().size(); i++) {


                    DList objectData = getDlistFieldValues().get().get(i);
                    if (objectData.getId().matches("field" + DAllF[0] + type)) {
                        String oldbalance = objectData.getValue();
                        // Zero spellings are normalised to "0.0"; isOldAndNewSame compares numbers
                        // anyway, so "0.00" and a new "0" still count as unchanged.
                        if ("0.000".equals(oldbalance) || "0".equals(oldbalance) || "0.00".equals(oldbalance))
                            oldbalance = "0.0";

                        if (objectData != null || ("" + sum).indexOf("REQUIRED") > -1) {

                            // Matches "readonly" in any case, or any result starting with
                            // upper-case "READONLY". It marks the entry read-only and refreshes
                            // only its editable state.
                            if (sum.toLowerCase().equals("readonly") || ("" + sum).indexOf("READONLY") == 0) {
                                objectData.setSaveRequired("read");
                                notifyAdapterWithPayload(i, "payload_read_edit");
                                return;
                            }
                            // Only a "read" state is turned back to "false"; "true" stays
                            // required, and any other state is left as it is before the refresh.
                            if (sum.toLowerCase().equals("editable") || ("" + sum).indexOf("EDITABLE") == 0) {

                                String saveRequired = objectData.getSaveRequired();
                                if (saveRequired.toLowerCase().equals("read"))
                                    objectData.setSaveRequired("false");
                                else if (saveRequired.toLowerCase().equals("true"))
                                    objectData.setSaveRequired("true");

                                notifyAdapterWithPayload(i, "payload_read_edit");
                                return;
                            }
                            // substring(8) skips the eight letters of "REQUIRED", e.g.
                            // "REQUIRED12" gives rId "12". A bare "required" gives "".
                            if (sum.toLowerCase().equals("required") || ("" + sum).indexOf("REQUIRED") == 0) {
                                // Form-level case. The mandatory list is a string of ids each
                                // ending in '/', and an id is already present if it starts the
                                // list or appears as "/id/". For example, with "19/" and id "9"
                                // neither test matches, so the list becomes "19/9/".
                                if (type.equals("")) {

                                    String fId = DAllF[0];
                                    String rId = ("" + sum).substring(8);
                                    if (!rId.equals("")) {
                                        if (dbManager != null) {
                                            // When rId names an existing field, the entry added is
                                            // "e" + rId instead of the statement's own target.
                                            Field rFeild = isVlist() ? dbManager.getVlistFieldObject("field" + rId) : dbManager.getField2Object("field" + rId);
                                            if (rFeild != null)
                                                fId = "e" + rId;
                                        }
                                    }
                                    if (metaFieldProvider != null) {
                                        String mandatory_fieldarray = isVlist() ? metaFieldProvider.getVlistMandatory() :
                                                metaFieldProvider.getMandatory();

                                        String mfArr = mandatory_fieldarray;

                                        if (mfArr.indexOf(fId + "/") != 0 && mfArr.indexOf("/" + fId + "/") < 0) {
                                            mfArr += fId + "/";
                                        }

                                        if (isVlist())
                                            metaFieldProvider.updateVlistFieldValueInDb("mandatory", mfArr);
                                        else
                                            metaFieldProvider.updateFieldValueInDb("mandatory", mfArr);

                                        // Returns without an adapter refresh. If metaFieldProvider
                                        // is null, this falls through to the checks below.
                                        return;
                                    }
                                } else {

                                    // Row-level case. The key is rId + "_" + target, and the row
                                    // suffix is appended when one is given. For example, rId "12",
                                    // target "5" and type "_3" add "12_5_3/". A successful add
                                    // marks the entry required and returns without a refresh.
                                    String rId = ("" + sum).substring(8);
                                    if (!rId.equals("")) {
                                        if (metaFieldProvider != null) {
                                            String mandatory_fieldarray = isVlist() ?
                                                    metaFieldProvider.getVlistMandatory() :
                                                    metaFieldProvider.getMandatory();

                                            String mfArr = mandatory_fieldarray;
                                            if (mfArr.indexOf(rId + "_" + DAllF[0] + "/") != 0 && mfArr.indexOf("/" + rId + "_" + DAllF[0] + "/") < 0) {
                                                if (type != "" && mfArr.indexOf(rId + "_" + DAllF[0] + type + "/") != 0 && mfArr.indexOf("/" + rId + "_" + DAllF[0] + type + "/") < 0) {
                                                    mfArr += rId + "_" + DAllF[0] + type + "/";
                                                } else {
                                                    mfArr += rId + "_" + DAllF[0] + "/";
                                                }

                                                if (isVlist())
                                                    metaFieldProvider.updateVlistFieldValueInDb("mandatory", mfArr);
                                                else
                                                    metaFieldProvider.updateFieldValueInDb("mandatory", mfArr);
                                                objectData.setSaveRequired("true");
                                                return;
                                            }
                                        }
                                        // Reached when the plain key is already listed, or when
                                        // metaFieldProvider is null; the entry is only redrawn.
                                        notifyAdapterWithPayload(i, "payload_required_notrequired");
                                        return;
                                    }
                                }
                            }
                            // substring(11) skips the eleven letters of "NOTREQUIRED"; here rId
                            // only gates the form-level removal, which drops the statement's
                            // target id.
                            if (sum.toLowerCase().equals("notrequired") || ("" + sum).indexOf("NOTREQUIRED") == 0) {
                                if (type.equals("")) {

                                    String item = DAllF[0];
                                    String rId = ("" + sum).substring(11);
                                    if (!rId.equals("")) {
                                        if (dbManager != null) {
                                            Field rFeild = isVlist() ? dbManager.getVlistFieldObject("field" + rId) : dbManager.getField2Object("field" + rId);
                                        }
                                        if (metaFieldProvider != null) {
                                            String mandatory_fieldarray = isVlist() ? metaFieldProvider.getVlistMandatory()
                                                    : metaFieldProvider.getMandatory();

                                            String mfArr = mandatory_fieldarray;
                                            // String.replace removes every occurrence; for
                                            // example, removing "7" from "5/7/" finds "/7/" and
                                            // leaves "5/".
                                            if (mfArr.indexOf(item + "/") == 0) {
                                                mfArr = mfArr.replace(item + "/", "");
                                            } else if (mfArr.indexOf("/" + item + "/") > -1) {
                                                mfArr = mfArr.replace("/" + item + "/", "/");
                                            }

                                            if (isVlist()) {
                                                metaFieldProvider.updateVlistFieldValueInDb("mandatory", mfArr);
                                            } else {
                                                metaFieldProvider.updateFieldValueInDb("mandatory", mfArr);
                                            }
                                        }
                                        notifyAdapterWithPayload(i, "payload_required_notrequired");
                                        return;
                                    }
                                } else {

                                    // Row-level removal targets the rId + "_" + target key without
                                    // the row suffix, then marks the entry not required.
                                    String rId = ("" + sum).substring(11);
                                    if (!rId.equals("")) {
                                        if (metaFieldProvider != null) {
                                            String mandatory_fieldarray = isVlist() ?
                                                    metaFieldProvider.getVlistMandatory() :
                                                    metaFieldProvider.getMandatory();

                                            String mfArr = mandatory_fieldarray;
                                            if (mfArr.indexOf(rId + "_" + DAllF[0] + "/") == 0)
                                                mfArr = mfArr.replace(rId + "_" + DAllF[0] + "/", "");
                                            else if (mfArr.indexOf("/" + rId + "_" + DAllF[0] + "/") > -1)
                                                mfArr = mfArr.replace("/" + rId + "_" + DAllF[0] + "/", "/");
                                            else if (mfArr.indexOf(rId + "_" + DAllF[0] + "/") == 0)
                                                mfArr = mfArr.replace(rId + "_" + DAllF[0] + "/", "");
                                            else if (mfArr.indexOf("/" + rId + "_" + DAllF[0] + "/") > -1)
                                                mfArr = mfArr.replace("/" + rId + "_" + DAllF[0] + "/", "/");

                                            if (isVlist())
                                                metaFieldProvider.updateVlistFieldValueInDb("mandatory", mfArr);
                                            else
                                                metaFieldProvider.updateFieldValueInDb("mandatory", mfArr);
                                            objectData.setSaveRequired("false");
                                        }
                                        notifyAdapterWithPayload(i, "payload_required_notrequired");
                                        return;
                                    }
                                }
                            }

                            // A number is parsed only when part 2 exists and contains a '0', which
                            // means a numeric format was given. Otherwise sumFloat stays NaN and
                            // the result is stored as text.
                            float sumFloat = Float.NaN;

                            if (sum != null && !sum.isEmpty() && DAllF.length > 2 && DAllF[2] != null && !DAllF[2].isEmpty() && DAllF[2].indexOf("0") > -1) {
                                try {
                                    sumFloat = Float.parseFloat(sum);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    sum.isEmpty();
                                }
                            }

                            // The text path stores the result unchanged, whatever the entry type,
                            // and refreshes only when the value differs from the old one.
                            if (Float.isNaN(sumFloat)) {

                                if (objectData.getType().toLowerCase().equals("checkbox")) {
                                    objectData.setValue(sum);
                                } else {
                                    objectData.setValue(sum);
                                    if (objectData.getValue() != sum) {
                                        objectData.getOptionsArrayList().isEmpty();
                                    }
                                }
                                boolean bObj = isOldAndNewSame(objectData, oldbalance);
                                if (!bObj) {
                                    notifyAdapterWithPayload(i, "payload_evaluate_function");
                                }
                                return;
                            } else {
                                // Numbers that parsed but still look like dates, times or codes
                                // ("/", a '-' after the first character, "_", ":") are stored
                                // verbatim.
                                if (("" + sum).indexOf("/") > -1 || ("" + sum).indexOf("-") > 0 || ("" + sum).indexOf("_") > -1 || ("" + sum).indexOf(":") > -1) {
                                    objectData.setValue(sum);
                                    boolean bObj = isOldAndNewSame(objectData, oldbalance);
                                    if (!bObj) {
                                        notifyAdapterWithPayload(i, "payload_evaluate_function");
                                    }
                                    return;
                                }

                                // With exactly three parts, part 2 picks the decimals: "0.00" or
                                // "0" give two, "0.000" three, "0.0000" four, and anything else
                                // two. For example, "12.3456" with "0.000" becomes "12.346".
                                if (DAllF.length == 3) {

                                    if (DAllF[2].matches("0.00|0")) {
                                        sum = formatNumber(sum, "0.00");
                                    } else if (DAllF[2].equals("0.000")) {
                                        sum = formatNumber(sum, "0.000");
                                    } else if (DAllF[2].equals("0.0000")) {
                                        sum = formatNumber(sum, "0.0000");
                                    } else {
                                        sum = formatNumber(sum, "0.00");
                                    }

                                    objectData.setValue(sum);
                                    boolean bObj = isOldAndNewSame(objectData, oldbalance);
                                    if (!bObj)
                                        notifyAdapterWithPayload(i, "payload_evaluate_function");
                                    return;

                                } else {
                                    // With more than three parts, the result is rounded to two
                                    // decimals through a double. For example, 7.129 becomes 712.9,
                                    // rounds to 713 and gives "7.13", while 2.5 stays "2.5"
                                    // because String.valueOf drops trailing zeros.
                                    double sumD = Double.parseDouble(sum);
                                    sumD = Math.round(sumD * 100.0) / 100.0;
                                    sum = String.valueOf(sumD);

                                    objectData.setValue(sum);
                                    boolean bObj = isOldAndNewSame(objectData, oldbalance);
                                    if (!bObj) {
                                        System.out.println("line 501 old value = " + oldbalance + "&& sum  = " + sum);
                                        notifyAdapterWithPayload(i, "payload_evaluate_function");
                                    }
                                    else{
                                        System.out.println("#487 dont call onchange");
                                    }
                                    return;
                                }
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A value inside |...|: escaped, and its pipes written as a JS escape, so that they stay pipes. */
    private static String quotedValue(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("|", "\\u007c");
    }

    /**
     * Returns true when the entry's current value equals oldbalance. A numeric current value is
     * compared as a double, and anything else is compared as a string.
     */
    private boolean isOldAndNewSame(DList objectData, String oldbalance) {
        float oldBalanceFloat = Float.NaN;
        try {
            if (!objectData.getValue().isEmpty()) {
                oldBalanceFloat = Float.parseFloat(objectData.getValue());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            objectData.getValue().isEmpty();
        }

        // A non-numeric or empty current value falls back to exact string equality.
        if (Float.isNaN(oldBalanceFloat)) {
            if (oldbalance.equals(objectData.getValue()) == false) {
                return false;
            }
        } else {
            try {

                // Empty strings count as zero on both sides, so an old "" and a new "0.0" are
                // treated as equal.
                String oldObjectValue = objectData.getValue();
                if (oldObjectValue.isEmpty())
                    oldObjectValue = "0";

                String oldbalanceString = oldbalance;
                if (oldbalanceString.isEmpty())
                    oldbalanceString = "0";

                double ovd = Double.parseDouble(oldObjectValue);
                double nvd = Double.parseDouble(oldbalanceString);

                if (ovd != nvd) {
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return oldbalance.equals(objectData.getValue());
            }
        }
        return true;
    }

    /**
     * Replaces each ${id} in eF with a value. Row entries matching "field" + id + type are tried
     * first, then form fields with the exact id "field" + id. ${state} always becomes "0". A value
     * shaped like dd/MM/yyyy in an expression with no '|' switches the statement to date
     * arithmetic, which is written directly, and "" is returned instead.
     */
    private String replacefunctionvalues(String eF, String type, String tempV) {
        int ccount = 0;
        String tval = tempV;
        int evaluatedate = 0;
        int searchFrom = 0;
        // ccount resets after every substitution, so the cap of 100 limits only consecutive passes
        // that replace nothing.
        while (eF.indexOf("${", searchFrom) > -1 && ccount < 100) {
            ccount++;
            int start = eF.indexOf("${", searchFrom);
            String recid = eF.substring(start);
            // The id runs to the first '}' after "${"; a placeholder with no closing brace throws,
            // and putfunctionvalues' handler swallows the exception.
            int closeIndex = recid.indexOf("}");
            String id = recid.substring(2, closeIndex);
            String rfid = "${" + recid.substring(2, closeIndex) + "}";

            if (id.toLowerCase().equals("id")) {
                id = "id";
            }
            if (id.toLowerCase().equals("state")) {
                eF = eF.replace(rfid, "0");
                ccount = 0;
            }

            DList keyvalue = null;
            boolean foundField = false;
            for (int i = 0; i < getDlistFieldValues().get().size(); i++) {
                keyvalue = getDlistFieldValues().get().get(i);

                if (keyvalue.getId().matches("field" + id + type)) {
                    tval = keyvalue.getValue().trim();
                    foundField = true;
                    break;
                }
            }

            if (foundField) {

                // Checkbox values are inserted raw, with no date or number rewriting.
                if (keyvalue.getFieldType().equals("checkbox")) {
                    eF = eF.replace(rfid, tval);
                } else {

                    List<String> matches = new ArrayList<String>();
                    // A yyyy-M-d value is rewritten day first. In the list, index 1 is the year, 3
                    // the month and 5 the day, so the result is day/month/year.
                    Matcher m = Pattern.compile("^(\\d{4})(-)(\\d{1,2})(-)(\\d{1,2})$").matcher(tval);

                    while (m.find()) {
                        matches.add(m.group(0)); // group(0) == pattern matched; group(i) == capture group #i
                        matches.add(m.group(1));
                        matches.add(m.group(2));
                        matches.add(m.group(3));
                        matches.add(m.group(4));
                        matches.add(m.group(5));
                    }

                    if (!matches.isEmpty()) {
                        tval = matches.get(5) + "/" + matches.get(3) + "/" + matches.get(1);
                    }

                    int valLen = tval.length();
                    // Character 47 is '/' and 124 is '|'. A 10 or 16 character value with slashes
                    // at positions 2 and 5 marks the whole statement as a date calculation.
                    if (valLen == 10 || valLen == 16) {
                        if (tval.indexOf(47) == 2 && tval.lastIndexOf(47) == 5) {
                            if (eF.indexOf(124) < 0) {
                                evaluatedate = 1;
                            }
                        }
                    }
                    valLen = tval.length();
                    // Character 44 is ',' and 46 is '.'. Commas are stripped only in these
                    // layouts: "1,234.56" (comma at length-7, dot at length-3) becomes "1234.56",
                    // and "1,234.567" (length-8, length-4) becomes "1234.567".
                    if (valLen > 7
                            && tval.lastIndexOf(44) == valLen - 7
                            && tval.lastIndexOf(46) == valLen - 3) {
                        tval = tval.replace(",", "");
                    } else if (valLen > 8
                            && tval.lastIndexOf(44) == valLen - 8
                            && tval.lastIndexOf(46) == valLen - 4) {
                        tval = tval.replace(",", "");
                    } else if (valLen > 15
                            && tval.lastIndexOf(44) == valLen - 15) {
                        if (tval.lastIndexOf(46) == valLen - 11) {
                            tval = tval.replace(",", "");
                        }
                    }
                    // A placeholder written right after '|' sits inside a string literal, so its
                    // value is escaped with quotedValue; elsewhere it is inserted as is.
                    eF = eF.replace(rfid, eF.contains("|" + rfid) ? quotedValue(tval) : tval);
                }
                ccount = 0;
            } else {
                // Form-field fallback; it compares ids with equals, not as a pattern, and stops at
                // the first hit.
                for (int i = 0; i < getFieldList().get().size(); i++) {
                    Field field = getFieldList().get().get(i);
                    if (field.getId().equals("field" + id)) {


                        // Checkbox and boolean fields insert their stored value unchanged.
                        if (field.getField_type().equals("checkbox") || field.getField_type().equals("boolean")) {
                            eF = eF.replace(rfid, field.getValue());
                        } else {
                            tval = field.getValue();
                            int valLen = tval.length();
                            if (valLen == 10 || valLen == 16) {
                                if (tval.indexOf("/") == 2 && tval.lastIndexOf("/") == 5) {
                                    if (eF.indexOf("|") < 0) {
                                        evaluatedate = 1;
                                    }
                                }
                            }
                            // Only the two-decimal and three-decimal comma layouts are recognised
                            // here.
                            valLen = tval.length();
                            if (valLen > 7
                                    && tval.lastIndexOf(44) == valLen - 7
                                    && tval.lastIndexOf(46) == valLen - 3) {
                                tval = tval.replace(",", "");
                            } else if (valLen > 8
                                    && tval.lastIndexOf(44) == valLen - 8) {
                                if (tval.lastIndexOf(46) == valLen - 4) {
                                    tval = tval.replace(",", "");
                                }
                            }
                            eF = eF.replace(rfid, eF.contains("|" + rfid) ? quotedValue(tval) : tval);
                        }
                        ccount = 0;
                        break;

                    }
                    eF.split("@@");
                }
                // An id found nowhere stays in the text; moving searchFrom past it lets the next
                // pass find later placeholders.
                if (eF.startsWith(rfid, start)) {
                    searchFrom = start + 2;
                }


            }
        }

        // Date statements are applied by evaluatedate; returning "" makes putfunctionvalues skip
        // script evaluation.
        if (evaluatedate == 1) {
            evaluatedate(eF, type);
            eF = "";
        }

        return eF;
    }

    private void evaluatedate(String body, String type) {
        try {
            Log.e("funnn", body);
            // The limit -1 keeps trailing empty parts, so a statement ending in "@@" still has
            // that empty part.
            String[] allRecID = body.split("@@", -1);

            Log.e("Arr", allRecID[0]);

            boolean flag = false;
            int position = 0;
            for (int i = 0; i < getDlistFieldValues().get().size(); i++) {
                DList keyvalue = getDlistFieldValues().get().get(i);
                if (keyvalue.getId().matches("field" + allRecID[0] + type)) {
                    keyvalue.getValue();
                    position = i;
                    flag = true;
                    Log.e("im in 23", keyvalue.getId() + "=>" + keyvalue.getValue());

                    break;
                }
            }

            if (!flag) return;

            // Any '-' in the expression part makes the offset negative, and the same character is
            // then used to split off the date.
            int sign = 1;

            if (allRecID[1].indexOf("-") > -1) {
                sign = -1;
            }

            // The date is the text before the first sign and the offset the text after it; an
            // empty offset counts as "0".
            String date = allRecID[1].split(sign > 0 ? "\\+" : "-")[0];

            String difference = allRecID[1].split(sign > 0 ? "\\+" : "-")[1] + "";
            if (difference.isEmpty())
                difference = "0";

            if (allRecID[1].split(sign > 0 ? "\\+" : "-").length > 2) {
                try {
                    Integer.parseInt(allRecID[1].split(sign > 0 ? "\\+" : "-")[2]);
                } catch (NumberFormatException e) {
                    System.out.println(e);
                }
            }
            String EnddateOut = "";

            if (difference.length() == 0) {
                EnddateOut = allRecID[2];
                String date1 = EnddateOut;
                getDlistFieldValues().get().get(position).setValue(date1);

                return;
            }

            // The date is read by fixed positions as dd/MM/yyyy with an optional HH:mm, so a
            // shorter or malformed date throws here.
            int day = Integer.parseInt(date.substring(0, 2), 10);
            int month = Integer.parseInt(date.substring(3, 5), 10);
            int year = Integer.parseInt(date.substring(6, 10), 10);
            int h = 0;
            int m = 0;
            if (date.length() > 10) {
                h = Integer.parseInt(date.substring(11, 13), 10);
                m = Integer.parseInt(date.substring(14, 16), 10);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

            if (Float.isNaN(day)) {
                if (difference.indexOf(47) > -1) {
                    difference = "0.00";
                    EnddateOut = difference;
                    getDlistFieldValues().get().get(position).setValue(difference);

                    return;
                } else {
                    getDlistFieldValues().get().get(position).setValue("");
                }

                return;
            }
            if (difference.indexOf(47) > -1) {
                int dd = Integer.parseInt(difference.substring(3, 5), 10);
                int mm = Integer.parseInt(difference.substring(0, 2), 10);
                int yy = Integer.parseInt(difference.substring(6, 10), 10);
                int hh = 0;
                int mi = 0;
                if (difference.length() > 10) {
                    hh = Integer.parseInt(difference.substring(11, 13), 10);
                    mi = Integer.parseInt(difference.substring(14, 16), 10);
                }
            } else {
                // The date is reformatted with the given pattern pair and shifted by the signed
                // integer part of the offset. For example, "-2.75" gives -2. The target position
                // is then redrawn with the text payload.
                date = DateUtil.formatDate(date,"dd/MM/yyyy","yyyy-MM-dd");
                try {
                    EnddateOut = DateUtil.setDateDDMMYYYY(date, sign * Integer.parseInt(difference.split("\\.")[0]) );
                    getDlistFieldValues().get().get(position).setValue(EnddateOut);
                    notifyAdapterWithPayload(position,"payload_text");
                    Log.e("Date Set",EnddateOut);
                }catch (NumberFormatException nfe){
                    nfe.printStackTrace();
                }

            }
        } catch (Exception e) {
            Log.e("evaluatedate",e.toString());
            System.out.println(e);
        }
    }

    /**
     * Returns the value of the first additional field whose id matches "dlistspanids", or "" when
     * none does.
     */
    private String getDlistSpanIds() {
        String spanIds = "";
        for (int i = 0; i < getAdditionalFieldDataList().get().size(); i++) {
            Field field = getAdditionalFieldDataList().get().get(i);
            if (field.getId().matches("dlistspanids")) {
                return field.getValue();
            }
        }

        return spanIds;
    }

    /**
     * Returns the input unchanged when it is empty or not a number. DecimalFormat uses the default
     * locale and HALF_EVEN rounding, so 0.125 with "0.00" gives "0.12".
     */
    private String formatNumber(String number, String format) {
        double dNumber = 0;
        try {
            if (!number.isEmpty()) {
                dNumber = Double.parseDouble(number);
                DecimalFormat df = new DecimalFormat(format);
                number = df.format(dNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * The context must be an Activity, since it is cast for runOnUiThread; posting again through a
     * Handler defers the refresh to a later message, and the adapter is rechecked because its weak
     * reference may have been cleared.
     */
    private void notifyAdapterWithPayload(final int position, final String payload) {
        if(getWeakContext().get() != null){
            ((Activity) getWeakContext().get()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(getAdapter().get() != null)
                                getAdapter().get().notifyItemChanged(position,payload);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the reference itself; callers must call get() and handle null once the adapter is
     * collected.
     */
    public WeakReference<DlistFieldRecyclerAdapter> getAdapter() {
        return adapter;
    }

    /**
     * Wraps the adapter weakly; a null reference here makes every notify call throw.
     */
    public void setAdapter(DlistFieldRecyclerAdapter adapter) {
        this.adapter = new WeakReference<>(adapter);
    }

    public WeakReference<List<DList>> getDlistFieldValues() {
        return dlistFieldValues;
    }

    /**
     * Only a weak reference is kept, so the caller must retain the list. Evaluation reads and
     * writes these same entry objects.
     */
    public void setDlistFieldValues(List<DList> dlistFieldValues) {
        this.dlistFieldValues = new WeakReference<>(dlistFieldValues);
    }

    public WeakReference<List<Field>> getAdditionalFieldDataList() {
        return additionalFieldDataList;
    }

    /**
     * Read only by getDlistSpanIds.
     */
    public void setAdditionalFieldDataList(List<Field> additionalFieldDataList) {
        this.additionalFieldDataList = new WeakReference<>(additionalFieldDataList);
    }

    public WeakReference<List<Field>> getFieldList() {
        return fieldList;
    }

    /**
     * Must be set before evaluation whenever placeholders can refer to form fields outside the
     * row.
     */
    public void setFieldList(List<Field> fieldList) {
        this.fieldList = new WeakReference<>(fieldList);
    }


    public WeakReference<Context> getWeakContext() {
        return weakContext;
    }

    /**
     * Pass an Activity; notifyAdapterWithPayload does nothing once the context is collected.
     */
    public void setWeakContext(Context context) {
        this.weakContext = new WeakReference<>(context);
    }

    public boolean isVlist() {
        return isVlist;
    }

    /**
     * Switches between vlist and regular metadata, mandatory lists and database lookups for all
     * later evaluations.
     */
    public void setVlist(boolean vlist) {
        isVlist = vlist;
    }
}
