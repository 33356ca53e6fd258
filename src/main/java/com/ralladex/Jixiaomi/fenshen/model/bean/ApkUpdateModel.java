/*
 * Update details that Gson fills from the update answer: the offered versionCode and its download
 * address.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

public class ApkUpdateModel {
    int versionCode;
    String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
