// Stand-in for the live call's room server: join over HTTP and a WebSocket channel, both on 127.0.0.1.
package roomserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * POST /join/ROOM: the first joiner is the initiator; a room holds two. A non-empty body is kept as the
 * offer for the next joiner. Answer: {"result","client_id","is_initiator","wss_url","offer_sdp"}.
 * The WebSocket takes {"cmd":"register","roomid","clientid"}; registers() lists "room/client" seen.
 * Start: java -cp CLASSES:Java-WebSocket.jar:slf4j-api.jar roomserver.RoomServer [httpPort [wsPort]]
 */
public final class RoomServer {
    private final Map<String, List<String>> rooms = new HashMap<>();
    private final Map<String, String> offers = new HashMap<>();
    private final List<String> registers = new CopyOnWriteArrayList<>();
    private final CountDownLatch wsStarted = new CountDownLatch(1);
    private final HttpServer http;
    private final WebSocketServer ws;
    private int nextClient = 1;

    public RoomServer(int httpPort, int wsPort) throws java.io.IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/join/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = "POST".equals(ex.getRequestMethod())
                    ? join(ex.getRequestURI().getPath().substring(6), body) : "{\"result\":\"BAD_METHOD\"}";
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", wsPort)) {
            @Override public void onOpen(WebSocket c, ClientHandshake h) { }
            @Override public void onClose(WebSocket c, int code, String reason, boolean remote) { }
            @Override public void onError(WebSocket c, Exception e) { }
            @Override public void onStart() { wsStarted.countDown(); }
            // Only register commands are recorded, and nothing is passed on to the other client in
            // the room, unlike a signalling server, which relays each peer's messages.
            @Override public void onMessage(WebSocket c, String m) {
                String room = field(m, "roomid"), client = field(m, "clientid");
                if (!"register".equals(field(m, "cmd")) || room == null || client == null) c.send("{\"error\":\"Invalid message\"}");
                else registers.add(room + "/" + client);
            }
        };
        ws.setReuseAddr(true);
    }

    /**
     * Clients are never taken out of a room in this stub, so after two joins the same room answers
     * FULL for good; a room server frees the slot when a client leaves.
     */
    private synchronized String join(String room, String offer) {
        List<String> clients = rooms.computeIfAbsent(room, k -> new ArrayList<>());
        if (clients.size() >= 2) return "{\"result\":\"FULL\"}";
        String id = String.valueOf(nextClient++);
        clients.add(id);
        String waiting = offers.remove(room);
        if (!offer.isEmpty()) offers.put(room, offer);
        return "{\"result\":\"SUCCESS\",\"client_id\":\"" + id + "\",\"is_initiator\":" + (clients.size() == 1)
                + ",\"wss_url\":\"ws://127.0.0.1:" + getWsPort() + "\",\"offer_sdp\":" + quote(waiting) + "}";
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    public void start() throws InterruptedException {
        http.start();
        ws.start();
        wsStarted.await();
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        ws.stop(1000);
    }

    public int getHttpPort() { return http.getAddress().getPort(); }

    public int getWsPort() { return ws.getPort(); }

    public List<String> registers() { return registers; }

    public static void main(String[] args) throws Exception {
        RoomServer s = new RoomServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        s.start();
        System.out.println("Room server: http://127.0.0.1:" + s.getHttpPort() + " ws://127.0.0.1:" + s.getWsPort());
    }
}
