/*
 * Pairs a sub-project id with its name, both public Strings, and uses the name as its string form.
 */
package com.talsalix.model;

public class SubProject {
    public String subProjId;
    public String subProjectName;

    public SubProject(){

    }

    public SubProject(String subProjId, String subProjectName) {
        this.subProjId = subProjId;
        this.subProjectName = subProjectName;
    }

    public String getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(String subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjectName() {
        return subProjectName;
    }

    public void setSubProjectName(String subProjectName) {
        this.subProjectName = subProjectName;
    }

    @Override
    public String toString() {
        // Returns the name alone, or null when it was never set, as happens with the no-argument
        // constructor.
        return subProjectName;
    }
}
