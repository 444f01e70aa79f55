/*
 * Decides whether to ask for an app update by comparing a configured version with the installed
 * versionName, and passes the store URL to the listener when they differ. It reads its values only
 * from the static defaults map, where the update flag is false, so check returns without calling
 * the listener. Builder collects a context and a listener; build makes the checker, and
 * Builder.check builds it and runs it in one step.
 */
package com.talsalix.firebase.remoteconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();

    /**
     * These keys index REMOTE_CONFIG_DEFAULTS.
     */
    private static final String KEY_UPDATE_REQUIRED = "force_update_required";
    private static final String KEY_CURRENT_VERSION = "force_update_current_version";
    private static final String KEY_UPDATE_URL = "force_update_store_url";

    // Firebase Remote Config is not served: its values are these defaults (no update required)
    private static final Map<String, Object> REMOTE_CONFIG_DEFAULTS = new HashMap<>();

    static {
        REMOTE_CONFIG_DEFAULTS.put(KEY_UPDATE_REQUIRED, false);
        REMOTE_CONFIG_DEFAULTS.put(KEY_CURRENT_VERSION, "");
        REMOTE_CONFIG_DEFAULTS.put(KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=com.talsalix");
    }

    private OnUpdateNeededListener onUpdateNeededListener;
    private Context context;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Leaves context and listener null. check only uses context once the flag is true.
     */
    public ForceUpdateChecker() {
    }

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        // The cast unboxes a Boolean, so the key must stay in the map. A false flag skips the
        // whole body.
        if ((Boolean) REMOTE_CONFIG_DEFAULTS.get(KEY_UPDATE_REQUIRED)) {
            String currentVersion = (String) REMOTE_CONFIG_DEFAULTS.get(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = (String) REMOTE_CONFIG_DEFAULTS.get(KEY_UPDATE_URL);

            // TextUtils.equals treats null as a value. For example, "" against "1.0" differs and
            // calls the listener, but only if one is set.
            if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            }
        }
    }

    /**
     * Reads versionName for the app's own package. If the package is not found, the error is
     * logged and "" is returned.
     */
    public String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    public static class Builder {

        private final Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Builds the checker, runs it at once, and returns it so the caller can keep it.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();
            return forceUpdateChecker;
        }
    }
}
