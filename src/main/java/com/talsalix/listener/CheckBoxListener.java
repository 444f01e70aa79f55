/*
 * Callback that reports a check-box tap by the position of its row.
 */
package com.talsalix.listener;

public interface CheckBoxListener {
    void onCheckBoxClicked(int position);
}
