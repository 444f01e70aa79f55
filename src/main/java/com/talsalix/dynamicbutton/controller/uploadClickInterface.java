/*
 * Callback that receives the chosen source, "camera" or "gallery", and the caller's from tag.
 */
package com.talsalix.dynamicbutton.controller;

public interface uploadClickInterface {
    void uploadClick(String source,String from);
}
