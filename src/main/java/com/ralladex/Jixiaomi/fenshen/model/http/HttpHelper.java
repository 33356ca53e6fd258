/*
 * Abstraction over the app's network calls. It fetches banner, desktop and tab ads, reports a
 * desktop-ad close with its time, records a click by type and id, and checks for an update by
 * version code. Each call returns an RxJava Flowable for the caller to subscribe to.
 */
package com.ralladex.Jixiaomi.fenshen.model.http;

import com.ralladex.Jixiaomi.fenshen.model.bean.BannerBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.BaseBean;
import com.ralladex.Jixiaomi.fenshen.model.bean.DesktopBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.UpdateApkBeanData;

import io.reactivex.Flowable;

public interface HttpHelper {

    Flowable<BannerBeanData> getBannerAdv();

    Flowable<DesktopBeanData> getDesktopAdv();

    Flowable<BannerBeanData> getTabAdv();

    Flowable<BaseBean> closeDesktopAdv(long closeTime);

    Flowable<BaseBean> recordClickNums(String type, int id);

    Flowable<UpdateApkBeanData> requestIsNeedUploadApk(int versionCode);
}
