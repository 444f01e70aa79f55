/*
 * Callback asking an implementer to show a location for a position and type.
 */
package com.talsalix.form.listener;

public interface LocationInterface {
    void displayLocation(int position, String type);
}
