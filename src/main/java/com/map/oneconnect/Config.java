/*
 * Lists the pages MainActivity puts in its drawer and, when USE_DRAWER is false, also in its
 * pager.
 */
package com.map.oneconnect;

/**
 * The main screen's web pages. URLS and TITLES go by page position; a title is a string resource
 * id or a literal string.
 */
public class Config {

    /**
     * True: the pager holds one page, and the drawer loads the others into it. False: the pager
     * holds one page per title, and the drawer turns to it.
     */
    public static boolean USE_DRAWER = true;

    public static final String[] URLS = {
            "file:///android_asset/home.html",
            "file:///android_asset/help.html"
    };

    /**
     * Must stay as long as URLS, because entry i titles page i.
     */
    public static final Object[] TITLES = {R.string.title_home, R.string.title_help};
}
