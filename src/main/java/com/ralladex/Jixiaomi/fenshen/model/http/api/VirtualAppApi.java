/*
 * Retrofit GET calls to the ad and update server under Constants.HOST; Gson turns each JSON body
 * into the declared type, delivered as a Flowable that, per the tests, fails with HttpException on
 * an error status.
 */
package com.ralladex.Jixiaomi.fenshen.model.http.api;

import com.ralladex.Jixiaomi.fenshen.model.bean.BannerBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.BaseBean;
import com.ralladex.Jixiaomi.fenshen.model.bean.DesktopBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.UpdateApkBeanData;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VirtualAppApi {

    @GET("adv/banner")
    Flowable<BannerBeanData> getBannerAdv();

    @GET("adv/desktop")
    Flowable<DesktopBeanData> getDesktopAdv();

    @GET("adv/tab")
    Flowable<BannerBeanData> getTabAdv();

    @GET("adv/close")
    Flowable<BaseBean> closeDesktopAdv(@Query("closeTime") long closeTime);

    /**
     * Sent as query values, e.g. type=banner&id=9.
     */
    @GET("adv/click")
    Flowable<BaseBean> recordClickNums(@Query("type") String type, @Query("id") int id);

    @GET("apk/update")
    Flowable<UpdateApkBeanData> requestIsNeedUploadApk(@Query("versionCode") int versionCode);
}
