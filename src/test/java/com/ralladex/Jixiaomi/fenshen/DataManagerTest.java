/*
 * Runs the DataManager that App.onCreate builds against a MockWebServer that is bound to the port
 * in Constants.HOST and is started before and shut down after every test. Each call queues one
 * reply, blocks for the parsed result and checks the exact path and query that went out. One test
 * checks that an error status reaches the subscriber, and the last checks that the shortcut flag
 * lands in the default SharedPreferences.
 */
package com.ralladex.Jixiaomi.fenshen;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;

import com.ralladex.Jixiaomi.fenshen.model.DataManager;
import com.ralladex.Jixiaomi.fenshen.model.bean.BannerBeanData;
import com.ralladex.Jixiaomi.fenshen.model.bean.UpdateApkBeanData;
import com.ralladex.Jixiaomi.fenshen.model.prefs.ImplPreferencesHelper;

import io.reactivex.Flowable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;

/** The DataManager that App builds at start, against the server address in Constants. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Robolectric has already created App and run its onCreate, so the DataManager exists here.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final DataManager dataManager = app.getDataManager();

    @Before
    public void setUp() throws Exception {
        // Must match the port in Constants.HOST, because the Retrofit client is fixed to that
        // address.
        server.start(47631);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private <T> T call(String json, Flowable<T> request, String path) throws Exception {
        server.enqueue(new MockResponse().setBody(json));
        // The request is sent only on subscribing, so the reply is queued first.
        T answer = request.blockingFirst();
        // takeRequest waits with no timeout, so a call that never reaches the server hangs here.
        assertEquals(path, server.takeRequest().getPath());
        return answer;
    }

    @Test
    public void adsComeBackParsed() throws Exception {
        assertSame(app, App.getInstance());
        String ad = "{\"name\":\"Game\",\"imageUrl\":\"img\",\"downloadUrl\":\"apk\"}";
        BannerBeanData banner = call(ad, dataManager.getBannerAdv(), "/adv/banner");
        assertEquals("Game img apk", banner.getName() + " " + banner.getImageUrl() + " " + banner.getDownloadUrl());
        // The desktop ad gives its imageUrl as the icon string.
        assertEquals("img", call(ad, dataManager.getDesktopAdv(), "/adv/desktop").getIconString());
        assertEquals("Game", call(ad, dataManager.getTabAdv(), "/adv/tab").getName());
    }

    @Test
    public void closeAndClickReachTheServer() throws Exception {
        // closeTime goes out unchanged as a long in the query.
        assertNotNull(call("{}", dataManager.closeDesktopAdv(1700000000000L), "/adv/close?closeTime=1700000000000"));
        assertNotNull(call("{}", dataManager.recordClickNums("banner", 9), "/adv/click?type=banner&id=9"));
    }

    @Test
    public void updateCheckSendsVersionCode() throws Exception {
        UpdateApkBeanData update = call("{\"success\":true,\"needUpload\":true,\"failueMessage\":\"none\","
                + "\"apkUpdateModel\":{\"versionCode\":8,\"downloadUrl\":\"apk\"}}",
                dataManager.requestIsNeedUploadApk(7), "/apk/update?versionCode=7");
        assertTrue(update.isSuccess() && update.isNeedUpload());
        assertEquals("none", update.getFailueMessage());
        assertEquals(8, update.getApkUpdateModel().getVersionCode());
        assertEquals("apk", update.getApkUpdateModel().getDownloadUrl());
    }

    @Test
    public void httpErrorReachesTheSubscriber() {
        // The body would parse, but the 500 status makes the call adapter emit HttpException
        // instead of a value.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"name\":\"x\"}"));
        dataManager.getBannerAdv().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertNoValues().assertError(HttpException.class);
    }

    @Test
    public void shortCutSettingIsSaved() {
        // Each value is read back with the opposite as the default, so a missing key fails the
        // check.
        for (boolean checked : new boolean[] {true, false}) {
            dataManager.saveShortCutAuthoritySetting(checked);
            assertEquals(checked, PreferenceManager.getDefaultSharedPreferences(app)
                    .getBoolean(ImplPreferencesHelper.SHORTCUT_AUTHORITY, !checked));
        }
    }
}
