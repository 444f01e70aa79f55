/*
 * Declares the Retrofit HTTP calls the app makes to the server: saving form data, progress entries
 * and delays, and fetching lists such as responsible persons, delay types, progress details, combo
 * options and attached files. Each method pairs a fixed relative path and query string with @Query
 * parameters that Retrofit appends, so the final URL is the base URL, then the path, then the
 * caller's values. All fourteen calls send token and cloudcode. Calls returning Call<List<...>>
 * depend on the Gson converter of the Retrofit instance to map JSON arrays, while those returning
 * ResponseBody leave parsing to the caller. A Call sends nothing until the caller executes or
 * enqueues it.
 */
package com.talsalix.endpoint;

import com.talsalix.attach.MyPojo;
import com.talsalix.cleanarch.data.model.dpr.DelaySubCategory;
import com.talsalix.cleanarch.data.model.dpr.DelayType;
import com.talsalix.cleanarch.data.model.dpr.RelationCount;
import com.talsalix.cleanarch.data.model.dpr.ResponsiblePerson;
import com.talsalix.dpr.ProgressInfoItem;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    /**
     * Form data travels as the request body, while the record id and editids ride in the query
     * string next to the fixed flags in the path.
     */
    @POST("SaveFormField.do?actn=SaveData&type=json&json=true&mobileform=yes&valuestring=null&globalvar=0")
    Call<ResponseBody> save(@Query("token") String token,
                            @Query("cloudcode") String cloudcode,
                            @Query("id") String id,
                            @Query("editids") String editids,
                            @Body RequestBody requestBody
    );

    /**
     * Posts to the same action as savesavesubactivity but sends no dprachive and no dprdate, so
     * the server receives only the achieved, sub-achieved and percentage values.
     */
    @POST("pages/interactivedpr.jsp?action=savesubactivity")
    Call<ResponseBody> saveMainActivity(
    @Query("token") String token,
    @Query("cloudcode") String cloudcode,
    @Query("wbsid") String wbsid,
    @Query("achive") String achive,
    @Query("subachive") String subachive,
                            @Query("percentage") String percentage,
                            @Query("projectname") String projectname,
                            @Query("subprojectname") String subprojectname,
                            @Query("subactivity") String subactivity,
                            @Query("activitycode") String activitycode,
                            @Query("remark") String remark,
                            @Query("workorderno") String workorderno

    );

    /**
     * Same endpoint as saveMainActivity, plus dprachive and dprdate.
     */
    @POST("pages/interactivedpr.jsp?action=savesubactivity")
    Call<ResponseBody> savesavesubactivity(
            @Query("token") String token,
            @Query("cloudcode") String cloudcode,
            @Query("wbsid") String wbsid,
            @Query("dprachive") String dprachive,
            @Query("achive") String achive,
            @Query("subachive") String subachive,
            @Query("percentage") String percentage,
            @Query("projectname") String projectname,
            @Query("subprojectname") String subprojectname,
            @Query("subactivity") String subactivity,
            @Query("activitycode") String activitycode,
            @Query("remark") String remark,
            @Query("workorderno") String workorderno,
            @Query("dprdate") String dprdate
    );

    /**
     * Every delay detail goes in the query string of a POST that has no body.
     */
    @POST("pages/interactivedpr.jsp?action=saveDelay")
    Call<ResponseBody> updateDelay(
            @Query("token") String token,
            @Query("cloudcode") String cloudcode,
            @Query("wbsid") String wbsid,
            @Query("reason") String reason,
            @Query("projectname") String projectname,
            @Query("subprojectname") String subprojectname,
            @Query("subactivity") String subactivity,
            @Query("activitycode") String activitycode,
            @Query("person") String person,
            @Query("date") String date,
            @Query("delaytype") String delaytype,
            @Query("delaysubcategory") String delaysubcategory
    );


    /**
     * valuestring is fixed in the path, so only cloudcode and token change from call to call.
     */
    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=14495&ids=14495/&valuestring=@j@")
    Call<List<ResponsiblePerson>> getResponsiblePersonList(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token
    );

    /**
     * The path ends with '&' so that the appended query parameters, valuestring among them, follow
     * straight after the fixed ones.
     */
    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=34364&ids=22864/22865/13584/&")
    Call<List<RelationCount>> getRelationCount(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token,
            @Query("valuestring") String valuestring
    );

    /**
     * Differs from getActivityUpdateProgressDetails by its sqlfieldid and by also listing
     * work_order_no and task_id in ids; both map rows to ProgressInfoItem.
     */
    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=59503&ids=work_order_no/project_name/sub_project/activity_code/task_id/")
    Call<List<ProgressInfoItem>> getSubActivityUpdateProgressDetails(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token,
            @Query("valuestring") String valuestring
    );

    /**
     * The raw body is returned as is and the caller must parse it.
     */
    @GET("pages/interactivedpr.jsp?action=getworkorder")
    Call<ResponseBody> getWorkOrderNo(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token,
            @Query("projectname") String projectname,
            @Query("subprojectname") String subprojectname
    );

    /**
     * The Java parameter names json and jid map to the query names jcodelist and jidlist.
     */
    @GET("SaveFormField.do?actn=retrieveDComboList&extension=&ask=COMMAND_NAME_1&random=968&AjaxRequestUniqueId=1608566026385239&type=json&json=true")
    Call<ResponseBody> retrieveDComboList(
            @Query("jcodelist") String json,
            @Query("jidlist") String jid,
            @Query("filtervalue") String filtervalue,
            @Query("token") String token,
            @Query("cloudcode") String cloudcode
    );


    /**
     * Uses the same action as retrieveDComboList, but jidlist is fixed in the path, so the caller
     * supplies only jcodelist and filtervalue.
     */
    @GET("SaveFormField.do?actn=retrieveDComboList&extension=&jidlist=44723@@5022/44723/;&ask=COMMAND_NAME_1&random=968&AjaxRequestUniqueId=1608566026385239&type=json&json=true")
    Call<ResponseBody> availability(
            @Query("jcodelist") String json,
            @Query("filtervalue") String filtervalue,
            @Query("token") String token,
            @Query("cloudcode") String cloudcode
    );

    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=59506&ids=project_name/sub_project/activity_code/")
    Call<List<ProgressInfoItem>> getActivityUpdateProgressDetails(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token,
            @Query("valuestring") String valuestring
    );

    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=59653&ids=59653/&valuestring=@j@")
    Call<List<DelayType>> getDelayType(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token
    );

    /**
     * ids starts with 59653, the sqlfieldid that getDelayType queries, and the caller supplies
     * valuestring.
     */
    @GET("getFunction.do?actn=getsqljsondata&sqlfieldid=59765&ids=59653/59765/&")
    Call<List<DelaySubCategory>> getDelaySubCategory(
            @Query("cloudcode") String cloudcode,
            @Query("token") String token,
            @Query("valuestring") String valuestring
    );

    /**
     * reportId and formId pick out the record whose files are listed.
     */
    @GET("SaveFormField.do?actn=retrieveFiles&ask=COMMAND_NAME_1&random=686&type=json&json=true")
        Call<List<MyPojo>> getAttacheFileList(
            @Query("token") String token,
            @Query("cloudcode") String cloudcode,
            @Query("reportId") String reportId,
            @Query("formId") String formId
    );

}
