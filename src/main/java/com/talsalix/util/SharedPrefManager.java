/*
 * Stores the session, user, chosen project, menu, form state and form location as key-value pairs
 * in one private preferences file. Callers normally reach it through getInstance, which hands out
 * one shared object. Typed getters and setters wrap fixed keys, while getString and putString take
 * any key. Writes go through apply, and clearSession empties the whole file.
 */
package com.talsalix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsalix.firebase.remoteconfig.App;

public class SharedPrefManager {

    /**
     * Name of the single preferences file that every getter and setter here reads and writes.
     */
    private static final String PREF_NAME = "talsalix_pref";

    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_CLIENT_SERVER_URL = "client_server_url";
    private static final String KEY_CLOUD_CODE = "cloud_code";
    private static final String KEY_SERVER_IMAGE_URL = "server_image_url";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FULL_USER_NAME = "full_user_name";
    private static final String KEY_PROJECT_NAME = "project_name";
    private static final String KEY_SUB_PROJECT_NAME = "sub_project_name";
    private static final String KEY_DASHBOARD_MENU = "dashboard_menu";
    private static final String KEY_PROFILE_IMAGE_PATH = "profile_image_path";
    private static final String KEY_USER_LIST_CLICK = "user_list_click";
    private static final String KEY_FORM_STATE = "form_state";
    private static final String KEY_V_FORM_ID = "v_form_id";
    private static final String KEY_V_DLIST_ARRAY_POSITION = "v_dlist_array_position";
    private static final String KEY_FORM_LAT = "form_lat";
    private static final String KEY_FORM_LONG = "form_long";
    private static final String KEY_FORM_ELEVATION = "form_elevation";
    private static final String KEY_FORM_ACCURACY = "form_accuracy";

    /**
     * The shared object and the context it was built from; getInstance compares them by identity
     * to decide whether to rebuild.
     */
    private static SharedPrefManager instance;
    private static Context instanceContext;

    private final SharedPreferences pref;

    public SharedPrefManager(Context context) {
        // Uses the application context, so an activity passed in is not kept alive by this object.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at once get the same object; App.getContext() is
     * read on every call.
     */
    public static synchronized SharedPrefManager getInstance() {
        // made again when the application (and so its context) is new
        if (instance == null || instanceContext != App.getContext()) {
            instanceContext = App.getContext();
            instance = new SharedPrefManager(instanceContext);
        }
        return instance;
    }

    public String getString(String key) {
        // Defaults to null for a missing key, whereas the typed getters below mostly default to an
        // empty string.
        return pref.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        pref.edit().putString(key, value).apply();
    }

    public void clearSession() {
        // Removes every key, not only the login ones: server address, cloud code, project, menu
        // and form values are all lost.
        pref.edit().clear().apply();
    }

    // Session
    public String getAuthToken() {
        return pref.getString(KEY_AUTH_TOKEN, "");
    }

    public void setAuthToken(String token) {
        putString(KEY_AUTH_TOKEN, token);
    }

    /**
     * False until setIsUserLoggedIn(true) is called, and false again after clearSession.
     */
    public boolean isUserLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void setIsUserLoggedIn(boolean loggedIn) {
        pref.edit().putBoolean(KEY_IS_LOGGED_IN, loggedIn).apply();
    }

    public String getMobile() {
        return pref.getString(KEY_MOBILE, "");
    }

    public void setMobile(String mobile) {
        putString(KEY_MOBILE, mobile);
    }

    // Server picked at sign in; the URL ends with "/"
    public String getClientServerUrl() {
        return pref.getString(KEY_CLIENT_SERVER_URL, "");
    }

    public void setClientServerUrl(String url) {
        putString(KEY_CLIENT_SERVER_URL, url);
    }

    public String getCloudCode() {
        return pref.getString(KEY_CLOUD_CODE, "");
    }

    public void setCloudCode(String cloudCode) {
        putString(KEY_CLOUD_CODE, cloudCode);
    }

    public String getServerImageUrl() {
        // Unlike the other strings, this one defaults to null, so a sign-in that never stored a
        // logo hands on null.
        return pref.getString(KEY_SERVER_IMAGE_URL, null);
    }

    public void setServerImageUrl(String url) {
        putString(KEY_SERVER_IMAGE_URL, url);
    }

    /**
     * No setter for this key exists in this class.
     */
    public String getFcmToken() {
        return pref.getString(KEY_FCM_TOKEN, "");
    }

    // User
    public void setUserDetails(String username, String userid, String fullusername) {
        // One editor is used, so the three user values are applied together.
        pref.edit()
                .putString(KEY_USER_NAME, username)
                .putString(KEY_USER_ID, userid)
                .putString(KEY_FULL_USER_NAME, fullusername)
                .apply();
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, "");
    }

    public String getUserId() {
        return pref.getString(KEY_USER_ID, "");
    }

    public String getFullUserName() {
        return pref.getString(KEY_FULL_USER_NAME, "");
    }

    /**
     * No getter for this key exists in this class.
     */
    public void setProfileImagePath(String path) {
        putString(KEY_PROFILE_IMAGE_PATH, path);
    }

    // Project picked in the project list
    public String getKeyProjectName() {
        return pref.getString(KEY_PROJECT_NAME, "");
    }

    public void setProjectName(String projectName) {
        putString(KEY_PROJECT_NAME, projectName);
    }

    public String getSubProjectName() {
        return pref.getString(KEY_SUB_PROJECT_NAME, "");
    }

    public void setSubProjectName(String subProjectName) {
        putString(KEY_SUB_PROJECT_NAME, subProjectName);
    }

    // Menu
    public String getDashboardMenu() {
        return pref.getString(KEY_DASHBOARD_MENU, "");
    }

    public void setDashboardMenu(String menu) {
        putString(KEY_DASHBOARD_MENU, menu);
    }

    // Forms
    public void setKeyUserListClick(boolean clicked) {
        // Stored as a boolean; this class has no getter for it.
        pref.edit().putBoolean(KEY_USER_LIST_CLICK, clicked).apply();
    }

    public String getFormState() {
        return pref.getString(KEY_FORM_STATE, "");
    }

    public void setFormState(String state) {
        putString(KEY_FORM_STATE, state);
    }

    public String getVFormId() {
        return pref.getString(KEY_V_FORM_ID, "");
    }

    public void setVFormId(String formId) {
        putString(KEY_V_FORM_ID, formId);
    }

    /**
     * Defaults to 0 when nothing was stored, which is also a valid position.
     */
    public int getVDlistArrayPosition() {
        return pref.getInt(KEY_V_DLIST_ARRAY_POSITION, 0);
    }

    public void setVDlistArrayPosition(int position) {
        pref.edit().putInt(KEY_V_DLIST_ARRAY_POSITION, position).apply();
    }

    // Location captured for forms
    public String getKeyFormLat() {
        return pref.getString(KEY_FORM_LAT, "");
    }

    /**
     * Coordinates are kept as text exactly as passed in; nothing here parses or checks them.
     */
    public void setKeyFormLat(String lat) {
        putString(KEY_FORM_LAT, lat);
    }

    public String getKeyFormLong() {
        return pref.getString(KEY_FORM_LONG, "");
    }

    public void setKeyFormLong(String lng) {
        putString(KEY_FORM_LONG, lng);
    }

    public String getKeyFormElevation() {
        return pref.getString(KEY_FORM_ELEVATION, "");
    }

    public void setKeyFormElevation(String elevation) {
        putString(KEY_FORM_ELEVATION, elevation);
    }

    public String getKeyFormAccuracy() {
        return pref.getString(KEY_FORM_ACCURACY, "");
    }

    public void setKeyFormAccuracy(String accuracy) {
        putString(KEY_FORM_ACCURACY, accuracy);
    }
}
