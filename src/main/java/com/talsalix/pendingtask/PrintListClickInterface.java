/*
 * Callback for a clicked print entry with its report URLs.
 */
package com.talsalix.pendingtask;

public interface PrintListClickInterface {
    void onClickPrintItem(int position, String reportUrl, String actionUrl, String fileName);
}
