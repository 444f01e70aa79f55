/*
 * Holds the user-picker sheet's state and turns a button's click string into repository calls.
 * getBundleArguments copies the button strings and form identifiers from the arguments. If the
 * click string mentions "toselect", it then asks the repository for the owners of the next state,
 * and the result arrives through getUserResponseLiveData. callSaveDynamicStatePending sends the
 * next state id and the chosen user to the repository, and the reply arrives through
 * getDynamicStatePendingLiveData. Both the state id and the state name are parsed out of
 * buttonOnClick, so the arguments must be loaded first.
 */
package com.talsalix.cleanarch.presentation.readonlyform;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talsalix.api.Constants;
import com.talsalix.cleanarch.data.model.readonlyform.UserResponse;
import com.talsalix.cleanarch.domain.readonlyform.ReadOnlyFormRepository;
import com.talsalix.util.SharedPrefManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BottomSheetUserListViewModel extends ViewModel {
    private ReadOnlyFormRepository readOnlyFormRepository;
    private SharedPrefManager prefManager;
    /**
     * Public so the layout can bind to them; they are written with postValue, so the new value
     * reaches observers later on the main thread.
     */
    public MutableLiveData<Boolean> isShowList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowProgress = new MutableLiveData<>();
    private LiveData<UserResponse> userResponseLiveData;
    String userId;
    String buttonOnClick, buttonValue, formId, recordId, module, entryFrom, selectedButtonClick;
    LiveData<String> dynamicStatePendingLiveData;

    public BottomSheetUserListViewModel(ReadOnlyFormRepository readOnlyFormRepository, SharedPrefManager prefManager) {
        this.readOnlyFormRepository = readOnlyFormRepository;
        this.prefManager = prefManager;
    }

    public String getEntryFrom() {
        return entryFrom;
    }

    public void setEntryFrom(String entryFrom) {
        this.entryFrom = entryFrom;
    }

    /**
     * Never returns null; an unset value becomes "", which the fragment uses to fall back to
     * buttonOnClick.
     */
    public String getSelectedButtonClick() {
        if (selectedButtonClick == null)
            selectedButtonClick = "";
        return selectedButtonClick;
    }

    public void setSelectedButtonClick(String selectedButtonClick) {
        this.selectedButtonClick = selectedButtonClick;
    }

    public String getButtonOnClick() {
        return buttonOnClick;
    }

    public void getStateOwnerButtons() {
        readOnlyFormRepository.getStateOwnerButtons(getNextState(), getNextStateName(), formId, recordId, prefManager.getCloudCode(), prefManager.getAuthToken());
    }

    /**
     * Returns the repository's LiveData on each call; the list requested by getStateOwnerButtons
     * is delivered there.
     */
    public LiveData<UserResponse> getUserResponseLiveData() {
        userResponseLiveData = readOnlyFormRepository.getStateOwnerButtonLiveData();
        return userResponseLiveData;
    }

    public MutableLiveData<Boolean> showList() {
        isShowList.getValue();
        return isShowList;
    }

    public String getButtonValue() {
        return buttonValue;
    }

    public void callSaveDynamicStatePending() {
        // With no user picked, the id stored in preferences is used.
        if (getUserId().isEmpty())
            setUserId(prefManager.getUserId());

        // For example, state 12 and user 7 give "12@j@7@j@".
        String pendingOwner = getNextState() + "@j@" + getUserId() + "@j@";
        if (module.contains("\\s"))
            module = module.replaceAll("\\s", "%20");

        readOnlyFormRepository.callSaveDynamicStatePendingApi(formId, recordId, pendingOwner, module, prefManager.getCloudCode(), prefManager.getAuthToken());
    }

    public LiveData<String> getDynamicStatePendingLiveData() {
        dynamicStatePendingLiveData = readOnlyFormRepository.getDynamicStatePendingLiveData();
        return dynamicStatePendingLiveData;
    }

    //Get Bundle arguments
    public void getBundleArguments(Bundle bundleArguments) {
        // A null bundle, or a null click string reaching setShowList, throws inside this try and
        // is only printed, leaving the later fields unset.
        try {
            this.buttonOnClick = bundleArguments.getString("click");
            this.buttonValue = bundleArguments.getString("extra_title");
            this.formId = bundleArguments.getString(Constants.EXTRA_FORM_ID);
            this.recordId = bundleArguments.getString("record_id");
            this.module = bundleArguments.getString(Constants.EXTRA_MODULE);
            this.entryFrom = bundleArguments.getString("entry");

            setShowList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Returns state id from button click string
    private String getNextState() {
        // Takes the first run of digits, e.g. "f(12,3,'Done')" gives "12"; no digits or a null
        // click string gives "".
        String stateId = "";
        try {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(this.buttonOnClick);
            if (m.find()) {
                stateId = m.group(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateId;
    }

    //Returns state name from button click string
    public String getNextStateName() {
        String nextStateName = "";
        try {
            // Takes the third comma-separated part without quotes, e.g. "f(12,3,'Done')" gives
            // "Done"; fewer than three parts is caught and gives "".
            String[] keyValueArray = this.buttonOnClick.split(",");
            nextStateName = keyValueArray[2].trim().replace("'", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nextStateName;
    }

    public String getUserId() {
        // Never returns null; an unset id becomes "" so callers can test isEmpty.
        if (userId == null)
            this.userId = "";
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShowList(boolean isShowList) {
        this.isShowList.postValue(isShowList);
    }

    public void setShowList() {
        // Case-insensitive, so "toSelect" matches; then the list and spinner are shown and the
        // owner fetch starts, otherwise the list stays hidden.
        if (this.buttonOnClick.toLowerCase().contains("toselect")) {
            this.isShowList.postValue(true);
            this.isShowProgress.postValue(true);
            getStateOwnerButtons();
        } else
            this.isShowList.postValue(false);
    }

    public MutableLiveData<Boolean> showProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean isShowProgress) {
        this.isShowProgress.postValue(isShowProgress);
    }

}
