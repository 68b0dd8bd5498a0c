/*
 * Robolectric tests that drive the adapters through a bare AppCompatActivity and check the results
 * through views, shared preferences and static state. DashMessagingAdapter relies on static
 * Constants fields and static lookups, so setUp resets nxt and newarray2 before each test.
 * profiles builds model lists from lenient JSON through Gson, including single quotes and unquoted
 * keys. Image addresses are prefixed with what TestServer.start returns, which gives the loads
 * something to fetch.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatec.models.Listt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DashMessagingAdapter's calls, AwesomeAdapter and CustomCountryList. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume so it can host views.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Constants.nxt = false;
        Constants.newarray2 = null;
    }

    /** Profiles a0..a(n-1), each with video aN.mp4. */
    private static ArrayList<DashVideoModal> profiles(int from, int n) {
        // Example: profiles(5, 3) yields a5, a6 and a7, with videos a5.mp4 to a7.mp4.
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i < from + n; i++) {
            json.append(i > from ? "," : "").append("{title:'a").append(i).append("',example_video:'a").append(i)
                    .append(".mp4',cover_img:'").append(TestServer.start()).append("media/c1.jpg'}");
        }
        return new Gson().fromJson(json.append("]").toString(), new TypeToken<ArrayList<DashVideoModal>>() {}.getType());
    }

    @Test
    public void nextAndPreviousVideoCountFromTheLastBoundRow() {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        DashMessagingAdapter adapter = new DashMessagingAdapter(activity, profiles(0, 6), false);
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Runs the pending layout so the six rows get their view holders before one is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Binding row 2 again makes it the last bound row, which the static lookups below count
        // from.
        adapter.onBindViewHolder(rv.findViewHolderForAdapterPosition(2), 2);

        // The test expects the video one row after row 2, which is a3.
        assertEquals("a3.mp4", DashMessagingAdapter.nextvideo(1));
        Constants.nxt = true;
        // With nxt true the test expects an offset one smaller, and any result below row 0 to stay
        // at a0, as previousvideo(4) shows.
        assertEquals("a2.mp4", DashMessagingAdapter.previousvideo(1));
        assertEquals("a0.mp4", DashMessagingAdapter.previousvideo(3));
        assertEquals("a0.mp4", DashMessagingAdapter.previousvideo(4));
        Constants.nxt = false;
        assertEquals("a1.mp4", DashMessagingAdapter.previousvideo(1));
        try {
            // Row 2 plus 4 is index 6 in a six-item list.
            DashMessagingAdapter.nextvideo(4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void listCallsChangeTheSharedListAndTheFooterListIsItsOwn() {
        ArrayList<DashVideoModal> list = profiles(0, 2);
        DashMessagingAdapter adapter = new DashMessagingAdapter(activity, list, false);
        // false appends to the caller's list, which Constants.mListVideoStatus is expected to be;
        // that gives two plus two rows.
        adapter.addData(false, profiles(2, 2));
        assertEquals(4, adapter.getItemCount());
        assertSame(list, Constants.mListVideoStatus);
        // true replaces the contents of that same list with the three new profiles.
        adapter.addData(true, profiles(5, 3));
        assertEquals(3, list.size());
        assertEquals("a5", list.get(0).getTitle());
        // Removes the last row, a7, leaving a5 and a6.
        adapter.removeLoadingFooter();
        assertEquals(2, list.size());
        assertEquals("a6", list.get(1).getTitle());
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        try {
            // On an empty list there is no last row to remove.
            adapter.removeLoadingFooter();
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }

        // The footer rows go to a list of their own, which grows from position 0.
        final ArrayList<Integer> inserted = new ArrayList<>();
        // Records the start position of every insert notification.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start);
            }
        });
        adapter.addLoadingFooter1();
        adapter.addAll1(Arrays.asList(new Listt(), new Listt()));
        // Expected: one footer row at 0, then the two items at 1 and 2, while the item count still
        // reads the emptied main list.
        assertEquals(Arrays.asList(0, 1, 2), inserted);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void ownMessagesSitRightWithTheTickAndReceivedLeftAndBothAreSaved() {
        ListView parent = new ListView(activity);
        AwesomeAdapter adapter = new AwesomeAdapter(activity,
                new ArrayList<>(Arrays.asList(new Message("hi", true), new Message("yo", false))));
        View mine = adapter.getView(0, null, parent);
        View theirs = adapter.getView(1, null, parent);
        assertEquals("hi", ((TextView) mine.findViewById(R.id.text_gchat_message_me)).getText().toString());
        assertEquals("yo", ((TextView) theirs.findViewById(R.id.text_gchat_message_me)).getText().toString());
        CardView card = mine.findViewById(R.id.card_gchat_message_me);
        assertEquals(activity.getColor(R.color.whatcolor), card.getCardBackgroundColor().getDefaultColor());
        assertEquals(Gravity.END, ((LinearLayout.LayoutParams) card.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tick).getVisibility());
        card = theirs.findViewById(R.id.card_gchat_message_me);
        assertEquals(Color.WHITE, card.getCardBackgroundColor().getDefaultColor());
        assertEquals(Gravity.START, ((LinearLayout.LayoutParams) card.getLayoutParams()).gravity);
        assertEquals(View.GONE, theirs.findViewById(R.id.tick).getVisibility());
        // Each shown message is saved in a JSON array under its own key, one key for own messages
        // and one for received ones.
        assertEquals("[\"hi\"]", ProfilesTest.prefs().getString("minelist", null));
        assertEquals("[\"yo\"]", ProfilesTest.prefs().getString("recievedlist", null));

        // A received row's view reused for an own message shows the tick again; VIP hides it.
        assertEquals(View.VISIBLE, adapter.getView(0, theirs, parent).findViewById(R.id.tick).getVisibility());
        // commit writes at once, and the next getView is expected to read the flag.
        ProfilesTest.prefs().edit().putBoolean("vipuser", true).commit();
        assertEquals(View.GONE, adapter.getView(0, null, parent).findViewById(R.id.tick).getVisibility());
    }

    @Test
    public void countryListShowsEachNameAndImage() throws Exception {
        String image = TestServer.start() + "media/c1.jpg";
        CustomCountryList list = new CustomCountryList(activity, new String[]{"x", "y"},
                new ArrayList<>(Arrays.asList("Kajal", "Aarti")), new ArrayList<>(Arrays.asList(image, image, null)));
        // The count follows the three images, not the two names.
        assertEquals(3, list.getCount());
        // A missing picture shows the placeholder.
        ImageView none = list.getView(2, null, new ListView(activity)).findViewById(R.id.imageViewFlag);
        assertEquals(R.drawable.dummy, shadowOf(none.getDrawable()).getCreatedFromResId());
        // Only the first two rows have a name to check.
        for (int i = 0; i < 2; i++) {
            View row = list.getView(i, null, new ListView(activity));
            assertEquals(i == 0 ? "Kajal" : "Aarti", ((TextView) row.findViewById(R.id.textViewCapital)).getText().toString());
            ImageView flag = row.findViewById(R.id.imageViewFlag);
            // Picasso loads off the main thread and posts the result to the main looper. Each
            // round therefore waits 50 ms of real time and then runs that looper, for at most 100
            // rounds, about five seconds.
            for (int t = 0; t < 100 && !flag.getDrawable().getClass().getName().endsWith("PicassoDrawable"); t++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(flag.getDrawable().getClass().getName().endsWith("PicassoDrawable"));
        }
    }
}
