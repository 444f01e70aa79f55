/*
 * Calls two form-state endpoints asynchronously and publishes their outcomes through LiveData that
 * callers observe. The constructor builds an OkHttp client and a Retrofit service once.
 * getStateOwnerButtons and callSaveDynamicStatePendingApi each enqueue a call whose callback posts
 * into its own MutableLiveData, and the matching getter exposes that same instance read-only.
 * Because the LiveData objects live as long as the repository, an observer sees the latest posted
 * value whether it was attached before or after the call.
 */
package com.talsalix.cleanarch.domain.readonlyform;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talsalix.cleanarch.data.api.readonlyform.ItaReadOnlyFormService;
import com.talsalix.cleanarch.data.model.readonlyform.UserResponse;
import com.talsalix.util.SharedPrefManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 * Repository for the read-only form: builds the Retrofit service and
 * posts the results of its calls into LiveData.
 */

public class ReadOnlyFormRepository {

    private final String DEBUG_TAG = "ReadOnlyFormRepository";

    private final ItaReadOnlyFormService itaService;
    private final MutableLiveData<UserResponse> userListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> dynamicStatePendingMutableLiveData = new MutableLiveData<>();

    /**
     * The base URL is read from the SharedPrefManager singleton only here, so a later change to it
     * does not reach this repository. Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    public ReadOnlyFormRepository() {
        SharedPrefManager prefManager = SharedPrefManager.getInstance();

        // callTimeout covers the whole call, connecting included, so a call is cut off after 10
        // minutes even though connectTimeout alone would allow 20.
        OkHttpClient.Builder httpClientBuilderNetwork = new OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES);

        final OkHttpClient httpClient = httpClientBuilderNetwork.build();

        Retrofit ittRetrofit = new Retrofit.Builder()
                .baseUrl(prefManager.getClientServerUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        itaService = ittRetrofit.create(ItaReadOnlyFormService.class);


    }

    /**
     * A response with a decoded body posts that body, and a response without one posts nothing;
     * Retrofit gives no body for non-2xx codes. A network or decoding failure posts null, so
     * observers must treat null as failure.
     */
    public void getStateOwnerButtons(String nextState, String nextStatename,
                                     String formid, String reportid, String cloudcode,
                                     String token) {
        itaService.getStateOwnerButtons(nextState, nextStatename, formid, reportid, cloudcode, token)
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                        if (response.body() != null) {
                            // removeAllQueryParameters drops every token parameter from a copy of
                            // the URL before it is logged, so the other query values still appear.
                            Log.i(DEBUG_TAG, "getStateOwnerButtons Api REQUEST URL  sucesss = " + response.raw().request().url().newBuilder().removeAllQueryParameters("token").build());
                            userListMutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {

                        Log.d(DEBUG_TAG, "getStateOwnerButtons API Failed REQUEST URL failed  = " + call.request().url().newBuilder().removeAllQueryParameters("token").build());
                        Log.e("ReadOnlyFormMode", "itaService.getStateOwnerButtons() Failed");
                        userListMutableLiveData.postValue(null);
                    }
                });
    }

    /**
     * Posts "success" only for HTTP 200 and "failed" only when the call itself fails. Any other
     * status code posts nothing and leaves the LiveData at its previous value.
     */
    public void callSaveDynamicStatePendingApi(String formId, String selectedIds, String jvals,
                                               String modulename, String cloudCode, String token) {

        itaService.callSaveStatePending(formId, selectedIds, jvals, modulename, cloudCode, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        Log.d(DEBUG_TAG, "callSaveDynamicStatePendingApi REQUEST URL = " + response.raw().request().url().newBuilder().removeAllQueryParameters("token").build());

                        if (response.code() == 200) {
                            Log.i("ReadOnlyFormMode", "itaService.callSaveStatePending() Success  => " + response.body().toString());
                            dynamicStatePendingMutableLiveData.postValue("success");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(DEBUG_TAG, "callSaveDynamicStatePendingApi Failed REQUEST URL = " + call.request().url().newBuilder().removeAllQueryParameters("token").build());
                        Log.e("ReadOnlyFormMode", "itaService.callSaveStatePending() Failed");
                        dynamicStatePendingMutableLiveData.postValue("failed");

                    }
                });
    }

    /**
     * The MutableLiveData is returned as LiveData so callers can observe it but not post to it,
     * and it is the same object the callbacks write to.
     */
    public LiveData<UserResponse> getStateOwnerButtonLiveData() {
        return userListMutableLiveData;
    }

    public LiveData<String> getDynamicStatePendingLiveData() {
        return dynamicStatePendingMutableLiveData;
    }


}
