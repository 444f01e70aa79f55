/*
 * Callback that receives the index of the page whose save button was tapped.
 */
package com.talsalix.listener;

public interface EditFormListener {
    void onSaveClicked(int position);
}
