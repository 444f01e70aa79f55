/*
 * Callbacks reporting a success response by type, a state change, and a clear request.
 */
package com.talsalix.form.listener;

public interface ResponseInterface {
    void onSuccessResponse(String type, boolean isShowAtom);
     void onChangeState(String state);
     void callClear(Boolean isSuccess);

}
