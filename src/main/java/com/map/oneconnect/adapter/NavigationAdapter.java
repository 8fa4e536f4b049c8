/*
 * Supplies the pages of a fragment state pager. Each position gets a WebFragment built from the
 * URL at the same index in Config.URLS and is titled from Config.TITLES. When Config.USE_DRAWER is
 * set, the page count drops to one. setPrimaryItem records the fragment the pager reports as
 * primary, so getCurrentFragment can hand it to callers.
 */
package com.map.oneconnect.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.map.oneconnect.Config;
import com.map.oneconnect.fragment.WebFragment;

public class NavigationAdapter extends CacheFragmentStatePagerAdapter {

    private Activity mContext;
    private Fragment mCurrentFragment;


    public NavigationAdapter(FragmentManager fm, Activity context) {
        super(fm);
        mContext = context;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager reports its primary page here, and the stored reference changes only when the
        // fragment differs. The base class then handles the call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    protected Fragment createItem(int position) {
        return WebFragment.newInstance(Config.URLS[position]);
    }

    @Override
    public int getCount() {
        // Positions run from 0 up to this count minus one, so Config.URLS and Config.TITLES need
        // at least that many entries.
        return Config.USE_DRAWER ? 1 : Config.TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are either string resource ids or literal strings. Non-zero Integer entries are
        // resolved as resource ids. Every other entry must be a String.
        return Config.TITLES[position] instanceof Integer
                && !Config.TITLES[position].equals(0) ?
                mContext.getResources().getString((Integer) Config.TITLES[position]) :
                (String) Config.TITLES[position];
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
