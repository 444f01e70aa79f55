/*
 * Callback contract with a single no-argument method, invoked to signal an implementer.
 */
package com.talsalix.form.listener;

public interface CommunicatorInterface {
    void respond();
}
