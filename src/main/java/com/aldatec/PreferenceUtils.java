/*
 * Keeps a login flag in the "Statubeats" preferences through static methods. init must run before
 * SaveLogin or GetLogin, because both use pref, which stays null until then.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    Context context;

    public static final String PREF_NAME = "Statubeats";

    public static int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static  String KEY_LOGIN = "intro";

    public static SharedPreferences pref;

    // Editor for Shared preferences
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        // Only the first call opens the file; later calls reuse it and ignore their context.
        if (pref == null) {
            pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        }
    }


    public static void SaveLogin(boolean loggedIn){
        editor = pref.edit();
        editor.putBoolean(KEY_LOGIN, loggedIn);
        editor.apply();
    }

    public  static boolean GetLogin(){
        // Returns false when nothing has been saved yet.
        return pref.getBoolean(KEY_LOGIN,false);

    }

}
