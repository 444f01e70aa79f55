// Stand-in for the app's backend (stubs/server): the endpoints of main screen: user info, menu.
// User info is answered by AuthEndpoints (it reads the users of auth.json); this class answers the menu.
package com.talsalix.stubserver;

import com.google.gson.JsonObject;

/**
 * Data (shell.json): "menu" - the app menu as MenuParser reads it ({"PrintMenu":[{title, onClick, showName,
 * drilldown, chartType}]}, titles in the Root-->Child-->Leaf form) and "menu_updated", the time of its last change.
 */
final class ShellEndpoints {
    private ShellEndpoints() {
    }

    static void register(Router router, Store store) {
        // getFormLink.do?actn=getChartLinkLeft&lastlocalstoragetime=<yyyy-MM-dd HH:mm:ss>&cloudcode&token&appname&type=json
        router.on("getFormLink.do", "getChartLinkLeft", req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            String since = req.param("lastlocalstoragetime", "");
            JsonObject data = store.object("menu");
            String updated = store.get("menu_updated") == null ? "" : store.get("menu_updated").getAsString();
            // the app has the menu already when it was stored after the menu's last change
            if (!since.isEmpty() && since.compareTo(updated) > 0) return Reply.text("nochange");
            return Reply.json(data);
        });
    }
}
