/*
 * Implements HttpHelper by passing each call straight to the injected VirtualAppApi and returning
 * its Flowable unchanged. It adds no caching, retries or threading, so the subscriber handles
 * those. Dagger builds it through the @Inject constructor, and DataManager reaches it through the
 * HttpHelper interface.
 */
package com.ralladex.Jixiaomi.fenshen.model.http;

import com.ralladex.Jixiaomi.fenshen.model.bean.BannerBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.BaseBean;
import com.ralladex.Jixiaomi.fenshen.model.bean.DesktopBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.UpdateApkBeanData;
import com.ralladex.Jixiaomi.fenshen.model.http.api.VirtualAppApi;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RetrofitHelper implements HttpHelper {

    /**
     * Set once in the constructor, and every method forwards to it.
     */
    private VirtualAppApi virtualAppApi;

    /**
     * RetrofitHelper_Factory calls this constructor with the VirtualAppApi its provider supplies.
     */
    @Inject
    public RetrofitHelper(VirtualAppApi virtualAppApi) {
        this.virtualAppApi = virtualAppApi;
    }

    @Override
    public Flowable<BannerBeanData> getBannerAdv() {
        return virtualAppApi.getBannerAdv();
    }

    @Override
    public Flowable<DesktopBeanData> getDesktopAdv() {
        return virtualAppApi.getDesktopAdv();
    }

    @Override
    public Flowable<BannerBeanData> getTabAdv() {
        return virtualAppApi.getTabAdv();
    }

    @Override
    public Flowable<BaseBean> closeDesktopAdv(long closeTime) {
        return virtualAppApi.closeDesktopAdv(closeTime);
    }

    @Override
    public Flowable<BaseBean> recordClickNums(String type, int id) {
        return virtualAppApi.recordClickNums(type,id);
    }

    @Override
    public Flowable<UpdateApkBeanData> requestIsNeedUploadApk(int versionCode) {
        return virtualAppApi.requestIsNeedUploadApk(versionCode);
    }


}
