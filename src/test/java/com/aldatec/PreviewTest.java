/*
 * Runs PreviewCreateVideoActivity against the test server. It covers playback of the given video,
 * stepping next and previous through the adapter list, and back. It also covers the share buttons,
 * which download the video to external storage and hand it to WhatsApp, the chooser, the Instagram
 * store page or Facebook. Each test builds the activity with a song name and a video URL in its
 * intent. It then recovers the binding from the content view so it can press the bound views
 * directly.
 */
package com.aldatec;

import static com.aldatec.VideoListsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.aldatec.databinding.ActivityPreviewCreateVideoBinding;
import com.google.android.exoplayer2.Player;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The video preview. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Base URL returned by TestServer.start; video files are fetched under its media/ path.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Constants.noads = false;
        Constants.nxt = false;
        ShareTest.forgetFileProviderRoots();
    }

    private ActivityController<PreviewCreateVideoActivity> preview(String video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewCreateVideoActivity.class)
                .putExtra(IntentString.SONG_NAME, "Priya")
                .putExtra(IntentString.EXAMPLE_VIDEO, video);
        // The activity is set up and the looper idled so the pending bindings and player setup run
        // before any view is read.
        ActivityController<PreviewCreateVideoActivity> controller = Robolectric.buildActivity(PreviewCreateVideoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ActivityPreviewCreateVideoBinding binding(PreviewCreateVideoActivity activity) {
        // The first child of android.R.id.content is the layout root, and bind returns the binding
        // attached to it.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String playing(ActivityPreviewCreateVideoBinding b) {
        Player player = b.exoPreviewStatusTresningVideo.getPlayer();
        // Fails unless the player is set to play, then returns the URI of the current item for
        // comparison.
        assertTrue(player.getPlayWhenReady());
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void previewPlaysTheTitledVideoStepsThroughTheListAndCloses() throws Exception {
        // The list is loaded first so that lastAdapterList and mposition, read by next and
        // previous, are filled.
        VideoListsTest.loadedSecondActivity();
        PreviewCreateVideoActivity p = preview(server + "media/v1.mp4").get();
        ActivityPreviewCreateVideoBinding b = binding(p);
        assertEquals("Priya", ((android.widget.TextView) ((ViewGroup) b.toolBarCreateAndExportVideo.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(server + "media/v1.mp4", playing(b));

        // Next, Next, Previous play the rows one, two, then one after the last bound row.
        int at = Constants.mposition;
        // For example, with mposition at 3 the three presses play rows 4, 5 and 4.
        View[] presses = {b.next, b.next, b.previoous};
        int[] rows = {at + 1, at + 2, at + 1};
        for (int i = 0; i < presses.length; i++) {
            presses[i].performClick();
            assertEquals(DashMessagingAdapter.lastAdapterList.get(rows[i]).getExample_video(), playing(b));
        }

        b.onback.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void shareButtonsSendTheDownloadedVideoAndCancelHidesThePanel() throws Exception {
        PreviewCreateVideoActivity p = preview(server + "media/v2.mp4").get();
        ActivityPreviewCreateVideoBinding b = binding(p);
        // Expected download: the URL's last part, v2.mp4, under Statusbeats/Video in external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", "v2.mp4");

        b.whatshare.performClick();
        // The WhatsApp tap shows the status panel, and Cancel hides it. The intent is only awaited
        // afterwards, since it comes once the download ends.
        assertEquals(View.VISIBLE, b.relPreviewStatusTrendingDialog.getVisibility());
        b.txtPreviewStatusCancel.performClick();
        assertEquals(View.GONE, b.relPreviewStatusTrendingDialog.getVisibility());
        waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        Intent whatsapp = shadowOf(p).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        ShareTest.assertStreams(whatsapp, file);
        // The downloaded file must be the same length as the server's copy.
        assertEquals(new File("stubs/server/data/media/v2.mp4").length(), file.length());

        b.more.performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        ShareTest.assertStreams(chooser.getParcelableExtra(Intent.EXTRA_INTENT), file);

        b.instashare.performClick();
        // With no Instagram app present, the tap opens its store page.
        assertEquals("market://details?id=com.instagram.android", shadowOf(p).getNextStartedActivity().getDataString());

        // A launcher activity is registered for com.facebook.katana so the package looks
        // installed, and the Facebook tap shares to it directly.
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Main");
        shadowOf(p.getPackageManager()).addActivityIfNotPresent(facebook);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(p.getPackageManager()).addIntentFilterForActivity(facebook, launcher);
        b.fbshare.performClick();
        Intent fb = shadowOf(p).getNextStartedActivity();
        assertEquals("com.facebook.katana", fb.getPackage());
        ShareTest.assertStreams(fb, file);
    }
}
