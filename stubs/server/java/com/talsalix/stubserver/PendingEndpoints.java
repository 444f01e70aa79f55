// Stand-in for the app's backend (stubs/server): the endpoints of pending tasks - the task list, the mobile
// form list, a task's record, its workflow buttons, the state owners and the state change.
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;

/**
 * Data (pending.json): "pendingForms" (formid, formname), "pendingTasks" (the Task keys; Ownerid is the user who has
 * the task now), "pendingRecords" (formid, recordid, values: the record's fields), "workflowStates" (formid, id,
 * name, end, buttons: [{value, onclick}]) and "stateOwners" (formid, state, userid: who may own a state).
 * A state change moves the task to its next state and owner; a task in an end state has no owner.
 */
final class PendingEndpoints {
    private PendingEndpoints() {
    }

    static void register(Router router, Store store) {
        // helper.jsp?mobileformlist=yes: [{"<form name>":"<form id>", ...}]
        router.on("helper.jsp", null, "mobileformlist", "yes", req -> {
            if (AuthEndpoints.user(store, req) == null) return Reply.text("invalid token!");
            JsonObject forms = new JsonObject();
            for (JsonElement e : store.array("pendingForms")) {
                forms.addProperty(Store.str(e.getAsJsonObject(), "formname"), Store.str(e.getAsJsonObject(), "formid"));
            }
            JsonArray reply = new JsonArray();
            reply.add(forms);
            return Reply.json(reply);
        });

        // getsqljsondata 57245: the user's tasks, valuestring=<page size>@j@<page, from 1>
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "57245", req -> {
            JsonObject user = AuthEndpoints.user(store, req);
            if (user == null) return Reply.text("invalid token!");
            String[] paging = req.param("valuestring", "50@j@1").split("@j@");
            int size = Integer.parseInt(paging[0]);
            int first = (Integer.parseInt(paging[1]) - 1) * size;
            JsonArray mine = new JsonArray();
            for (JsonObject task : store.find("pendingTasks", "Ownerid", Store.str(user, "userid"))) mine.add(task);
            JsonArray page = new JsonArray();
            for (int i = first; i < Math.min(first + size, mine.size()); i++) page.add(mine.get(i));
            return Reply.json(page);
        });

        for (JsonElement e : store.array("pendingForms")) {
            String formId = Store.str(e.getAsJsonObject(), "formid");

            // URL_PENDING_TASK_FETCH_DATA: the record of a task
            router.on("SaveFormField.do", "fetchFieldValues", "formid", formId, req -> {
                JsonObject record = record(store, formId, req.param("selectedids"));
                if (record == null) return Reply.status(404, "no record " + req.param("selectedids"));
                JsonArray nameValues = new JsonArray();
                nameValues.add(record.get("values"));
                JsonObject values = new JsonObject();
                values.add("nameValues", nameValues);
                values.addProperty("dlistnoofrows", "0@@");
                values.add("dlistfieldvalues", new JsonArray());
                JsonObject reply = new JsonObject();
                reply.add("fetchFieldValues", values);
                return Reply.json(reply);
            });

            // URL_WORKFLOW_BUTTONS: the buttons of the record's present state
            router.on("SaveFormField.do", "getWorkflowButtons", "formid", formId, req -> {
                JsonObject task = task(store, formId, req.param("reportid"));
                JsonObject state = task == null ? null : state(store, formId, Store.str(task, "State_ID"));
                JsonObject buttons = new JsonObject();
                buttons.add("dynamicbuttons", state == null ? new JsonArray() : state.getAsJsonArray("buttons"));
                buttons.add("permissionbuttons", new JsonArray());
                JsonObject reply = new JsonObject();
                reply.add("buttons", buttons);
                return Reply.json(reply);
            });

            // GetStateOwnerButtons: who may own the next state
            router.on("SaveFormField.do", "GetStateOwnerButtons", "formid", formId, req -> Reply.json(owners(store, formId, req,
                    user -> "SaveNextState('" + req.param("nextState", "") + "','" + Store.str(user, "userid") + "','"
                            + req.param("nextStatename", "") + "');")));

            // SaveDynamicStatePending: jvals=<next state>@j@<next owner>@j@ for the record selectedids
            router.on("SaveFormField.do", "SaveDynamicStatePending", "formid", formId, req -> {
                if (AuthEndpoints.user(store, req) == null) return Reply.status(403, "invalid token!");
                JsonObject state = move(store, formId, req, task(store, formId, req.param("selectedids")), "State_ID", "State_Name", "Ownerid");
                if (state == null) return Reply.status(404, "no such record or state");
                return Reply.text("Record moved to " + Store.str(state, "name"));
            });
        }
    }

    private static JsonObject task(Store store, String formId, String recordId) {
        for (JsonObject task : store.find("pendingTasks", "Record_ID", recordId)) {
            if (formId.equals(Store.str(task, "Form_ID"))) return task;
        }
        return null;
    }

    private static JsonObject record(Store store, String formId, String recordId) {
        for (JsonObject record : store.find("pendingRecords", "recordid", recordId)) {
            if (formId.equals(Store.str(record, "formid"))) return record;
        }
        return null;
    }

    /** {"userlist":[...]}: who may own the form's nextState (stateOwners), with their userid, username and onclick. */
    static JsonObject owners(Store store, String formId, Request req, Function<JsonObject, String> onclick) {
        JsonArray users = new JsonArray();
        for (JsonObject owner : store.find("stateOwners", "state", req.param("nextState", ""))) {
            if (!formId.equals(Store.str(owner, "formid"))) continue;
            JsonObject user = store.first("users", "userid", Store.str(owner, "userid"));
            JsonObject item = new JsonObject();
            item.addProperty("userid", Store.str(owner, "userid"));
            item.addProperty("username", Store.str(user, "fullusername"));
            item.addProperty("onclick", onclick.apply(user));
            users.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("userlist", users);
        return reply;
    }

    /**
     * Moves a task or record of the form to the state and owner of the request's jvals (<state>@j@<owner>@j@): the
     * state's id, name and owner go under the given keys; no owner given keeps the present one, an end state has none.
     * Returns the state, or null when the target or the state is missing.
     */
    static JsonObject move(Store store, String formId, Request req, JsonObject target, String idKey, String nameKey, String ownerKey) {
        String[] jvals = req.param("jvals", "").split("@j@");
        JsonObject state = target == null ? null : state(store, formId, jvals[0]);
        if (state == null) return null;
        target.addProperty(idKey, Integer.parseInt(jvals[0]));
        target.addProperty(nameKey, Store.str(state, "name"));
        boolean end = state.has("end") && state.get("end").getAsBoolean();
        String owner = jvals.length > 1 && !jvals[1].isEmpty() ? jvals[1] : Store.str(target, ownerKey);
        target.addProperty(ownerKey, end ? 0 : Integer.parseInt(owner));
        return state;
    }

    static JsonObject state(Store store, String formId, String stateId) {
        for (JsonObject state : store.find("workflowStates", "id", stateId)) {
            if (formId.equals(Store.str(state, "formid"))) return state;
        }
        return null;
    }
}
