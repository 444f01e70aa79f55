// Stand-in for the app's backend (stubs/server): the endpoints of dashboard and charts - a chart's
// definition (getapphtmljs for its chart id) and its values, counted from the open pending tasks.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data (dashboard.json): "charts" - each with its chartid (the number in the menu item's onClick), the definition
 * keys the app reads (id, charttitle, charttype, dataurl, extraparams, filter, blocks, mobileblocks, json,
 * columnnames), and how its data is made: "sqlfieldid" of its data URL, "groupby" (the task key counted per value)
 * or "rows" (for a drill-down: the task keys shown for the tasks whose "matchkey" equals the clicked value).
 */
final class DashboardEndpoints {
    private DashboardEndpoints() {
    }

    static void register(Router router, Store store) {
        for (JsonElement e : store.array("charts")) {
            JsonObject chart = e.getAsJsonObject();
            // getFunction.do?actn=getapphtmljs&chartid=<id>: the chart's definition
            router.on("getFunction.do", "getapphtmljs", "chartid", Store.str(chart, "chartid"), req -> {
                JsonObject definition = new JsonObject();
                for (String key : new String[]{"dataurl", "filter", "extraparams", "charttype", "charttitle", "json", "id", "columnnames"}) {
                    definition.addProperty(key, Store.str(chart, key));
                }
                definition.addProperty("blocks", chart.get("blocks").getAsInt());
                definition.addProperty("mobileblocks", chart.get("mobileblocks").getAsInt());
                return Reply.json(definition);
            });
            // the chart's data URL: getsqljsondata with its sqlfieldid
            router.on("getFunction.do", "getsqljsondata", "sqlfieldid", Store.str(chart, "sqlfieldid"), req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
                String[] columns = Store.str(chart, "columnnames").replaceAll("\\s+", "_").split(";");
                JsonArray reply = new JsonArray();
                if (chart.has("groupby")) {
                    Map<String, Integer> counts = new LinkedHashMap<>();
                    for (JsonElement t : store.array("pendingTasks")) {
                        if ("0".equals(Store.str(t.getAsJsonObject(), "Ownerid"))) continue;
                        counts.merge(Store.str(t.getAsJsonObject(), Store.str(chart, "groupby")), 1, Integer::sum);
                    }
                    for (Map.Entry<String, Integer> c : counts.entrySet()) {
                        JsonObject row = new JsonObject();
                        row.addProperty(columns[0], c.getKey());
                        row.addProperty(columns[1], c.getValue());
                        reply.add(row);
                    }
                } else {
                    // clickvalue=<chart>@@<clicked value>@j@
                    String click = req.param("clickvalue", "");
                    String value = click.contains("@@") ? click.split("@@")[1].replace("@j@", "") : "";
                    JsonArray keys = chart.getAsJsonArray("rows");
                    for (JsonObject task : store.find("pendingTasks", Store.str(chart, "matchkey"), value)) {
                        if ("0".equals(Store.str(task, "Ownerid"))) continue;
                        JsonObject row = new JsonObject();
                        for (int i = 0; i < columns.length && i < keys.size(); i++) {
                            row.addProperty(columns[i], Store.str(task, keys.get(i).getAsString()));
                        }
                        reply.add(row);
                    }
                }
                return Reply.json(reply);
            });
        }
    }
}
