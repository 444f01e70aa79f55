// Stand-in for the app's backend (stubs/server): the endpoints of detail lists (dlist/vlist rows).
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Data (dlist.json):
 * "dlist_evaluatesql": {jid: {"table", "match", "key", "set": {id: column}}} - an evaluatesql entry "jid@@id/id/"
 * looks up the row of table whose match column equals the value sent for id key, and answers its columns, keyed
 * field&lt;id&gt;&lt;extension&gt;; "dlist_records": {formid: [{matching field name: value, "field&lt;id&gt;": value}]} -
 * the records fetchDlistField looks up; "dlist_dcombo": {jid: {"table", "column"}} - the choices of a combo cell.
 * "vlists": [{"field": vlist field number, "formid": its linked form}] - getsqljsondata&sqlfieldid=N lists the
 * formRecords of that form whose "relation" equals the main form's values of the field's vlistrelationids
 * ("@j@"-joined; a view list without relation ids gets all of them), as {"id", "field&lt;id&gt;": value}; SaveData
 * (FormEndpoints) changes them.
 * A row's requests carry extension "_&lt;row&gt;", so the row answers of evaluatesql and retrieveDComboList are keyed
 * on that parameter (rows 1..100) and leave the main form's requests to FormEndpoints.
 */
final class DlistEndpoints {
    static final int MAX_ROWS = 100;

    private DlistEndpoints() {
    }

    static void register(Router router, Store store) {
        for (int row = 1; row <= MAX_ROWS; row++) {
            router.on("getFunction.do", "evaluatesql", "extension", "_" + row, req -> evaluatesql(store, req));
            router.on("SaveFormField.do", "retrieveDComboList", "extension", "_" + row, req -> dcombo(store, req));
        }
        // getFunction.do?actn=getsqljsondata&sqlfieldid=<vlist field>&ids=<relation ids>&valuestring=<their values>
        for (JsonElement v : store.array("vlists")) {
            JsonObject vlist = v.getAsJsonObject();
            router.on("getFunction.do", "getsqljsondata", "sqlfieldid", Store.str(vlist, "field"), req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
                JsonArray answer = new JsonArray();
                for (JsonObject record : store.find("formRecords", "formid", Store.str(vlist, "formid"))) {
                    // a view list without relation ids lists all its records
                    if (req.param("ids", "").isEmpty()
                            || req.param("valuestring", "").equals(Store.str(record, "relation"))) {
                        JsonObject row = record.getAsJsonObject("values").deepCopy();
                        row.addProperty("id", Store.str(record, "recordid"));
                        answer.add(row);
                    }
                }
                return Reply.json(answer);
            });
        }
        // SaveFormField.do?actn=fetchDlistField&dlistformid=&dlistid=_N&formid=&fieldid=&matchingField=&fieldValue=&matchingFieldValues=
        router.on("SaveFormField.do", "fetchDlistField", req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject answer = new JsonObject();
            JsonElement records = store.object("dlist_records").get(req.param("dlistformid", ""));
            String matchingField = req.param("matchingField", "");
            String value = req.param("fieldValue", "");
            if (records != null && records.isJsonArray()) {
                for (JsonElement e : records.getAsJsonArray()) {
                    JsonObject record = e.getAsJsonObject();
                    if (value.equals(Store.str(record, matchingField))) {
                        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
                            if (entry.getKey().startsWith("field")) {
                                answer.addProperty(entry.getKey() + req.param("dlistid", ""), entry.getValue().getAsString());
                            }
                        }
                        break;
                    }
                }
            }
            return Reply.json(answer);
        });
    }

    /** evaluatesql&extension=_N&jcodelist=v@j@v@j@@jj@...&jidlist=jid@@id/id/;... */
    static Reply evaluatesql(Store store, Request req) {
        if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
        String extension = req.param("extension", "");
        String[] entries = req.param("jidlist", "").split(";");
        String[] codes = req.param("jcodelist", "").split("@jj@", -1);
        JsonObject answer = new JsonObject();
        JsonObject rules = store.object("dlist_evaluatesql");
        for (int k = 0; k < entries.length; k++) {
            String[] parts = entries[k].split("@@");
            if (parts.length < 2 || !rules.has(parts[0])) continue;
            String[] ids = parts[1].split("/");
            String[] values = k < codes.length ? codes[k].split("@j@", -1) : new String[0];
            JsonObject rule = rules.getAsJsonObject(parts[0]);
            String sent = "";
            for (int i = 0; i < ids.length && i < values.length; i++) {
                if (ids[i].equals(Store.str(rule, "key"))) sent = values[i];
            }
            JsonObject row = store.first(Store.str(rule, "table"), Store.str(rule, "match"), sent);
            if (row == null) continue;
            for (Map.Entry<String, JsonElement> set : rule.getAsJsonObject("set").entrySet()) {
                answer.addProperty("field" + set.getKey() + extension, Store.str(row, set.getValue().getAsString()));
            }
        }
        return Reply.json(answer);
    }

    /** retrieveDComboList&extension=_N&jidlist=jid@@ids;&filtervalue=: the choices of jid holding the filter text. */
    static Reply dcombo(Store store, Request req) {
        if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
        String jid = req.param("jidlist", "").split("@@")[0];
        String filter = req.param("filtervalue", "").toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        JsonObject combo = store.object("dlist_dcombo").getAsJsonObject(jid);
        if (combo != null) {
            for (JsonElement row : store.array(Store.str(combo, "table"))) {
                String choice = Store.str(row.getAsJsonObject(), Store.str(combo, "column"));
                if (choice.toLowerCase(Locale.ROOT).contains(filter)) answer.add(choice);
            }
        }
        return Reply.json(answer);
    }
}
