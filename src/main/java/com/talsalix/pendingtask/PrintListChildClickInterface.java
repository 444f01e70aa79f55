/*
 * Callback for a clicked child print entry and its report details.
 */
package com.talsalix.pendingtask;

public interface PrintListChildClickInterface {
    void onChildClickPrintItem(int position, String reportUrl, String actionUrl, String fileName);
}
