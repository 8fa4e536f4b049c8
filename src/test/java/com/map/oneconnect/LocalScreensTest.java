/*
 * Robolectric tests that drive the app's screens without an app server: the splash's routing with
 * and without a saved user or network, the login chooser's buttons, the main screen's drawer in
 * both USE_DRAWER modes, the profile and contact screens, and the declared messaging service.
 * Helpers save a user, launch the splash and collect the screens it started, and find and tap
 * drawer items by title, idling the looper so posted work runs. Each test starts from a fresh
 * application, so only tests that call saveUser see a signed-in user.
 */
package com.map.oneconnect;

import static com.map.oneconnect.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.activity.ContactActivity;
import com.map.oneconnect.activity.IntroScreenActivity;
import com.map.oneconnect.activity.Login_activity;
import com.map.oneconnect.activity.Login_optional_activity;
import com.map.oneconnect.activity.MainActivity;
import com.map.oneconnect.activity.ProfileActivity;
import com.map.oneconnect.activity.Register_activity;
import com.map.oneconnect.util.FirebaseToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The screens and services that need no app server. */
@RunWith(RobolectricTestRunner.class)
public class LocalScreensTest {

    /**
     * Keys match the UserDetails fields, so Gson fills each one; the profile test expects these
     * exact values back.
     */
    private static final String USER = "{\"user_id\":\"7\",\"name\":\"Asha\",\"email\":\"asha@example.com\",\"mobile\":\"9000000007\"}";

    private static void saveUser() {
        // Goes through CurrentUser, so screens launched afterwards find a signed-in user.
        CurrentUser.save(new Gson().fromJson(USER, UserDetails.class), RuntimeEnvironment.getApplication());
    }

    /** Launches the splash, lets its delays pass, and gives the screens it started, newest first. */
    private static List<String> launch(boolean online) {
        ActivityController<IntroScreenActivity> controller = Robolectric.buildActivity(IntroScreenActivity.class);
        // This service's shadow decides what the splash sees when it checks the network.
        ConnectivityManager cm = controller.get().getSystemService(ConnectivityManager.class);
        if (!online) {
            // Offline means that both mobile and Wi-Fi report disconnected, so no transport is up.
            for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
                shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        type, 0, false, NetworkInfo.State.DISCONNECTED));
            }
        } else {
            // Online is a Wi-Fi-only tablet: it has no mobile network at all.
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        controller.setup();
        // Runs what setup posted without advancing the clock, so the offline warning is already
        // showing before the delays pass.
        shadowOf(Looper.getMainLooper()).idle();
        // The warning text must appear when offline and be absent when online.
        assertEquals(!online, shows(controller.get(), "No Internet Connection"));
        // Advances main-looper time three seconds so the splash's delayed posts run; a longer
        // delay in the splash would fail the finishing check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.get().isFinishing());
        List<String> started = new ArrayList<>();
        Intent intent;
        // Pops each recorded start until none is left, keeping the started class names.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void launchRoutesToLoginChooserWithoutSavedUser() {
        List<String> started = launch(true);
        // Only the login chooser: no main screen under it, and no second routing once the store
        // says there is no update.
        assertEquals(List.of(Login_optional_activity.class.getName()), started);
    }

    @Test
    public void launchRoutesSavedUserToMainScreenAndWarnsWhenOffline() {
        saveUser();
        List<String> started = launch(false);
        // The offline warning must not stop routing: a saved user still reaches the main screen as
        // the newest start, and the login chooser is never started.
        assertFalse(started.isEmpty());
        assertFalse(started.contains(Login_optional_activity.class.getName()));
        assertEquals(MainActivity.class.getName(), started.get(0));
    }

    @Test
    public void loginChooserOpensLoginOrRegisterAndBackLeaves() {
        Login_optional_activity activity = Robolectric.setupActivity(Login_optional_activity.class);
        // Each click starts one screen, which is read and consumed before the next click.
        activity.findViewById(R.id.btMainlogin).performClick();
        assertEquals(Login_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btMainregister).performClick();
        assertEquals(Register_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back closes the chooser itself.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks each item and then its sub-menu before moving to the next item; returns the first
     * exact title match, or null.
     */
    private static MenuItem drawerItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(item.getTitle().toString())) {
                return item;
            }
            if (item.hasSubMenu() && drawerItem(item.getSubMenu(), title) != null) {
                return drawerItem(item.getSubMenu(), title);
            }
        }
        return null;
    }

    private static void clickDrawer(Activity activity, String title) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        MenuItem item = drawerItem(navigation.getMenu(), title);
        // The title is the failure message, so an assertion failure names the missing item.
        assertNotNull(title, item);
        ((MenuBuilder) navigation.getMenu()).performItemAction(item, 0);
        // Runs what the tapped item's click listener posted, such as a page load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsPageAndDrawerOpensPagesAndScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // In drawer mode the pager's only child is the page's view, which is the WebView itself.
        WebView page = (WebView) ((ViewPager) activity.findViewById(R.id.viewpager)).getChildAt(0);
        assertEquals(Config.URLS[0], shadowOf(page).getLastLoadedUrl());

        // "How it works" is the drawer label of the second page, so the same WebView must now load
        // URLS[1].
        clickDrawer(activity, "How it works");
        assertEquals(Config.URLS[1], shadowOf(page).getLastLoadedUrl());

        String[][] screens = {{"Profile", "ProfileActivity"}, {"Reward points", "RewardPointsActivity"},
                {"Redeem points", "RewardRedumActivity"}, {"Order history", "Order_History_DetailsActivity"},
                {"Contact us", "ContactActivity"}};
        for (String[] screen : screens) {
            // Each tap starts one screen, and it is consumed below so that the next tap's start is
            // the one read.
            clickDrawer(activity, screen[0]);
            assertEquals("com.map.oneconnect.activity." + screen[1],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mainScreenWithoutDrawerModeTurnsThePager() {
        // USE_DRAWER is static and shared by every test, so finally puts it back.
        Config.USE_DRAWER = false;
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ViewPager pager = activity.findViewById(R.id.viewpager);
            // Without drawer mode the pager holds one page per title, two here.
            assertEquals(Config.TITLES.length, pager.getAdapter().getCount());
            clickDrawer(activity, "How it works");
            // The second page's drawer item turns the pager to position 1.
            assertEquals(1, pager.getCurrentItem());
        } finally {
            Config.USE_DRAWER = true;
        }
    }

    @Test
    public void profileShowsSavedUserOrFails() {
        saveUser();
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Asha", ((TextView) activity.findViewById(R.id.tvnameProfile)).getText().toString());
        assertEquals("asha@example.com", ((TextView) activity.findViewById(R.id.tvmail)).getText().toString());
        assertEquals("9000000007", ((TextView) activity.findViewById(R.id.tvmobile)).getText().toString());

        // Clearing this preferences file drops the saved user, after which a new profile screen is
        // expected to toast fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("ClientVendor", 0).edit().clear().commit();
        Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactShowsDetailsAboveTheAd() {
        ContactActivity activity = Robolectric.setupActivity(ContactActivity.class);
        // shows needs an exact text match, so this checks the whole support line and the ad's
        // label.
        assertTrue(shows(activity, "support@example.com"));
        assertTrue(shows(activity, "Ad"));
    }

    @Test
    public void messagingServiceIsDeclaredAndTakesMessagesAndTokens() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.map.oneconnect");
        // Resolving the messaging event within the app's package proves that the manifest declares
        // FirebaseToken for it.
        assertEquals(FirebaseToken.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name);
        FirebaseToken service = Robolectric.setupService(FirebaseToken.class);
        Bundle data = new Bundle();
        data.putString("title", "Points added");
        // A data-only message and a new token must be handled without throwing; nothing further is
        // asserted.
        service.onMessageReceived(new RemoteMessage(data));
        service.onNewToken("token-2");
    }
}
