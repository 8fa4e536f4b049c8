/*
 * Base pager adapter whose subclasses supply pages through createItem; only the page on screen is
 * resumed.
 */
package com.map.oneconnect.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment pager that keeps the state of pages scrolled away from, and makes each page through
 * createItem.
 */
public abstract class CacheFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public CacheFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // The parent calls this only when no fragment exists for the position, and then restores
        // any saved state into it.
        return createItem(position);
    }

    protected abstract Fragment createItem(int position);
}
