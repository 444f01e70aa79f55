package com.talsalix.dlist;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored row of a detail list: its cells, kept as JSON {"dlistArray":[...],"mIsSelected":false} in table DList.
 * The database also hands back the row's raw JSON and its record id (colDlistDid) through this class.
 */
public class DListItem {

    private List<DList> dlistArray = new ArrayList<>();
    private boolean mIsSelected;
    private transient String arrayInStringForm = "";
    private transient int mDid;

    public DListItem() {
    }

    public DListItem(List<DList> dlistArray) {
        this.dlistArray = dlistArray;
    }

    public List<DList> getDlistArray() {
        if (dlistArray == null) dlistArray = new ArrayList<>();
        return dlistArray;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    public String getArrayInStringForm() {
        return arrayInStringForm;
    }

    public void setArrayInStringForm(String arrayInStringForm) {
        this.arrayInStringForm = arrayInStringForm;
    }

    public int getmDid() {
        return mDid;
    }

    public void setmDid(int mDid) {
        this.mDid = mDid;
    }
}
