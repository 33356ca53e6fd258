/*
 * Home-list row for an app whose package name, label and icon the caller sets; getIconString is
 * always null.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.graphics.drawable.Drawable;

public class PackageAppData implements AppData {

    public String packageName;
    public String name;
    public Drawable icon;

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String getIconString() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }
}
