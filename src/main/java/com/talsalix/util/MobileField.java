/*
 * Keeps connection settings and a mandatory-field list in static fields that all callers share,
 * and offers static helpers for form fields. Two helpers fetch autocomplete values from the server
 * through Retrofit, taking the server URL, auth token and cloud code from SharedPrefManager.
 * replacesqllistapp turns a field's query description and its current text into an encoded value
 * string, using the mandatory list that the constructor stores.
 */
package com.talsalix.util;

import android.content.Context;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.talsalix.endpoint.Api;
import com.talsalix.endpoint.RetrofitClientInstance;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MobileField {
    public static String baseurl = "";
    public static String cloudcode = "";
    public static String token = "";
    public static String mandatory = "";
    public static int dcombocounter = 0;

    /**
     * Writes the arguments into the shared static fields, so the most recently built instance sets
     * the values seen everywhere, including the mandatory list read by replacesqllistapp.
     */
    public MobileField(String baseurl, String cloudcode, String token, String mandatory) {
        MobileField.baseurl = baseurl;
        MobileField.cloudcode = cloudcode;
        MobileField.token = token;
        MobileField.mandatory = mandatory;


    }

    public static String checkhideshow() {
        return new String();
    }

    public static String checkrepeats() {
        return new String();
    }

    public static String evaluatefunction() {
        return new String();
    }

    public static String evaluatesql() {
        return new String();
    }

    public static String opendff() {
        return new String();
    }

    public static String clearfieldids() {
        return new String();
    }

    public static String loaddcombo() {
        return new String();
    }

    public static String formattimefield() {
        return new String();
    }


    /**
     * execute() runs the request synchronously and blocks the calling thread, so this must not run
     * on Android's main thread. The reply is first parsed as a JSON array of strings; if that
     * gives null, it is read as an object and its response field becomes the only entry. Any
     * failure is logged and returns the list built so far, usually empty.
     */
    public static List<String> checkadcomboretrieveDComboList(Context c, String col, String value, String Tablename, AutoCompleteTextView autoCompleteTextView) {
        List<String> list = new ArrayList<>();
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();
        try {

            Call<ResponseBody> call = RetrofitClientInstance.getRetrofitInstance(sharedPrefManager.getClientServerUrl())
                    .create(Api.class).retrieveDComboList(Tablename, col, value, sharedPrefManager.getAuthToken(), sharedPrefManager.getCloudCode());
            Response<ResponseBody> response = call.execute();
            String res = response.body().string();
            list = JsonUtil.jsonArrayToListObject(res, String.class);
            if (list == null) {
                list = new ArrayList<>();
                list.add(new JSONObject(res).getString("response"));
            }
        } catch (Exception e) {
            Log.d("HUS", "EXCEPTION " + e);
        }

        return list;
    }

    /**
     * Sends the current time and the field's text to the availability endpoint, blocking and
     * parsing the reply the same way as checkadcomboretrieveDComboList.
     */
    public static List<String> checkadcombo(Context c, String col, String value, String Tablename, AutoCompleteTextView autoCompleteTextView) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance();
        List<String> list = new ArrayList<>(), data = new ArrayList<>();
        String res = new String();
        Date c1 = new Date();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String formattedDate = df.format(c1);
        System.out.println("Current Date: " + formattedDate);
        // The time uses the dd/MM/yyyy HH:mm pattern; for typed text abc the string is that time
        // followed by @j@abc@j@@jj@.
        String sql = formattedDate + "@j@" + autoCompleteTextView.getText().toString() + "@j@@jj@";
        try {

            Call<ResponseBody> call = RetrofitClientInstance.getRetrofitInstance(sharedPrefManager.getClientServerUrl())
                    .create(Api.class).availability(sql, autoCompleteTextView.getText().toString(), sharedPrefManager.getAuthToken(), sharedPrefManager.getCloudCode());
            Response<ResponseBody> response = call.execute();
            res = response.body().string();
            list = JsonUtil.jsonArrayToListObject(res, String.class);
            if (list == null) {
                list = new ArrayList<>();
                list.add(new JSONObject(res).getString("response"));
            }
            System.out.println("Current Date: " + formattedDate + res);
        } catch (Exception e) {
            Log.d("HUS", "EXCEPTION " + e);
        }
        return list;
    }


    public static String SaveNextState(String Form, String fieldid, String instanceid, String condition, String hide, int Match, String valor, String parameter, int sql) {
        return new String();
    }


    public static String load() {
        return new String();
    }

    public static String replacesqllistapp(Context c, String year, String month, String sql, boolean post, EditText autoCompleteTextView) {
        if (!sql.isEmpty()) {
            String post2 = autoCompleteTextView.getText().toString();
            String[] sql2 = sql.split(";");
            sql = "";
            // The last piece of the split is never processed, and split drops trailing empty
            // strings, so 'A@@x/y/;B@@z/' yields a block only for A.
            for (int xx1 = 0; xx1 < sql2.length - 1; xx1++) {
                String sql3 = sql2[xx1];
                String[] sql4 = sql3.split("@@");
                String fieldId = sql4[0];
                String sql5 = "";
                String[] sql6 = sql4[1].split("/");
                // Tokens follow the same rule: 'x/y/' splits into x and y, and only x is handled.
                for (int xx = 0; xx < sql6.length - 1; xx++) {
                    String sql7;
                    if (sql6[xx].equals("ERROR")) {
                        ToastUtil.showToastMessage("There is a small ERROR in SQL query of this field.", c);
                        // An ERROR token stops the segment and keeps the values gathered before
                        // it.
                        break;
                    } else {
                        boolean mandatory = false;
                        // A token is mandatory if the list starts with tok/, or contains /tok/,
                        // _tok/ or _tok followed by month and /.
                        if (MobileField.mandatory.indexOf(sql6[xx] + "/") == 0 || MobileField.mandatory.indexOf("/" + sql6[xx] + "/") > -1 || MobileField.mandatory.indexOf("_" + sql6[xx] + "/") > -1 || MobileField.mandatory.indexOf("_" + sql6[xx] + month + "/") > -1)
                            mandatory = true;
                        // A mandatory token with empty input that is not the segment's own field
                        // clears the segment's values, leaving only '@jj@' for it.
                        if (mandatory && post2.isEmpty() && !sql6[xx].equals(fieldId)) {
                            sql3.split("@@");
                            sql5 = "";
                            break;
                        } else if (sql6[xx].equals(fieldId) && !post) {
                            sql5 = sql5 + "@j@";
                        } else {
                            sql7 = post2;
                            if (post2.indexOf("   ---") > -1) {
                                String[] parts = post2.split("   ---");
                                sql7 = parts[0].trim();
                            }
                            String sql1 = sql7;
                            String[] sql21 = sql1.split("T");
                            String sql9 = sql21[0];
                            String direc1 = sql21.length > 1 ? sql21[1] : "";
                            // Converts input like aaaa-bb-ccTt into cc/bb/aaaa t; the date part
                            // needs at least two dashes.
                            if (sql21.length > 1 && sql9.indexOf("-") > -1) {
                                String[] sql91 = sql9.split("-");
                                sql1 = sql91[2] + "/" + sql91[1] + "/" + sql91[0] + " " + direc1;
                            }
                            // URLEncoder writes spaces as '+', which the replace then turns into
                            // %2B.
                            sql5 = sql5 + URLEncoder.encode(sql1).replace("+", "%2B").replace("&", "%26") + "@j@";
                        }
                    }
                }

                sql = sql + sql5 + "@jj@";
            }
        }
        return sql;
    }
}
