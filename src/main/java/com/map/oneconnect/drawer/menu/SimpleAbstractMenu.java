/*
 * Menus built on this add items through add, and each item carries its own click listener that
 * passes its Action to callback.
 */
package com.map.oneconnect.drawer.menu;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Base of the drawer menus: adds items to a menu and routes their clicks, with each item's
 * Action, to the callback.
 */
public abstract class SimpleAbstractMenu {

    protected Menu menu;
    protected MenuItemCallback callback;

    public MenuItem add(Menu menu, String title, int order, final Action action) {
        // No group or id is given, so the listener, not an item id, tells items apart.
        final MenuItem item = menu.add(Menu.NONE, Menu.NONE, order, title);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                // callback is read at click time, so a subclass must set it before any item is
                // clicked; returning true consumes the click.
                callback.menuItemClicked(action, clicked);
                return true;
            }
        });
        return item;
    }

    public Menu getMenu() {
        return menu;
    }
}
