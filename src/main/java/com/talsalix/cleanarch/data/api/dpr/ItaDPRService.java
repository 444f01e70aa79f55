/*
 * Retrofit description of one GET call that returns a list of ImageItem for the given id and value
 * string.
 */
package com.talsalix.cleanarch.data.api.dpr;

import com.talsalix.cleanarch.data.model.dpr.ImageItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ItaDPRService {
    /**
     * The fixed query parameters are in the path, and Retrofit appends the four arguments as extra
     * query parameters, leaving out any whose value is null.
     */
    @GET("getFunction.do?actn=getsqljsondata&&ids=id/")
    Call<List<ImageItem>> getUploadedImagesList(@Query("sqlfieldid") String id,
                                                @Query("valuestring") String sendValueString,
                                                @Query("cloudcode") String cloudCode,
                                                @Query("token") String token);


}
