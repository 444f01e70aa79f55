/*
 * Holds the display data for one uploaded file as strings. The link is stored raw and cleaned only
 * when read, so a markup anchor can be stored as-is. All other fields pass through their getters
 * unchanged.
 */
package com.talsalix.form.model;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileModel {
    private String fileNameLink;
    private String fileType;
    private String removeOnClick;
    private String fileName;
    private String movement;
    private String uploadTime;
    private String userName;

    public FileModel(String fileNameLink, String fileType, String removeOnClick, String fileName, String movement, String uploadTime, String userName) {
        this.fileNameLink = fileNameLink;
        this.fileType = fileType;
        this.removeOnClick = removeOnClick;
        this.fileName = fileName;
        this.movement = movement;
        this.uploadTime = uploadTime;
        this.userName = userName;
    }

    public String getFileNameLink() {
        String filenamelink = fileNameLink;

        // Non-greedy, so the match stops at the first closing quote: the first attribute is taken
        // even if the text holds several.
        Pattern p = Pattern.compile("href=\".*?\"");
        Matcher m = p.matcher(filenamelink);

        // When nothing matches, the whole stored string is kept and only the stripping below
        // applies to it.
        if(m.find()){
            Log.e("match found", m.group(0));
            filenamelink = m.group(0);
        }
        // For example, a stored value of <a href="doc.pdf">x</a> matches href="doc.pdf", and these
        // two replacements reduce it to doc.pdf.
        filenamelink = filenamelink.replaceAll("(href=)","");
        filenamelink = filenamelink.replaceAll("\"","");
        Log.e("filenamelink",filenamelink);
        return filenamelink;
    }

    public void setFileNameLink(String fileNameLink) {
        this.fileNameLink = fileNameLink;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getRemoveOnClick() {
        return removeOnClick;
    }

    public void setRemoveOnClick(String removeOnClick) {
        this.removeOnClick = removeOnClick;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMovement() {
        return movement;
    }

    public void setMovement(String movement) {
        this.movement = movement;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
