/*
 * Robolectric tests that drive AdWebViewHolder with fake JS engines, a fixed ms value and an
 * executor that runs each task inline, so every future is done when a call returns. They check how
 * ms and nas are placed in click and impression URLs, which URLs are left alone, how the engine
 * pool is reused and which errors reach the callback. They also cover SignalTask, WebViewCallback
 * and SignalCallback.
 */
package app.signals;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import com.onesignal.k3_2.m_2;
import com.onesignal.t0_2;
import com.onesignal.z3_2;
import i7.b_2;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;
import k7.*;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {
    /**
     * A doubleclick.net click URL with an adurl, so new parameters must be inserted before
     * "&adurl=".
     */
    static final String G = "https://googleads.g.doubleclick.net/aclk?x=1&adurl=http://a.b/";
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();
    final List<JSONObject> args = new ArrayList<>();
    /**
     * Collects both outcomes in one list: error strings from p and URL lists from P1.
     */
    final i40 cb = new i40() {
        public void p(String e) { got.add(e); }
        public void P1(List u) { got.add(u); }
    };
    final b_2<View> view = new b_2<>(new View(ctx));

    yx0 engine(String nas) {
        // A null nas makes the engine fail with the message "js"; otherwise it answers {"nas":
        // nas}. Each call records its JSON arguments in args.
        return (n, j) -> { args.add(j); return nas == null ? f02.E(new Exception("js")) : f02.D(new JSONObject(Map.of("nas", nas))); };
    }

    AdWebViewHolder holder(String ms, yx0... engines) {
        lk1 pool = new lk1();
        for (yx0 e : engines) pool.a.add(f02.D(e));
        // Runnable::run runs every task on the calling thread, so get() never waits.
        return new AdWebViewHolder(ctx, new rb(ms == null ? null : (c, v) -> ms), pool, Runnable::run);
    }

    @After
    public void reset() throws Exception {
        // Clears the recorded failures and the static preference store, so no test sees another
        // test's state.
        j6.r_2.B.g.failures.clear();
        Field f = z3_2.class.getDeclaredField("store");
        f.setAccessible(true);
        ((Map) f.get(null)).clear();
    }

    @Test
    public void job1ClickUrl() throws Exception {
        AdWebViewHolder h = holder("M S", engine("N"));
        h.pingEnabled = true;
        Uri out = (Uri) h.reportClick(Uri.parse(G), view, cb).get();
        assertEquals("M S", out.getQueryParameter("ms"));
        assertEquals("N", out.getQueryParameter("nas"));
        assertTrue(out.toString().endsWith("&adurl=http://a.b/"));
        assertTrue(args.get(0).has("click_signal"));
        assertEquals(List.of(List.of(out)), got);
        // With pinging on, one click is counted once and pinged once, carrying ping=1.
        assertEquals(1, h.reportedClickCount.get());
        assertEquals(1, h.urlPinger.urls.size());
        assertEquals("1", Uri.parse(h.urlPinger.urls.get(0)).getQueryParameter("ping"));
        got.clear();
        // Without an ms value the ms step fails, so the callback gets the spam-signal error and
        // nothing is counted.
        h = holder(null, engine("N"));
        h.reportClick(Uri.parse(G), view, cb);
        assertEquals(List.of("Internal error: Failed to append spam signals to click url."), got);
        assertEquals(0, h.reportedClickCount.get());
    }

    @Test
    public void clickRules() throws Exception {
        // not a Google host: reported as it is, not counted or pinged; the JS engine not asked
        AdWebViewHolder h = holder("M", engine("N"));
        h.pingEnabled = true;
        for (String s : new String[] {"https://google.com.evil.net/a", "http://google/a", "https://example.com/?adurl=x", "file:///x"}) {
            Uri u = Uri.parse(s);
            // A rejected URL comes back as the same Uri object and reaches the callback unchanged.
            assertSame(u, h.reportClick(u, view, cb).get());
            assertEquals(List.of(u), got.remove(0));
        }
        assertEquals(0, h.reportedClickCount.get() + h.urlPinger.urls.size() + args.size());
        // pinging off, other flag name, "?adurl" first, empty "nas" adds nothing
        h = holder("M", engine(""));
        h.flagParamName = "f";
        Uri out = (Uri) h.reportClick(Uri.parse("http://www.google.com/c?adurl=z"), view, cb).get();
        // "?adurl=" is used when there is no "&adurl=", so ms goes right after "?". The empty nas
        // adds nothing, and with pinging off no ping is sent.
        assertEquals("http://www.google.com/c?ms=M&adurl=z", out.toString());
        assertTrue(h.urlPinger.urls.isEmpty());
        h.pingEnabled = true;
        h.reportClick(Uri.parse("http://www.google.com/c"), view, cb);
        // With the flag renamed, the ping carries f=1; this URL has no adurl, so ms is appended at
        // the end.
        assertEquals("http://www.google.com/c?ms=M&f=1", h.urlPinger.urls.get(0));
    }

    @Test
    public void job2ImpressionUrls() throws Exception {
        AdWebViewHolder h = holder("M", engine("N"));
        List<Uri> in = List.of(Uri.parse("https://www.google.com/i"), Uri.parse("https://a.com/i"), Uri.parse(G));
        List<Uri> out = (List<Uri>) h.reportImpressions(in, view, cb).get();
        assertEquals(List.of(out), got);
        assertEquals("https://www.google.com/i?ms=M&nas=N", out.get(0).toString());
        // The non-Google entry keeps its place and is the same object.
        assertSame(in.get(1), out.get(1));
        assertEquals("https://googleads.g.doubleclick.net/aclk?x=1&ms=M&nas=N&adurl=http://a.b/", out.get(2).toString());
        // Impression signals are asked for without click_signal, and these impressions are neither
        // counted nor pinged.
        assertFalse(args.get(0).has("click_signal"));
        assertEquals(0, h.reportedClickCount.get() + h.urlPinger.urls.size());
        got.clear();
        // An empty ms fails the view signals, and an empty URL list fails with its own message;
        // both errors arrive in call order.
        holder("", engine("N")).reportImpressions(in, view, cb);
        holder("M").reportImpressions(List.of(), view, cb);
        assertEquals(List.of("Internal error: Failed to get view signals.", "Internal error: Empty impression URLs result."), got);
    }

    @Test
    public void job3EnginePool() throws Exception {
        yx0 a = engine(null), b = engine("N");
        AdWebViewHolder h = holder("M", a, b);
        // Engine a fails first, so nas is missing but ms is still added, and the failure is logged
        // under the tag "Ads" with the "js" exception.
        Uri out = (Uri) h.reportClick(Uri.parse(G), view, cb).get();
        assertNull(out.getQueryParameter("nas"));
        assertEquals("M", out.getQueryParameter("ms"));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.throwable != null && "js".equals(l.throwable.getMessage())));
        // The used engine goes back to the front, so the pool still holds both engines with a
        // first again.
        assertEquals(2, h.enginePool.a.size());
        assertSame(a, h.enginePool.a.peekFirst().get());
        // an empty pool: no "nas", no failure
        h.enginePool.a.clear();
        assertEquals("M", ((Uri) h.reportClick(Uri.parse(G), view, cb).get()).getQueryParameter("ms"));
        assertTrue(h.enginePool.a.isEmpty());
    }

    @Test
    public void job4InfluenceSignals() {
        SignalCallback s = new SignalCallback(new bs(), new com.onesignal.x1_2(), new gb.k_2());
        // APP_CLOSE yields no signals and APP_OPEN yields two; other actions get only the second
        // of those two.
        assertTrue(s.getSignalsForAction(m_2.APP_CLOSE).isEmpty());
        List open = s.getSignalsForAction(m_2.APP_OPEN);
        assertTrue(open.get(0) instanceof fa.c_2 && open.get(1) instanceof fa.b_2 && open.size() == 2);
        List other = s.getSignalsForAction(m_2.NOTIFICATION_CLICK);
        assertEquals(List.of(open.get(1)), other);
        assertEquals("{\"from\":\"a\",\"to\":true}", new SignalCallback(new t0_2("a"), new t0_2(true), 3).toString());
    }

    @Test
    public void job5TasksAndWebViewCallback() throws Exception {
        List<Object> seen = new ArrayList<>();
        za_2 w = new za_2();
        qb0 q = new qb0();
        w.k = q;
        new SignalTask(null, w, 3).run();
        q.u = new ka0() { public void r() { seen.add("r"); } };
        // The first run comes before a listener is set, so only this second run adds "r".
        new SignalTask(null, w, 3).run();
        sm pinger = new sm();
        new SignalTask(new sh1() { public void d(sm p) { seen.add(p); } }, pinger, 4).run();
        new SignalTask(new pm1(pinger), "u", 5).run();
        y7.t_2 t = new y7.t_2();
        new SignalTask((y7.i_2) () -> 1, t, 7).run();
        // The listener records whether it runs while holding the lock on t.j; "2true" shows that
        // it does.
        t.k = r -> seen.add(r + "" + Thread.holdsLock(t.j));
        new SignalTask(t, (y7.i_2) () -> 2, 1, null).run();
        assertEquals(List.of("r", pinger, "2true"), seen);
        assertEquals(List.of("u"), pinger.urls);

        z6.t1_2 c = new z6.t1_2();
        ReentrantLock lock = (ReentrantLock) c.t;
        c.k = i -> seen.add("Y" + i + lock.isHeldByCurrentThread());
        c.j = new z6.x0() {
            public void a(android.os.Bundle b) {}
            public void b(x6.b_2 r) {}
            public void c(int i) { seen.add("c" + i + lock.isHeldByCurrentThread()); }
        };
        WebViewCallback v = new WebViewCallback(c);
        v.b(new x6.b_2(8));
        assertEquals(8, c.r.code);
        v.a(null);
        assertSame(x6.b_2.m, c.r);
        c.q = "q";
        v.c(4);
        assertTrue(c.s);
        v.c(5);
        // After the call with 5, every checked field is reset and the lock is free.
        assertFalse(c.s || c.r != null || c.q != null || lock.isLocked());
        // Entries 3 and 4 follow the three added by the SignalTask checks, and both ran with the
        // lock held.
        assertEquals(List.of("Y4true", "c5true"), seen.subList(3, 5));
        assertEquals("<x>", new WebViewCallback("x", 3).toString());
        assertEquals("SignalTask{" + v + "}", new SignalTask(null, v, 6).toString());
        WebViewCallback lang = new WebViewCallback(new bs(), 2);
        assertEquals("en", lang.f());
        // Once a language preference is stored, it replaces the default "en".
        z3_2.h(z3_2.a, "PREFS_OS_LANGUAGE", "de");
        assertEquals("de", lang.f());

        AdWebViewHolder h = holder("M");
        Exception boom = new Exception("no web view");
        // A failed engine future is recorded as a failure and pinged as action sgf, with its
        // message URL-encoded in sgf_reason.
        h.addEngine(f02.E(boom));
        assertEquals(List.of(boom), j6.r_2.B.g.failures);
        assertEquals("?action=sgf&sgf_reason=no%20web%20view", h.urlPinger.urls.get(0));
    }
}
