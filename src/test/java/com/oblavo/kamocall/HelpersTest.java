/*
 * Checks several small helpers, each built on the shared application context. A telemetry client
 * sends through a service proxy created on first use. A swipe-dismiss delegate slides views left
 * or right depending on layout direction. A Paint subclass maps PorterDuff modes to BlendMode and
 * ignores text locales. An ad-table helper stores 50 columns, and its upgrade leaves an empty
 * table with the same columns.
 */
package com.oblavo.kamocall;

import static android.view.View.LAYOUT_DIRECTION_LTR;
import static android.view.View.LAYOUT_DIRECTION_RTL;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.LocaleList;
import android.view.View;
import app.ads.AdDatabaseHelper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import gmsbase.BinderProxy;
import gmscommon.*;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paint.NoLocalePaint;
import swipe.SwipeDismissDelegate;
import tasks.Task;
import telemetry.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void telemetrySendData() {
        TelemetryClient tc = new TelemetryClient(ctx);
        TelemetryData d = new TelemetryData(1, List.of("e"));
        Task<Void> t = tc.sendData(d);
        // The task is already complete and successful when sendData returns.
        assertTrue(t.isComplete() && t.isSuccessful());
        BinderProxy s = (BinderProxy) tc.service;
        assertTrue(s instanceof TelemetryServiceProxy);
        assertSame(d, s.lastData);
        TelemetryData d2 = new TelemetryData(2, List.of());
        tc.sendData(d2);
        // A second send reuses the same proxy and replaces its last data.
        assertSame(s, tc.service);
        assertSame(d2, s.lastData);
        assertTrue(tc.client.getExtras().isEmpty());
        // Building through the static builder with TelemetryOptions("a") puts "a" under the api
        // extra, while the default client's extras are empty.
        ServiceClient c = (ServiceClient) TelemetryClient.BUILDER.b(ctx, ctx.getMainLooper(), new ClientSettings(), new TelemetryOptions("a"), null, null);
        assertEquals("a", c.getExtras().getString("api"));
    }

    @Test
    public void swipeDismiss() {
        // RTL layout direction only takes effect when the app declares RTL support, so the flag is
        // set before the RTL cases.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        // Each row holds swipe direction, layout direction and the expected left edge. Direction 1
        // in LTR and 0 in RTL slide left by the full 300 px width; the other two slide right.
        int[][] cases = {{1, LAYOUT_DIRECTION_LTR, -300}, {0, LAYOUT_DIRECTION_LTR, 300}, {0, LAYOUT_DIRECTION_RTL, -300}, {1, LAYOUT_DIRECTION_RTL, 300}};
        for (int[] c : cases) {
            b.swipeDirection = c[0];
            View v = view(c[1]);
            assertTrue(new SwipeDismissDelegate(b).perform(v));
            assertEquals(c[2], v.getLeft());
            assertEquals(0f, v.getAlpha(), 0);
        }
        // With acceptsViews off, perform returns false and leaves both position and alpha
        // unchanged.
        b.acceptsViews = false;
        View v = view(LAYOUT_DIRECTION_LTR);
        assertFalse(new SwipeDismissDelegate(b).perform(v));
        assertEquals(0, v.getLeft());
        assertEquals(1f, v.getAlpha(), 0);
    }

    View view(int dir) {
        View v = new View(ctx);
        v.setLayoutDirection(dir);
        // 300 px wide, so the expected offsets equal the width.
        v.layout(0, 0, 300, 100);
        return v;
    }

    @Test
    public void noLocalePaint() {
        assertEquals(BlendMode.SRC_IN, new NoLocalePaint(PorterDuff.Mode.SRC_IN).getBlendMode());
        NoLocalePaint p = new NoLocalePaint(1, PorterDuff.Mode.DST_OUT);
        assertEquals(BlendMode.DST_OUT, p.getBlendMode());
        // setTextLocales has no effect, so the locales stay as they were.
        LocaleList before = p.getTextLocales();
        p.setTextLocales(new LocaleList(Locale.JAPAN));
        assertEquals(before, p.getTextLocales());
    }

    @Test
    public void adTable() {
        AdDatabaseHelper h = new AdDatabaseHelper(ctx);
        // Inserts two identical rows. The loop below expects each value back as its index string,
        // and the trailing null back as the text null.
        for (int k = 0; k < 2; k++) h.insertAd("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", null);
        SQLiteDatabase db = h.getWritableDatabase();
        Cursor c = db.rawQuery("select * from adview", null);
        assertEquals(2, c.getCount());
        assertEquals(50, c.getColumnCount());
        // Column names at 45 and 49 pin the schema's column order.
        assertEquals("fb_intervid1", c.getColumnName(45));
        assertEquals("link1", c.getColumnName(49));
        c.moveToLast();
        for (int i = 0; i < 50; i++) assertEquals(i < 49 ? "" + i : "null", c.getString(i));
        // Marking the file as version 1 makes the next open treat it as older, so the helper's
        // upgrade runs. Afterwards the table is empty but still has 50 columns.
        db.setVersion(1);
        h.close();
        c = new AdDatabaseHelper(ctx).getWritableDatabase().rawQuery("select * from adview", null);
        assertEquals(0, c.getCount());
        assertEquals(50, c.getColumnCount());
    }
}
