/*
 * Walks the profile tab's name and language editing across four screens: the dashboard's profile
 * tab, EditProfileActivity, EditNameActvity and EditLanguageActvity. Each screen is opened from
 * the intent the one before it started. The name is saved to the your_prefs myname key as it is
 * typed, and the dashboard's label changes at once. The language only travels back in the
 * profilename extra when leaving its editor.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile tab, its edit screen and the name and language editors. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private SharedPreferences sp;

    @Before
    public void setUp() {
        TestServer.start();
        // noads avoids the interstitial wait on tab clicks. Clearing the language and name label
        // keeps an earlier test's values from showing.
        Constants.noads = true;
        Constants.languageclicked = false;
        Constants.langugae = null;
        ProfileFragment.nameLabel = null;
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view and starts the activity it opened, checking the "profilename" extra given. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> next, String profilename) {
        // id 0 means nothing is tapped, because the activity has already started the next one, as
        // on back.
        if (id != 0) from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // profilename carries the value passed between screens; null is expected where none is
        // sent.
        assertEquals(profilename, intent.getStringExtra("profilename"));
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    @Test
    public void profileTabEditsTheNameAndTheLanguage() {
        sp.edit().putString("myname", "Asha").commit();
        SearchActivity dash = Robolectric.buildActivity(SearchActivity.class).setup().get();
        dash.findViewById(R.id.iv_tab_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asha", text(dash, R.id.tv_name));

        EditProfileActivity edit = open(dash, R.id.tv_edit, EditProfileActivity.class, null);
        assertEquals("Asha", text(edit, R.id.tv_nickname));
        EditNameActvity name = open(edit, R.id.tv_nickname, EditNameActvity.class, "Asha");
        // The counter shows length/16: Asha gives 4, Meera Rao 9 and Hindi 5.
        assertEquals("4/16", text(name, R.id.tv_limit));
        ((EditText) name.findViewById(R.id.et_nickname)).setText("Meera Rao");
        assertEquals("9/16", text(name, R.id.tv_limit));
        // Typing alone saves the name and updates the dashboard label, before back is pressed.
        assertEquals("Meera Rao", sp.getString("myname", null));
        assertEquals("Meera Rao", text(dash, R.id.tv_name));
        name.onBackPressed();
        edit = open(name, 0, EditProfileActivity.class, "Meera Rao");
        assertEquals("Meera Rao", text(edit, R.id.tv_nickname));

        EditLanguageActvity lang = open(edit, R.id.tv_language, EditLanguageActvity.class, "English");
        ((EditText) lang.findViewById(R.id.et_nickname)).setText("Hindi");
        assertEquals("5/16", text(lang, R.id.tv_limit));
        lang.onBackPressed();
        edit = open(lang, 0, EditProfileActivity.class, "Hindi");
        assertEquals("Hindi", text(edit, R.id.tv_language));
        assertEquals("Meera Rao", text(edit, R.id.tv_nickname));

        // Back without typing brings no text: the language shown stays.
        lang = open(edit, R.id.tv_language, EditLanguageActvity.class, "Hindi");
        // Back with no new text sends no profilename, yet the profile screen keeps showing Hindi.
        lang.onBackPressed();
        assertEquals("Hindi", text(open(lang, 0, EditProfileActivity.class, null), R.id.tv_language));
    }
}
