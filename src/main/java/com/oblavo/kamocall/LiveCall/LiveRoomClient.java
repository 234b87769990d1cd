/*
 * POSTs a join request with Volley and parses the JSON answer into the initiator flag and
 * signalling parameters. It then posts a join task to the main looper. Any failure sets roomState
 * to 3 and shows the message on the screen. The WebSocket client is created in the constructor, so
 * disconnect has an object to call even if no join finished.
 */
package com.oblavo.kamocall.LiveCall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import call.CallSettings;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Joins a room on the room server and hands the answer to LiveRoomJoinTask on the main looper.
 * roomState: 0 new, 1 joining, 2 connected, 3 error. events is the screen, a CallLiveActivity.
 */
public final class LiveRoomClient {
    public CallSignaling.RoomParameters roomParameters;
    public int roomState;
    public CallSignaling.SignalingParameters signalingParameters;
    public final Activity events;
    public final WsChannelClient wsClient;

    public LiveRoomClient(Activity events, CallSignaling.RoomParameters roomParameters) {
        this.events = events;
        this.roomParameters = roomParameters;
        this.wsClient = new WsChannelClient(this);
    }

    /** POSTs to roomUrl/join/roomId. */
    public void connectToRoom() {
        roomState = 1;
        String url = roomParameters.roomUrl + "/join/" + roomParameters.roomId;
        Volley.newRequestQueue(events).add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onJoinAnswer(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                reportError("Room connection error: " + error);
            }
        }));
    }

    public void onJoinAnswer(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String result = json.optString("result");
            // A missing "result" reads as an empty string and is rejected like any other value
            // that is not SUCCESS.
            if (!"SUCCESS".equals(result)) {
                reportError("Room response error: " + result);
                return;
            }
            // The initiator flag is stored process-wide before the join task runs. A missing field
            // makes getBoolean or getString throw JSONException, which the catch reports.
            CallSettings.initiator = json.getBoolean("is_initiator");
            CallSignaling.SignalingParameters signaling = new CallSignaling.SignalingParameters(json.getString("client_id"),
                    json.getString("wss_url"), json.isNull("offer_sdp") ? null : json.getString("offer_sdp"));
            // A JSON null offer_sdp becomes Java null, meaning no offer waits in the room.
            new Handler(Looper.getMainLooper()).post(new LiveRoomJoinTask(new LiveCallHolder(this), signaling));
        } catch (JSONException e) {
            reportError("Room response error: " + e.getMessage());
        }
    }

    public void applyRoomParameters(CallSignaling.RoomParameters parameters) {
        this.roomParameters = parameters;
    }

    public void reportError(String message) {
        // events is cast here, so the client must be built with a CallLiveActivity.
        roomState = 3;
        ((CallLiveActivity) events).onChannelError(message);
    }

    public void disconnect() {
        wsClient.disconnect();
    }
}
