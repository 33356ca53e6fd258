/*
 * Holds one process-wide wrapper over the default SharedPreferences of a context: init must run
 * before getInstance is used (App.onCreate calls it first), and a later init replaces the wrapper.
 */
package com.example.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Reads the default SharedPreferences of the context given to init. */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences mSp;

    private SPUtils(Context context) {
        mSp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        instance = new SPUtils(context);
    }

    public static SPUtils getInstance() {
        // Null until init has run.
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key gives -1.
        return mSp.getInt(key, -1);
    }
}
