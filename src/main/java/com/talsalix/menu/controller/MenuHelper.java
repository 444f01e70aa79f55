/*
 * Turns a flat JSON array of menu entries into a tree of MenuItem objects and prepares the
 * dashboard tiles. setMenu walks the entries once, and the "-->" separators in each title decide
 * whether the entry is a root, a header under a root, or a leaf under a header. getMenuIndex and
 * getSecondItemIndex find nodes built earlier so later entries can attach to them, and only roots
 * titled pending tasks, dashboard or project are kept. Entries whose title contains dashboard are
 * also collected separately; after the walk, drill-down targets are folded into their parents and
 * that list is saved to preferences. The lists are fields, so repeated setMenu calls on one
 * instance append to the same lists.
 */
package com.talsalix.menu.controller;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.talsalix.form.helper.FormHelper;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuHelper {

    /**
     * Top-level nodes built by setMenu. Nodes are only appended, never removed. Each node holds
     * its headers in its list header and its leaves in its list-data-child map.
     */
    ArrayList<MenuItem> menuList = new ArrayList<MenuItem>();
    /**
     * Holds every entry whose title contains "dashboard" in any case, parsed whole with its full
     * arrowed title. Unlike menuList, it is not limited to the allowed root names.
     * removeDashboardItemWithDrillDown later trims its titles and removes drill-down targets from
     * it.
     */
    ArrayList<MenuItem> dashboardList = new ArrayList<MenuItem>();
    private Context mContext;
    private final String DEBUG_TAG = "MenuHelper";



    public MenuHelper(Context context) {
        this.mContext = context;
    }




    /**
     * Builds menuList from the entries in array order and returns the helper's own list object. A
     * child attaches to an existing root or header only if that root came earlier in the array,
     * because lookups see only what has been built so far; otherwise a bare title-only root is
     * created. Any exception, such as a missing title key, stops the loop, skips both dashboard
     * steps and returns the nodes built up to that point.
     */
    public ArrayList<MenuItem> setMenu(JSONArray menuArray) {
        Gson g = new Gson();
        Log.d("TAG-Menu", "setMenu: 1>> " + g.toJson(menuArray));
        Log.d("TAG-Menu", "setMenu: 2>> " + menuArray.length());


        try {

            for (int i = 0; i < menuArray.length(); i++) {

                Log.d("TAG-Menu", "setMenu: 3>> " + g.toJson(menuArray.get(i)));
                Log.d("TAG-Menu", "setMenu: 4>> " + g.toJson(menuArray.getJSONObject(i)));
                JSONObject jsonObject = menuArray.getJSONObject(i);
                String title = jsonObject.getString("title");

                //dashboard item
                if (title.toLowerCase().contains("dashboard")) {
                    // The item keeps its full title for now. Collection here does not depend on
                    // whether the entry is later kept in menuList.
                    MenuItem dashboardItem = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                    dashboardList.add(dashboardItem);
                }


                // Piece 0 is the root, piece 1 the header and piece 2 the leaf; any pieces after
                // the third are ignored.
                String titlearray[] = title.split("-->");
                // each "-->" shortens the title by two characters when replaced with "@"
                int arrowCount = (title.length() - title.replaceAll("-->", "@").length());

                // Because the length drop is always even, 0 means no separator, 2 means one, and
                // the >= 3 branch takes two or more. Example: "Project-->Reports-->Weekly" has 26
                // characters and its replaced form has 22, so arrowCount is 4.
                if (arrowCount == 0) {
                    //root

                        MenuItem menuitemitem = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                        // matches needs the whole lower-cased title to equal one of the three
                        // names. So "Dashboard" is kept, but "My Dashboard" is not.
                        if (title.toLowerCase().matches("pending tasks|dashboard|project")) {
                            menuList.add(menuitemitem);
                        }

                } else if (arrowCount == 2) {

                    String rootItem = titlearray[0];

                    String innerItem = titlearray[1];


                    // Looks for a root already built with this title, ignoring case; -1 means
                    // there is none yet.
                    int index = getMenuIndex(rootItem);

                    if (index != -1) {
                        //need to update the child
                        MenuItem menuitemitem = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                        // The child keeps the entry's own fields but takes only the part after the
                        // arrow as its title, e.g. "Reports" for "Project-->Reports".
                        menuitemitem.setTitle(innerItem);

                        // The root's header list is fetched, appended to and set back on the same
                        // node.
                        ArrayList<MenuItem> data = menuList.get(index).getListHeader();
                        data.add(menuitemitem);
                        menuList.get(index).setListHeader(data);


                    } else {
                        //need to add item
                        MenuItem menuitemitem = new MenuItem();
                        // No entry of its own exists for this root, so it is a new title-only item
                        // with the current entry as its first child.
                        menuitemitem.setTitle(rootItem);

                        //second item
                        MenuItem inneritem = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                        inneritem.setTitle(innerItem);

                        ArrayList<MenuItem> childs = new ArrayList<>();
                        childs.add(inneritem);
                        menuitemitem.setListHeader(childs);

                        // A new root outside the three allowed names is dropped together with its
                        // child. A later entry with the same root recreates it and drops it again.
                        if (rootItem.toLowerCase().matches("pending tasks|dashboard|project")) {
                            menuList.add(menuitemitem);
                        }
                    }
                } else if (arrowCount >= 3) {

                    //need to add root
                    String rootItem = titlearray[0];

                    //need to add child item1
                    String child1Item = titlearray[1];

                    //need to add child item2
                    String child2Item = titlearray[2];

                    // Example: "Project-->Reports-->Weekly" gives root "Project", header "Reports"
                    // and leaf "Weekly".
                    int index = getMenuIndex(rootItem);

                    if (index != -1) {

                        //need to update the child
                        MenuItem menuitemitemChild1 = new MenuItem();
                        menuitemitemChild1.setTitle(child1Item);

                        // Header list of the existing root, searched by title ignoring case to
                        // find the header this leaf belongs under.
                        ArrayList<MenuItem> data = menuList.get(index).getListHeader();

                        //check the second item with title
                        int indechild = getSecondItemIndex(child1Item, data);

                        //check if this action available or not
                        if (indechild != -1) {
                            //need to add the child2Item
                            MenuItem child1 = menuList.get(index).getListHeader().get(indechild);

                            ArrayList<MenuItem> child = new ArrayList<>();
                            // Leaves are stored in a map keyed by the header object itself. child1
                            // is the same instance that was put in both the header list and the
                            // map when the header was created, so this lookup finds the leaves
                            // added before.
                            HashMap<MenuItem, List<MenuItem>> mapFinal = menuList.get(index).getListDataChild();

                            List<MenuItem> menu2 = mapFinal.get(child1);

                                // An existing leaf list is extended in place; otherwise a new
                                // one-item list is stored under this header.
                                if (menu2 != null) {

                                    MenuItem child2 = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                                    child2.setTitle(child2Item);
                                    menu2.add(child2);

                                } else {
                                    //need to add child
                                    List<MenuItem> childs = new ArrayList<>();

                                    //second item
                                    MenuItem child2 = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                                    child2.setTitle(child2Item);
                                    childs.add(child2);
                                    mapFinal.put(child1, childs);
                                }
                            // The map set back is the same object fetched above, in both paths.
                            menuList.get(index).setListDataChild(mapFinal);


                        } else {
                            //need to add for first time
                            data.add(menuitemitemChild1);

                            // First leaf under a new header: the title-only header is appended to
                            // the root's header list and then used as the map key for a one-item
                            // leaf list, which keeps the list and the map in step.
                            menuList.get(index).setListHeader(data);

                            List<MenuItem> childs = new ArrayList<>();
                            HashMap<MenuItem, List<MenuItem>> mapFinal = menuList.get(index).getListDataChild();
                            MenuItem firstchild = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                            firstchild.setTitle(child2Item);
                            childs.add(firstchild);
                            mapFinal.put(menuitemitemChild1, childs);
                            menuList.get(index).setListDataChild(mapFinal);

                        }


                    } else {

                        //need to add menuitem
                        MenuItem menuitemitem = new MenuItem();
                        // Neither the root nor the header exists yet. Both are built as title-only
                        // items, and this entry becomes the only leaf, in a new map keyed by the
                        // new header.
                        menuitemitem.setTitle(rootItem);

                        //second item
                        MenuItem menuitemitemChild1 = new MenuItem();
                        menuitemitemChild1.setTitle(child1Item);
                        ArrayList<MenuItem> childsheader = new ArrayList<>();
                        childsheader.add(menuitemitemChild1);
                        menuitemitem.setListHeader(childsheader);


                        List<MenuItem> childs = new ArrayList<>();
                        HashMap<MenuItem, List<MenuItem>> mapFinal = new HashMap<>();
                        MenuItem firstchild = new Gson().fromJson(jsonObject.toString(), MenuItem.class);
                        firstchild.setTitle(child2Item);
                        childs.add(firstchild);

                        mapFinal.put(menuitemitemChild1, childs);
                        menuitemitem.setListDataChild(mapFinal);

                        // As in the one-arrow case, the whole new subtree is dropped unless the
                        // root name is allowed.
                        if (rootItem.toLowerCase().matches("pending tasks|dashboard|project")) {
                            menuList.add(menuitemitem);
                        }


                    }


                }

            }
            //replace item with drill down values
            replaceDashboardList();
            // Runs after replaceDashboardList, so the saved JSON holds the pruned list with
            // trimmed titles and drill-down chart ids. If no root named dashboard was kept, the
            // list is saved just as it was collected.
            saveDashboardMenu();



        } catch (Exception e) {
            // Only the stack trace is recorded; the caller still receives menuList.
            e.printStackTrace();
        }



        return menuList;
    }

    /**
     * Returns the index of the first built root whose title equals rootName ignoring case, or -1.
     * It sees only roots already added to menuList.
     */
    private int getMenuIndex(String rootName) {
        int index = -1;

        for (int i = 0; i < menuList.size(); i++) {
            MenuItem menutemp = menuList.get(i);
            if (menutemp.getTitle().equalsIgnoreCase(rootName)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Same search as getMenuIndex, but over the header list passed in; the parameter hides the
     * field of the same name.
     */
    private int getSecondItemIndex(String rootName, List<MenuItem> menuList) {
        int index = -1;

        for (int i = 0; i < menuList.size(); i++) {
            MenuItem menutemp = menuList.get(i);
            if (menutemp.getTitle().equalsIgnoreCase(rootName)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Stores dashboardList as a Gson JSON array string through the shared preferences singleton.
     */
    private void saveDashboardMenu() {

        String dash = new Gson().toJson(dashboardList);
        SharedPrefManager.getInstance().setDashboardMenu(dash);
    }


/*
For each dashboard item with a drill-down value, find the matching
dashboard item, take its chart id and remove it from the dashboardList
*/

    private ArrayList<MenuItem> removeDashboardItemWithDrillDown() {
        // Builds the new child list for the dashboard root: each surviving dashboard item, in
        // order, with its title cut to the part after the first arrow. Removing a target from
        // dashboardList during the loop shifts later items left. A target after the current item
        // is never visited, and the branch below handles a target that was already passed.
        ArrayList<MenuItem> menu = new ArrayList<MenuItem>();
        if (menuList != null) {
            for (int i = 0; i < dashboardList.size(); i++) {
                MenuItem item = dashboardList.get(i);
                Log.e(DEBUG_TAG, "Dashboard Menu drilldownValue = " + item.getDrillDown());
                String drillDownValue = item.getDrillDown();

                //replace title
                if (item.getTitle().contains("-->")) {
                    // Keeps only the segment after the first arrow, e.g. "Dashboard-->Sales"
                    // becomes "Sales"; any deeper segments are dropped.
                    item.setTitle(item.getTitle().split("-->")[1]);
                }


                if (!drillDownValue.equals("")) {
                    Log.d("TAG-Drilldown", "removeDashboardItemWithDrillDown: "+drillDownValue);
                    int index = -1;
                    // searchTitle checks the current dashboardList, including items whose titles
                    // were already trimmed above.
                    index = searchTitle(drillDownValue);
                    Log.d("TAG-Drilldown", "removeDashboardItemWithDrillDown: "+index);
                    if (index != -1) {
                        Log.d("TAG-Drilldown", "removeDashboardItemWithDrillDown: >> "+dashboardList.get(index).getOnClick());
                        // The target's chart id, taken from its onClick value, is moved onto the
                        // item that drills into it. The target then stops being a separate entry.
                        String chart_id = FormHelper.getChartId(dashboardList.get(index).getOnClick());
                        Log.d("TAG-Drilldown", "removeDashboardItemWithDrillDown: "+ dashboardList.get(index).getOnClick());
                        Log.d("TAG-Drilldown", "removeDashboardItemWithDrillDown: "+ chart_id);
                        item.setChartIdForDrillDown(chart_id);
                        MenuItem target = dashboardList.remove(index);
                        // a target that stood before its parent is already a tile, and the items after it moved up
                        if (index < i) {
                            menu.remove(target);
                            // Stepping back makes the item that moved into slot i get visited.
                            i--;
                        }
                    }

                }
                // Every visited item is added, with or without a drill-down.
                menu.add(item);
            }

        }
        return menu;
    }



    /**
     * Returns the index of the first dashboard item whose title matches the drill-down key, or -1.
     * Underscores in the key become spaces. In the title (the part after the first arrow, or the
     * whole title), every non-word character becomes a space. The two are then compared ignoring
     * case. Example: "sales_by_region" matches "Dashboard-->Sales-By Region", because both become
     * "sales by region" apart from case.
     */
    public int searchTitle(String drilldown){
        Log.e("--------------","---------------");
        int index = -1;

        for (int i = 0; i < dashboardList.size(); i++) {
            MenuItem item = dashboardList.get(i);
            Log.e("--------------","---------------5."+dashboardList.get(i));
            String title = "";


            if (item.getTitle().contains("-->")) {
                title = item.getTitle().split("-->")[1];
            }else{
                title=item.getTitle();
            }


            drilldown = drilldown.replaceAll("_", " ");
            title = title.replaceAll("\\W", " ");
            Log.e("--------------","--------------7.drilldown ="+drilldown);
            Log.e("--------------","--------------8.title ="+title);
            if (drilldown.equalsIgnoreCase(title)) {
                Log.e("--------------","-----------------");
                index = i;
                break;
            }

        }
        return index;
    }







    /**
     * Replaces the children of every root titled exactly dashboard (any case) with a list rebuilt
     * from dashboardList, discarding the children built during the walk.
     */
    private void replaceDashboardList() {

        for (int i = 0; i < menuList.size(); i++) {

            MenuItem menutemp = menuList.get(i);

            if(menutemp.getTitle().toLowerCase().equals("dashboard")){
                menutemp.setListHeader(removeDashboardItemWithDrillDown())  ;
            }



        }


    }


}
