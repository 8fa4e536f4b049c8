/*
 * Wraps an Android Menu and a click callback, and adds top-level items by delegating to the
 * inherited add that takes a target menu.
 */
package com.map.oneconnect.drawer.menu;

import android.view.Menu;
import android.view.MenuItem;

public class SimpleMenu extends SimpleAbstractMenu {

    /**
     * Fills the menu and callback fields that the inherited add relies on.
     */
    public SimpleMenu(Menu menu, MenuItemCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }

    public MenuItem add(String title, int order, Action action) {
        return this.add(menu, title, order, action);
    }
}
