/*
 * Tracks the state of the WebSocket signalling channel. It sends the register command once the
 * room and client ids are known and the socket is open, whichever happens second. Errors set state
 * 5 and go up to LiveRoomClient.reportError.
 */
package com.oblavo.kamocall.LiveCall;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebSocket signalling channel. state: 1 new, 2 open, 3 registered, 4 closed, 5 error.
 * LiveRoomJoinTask opens the connection; register sends once it is open.
 */
public final class WsChannelClient {
    public final LiveRoomClient client;
    public int state = 1;
    public String wsUrl;
    public boolean closed;
    public WebSocketConnection connection;
    public WsObserver observer;
    public String roomId;
    public String clientId;

    public WsChannelClient(LiveRoomClient client) {
        this.client = client;
    }

    public void register(String roomId, String clientId) {
        this.roomId = roomId;
        this.clientId = clientId;
        // Before the socket opens, only the ids are kept; WsObserver.onOpen sends them later.
        if (state == 2) {
            sendRegister();
        }
    }

    public void sendRegister() {
        try {
            connection.sendTextMessage(new JSONObject().put("cmd", "register").put("roomid", roomId)
                    .put("clientid", clientId).toString());
            // State 3 is set only after sendTextMessage returns without throwing.
            state = 3;
        } catch (JSONException e) {
            reportError("WebSocket register JSON error: " + e.getMessage());
        }
    }

    public void reportError(String message) {
        state = 5;
        client.reportError(message);
    }

    public void disconnect() {
        // When no connection was ever made, only the closed flag changes.
        closed = true;
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Moves the state on open and close; reports an "error" field the server sends. */
    public final class WsObserver implements WebSocketConnectionObserver {
        @Override
        public void onOpen() {
            state = 2;
            // roomId stays null until register runs, so an early open waits for register to send.
            if (roomId != null) {
                sendRegister();
            }
        }

        @Override
        public void onClose(int code, String reason) {
            state = 4;
        }

        @Override
        public void onTextMessage(String message) {
            try {
                String error = new JSONObject(message).optString("error");
                // A message without an "error" field gives an empty string and is otherwise
                // ignored.
                if (!error.isEmpty()) {
                    reportError("WebSocket error message: " + error);
                }
            } catch (JSONException e) {
                reportError("WebSocket message JSON error: " + e.getMessage());
            }
        }
    }
}
