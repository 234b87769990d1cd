/*
 * Walks the app's screens: consent, gender choice, home tiles, server tiles, the interstitial
 * chain, banners and the app-open ad. Fake ad classes expose static fill flags that decide whether
 * loads succeed. reset() clears these flags, the app-open flag, the user type and the pq
 * singleton, because they survive between tests. The helpers start activities and drain the main
 * looper, read the next started intent, and in shown() check the loading dialog, optional ad
 * dialog and final navigation that follow showAd.
 */
package com.oblavo.kamocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.BannerView;
import adloader.AdLoader;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.q;
import app.ads.*;
import com.facebook.ads.InterstitialAd;
import com.oblavo.kamocall.Activity.*;
import com.oblavo.kamocall.Adsutil.*;
import com.oblavo.kamocall.LiveCall.ConnectLiveActivity;
import com.oblavo.kamocall.PrankCall_KARKA.KAMOConnectPrankActivity;
import config.AppConfig;
import java.time.Duration;
import java.util.List;
import k7.pq;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenFlowTest {
    @After
    public void reset() {
        InterstitialAd.fill = AdLoader.fill = f6.a_2.fill = BannerView.fill = false;
        KAMOAppOpenManager.isShowingAd = false;
        // userType goes back to "2", under which the s2 tile opens the prank countdown directly.
        AppConfig.userType = "2";
        ReflectionHelpers.setStaticField(pq.class, "instance", null);
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        // Runs tasks already queued on the main looper before the test looks at the screen.
        idle(0);
        return a;
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void opens(Activity a, Class<?> c) {
        assertEquals(c.getName(), next(a).getComponent().getClassName());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** After showAd: the loading dialog for 1.5 s, then (ad: an "Ad" screen until dismissed) the intent. */
    static void shown(Activity a, AdInterstitialManager m, boolean ad, Class<?> c) {
        assertTrue(m.loadingDialog.isShowing());
        // Checking at 1400 ms and again 100 ms later pins the hand-off between 1.4 and 1.5 s.
        idle(1400);
        assertNull(next(a));
        idle(100);
        assertFalse(m.loadingDialog.isShowing());
        if (ad) {
            Dialog d = ShadowDialog.getLatestDialog();
            assertNotSame(m.loadingDialog, d);
            assertTrue(d.isShowing());
            assertNull(next(a));
            // Dismissing the ad screen is what releases the pending intent.
            d.dismiss();
            idle(0);
        }
        opens(a, c);
    }

    @Test
    public void consent() throws Exception {
        KAMOPrivacyActivity a = start(KAMOPrivacyActivity.class);
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(a.termsWebView).getLastLoadedUrl());
        // Throws if the asset the web view loads is missing.
        a.getAssets().open("ppandtu.html").close();
        a.firstCheckBox.setChecked(true);
        // With only one box checked, the toast appears and nothing opens.
        click(a, R.id.accept_button);
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        assertFalse(a.isFinishing());
        a.secondCheckBox.setChecked(true);
        click(a, R.id.accept_button);
        assertEquals("accept", a.getSharedPreferences("MyPrefs", 0).getString("Privacy", null));
        opens(a, KAMOSlect_Gebder_Activity.class);
        assertTrue(a.isFinishing());

        // Back: a press, another 2.1 s later (both only warn), then one at once exits.
        a = start(KAMOPrivacyActivity.class);
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            a.onBackPressed();
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            // Pushing the last press 2.1 s into the past makes the next press count as a first
            // press again.
            a.lastBackPressTime -= 2100;
        }
        // Undoing the shift leaves the last press at just now, so the next press falls within the
        // window and exits.
        a.lastBackPressTime += 2100;
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void genderOpensTiles() {
        KAMOSlect_Gebder_Activity g = start(KAMOSlect_Gebder_Activity.class);
        click(g, R.id.male);
        opens(g, KAMOBhabi_Activity.class);
        click(g, R.id.female);
        opens(g, KAMOBhabi_Activity.class);
    }

    @Test
    public void homeTiles() {
        KAMOBhabi_Activity h = start(KAMOBhabi_Activity.class);
        assertEquals(h.getColor(R.color.colorPrimary), h.getWindow().getStatusBarColor());
        // Tile c opens directly; a, b and d go through the interstitial manager first, with no ad
        // to show.
        click(h, R.id.c);
        opens(h, KAMOActivity2.class);
        for (int id : new int[] {R.id.a, R.id.b, R.id.d}) {
            click(h, id);
            shown(h, h.interstitialManager, false, KAMOActivity2.class);
        }
    }

    @Test
    public void serverTiles() {
        KAMOActivity2 s = start(KAMOActivity2.class);
        click(s, R.id.s2);
        opens(s, KAMOConnectPrankActivity.class);
        for (int id : new int[] {R.id.s1, R.id.s3, R.id.s4}) {
            click(s, id);
            shown(s, s.interstitialManager, false, KAMOConnectPrankActivity.class);
        }
        // userType picks the s2 route. 1 opens the live call, 4 shows a dialog whose done button
        // opens the store, and 3 shows a toast and finishes.
        AppConfig.userType = "1";
        click(s, R.id.s2);
        opens(s, ConnectLiveActivity.class);
        AppConfig.userType = "4";
        click(s, R.id.s2);
        View done = ShadowDialog.getLatestDialog().findViewById(R.id.done);
        done.performClick();
        Intent i = next(s);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + AppConfig.appPackageId, i.getDataString());
        // No store app: the web store page instead.
        shadowOf(s.getApplication()).checkActivities(true);
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = r.activityInfo.name = "web";
        String web = "http://play.google.com/store/apps/details?id=" + AppConfig.appPackageId;
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), r);
        done.performClick();
        assertEquals(web, next(s).getDataString());
        AppConfig.userType = "3";
        click(s, R.id.s2);
        assertEquals("No User Found !", ShadowToast.getTextOfLatestToast());
        assertTrue(s.isFinishing());
        assertNull(next(s));
    }

    @Test
    public void interstitialChain() {
        KAMOBhabi_Activity h = start(KAMOBhabi_Activity.class);
        AdInterstitialManager m = h.interstitialManager;
        // No fill: primary -> fallback -> last resort all fail, the rewarded retry fails once more.
        assertFalse(m.fallbackAd.isAdLoaded() || m.lastResortAd.isAdLoaded());
        assertNull(m.rewardedAd);
        m.showAd(new Intent(h, KAMOActivity2.class));
        shown(h, m, false, KAMOActivity2.class);

        // With interstitial fill on, loading the last-resort ad lets the next showAd display an ad
        // dialog.
        InterstitialAd.fill = true;
        m.lastResortAd.loadAd();
        idle(0);
        m.showAd(new Intent(h, KAMOActivity2.class));
        shown(h, m, true, KAMOActivity2.class);
        assertTrue(m.lastResortAd.isAdLoaded());
        m.fallbackAd.loadAd();
        idle(0);
        m.showAd(new Intent(h, KAMOActivity2.class));
        shown(h, m, true, KAMOActivity2.class);
        assertTrue(m.fallbackAd.isAdLoaded());

        // A screen created while fill is on has no fallback at all and shows its loaded primary
        // ad.
        h = start(KAMOBhabi_Activity.class);
        m = h.interstitialManager;
        assertNull(m.fallbackAd);
        m.showAd(new Intent(h, KAMOActivity2.class));
        shown(h, m, true, KAMOActivity2.class);
        assertTrue(m.primaryAd.isAdLoaded());

        // With only the rewarded loader filled, each showAd shows an ad and swaps in a new loader
        // for next time.
        InterstitialAd.fill = false;
        AdLoader.fill = true;
        h = start(KAMOBhabi_Activity.class);
        m = h.interstitialManager;
        for (int i = 0; i < 2; i++) {
            AdLoader r = m.rewardedAd;
            m.showAd(new Intent(h, KAMOActivity2.class));
            shown(h, m, true, KAMOActivity2.class);
            assertNotSame(r, m.rewardedAd);
        }
    }

    @Test
    public void bannersAndNativeSlot() {
        ViewGroup n = start(KAMOBhabi_Activity.class).findViewById(R.id.native_ad);
        ViewGroup b = start(KAMOActivity2.class).findViewById(R.id.adMobView11);
        // With BannerView fill off, both ad slots are hidden; with it on, each slot shows a
        // BannerView as its first child.
        assertEquals(View.GONE, n.getVisibility());
        assertEquals(View.GONE, b.getVisibility());
        BannerView.fill = true;
        n = start(KAMOBhabi_Activity.class).findViewById(R.id.native_ad);
        KAMOActivity2 s = start(KAMOActivity2.class);
        for (ViewGroup g : new ViewGroup[] {n, s.findViewById(R.id.adMobView11)}) {
            assertEquals(View.VISIBLE, g.getVisibility());
            assertTrue(g.getChildAt(0) instanceof BannerView);
        }
        // The banner image opens AppConfig.bannerLink in a viewer.
        click(s, R.id.banner_image);
        Intent i = next(s);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(AppConfig.bannerLink, i.getDataString());
    }

    @Test
    public void appOpenAd() {
        // The application class has already set up this singleton with an InitializationListener;
        // reset() clears it so each test starts from a fresh one.
        pq p = pq.b();
        assertTrue(RuntimeEnvironment.getApplication() instanceof KAMOApplicationClass);
        assertTrue(p.d && p.g != null && p.a.get(0) instanceof InitializationListener);
        // The app-open manager is read reflectively from the adapters field of q.q.n.
        List<?> adapters = ReflectionHelpers.getField(q.q.n, "adapters");
        KAMOAppOpenManager m = ((KAMOAppOpenManager_LifecycleAdapter) adapters.get(0)).owner;

        ActivityController<KAMOSlect_Gebder_Activity> c = Robolectric.buildActivity(KAMOSlect_Gebder_Activity.class).setup();
        idle(0);
        assertNull(m.appOpenAd);
        f6.a_2.fill = true;
        // Coming back from the background with fill on loads an app-open ad but shows nothing yet.
        c.pause().stop().restart().resume();
        idle(0);
        assertNotNull(m.appOpenAd);
        assertNull(ShadowDialog.getLatestDialog());
        f6.a_2 ad = m.appOpenAd;
        // The next return shows the ad as a dialog over the current activity.
        c.pause().stop().restart().resume();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && KAMOAppOpenManager.isShowingAd);
        assertSame(c.get(), ((ContextWrapper) d.getContext()).getBaseContext());
        d.dismiss();
        idle(0);
        assertFalse(KAMOAppOpenManager.isShowingAd);
        // Dismissing it clears the showing flag and loads a new ad in its place.
        assertNotNull(m.appOpenAd);
        assertNotSame(ad, m.appOpenAd);
    }
}
