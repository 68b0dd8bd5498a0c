/*
 * Robolectric tests for the chat fragment (MessageActivity) inside SearchActivity. They also cover
 * the full-size picture fragment, the unread badges and the chatted-name lists kept in
 * preferences, MessageListAdapter's binding of sent and received rows, and the ViewedProfile list.
 * The dashboard and the chats are reached through ProfilesTest's helpers, and data comes from
 * TestServer. Static Constants fields that the chat reads and writes are reset before each test.
 * The tall screen qualifier gives the profile list more height to lay out rows as child views.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat, the viewed profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ChatTest {

    @Before
    public void resetStatics() {
        // The dashboard's profile list loads from this server, which must be running before
        // ProfilesTest.dashboard().
        TestServer.start();
        Constants.noads = true;
        // newarray2 holds the opened names; sender and sendmsg are flags that the adapter and the
        // chat read.
        Constants.newarray2 = null;
        Constants.sender = Constants.sendmsg = false;
    }

    /**
     * Reads the text of the TextView with the given id inside one chat row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sentTextShowsWithTimeAndDateThenARandomReply() throws Exception {
        SearchActivity a = ProfilesTest.dashboard();
        View chat = ProfilesTest.openChat(a, 1).getView();
        LinearLayout rows = chat.findViewById(R.id.ll_chat);
        // A first chat opens with the row's opener as a received message.
        assertEquals(1, rows.getChildCount());
        assertEquals("How r u?", text(rows.getChildAt(0), R.id.text_gchat_message_other));
        ((EditText) chat.findViewById(R.id.et_message)).setText("hello there");
        chat.findViewById(R.id.iv_send).performClick();
        // Sending adds the message at once as a second row, after the opener.
        assertEquals(2, rows.getChildCount());
        View sent = rows.getChildAt(1);
        assertEquals("hello there", text(sent, R.id.text_gchat_message_me));
        assertTrue(text(sent, R.id.text_gchat_timestamp_me).matches("\\d\\d:\\d\\d"));
        // The date format ends with a space, so the pattern does too.
        assertTrue(text(sent, R.id.text_gchat_date_me).matches("\\d{4} / \\d\\d / \\d\\d "));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        // The random reply is posted with a delay; a second of looper time brings it in as the
        // third row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, rows.getChildCount());
        String reply = text(rows.getChildAt(2), R.id.text_gchat_message_other);
        assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.random)).contains(reply));
        assertTrue(text(rows.getChildAt(2), R.id.text_gchat_timestamp_other).matches("\\d\\d:\\d\\d"));

        ((EditText) chat.findViewById(R.id.et_message)).setText("  ");
        chat.findViewById(R.id.iv_send).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, rows.getChildCount());

        // The picture opens full size; Back returns to the chat as it was.
        chat.findViewById(R.id.iv_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment full = a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash);
        assertTrue(full instanceof Full_Screen);
        // Full_Screen gets row 1's cover URL as its "profilepic" argument.
        assertEquals(Constants.mListVideoStatus.get(1).getCover_img(), full.getArguments().getString("profilepic"));
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment back = a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash);
        assertTrue(back instanceof MessageActivity);
        // Back restores the chat with all three rows still there.
        assertEquals(3, ((LinearLayout) back.getView().findViewById(R.id.ll_chat)).getChildCount());
    }

    @Test
    public void rowsFromFiveOnOpenWithoutAnOpener() throws Exception {
        // This data set gives row 1 no cover image and has enough rows for position 5.
        TestServer.startAllVideoCalls();
        SearchActivity a = ProfilesTest.dashboard();
        ProfilesTest.openChat(a, 0);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After a first chat (row 0), the chat at position 5 opens with no opener.
        assertEquals(0, ((LinearLayout) ProfilesTest.openChat(a, 5).getView().findViewById(R.id.ll_chat)).getChildCount());
    }

    @Test
    public void aProfileWithoutACoverShowsThePlaceholderInTheListAndFullSize() throws Exception {
        TestServer.startAllVideoCalls();
        SearchActivity a = ProfilesTest.dashboard();
        RecyclerView rv = a.findViewById(R.id.rv_profiles);
        assertNull(Constants.mListVideoStatus.get(1).getCover_img());
        // For each laid-out row, the cover starts as the dummy placeholder and is replaced when
        // its image loads on another thread. Hence the real sleep plus looper time, for at most
        // 100 rounds of 50 ms, and only for rows that have a cover.
        for (int c = 0; c < rv.getChildCount(); c++) {
            ImageView cover = rv.getChildAt(c).findViewById(R.id.profile);
            boolean none = rv.getChildAdapterPosition(rv.getChildAt(c)) == 1;
            for (int t = 0; t < 100 && !none && shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.dummy; t++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Position 1 has no cover and must keep the placeholder; every other row must have
            // left it.
            assertEquals(none, shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.dummy);
        }

        ProfilesTest.openChat(a, 1).getView().findViewById(R.id.iv_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment full = a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash);
        ImageView image = full.getView().findViewById(R.id.full_image);
        // With no cover, the full-size view shows the same placeholder.
        assertEquals(R.drawable.dummy, shadowOf(image.getDrawable()).getCreatedFromResId());
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash) instanceof MessageActivity);
    }

    @Test
    public void openingAChatRecordsTheNameAndHidesItsBadge() throws Exception {
        SearchActivity a = ProfilesTest.dashboard();
        // Both rows are taken before the chat opens, to check the badges on these same views
        // afterwards.
        View tapped = ProfilesTest.row(a, 1), last = ProfilesTest.row(a, 4);
        assertEquals(View.VISIBLE, tapped.findViewById(R.id.msgcount).getVisibility());
        ProfilesTest.openChat(a, 1);
        // The tapped row's badge hides at once; the last made row keeps its own.
        assertEquals(View.GONE, tapped.findViewById(R.id.msgcount).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.msgcount).getVisibility());
        // The opened name is saved as a JSON array under two preference keys, and is also kept in
        // newarray2.
        assertEquals("[\"Kajal\"]", ProfilesTest.prefs().getString("Mslist", null));
        assertEquals("[\"Kajal\"]", ProfilesTest.prefs().getString("Msgggglist", null));
        assertEquals(Arrays.asList("Kajal"), Constants.newarray2);

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After Back the list is built again: row 1's badge stays hidden, while row 0 still shows
        // its own.
        assertEquals(View.GONE, ProfilesTest.row(a, 1).findViewById(R.id.msgcount).getVisibility());
        assertEquals(View.VISIBLE, ProfilesTest.row(a, 0).findViewById(R.id.msgcount).getVisibility());

        // Opening it again records it once and shows no opener again.
        View again = ProfilesTest.openChat(a, 1).getView();
        assertEquals("[\"Kajal\"]", ProfilesTest.prefs().getString("Mslist", null));
        // An opened chat starts empty; the opener appears only the first time.
        assertEquals(0, ((LinearLayout) again.findViewById(R.id.ll_chat)).getChildCount());
    }

    /**
     * Does for one position what RecyclerView does on layout: it creates a holder of that
     * position's view type and binds it.
     */
    private static View bind(MessageListAdapter adapter, ViewGroup parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void rowsKeepTheirSideAndReplyWhenBoundAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> list = new ArrayList<>();
        MessageListAdapter adapter = new MessageListAdapter(activity, list);
        LinearLayout parent = new LinearLayout(activity);
        String[] random = activity.getResources().getStringArray(R.array.random);
        // More sent and answered messages than R.array.random holds, each row bound as it is added.
        for (int i = 0; i < random.length; i++) {
            list.add("m" + i);
            // sender is set before each sent row is bound, so that the row is laid out as the
            // user's own message.
            Constants.sender = true;
            bind(adapter, parent, 2 * i);
            // The empty entry stands for the answer; binding it writes a random reply into the
            // list, as the checks below show.
            list.add("");
            bind(adapter, parent, 2 * i + 1);
        }
        // Bound again, as on scrolling, each row keeps its side and its text.
        for (int p = 0; p < list.size(); p++) {
            View row = bind(adapter, parent, p);
            if (p % 2 == 0) {
                assertEquals("m" + p / 2, text(row, R.id.text_gchat_message_me));
            } else {
                // list.get(p) now holds the reply that was chosen when the row was first bound,
                // and binding again must show that same text.
                assertTrue(Arrays.asList(random).contains(list.get(p)));
                assertEquals(list.get(p), text(row, R.id.text_gchat_message_other));
            }
        }
    }

    @Test
    public void viewedProfileListsTheChattedNames() {
        ListView none = Robolectric.buildActivity(ViewedProfile.class).setup().get().findViewById(R.id.lv_names);
        // With no saved names the list is empty.
        assertEquals(0, none.getAdapter().getCount());

        // commit() writes at once, so the next ViewedProfile reads both names.
        ProfilesTest.prefs().edit().putString("Mslist", "[\"Kajal\",\"Aarti\"]").commit();
        ListView names = Robolectric.buildActivity(ViewedProfile.class).setup().get().findViewById(R.id.lv_names);
        assertEquals(2, names.getAdapter().getCount());
        assertEquals("Kajal", names.getAdapter().getItem(0));
        assertEquals("Aarti", names.getAdapter().getItem(1));
    }
}
