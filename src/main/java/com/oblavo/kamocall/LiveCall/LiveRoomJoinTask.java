package com.oblavo.kamocall.LiveCall;

import call.CallSettings;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Applies the room response held in room to the holder's client and starts signaling. A null room
 * does nothing.
 */
public final class LiveRoomJoinTask implements Runnable {
    public final LiveCallHolder holder;
    public final CallSignaling.SignalingParameters room;

    public LiveRoomJoinTask(LiveCallHolder holder, CallSignaling.SignalingParameters room) {
        this.holder = holder;
        this.room = room;
    }

    @Override
    public final void run() {
        CallSignaling.SignalingParameters signaling = this.room;
        if (signaling != null) {
            LiveRoomClient lbclPeerConnection = holder.controller;
            CallSignaling.RoomParameters parameters = lbclPeerConnection.roomParameters;
            // A loopback room is accepted only when this side is the initiator and no offer SDP is
            // present. Otherwise an error is reported and no client state changes.
            if (parameters.loopback && (!CallSettings.initiator || signaling.offerSdp != null)) {
                lbclPeerConnection.reportError("Loopback room is busy.");
            } else {
                lbclPeerConnection.applyRoomParameters(parameters);
                CallSignaling.RoomParameters currentParameters = lbclPeerConnection.roomParameters;
                String str = currentParameters.roomUrl;
                lbclPeerConnection.applyRoomParameters(currentParameters);
                lbclPeerConnection.roomState = 2;
                lbclPeerConnection.signalingParameters = signaling;
                // Without WebSocket, this side becomes the initiator and the activity is told of
                // the connection directly.
                if (!CallSettings.useWebSocket) {
                    CallSettings.initiator = true;
                    ((CallLiveActivity) lbclPeerConnection.events).onConnectedToRoom(signaling);
                } else {
                    WsChannelClient wSChannelClient = lbclPeerConnection.wsClient;
                    String str2 = signaling.wssUrl;
                    // A connection is opened only when the channel is in state 1. Connect errors
                    // are reported rather than thrown, so register below still runs after a failed
                    // connect.
                    if (wSChannelClient.state == 1) {
                        wSChannelClient.wsUrl = str2;
                        wSChannelClient.closed = false;
                        wSChannelClient.connection = new WebSocketConnection();
                        wSChannelClient.observer = wSChannelClient.new WsObserver();
                        try {
                            wSChannelClient.connection.connect(new URI(wSChannelClient.wsUrl), wSChannelClient.observer);
                        } catch (WebSocketException e) {
                            StringBuilder b = android.support.v4.media.d_2.b("WebSocket connection error: ");
                            b.append(e.getMessage());
                            wSChannelClient.reportError(b.toString());
                        } catch (URISyntaxException e2) {
                            StringBuilder b2 = android.support.v4.media.d_2.b("URI error: ");
                            b2.append(e2.getMessage());
                            wSChannelClient.reportError(b2.toString());
                        }
                    }
                    // Registers with the room id and this client's id whether or not a new
                    // connection was just opened.
                    lbclPeerConnection.wsClient.register(lbclPeerConnection.roomParameters.roomId, signaling.clientId);
                }
            }
        }
    }
}
