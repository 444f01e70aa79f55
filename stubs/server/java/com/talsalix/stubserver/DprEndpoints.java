// Stand-in for the app's backend (stubs/server): the endpoints of daily progress report (DPR).
package com.talsalix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Data (dpr.json): "dpr_activities" (an activity with its schedule, quantities, work order "WO", group "GRPNAME" and
 * its "subactivities"), "dpr_progress" (saved progress, with the DPR date), "dpr_delays", "dpr_responsible_persons",
 * "dpr_delay_types", "dpr_delay_sub_categories" and "dpr_images". Saves change the activities' balance, progress
 * and delay, which the list and the progress details answer from.
 */
final class DprEndpoints {
    private DprEndpoints() {
    }

    static void register(Router router, Store store) {
        // URL_WORKORDER_NO and Api.getWorkOrderNo: [{"WO"}] of a project's sub-project
        router.on("interactivedpr.jsp", "getworkorder", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : activities(store, req.param("projectname", ""), req.param("subprojectname", ""))) {
                addDistinct(out, "WO", Store.str(a, "WO"));
            }
            return Reply.json(out);
        });

        // URL_GROUP_NAME: [{"GRPNAME"}] of the activities of a sub-project (and work order, when one is given)
        router.on("interactivedpr.jsp", "getgroupname", req -> {
            String wo = req.param("workorderno", "");
            JsonArray out = new JsonArray();
            for (JsonObject a : activities(store, req.param("projectname", ""), req.param("subprojectname", ""))) {
                if (wo.isEmpty() || wo.equals(Store.str(a, "WO"))) addDistinct(out, "GRPNAME", Store.str(a, "GRPNAME"));
            }
            return Reply.json(out);
        });

        // The DPR list: the activities of the filter, each with the 12 keys, sub-activities joined by "@j@"
        router.on("interactivedpr.jsp", "getfilterlist", req -> {
            String wo = req.param("workorderno", "");
            String group = req.param("groupname", "");
            JsonArray out = new JsonArray();
            for (JsonObject a : activities(store, req.param("projectname", ""), req.param("subprojectname", ""))) {
                if (!wo.isEmpty() && !wo.equals(Store.str(a, "WO"))) continue;
                if (!group.isEmpty() && !group.equals(Store.str(a, "GRPNAME"))) continue;
                out.add(listRow(a));
            }
            return Reply.json(out);
        });

        // Api.savesavesubactivity / saveMainActivity: today's achieved quantity comes off the balance
        router.on("interactivedpr.jsp", "savesubactivity", req -> {
            String wbsid = req.param("wbsid", "");
            JsonObject activity = activityByWbs(store, wbsid);
            if (activity == null) return Reply.text("Activity not found");
            JsonObject target = activity;
            String qtyText = req.param("achive", "");
            for (JsonObject sub : subs(activity)) {
                if (wbsid.equals(Store.str(activity, "ID") + Store.str(sub, "T_ID"))) {
                    target = sub;
                    qtyText = req.param("subachive", "");
                    if (qtyText.isEmpty()) qtyText = req.param("dprachive", "");
                }
            }
            double qty;
            try {
                qty = Double.parseDouble(qtyText);
            } catch (NumberFormatException e) {
                return Reply.text("Please enter the achieved quantity");
            }
            double balance = num(target, "Balance_Qty");
            if (qty <= 0 || qty > balance) return Reply.text("Achieved quantity must be between 0 and the balance " + fmt(balance));
            target.addProperty("Balance_Qty", fmt(balance - qty));
            JsonObject saved = new JsonObject();
            for (String k : new String[]{"wbsid", "projectname", "subprojectname", "activitycode", "subactivity",
                    "workorderno", "percentage", "remark", "dprdate"}) {
                saved.addProperty(k, req.param(k, ""));
            }
            saved.addProperty("qty", fmt(qty));
            store.add("dpr_progress", saved);
            return Reply.text("Progress updated successfully");
        });

        // Api.updateDelay: the delay (days past the scheduled end) of an activity or sub-activity
        router.on("interactivedpr.jsp", "saveDelay", req -> {
            String wbsid = req.param("wbsid", "");
            JsonObject activity = activityByWbs(store, wbsid);
            if (activity == null) return Reply.text("Activity not found");
            String key = "A_DLY";
            JsonObject target = activity;
            for (JsonObject sub : subs(activity)) {
                if (wbsid.equals(Store.str(activity, "ID") + Store.str(sub, "T_ID"))) {
                    target = sub;
                    key = "SB_DLY";
                }
            }
            Date end = parse(Store.str(activity, "End_Date"), "dd/MM/yyyy");
            Date done = parse(req.param("date", ""), "yyyy-MM-dd");
            if (done == null) return Reply.text("Please enter the completion date");
            long days = end == null ? 0 : Math.max(0, TimeUnit.MILLISECONDS.toDays(done.getTime() - end.getTime()));
            target.addProperty(key, String.valueOf(days));
            JsonObject saved = new JsonObject();
            for (String k : new String[]{"wbsid", "reason", "projectname", "subprojectname", "subactivity",
                    "activitycode", "person", "date", "delaytype", "delaysubcategory"}) {
                saved.addProperty(k, req.param(k, ""));
            }
            store.add("dpr_delays", saved);
            return Reply.text("Delay updated successfully");
        });

        // Api.getRelationCount: how many DPRs of the sub-project are on or after the date asked for
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "34364", req -> {
            String[] v = req.param("valuestring", "").split("@j@", -1);
            int count = 0;
            if (v.length >= 3) {
                for (JsonElement e : store.array("dpr_progress")) {
                    JsonObject p = e.getAsJsonObject();
                    if (v[0].equals(Store.str(p, "projectname")) && v[1].equals(Store.str(p, "subprojectname"))
                            && Store.str(p, "dprdate").compareTo(v[2]) >= 0) count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Relation_Count", count);
            JsonArray out = new JsonArray();
            out.add(o);
            return Reply.json(out);
        });

        // Api.getActivityUpdateProgressDetails: valuestring project@j@subproject@j@activitycode@j@
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59506", req -> {
            String[] v = req.param("valuestring", "").split("@j@", -1);
            JsonArray out = new JsonArray();
            if (v.length >= 3) {
                for (JsonObject a : activities(store, v[0], v[1])) {
                    if (v[2].equals(Store.str(a, "ACT_CD"))) out.add(details(a, a));
                }
            }
            return Reply.json(out);
        });

        // Api.getSubActivityUpdateProgressDetails: valuestring wo@j@project@j@subproject@j@activitycode@j@taskid@j@
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59503", req -> {
            String[] v = req.param("valuestring", "").split("@j@", -1);
            JsonArray out = new JsonArray();
            if (v.length >= 5) {
                for (JsonObject a : activities(store, v[1], v[2])) {
                    if (!v[3].equals(Store.str(a, "ACT_CD")) || !v[0].equals(Store.str(a, "WO").split("---")[0])) continue;
                    for (JsonObject sub : subs(a)) {
                        if (v[4].equals(Store.str(sub, "T_ID"))) out.add(details(a, sub));
                    }
                }
            }
            return Reply.json(out);
        });

        // The issued quantity of a sub-activity (evaluatesql, field 15426): jcodelist P@j@SP@j@T@j@@jj@AC@j@T@j@@jj@...
        router.on("getFunction.do", "evaluatesql", "jidlist",
                "47509@@22864/22865/14536/;14537@@32668/14536/;15426@@32668/14536/;40134@@14536/22864/22865/13584/id/;17099@@40057/32668/14536/;",
                req -> {
                    String[] groups = req.param("jcodelist", "").split("@jj@");
                    JsonObject o = new JsonObject();
                    if (groups.length >= 2) {
                        String[] g1 = groups[0].split("@j@", -1);
                        String[] g2 = groups[1].split("@j@", -1);
                        for (JsonObject a : activities(store, g1[0], g1.length > 1 ? g1[1] : "")) {
                            if (!g2[0].equals(Store.str(a, "ACT_CD"))) continue;
                            for (JsonObject sub : subs(a)) {
                                if (g1.length > 2 && g1[2].equals(Store.str(sub, "T_ID"))) {
                                    o.addProperty("field15426_1", Store.str(sub, "Issued_Qty"));
                                }
                            }
                        }
                    }
                    return Reply.json(o);
                });

        // Api.getResponsiblePersonList, getDelayType, getDelaySubCategory (valuestring <type>@j@)
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "14495",
                req -> Reply.json(store.array("dpr_responsible_persons")));
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59653",
                req -> Reply.json(store.array("dpr_delay_types")));
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59765", req -> {
            String type = req.param("valuestring", "").split("@j@", -1)[0];
            JsonArray out = new JsonArray();
            for (JsonObject c : store.find("dpr_delay_sub_categories", "Delay_type", type)) {
                JsonObject o = new JsonObject();
                o.addProperty("Delay_Sub_Category", Store.str(c, "Delay_Sub_Category"));
                out.add(o);
            }
            return Reply.json(out);
        });

        // ItaDPRService.getUploadedImagesList: the images of an activity (59564) or sub-activity (59565)
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59564", req -> images(store, "activity", req));
        router.on("getFunction.do", "getsqljsondata", "sqlfieldid", "59565", req -> images(store, "subactivity", req));

        // AttachFileHelper.uploadFile: a site image of an activity (form 587) or sub-activity (form 1761)
        router.on("filesaveupload.do", "upload", "formid", "587", req -> upload(router, store, "activity", req));
        router.on("filesaveupload.do", "upload", "formid", "1761", req -> upload(router, store, "subactivity", req));
        // The image itself: uploads/<cloud code>/Folder587|Folder1761/<file name>
        for (JsonElement e : store.array("dpr_images")) serve(router, store, Store.str(e.getAsJsonObject(), "File_Name"));
    }

    private static Reply upload(Router router, Store store, String type, Request req) {
        Request.Part part = req.file();
        if (part == null || req.param("reportid", "").isEmpty()) return Reply.text("Please try again!");
        JsonObject image = new JsonObject();
        image.addProperty("type", type);
        image.addProperty("id", req.param("reportid", ""));
        image.addProperty("File_Name", part.filename);
        image.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        store.add("dpr_images", image);
        serve(router, store, part.filename);
        return Reply.text("File Sucessfully Uploaded");
    }

    private static void serve(Router router, Store store, String fileName) {
        try {
            router.on(fileName, null, req -> {
                JsonObject image = store.first("dpr_images", "File_Name", fileName);
                String data = Store.str(image, "data");
                return Reply.bytes(data.isEmpty() ? placeholder() : Base64.getDecoder().decode(data), "image/jpeg");
            });
        } catch (IllegalStateException alreadyServed) {
            // the same file name again: the route reads the latest data
        }
    }

    /** A small solid image for the seeded file names. */
    private static byte[] placeholder() throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static Reply images(Store store, String type, Request req) {
        String id = req.param("valuestring", "").split("@j@", -1)[0];
        JsonArray out = new JsonArray();
        for (JsonObject i : store.find("dpr_images", "id", id)) {
            if (!type.equals(Store.str(i, "type"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("File_Name", Store.str(i, "File_Name"));
            out.add(o);
        }
        return Reply.json(out);
    }

    /** The activities of a project's sub-project. */
    private static java.util.List<JsonObject> activities(Store store, String project, String subProject) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject a : store.find("dpr_activities", "PROJECTNAME", project)) {
            if (subProject.equals(Store.str(a, "SUBPROJECTNAME"))) out.add(a);
        }
        return out;
    }

    private static java.util.List<JsonObject> subs(JsonObject activity) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (activity.has("subactivities")) {
            for (JsonElement e : activity.getAsJsonArray("subactivities")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The activity whose ID is the wbsid, or whose ID + a sub-activity's T_ID is. */
    private static JsonObject activityByWbs(Store store, String wbsid) {
        for (JsonElement e : store.array("dpr_activities")) {
            JsonObject a = e.getAsJsonObject();
            if (wbsid.equals(Store.str(a, "ID"))) return a;
            for (JsonObject sub : subs(a)) {
                if (wbsid.equals(Store.str(a, "ID") + Store.str(sub, "T_ID"))) return a;
            }
        }
        return null;
    }

    private static JsonObject listRow(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", Store.str(a, "ID"));
        o.addProperty("ACT_CD", Store.str(a, "ACT_CD"));
        o.addProperty("ACT_NM", Store.str(a, "ACT_NM"));
        o.addProperty("A_CP", percent(a, "Total_Qty"));
        o.addProperty("A_DLY", Store.str(a, "A_DLY"));
        o.addProperty("ACT_FILE", Store.str(a, "ACT_FILE"));
        String[] keys = {"SBID", "T_ID", "T_NM", "SB_CP", "SB_DLY", "SB_FILE"};
        for (String key : keys) {
            java.util.List<String> values = new java.util.ArrayList<>();
            for (JsonObject sub : subs(a)) {
                values.add(key.equals("SB_CP") ? percent(sub, "Sub_Task_Qty") : Store.str(sub, key));
            }
            o.addProperty(key, String.join("@j@", values));
        }
        return o;
    }

    private static JsonObject details(JsonObject a, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("Activity_Code", Store.str(a, "ACT_CD"));
        o.addProperty("Project_Name", Store.str(a, "PROJECTNAME"));
        o.addProperty("Sub_Project", Store.str(a, "SUBPROJECTNAME"));
        o.addProperty("Start_Date", Store.str(a, "Start_Date"));
        o.addProperty("End_Date", Store.str(a, "End_Date"));
        o.addProperty("Total_Qty", Store.str(a, "Total_Qty"));
        o.addProperty("Work_Order_Qty", Store.str(a, "Work_Order_Qty"));
        o.addProperty("Unit", Store.str(a, "Unit"));
        o.addProperty("Balance_Qty", Store.str(item, "Balance_Qty"));
        o.addProperty("Percentage", percent(item, item == a ? "Total_Qty" : "Sub_Task_Qty"));
        if (item != a) {
            o.addProperty("Task_ID", Store.str(item, "T_ID"));
            o.addProperty("Sub_Task_Qty", Store.str(item, "Sub_Task_Qty"));
        }
        o.addProperty("DPR_Date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        return o;
    }

    /** Done share of the quantity, "45.50". */
    private static String percent(JsonObject o, String totalKey) {
        double total = num(o, totalKey);
        return total <= 0 ? "0.00" : String.format(Locale.US, "%.2f", (total - num(o, "Balance_Qty")) * 100 / total);
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(Store.str(o, key).replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.US, "%.2f", d);
    }

    private static Date parse(String s, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static void addDistinct(JsonArray out, String key, String value) {
        for (JsonElement e : out) if (value.equals(Store.str(e.getAsJsonObject(), key))) return;
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        out.add(o);
    }
}
