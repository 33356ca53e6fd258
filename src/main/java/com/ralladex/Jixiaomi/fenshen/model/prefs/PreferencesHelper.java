/*
 * Settings the DataManager can save; only the shortcut permission flag.
 */
package com.ralladex.Jixiaomi.fenshen.model.prefs;

public interface PreferencesHelper {

    void saveShortCutAuthoritySetting(boolean checked);
}
