/*
 * Wraps the "Ignite" preferences file for string values. The constants name the keys that callers
 * pass in. Each instance opens the file in its constructor, and the methods store, read and clear
 * values through it.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    public static final String PREF_NAME = "Ignite";
    public static final String TOKEN = "TOKEN";
    public static final String USERID = "USERID";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String PASSWORD = "PASSWORD";
    public static final String EMAIL = "EMAIL";
    public static final String PROFILE_PIC = "PROFILE_PIC";
    public static final String USER_NAME = "USER_NAME";
    public static final String PROFILE_PIC_PLAIN = "PROFILE_PIC_PLAIN";
    public static final String FCM_DEVICE_TOKEN = "FCM_DEVICE_TOKEN";
    public static final String ROOM = "ROOM";
    public static final String PRIVATE_ROOM = "PRIVATE_ROOM";
    public static final String ROSTER = "ROSTER";
    public static final String ROSTER_GLOBAL = "ROSTER_GLOBAL";
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    public static String KEY_LOGIN = "saveLogin";

    public Preferences(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the "Ignite" file, but leaves other preference files as they are.
     */
    public void clearPrefs() {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * apply updates the in-memory values at once and writes them to disk in the background, so a
     * read right after sees the new value.
     */
    public void storeDataIntoPreFerance(String KEY, String value) {
        editor = prefs.edit();
        editor.putString(KEY, value);
        editor.apply();
    }

    public String getValueFromPreferance(String KEY) {
        // A key that was never stored returns an empty string, not null.
        return prefs.getString(KEY, "");
    }

}
