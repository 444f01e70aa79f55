/*
 * Gson reads the JSON key "Relation_Count" into an int, which stays 0 when the key is absent.
 */
package com.talsalix.cleanarch.data.model.dpr;

import com.google.gson.annotations.SerializedName;

public class RelationCount {
    @SerializedName("Relation_Count")
    int relation_count;

    public int getRelation_count() {
        return relation_count;
    }

    public void setRelation_count(int relation_count) {
        this.relation_count = relation_count;
    }
}
