/*
 * Declares a single no-argument callback, refreshApi(), for an implementing class to provide.
 */
package com.talsalix.pendingtask;

public interface TaskCompleteListener {
    void refreshApi();
}
