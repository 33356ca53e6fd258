/*
 * Contract for listing apps found in storage, installed on the device or in the virtual space, and
 * for adding or removing virtual apps. Listings return jdeferred Promises, while add and remove
 * return synchronously.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import android.content.Context;

import com.lody.virtual.remote.InstallResult;

import java.io.File;
import java.util.List;

import org.jdeferred.Promise;

public interface AppDataSource {

    Promise<List<AppInfo>, Throwable, Void> getStorageApps(Context context, File rootDir);

    Promise<List<AppData>, Throwable, Void> getVirtualApps();


    Promise<List<AppInfo>, Throwable, Void> getInstalledApps(Context context);

    InstallResult addVirtualApp(AppInfoLite info);

    boolean removeVirtualApp(String packageName, int userId);
}
