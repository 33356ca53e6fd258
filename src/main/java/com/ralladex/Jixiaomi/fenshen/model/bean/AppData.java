/*
 * What a home-list row shows: an icon drawable or an icon address, and a name.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.graphics.drawable.Drawable;

public interface AppData {

    Drawable getIcon();

    String getIconString();

    String getName();
}
