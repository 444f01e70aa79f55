// Stand-in for the app's backend (stubs/server): the endpoints of projects, sub-projects, schedule.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Data (projects.json): "projects" ({ID, PROJECTNAME}) and "subprojects" ({ID, PROJECTNAME, SUBPROJECTNAME}).
 * Constants.URL_PROJECT_NAME and URL_SUB_PROJECT (pages/interactivedpr.jsp?action=getproject / getsubproject).
 */
final class ProjectEndpoints {
    private ProjectEndpoints() {
    }

    static void register(Router router, Store store) {
        // URL_PROJECT_NAME: every project, [{"ID","PROJECTNAME"}]
        router.on("interactivedpr.jsp", "getproject", req -> {
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonElement e : store.array("projects")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(p, "ID"));
                o.addProperty("PROJECTNAME", Store.str(p, "PROJECTNAME"));
                out.add(o);
            }
            return Reply.json(out);
        });

        // URL_SUB_PROJECT: the sub-projects of one project, [{"ID","SUBPROJECTNAME"}]
        router.on("interactivedpr.jsp", "getsubproject", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : store.find("subprojects", "PROJECTNAME", req.param("projectname", ""))) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(s, "ID"));
                o.addProperty("SUBPROJECTNAME", Store.str(s, "SUBPROJECTNAME"));
                out.add(o);
            }
            return Reply.json(out);
        });
    }
}
