/*
 * Data holder with twelve public String fields and a getter and setter for each; with only the
 * implicit constructor, every field starts null.
 */
package com.talsalix.model;

public class Progress {
    /**
     * Fields are public, so direct writes and setters change the same values, and no setter checks
     * its input.
     */
    public String id;
    public String sbid;
    public String actCd;
    public String actNm;
    public String aCp;
    public String aDly;
    public String tId;
    public String tNm;
    public String sbCp;
    public String sbDly;
    public String actFile;
    public String sbFile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getActCd() {
        return actCd;
    }

    public void setActCd(String actCd) {
        this.actCd = actCd;
    }

    public String getActNm() {
        return actNm;
    }

    public void setActNm(String actNm) {
        this.actNm = actNm;
    }

    /**
     * Accessor names append the field name exactly as written, giving getaCp here and settId for
     * tId, so callers must use these spellings.
     */
    public String getaCp() {
        return aCp;
    }

    public void setaCp(String aCp) {
        this.aCp = aCp;
    }

    public String getaDly() {
        return aDly;
    }

    public void setaDly(String aDly) {
        this.aDly = aDly;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String gettNm() {
        return tNm;
    }

    public void settNm(String tNm) {
        this.tNm = tNm;
    }

    public String getSbCp() {
        return sbCp;
    }

    public void setSbCp(String sbCp) {
        this.sbCp = sbCp;
    }

    public String getSbDly() {
        return sbDly;
    }

    public void setSbDly(String sbDly) {
        this.sbDly = sbDly;
    }

    public String getActFile() {
        return actFile;
    }

    public void setActFile(String actFile) {
        this.actFile = actFile;
    }

    public String getSbFile() {
        return sbFile;
    }

    public void setSbFile(String sbFile) {
        this.sbFile = sbFile;
    }
}
