// Stand-in for the autobahn WebSocket client's connect exception.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) { super(message); }
}
