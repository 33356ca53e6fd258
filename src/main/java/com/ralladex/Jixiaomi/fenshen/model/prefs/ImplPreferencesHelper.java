/*
 * Stores the shortcut permission choice in the default SharedPreferences, the same file SPUtils
 * reads.
 */
package com.ralladex.Jixiaomi.fenshen.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ImplPreferencesHelper implements PreferencesHelper {

    public static final String SHORTCUT_AUTHORITY = "shortCutAuthority";

    private final SharedPreferences mSPrefs;

    public ImplPreferencesHelper(Context context) {
        mSPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void saveShortCutAuthoritySetting(boolean checked) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        mSPrefs.edit().putBoolean(SHORTCUT_AUTHORITY, checked).apply();
    }
}
