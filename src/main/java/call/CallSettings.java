package call;

/**
 * Settings of the live call: whether this side starts the call, and whether signalling goes over
 * the WebSocket channel.
 */
public final class CallSettings {
    /**
     * Set from the join answer's is_initiator field. It is false until a join succeeds.
     */
    public static boolean initiator;
    public static boolean useWebSocket = false;
}
