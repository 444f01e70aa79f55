/*
 * Callback receiving a tapped menu item with its group and child positions.
 */
package com.talsalix.menu.controller;

import com.talsalix.menu.model.MenuItem;

public interface OnMenuClickListener {
    void onMenuClicked(int groupPos, MenuItem menuItem, int childPos);
}
