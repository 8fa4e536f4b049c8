/*
 * Sets up the main screen: a ViewPager fed by NavigationAdapter, a drawer toggle on the action
 * bar, and a drawer menu with one item per Config page followed by an account sub-menu. Every
 * drawer click returns to menuItemClicked with its Action, which either starts an activity or
 * shows a page: in drawer mode by reloading the single page's WebFragment, otherwise by turning
 * the pager.
 */
package com.map.oneconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.map.oneconnect.Config;
import com.map.oneconnect.R;
import com.map.oneconnect.adapter.NavigationAdapter;
import com.map.oneconnect.drawer.menu.Action;
import com.map.oneconnect.drawer.menu.MenuItemCallback;
import com.map.oneconnect.drawer.menu.SimpleMenu;
import com.map.oneconnect.drawer.menu.SimpleSubMenu;
import com.map.oneconnect.fragment.WebFragment;

import java.util.Arrays;

/**
 * Main screen: the web pages of Config in a pager, and a drawer that opens those pages and the
 * account screens.
 */
public class MainActivity extends AppCompatActivity implements MenuItemCallback {

    DrawerLayout drawerLayout;
    ViewPager viewPager;
    NavigationAdapter navigationAdapter;
    ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        viewPager = findViewById(R.id.viewpager);
        // The drawer's labels come from this adapter's page titles, so it must be built before the
        // menu.
        navigationAdapter = new NavigationAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(navigationAdapter);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Runs after the listener and the home button are set up, so the toggle's icon matches the
        // drawer's current open or closed state.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Clicks on items added through this wrapper come back to this activity's menuItemClicked.
        SimpleMenu menu = new SimpleMenu(navigationView.getMenu(), this);
        // Pages and the account sub-menu share order 0, so they stay in the order they are added.
        for (int i = 0; i < Config.TITLES.length; i++) {
            // Item i opens Config.URLS[i], so URLS must be at least as long as TITLES or this loop
            // throws.
            menu.add(navigationAdapter.getPageTitle(i).toString(), 0, new Action(Config.URLS[i]));
        }
        SimpleSubMenu account = new SimpleSubMenu(menu, getString(R.string.my_account));
        account.add("Profile", 0, new Action(ProfileActivity.class));
        account.add("Reward points", 1, new Action(RewardPointsActivity.class));
        account.add("Redeem points", 2, new Action(RewardRedumActivity.class));
        account.add("Order history", 3, new Action(Order_History_DetailsActivity.class));
        account.add("Contact us", 4, new Action(ContactActivity.class));
    }

    @Override
    public void menuItemClicked(Action action, MenuItem item) {
        drawerLayout.closeDrawers();
        if (action.getScreen() != null) {
            startActivity(new Intent(this, action.getScreen()));
        } else if (Config.USE_DRAWER) {
            // The single page shows whichever page the drawer picks.
            ((WebFragment) navigationAdapter.getCurrentFragment()).loadUrl(action.getUrl());
        } else {
            // Each page URL comes from Config.URLS, so indexOf finds its position; for example,
            // the second URL turns the pager to page 1.
            viewPager.setCurrentItem(Arrays.asList(Config.URLS).indexOf(action.getUrl()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; any other item falls
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
