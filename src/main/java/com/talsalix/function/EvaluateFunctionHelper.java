package com.talsalix.function;

import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.model.Field;
import com.talsalix.form.network.FetchRecordHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The main-form twin of EvaluateFunctionDlist. A function is "<target>@@<JS expression>@@<format>;..." where
 * ${id} stands for the value of field<id> and | for a quote. The result lands in field<target>; the results
 * READONLY, EDITABLE, REQUIRED<id>, NOTREQUIRED<id>, continue and LABEL=... are handled as EvaluateFunctionDlist
 * handles them. The format 0.00 / 0.000 / 0.0000 rounds a number to that many decimals.
 * runScripts runs a field's onkeydown and onchange scripts, for FormFragment and for a view list's linked form
 * (isVlist: its values are kept in vlist_main, which holds no other column).
 */
public class EvaluateFunctionHelper {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)\\}");
    public static final Pattern SCRIPT_CALL =
            Pattern.compile("(evaluatefunction|evaluatesql|checkpattern|clearfieldids|load)\\s*\\(((?:\\s*'[^']*'\\s*,?)*)\\s*\\)");
    private static final Pattern QUOTED = Pattern.compile("'([^']*)'");

    private final DatabaseManager dbManager;
    private final EvaluateEngine evaluateEngine;
    private final EncodeURIEngine uriEngine;
    private final FieldHelper fieldHelper;
    private final ContentRowManager contentRowManager;
    private List<Field> fieldsList = new ArrayList<>();
    private List<Field> additionalFieldDataList = new ArrayList<>();
    private boolean isVlist;

    public EvaluateFunctionHelper(DatabaseManager dbManager, EvaluateEngine evaluateEngine, EncodeURIEngine uriEngine,
                                  FieldHelper fieldHelper, ContentRowManager contentRowManager) {
        this.dbManager = dbManager;
        this.evaluateEngine = evaluateEngine;
        this.uriEngine = uriEngine;
        this.fieldHelper = fieldHelper;
        this.contentRowManager = contentRowManager;
    }

    /** Runs every "target@@expression@@format" entry of function; returns the positions of the fields it changed. */
    public List<Integer> evaluateFunction(String function) {
        List<Integer> changed = new ArrayList<>();
        if (function == null) {
            return changed;
        }
        function = function.replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&");
        for (String entry : function.split(";")) {
            String[] parts = entry.split("@@");
            if (parts.length < 2 || parts[0].trim().isEmpty()) {
                continue;
            }
            String target = "field" + parts[0].trim();
            String result = evaluateEngine.eval(replaceValues(parts[1]));
            int position = apply(target, result, parts.length > 2 ? parts[2].trim() : "");
            if (position != -1 && !changed.contains(position)) {
                changed.add(position);
            }
        }
        return changed;
    }

    /** | becomes a quote and ${id} the value of field<id>: escaped inside quotes (|${id}|), else a number (0 when empty). */
    private String replaceValues(String expression) {
        Matcher matcher = PLACEHOLDER.matcher(expression.replace("|", "\""));
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            Field field = fieldHelper.getField(fieldsList, "field" + matcher.group(1));
            String value = field == null ? "" : field.getValue().trim();
            boolean quoted = matcher.start() > 0 && expression.charAt(matcher.start() - 1) == '|';
            if (!quoted) {
                value = value.replace(",", "");
                if (value.isEmpty()) {
                    value = "0";
                }
            } else {
                value = value.replace("\\", "\\\\").replace("\"", "\\\"");
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private int apply(String target, String result, String format) {
        if (result.isEmpty() || result.equalsIgnoreCase("continue") || result.startsWith("LABEL=")) {
            return -1;
        }
        if (result.contains("REQUIRED")) {
            boolean required = !result.startsWith("NOTREQUIRED");
            updateMandatory(result.substring(result.indexOf("REQUIRED") + "REQUIRED".length()).trim(), required);
            return -1;
        }
        int position = fieldHelper.getFieldPosition(fieldsList, target);
        if (position == -1) {
            return -1;
        }
        Field field = fieldsList.get(position);
        if (result.equalsIgnoreCase("readonly")) {
            field.setSaveRequired("read");
        } else if (result.equalsIgnoreCase("editable")) {
            if (field.isReadOnly()) {
                field.setSaveRequired("false");
            }
        } else {
            field.setValue(format(result, format));
        }
        store(field, "evaluatefunc");
        return position;
    }

    /** A number gets the decimals of format (0.00 -> 2); a whole number without format loses its ".0". */
    String format(String value, String format) {
        try {
            BigDecimal number = new BigDecimal(value);
            if (format.matches("0\\.0+")) {
                return number.setScale(format.length() - 2, RoundingMode.HALF_UP).toPlainString();
            }
            if (number.signum() == 0 || number.stripTrailingZeros().scale() <= 0) {
                return number.setScale(0, RoundingMode.HALF_UP).toPlainString();
            }
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Adds "<id>/" to the mandatory meta field or takes it out, in memory and in the database. */
    private void updateMandatory(String id, boolean required) {
        for (Field meta : additionalFieldDataList) {
            if (meta.getName().equalsIgnoreCase("mandatory")) {
                String mandatory = meta.getValue();
                boolean listed = ("/" + mandatory).contains("/" + id + "/");
                if (required && !listed) {
                    mandatory = mandatory + id + "/";
                } else if (!required && listed) {
                    mandatory = ("/" + mandatory).replace("/" + id + "/", "/").substring(1);
                }
                meta.setValue(mandatory);
                storeValue("mandatory", mandatory);
                return;
            }
        }
    }

    /** A changed field's row: main_form, or for a linked form its value in vlist_main. */
    private void store(Field field, String updatePattern) {
        if (isVlist) {
            storeValue(field.getId(), field.getValue());
        } else {
            dbManager.updateField2ObjectInDb(field.getId(), field, updatePattern);
        }
    }

    /** A field's value alone, in main_form or, for a linked form, in vlist_main. */
    private void storeValue(String fieldId, String value) {
        if (isVlist) {
            dbManager.updateVlistFieldValueInDb(fieldId, value);
        } else {
            dbManager.updateMainFieldVallueInDb(fieldId, value);
        }
    }

    public static List<String> quotedArgs(String args) {
        List<String> list = new ArrayList<>();
        Matcher matcher = QUOTED.matcher(args);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }

    /**
     * Runs a field's onkeydown and onchange scripts: evaluatefunction, evaluatesql (its lookup through
     * fetchRecordHelper), checkpattern, clearfieldids; listener gets the positions of the fields each changed.
     */
    public void runScripts(Field field, FetchRecordHelper fetchRecordHelper, FetchRecordHelper.FieldsChangedListener listener) {
        Matcher matcher = SCRIPT_CALL.matcher(field.getOnKeyDown() + ";" + field.getOnChange());
        while (matcher.find()) {
            List<String> args = quotedArgs(matcher.group(2));
            switch (matcher.group(1)) {
                case "evaluatefunction":
                    if (!args.isEmpty()) {
                        listener.onFieldsChanged(evaluateFunction(args.size() > 1 ? args.get(1) : args.get(0)));
                    }
                    break;
                case "evaluatesql":
                    if (args.size() >= 3) {
                        fetchRecordHelper.evaluatesql(args, field.getValue(), fieldsList, isVlist, listener);
                    }
                    break;
                case "checkpattern":
                    if (args.size() >= 2) {
                        CheckPatternFunction checkPatternFunction = new CheckPatternFunction();
                        checkPatternFunction.setFieldsList(fieldsList);
                        checkPatternFunction.setAdditionalFieldDataList(additionalFieldDataList);
                        int changed = checkPatternFunction.checkPattern(args.get(0), args.get(1), field.getId(), field.getField_name(), false);
                        if (changed != -1) {
                            store(field, "checkPattern");
                            listener.onFieldsChanged(Collections.singletonList(changed));
                        }
                    }
                    break;
                case "clearfieldids":
                    if (!args.isEmpty()) {
                        List<Integer> positions = new ArrayList<>();
                        for (String id : args.get(0).split("/")) {
                            int position = fieldHelper.getFieldPosition(fieldsList, "field" + id.trim());
                            if (position != -1) {
                                fieldsList.get(position).setValue("");
                                storeValue(fieldsList.get(position).getId(), "");
                                positions.add(position);
                            }
                        }
                        listener.onFieldsChanged(positions);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Points the helpers that the form screens share at one screen's form: this one, functionHelper and
     * formInputValidator (isVlist: a view list's linked form, kept in the vlist tables).
     */
    public void setForm(FunctionHelper functionHelper, FormInputValidator formInputValidator, List<Field> fieldsList,
                        List<Field> additionalFieldDataList, int dlistArrayPosition, boolean isVlist) {
        functionHelper.setFieldsList(fieldsList);
        functionHelper.setAdditionalFieldDataList(additionalFieldDataList);
        functionHelper.setDlistArrayPosition(dlistArrayPosition);
        formInputValidator.setFieldsList(fieldsList);
        formInputValidator.setAdditionalFieldDataList(additionalFieldDataList);
        formInputValidator.setDlistArrayPosition(dlistArrayPosition);
        formInputValidator.setIsVlist(isVlist);
        this.fieldsList = fieldsList;
        this.additionalFieldDataList = additionalFieldDataList;
        this.isVlist = isVlist;
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = fieldsList;
    }

    public void setAdditionalFieldDataList(List<Field> additionalFieldDataList) {
        this.additionalFieldDataList = additionalFieldDataList;
    }
}
