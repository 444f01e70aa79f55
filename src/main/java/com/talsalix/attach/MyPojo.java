/*
 * Wraps a list of Filedata, which starts empty, so getFiledata returns null only after
 * setFiledata(null).
 */
package com.talsalix.attach;

import java.util.ArrayList;

public class MyPojo {

    private ArrayList<Filedata> filedata = new ArrayList<>();

    public ArrayList<Filedata> getFiledata() {
        return filedata;
    }

    public void setFiledata(ArrayList<Filedata> filedata) {
        this.filedata = filedata;
    }

    @Override
    public String toString() {
        return "ClassPojo [filedata = " + filedata + "]";
    }
}
