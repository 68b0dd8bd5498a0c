/*
 * Checks the share buttons on the dashboard rows: the video is downloaded to external storage,
 * recorded in the Realm file, passed to the media scanner and handed to another app as a
 * FileProvider content URI. The tests reuse ProfilesTest's dashboard and row helpers and read
 * results from the intents the shadow activity records. The download tests grant storage access
 * beforehand, one test denies it on Dexter's screen, and one leaves the target package
 * uninstalled.
 */
package com.aldatec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Sharing a row's video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ShareTest {
    /**
     * These are the two permissions the share asks for; the denial test answers them in this
     * order, so its result array has two entries.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The path where row 0's video is expected after download. External storage differs between
     * tests, so the path is computed for each test instance.
     */
    private final File video = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", "v2.mp4");
    /**
     * The tests read the Realm database as raw bytes and search it for strings, without opening
     * Realm.
     */
    private final File realm = new File(RuntimeEnvironment.getApplication().getFilesDir(), "default.realm");

    @Before
    public void resetStatics() throws Exception {
        TestServer.start();
        Constants.noads = false;
        Constants.newarray2 = null;
        // Must run before any share, so FileProvider reads its roots again for this test's storage
        // folder.
        forgetFileProviderRoots();
    }

    /** Each test has its own external storage folder, while FileProvider keeps the roots it read first. */
    static void forgetFileProviderRoots() throws Exception {
        // Reads the private static cache by reflection; if the library renames the field, this
        // throws NoSuchFieldException and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static Intent awaitStarted(Activity a) throws InterruptedException {
        Intent next = null;
        // Polls because the share starts only after a download that runs off the main thread.
        // After about 100 rounds it returns null, and the caller's asserts then fail.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        return next;
    }

    /** The stream is a content URI that the app it is sent to may read, and reads as the file. */
    static void assertStreams(Intent send, File file) throws Exception {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the content resolver goes through FileProvider, so this also
        // checks that the URI maps back to the same file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    private void assertSharesTheVideo(Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertStreams(send, video);
        // The saved file must have been passed to the media scanner together with its MIME type.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("video/mp4"));
    }

    /**
     * Takes the first child of the progress bar's parent, the text that shows the name of the
     * video being downloaded.
     */
    private static String songname(View row) {
        return ((TextView) ((ViewGroup) row.findViewById(R.id.progress_bar_PreviewStatus).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void uncachedVideoIsDownloadedRecordedAndShared() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SearchActivity a = ProfilesTest.dashboard();
        View tapped = ProfilesTest.row(a, 0), last = ProfilesTest.row(a, 4);
        // The file is not there yet, so this first tap downloads it before sharing.
        tapped.findViewById(R.id.img_share).performClick();
        assertSharesTheVideo(awaitStarted(a));
        // The download's title and progress show in the tapped row only.
        assertEquals(100, ((ProgressBar) tapped.findViewById(R.id.progress_bar_PreviewStatus)).getProgress());
        assertEquals(0, ((ProgressBar) last.findViewById(R.id.progress_bar_PreviewStatus)).getProgress());
        assertEquals("Priya", songname(tapped));
        assertEquals("", songname(last));
        // The saved file must equal the stub server's media file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/v2.mp4").toPath()), Files.readAllBytes(video.toPath()));
        String store = new String(Files.readAllBytes(realm.toPath()), "UTF-8");
        // The record must hold the record class name, the saved path and the profile name.
        assertTrue(store.contains(RealmMyDownloads.class.getName()) && store.contains(video.getAbsolutePath()) && store.contains("Priya"));

        // The second tap shares the cached file at once and records no download.
        ShadowMediaScannerConnection.reset();
        // The scanner shadow was reset just above, so the checks that follow see only this tap's
        // scan.
        ProfilesTest.row(a, 0).findViewById(R.id.img_share).performClick();
        // There is no polling here, because a cached file is shared during the click itself.
        assertSharesTheVideo(shadowOf(a).getNextStartedActivity());
        // The Realm bytes are unchanged, which shows no second record was written.
        assertEquals(store, new String(Files.readAllBytes(realm.toPath()), "UTF-8"));
    }

    @Test
    public void instagramShareDownloadsAndRecordsTheTappedRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        // Registering a launchable activity for the package makes the app treat it as installed,
        // so the button shares instead of opening the store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        SearchActivity a = ProfilesTest.dashboard();
        ProfilesTest.row(a, 2).findViewById(R.id.instsharing).performClick();
        Intent send = awaitStarted(a);
        // The send intent goes straight to that package instead of through a chooser.
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals("video/*", send.getType());
        // Row 2 (Aarti) downloads v1.mp4, not v2.mp4.
        File aarti = new File(video.getParentFile(), "v1.mp4");
        assertStreams(send, aarti);
        String store = new String(Files.readAllBytes(realm.toPath()), "UTF-8");
        // The record carries the tapped row's own cover path and no cover path of another row.
        assertTrue(store.contains(aarti.getAbsolutePath()) && store.contains("Aarti") && store.contains("media/c1.jpg"));
        assertFalse(store.contains("c4.jpg"));
    }

    @Test
    public void storageDeniedSharesNothing() throws Exception {
        SearchActivity a = ProfilesTest.dashboard();
        ProfilesTest.row(a, 0).findViewById(R.id.img_share).performClick();
        // Dexter asks through its own screen; the user denies there.
        Intent ask = shadowOf(a).getNextStartedActivity();
        // Robolectric does not start recorded intents, so the test builds Dexter's activity from
        // the intent, and its setup makes the permission request.
        ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter.get()).getLastRequestedPermission();
        // Discards a further recorded start, so the final null check sees only what the denial
        // triggers.
        shadowOf(a).getNextStartedActivity();
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        dexter.destroy();
        // Waits briefly and then idles the looper, so any reaction to the denial has run before
        // the test checks that nothing was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Nothing was downloaded either.
        assertFalse(video.exists());
    }

    @Test
    public void instagramAbsentOpensItsStorePage() throws Exception {
        SearchActivity a = ProfilesTest.dashboard();
        ProfilesTest.row(a, 0).findViewById(R.id.instsharing).performClick();
        // With the package absent, the button opens its listing through a market URI instead of
        // sharing.
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), store.getData());
    }
}
