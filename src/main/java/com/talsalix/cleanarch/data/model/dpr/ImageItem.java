/*
 * Holds one image's file name, which Gson fills from the JSON key File_Name.
 */
package com.talsalix.cleanarch.data.model.dpr;

import com.google.gson.annotations.SerializedName;

public class ImageItem {

    @SerializedName("File_Name")
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
