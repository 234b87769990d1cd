// Stand-in for the autobahn WebSocket client: hands on to org.java_websocket, callbacks on the main looper.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketConnection {
    private WebSocketClient client;

    public void connect(URI uri, WebSocketConnectionObserver observer) throws WebSocketException {
        String scheme = uri.getScheme();
        if (!"ws".equals(scheme) && !"wss".equals(scheme)) throw new WebSocketException("unsupported scheme: " + scheme);
        if (isConnected()) throw new WebSocketException("already connected");
        Handler main = new Handler(Looper.getMainLooper());
        client = new WebSocketClient(uri) {
            @Override public void onOpen(ServerHandshake h) { main.post(observer::onOpen); }
            @Override public void onMessage(String m) { main.post(() -> observer.onTextMessage(m)); }
            @Override public void onClose(int code, String reason, boolean remote) { main.post(() -> observer.onClose(code, reason)); }
            // Errors reach no observer method here, while autobahn reports a failed or lost
            // connection to the observer through onClose.
            @Override public void onError(Exception e) { }
        };
        client.connect();
    }

    public void sendTextMessage(String payload) { if (isConnected()) client.send(payload); }

    public boolean isConnected() { return client != null && client.isOpen(); }

    public void disconnect() { if (client != null) client.close(); }
}
