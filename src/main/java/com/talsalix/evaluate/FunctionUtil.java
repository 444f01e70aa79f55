/*
 * Computes form-field values from a list of formulas: the ${name} placeholders in each formula are
 * filled from the current values of views in a LinearLayout, and the expression is then run by
 * EvaluateEngine. evaluateFunction unescapes the list and splits it on ';'. putfunctionvalues
 * cleans each formula, splits it on '@@' and evaluates it, and replacefunctionvalues resolves
 * placeholders by matching each child's id to a resource named "field" plus the name. The result
 * is a three-slot array: target field, computed value and the formula's third part.
 */
package com.talsalix.evaluate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class FunctionUtil {
    /**
     * Used only to turn "field"+name into a view id.
     */
    Context context;
    public FunctionUtil(Context context){
        this.context=context;
    }
    /**
     * fieldrow and filled are not read. The method returns three nulls when fieldgrouplistJson
     * contains '<' or '>', or when the last formula processed is skipped.
     */
    public String[] evaluateFunction(String fieldrow, String functionlist,String FieldValues,String filled,String fieldgrouplistJson, LinearLayout ll) {

        String[] FieldAndValue = new String[3];
        Log.e("EvaluateFunction", "");

        Log.e("functionlist", functionlist);

        if(fieldgrouplistJson.contains("<") || fieldgrouplistJson.contains(">")){

                    return FieldAndValue ;
           }
        // Repeats until no entity remains, so double escaping also resolves: "&amp;lt;" becomes
        // "&lt;" on the first pass and "<" on the second.
        while (functionlist.contains("&gt;") || functionlist.contains("&lt;")|| (functionlist.contains("&amp;"))) {
            Log.e("Evaluate inside while", "start functionlist==" + functionlist);
            functionlist = functionlist.replace("&gt;", ">");
            functionlist = functionlist.replace("&lt;", "<");
            functionlist = functionlist.replace("&amp;", "&");
        }

        String[] arr = functionlist.split(";");
        Log.e("arr.length", "arr.length==" + arr.length);
        String func;
        // The element after the last ';' is never evaluated. FieldAndValue is overwritten on each
        // pass, so only the last formula's result is returned.
        for (int i = 0; i < arr.length - 1; i++) {
            Log.e("inside For", "func Index =" + String.valueOf(i));
            func = arr[i];
            Log.e("func", "func==" + func);
            String arr1 = func.split("@@")[0];
            Log.e("arr1", arr1);
            FieldAndValue = putfunctionvalues(func,FieldValues,fieldgrouplistJson, ll);


        }
        return FieldAndValue;


    }

    private String[] putfunctionvalues(String func, String FieldValues,String fgl, LinearLayout ll) {
        String[] FieldAndValue = new String[3];
        String sum;
        EvaluateEngine x = new EvaluateEngine();
        func = replacefunctionvalues(func,FieldValues,fgl,ll);
        if (!func.equals("")) {
            Log.e("putfunctionvalues", "func BEFORE REPLACE = " + func);
            // Removes pipes and turns line breaks into spaces before the expression reaches Rhino.
            func = func.replace("|", "");
            func = func.replaceAll("[\r\n]", " ");
            Log.e("putfunctionvalues", "func aFTER REPLACE = " + func);

            String[] arr1 = func.split("@@");
            Log.e("putfunctionvalues", "arr1 = " + arr1.toString());

            // Formulas whose expression contains {x}, {i} or &nbsp are not evaluated, and all
            // three slots stay null.
            if (!arr1[1].contains("{x}") && !arr1[1].contains("{i}") && !arr1[1].contains("&nbsp")) {
                try {

                    Log.e("Before passing to eval", String.valueOf(arr1[1]));
                    // eval reports script errors by returning "", so slot 1 can be empty rather
                    // than an exception being raised.
                    sum=x.eval(arr1[1]);
                    FieldAndValue[0]=arr1[0];
                    FieldAndValue[1]=sum;
                    FieldAndValue[2] = arr1[2];
                    Log.e("FieldAndValue","Field = "+FieldAndValue[0]+"Value = "+FieldAndValue[1]);

                    Log.e("putfunctionvalues", "sum=" + sum);


                } catch (Exception e) {
                    e.printStackTrace();

                    Log.e("There was an error", "on this page.\n\n");
                    Log.e("Error description: ", e.getMessage() + "\n\n");

                    if (arr1.length > 2) {
                        String field = arr1[2];
                    }
                }
            }
        }

        return FieldAndValue;
    }

    /**
     * Returns func with every resolvable ${name} replaced by the matching view's current value.
     */
    private String replacefunctionvalues(String func, String FieldValues,String fgl, LinearLayout ll) {
        String varReplace, varid, rest;
        int ind1, ind2;
        View v;
        int count = 0;
        // count is reset only after a replacement, so a placeholder that no child matches ends the
        // loop after 100 idle passes and stays in the text.
        while (func.contains("${") && count < 100) {
            count++;
            ind1 = func.indexOf("${");
            // func itself stays whole; only the placeholder is read from here
            rest = func.substring(ind1);
            ind2 = rest.indexOf("}");
            // Each "${" must have a '}' after it; otherwise ind2 is -1 and substring throws.
            varid = rest.substring(2, ind2);
            Log.e("replacefunctionvalues", "varid = " + varid);
            varReplace = "${" + rest.substring(2, ind2) + "}";
            Log.e("varReplace", varReplace);
            // Id and ID are looked up as the resource "fieldid".
            if (varid.equals("Id") || varid.equals("ID")) varid = "id";
            if (varid.equals("state") || varid.equals("State") || varid.equals("STATE")) {
                // Any spelling of state becomes the literal 0 without looking at the views.
                func = func.replace(varReplace, "0");
                count = 0;

            } else {

                int childsize = ll.getChildCount();
                Log.e("ll childCount",String.valueOf(childsize));

                for (int i = 0; i < childsize; i++) {
                    v = ll.getChildAt(i);
                    @SuppressLint("DiscouragedApi")
                    int fieldId= context.getResources().getIdentifier("field"+varid, "id", context.getPackageName());
                    if(v.getId()==fieldId){
                        Log.e("V.getId()",String.valueOf(v.getId()));
                        Log.e("FIELD+ID",String.valueOf(fieldId));
                        if(v instanceof CheckBox){
                            CheckBox cb=(CheckBox)v;
                            // A checkbox contributes "true" or "false", e.g. "${done}" becomes
                            // "true".
                            func=func.replace(varReplace,String.valueOf(cb.isChecked()));
                            Log.e("replacefunctionvalues","Type = checkbox");
                            Log.e("checkbox func",func);

                        }else {
                            // A matched view that is neither AppCompatTextView nor EditText is
                            // filled in as an empty string.
                            String FieldValue = "";
                            if (v instanceof AppCompatTextView) {
                                AppCompatTextView tv = (AppCompatTextView)v;
                                FieldValue=tv.getText().toString();
                                Log.e("replacefunctionvalues","Type = textView");


                            }
                            else if (v instanceof EditText) {
                                EditText ed=(EditText)v;
                                FieldValue=ed.getText().toString();
                                Log.e("replacefunctionvalues","Type = editText");

                            }

                            Log.e("Field Value",FieldValue);
                            int l = FieldValue.length();
                            if (l == 10 || l == 16) {
                                if (FieldValue.indexOf('/') == 2 && FieldValue.lastIndexOf('/') == 5) {
                                    int i1 = func.indexOf('|');
                                }

                            }
                            // strip thousands separators from amounts
                            if (l > 7) {
                                // "1,234.56" (l=8) has its last comma at 1=l-7 and its dot at
                                // 5=l-3, so it becomes "1234.56"; the second branch handles three
                                // decimals, e.g. "1,234.567" becomes "1234.567".
                                if (FieldValue.lastIndexOf(',') == l - 7 && FieldValue.lastIndexOf('.') == l - 3) {
                                    FieldValue = FieldValue.replace(",", "");
                                } else if (l > 8) {
                                    if (FieldValue.lastIndexOf(',') == l - 8 && FieldValue.lastIndexOf('.') == l - 4) {
                                        FieldValue = FieldValue.replace(",", "");
                                    }
                                }
                            }
                            // String.replace fills every occurrence of this placeholder at once.
                            func=func.replace(varReplace,FieldValue);
                            Log.e("not checkbox" ,"func ="+ func);
                            count=0;
                        }

                    }

                }

            }

        }
        Log.e("replacefuncvalues", "returned func " + func);
        return func;

    }

}
