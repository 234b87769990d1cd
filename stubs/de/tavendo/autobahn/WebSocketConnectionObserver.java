// Stand-in for the autobahn WebSocket client's observer: called on the main looper.
package de.tavendo.autobahn;

public interface WebSocketConnectionObserver {
    void onOpen();

    void onClose(int code, String reason);

    void onTextMessage(String payload);
}
