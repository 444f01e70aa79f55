/*
 * Fetches the list of uploaded images for an id and a value string and publishes it through one
 * LiveData. Each call reads the cloud code and auth token from SharedPrefManager, enqueues the
 * request, and returns the shared LiveData at once. The list arrives later, when the callback
 * posts it.
 */
package com.talsalix.cleanarch.domain.dpr;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.talsalix.cleanarch.data.api.dpr.ItaDPRService;
import com.talsalix.cleanarch.data.model.dpr.ImageItem;
import com.talsalix.util.SharedPrefManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* This is repository class for getting server response of list of images
* */
public class ViewImageRepository {
    private final String TAG = this.getClass().getSimpleName();

    ItaDPRService dprService;
    /**
     * Every getImagesList call shares this LiveData, so observers see whichever response arrived
     * last, which is not always the response to the latest request.
     */
    MutableLiveData<List<ImageItem>> mutableLiveData = new MutableLiveData<>();
    SharedPrefManager prefManager;


    public ViewImageRepository(ItaDPRService dprService, SharedPrefManager prefManager) {
        this.dprService = dprService;
        this.prefManager = prefManager;
    }

    public MutableLiveData<List<ImageItem>> getImagesList(String id, String sendValueString) {
        dprService.getUploadedImagesList(id, sendValueString, prefManager.getCloudCode(), prefManager.getAuthToken()).enqueue(new Callback<List<ImageItem>>() {
            @Override
            public void onResponse(Call<List<ImageItem>> call, Response<List<ImageItem>> response) {
                // Log only the status code; the response's URL carries the auth token
                Log.e(TAG, "getImagesList onResponse: " + response.code());
                // Only a 2xx response with a non-null body is posted, so other status codes and
                // failures leave the previous value in place.
                if (response.isSuccessful() && response.body() != null) {
                    mutableLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ImageItem>> call, Throwable t) {
                Log.e(TAG, "getImagesList onFailure" + call.toString());
            }
        });
        return mutableLiveData;
    }

    public MutableLiveData<List<ImageItem>> getImageListMutableLiveData() {
        return mutableLiveData;
    }


}
