package com.oblavo.kamocall.LiveCall;

import call.CallSettings;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Runs once the room's signaling parameters arrive. A null result does nothing, and a loopback
 * room that is already taken is reported as an error. Otherwise the parameters are stored and the
 * room state becomes 2. Without WebSocket the activity is told directly; with WebSocket the
 * channel is opened if its state is 1, then registered with the room and client ids.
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
            LiveRoomClient client = holder.controller;
            CallSignaling.RoomParameters parameters = client.roomParameters;
            // A loopback room counts as busy when this side is not the initiator or an offer
            // already exists. For example, an initiator with a null offerSdp goes on.
            if (parameters.loopback && (!CallSettings.initiator || signaling.offerSdp != null)) {
                client.reportError("Loopback room is busy.");
            } else {
                client.applyRoomParameters(parameters);
                client.applyRoomParameters(client.roomParameters);
                client.roomState = 2;
                client.signalingParameters = signaling;
                // Without WebSocket signaling this side becomes the initiator before the activity
                // is told it is connected.
                if (!CallSettings.useWebSocket) {
                    CallSettings.initiator = true;
                    ((CallLiveActivity) client.events).onConnectedToRoom(signaling);
                } else {
                    WsChannelClient channel = client.wsClient;
                    String wssUrl = signaling.wssUrl;
                    // A new connection is made only when the channel's state is 1; in every case
                    // registration below still runs.
                    if (channel.state == 1) {
                        channel.wsUrl = wssUrl;
                        channel.closed = false;
                        channel.connection = new WebSocketConnection();
                        channel.observer = channel.new WsObserver();
                        try {
                            // Connect and URI errors are turned into messages on the channel and
                            // are not thrown further.
                            channel.connection.connect(new URI(channel.wsUrl), channel.observer);
                        } catch (WebSocketException e) {
                            StringBuilder message = android.support.v4.media.d_2.b("WebSocket connection error: ");
                            message.append(e.getMessage());
                            channel.reportError(message.toString());
                        } catch (URISyntaxException e) {
                            StringBuilder message = android.support.v4.media.d_2.b("URI error: ");
                            message.append(e.getMessage());
                            channel.reportError(message.toString());
                        }
                    }
                    client.wsClient.register(client.roomParameters.roomId, signaling.clientId);
                }
            }
        }
    }
}
