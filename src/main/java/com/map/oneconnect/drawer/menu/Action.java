/*
 * The constructor sets exactly one of url or screen; MainActivity checks screen first and
 * otherwise treats the action as a page.
 */
package com.map.oneconnect.drawer.menu;

import android.app.Activity;

/**
 * What a drawer item does: open a web page of the main screen, or start one of the app's screens.
 */
public class Action {

    private final String url;
    private final Class<? extends Activity> screen;

    public Action(String url) {
        this.url = url;
        this.screen = null;
    }

    public Action(Class<? extends Activity> screen) {
        this.url = null;
        this.screen = screen;
    }

    public String getUrl() {
        return url;
    }

    public Class<? extends Activity> getScreen() {
        return screen;
    }
}
