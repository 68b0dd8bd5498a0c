/*
 * Robolectric tests of the app's small views and helpers: the Fresco rounding parameters of the
 * rounded image view, the chat field's pre-IME key hook, the snackbar helper, the two network
 * checks and the two preference stores. setUp nulls the static PreferenceUtils.pref, so a test
 * must call init before using it, and takes the Robolectric application as the context for
 * everything else. Network states are faked by handing the shadow ConnectivityManager a built
 * NetworkInfo as the active network.
 */
package com.aldatec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aldatec.Api.AppClass;
import com.aldatec.titktokvideodownloader.ConnectionDetector;
import com.facebook.drawee.generic.RoundingParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The widgets and helpers. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;

    @Before
    public void setUp() {
        // PreferenceUtils keeps its preferences in a static field that survives between tests;
        // nulling it forces init to open them again.
        PreferenceUtils.pref = null;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void personalImageviewSetsOvalBorderAndCornersOnItsHierarchy() {
        // The constructor that takes a boolean is expected to make the view round as a circle from
        // the start, unlike the one-argument constructor used further down.
        PersonalImageview round = new PersonalImageview(app, true);
        assertTrue(round.getHierarchy().getRoundingParams().getRoundAsCircle());
        round.setOval(false);
        round.setBorder(Color.RED, 3f);
        RoundingParams params = round.getHierarchy().getRoundingParams();
        assertFalse(params.getRoundAsCircle());
        assertEquals(Color.RED, params.getBorderColor());
        assertEquals(3f, params.getBorderWidth(), 0f);
        round.setCornerRadii(5f);
        // One radius must fill all eight slots, an x and a y value for each of the four corners.
        assertArrayEquals(new float[]{5, 5, 5, 5, 5, 5, 5, 5}, round.getHierarchy().getRoundingParams().getCornersRadii(), 0f);

        PersonalImageview plain = new PersonalImageview(app);
        // Four radii are expected one per corner, each repeated for x and y, so 1,2,3,4 becomes
        // 1,1,2,2,3,3,4,4; Fresco keeps the corners in the order top-left, top-right,
        // bottom-right, bottom-left.
        plain.setCornerRadii(1f, 2f, 3f, 4f);
        params = plain.getHierarchy().getRoundingParams();
        assertFalse(params.getRoundAsCircle());
        assertArrayEquals(new float[]{1, 1, 2, 2, 3, 3, 4, 4}, params.getCornersRadii(), 0f);
    }

    @Test
    public void chatEditTextPassesPreImeKeysToItsListener() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatEditText et = LayoutInflater.from(host).inflate(R.layout.fragment_chat, null).findViewById(R.id.et_message);
        // With no listener set, a pre-IME back press must not be reported as handled, so the call
        // returns false.
        assertFalse(et.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        final List<Integer> keys = new ArrayList<>();
        et.setKeyImeChangeListener(new ChatEditText.KeyImeChange() {
            @Override
            public void onKeyIme(int keyCode, KeyEvent event) {
                keys.add(keyCode);
            }
        });
        // With a listener set, the key code reaches it, and the event is still not reported as
        // handled.
        assertFalse(et.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // Only one key is recorded, because the listener was attached after the key-down event had
        // already been sent.
        assertEquals(List.of(KeyEvent.KEYCODE_BACK), keys);
    }

    @Test
    public void snackBarShowsTheTextOnColorAccent() {
        StartScreen host = Robolectric.buildActivity(StartScreen.class).setup().get();
        AppClass.snackBarView.snackBarShow(host, "Saved");
        // Running the queued main-looper tasks lets the snackbar join the view tree before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = host.findViewById(R.id.snackbar_text);
        assertEquals("Saved", text.getText().toString());
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // The text view sits inside the snackbar's content layout, whose parent is the bar that
        // carries the background colour.
        View bar = (View) text.getParent().getParent();
        assertEquals(ContextCompat.getColor(host, R.color.colorAccent), ((ColorDrawable) bar.getBackground()).getColor());
    }

    /**
     * Builds a NetworkInfo whose coarse state follows the detailed one: CONNECTED and CONNECTING
     * map to the states of the same name, and anything else maps to DISCONNECTED. The network is
     * always marked available.
     */
    private static NetworkInfo network(int type, NetworkInfo.DetailedState state) {
        NetworkInfo.State s = state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED
                : state == NetworkInfo.DetailedState.CONNECTING ? NetworkInfo.State.CONNECTING : NetworkInfo.State.DISCONNECTED;
        return ShadowNetworkInfo.newInstance(state, type, 0, true, s);
    }

    @Test
    public void connectivityChecksFollowTheActiveNetworkAndItsType() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectionDetector detector = new ConnectionDetector(app);
        int[] types = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX, ConnectivityManager.TYPE_ETHERNET};
        // For mobile, wifi, WiMAX and ethernet, a network that is only connecting already counts
        // as online for both checks.
        for (int type : types) {
            shadowOf(cm).setActiveNetworkInfo(network(type, NetworkInfo.DetailedState.CONNECTING));
            assertTrue(AppClass.networkConnectivity.isNetworkAvailable());
            assertTrue(detector.isConnectingToInternet());
        }
        // A connected Bluetooth network separates the two checks: the AppClass check must refuse
        // it by its type, while the detector accepts it.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_BLUETOOTH, NetworkInfo.DetailedState.CONNECTED));
        assertFalse(AppClass.networkConnectivity.isNetworkAvailable());
        assertTrue(detector.isConnectingToInternet());
        // A disconnected wifi network, and after it no active network at all, must both read as
        // offline for both checks.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.DISCONNECTED));
        assertFalse(AppClass.networkConnectivity.isNetworkAvailable() || detector.isConnectingToInternet());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppClass.networkConnectivity.isNetworkAvailable() || detector.isConnectingToInternet());
    }

    @Test
    public void preferencesStoreReadAndClearAndTheLoginFlagIsKept() {
        AppClass.preferences.storeDataIntoPreFerance(Preferences.TOKEN, "t-1");
        AppClass.preferences.storeDataIntoPreFerance(Preferences.USERID, "u-1");
        // A value written through the shared AppClass.preferences instance must be readable
        // through a newly built Preferences on the same context, so both use one underlying store.
        assertEquals("t-1", new Preferences(app).getValueFromPreferance(Preferences.TOKEN));
        AppClass.preferences.clearPrefs();
        // After clearPrefs a cleared key reads back as an empty string, not null.
        assertEquals("", AppClass.preferences.getValueFromPreferance(Preferences.USERID));

        PreferenceUtils.init(app);
        assertFalse(PreferenceUtils.GetLogin());
        PreferenceUtils.SaveLogin(true);
        // Saving, dropping the static handle and calling init again shows that the login flag was
        // stored, not just held in memory.
        PreferenceUtils.pref = null;
        PreferenceUtils.init(app);
        assertTrue(PreferenceUtils.GetLogin());
    }
}
