// Stand-in for the app's backend (stubs/server): the endpoints of GRN, GIN, purchase requisition.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data (inventory.json): inv_purchase_orders (PO, project, supplier, rows), inv_godowns, inv_vehicles, inv_items
 * (code, group, description, unit, brands, balances), inv_activities (activity codes of a project/sub-project),
 * inv_levels, inv_companies, inv_pr_rows (PR rows per activity), inv_workflow (buttons), the workflowStates and
 * stateOwners of GRN and PR (as pending.json's), and inv_records (the saved GRN 421, PR 419 and GIN 422 records, with
 * their rows, state and owner, and files). Sub-projects are projects.json's "subprojects".
 * The combo lists and evaluatesql queries are told apart by their exact jidlist (as the screens write it).
 */
final class InventoryEndpoints {
    static final String GRN = "421", PR = "419", GIN = "422";
    private static final String[] FORMS = {GRN, PR, GIN};

    private InventoryEndpoints() {
    }

    interface Query {
        Reply answer(Store store, Request req, List<String[]> codes, String ext);
    }

    static void register(Router router, Store store) {
        // SaveFormField.do?actn=retrieveDComboList: JSON arrays of strings (godowns: ";;"-joined text)
        combo(router, store, "44723@@5022/44723/;", (s, r, c, x) -> Reply.json(filter(r, purchaseOrders(s))));
        combo(router, store, "5049@@5049/5025/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject g : s.find("inv_godowns", "project", val(c, 0, 1))) out.add(Store.str(g, "name") + "---" + Store.str(g, "code"));
            return Reply.text(String.join(";;", out));
        });
        combo(router, store, "5052@@5052/5023/;", (s, r, c, x) -> Reply.json(filter(r, strings(s.array("inv_vehicles")))));
        combo(router, store, "10188@@10188/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : s.array("inv_items")) {
                String group = Store.str(e.getAsJsonObject(), "group");
                if (!out.contains(group)) out.add(group);
            }
            return Reply.json(out);
        });
        combo(router, store, "5111@@10188/5111/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject i : s.find("inv_items", "group", val(c, 0, 0).trim())) out.add(Store.str(i, "desc") + " --- " + Store.str(i, "code"));
            return Reply.json(out);
        });
        combo(router, store, "32761@@32761/5103/6769/36120/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject a : s.find("inv_activities", "project", val(c, 0, 1))) {
                String sub = val(c, 0, 2);
                if (sub.isEmpty() || sub.equals(Store.str(a, "subproject"))) out.add(Store.str(a, "code") + " --- " + Store.str(a, "name"));
            }
            return Reply.json(out);
        });
        combo(router, store, "12997@@12997/5004/12996/31079/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject a : s.find("inv_activities", "project", val(c, 0, 1))) out.add(Store.str(a, "code") + " --- " + Store.str(a, "name"));
            return Reply.json(out);
        });
        combo(router, store, "12996@@12996/5004/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject sp : s.find("subprojects", "PROJECTNAME", val(c, 0, 1))) out.add(Store.str(sp, "SUBPROJECTNAME"));
            return Reply.json(out);
        });
        combo(router, store, "31079@@31079/5004/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonObject l : s.find("inv_levels", "project", val(c, 0, 1))) out.add(Store.str(l, "level"));
            return Reply.json(out);
        });
        combo(router, store, "34797@@34797/5004/5001/;", (s, r, c, x) -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : s.array("inv_items")) {
                JsonObject i = e.getAsJsonObject();
                out.add(Store.str(i, "code") + "---" + Store.str(i, "group") + "---" + Store.str(i, "desc"));
            }
            return Reply.json(out);
        });

        // getFunction.do?actn=evaluatesql: objects of field<id><extension> values
        sql(router, store, "42346@@5025/5049/;", (s, r, c, x) -> {
            JsonObject out = new JsonObject();
            for (JsonObject g : s.find("inv_godowns", "project", val(c, 0, 0))) {
                if (Store.str(g, "name").equals(val(c, 0, 1))) out.addProperty("field42346", Store.str(g, "code"));
            }
            return Reply.json(out);
        });
        sql(router, store, " 5040@@5022/5026/5025/5023/11547/id/;", (s, r, c, x) -> {
            JsonObject po = s.first("inv_purchase_orders", "po", val(c, 0, 4));
            JsonObject values = new JsonObject();
            int n = 0;
            if (po != null) {
                for (JsonElement e : po.getAsJsonArray("rows")) {
                    JsonObject row = e.getAsJsonObject();
                    n++;
                    values.addProperty("field5069_" + n, Store.str(row, "group"));
                    values.addProperty("field5070_" + n, Store.str(row, "desc"));
                    values.addProperty("field15303_" + n, Store.str(row, "prno"));
                    values.addProperty("field5074_" + n, Store.str(row, "unit"));
                    values.addProperty("field5072_" + n, Store.str(row, "brand"));
                    values.addProperty("field21313_" + n, Store.str(row, "open"));
                    values.addProperty("field5073_" + n, Store.str(row, "approved"));
                    values.addProperty("field28558_" + n, Store.str(row, "basicrate"));
                    values.addProperty("field18796_" + n, Store.str(row, "rate"));
                    values.addProperty("field5075_" + n, Store.str(row, "porate"));
                }
            }
            return Reply.json(dlistValues(n, values));
        });
        // GRN row: item code (read as the second key), PO balance, current stock
        sql(router, store, "36084@@5070/5069/;6712@@5068/15303/5069/5070/5025/5023/5026/5072/;34514@@5021/5068/15303/5069/5070/5072/;21310@@21313/11544/6712/5069/5070/;",
                (s, r, c, x) -> {
                    JsonObject out = new JsonObject();
                    JsonObject item = item(s, val(c, 0, 1), val(c, 0, 0));
                    out.addProperty("field34514" + x, "0.000");
                    out.addProperty("field36084" + x, item == null ? "" : Store.str(item, "code"));
                    return Reply.json(out);
                });
        sql(router, store, "6712@@5068/15303/5069/5070/5025/5023/5026/5072/;34514@@5021/5068/15303/5069/5070/5072/;", (s, r, c, x) -> {
            JsonObject out = new JsonObject();
            JsonObject po = s.first("inv_purchase_orders", "po", val(c, 0, 0));
            if (po != null) {
                for (JsonElement e : po.getAsJsonArray("rows")) {
                    JsonObject row = e.getAsJsonObject();
                    if (Store.str(row, "desc").equals(val(c, 0, 3))) out.addProperty("field6712" + x, Store.str(row, "pobal"));
                }
            }
            out.addProperty("field34514" + x, "0.000");
            return Reply.json(out);
        });
        sql(router, store, "42286@@20174/5069/;", (s, r, c, x) -> {
            JsonObject out = new JsonObject();
            JsonObject item = s.first("inv_items", "group", val(c, 0, 1));
            out.addProperty("field42286" + x, item == null ? "0.000" : Store.str(item, "stock"));
            return Reply.json(out);
        });
        // GIN: what remains of an item (unit, GRN balance, ... : ten values)
        sql(router, store, "36085@@10188/5111/;5113@@10188/5111/;31666@@32761/10188/5111/;18903@@10188/5111/5103/5104/5091/;11509@@39428/11596/10188/5112/5111/5103/5104/19463/18817/32092/18892/35763/35764/;30571@@10188/5111/18817/5103/;31667@@10188/5111/32761/id/5103/;11508@@5103/10188/5111/32092/5112/18817/19463/;46022@@32761/11596/10188/5111/32092/39428/;31970@@18696/18817/10188/5111/;",
                (s, r, c, x) -> {
                    JsonObject item = item(s, val(c, 0, 0), val(c, 0, 1));
                    JsonObject out = new JsonObject();
                    out.addProperty("field36085" + x, item == null ? "" : Store.str(item, "code"));
                    out.addProperty("field5113" + x, item == null ? "" : Store.str(item, "unit"));
                    for (String id : new String[]{"31666", "18903"}) out.addProperty("field" + id + x, "0.000");
                    out.addProperty("field11509" + x, item == null ? "0.000" : Store.str(item, "grnbal"));
                    for (String id : new String[]{"30571", "31667", "11508", "46022", "31970"}) out.addProperty("field" + id + x, "0.000");
                    return Reply.json(out);
                });
        // GIN: estimated and previously issued quantity of an activity
        sql(router, store, "15006@@32761/;31666@@32761/10188/5111/;31667@@10188/5111/32761/id/5103/;", (s, r, c, x) -> {
            JsonObject a = s.first("inv_activities", "code", val(c, 0, 0));
            JsonObject out = new JsonObject();
            out.addProperty("field15006" + x, a == null ? "" : Store.str(a, "name"));
            out.addProperty("field31666" + x, a == null ? "0.000" : Store.str(a, "estqty"));
            out.addProperty("field31667" + x, a == null ? "0.000" : Store.str(a, "issued"));
            return Reply.json(out);
        });
        sql(router, store, "31087@@32761/;15006@@32761/;31666@@32761/10188/5111/;31667@@10188/5111/32761/id/5103/;46022@@32761/11596/10188/5111/32092/39428/;",
                (s, r, c, x) -> {
                    JsonObject a = s.first("inv_activities", "code", val(c, 0, 0));
                    JsonObject out = new JsonObject();
                    out.addProperty("field31667" + x, a == null ? "0.000" : Store.str(a, "issued"));
                    return Reply.json(out);
                });
        // PR: the rows of the chosen activity codes
        sql(router, store, "5006@@5000/5004/12997/12996/31079/40633/40631/40632/5001/id/34118/48889/;", (s, r, c, x) -> {
            List<String> codes = new ArrayList<>();
            for (String code : val(c, 0, 2).split(",")) if (!code.trim().isEmpty()) codes.add(code.trim());
            JsonObject values = new JsonObject();
            int n = 0;
            for (JsonObject row : s.find("inv_pr_rows", "project", val(c, 0, 1))) {
                if (!codes.contains(Store.str(row, "activity"))) continue;
                JsonObject a = s.first("inv_activities", "code", Store.str(row, "activity"));
                JsonObject item = s.first("inv_items", "code", Store.str(row, "itemcode"));
                n++;
                String[][] fields = {{"4991", Store.str(item, "group")}, {"4992", Store.str(item, "desc")}, {"4994", "-"},
                        {"4995", Store.str(row, "quantity")}, {"32850", Store.str(row, "activity")}, {"10164", Store.str(row, "estqty")},
                        {"10165", "0.000"}, {"10186", Store.str(row, "balance")}, {"10166", "0.000"}, {"32882", Store.str(a, "name")},
                        {"34797", Store.str(item, "code")}, {"23733", Store.str(item, "stock")}, {"4998", Store.str(row, "reqdate")},
                        {"33507", "0.000"}, {"34334", "0.000"}, {"15416", "0.000"}, {"15418", "0.000"}, {"31885", "0.000"},
                        {"4996", Store.str(item, "unit")}, {"34943", "0.000"}};
                for (String[] f : fields) values.addProperty("field" + f[0] + "_" + n, f[1]);
            }
            return Reply.json(dlistValues(n, values));
        });
        Query indentIssue = (s, r, c, x) -> {
            JsonObject item = null;
            for (String[] group : c) {
                for (String v : group) {
                    JsonObject found = s.first("inv_items", "desc", v);
                    if (item == null && found != null) item = found;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("field10165" + x, item == null ? "0.000" : Store.str(item, "indent"));
            out.addProperty("field10166" + x, item == null ? "0.000" : Store.str(item, "issue"));
            return Reply.json(out);
        };
        sql(router, store, "42271@@32850/4991/4992/;10165@@5000/4991/4992/32850/;10166@@4991/4992/32850/;33506@@5004/4991/4992/;4995@@4996/36172/36174/4991/4992/;15416@@4991/4992/4994/5000/;34336@@4991/4992/4994/5000/;15417@@4991/4992/5000/;15418@@4991/4992/4994/5000/;31885@@4991/4992/4994/5000/;15419@@4991/4992/5000/;15420@@4991/4992/5000/;22580@@4991/4992/;18846@@32850/4991/4992/4994/4998/5000/;30428@@4991/4992/5004/;30429@@4991/4992/5004/;23733@@4991/4992/5004/;34943@@4991/4992/5004/5002/;33621@@4991/4992/5000/id/;",
                indentIssue);
        sql(router, store, "10165@@5000/4991/4992/32850/;10166@@4991/4992/32850/;33506@@5004/4991/4992/;15416@@4991/4992/5000/;34336@@4991/4992/5000/;15417@@4991/4992/5000/;15418@@4991/4992/5000/4994/4993/;31885@@4991/4992/5000/;33516@@4991/4992/4994/4998/5000/4990/;15419@@4991/4992/5000/;15420@@4991/4992/5000/;22580@@4991/4992/;18846@@32850/4991/4992/4994/4998/5000/;30428@@4991/4992/5004/;30429@@4991/4992/5004/;23733@@4991/4992/5004/;34943@@4991/4992/5004/5002/;33621@@4991/4992/5000/id/;",
                indentIssue);
        sql(router, store, "4994@@4994/4991/34797/;", (s, r, c, x) -> {
            JsonObject item = s.first("inv_items", "code", val(c, 0, 2));
            JsonObject out = new JsonObject();
            out.addProperty("field4994_1", item == null ? "" : Store.str(item, "brands"));
            return Reply.json(out);
        });

        // fetchFormField: the company of a project (GRN field 5023, PR field 5002)
        for (String[] f : new String[][]{{GRN, "field5023"}, {PR, "field5002"}}) {
            router.on("SaveFormField.do", "fetchFormField", "formid", f[0], req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
                String project = req.param("matchingFieldValues", "").replace("@@", "");
                JsonObject company = store.first("inv_companies", "project", project);
                JsonObject out = new JsonObject();
                out.addProperty(f[1], company == null ? "" : Store.str(company, "company"));
                return Reply.json(out);
            });
        }
        // fetchDlistField of the PR item form 418: the unit of an item code
        router.on("SaveFormField.do", "fetchDlistField", "dlistformid", "418", req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject item = store.first("inv_items", "code", req.param("fieldValue", ""));
            JsonObject row = new JsonObject();
            row.addProperty("field4996" + req.param("dlistid", ""), item == null ? "" : Store.str(item, "unit"));
            JsonArray out = new JsonArray();
            out.add(row);
            return Reply.json(out);
        });

        for (String formId : FORMS) {
            records(router, store, formId);
        }
        // GetStateOwnerButtons: who may own the next state, each with the SaveNextState(...) arguments in the order that
        // its screen reads them (GrnFormFragment.callSaveDListAPIdd, PurchaseReqFormFragment.callSaveDListAPIPending)
        for (String formId : new String[]{GRN, PR}) {
            router.on("SaveFormField.do", "GetStateOwnerButtons", "formid", formId, req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
                return Reply.json(PendingEndpoints.owners(store, formId, req, user -> {
                    String state = req.param("nextState", ""), name = req.param("nextStatename", ""), userid = Store.str(user, "userid");
                    String[] args = GRN.equals(formId)
                            ? new String[]{state, name, req.param("reportid", ""), userid, req.param("mandatoryids", ""), userid, req.param("pending", "")}
                            : new String[]{state, "", name, "", "", userid, Store.str(user, "fullusername"), ""};
                    return "SaveNextState('" + String.join("','", args) + "');";
                }));
            });
        }
    }

    /** Save, fetch, workflow buttons, state and attachments of the saved records of a form. */
    private static void records(Router router, Store store, String formId) {
        router.on("SaveFormField.do", "SaveData", "id", formId, req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject record = record(store, formId, req.param("reportid", ""));
            if (record == null) {
                record = new JsonObject();
                record.addProperty("formid", formId);
                record.addProperty("recordid", String.valueOf(store.nextId("inv_record")));
                record.addProperty("state", "Draft");
                record.add("files", new JsonArray());
                store.add("inv_records", record);
            }
            JsonObject values = new JsonObject();
            for (Map.Entry<String, String> p : req.params().entrySet()) {
                if (p.getKey().startsWith("field") || p.getKey().startsWith("noofrows")) values.addProperty(p.getKey(), p.getValue());
            }
            // the record holds every field of the form: those the request names in editids but leaves out are empty
            for (String id : req.param("editids", "").split("/")) {
                if (!id.isEmpty() && !values.has("field" + id)) values.addProperty("field" + id, "");
            }
            record.add("values", values);
            return Reply.json(response("Record Saved Successfully:" + Store.str(record, "recordid")));
        });
        router.on("SaveFormField.do", "fetchFieldValues", "formid", formId, req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject record = record(store, formId, req.param("selectedids", ""));
            JsonObject header = new JsonObject();
            JsonObject rows = new JsonObject();
            String count = "0";
            if (record != null) {
                for (Map.Entry<String, JsonElement> e : record.getAsJsonObject("values").entrySet()) {
                    String key = e.getKey();
                    if (key.startsWith("noofrows")) count = e.getValue().getAsString();
                    else if (key.matches("field(id)?\\d+_[1-9]\\d*")) rows.add(key, e.getValue());
                    else if (key.matches("field\\d+")) header.add(key, e.getValue());
                }
            }
            JsonObject values = new JsonObject();
            JsonArray nameValues = new JsonArray();
            nameValues.add(header);
            values.add("nameValues", nameValues);
            values.addProperty("dlistnoofrows", count + "@@");
            JsonArray dlist = new JsonArray();
            dlist.add(rows);
            values.add("dlistfieldvalues", dlist);
            JsonObject out = new JsonObject();
            out.add("fetchFieldValues", values);
            return Reply.json(out);
        });
        router.on("SaveFormField.do", "getWorkflowButtons", "formid", formId, req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject workflow = store.object("inv_workflow");
            JsonObject record = record(store, formId, req.param("reportid", ""));
            JsonObject buttons = new JsonObject();
            buttons.add("permissionbuttons", record == null ? workflow.get("permissionbuttons") : new JsonArray());
            buttons.add("dynamicbuttons", record != null && "Draft".equals(Store.str(record, "state"))
                    ? workflow.get("dynamicbuttons") : new JsonArray());
            JsonObject out = new JsonObject();
            out.add("buttons", buttons);
            return Reply.json(out);
        });
        // SaveDynamicStatePending: jvals=<next state>@j@<owner>@j@ moves the record selectedids (its state is the name)
        router.on("SaveFormField.do", "SaveDynamicStatePending", "formid", formId, req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject record = record(store, formId, req.param("selectedids", ""));
            if (PendingEndpoints.move(store, formId, req, record, "stateid", "state", "stateowner") == null) return Reply.text("No such record or state");
            String id = Store.str(record, "recordid");
            return Reply.text("Saved<span id=\"retrievejavascript\">retrievefieldvalues('" + id + "');</span>");
        });
        router.on("filesaveupload.do", "upload", "formid", formId, req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject record = record(store, formId, req.param("reportid", ""));
            Request.Part part = req.file();
            if (record == null || part == null) return Reply.text("Upload failed");
            JsonObject file = new JsonObject();
            file.addProperty("filename", part.filename);
            file.addProperty("size", part.data.length);
            file.addProperty("movement", req.param("movement", ""));
            record.getAsJsonArray("files").add(file);
            return Reply.text("File Sucessfully Uploaded");
        });
    }

    private static JsonObject record(Store store, String formId, String recordId) {
        for (JsonObject r : store.find("inv_records", "recordid", recordId)) {
            if (formId.equals(Store.str(r, "formid"))) return r;
        }
        return null;
    }

    private static JsonObject response(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("response", text);
        return out;
    }

    private static JsonObject dlistValues(int rows, JsonObject values) {
        JsonObject block = new JsonObject();
        block.addProperty("rows", rows);
        block.add("values", values);
        JsonArray fill = new JsonArray();
        fill.add(block);
        JsonObject out = new JsonObject();
        out.add("filldlistvalues", fill);
        return out;
    }

    private static JsonObject item(Store store, String group, String desc) {
        for (JsonObject i : store.find("inv_items", "group", group.trim())) {
            if (Store.str(i, "desc").equals(desc.trim())) return i;
        }
        return null;
    }

    private static List<String> purchaseOrders(Store store) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.array("inv_purchase_orders")) {
            JsonObject po = e.getAsJsonObject();
            out.add(Store.str(po, "po") + " --- " + Store.str(po, "project") + " --- " + Store.str(po, "supplier"));
        }
        return out;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    /** The entries holding the request's filtervalue (all when it is empty). */
    private static List<String> filter(Request req, List<String> all) {
        String f = req.param("filtervalue", "").trim().toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        for (String s : all) if (s.toLowerCase(Locale.ROOT).contains(f)) out.add(s);
        return out;
    }

    /** Value {@code index} of jcodelist group {@code group} ("" when absent). */
    private static String val(List<String[]> codes, int group, int index) {
        if (group >= codes.size() || index >= codes.get(group).length) return "";
        return codes.get(group)[index];
    }

    private static List<String[]> codes(Request req) {
        List<String[]> out = new ArrayList<>();
        for (String group : req.param("jcodelist", "").split("@jj@", -1)) out.add(group.split("@j@", -1));
        return out;
    }

    private static void combo(Router router, Store store, String jidlist, Query query) {
        router.on("SaveFormField.do", "retrieveDComboList", "jidlist", jidlist, handler(store, query));
    }

    private static void sql(Router router, Store store, String jidlist, Query query) {
        router.on("getFunction.do", "evaluatesql", "jidlist", jidlist, handler(store, query));
    }

    private static Router.Handler handler(Store store, Query query) {
        return req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            return query.answer(store, req, codes(req), req.param("extension", ""));
        };
    }
}
