/*
 * Home-list row for an extra copy of an app; its icon and name come from appInfo, which must be
 * set before either is read.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.graphics.drawable.Drawable;

/** Another instance of appInfo, run as userId. */
public class MultiplePackageAppData implements AppData {

    public PackageAppData appInfo;
    public int userId;

    @Override
    public Drawable getIcon() {
        return appInfo.getIcon();
    }

    @Override
    public String getIconString() {
        return null;
    }

    @Override
    public String getName() {
        return appInfo.getName();
    }
}
