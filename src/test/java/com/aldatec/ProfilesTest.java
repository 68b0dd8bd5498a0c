/*
 * Drives SearchActivity under Robolectric against the stub server from TestServer, checking the
 * profile rows, the chat fragment that a row tap opens, and the call screens behind a row's
 * buttons. Each test first puts the static flags in Constants back to their defaults, because the
 * tests assert on them and they outlive any one activity. The static helpers build the dashboard
 * and wait for its list, find a row by adapter position, and tap a row to open the chat; ShareTest
 * reuses them. The waits poll the main looper with short real sleeps, because the server answers
 * on other threads.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The profile list, opening a chat from it, the call screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ProfilesTest {

    /**
     * Points the app at the shared stub server again, since startAllVideoCalls in another test
     * points it at a different one, and clears the flags that one test's taps set so they cannot
     * carry into the next.
     */
    @Before
    public void resetStatics() {
        TestServer.start();
        Constants.noads = false;
        Constants.newarray2 = null;
        Constants.already = Constants.already2 = Constants.clicking = false;
    }

    /**
     * The tests write to this preference file before launching; for example, the balance test
     * stores 70 under your_int_key and expects the balance view to show "70".
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    /** SearchActivity with the server's "Video Calls" profiles laid out in its default tab. */
    static SearchActivity dashboard() throws InterruptedException {
        // setup() runs create, start and resume and makes the activity visible, but the profiles
        // come from the server later, so the list starts with no children.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_profiles);
        // Polls up to 100 times, 50 ms apart, which is about 5 seconds, idling the main looper so
        // the results can be bound and laid out. It returns even if the list stays empty, and the
        // test's own asserts then fail.
        for (int i = 0; i < 100 && rv.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return a;
    }

    /**
     * Only laid-out positions have a view holder. A row that is off screen makes
     * findViewHolderForAdapterPosition return null and this line throw, which is why the class
     * runs on a tall h900dp screen.
     */
    static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_profiles);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idling after the click lets the fragment transaction commit. The method returns the chat
     * fragment now in fl_Dash, or null when the tap did not put one there.
     */
    static MessageActivity openChat(SearchActivity a, int position) {
        row(a, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash);
        return f instanceof MessageActivity ? (MessageActivity) f : null;
    }

    @Test
    public void searchTabListsTheServersProfiles() throws Exception {
        // Written before the activity is built so the balance view can read 70 when it is created.
        prefs().edit().putInt("your_int_key", 70).commit();
        SearchActivity a = dashboard();
        String[] names = {"Priya", "Kajal", "Aarti", "Preeti", "Gurleen"};
        String[] openers = {"hiee", "How r u?", "Hello", "Whassup?", "hey baby"};
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.rv_profiles)).getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View row = row(a, i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.babename)).getText().toString());
            assertEquals(openers[i], ((TextView) row.findViewById(R.id.thoughts)).getText().toString());
            // The ribbon shows on every third position: rows 0 and 3 are VISIBLE, and rows 1, 2
            // and 4 are GONE.
            assertEquals(i % 3 == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.ribbon).getVisibility());
        }
        // Each cover is fetched from the server in place of the dummy placeholder.
        for (int i = 0; i < 5; i++) {
            ImageView cover = row(a, i).findViewById(R.id.profile);
            // The dummy placeholder stays until the image loader delivers the download. Each round
            // advances looper time by 50 ms, so delayed posts also run, for at most about 5
            // seconds.
            for (int t = 0; t < 100 && shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.dummy; t++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // The drawable is matched by its class name, not by type.
            assertTrue(cover.getDrawable().getClass().getName().endsWith("PicassoDrawable"));
        }

        TextView coins = a.findViewById(R.id.tv_balance);
        assertEquals("70", coins.getText().toString());
        // Tapping the balance puts the coins screen into the same fl_Dash container that the chat
        // uses.
        coins.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash) instanceof CoinsActivity);
    }

    @Test
    @Config(qualifiers = "h480dp")
    public void reusedRowsShowTheirOwnRibbonBadgeAndStatus() throws Exception {
        // This server's data puts all ten profiles in one category, so the list is taller than the
        // h480dp screen and holders get recycled while scrolling.
        TestServer.startAllVideoCalls();
        Constants.noads = true;
        SearchActivity a = dashboard();
        // Opening and closing Priya's chat before scrolling is what makes row 0 hide its unread
        // badge below.
        openChat(a, 0);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rv_profiles);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Twenty 150-pixel steps down, then up, then down again make RecyclerView rebind recycled
        // holders to other positions. Every visible row must then show its own position's state,
        // never state left from the row it held before.
        for (int step : new int[]{150, -150, 150}) {
            for (int i = 0; i < 20; i++) {
                rv.scrollBy(0, step);
                for (int c = 0; c < rv.getChildCount(); c++) {
                    View row = rv.getChildAt(c);
                    int position = rv.getChildAdapterPosition(row);
                    assertEquals(position % 3 == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.ribbon).getVisibility());
                    // dupeview is the reverse of the ribbon: it is GONE on rows 0, 3, 6 and 9 and
                    // VISIBLE on the rest.
                    assertEquals(position % 3 == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.dupeview).getVisibility());
                    // Only the opened chat's row (Priya) hides its unread badge.
                    assertEquals(position == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.msgcount).getVisibility());
                }
            }
        }

        // Busy is drawn anew on each bind, so a busy row can be online again.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(rv.getChildAdapterPosition(rv.getChildAt(0)));
        // busySeen turns true at the first busy bind, and onlineAgain needs a later bind that is
        // not busy, so the loop proves the state can turn back and does not stick.
        boolean busySeen = false, onlineAgain = false;
        for (int i = 0; i < 60 && !onlineAgain; i++) {
            // Rebinds the same holder up to 60 times; the busy outcome differs between binds, and
            // busy and online must always be opposite.
            rv.getAdapter().bindViewHolder(holder, holder.getAdapterPosition());
            boolean busy = holder.itemView.findViewById(R.id.busy).getVisibility() == View.VISIBLE;
            assertEquals(busy ? View.GONE : View.VISIBLE, holder.itemView.findViewById(R.id.online).getVisibility());
            onlineAgain = busySeen && !busy;
            busySeen |= busy;
        }
        assertTrue(onlineAgain);
    }

    @Test
    public void rowTapGoesThroughTheFailingAdThenOpensTheChatAndBackReturns() throws Exception {
        // noads is false here, so the tap goes through the ad step before the chat opens.
        SearchActivity a = dashboard();
        MessageActivity chat = openChat(a, 1);
        // The latest dialog is the progress dialog shown for the ad. It is already dismissed,
        // because the failed load went on to open the chat.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        Bundle args = chat.getArguments();
        assertEquals("Kajal", args.getString("profilename"));
        // The chat gets the cover URL of the same entry in the static list that the dashboard
        // filled.
        assertEquals(Constants.mListVideoStatus.get(1).getCover_img(), args.getString("profilepic"));
        assertEquals("Kajal", ((TextView) chat.getView().findViewById(R.id.tv_name)).getText().toString());
        String statement = ((TextView) chat.getView().findViewById(R.id.tv_statement)).getText().toString();
        // The opening line is picked from the messages2 array, so the test checks that it belongs
        // to the array, not that it equals one fixed text.
        assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.messages2)).contains(statement));
        // The chat transaction goes on the back stack under the name fr5, so back pops it instead
        // of closing the activity.
        assertEquals("fr5", a.getSupportFragmentManager().getBackStackEntryAt(0).getName());

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash) instanceof SearchFragment);
        // The restored dashboard still binds Kajal at position 1.
        assertEquals("Kajal", ((TextView) row(a, 1).findViewById(R.id.babename)).getText().toString());
    }

    @Test
    public void noAdsOpensAtOnceAndOnlyAChattedNameSetsAlready() throws Exception {
        // Mslist holds a JSON array of the names already chatted with, and here only Kajal is in
        // it.
        prefs().edit().putString("Mslist", "[\"Kajal\"]").commit();
        Constants.noads = true;
        SearchActivity a = dashboard();
        assertTrue(openChat(a, 1) != null);
        // With noads the ad step is skipped, so no dialog was ever created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Kajal is in Mslist, so all three flags end up true.
        assertTrue(Constants.already && Constants.already2 && Constants.clicking);

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(openChat(a, 2) != null);
        // Aarti, at position 2, is not in Mslist, so clicking drops back to false.
        assertFalse(Constants.clicking);
    }

    @Test
    public void callButtonsOpenTheCallScreensAndEndCloses() throws Exception {
        SearchActivity a = dashboard();
        String cover = Constants.mListVideoStatus.get(2).getCover_img();
        // Runs once for each button of Aarti's row: whatsharee leads to the video call screen and
        // fbsharing to the audio call screen.
        for (int button : new int[]{R.id.whatsharee, R.id.fbsharing}) {
            row(a, 2).findViewById(button).performClick();
            // The shadow only records the start, so the test launches the screen itself from the
            // same intent.
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(button == R.id.whatsharee ? VideoCallActivity.class.getName() : AudioCallActivity.class.getName(),
                    intent.getComponent().getClassName());
            assertEquals(cover, intent.getStringExtra("profilepic"));
            Class<? extends Activity> screen = button == R.id.whatsharee ? VideoCallActivity.class : AudioCallActivity.class;
            Activity call = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals("Aarti", ((TextView) call.findViewById(R.id.name)).getText().toString());
            ImageView picture = call.findViewById(R.id.profile);
            // Waits as the row covers do, until the loader replaces whatever drawable the screen
            // started with.
            for (int t = 0; t < 100 && !picture.getDrawable().getClass().getName().endsWith("PicassoDrawable"); t++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(picture.getDrawable().getClass().getName().endsWith("PicassoDrawable"));
            call.findViewById(R.id.end_call).performClick();
            // Ending the call finishes the call activity.
            assertTrue(call.isFinishing());
        }
    }
}
