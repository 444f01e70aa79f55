/*
 * Callback that receives the menu item picked by a tap in an expandable menu.
 */
package com.talsalix.menu.controller;

import com.talsalix.menu.model.MenuItem;

public interface ExpandableItemClickListener {
    void onExpandableItemClick(MenuItem menuItem);
}
