/*
 * Builds a LiveRoomClient from the intent's room URL and id, using AppConfig's value for each one
 * that is missing, then starts the join and shows its progress in a status line.
 * LiveRoomClient.reportError calls onChannelError, so failures replace the status text.
 */
package com.oblavo.kamocall.LiveCall;

import android.os.Bundle;
import android.widget.TextView;

import com.oblavo.kamocall.R;

import compat.BaseCompatActivity;

import config.AppConfig;

/**
 * Joins the room named in the intent (AppConfig's room when absent) and shows the state.
 */
public class CallLiveActivity extends BaseCompatActivity {
    public static final String EXTRA_ROOM_URL = "roomUrl";
    public static final String EXTRA_ROOM_ID = "roomId";

    public TextView status;
    public LiveRoomClient client;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kamo_live_call);
        status = (TextView) findViewById(R.id.live_status);
        String url = getIntent().getStringExtra(EXTRA_ROOM_URL);
        String roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        if (url == null) {
            url = AppConfig.roomServerUrl;
        }
        if (roomId == null) {
            roomId = AppConfig.roomId;
        }
        // The loopback flag comes from the room id alone: "loopback-1" gives true, and the default
        // "kamo-room" gives false.
        client = new LiveRoomClient(this, new CallSignaling.RoomParameters(url, roomId, roomId.startsWith("loopback")));
        status.setText("Connecting to room " + roomId);
        client.connectToRoom();
    }

    public void onConnectedToRoom(CallSignaling.SignalingParameters parameters) {
        status.setText("Connected to room " + client.roomParameters.roomId);
    }

    public void onChannelError(String message) {
        status.setText(message);
    }

    @Override
    public void onDestroy() {
        // Closes the WebSocket channel before the activity goes away.
        client.disconnect();
        super.onDestroy();
    }
}
