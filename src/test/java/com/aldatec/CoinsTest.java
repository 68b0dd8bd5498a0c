/*
 * Robolectric tests for the coins features, all backed by the "your_prefs" SharedPreferences file.
 * The coins page, opened from the home tab's balance, adds packs of coins and handles a rewarded
 * ad that fails. CoinsHistory shows the totals and opens the credit and debit lists. The tests
 * write the balance and the latest credit and debit into those preferences, then read back what
 * the screens show.
 */
package com.aldatec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The coins page, the coin history and its two lists. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private SharedPreferences sp;

    @Before
    public void setUp() {
        TestServer.start();
        // Statics the coins screens read are reset, so that no test sees another test's flags or
        // saved dates.
        Constants.noads = true;
        Constants.homefrag = Constants.serachfrag = Constants.ad = false;
        Constants.dateadded = Constants.timeadded = Constants.datedebited = Constants.timedebited = null;
        // The same preference file the app's coin code uses, so that writes here are seen by the
        // screens and the other way round.
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void homeCoinsLabelOpensPacksThatAddCoinsAndTheAdFailsWithoutCoinOrLeftPage() {
        // Starting balance of 20 coins.
        sp.edit().putInt("your_int_key", 20).commit();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.findViewById(R.id.iv_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_balance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((CoinsActivity) a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash)).getView();
        int[] packs = {R.id.coins_1, R.id.coins_2, R.id.coins_3, R.id.coins_4};
        int total = 20;
        for (int i = 0; i < packs.length; i++) {
            page.findViewById(packs[i]).performClick();
            // Pack i adds 500 × (i + 1): 500, 1000, 1500, 2000, giving totals 520, 1520, 3020 and
            // 5020.
            total += 500 * (i + 1);
            assertEquals(total, sp.getInt("your_int_key", 0));
            assertEquals("TotalCoinsAdded==" + total, ShadowToast.getTextOfLatestToast());
        }
        page.findViewById(R.id.watch_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rewarded Video Ad Failed", ShadowToast.getTextOfLatestToast());
        // The failed ad adds no coins.
        assertEquals(total, sp.getInt("your_int_key", 0));
        page.findViewById(R.id.watch_ad).performClick();
        // The page is popped before the second ad request fails; after that failure no toast may
        // appear.
        a.getSupportFragmentManager().popBackStackImmediate();
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Writes the latest credit or debit under "coins_<kind>", with its date and time under the
     * matching keys.
     */
    private void save(String kind, int coins, String date, String time) {
        sp.edit().putInt("coins_" + kind, coins).putString("coins_" + kind + "_date", date)
                .putString("coins_" + kind + "_time", time).commit();
    }

    /** Opens CoinsHistory, taps one of its rows and returns the rows of the list it opens. */
    private String[] rows(int opener, Class<? extends Activity> list) {
        // Built fresh on each call, so each use of rows() reads the preferences as they are then.
        CoinsHistory history = Robolectric.buildActivity(CoinsHistory.class).setup().get();
        history.findViewById(opener).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(list.getName(), next.getComponent().getClassName());
        ListView lv = Robolectric.buildActivity(list, next).setup().get().findViewById(R.id.credit_list);
        String[] out = new String[lv.getCount()];
        for (int i = 0; i < out.length; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // A row's text is its two TextViews joined by one space, such as "Coins Added:500
            // Date:01-05-2026".
            out[i] = ((TextView) row.findViewById(R.id.text_gchat_message_me)).getText() + " "
                    + ((TextView) row.findViewById(R.id.text_gchat_message_me1)).getText();
        }
        return out;
    }

    @Test
    public void historyShowsTotalsAndListsEachCreditAndDebitOnceWithItsOwnDate() {
        // Before anything is saved, both lists are empty.
        assertEquals(0, rows(R.id.rel_language, ActivityCreditCoins.class).length);
        assertEquals(0, rows(R.id.rel_age, ActivityDebitCoins.class).length);
        sp.edit().putInt("your_int_key", 1470).commit();
        save("added", 500, "01-05-2026", "10:00");
        save("debited", 30, "01-05-2026", "10:05");
        CoinsHistory history = Robolectric.buildActivity(CoinsHistory.class).setup().get();
        // The history shows the balance and the last amounts added and debited.
        assertEquals("1470", ((TextView) history.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("500", ((TextView) history.findViewById(R.id.tv_coins_added)).getText().toString());
        assertEquals("30", ((TextView) history.findViewById(R.id.tv_coins_debited)).getText().toString());
        assertEquals(1, rows(R.id.rel_language, ActivityCreditCoins.class).length);
        assertEquals(1, rows(R.id.rel_age, ActivityDebitCoins.class).length);
        // Saving again adds a second entry of each kind, each keeping its own date.
        save("added", 1000, "02-05-2026", "11:00");
        save("debited", 40, "03-05-2026", "12:00");
        String[] credits = {"Coins Added:500 Date:01-05-2026", "Coins Added:1000 Date:02-05-2026"};
        String[] debits = {"Coins Debited:30 Date:01-05-2026", "Coins Debited:40 Date:03-05-2026"};
        // The lists are opened twice, to check that reopening adds no duplicate rows, and that
        // entries stay oldest first.
        for (int again = 0; again < 2; again++) {
            assertArrayEquals(credits, rows(R.id.rel_language, ActivityCreditCoins.class));
            assertArrayEquals(debits, rows(R.id.rel_age, ActivityDebitCoins.class));
        }
    }
}
