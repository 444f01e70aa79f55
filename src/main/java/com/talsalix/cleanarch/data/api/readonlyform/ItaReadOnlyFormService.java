/*
 * Retrofit description of two GET calls against the form endpoint: one saves a pending state
 * change and one fetches the buttons for a state owner.
 */
package com.talsalix.cleanarch.data.api.readonlyform;

import com.talsalix.cleanarch.data.model.readonlyform.UserResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ItaReadOnlyFormService {
    /**
     * Sends the form values and the token as query parameters on a GET, with the fixed parameters
     * written into the path. It returns the raw ResponseBody, so the caller decides how to read
     * the reply.
     */
    @GET("SaveFormField.do?&actn=SaveDynamicStatePending&editids=state/stateownerid/&ask=COMMAND_NAME_1&random=903&crossDomain=true&AjaxRequestUniqueId=16365356734010")
    Call<ResponseBody> callSaveStatePending(@Query("formid") String formid,
                                            @Query("selectedids") String selectedids,
                                            @Query("jvals") String jvals,
                                            @Query("modulename") String modulename,
                                            @Query("cloudcode") String cloudCode,
                                            @Query("token") String token);

    /**
     * mandatoryids is sent empty and pending is fixed at 1. The reply is decoded into UserResponse
     * by the Retrofit instance's converter.
     */
    @GET("SaveFormField.do?actn=GetStateOwnerButtons&mandatoryids=&pending=1&ask=COMMAND_NAME_1&type=json")
    Call<UserResponse> getStateOwnerButtons(@Query("nextState") String nextState,
                                            @Query("nextStatename") String nextStatename,
                                            @Query("formid") String formid,
                                            @Query("reportid") String reportid,
                                            @Query("cloudcode") String cloudcode,
                                            @Query("token") String token);

}
