/*
 * Exercises DebugKitActivity's log, gateway and image tabs against the global LogStore and
 * ImageStore. The log page renders rows into the LinearLayout list_ll: child 0 is a header and
 * each later child is a TextView holding one line. The helpers clear that list, trigger an action
 * and wait for it to be rebuilt before reading the rows. LogStore is shared by everything in the
 * process, so it is cleared before each test.
 */
package com.iflytek.debugkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.debugkit.gateway.Gateway;
import com.iflytek.debugkit.image.ImageStore;
import com.iflytek.debugkit.log.LogStore;
import com.iflytek.ksf.component.CommonKt;
import com.iflytek.ksf.http.HttpManager;
import com.iflytek.library_business.AppConfigManager;
import com.iflytek.library_business.Env;
import com.iflytek.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DebugKitActivityTest {
    private DebugKitActivity activity;

    @BeforeClass
    public static void server() {
        // The HTTP test below sends a real request through the app's client to this stub server.
        StubServer.startForTests();
    }

    @Before
    public void setUp() throws InterruptedException {
        // Lines left over from earlier tests would otherwise show up in the list.
        LogStore.clear();
        activity = Robolectric.buildActivity(DebugKitActivity.class).setup().get();
        // Waits until the first load has filled the list.
        waitFor(() -> list() != null && list().getChildCount() > 0);
        Thread.sleep(50);
    }

    /**
     * Gives up after 250 rounds of 20 ms, about five seconds plus the time spent idling.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Looked up again on every call, so it always finds the view the current page shows.
     */
    private LinearLayout list() {
        return activity.findViewById(R.id.list_ll);
    }

    /** Runs a LogFragment action and waits for the list it rebuilds; returns the rows without the header. */
    private String[] refresh(Runnable action) throws InterruptedException {
        // Removing the rows first means the wait below can only be satisfied by the rebuilt list,
        // not by the old one.
        list().removeAllViews();
        action.run();
        // Advancing the looper clock by a second also runs delayed posts the page schedules within
        // that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list().getChildCount() > 0);
        Thread.sleep(50);
        // Row i of the result is child i + 1, because child 0 is the header.
        String[] rows = new String[list().getChildCount() - 1];
        for (int i = 0; i < rows.length; i++) rows[i] = ((TextView) list().getChildAt(i + 1)).getText().toString();
        return rows;
    }

    private String[] filter(String text) throws InterruptedException {
        return refresh(() -> {
            ((EditText) activity.findViewById(R.id.et)).setText(text);
            activity.findViewById(R.id.refresh_btn).performClick();
        });
    }

    @Test
    public void logPageListsFiltersCopiesAndClears() throws Exception {
        // Logged through the app's logger, it is expected to appear as "androidLog I/ Probe: hello
        // from app".
        CommonKt.getLogger("Probe").i("hello from app");
        // A real request through the app's OkHttp client produces an HTTP-tagged log line for the
        // tag filter. The base URL comes from the mocktest.server.url system property.
        HttpManager.INSTANCE.get_http().getOkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("mocktest.server.url") + "login/verify_status?token=x").build()).execute().close();
        String[] all = filter("");
        assertTrue(String.join("\n", all).contains("androidLog I/ Probe: hello from app"));
        // The HTTP tag button limits the list to lines carrying the androidLog-http tag.
        String[] http = refresh(() -> activity.findViewById(R.id.tag_http_btn).performClick());
        assertTrue(http.length > 0);
        for (String row : http) assertTrue(row.contains("androidLog-http"));
        // The upper-case filter still matches the lower-case log text, and only the probe line
        // matches.
        String[] mine = filter("HELLO FROM");
        assertEquals(1, mine.length);
        // Clicking the first row copies its text to the clipboard, and the copy must equal the row
        // text.
        list().getChildAt(1).performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mine[0], cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The clear button empties the store, leaving only the header.
        assertEquals(0, refresh(() -> activity.findViewById(R.id.clear_log_btn).performClick()).length);
    }

    @Test
    public void filterIgnoresCaseAndKeepsFirst500() throws Exception {
        // 600 lines go in, but the list shows only the first 500.
        for (int i = 0; i < 600; i++) LogStore.add("androidLog I/ Tag: Line " + i);
        String[] all = filter("");
        assertEquals(500, all.length);
        // The first row is expected as "1" followed by the stored line.
        assertEquals("1androidLog I/ Tag: Line 0", all[0]);
        assertEquals(111, filter("LINE 1").length);
        assertEquals(111, filter("line 1").length);
        assertEquals(0, filter("nothing").length);
    }

    @Test
    public void gatewayShowsAndSwitchesEnv() {
        activity.findViewById(R.id.debugkit_gateway_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default environment shown is product.
        assertEquals("当前环境：product", ((TextView) activity.findViewById(R.id.env_text)).getText().toString());
        // The test button stores "test" through Gateway and switches AppConfigManager to Env.Test.
        activity.findViewById(R.id.test_btn).performClick();
        assertEquals("test", Gateway.getEnv(activity));
        assertEquals(Env.Test, AppConfigManager.INSTANCE.getConfig().getEnv());
        // Leaving the tab and coming back rebuilds the gateway page, so the text is read again
        // from the stored setting.
        activity.findViewById(R.id.debugkit_log_tab).performClick();
        activity.findViewById(R.id.debugkit_gateway_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前环境：test", ((TextView) activity.findViewById(R.id.env_text)).getText().toString());
    }

    @Test
    public void imagePageListsRecordedDecode() {
        View avatar = new View(activity);
        avatar.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // A 400×300 bitmap is recorded for a 100×100 view, so the decode is twelve times the
        // view's area.
        ImageStore.record("http://127.0.0.1/img/avatar.png", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), avatar);
        activity.findViewById(R.id.debugkit_image_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String row = ((TextView) list().getChildAt(list().getChildCount() - 1)).getText().toString();
        // The row names the file from the last URL segment and shows both sizes with their
        // products: 400*300 = 120000 and 100*100 = 10000.
        assertTrue(row, row.contains("name = avatar.png") && row.contains("imgSize：400*300 = 120000") && row.contains("viewSize：100*100 = 10000"));
        // The newest entry, this twelve-fold oversize, is expected at level 2.
        assertEquals(2, ImageStore.getImages().get(ImageStore.getImages().size() - 1).getLevel());
    }
}
