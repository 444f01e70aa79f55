/*
 * Holds the intent extras for the image screen and derives from them the title, record id, folder,
 * form id and field id the activity needs. setBundle stores the extras and at once asks the
 * repository to fetch the list. The repository owns the LiveData that carries the result;
 * getImageListLiveData exposes it and also stores it in the public field.
 */
package com.talsalix.cleanarch.presentation.dpr;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talsalix.api.Constants;
import com.talsalix.cleanarch.data.model.dpr.ImageItem;
import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;

import java.util.List;

public class ViewImageViewModel extends ViewModel {

    private ViewImageRepository viewImageRepo;
    private Bundle bundle;

    public MutableLiveData<List<ImageItem>> mutableLiveData = new MutableLiveData<>();


    public ViewImageViewModel(ViewImageRepository viewImageRepo) {
        this.viewImageRepo = viewImageRepo;
    }

    public void getImageList() {

        // The session key is the record id with a fixed suffix appended.
        String sessionKey = getId() + "@j@";
        viewImageRepo.getImagesList(getSqlFieldId(), sessionKey);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;

        // Fetching here means that attaching the extras is also what starts loading.
        getImageList();
    }

    public LiveData<List<ImageItem>> getImageListLiveData() {
        // Replaces the view model's own instance, so observers must be removed from this field,
        // not from the initial one.
        return mutableLiveData = viewImageRepo.getImageListMutableLiveData();
    }

    public String getTitle() {
        // Each getter falls back to a default when no extras were given, such as an empty string
        // for ids.
        return getBundle() == null ? "View Images" : getBundle().getString("extra_title");
    }

    public String getId() {
        return getBundle() == null ? "" : getBundle().getString("id");
    }

    public String getFolderId() {
        return getBundle() == null ? "" : getType().equals("activity") ? "/Folder587/" : "/Folder1761/";
    }

    private String getSqlFieldId() {
        // Requires a non-null bundle whose type extra is set: the type activity picks the first
        // field id, and any other value picks the second.
        return getBundle().getString(Constants.EXTRA_TYPE).equals("activity") ? "59564" : "59565";
    }

    private String getType() {
        return getBundle().getString(Constants.EXTRA_TYPE);
    }

    public String getFormId() {
        return getBundle() == null ? "" : getType().equals("activity") ? "587" : "1761";
    }


}
