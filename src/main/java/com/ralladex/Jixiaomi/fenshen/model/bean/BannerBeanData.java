/*
 * Ad answer that Gson fills from the JSON keys name, imageUrl and downloadUrl; used for banner and
 * tab ads.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

public class BannerBeanData extends BaseBean {
    String name;
    String imageUrl;
    String downloadUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
