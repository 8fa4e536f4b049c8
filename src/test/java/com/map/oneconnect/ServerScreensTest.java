/*
 * Runs the app's server-backed screens under Robolectric against an in-process AppServer, started
 * once for the class on the port in Constant.BASE_URL and stopped after the last test. Static
 * helpers call ApiInterface directly through ApiClient to create accounts, add points and read
 * orders back, so each test sets up the server's state before building an activity and checks the
 * stored result afterwards. CurrentUser.save stores the signed-in account, so it must run before
 * any screen that needs a user is built. The server keeps its users and orders for the whole
 * class, so every test registers a fresh mobile from one shared counter. Screens.await and
 * Screens.awaitStarted let a test wait for the screens' asynchronous answers.
 */
package com.map.oneconnect;

import static com.map.oneconnect.Screens.await;
import static com.map.oneconnect.Screens.awaitStarted;
import static com.map.oneconnect.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.map.oneconnect.Constant.Constant;
import com.map.oneconnect.Model.CurrentUser;
import com.map.oneconnect.Model.GetAllOrderHistoryModel;
import com.map.oneconnect.Model.GetAllOrderHistoryRequest;
import com.map.oneconnect.Model.GetAllOrderHistoryResponse;
import com.map.oneconnect.Model.UserDetails;
import com.map.oneconnect.Model.UserRegisterModel;
import com.map.oneconnect.Model.UserRegisterRequest;
import com.map.oneconnect.Model.UserUpadateRewardPointsResponse;
import com.map.oneconnect.Model.UserUpdateRewardPointsRequest;
import com.map.oneconnect.RetrofitServices.ApiClient;
import com.map.oneconnect.activity.AlertDialogActivity;
import com.map.oneconnect.activity.Login_activity;
import com.map.oneconnect.activity.MainActivity;
import com.map.oneconnect.activity.Order_History_DetailsActivity;
import com.map.oneconnect.activity.Register_activity;
import com.map.oneconnect.activity.RewardPointsActivity;
import com.map.oneconnect.activity.RewardRedumActivity;
import com.map.oneconnect.adapter.OrderHistoryAdapter;
import com.map.oneconnect.adapter.ProductAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import appserver.AppServer;

/** The screens that talk to the app server, run against its stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {

    /**
     * Feeds newMobile. Each call adds one, so the first number is "9" + 9100001 = "99100001". No
     * two tests in a run register the same mobile, which the server would refuse with "Mobile
     * number already registered".
     */
    private static final AtomicInteger MOBILES = new AtomicInteger(9100000);
    /**
     * One instance is shared by every test. rewardScreensCloseTheirSpinnerWhenNoPointsCome stops
     * it mid-test and replaces it with a new one.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The port comes from BASE_URL so that ApiClient reaches this server on the loopback
        // address. The key must equal the app's Constant.API_KEY, or every route answers "Invalid
        // API key". If BASE_URL names no port, getPort gives -1, which the socket address rejects.
        server = new AppServer(URI.create(Constant.BASE_URL).getPort(), Constant.API_KEY);
    }

    @AfterClass
    public static void stopServer() {
        // Stops at once, with no grace delay for requests still in flight.
        server.stop();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String newMobile() {
        return "9" + MOBILES.incrementAndGet();
    }

    /** Registers an account with a password of "secret" and gives it points. */
    private static UserRegisterModel register(String mobile, int points) throws IOException {
        UserRegisterRequest request = new UserRegisterRequest();
        request.setApikey(Constant.API_KEY);
        request.setName("Ravi");
        request.setEmail("ravi@example.com");
        request.setMobile(mobile);
        request.setPassword("secret");
        // Calls the API synchronously with execute() on the test thread, so the account exists
        // before any screen is built. This server answers HTTP 200 even when it refuses a request,
        // so a refusal shows only in the body.
        UserRegisterModel user = ApiClient.getApiInterface().userRegister(request).execute().body().getResponse();
        // New accounts start at 0 points, so points are added in a second call, which is skipped
        // for 0. The assert ends the test early if that top-up is refused.
        if (points > 0) {
            assertTrue(addPoints(user.getUser_id(), String.valueOf(points)).isStatus());
        }
        return user;
    }

    private static UserUpadateRewardPointsResponse addPoints(String userId, String points) throws IOException {
        UserUpdateRewardPointsRequest request = new UserUpdateRewardPointsRequest();
        request.setApikey(Constant.API_KEY);
        request.setUser_id(userId);
        request.setReward(points);
        return ApiClient.getApiInterface().updateUserRewardPoints(request).execute().body();
    }

    /**
     * Must run before the screen under test is built, so that the saved account is already there
     * when the screen starts.
     */
    private static UserDetails signedIn(int points) throws IOException {
        UserRegisterModel user = register(newMobile(), points);
        CurrentUser.save(user, app());
        return user;
    }

    /**
     * Reads orders straight from the server rather than from a screen, so a test can check what a
     * booking actually stored.
     */
    private static List<GetAllOrderHistoryModel> orders(String userId) throws IOException {
        GetAllOrderHistoryRequest request = new GetAllOrderHistoryRequest();
        request.setApikey(Constant.API_KEY);
        request.setUser_id(userId);
        GetAllOrderHistoryResponse response = ApiClient.getApiInterface().getOrderHistoryDetails(request).execute().body();
        return response.getResponse();
    }

    /**
     * Sets the text directly, with no key events. A view that is not an EditText throws
     * ClassCastException, and a missing id gives a NullPointerException.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginReportsFirstEmptyFieldAndWrongPasswordThenSavesUser() throws Exception {
        String mobile = newMobile();
        register(mobile, 0);
        ActivityController<Login_activity> controller = Robolectric.buildActivity(Login_activity.class);
        // A Wi-Fi-only tablet: it has no mobile network at all.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Login_activity activity = controller.setup().get();
        // The first intent the screen starts is the permission request. It is taken here, before
        // any click, so that the later awaitStarted returns the MainActivity intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", awaitStarted().getAction());
        activity.findViewById(R.id.btlogin).performClick();
        // With both fields empty, the mobile message comes first. Once a mobile is typed, only the
        // password is reported.
        await(() -> shows(activity, "Enter Mobile"));
        type(activity, R.id.edloginMobile, mobile);
        activity.findViewById(R.id.btlogin).performClick();
        await(() -> shows(activity, "Enter Password"));

        type(activity, R.id.edloginPassword, "wrong");
        activity.findViewById(R.id.btlogin).performClick();
        // A wrong password gets as far as the server, whose "Wrong mobile number or password"
        // refusal is shown as a toast rather than as a field error.
        await(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.edloginPassword, "secret");
        activity.findViewById(R.id.btlogin).performClick();
        // The right password opens MainActivity and saves the returned account, whose mobile must
        // match the one registered.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals(mobile, CurrentUser.getCurrentUser(app()).getMobile());
    }

    @Test
    public void registerSavesUserAndRefusesMobileAlreadyRegistered() throws Exception {
        String mobile = newMobile();
        Register_activity activity = Robolectric.setupActivity(Register_activity.class);
        activity.findViewById(R.id.btregister).performClick();
        // With every field empty, the name message is the first one reported.
        await(() -> shows(activity, "Enter Name"));
        type(activity, R.id.edname, "Meena");
        type(activity, R.id.edemail, "meena@example.com");
        type(activity, R.id.edmobile, mobile);
        // The two-character password is still accepted and registers.
        type(activity, R.id.edpassword, "pw");
        activity.findViewById(R.id.btregister).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("Meena", CurrentUser.getCurrentUser(app()).getName());

        // The fields still hold the same mobile, so a second click sends a duplicate. The server's
        // refusal message must then appear on the screen.
        activity.findViewById(R.id.btregister).performClick();
        await(() -> shows(activity, "Mobile number already registered"));
    }

    @Test
    public void rewardPointsShowsTheTotal() throws Exception {
        // A new account plus 120 points, so the user_reward_check answer is "120".
        signedIn(120);
        RewardPointsActivity activity = Robolectric.setupActivity(RewardPointsActivity.class);
        TextView total = activity.findViewById(R.id.total_Points);
        await(() -> "120".equals(total.getText().toString()));
    }

    @Test
    public void rewardScreensCloseTheirSpinnerWhenNoPointsCome() throws Exception {
        // A saved user that the server does not know: it answers with a false status.
        CurrentUser.save(new Gson().fromJson("{\"user_id\":\"no-such-user\"}", UserDetails.class), app());
        // Both reward screens must close their progress dialog on a false status.
        // ShadowDialog.getLatestDialog gives the most recently shown dialog, so each await comes
        // straight after its own setupActivity.
        Robolectric.setupActivity(RewardPointsActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        Robolectric.setupActivity(RewardRedumActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No answer at all: the server is down.
        server.stop();
        // The finally block restarts the server even if the await fails, so later tests still have
        // it. The new AppServer starts with empty lists, so earlier accounts are gone and user ids
        // count from "1" again.
        try {
            Robolectric.setupActivity(RewardRedumActivity.class);
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            startServer();
        }
    }

    @Test
    public void rewardUpdateAddsPointsAndRefusesUnknownUser() throws Exception {
        // Starts at 50, and adding "25" gives 50 + 25 = 75, returned as the text "75".
        UserDetails user = register(newMobile(), 50);
        UserUpadateRewardPointsResponse response = addPoints(user.getUser_id(), "25");
        assertTrue(response.isStatus());
        assertEquals("75", response.getReward());
        // Both an unknown user id and a reward that is not a whole number ("lots") get a false
        // status, and neither changes any points.
        assertFalse(addPoints("no-such-user", "25").isStatus());
        assertFalse(addPoints(user.getUser_id(), "lots").isStatus());
    }

    @Test
    public void redeemLocksProductsWorthMoreThanThePointsAndOpensBooking() throws Exception {
        // With 300 points the row at position 0 (cash, id "1", costing 100 as the booking test
        // shows) is affordable, while the product at position 2 is worth more.
        signedIn(300);
        RewardRedumActivity activity = Robolectric.setupActivity(RewardRedumActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerewardRedum);
        // The adapter is set only once the product list arrives. Idling the main looper then lets
        // the RecyclerView lay out its rows; before that, findViewHolderForAdapterPosition gives
        // null.
        await(() -> grid.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300", ((TextView) activity.findViewById(R.id.current_points)).getText().toString());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        View cash = grid.findViewHolderForAdapterPosition(0).itemView;
        View headphones = grid.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(cash.findViewById(R.id.btredum).isEnabled());
        assertFalse(headphones.findViewById(R.id.btredum).isEnabled());
        // A locked product disables both its redeem button and its cons view.
        assertFalse(headphones.findViewById(R.id.cons).isEnabled());
        // A row that showed a locked product, used again for one that the points cover.
        ProductAdapter adapter = (ProductAdapter) grid.getAdapter();
        // Binds one holder first to the locked product and then to cash. This proves that binding
        // re-enables what a locked bind turned off, which matters because a recycled row would
        // otherwise stay disabled.
        ProductAdapter.viewHolder row = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 0);
        assertTrue(row.itemView.isEnabled());
        assertTrue(row.btredum.isEnabled());

        // Redeeming cash opens the booking screen, with the product's type and id as extras.
        cash.findViewById(R.id.btredum).performClick();
        Intent booking = awaitStarted();
        assertEquals(AlertDialogActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("cash", booking.getStringExtra("CASH"));
        assertEquals("1", booking.getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void bookingAsksUpiForCashGatesConfirmAndRecordsTheOrder() throws Exception {
        UserDetails user = signedIn(300);
        Intent product = new Intent(app(), AlertDialogActivity.class).putExtra("CASH", "product").putExtra("PRODUCT_ID", "2");
        AlertDialogActivity other = Robolectric.buildActivity(AlertDialogActivity.class, product).setup().get();
        // Any product other than cash hides the UPI field.
        assertEquals(View.GONE, other.findViewById(R.id.edUpi).getVisibility());

        Intent cash = new Intent(app(), AlertDialogActivity.class).putExtra("CASH", "cash").putExtra("PRODUCT_ID", "1");
        AlertDialogActivity activity = Robolectric.buildActivity(AlertDialogActivity.class, cash).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edUpi).getVisibility());
        View confirm = activity.findViewById(R.id.confirmNow);
        // Confirm stays disabled until the checkbox is ticked.
        assertFalse(confirm.isEnabled());
        activity.findViewById(R.id.checkBox).performClick();
        assertTrue(confirm.isEnabled());

        type(activity, R.id.edfullname, "Ravi Kumar");
        type(activity, R.id.eddelivery, "12 Lake Road");
        type(activity, R.id.edpincode, "560001");
        type(activity, R.id.edUpi, "ravi@upi");
        // Books product 1 with every delivery field filled. The server accepts it because its
        // value of 100 does not exceed 300.
        confirm.performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());

        List<GetAllOrderHistoryModel> orders = orders(user.getUser_id());
        // Exactly one order, stored with status "1", which the order screen shows as Pending.
        assertEquals(1, orders.size());
        assertEquals("Cash payout 100", orders.get(0).getProduct_name());
        assertEquals("1", orders.get(0).getStatus());
        // Adding 0 leaves the balance unchanged and returns it: 300 minus 100 for the cash payout
        // gives 200.
        assertEquals("200", addPoints(user.getUser_id(), "0").getReward());
    }

    @Test
    public void orderHistorySaysNoOrdersThenShowsPendingOrder() throws Exception {
        UserDetails user = signedIn(300);
        Robolectric.setupActivity(Order_History_DetailsActivity.class);
        // A fresh account has no orders yet, so the screen reports "No Orders" as a toast.
        await(() -> "No Orders".equals(ShadowToast.getTextOfLatestToast()));

        // Product 2 has no UPI field, and the delivery fields are left empty, yet the booking
        // still goes through and stores an order.
        Intent booking = new Intent(app(), AlertDialogActivity.class).putExtra("CASH", "product").putExtra("PRODUCT_ID", "2");
        AlertDialogActivity dialog = Robolectric.buildActivity(AlertDialogActivity.class, booking).setup().get();
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.confirmNow).performClick();
        // Waits for the screen to leave after booking, so the order exists before it is read back.
        awaitStarted();
        assertEquals(1, orders(user.getUser_id()).size());

        Order_History_DetailsActivity activity = Robolectric.setupActivity(Order_History_DetailsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycle_order_history);
        await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvstatus);
        assertEquals("Pending", status.getText().toString());
        // Status "1" must show as "Pending" in the orange colour resource.
        assertEquals(app().getColor(R.color.orange), status.getCurrentTextColor());
    }

    @Test
    public void orderStatusCodesShowTheirLabelsAndColours() {
        // Each model holds only a status, so all of its other fields are null when it is bound.
        List<GetAllOrderHistoryModel> models = new Gson().fromJson(
                "[{\"status\":\"2\"},{\"status\":\"3\"},{\"status\":\"4\"},{\"status\":\"9\"}]",
                new TypeToken<List<GetAllOrderHistoryModel>>() { }.getType());
        OrderHistoryAdapter adapter = new OrderHistoryAdapter(app(), models);
        // Codes 2 to 4 each have a label and a colour. An unknown code such as 9 is shown as its
        // own text, and its colour is not checked.
        String[][] expected = {{"Shipped", "blue"}, {"Completed", "green"}, {"Cancel", "red"}, {"9", null}};
        for (int i = 0; i < expected.length; i++) {
            // A fresh holder for each code, so that no colour from an earlier bind carries over.
            // The FrameLayout serves only as the inflation parent.
            OrderHistoryAdapter.viewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i][0], holder.tvstatus.getText().toString());
            if (expected[i][1] != null) {
                // Looks the colour up by name, so each name must match a colour resource. A
                // missing one gives id 0, and getColor(0) then throws Resources.NotFoundException.
                int colour = app().getResources().getIdentifier(expected[i][1], "color", app().getPackageName());
                assertEquals(app().getColor(colour), holder.tvstatus.getCurrentTextColor());
            }
        }
    }
}
