/*
 * Exercises SearchActivity's payment callbacks: the Razorpay success callback, the Cashfree
 * onActivityResult path, and the no-ads purchase with its one-month end date. Each test checks the
 * balance and no-ads values written to the your_prefs SharedPreferences. Statics are reset through
 * DashboardTest.resetStatics, and the coins_N and remove_ads flags are cleared too, since they
 * decide what a successful payment credits. Dashboards are started and tabs checked with
 * DashboardTest's helpers.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.CFPaymentService;
import com.razorpay.PaymentData;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment results on SearchActivity, and the no-ads end date they set. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The preferences file the app writes. your_int_key holds the balance, and coins_added the
     * amount of the last pack.
     */
    private SharedPreferences prefs;

    @Before
    public void resetStatics() {
        // Reuses DashboardTest's reset through a throwaway instance, then clears the purchase
        // flags that reset does not touch.
        new DashboardTest().resetStatics();
        Constants.coins_1 = Constants.coins_2 = Constants.coins_3 = Constants.coins_4 = false;
        Constants.remove_ads = false;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean waitingForAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    @Test
    public void purchaseEndsInPaymentErrorWhileUnpaid() throws Exception {
        SearchActivity activity = DashboardTest.startDashboard();
        DashMessagingAdapter adapter = new DashMessagingAdapter(activity, new ArrayList<>(), false);
        // The coins dialog has no caller in the app; it is opened as its own code would.
        Method coinsDialog = DashMessagingAdapter.class.getDeclaredMethod("showdialogg");
        // showdialogg is private, so it is reached by reflection.
        coinsDialog.setAccessible(true);
        coinsDialog.invoke(adapter);
        // Choosing coins_1 makes the payment dialog the latest dialog. Its order amount must show
        // the clcik1 string.
        ShadowDialog.getLatestDialog().findViewById(R.id.coins_1).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.clcik1), ((TextView) pay.findViewById(R.id.orderamount)).getText().toString());
        // Here, starting the payment ends in the error toast and the balance stays at 0.
        pay.findViewById(R.id.startpayment).performClick();
        idle();
        assertEquals("Payment error please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("your_int_key", 0));
    }

    @Test
    public void coinPacksAddToTheBalanceAndTheOpenLabels() {
        // noads stops tab clicks from waiting on the interstitial, so each fragment and its
        // balance label are there at once.
        Constants.noads = true;
        SearchActivity activity = DashboardTest.startDashboard();
        String today = new SimpleDateFormat("yyyy / MM / dd ", Locale.US).format(new Date());
        // The four packs are bought on search, home, messages and search again, so tv_balance is
        // checked in several fragments' labels.
        int[] tabs = {R.id.iv_tab_search, R.id.iv_tab_home, R.id.iv_tab_messages, R.id.iv_tab_search};
        int balance = 0;
        for (int pack = 1; pack <= 4; pack++) {
            activity.findViewById(tabs[pack - 1]).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            // Exactly one flag is set per round, which picks the pack. Pack N credits N × 500, so
            // the balance runs 500, 1500, 3000, 5000.
            Constants.coins_1 = pack == 1;
            Constants.coins_2 = pack == 2;
            Constants.coins_3 = pack == 3;
            Constants.coins_4 = pack == 4;
            activity.onPaymentSuccess("pay_" + pack, new PaymentData(new JSONObject()));
            balance += pack * 500;
            assertEquals(balance, prefs.getInt("your_int_key", 0));
            assertEquals(balance, Constants.coins);
            assertEquals(pack * 500, prefs.getInt("coins_added", 0));
            // The purchase date uses the pattern yyyy / MM / dd with a trailing space, and the
            // time must be two two-digit groups separated by a colon.
            assertEquals(today, prefs.getString("coins_added_date", null));
            assertTrue(prefs.getString("coins_added_time", "").matches("\\d\\d:\\d\\d"));
            assertEquals("" + balance, ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
            // All four flags are cleared after crediting, so a later payment cannot credit the
            // same pack again.
            assertFalse(Constants.coins_1 || Constants.coins_2 || Constants.coins_3 || Constants.coins_4);
        }
    }

    @Test
    public void removeAdsHoldsForAMonth() {
        SearchActivity activity = DashboardTest.startDashboard();
        Constants.remove_ads = true;
        // remove_ads sets noads both in memory and in prefs, and stores future_date as today plus
        // one month in ISO form. It then clears remove_ads.
        activity.onPaymentSuccess("pay_ads", new PaymentData(new JSONObject()));
        assertTrue(Constants.noads);
        assertTrue(prefs.getBoolean("noads", false));
        assertEquals(LocalDate.now().plusMonths(1).toString(), prefs.getString("future_date", null));
        assertFalse(Constants.remove_ads);

        // Before the end date the stored purchase alone keeps the ads away.
        Constants.noads = false;
        // A fresh dashboard with noads false in memory still switches tabs with no progress
        // dialog, relying on the stored purchase.
        SearchActivity next = DashboardTest.startDashboard();
        next.findViewById(R.id.iv_tab_home).performClick();
        assertFalse(waitingForAd());
        DashboardTest.assertTab(next, 1);
    }

    @Test
    public void cashfreeResultCountsOnlyOnSuccess() {
        SearchActivity activity = DashboardTest.startDashboard();
        // With coins_2 set, a Cashfree result with RESULT_OK and txStatus SUCCESS credits 1000.
        Constants.coins_2 = true;
        activity.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_OK, new Intent().putExtra("txStatus", "SUCCESS"));
        assertEquals(1000, prefs.getInt("your_int_key", 0));
        assertEquals("1000", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());

        Constants.remove_ads = true;
        // Four results leave remove_ads pending: a FAILED status, a cancel with data, a cancel
        // with null data, and a request code other than REQ_CODE. None sets noads or an end date,
        // and the balance stays 1000.
        activity.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_OK, new Intent().putExtra("txStatus", "FAILED"));
        activity.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_CANCELED, new Intent());
        activity.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("txStatus", "SUCCESS"));
        assertFalse(Constants.noads);
        assertNull(prefs.getString("future_date", null));
        assertEquals(1000, prefs.getInt("your_int_key", 0));

        // remove_ads is still set, so the next successful Cashfree result applies it.
        activity.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_OK, new Intent().putExtra("txStatus", "SUCCESS"));
        assertTrue(prefs.getBoolean("noads", false));
        assertEquals(LocalDate.now().plusMonths(1).toString(), prefs.getString("future_date", null));
    }

    @Test
    public void noAdsEndsOnItsEndDate() {
        TestServer.start();
        // The end date is today, so the stored purchase counts as run out. commit writes it before
        // the splash reads it.
        prefs.edit().putBoolean("noads", true).putString("future_date", LocalDate.now().toString()).commit();

        Constants.noads = true;
        Constants.close = false;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Routed by the interstitial's failure callback, which marks it closed.
        assertTrue(Constants.close);
        assertTrue(splash.isFinishing());

        // Even with noads true in memory, switching to home shows the ad wait, because the expired
        // date overrides the flag.
        Constants.noads = true;
        SearchActivity activity = DashboardTest.startDashboard();
        activity.findViewById(R.id.iv_tab_home).performClick();
        assertTrue(waitingForAd());
        idle();
        activity.findViewById(R.id.iv_tab_search).performClick();
        idle();

        // Once the profile list has rows, a row click with noads true again also shows the ad
        // wait.
        RecyclerView rows = activity.findViewById(R.id.rv_profiles);
        DashboardTest.waitFor(() -> rows.getChildCount() > 0);
        Constants.noads = true;
        rows.getChildAt(0).performClick();
        assertTrue(waitingForAd());
    }
}
