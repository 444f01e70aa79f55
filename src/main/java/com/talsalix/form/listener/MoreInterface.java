/*
 * Callbacks for a "more" button press and for a button at a given position.
 */
package com.talsalix.form.listener;

public interface MoreInterface {
    void onMoreButtonClickListener();
    void onVlistButtonPress(int position);
}
