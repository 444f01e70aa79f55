/*
 * Fetches the app menu from the server, caches the raw JSON in the local database and feeds the
 * parsed tree to an adapter. callMenuAPI picks the source. When online it requests the menu,
 * sending the current time if a cached copy exists; when offline it falls back to the cache. Both
 * the response and the error handler end in loadAppMenuFromDb, which parses the cached PrintMenu
 * array with a new MenuHelper, replaces menuList and refreshes the adapter. setAdapter must be
 * called before any load, because notifyAdapter uses the adapter without a null check.
 */
package com.talsalix.menu.parser;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.menu.controller.MenuAdapter;
import com.talsalix.menu.controller.MenuHelper;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.util.DateUtil;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.VolleyErrorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {

    private Context context;
    private SharedPrefManager prefManager;
    /**
     * Replaced by the list MenuHelper returns on each load, so after a load it is no longer the
     * list passed to the constructor.
     */
    private ArrayList<MenuItem> menuList;
    private ProgressDialog progressDialog;
    private MenuAdapter adapter;
    private DatabaseManager dbManager;
    /**
     * Static, so one Volley queue is shared by all MenuParser instances. It is created lazily with
     * the context of the first instance that sends a request.
     */
    private static RequestQueue requestQueue;

    /**
     * Opens the database immediately, so dbManager is usable as soon as the object exists.
     */
    public MenuParser(Context context,SharedPrefManager prefManager,ArrayList<MenuItem> menuList){
        this.context = context;
        this.prefManager = prefManager;
        this.menuList = menuList;

        //initDatabase
        initDatabase();
    }

    private void initDatabase(){
        dbManager = new DatabaseManager(context);
        dbManager.open();
    }

    public void callMenuAPI(){

            // Whether a cached App_Menu form exists decides both the timestamp sent and the
            // offline fallback.
            boolean isMenuInDb = dbManager.checkIfFormExists("App_Menu");
            if (NetworkUtil.isNetworkOnline(context)){
                String lastLocalstorageTime = "";
                if (isMenuInDb){
                    // With a cached copy, the current time is sent with its space encoded as %20
                    // for the query string; without one, a fixed constant timestamp is used.
                    lastLocalstorageTime = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss").replace(" ", "%20");
                }else {
                    lastLocalstorageTime = "1991-10-03%2011:20:00";
                }
                // The positional arguments fill in the server base URL, timestamp, cloud code,
                // auth token and a fixed app name; every value travels in the query string.
                String url = String.format("%1$sgetFormLink.do?actn=getChartLinkLeft&lastlocalstoragetime=%2$s&cloudcode=%3$s&token=%4$s&appname=%5$s&type=json",
                        prefManager.getClientServerUrl(),
                        lastLocalstorageTime,
                        prefManager.getCloudCode(),
                        prefManager.getAuthToken(),
                        "projectmanagement");
                Log.d("TAG-Menu", "callMenuAPI: Menu url passed to API");
                menuAPI(url);


            }else {
                if (isMenuInDb){
                    loadAppMenuFromDb();
                }else {
                    // This path needs the context to be an Activity for the cast. With no network
                    // and no cache, only an alert is shown.
                    DialogHelper.showAlertDialog((Activity)context,"Network Error","Oops! Please check your network connection",false,false);
                }
            }
    }

    private void menuAPI(String url) {
        // the auth token is masked before logging
        Log.e("MENU_URL", url.replaceAll("token=[^&]*", "token=***"));
        showProgressDialog();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        RequestQueue rq = requestQueue;
        StringRequest gsonRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("MENU_API", "RESPONSE = " + response + "");
                        if (!response.isEmpty()) {
                            // matches needs the whole lower-cased body to equal nochange or
                            // invalid token!. Those two replies leave the cache untouched, and the
                            // old menu is shown again.
                            if (!response.toLowerCase().matches("nochange|invalid token!")) {
                                // An existing cached form is overwritten; otherwise the response
                                // is inserted under App_Menu.
                                if (dbManager.checkIfFormExists("App_Menu")){
                                    dbManager.updateForm(0,response);
                                }else {
                                    dbManager.insertForm(0, "App_Menu", response);
                                }
                            }
                        }
                        Log.d("TAG-Menu", "onResponse: received, load app menu from database");
                        // Reloads from the database in every case, so the screen always shows the
                        // cached copy, whether new or old.
                        loadAppMenuFromDb();
                        hideProgressDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyErrorUtil.showVolleyError(context, error);
                        hideProgressDialog();
                        // After an error, the last cached menu, if any, is still shown.
                        loadAppMenuFromDb();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        rq.add(gsonRequest);
        // Timeout and retry count come from Constants. With a backoff multiplier of 1.0, Volley
        // adds the current timeout to itself before each retry, doubling it.
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.TIME_OUT, Constants.NO_OF_TRIES, 1.0f));
    }

    /**
     * Expects the cached JSON to be an object holding a PrintMenu array. A new MenuHelper is made
     * on each call, so its lists start empty and entries are not repeated across loads.
     */
    public void loadAppMenuFromDb(){
        String json = dbManager.getFormJson(0);
        try {
            Log.d("TAG-Menu", "loadAppMenuFromDb: called >>" +new Gson().toJson(json));
            JSONArray printMenu = new JSONObject(json).getJSONArray("PrintMenu");

            MenuHelper helper=new MenuHelper(context);
            Log.d("TAG-Menu", "loadAppMenuFromDb: set menu >>" +new Gson().toJson(printMenu));

            menuList = helper.setMenu(printMenu);
            notifyAdapter();
        } catch (JSONException e) {
            // The dialog is dismissed here only when parsing fails; the adapter is then left
            // unchanged.
            if (progressDialog != null)
                progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands the newly built list to the adapter and asks it to redraw; getAdapter returns null
     * until setAdapter has been called.
     */
    private void notifyAdapter(){
        getAdapter().addAll(menuList);
        getAdapter().notifyDataSetChanged();
    }
    /*
     * Getter - Setter
     * */
    public ArrayList<MenuItem> getMenuList() {
        return menuList;
    }

    public void setMenuList(ArrayList<MenuItem> menuList) {
        this.menuList = menuList;
    }

    public MenuAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
    }
}
