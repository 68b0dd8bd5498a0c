/*
 * Tests SecondActivity's two lists and videofragment against the stub server, whose first page
 * gives ten names per list and whose page 2 adds one more row. Each test resets the Constants
 * statics, including the currentPageAct that loadedSecondActivity waits on. waitFor polls a
 * condition while moving the main looper forward, and pageIn scrolls a list to its end and checks
 * that the next page is appended. One test puts a local HttpServer in place of the stub server,
 * holds its answer to observe the loading and empty views, and restores the stub server
 * afterwards.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SecondActivity's video lists, videofragment. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    /**
     * The first page's names, in row order, for the Bhojpuri list and the Hindi list.
     */
    static final List<String> BHOJPURI_1 = Arrays.asList("Priya", "Anjali", "Neha", "Pooja", "Kajal", "Ritu", "Sonam", "Kiran", "Meena", "Rani");
    static final List<String> HINDI_1 = Arrays.asList("Aarti", "Divya", "Nisha", "Simran", "Preeti", "Shreya", "Komal", "Jyoti", "Payal", "Manpreet");

    @Before
    public void setUp() {
        TestServer.start();
        Constants.noads = false;
        Constants.newarray2 = null;
        // loadedSecondActivity waits for currentPageAct to rise above zero, so every test must
        // start it at zero.
        Constants.currentPageAct = 0;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms looper time plus a 50 ms sleep, and the final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** SecondActivity once both first pages are in their lists and laid out, and the totals are in. */
    static SecondActivity loadedSecondActivity() throws InterruptedException {
        SecondActivity a = Robolectric.buildActivity(SecondActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.shimmerRecyclerView);
        RecyclerView rv2 = a.findViewById(R.id.shimmerRecyclerView2);
        waitFor(() -> Constants.currentPageAct > 0 && rv.getChildCount() > 0 && rv2.getChildCount() > 0);
        return a;
    }

    /** Scrolls to the end, waits for page 2 (the list staying where it was) and shows its row 10. */
    static void pageIn(RecyclerView rv, String name) throws InterruptedException {
        // Scrolls far past the ten rows to reach the bottom, which triggers the next load.
        rv.scrollBy(0, 10000);
        // Page 2 appends exactly one row, so the count becomes 11.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // The list can still scroll up, which shows it kept its position instead of jumping back
        // to the top when the page was appended.
        assertTrue(rv.canScrollVertically(-1));
        // Scrolls again so the new row 10 is laid out and has a holder that rowName can read.
        rv.scrollBy(0, 10000);
        assertEquals(name, rowName(rv, 10));
    }

    static String rowName(RecyclerView rv, int position) {
        // Throws if the position has no laid-out holder.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.babename)).getText().toString();
    }

    @Test
    public void secondActivityListsBhojpuriAndHindiAndPagesOnScroll() throws Exception {
        SecondActivity a = loadedSecondActivity();
        RecyclerView rv = a.findViewById(R.id.shimmerRecyclerView);
        RecyclerView rv2 = a.findViewById(R.id.shimmerRecyclerView2);
        assertEquals(BHOJPURI_1.size(), rv.getAdapter().getItemCount());
        assertEquals(HINDI_1.size(), rv2.getAdapter().getItemCount());
        assertEquals(BHOJPURI_1.get(0), rowName(rv, 0));
        assertEquals(HINDI_1.get(0), rowName(rv2, 0));
        assertEquals(View.GONE, a.findViewById(R.id.GifImageView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_VideoStatusList_empty).getVisibility());

        // A slight scroll loads nothing; each list's end loads its own page 2.
        rv2.scrollBy(0, 40);
        // The small scroll on rv2 above must not load its page 2; the check after rv's page
        // arrives confirms rv2 still has ten rows.
        pageIn(rv, "Sapna");
        assertEquals(HINDI_1.size(), rv2.getAdapter().getItemCount());
        pageIn(rv2, "Harleen");
        // rv stays at 11 rows, so loading the second list's page did not touch the first list.
        assertEquals(11, rv.getAdapter().getItemCount());
    }

    @Test
    public void rowTapOpensItsChatAndBackGoesToTheMainScreen() throws Exception {
        // noads lets the tap open the chat with no ad step.
        Constants.noads = true;
        SecondActivity a = loadedSecondActivity();
        RecyclerView rv = a.findViewById(R.id.shimmerRecyclerView);
        String name = rowName(rv, 0);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chat = a.getSupportFragmentManager().findFragmentById(R.id.fl_Dash);
        assertTrue(chat instanceof MessageActivity);
        assertEquals(name, chat.getArguments().getString("profilename"));

        // Calls the back handler directly with a null argument; it starts SearchActivity and
        // finishes this activity instead of popping the chat.
        a.new HandlerCreateVideo().onBack(null);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loadingShowsWhileTheFirstLoadRunsAndItsFailureShowsTheEmptyView() throws Exception {
        // The latch holds every request to the local server until the test releases it, so the
        // loading state can be observed.
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gate.createContext("/", ex -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                return;
            }
            // The answer reports failure, and the activity shows that as the empty view.
            byte[] body = "{\"response\":[{\"status\":\"false\",\"response_msg\":\"No video found\"}]}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        // A cached pool lets each held request wait on its own thread.
        ExecutorService threads = Executors.newCachedThreadPool();
        gate.setExecutor(threads);
        gate.start();
        // The app points at the gate only for this test; the finally block points it back at the
        // stub server.
        System.setProperty("aldatec.server", "http://127.0.0.1:" + gate.getAddress().getPort() + "/");
        try {
            SecondActivity a = Robolectric.buildActivity(SecondActivity.class).setup().get();
            View loading = a.findViewById(R.id.GifImageView);
            View empty = a.findViewById(R.id.ll_VideoStatusList_empty);
            // Checked right after setup, while the request is still held.
            assertEquals(View.VISIBLE, loading.getVisibility());
            assertEquals(View.GONE, empty.getVisibility());
            answer.countDown();
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, loading.getVisibility());
        } finally {
            // Counted down again so a held handler is released even when an assert failed first;
            // the gate and its threads are then stopped.
            answer.countDown();
            gate.stop(0);
            threads.shutdownNow();
            TestServer.start();
        }
    }

    @Test
    public void videofragmentShowsTheBhojpuriList() throws Exception {
        SecondActivity a = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Hosted in SecondActivity's fl_Dash container, and commitNow creates the fragment's view
        // at once.
        videofragment fragment = new videofragment();
        a.getSupportFragmentManager().beginTransaction().add(R.id.fl_Dash, fragment).commitNow();
        RecyclerView rv = fragment.getView().findViewById(R.id.shimmerRecyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals(BHOJPURI_1.size(), rv.getAdapter().getItemCount());
        // Only the laid-out rows are compared, since rows off screen have no holder.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals(BHOJPURI_1.get(i), rowName(rv, i));
        }
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.GifImageView).getVisibility());

        // The end loads page 2; a recreated view loads page 1 afresh.
        pageIn(rv, "Sapna");
        rv.scrollBy(0, -10000);
        // Detaching and then attaching destroys and recreates the fragment's view, and the new
        // list must load page 1 again: ten rows, not the eleven the old list held.
        a.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = fragment.getView().findViewById(R.id.shimmerRecyclerView);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == BHOJPURI_1.size());
    }
}
