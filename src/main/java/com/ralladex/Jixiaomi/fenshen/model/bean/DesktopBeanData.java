/*
 * Lets the desktop ad take a place in the home list.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.graphics.drawable.Drawable;

/** The desktop ad; in the home list it is the ad row, its icon loaded from the image address. */
public class DesktopBeanData extends BannerBeanData implements AppData {

    @Override
    public Drawable getIcon() {
        // Always null, so the icon must come from getIconString.
        return null;
    }

    @Override
    public String getIconString() {
        return imageUrl;
    }
}
