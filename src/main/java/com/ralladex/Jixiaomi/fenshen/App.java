/*
 * Starts the process: onCreate stores this object as the static instance, initialises SPUtils and
 * builds the single DataManager that other code reaches through getDataManager. The DataManager
 * combines three parts: a Retrofit client for VirtualAppApi at Constants.HOST that parses JSON
 * with Gson and returns RxJava 2 types, an empty RealmHelper, and ImplPreferencesHelper over the
 * default SharedPreferences.
 */
package com.ralladex.Jixiaomi.fenshen;

import android.app.Application;

import com.example.commonlib.utils.SPUtils;
import com.ralladex.Jixiaomi.fenshen.model.DataManager;
import com.ralladex.Jixiaomi.fenshen.model.db.RealmHelper_Factory;
import com.ralladex.Jixiaomi.fenshen.model.http.RetrofitHelper_Factory;
import com.ralladex.Jixiaomi.fenshen.model.http.api.VirtualAppApi;
import com.ralladex.Jixiaomi.fenshen.model.prefs.ImplPreferencesHelper;
import com.ralladex.Jixiaomi.fenshen.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {

    private static App instance;
    private DataManager mDataManager;

    /**
     * Null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
        // Built eagerly during onCreate, so getDataManager returns null only before this line has
        // run.
        mDataManager = new DataManager(
                RetrofitHelper_Factory.create(() -> new Retrofit.Builder()
                        .baseUrl(Constants.HOST)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(VirtualAppApi.class)).get(),
                RealmHelper_Factory.create().get(),
                new ImplPreferencesHelper(this));
    }

    public DataManager getDataManager() {
        return mDataManager;
    }
}
