/*
 * Adds a titled submenu to the parent's menu when constructed, then creates items in it through
 * the parent's add, so item creation follows the parent's logic.
 */
package com.map.oneconnect.drawer.menu;

import android.view.MenuItem;
import android.view.SubMenu;

public class SimpleSubMenu {

    SimpleMenu parent;
    SubMenu subMenu;
    String subMenuTitle;

    public SimpleSubMenu(SimpleMenu parent, String subMenuTitle) {
        this.parent = parent;
        this.subMenuTitle = subMenuTitle;
        // Each construction adds a new submenu, so two instances with the same title produce two
        // submenus.
        this.subMenu = parent.getMenu().addSubMenu(this.subMenuTitle);
    }

    public MenuItem add(String title, int order, Action action) {
        return parent.add(subMenu, title, order, action);
    }

    public String getSubMenuTitle() {
        return subMenuTitle;
    }
}
