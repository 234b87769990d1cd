/*
 * Drives the live-call screens against a local RoomServer, started fresh on free ports for each
 * test. up() points AppConfig at the server; down() stops it and puts back the room URL, room id
 * and CallSettings flags, since these statics are shared by every test. open() runs the connect
 * screen, follows the activity it starts and returns the call screen. Each test then polls with
 * PrankCallTest.await until the client reaches a room state, and checks the status text.
 */
package com.oblavo.kamocall;

import static com.oblavo.kamocall.PrankCallTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import call.CallSettings;
import com.oblavo.kamocall.LiveCall.CallLiveActivity;
import com.oblavo.kamocall.LiveCall.ConnectLiveActivity;
import config.AppConfig;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import roomserver.RoomServer;

@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {
    /**
     * Values as they were when the test instance was built, restored in down().
     */
    final String url = AppConfig.roomServerUrl, room = AppConfig.roomId;
    RoomServer s;

    @Before
    public void up() throws Exception {
        // Port 0 for both lets the system pick free ports; the HTTP port is read back after start.
        s = new RoomServer(0, 0);
        s.start();
        AppConfig.roomServerUrl = "http://127.0.0.1:" + s.getHttpPort();
    }

    @After
    public void down() throws Exception {
        s.stop();
        AppConfig.roomServerUrl = url;
        AppConfig.roomId = room;
        CallSettings.useWebSocket = CallSettings.initiator = false;
    }

    /** The live tile's screen, then the call screen it opens. */
    static CallLiveActivity open(String roomId) {
        AppConfig.roomId = roomId;
        ConnectLiveActivity c = Robolectric.buildActivity(ConnectLiveActivity.class).setup().get();
        Intent i = shadowOf(c).getNextStartedActivity();
        // The connect screen only forwards, so it must be finishing once it has started the call
        // screen.
        assertTrue(c.isFinishing());
        return Robolectric.buildActivity(CallLiveActivity.class, i).setup().get();
    }

    static String status(CallLiveActivity a) { return ((TextView) a.findViewById(R.id.live_status)).getText().toString(); }

    @Test
    public void joinShowsConnected() throws Exception {
        CallLiveActivity a = open("r1");
        // State 2 goes with the connected status text here, and state 3 with the error texts in
        // the other tests.
        await(() -> a.client.roomState == 2);
        assertEquals("Connected to room r1", status(a));
        assertEquals("1", a.client.signalingParameters.clientId);
    }

    @Test
    public void webSocketChannelRegisters() throws Exception {
        CallSettings.useWebSocket = true;
        CallLiveActivity a = open("r2");
        // Waits for websocket state 3 and for the server to have recorded a registration, given as
        // room/client id.
        await(() -> a.client.wsClient.state == 3 && !s.registers().isEmpty());
        assertEquals(List.of("r2/1"), s.registers());
    }

    @Test
    public void loopbackRoomBusyWhenNotInitiator() throws Exception {
        CallLiveActivity first = open("loopback1");
        await(() -> status(first).startsWith("Connected"));
        // A second join of the same loopback room, while not the initiator, ends in state 3 with
        // the busy message.
        CallLiveActivity second = open("loopback1");
        await(() -> second.client.roomState == 3);
        assertEquals("Loopback room is busy.", status(second));
    }

    @Test
    public void unreachableServerShowsError() throws Exception {
        // Nothing is expected to listen on port 1, so the join fails with a connection error.
        AppConfig.roomServerUrl = "http://127.0.0.1:1";
        CallLiveActivity a = open("r4");
        await(() -> a.client.roomState == 3);
        assertTrue(status(a), status(a).startsWith("Room connection error: "));
    }
}
