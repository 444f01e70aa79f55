/*
 * Gson fills delaySubCategory from the JSON key "Delay_Sub_Category", and it stays null when the
 * key is absent.
 */
package com.talsalix.cleanarch.data.model.dpr;

import com.google.gson.annotations.SerializedName;

public class DelaySubCategory {

   @SerializedName("Delay_Sub_Category")
    String delaySubCategory;

    public String getDelaySubCategory() {
        return delaySubCategory;
    }

    public void setDelaySubCategory(String delaySubCategory) {
        this.delaySubCategory = delaySubCategory;
    }
}
