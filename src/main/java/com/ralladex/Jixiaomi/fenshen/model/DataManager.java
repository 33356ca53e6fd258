/*
 * Gives network, database and preference access through one object by implementing all three
 * helper interfaces and forwarding each call to the matching injected helper. Every HTTP method
 * returns the helper's Flowable unchanged, so threading and error handling stay with the
 * subscriber. The shortcut setting goes to the preferences helper. No call is forwarded to the
 * database helper.
 */
package com.ralladex.Jixiaomi.fenshen.model;

import com.ralladex.Jixiaomi.fenshen.model.bean.BannerBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.BaseBean;
import com.ralladex.Jixiaomi.fenshen.model.bean.DesktopBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.UpdateApkBeanData;
import com.ralladex.Jixiaomi.fenshen.model.db.DBHelper;
import com.ralladex.Jixiaomi.fenshen.model.http.HttpHelper;
import com.ralladex.Jixiaomi.fenshen.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

public class DataManager implements HttpHelper,DBHelper,PreferencesHelper {

    HttpHelper mHttpHelper;
    DBHelper mDbHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Helpers are stored as given. A null helper fails only when a method forwarding to it is
     * called.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper,PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<BannerBeanData> getBannerAdv() {
        return mHttpHelper.getBannerAdv();
    }

    @Override
    public Flowable<DesktopBeanData> getDesktopAdv() {
        return mHttpHelper.getDesktopAdv();
    }

    @Override
    public Flowable<BaseBean> closeDesktopAdv(long closeTime) {
        return mHttpHelper.closeDesktopAdv(closeTime);
    }

    @Override
    public Flowable<BaseBean> recordClickNums(String type, int id) {
        return mHttpHelper.recordClickNums(type,id);
    }

    @Override
    public Flowable<BannerBeanData> getTabAdv() {
        return mHttpHelper.getTabAdv();
    }

    @Override
    public void saveShortCutAuthoritySetting(boolean checked) {
        mPreferencesHelper.saveShortCutAuthoritySetting(checked);
    }

    @Override
    public Flowable<UpdateApkBeanData> requestIsNeedUploadApk(int versionCode) {
        return mHttpHelper.requestIsNeedUploadApk(versionCode);
    }
}
