/*
 * Holds one menu entry's strings plus a nested sub-menu: a header list and a map from each header
 * to its children. The whole tree moves through a Parcel. The parcel layout is positional: six
 * strings, then the header list, then one child list per header in header order. The Parcel
 * constructor reads them back in exactly that order and rebuilds the map with the newly created
 * header objects as its keys. The collection getters never return null; they swap in an empty
 * collection.
 */
package com.talsalix.menu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One entry of the app menu (getChartLinkLeft, "PrintMenu" array), built by Gson. Titles use the
 * "Root-->Child-->Leaf" form; MenuHelper nests the entries through listHeader and listDataChild.
 * Text getters never return null: callers compare with "" and lower-case them.
 */
public class MenuItem implements Parcelable, Serializable {

    private String title;
    private String onClick;
    private String showName;
    /**
     * The JSON key is "drilldown", not the field name.
     */
    @SerializedName("drilldown")
    private String drillDown;
    // not read here: it travels with the item's JSON to ChartActivity
    private String chartType;
    private String chartIdForDrillDown;
    /**
     * Starts empty. The setters accept null, which the getters then replace with a new empty
     * collection.
     */
    private ArrayList<MenuItem> listHeader = new ArrayList<>();
    /**
     * MenuItem keeps Object's equals and hashCode, so lookups here match only the same header
     * objects that are in listHeader.
     */
    private HashMap<MenuItem, List<MenuItem>> listDataChild = new HashMap<>();

    public MenuItem() {
    }

    protected MenuItem(Parcel in) {
        title = in.readString();
        onClick = in.readString();
        showName = in.readString();
        drillDown = in.readString();
        chartType = in.readString();
        chartIdForDrillDown = in.readString();
        // A list written as null comes back null, so the loop below goes through getListHeader,
        // which swaps in an empty list.
        listHeader = in.createTypedArrayList(CREATOR);
        for (MenuItem header : getListHeader()) {
            // One list per header, matching the write order. A header that had no entry was
            // written as null, reads back null and so gets no map entry.
            List<MenuItem> children = in.createTypedArrayList(CREATOR);
            if (children != null) getListDataChild().put(header, children);
        }
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    /**
     * Turns a missing value into "", so callers can compare and lower-case without a null check.
     */
    private static String text(String s) {
        return s != null ? s : "";
    }

    public String getTitle() {
        return text(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOnClick() {
        return text(onClick);
    }

    public String getShowName() {
        return text(showName);
    }

    public String getDrillDown() {
        return text(drillDown);
    }

    public String getChartIdForDrillDown() {
        return text(chartIdForDrillDown);
    }

    public void setChartIdForDrillDown(String chartIdForDrillDown) {
        this.chartIdForDrillDown = chartIdForDrillDown;
    }

    public ArrayList<MenuItem> getListHeader() {
        if (listHeader == null) listHeader = new ArrayList<>();
        return listHeader;
    }

    public void setListHeader(ArrayList<MenuItem> listHeader) {
        this.listHeader = listHeader;
    }

    public HashMap<MenuItem, List<MenuItem>> getListDataChild() {
        if (listDataChild == null) listDataChild = new HashMap<>();
        return listDataChild;
    }

    public void setListDataChild(HashMap<MenuItem, List<MenuItem>> listDataChild) {
        this.listDataChild = listDataChild;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(onClick);
        dest.writeString(showName);
        dest.writeString(drillDown);
        dest.writeString(chartType);
        dest.writeString(chartIdForDrillDown);
        // Writes the field itself, so a null field is written as a null list. The loop below then
        // writes nothing, because getListHeader yields an empty list. The reader therefore ends up
        // with an empty header list and no child lists.
        dest.writeTypedList(listHeader);
        // each header's children, in header order, so that the map keys stay the header items
        for (MenuItem header : getListHeader()) {
            // get returns null for a header with no children, and writeTypedList records that as a
            // null list.
            dest.writeTypedList(getListDataChild().get(header));
        }
    }

    @Override
    public String toString() {
        // Returns the title, never null.
        return getTitle();
    }
}
