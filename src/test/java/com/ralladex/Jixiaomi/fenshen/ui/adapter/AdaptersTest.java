/*
 * Binds ListAppRvAdapter and AddAppAdapter into a RecyclerView in a started Activity and checks
 * the rows as drawn. show attaches an adapter with a listener that records child-click positions
 * and idles the main looper so layout runs. The helpers read views by adapter position, and shown
 * lists the rows in screen order. homeRows covers custom labels, clone labels and an ad row whose
 * icon arrives late from a MockWebServer; homeEdits covers edits and the desktop-ad flag;
 * addAppRows covers both add-list row types and letter lookup.
 */
package com.ralladex.Jixiaomi.fenshen.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralladex.Jixiaomi.fenshen.R;
import com.ralladex.Jixiaomi.fenshen.model.bean.*;
import com.ralladex.Jixiaomi.fenshen.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home and add-app lists in a RecyclerView, as a screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final List<Integer> clicks = new ArrayList<>();

    private void show(BaseQuickAdapter<?, ?> adapter) {
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add(position));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout and posted work run only when the main looper is idled.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, which fails
     * here.
     */
    private View view(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) view(position, id)).getText().toString();
    }

    /** The names on screen, with + after a row whose close view is not gone. */
    private String shown() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // E.g. 'A,Ad+,' is row A with close gone, then row Ad with close visible or invisible.
            names.append(((TextView) row.findViewById(R.id.name)).getText())
                    .append(row.findViewById(R.id.close).getVisibility() == View.GONE ? "," : "+,");
        }
        return names.toString();
    }

    private static PackageAppData app(String packageName, String name) {
        PackageAppData app = new PackageAppData();
        app.packageName = packageName;
        app.name = name;
        app.icon = new ColorDrawable();
        return app;
    }

    private static MultiplePackageAppData clone(PackageAppData app) {
        MultiplePackageAppData clone = new MultiplePackageAppData();
        clone.appInfo = app;
        // With userId 1 the expected label is 'A (2)', or the custom name stored under 'com.b1'.
        clone.userId = 1;
        return clone;
    }

    @Test
    public void homeRows() throws Exception {
        // Custom labels keyed by package name for the app, and by package name plus userId for its
        // copy.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("com.b", "My B").putString("com.b1", "Work B").commit();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // The 200 ms body delay keeps the icon loading while the list changes below.
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())).setBodyDelay(200, TimeUnit.MILLISECONDS));
        DesktopBeanData ad = new Gson().fromJson("{'name':'Ad','imageUrl':'" + server.url("/ad.png") + "'}", DesktopBeanData.class);
        List<AppData> rows = new ArrayList<>(Arrays.asList(app("com.a", "A"), app("com.b", "B"), clone(app("com.a", "A")), clone(app("com.b", "B")), ad));
        ListAppRvAdapter adapter = new ListAppRvAdapter(rows);
        show(adapter);
        // The ad moves from position 4 to 5.
        rows.add(4, app("com.c", "C")); // the ad's row is rebound before its icon arrives
        adapter.setList(rows);
        idle();
        View close = view(5, R.id.close);
        // Polls for up to about 10 s (500 × 20 ms), running the looper each turn, until close
        // becomes VISIBLE along with the loaded icon.
        for (int i = 0; i < 500 && close.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        server.shutdown();
        assertEquals("A,My B,A (2),Work B,C,Ad+,", shown());
        assertEquals(View.VISIBLE, close.getVisibility());
        Bitmap icon = ((BitmapDrawable) ((ImageView) view(5, R.id.image)).getDrawable()).getBitmap();
        // The bound bitmap has the served PNG's size, so the icon came from the mock server.
        assertEquals("40x30", icon.getWidth() + "x" + icon.getHeight());
        close.performClick();
        // The close click reports the ad's position.
        assertEquals(Arrays.asList(5), clicks);
    }

    @Test
    public void homeEdits() {
        PackageAppData a = app("com.a", "A"), b = app("com.b", "B"), c = app("com.c", "C");
        ListAppRvAdapter adapter = new ListAppRvAdapter(new ArrayList<>(Arrays.asList(a, b, new DesktopBeanData())));
        show(adapter);
        // With the flag on, add places C before the ad, which stays last.
        Constants.isShowDesktopAdv = true;
        adapter.add(c);
        idle();
        assertEquals("A,B,C,+,", shown());
        adapter.hideDesktopDev();
        idle();
        // hideDesktopDev removed the ad row.
        assertEquals("A,B,C,", shown());
        Constants.isShowDesktopAdv = false;
        adapter.add(app("com.d", "D"));
        adapter.replace(0, app("com.e", "E"));
        adapter.remove(b);
        adapter.addData(app("com.f", "F"));
        c.name = "C2";
        adapter.refresh(c);
        idle();
        // After hiding, the rows are A,B,C: add D gives A,B,C,D, replace(0) gives E,B,C,D, remove
        // b gives E,C,D, addData F gives E,C,D,F, and refresh c renames C to C2.
        assertEquals("E,C2,D,F,", shown());
        adapter.setList(Arrays.asList(a));
        idle();
        assertEquals("A,", shown());
    }

    @Test
    public void addAppRows() {
        AppInfo desc = new AppInfo(), alpha = new AppInfo(), beta = new AppInfo();
        desc.itemType = 1;
        desc.desc = "Installed";
        alpha.itemType = beta.itemType = 2;
        alpha.name = "Alpha";
        alpha.icon = new ColorDrawable();
        // beta has only a letter and appears twice, so the lookup must give its first position.
        beta.sortLetters = "B";
        AddAppAdapter adapter = new AddAppAdapter(Arrays.asList(desc, alpha, beta, beta));
        show(adapter);
        assertEquals("Installed", text(0, R.id.app_desc));
        assertEquals("Alpha", text(1, R.id.name));
        assertEquals(alpha.icon, ((ImageView) view(1, R.id.image)).getDrawable());
        view(2, R.id.add_app).performClick();
        assertEquals(Arrays.asList(2), clicks);
        assertEquals(2, adapter.getLetterPosition("B"));
        // A letter no row has gives -1.
        assertEquals(-1, adapter.getLetterPosition("Z"));
    }
}
