/*
 * Gson puts the JSON key "Delay_type" into a field named delay_time, and the accessors use that
 * field name.
 */
package com.talsalix.cleanarch.data.model.dpr;

import com.google.gson.annotations.SerializedName;

public class DelayType {


    @SerializedName("Delay_type")
    private String delay_time;

    public String getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }
}
