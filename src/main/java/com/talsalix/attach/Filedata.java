/*
 * Mutable holder for seven String values, each with a plain getter and setter. The setters store
 * whatever they are given without checks, so a field stays null until it is set and may be set to
 * null again. It has no other state and no behaviour beyond toString.
 */
package com.talsalix.attach;

public class Filedata {

    private String filenamelink;

    private String filetype;

    private String removeonclick;

    private String filename;

    private String movement;

    private String uploadtime;

    private String username;

    public String getFilenamelink() {
        return filenamelink;
    }

    public void setFilenamelink(String filenamelink) {
        this.filenamelink = filenamelink;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getRemoveonclick() {
        return removeonclick;
    }

    public void setRemoveonclick(String removeonclick) {
        this.removeonclick = removeonclick;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getMovement() {
        return movement;
    }

    public void setMovement(String movement) {
        this.movement = movement;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Labels its output ClassPojo rather than using this class's own name, and prints unset
        // fields as null, for example "ClassPojo [filenamelink = null, filetype = null, ...]".
        return "ClassPojo [filenamelink = " + filenamelink + ", filetype = " + filetype + ", removeonclick = " + removeonclick + ", filename = " + filename + ", movement = " + movement + ", uploadtime = " + uploadtime + ", username = " + username + "]";
    }
}
