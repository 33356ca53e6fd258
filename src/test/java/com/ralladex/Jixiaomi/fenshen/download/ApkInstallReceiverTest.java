/*
 * Tests the manifest's download-complete receiver under Robolectric. A download is enqueued with
 * the shadow DownloadManager, its id and ad details are stored in the default SharedPreferences,
 * and finish broadcasts DOWNLOAD_COMPLETE with a chosen status and id. The outcome is read from
 * the DownloadFinishEvent on the default EventBus, the activity started on the application and the
 * latest toast.
 */
package com.ralladex.Jixiaomi.fenshen.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralladex.Jixiaomi.fenshen.model.event.DownloadFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** DOWNLOAD_COMPLETE delivered to the receiver that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://localhost/game.apk"));
    private final long id = app.getSystemService(DownloadManager.class).enqueue(request);
    private DownloadFinishEvent event;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // commit writes at once; the stored id is the one the receiver must match, and type and
        // advId come back in the event.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(DownloadManager.EXTRA_DOWNLOAD_ID, id)
                .putString("type", "desktop").putInt("advId", 4).putString("virtualAdv", "game").commit();
    }

    @Subscribe
    public void onDownloadFinish(DownloadFinishEvent event) {
        this.event = event;
    }

    /**
     * Sets the status the receiver will read, broadcasts, idles the main looper so delivery
     * finishes, then returns the next started activity or null.
     */
    private Intent finish(int status, long downloadId) {
        ((ShadowRequest) Shadow.extract(request)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void finishedDownloadOpensTheInstaller() {
        Intent installer = finish(DownloadManager.STATUS_SUCCESSFUL, id);
        assertEquals("desktop 4", event.type + " " + event.advId);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // On this SDK the APK is offered through a FileProvider content URI.
        assertEquals("content://com.ralladex.Jixiaomi.fenshen.fileprovider/download/game.apk", installer.getData().toString());
        // FLAG_ACTIVITY_NEW_TASK lets a start from a receiver's context work, and the read flag
        // lets the installer open the content URI.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.getFlags());
    }

    @Test
    public void failedOtherIdAndOldSdk() {
        assertNull(finish(DownloadManager.STATUS_FAILED, id));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An id other than the stored one is ignored: no activity and no toast.
        assertNull(finish(DownloadManager.STATUS_SUCCESSFUL, id + 1));
        assertNull(ShadowToast.getLatestToast());
        // Below SDK 24 the installer gets a file URI in the public Download folder instead.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            assertEquals(Uri.fromFile(Environment.getExternalStorageDirectory()) + "/Download/game.apk",
                    finish(DownloadManager.STATUS_SUCCESSFUL, id).getData().toString());
        } finally {
            // Restored in finally so a failing assertion can't leave SDK 23 set for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
