// Stand-in for the app's backend (stubs/server): the endpoints of the form engine - a form's
// definition, its lookups (evaluatesql, retrieveDComboList), saving and fetching a record, its workflow, files,
// print and summary.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data (forms.json): "forms" (chartid, formid, state, fields, additionalfielddata, printmenu: the definition that
 * getapphtmljs hands over), "formRecords" (formid, recordid, state, values (with dlist rows as field<col>_<row>), files), "formLookups" (target, key,
 * table, match, value), "formCombos" (field, table, column), "formSummaries" (sqlfieldid, formid, fields) and the
 * form's "workflowStates" (formid, id, name, end, buttons).
 */
final class FormEndpoints {
    private FormEndpoints() {
    }

    static void register(Router router, Store store) {
        for (JsonElement e : store.array("forms")) {
            JsonObject form = e.getAsJsonObject();
            String formId = Store.str(form, "formid");

            // getapphtmljs&chartid=: the form definition
            router.on("getFunction.do", "getapphtmljs", "chartid", Store.str(form, "chartid"), req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
                return Reply.json(form);
            });

            // SaveData&id=<formid>: a new record (idselected 0) or the record idselected; body field<id>=value
            router.on("SaveFormField.do", "SaveData", "id", formId, req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.status(403, "invalid token!");
                String selected = req.param("idselected", "0");
                JsonObject record = selected.equals("0") || selected.isEmpty() ? null : record(store, formId, selected);
                if (record == null) {
                    record = new JsonObject();
                    record.addProperty("formid", formId);
                    record.addProperty("recordid", String.valueOf(store.nextId("formRecord")));
                    record.addProperty("state", Store.str(form, "state"));
                    record.add("values", new JsonObject());
                    record.add("files", new JsonArray());
                    store.add("formRecords", record);
                }
                JsonObject values = record.getAsJsonObject("values");
                // the form's fields (editids) and the rows of its dlists (field<column>_<row>)
                for (Map.Entry<String, String> param : req.params().entrySet()) {
                    String id = param.getKey().replace("field", "");
                    if (param.getKey().startsWith("field") && (id.contains("_")
                            || ("/" + req.param("editids", "")).contains("/" + id + "/"))) {
                        values.addProperty(param.getKey(), param.getValue());
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("response", "Record saved successfully:" + Store.str(record, "recordid"));
                return Reply.json(reply);
            });

            // URL_WORKFLOW_BUTTONS: the buttons of the record's state
            router.on("SaveFormField.do", "getWorkflowButtons", "formid", formId, req -> {
                JsonObject record = record(store, formId, req.param("reportid", ""));
                JsonObject state = record == null ? null : PendingEndpoints.state(store, formId, Store.str(record, "state"));
                JsonObject buttons = new JsonObject();
                buttons.add("dynamicbuttons", state == null ? new JsonArray() : state.getAsJsonArray("buttons"));
                buttons.add("permissionbuttons", new JsonArray());
                JsonObject reply = new JsonObject();
                reply.add("buttons", buttons);
                return Reply.json(reply);
            });

            // SaveDynamicStatePending: jvals=<next state>@j@<owner>@j@ for the record selectedids
            router.on("SaveFormField.do", "SaveDynamicStatePending", "formid", formId, req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.status(403, "invalid token!");
                JsonObject record = record(store, formId, req.param("selectedids", ""));
                JsonObject state = PendingEndpoints.state(store, formId, req.param("jvals", "").split("@j@")[0]);
                if (record == null || state == null) return Reply.status(404, "no such record or state");
                record.addProperty("state", Store.str(state, "id"));
                return Reply.text("Record moved to " + Store.str(state, "name"));
            });

            // filesaveupload.do?actn=upload&formid=&reportid=: part theFile, stored under the record
            router.on("filesaveupload.do", "upload", "formid", formId, req -> {
                JsonObject record = record(store, formId, req.param("reportid", ""));
                Request.Part part = req.file();
                if (record == null || part == null) return Reply.text("Please try again!");
                JsonObject user = AuthEndpoints.user(store, req);
                JsonObject file = new JsonObject();
                file.addProperty("filename", part.filename);
                file.addProperty("filetype", part.contentType == null ? "" : part.contentType);
                file.addProperty("movement", req.param("movement", ""));
                file.addProperty("uploadtime", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                file.addProperty("username", Store.str(user, "fullusername"));
                file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
                record.getAsJsonArray("files").add(file);
                return Reply.text("File Sucessfully Uploaded");
            });
        }

        // fetchFormField: the record of form fetchformid whose field matchingField (or id) equals fieldValue
        router.on("SaveFormField.do", "fetchFormField", req -> {
            String fetchFormId = req.param("fetchformid", "");
            String matching = req.param("matchingField", "id");
            String value = req.param("fieldValue", "");
            JsonArray nameValues = new JsonArray();
            for (JsonObject record : store.find("formRecords", "formid", fetchFormId)) {
                String own = matching.equals("id") ? Store.str(record, "recordid")
                        : Store.str(record.getAsJsonObject("values"), "field" + matching);
                if (own.equals(value)) {
                    nameValues.add(record.get("values"));
                    break;
                }
            }
            JsonObject values = new JsonObject();
            values.add("nameValues", nameValues);
            JsonObject reply = new JsonObject();
            reply.add("fetchFieldValues", values);
            return Reply.json(reply);
        });

        // evaluatesql for a main-form field, keyed on its jidlist: {"field<target>":"<value>"} from formLookups
        for (JsonElement l : store.array("formLookups")) {
            JsonObject lookup = l.getAsJsonObject();
            router.on("getFunction.do", "evaluatesql", "jidlist", Store.str(lookup, "jidlist"), req -> {
                JsonObject row = store.first(Store.str(lookup, "table"), Store.str(lookup, "match"),
                        values(req).getOrDefault(Store.str(lookup, "key"), ""));
                JsonObject reply = new JsonObject();
                if (row != null) reply.addProperty("field" + Store.str(lookup, "target"), Store.str(row, Store.str(lookup, "value")));
                return Reply.json(reply);
            });
        }

        // retrieveDComboList for a main-form field, keyed on its jidlist: the list of its formCombos column
        for (JsonElement c : store.array("formCombos")) {
            JsonObject combo = c.getAsJsonObject();
            router.on("SaveFormField.do", "retrieveDComboList", "jidlist", Store.str(combo, "jidlist"), req -> {
                JsonArray list = new JsonArray();
                for (JsonElement row : store.array(Store.str(combo, "table"))) {
                    list.add(Store.str(row.getAsJsonObject(), Store.str(combo, "column")));
                }
                return Reply.json(list);
            });
        }

        // retrieveFiles&reportId=&formId=: [{"filedata":[...]}] as ViewUploadedFileActivity reads it
        router.on("SaveFormField.do", "retrieveFiles", req -> {
            String formId = req.param("formId", "");
            String recordId = req.param("reportId", "");
            JsonObject record = record(store, formId, recordId);
            JsonArray filedata = new JsonArray();
            if (record != null) {
                for (JsonElement f : record.getAsJsonArray("files")) {
                    JsonObject file = f.getAsJsonObject();
                    String name = Store.str(file, "filename");
                    JsonObject item = new JsonObject();
                    item.addProperty("filenamelink", "<a href=\"getFunction.do?actn=downloadfile&formid=" + formId
                            + "&reportid=" + recordId + "&filename=" + name + "\">" + name + "</a>");
                    item.addProperty("filetype", Store.str(file, "filetype"));
                    item.addProperty("removeonclick", "");
                    item.addProperty("filename", name);
                    item.addProperty("movement", Store.str(file, "movement"));
                    item.addProperty("uploadtime", Store.str(file, "uploadtime"));
                    item.addProperty("username", Store.str(file, "username"));
                    filedata.add(item);
                }
            }
            JsonObject pojo = new JsonObject();
            pojo.add("filedata", filedata);
            JsonArray reply = new JsonArray();
            reply.add(pojo);
            return Reply.json(reply);
        });

        // downloadfile: a stored file
        router.on("getFunction.do", "downloadfile", req -> {
            JsonObject record = record(store, req.param("formid", ""), req.param("reportid", ""));
            if (record != null) {
                for (JsonElement f : record.getAsJsonArray("files")) {
                    JsonObject file = f.getAsJsonObject();
                    if (Store.str(file, "filename").equals(req.param("filename"))) {
                        return Reply.bytes(Base64.getDecoder().decode(Store.str(file, "data")), Store.str(file, "filetype"));
                    }
                }
            }
            return Reply.status(404, "No such file");
        });

        // printreport: the record as a report file, with its filename in Content-Disposition
        router.on("getFunction.do", "printreport", req -> {
            JsonObject record = record(store, req.param("formid", ""), req.param("reportid", ""));
            if (record == null) return Reply.text("No Report found");
            StringBuilder text = new StringBuilder(req.param("title", "Report")).append("\n");
            for (Map.Entry<String, JsonElement> value : record.getAsJsonObject("values").entrySet()) {
                text.append(value.getKey()).append(": ").append(value.getValue().getAsString()).append("\n");
            }
            String type = req.param("reporttype", "PDF");
            String ext = type.equalsIgnoreCase("Excel") || type.equalsIgnoreCase("XLS") ? "xls"
                    : type.equalsIgnoreCase("Word") || type.equalsIgnoreCase("DOC") ? "doc" : "pdf";
            String name = req.param("title", "Report").replace(' ', '_') + "_" + Store.str(record, "recordid") + "." + ext;
            return Reply.bytes(text.toString().getBytes(StandardCharsets.UTF_8), ext.equals("pdf") ? "application/pdf" : "application/octet-stream")
                    .header("Content-Disposition", "attachment; filename=\"" + name + "\"");
        });

        // getsqljsondata for a form summary: one row of "<field name>": value for the record valuestring
        for (JsonElement e : store.array("formSummaries")) {
            JsonObject summary = e.getAsJsonObject();
            router.on("getFunction.do", "getsqljsondata", "sqlfieldid", Store.str(summary, "sqlfieldid"), req -> {
                String formId = Store.str(summary, "formid");
                JsonObject record = record(store, formId, req.param("valuestring", ""));
                JsonObject form = store.first("forms", "formid", formId);
                JsonArray rows = new JsonArray();
                if (record != null && form != null) {
                    JsonObject row = new JsonObject();
                    for (JsonElement id : summary.getAsJsonArray("fields")) {
                        for (JsonElement f : form.getAsJsonArray("fields")) {
                            if (Store.str(f.getAsJsonObject(), "fid").equals("field" + id.getAsString())) {
                                row.addProperty(Store.str(f.getAsJsonObject(), "field_name"),
                                        Store.str(record.getAsJsonObject("values"), "field" + id.getAsString()));
                            }
                        }
                    }
                    rows.add(row);
                }
                return Reply.json(rows);
            });
        }
    }

    /** jidlist "t@@t/a/b/;" with jcodelist "v1@j@v2@j@v3@j@@jj@": the value sent for each id of the first entry. */
    private static Map<String, String> values(Request req) {
        Map<String, String> values = new LinkedHashMap<>();
        String[] entry = req.param("jidlist", "").split(";")[0].split("@@");
        String[] codes = req.param("jcodelist", "").split("@jj@", -1)[0].split("@j@", -1);
        if (entry.length > 1) {
            String[] ids = entry[1].split("/");
            for (int i = 0; i < ids.length && i < codes.length; i++) values.put(ids[i], codes[i]);
        }
        return values;
    }

    private static JsonObject record(Store store, String formId, String recordId) {
        for (JsonObject record : store.find("formRecords", "recordid", recordId)) {
            if (formId.equals(Store.str(record, "formid"))) return record;
        }
        return null;
    }
}
