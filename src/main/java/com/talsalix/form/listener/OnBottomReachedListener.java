/*
 * Callback fired with the position at which a list's bottom is reached.
 */
package com.talsalix.form.listener;

public interface OnBottomReachedListener {

    public void onBottomReached(int position);

}
