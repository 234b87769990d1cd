/*
 * Covers the prank-call flow. The countdown screen types a message, can fetch a video list, and
 * then opens the call screen. The call screen plays the clip with a camera inset and toggle
 * controls. Timing comes from advancing the paused main looper with idle(), while await() also
 * sleeps so network work on other threads can finish. countdown(path) serves a local HTTP server
 * and stores its encrypted URL in static config; reset() undoes those statics and stops the
 * server. call() registers fake cameras and media info so that camera opens and playback succeed.
 */
package com.oblavo.kamocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblavo.kamocall.PrankCall_KARKA.KAMOConnectPrankActivity;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import prank.PrankCallActivity;
import security.CryptoKeys;

@RunWith(RobolectricTestRunner.class)
public class PrankCallTest {
    HttpServer server;
    /**
     * Body of the last request the local server received, checked for the token parameter.
     */
    String body;

    @After
    public void reset() {
        // The token fields and key are statics that outlive a test, so the values set by
        // countdown(path) are replaced here.
        AppConfig.tokenHead = AppConfig.tokenTail = "";
        CryptoKeys.aesKey = new byte[16];
        if (server != null) server.stop(0);
    }

    /**
     * Advances the main looper clock by ms, running every task that falls due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), running due main-thread tasks between
     * sleeps, then fails if the condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(android.app.Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** The countdown; with a path, its list URL is a local server's, given as the cipher. */
    ActivityController<KAMOConnectPrankActivity> countdown(String path) throws Exception {
        if (path != null) {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                // /list answers a two-URL JSON list, /err a 500, and any other path the non-JSON
                // text oops with status 200.
                server.createContext("/", ex -> {
                    String p = ex.getRequestURI().getPath();
                    body = new String(ex.getRequestBody().readAllBytes());
                    byte[] b = (p.equals("/list") ? "{\"data\":[\"http://v/1.mp4\",\"http://v/2.mp4\"]}" : "oops").getBytes();
                    ex.sendResponseHeaders(p.equals("/err") ? 500 : 200, b.length);
                    ex.getResponseBody().write(b);
                    ex.close();
                });
                server.start();
            }
            byte[] key = "0123456789abcdef".getBytes();
            // The server URL is encrypted with AES/ECB and PKCS5 padding under the test key, then
            // hex-encoded. The same key goes into CryptoKeys.aesKey below.
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte x : c.doFinal(("http://127.0.0.1:" + server.getAddress().getPort() + path).getBytes())) {
                hex.append(String.format("%02x", x));
            }
            // The hex string is split after 10 characters across the two config fields.
            AppConfig.tokenHead = hex.substring(0, 10);
            AppConfig.tokenTail = hex.substring(10);
            CryptoKeys.aesKey = key;
        }
        return Robolectric.buildActivity(KAMOConnectPrankActivity.class);
    }

    @Test
    public void countdownTypesThenOpensCallWithBuiltInUrl() throws Exception {
        // Robolectric draws a 15 ms frame after each text change: the first tick shows 4985 ms as "4",
        // and the typing steps come every 280 + 15 ms.
        KAMOConnectPrankActivity a = countdown(null).setup().get();
        assertEquals("4", text(a, R.id.timer_txt));
        idle(600);
        assertEquals("C", text(a, R.id.countdown));
        idle(500);
        // At 1100 ms the timer shows 3, counting down once per second.
        assertEquals("3", text(a, R.id.timer_txt));
        idle(3100);
        // By 4200 ms the typed message is complete.
        assertEquals("Connecting...", text(a, R.id.countdown));
        idle(900);
        assertEquals("00:00", text(a, R.id.timer_txt));
        // At 5100 ms the timer reads 00:00, but the call opens only in the following second.
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(1000);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PrankCallActivity.class.getName(), i.getComponent().getClassName());
        // With no path set, the built-in clip URL is passed as the Random extra.
        assertTrue(i.getStringExtra("Random").startsWith("https://media.example/prank/clip"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOrPauseCancelsCountdown() throws Exception {
        // k 0 presses back and k 1 pauses. Either way the timer stays at 4 through 7 s, nothing
        // starts and the screen finishes.
        for (int k = 0; k < 2; k++) {
            ActivityController<KAMOConnectPrankActivity> c = countdown(null).setup();
            if (k == 0) c.get().onBackPressed(); else c.pause();
            idle(7000);
            assertEquals("4", text(c.get(), R.id.timer_txt));
            assertNull(shadowOf(c.get()).getNextStartedActivity());
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void cipheredListIsFetchedAndOpensCall() throws Exception {
        KAMOConnectPrankActivity a = countdown("/list").setup().get();
        // ready turns true once the fetched list has been read.
        await(() -> a.ready);
        assertEquals(List.of("http://v/1.mp4", "http://v/2.mp4"), a.videoUrls);
        // The request is sent as a form body beginning with the token parameter.
        assertTrue(body.startsWith("token=YOUR_API_TOKEN"));
        idle(6000);
        // The started call gets one of the fetched URLs.
        assertTrue(a.videoUrls.contains(shadowOf(a).getNextStartedActivity().getStringExtra("Random")));
    }

    @Test
    public void serverErrorOrBadJsonStaysOnZero() throws Exception {
        for (String p : new String[] {"/err", "/bad"}) {
            ActivityController<KAMOConnectPrankActivity> c = countdown(p);
            c.get().ready = true; // marker, before the request: the answer must set it back to false
            KAMOConnectPrankActivity a = c.setup().get();
            await(() -> !a.ready);
            idle(6000);
            // The countdown still reaches zero, but with no list it starts nothing.
            assertEquals("00:00", text(a, R.id.timer_txt));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    static ActivityController<PrankCallActivity> call() { return call(1); }

    /**
     * Puts the back camera at the other id and the front one at frontId. It also gives the clip a
     * 9000 ms duration so the player can start and later complete.
     */
    static ActivityController<PrankCallActivity> call(int frontId) {
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1 - frontId, back);
        ShadowCamera.addCameraInfo(frontId, front);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://v/1.mp4"), new ShadowMediaPlayer.MediaInfo(9000, 100));
        return Robolectric.buildActivity(PrankCallActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PrankCallActivity.class).putExtra("Random", "http://v/1.mp4")).setup();
    }

    static int click(android.app.Activity a, int id) {
        ImageView v = a.findViewById(id);
        v.performClick();
        // Returns the resource id of the drawable the click left on the button, so its toggled
        // icon can be checked.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void videoCallPlaysWithCameraInsetAndControls() {
        ActivityController<PrankCallActivity> c = call();
        PrankCallActivity a = c.get();
        idle(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.player.mediaPlayer).getState());
        assertEquals(View.GONE, a.findViewById(R.id.adMobView11).getVisibility()); // banner loaded: no fill
        ViewGroup.LayoutParams p = a.previewLayout.getLayoutParams();
        assertEquals(96, p.width); // 30 % of 320 px
        assertEquals(144, p.height);
        Camera front = a.camera;
        // Swipe opens the back camera (id 0), releases the front one and hands the new camera to
        // the preview. A second swipe returns to id 1.
        click(a, R.id.swipe);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isReleased());
        assertSame(a.camera, a.cameraPreview.camera);
        click(a, R.id.swipe);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Hiding the inset removes the preview view and shows the opposite toggle; showing it puts
        // the same preview back.
        click(a, R.id.visibleCall);
        assertEquals(0, a.previewLayout.getChildCount());
        assertEquals(View.VISIBLE, a.unvisibleCallView.getVisibility());
        click(a, R.id.unvisibleCall);
        assertSame(a.cameraPreview, a.previewLayout.getChildAt(0));
        assertEquals(View.VISIBLE, a.visibleCallView.getVisibility());
        assertEquals(R.drawable.mute_mic, click(a, R.id.unmuteCall));
        assertEquals(R.drawable.unmute_mic, click(a, R.id.unmuteCall));
        // Speaker mute sets the volume to 0, and the next click restores the earlier 0.4.
        a.player.setVolume(0.4f);
        assertEquals(R.drawable.mute_speaker, click(a, R.id.speakerCall));
        assertEquals(0f, a.player.volume, 0);
        assertEquals(R.drawable.unmute_speaker, click(a, R.id.speakerCall));
        assertEquals(0.4f, a.player.volume, 0);
        Camera cam = a.camera;
        // Pausing releases the camera; resuming opens a new one and gives it to the same preview.
        c.pause();
        assertTrue(shadowOf(cam).isReleased());
        c.resume();
        assertSame(a.camera, a.cameraPreview.camera);
        assertFalse(shadowOf(a.camera).isReleased());
        assertFalse(a.isFinishing());
        // Once the clip's 9000 ms have run, the call screen finishes.
        idle(9000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void insetOpensTheFrontCameraWhateverItsId() {
        ActivityController<PrankCallActivity> c = call(0);
        // With the front camera at id 0, the inset opens 0, and opens it again after pause and
        // resume.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        c.pause().resume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void reportHangUpOrBackEndTheCall() {
        PrankCallActivity a = call().get();
        a.findViewById(R.id.privacy).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // reno closes the report dialog and the call keeps running. A second report answered with
        // reyes toasts, releases the player and ends the call.
        d.findViewById(R.id.reno).performClick();
        assertFalse(d.isShowing() || a.isFinishing());
        a.findViewById(R.id.privacy).performClick();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.reyes).performClick();
        assertFalse(d.isShowing());
        assertEquals("User block", ShadowToast.getTextOfLatestToast());
        assertTrue(a.player.released && a.isFinishing());
        a = call().get();
        a.findViewById(R.id.disconectCall).performClick();
        // Hang-up leaves the player in END state and finishes the screen.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.player.mediaPlayer).getState());
        assertTrue(a.isFinishing());
        a = call().get();
        a.onBackPressed();
        assertTrue(a.player.released && a.isFinishing());
    }
}
