/*
 * Wraps a list of Listtttt (one uploaded file each), which starts empty, so getFiledata returns null only after
 * setFiledata(null).
 */
package com.talsalix.attach;

import java.util.ArrayList;

public class MyPojo {

    private ArrayList<Listtttt> filedata = new ArrayList<>();

    public ArrayList<Listtttt> getFiledata() {
        return filedata;
    }

    public void setFiledata(ArrayList<Listtttt> filedata) {
        this.filedata = filedata;
    }

    @Override
    public String toString() {
        return "ClassPojo [filedata = " + filedata + "]";
    }
}
