/*
 * Reacts to the system's download-complete broadcast by first posting a DownloadFinishEvent with
 * the ad type and advId read from SPUtils, then opening the package installer for the finished
 * APK. installApk goes on only when the finished download's id matches the id saved under
 * EXTRA_DOWNLOAD_ID in the default shared preferences. Other downloads still post the event but
 * open no installer. Whoever starts the download must store that id, the type, the advId and the
 * "virtualAdv" file name before it completes.
 */
package com.ralladex.Jixiaomi.fenshen.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.example.commonlib.utils.SPUtils;
import com.ralladex.Jixiaomi.fenshen.model.event.DownloadFinishEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            String type = SPUtils.getInstance().getString("type");
            int advId = SPUtils.getInstance().getInt("advId");
            EventBus.getDefault().post(new DownloadFinishEvent(type,advId));
            // -1 is the fallback when the extra is missing, and it also matches when no id was
            // stored, since both lookups default to -1.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            installApk(context, downloadApkId);
        }
    }
    private void installApk(Context context, long downloadApkId) {
        long downId = PreferenceManager.getDefaultSharedPreferences(context).getLong(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        String fileName = SPUtils.getInstance().getString("virtualAdv");
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileName + ".apk");

        if (downloadApkId == downId) {
            DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadFileUri = downManager.getUriForDownloadedFile(downloadApkId);
            // A null URI means the download manager has no successful file for this id. The URI is
            // used only for this check, and the installer gets the path built from the stored
            // name.
            if (downloadFileUri != null) {

                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    Uri apkUri = FileProvider.getUriForFile(context, "com.ralladex.Jixiaomi.fenshen.fileprovider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                } else{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()),"application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }


            } else {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
