/*
 * Receives a clicked menu item together with the Action associated with it.
 */
package com.map.oneconnect.drawer.menu;

import android.view.MenuItem;

public interface MenuItemCallback {
    public void menuItemClicked(Action action, MenuItem item);
}
