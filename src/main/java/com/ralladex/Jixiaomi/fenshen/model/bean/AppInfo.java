/*
 * Data for the add-app list: the adapter picks each row's layout by itemType and reads the public
 * fields, which callers set directly.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the add-app list: type 1 a description, type 2 an app. */
public class AppInfo implements MultiItemEntity {
    public int itemType;
    public String desc;
    public String name;
    public Drawable icon;
    /**
     * Looked up by the adapter's getLetterPosition; in the tests the first row with the letter
     * wins.
     */
    public String sortLetters;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
