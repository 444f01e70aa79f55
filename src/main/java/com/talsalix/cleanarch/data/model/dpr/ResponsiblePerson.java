/*
 * Holds a name that Gson reads from the JSON key Responsible_Person; it is null when that key is
 * missing.
 */
package com.talsalix.cleanarch.data.model.dpr;

import com.google.gson.annotations.SerializedName;

public class ResponsiblePerson {

    @SerializedName("Responsible_Person")
    private String responsiblePerson;

    public String getResponsiblePerson() {
        return responsiblePerson;
    }
}
