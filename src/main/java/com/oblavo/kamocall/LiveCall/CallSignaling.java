package com.oblavo.kamocall.LiveCall;

/**
 * The room to join and the signalling parameters the room server answers.
 */
public final class CallSignaling {
    /** A room id starting with "loopback" names a loopback room. */
    public static final class RoomParameters {
        /**
         * Base URL only. LiveRoomClient posts to roomUrl/join/roomId.
         */
        public final String roomUrl;
        public final String roomId;
        public final boolean loopback;

        public RoomParameters(String roomUrl, String roomId, boolean loopback) {
            this.roomUrl = roomUrl;
            this.roomId = roomId;
            this.loopback = loopback;
        }
    }

    /** offerSdp is null when no offer waits in the room. */
    public static final class SignalingParameters {
        /**
         * Filled from the join answer's client_id, wss_url and offer_sdp fields.
         */
        public final String clientId;
        public final String wssUrl;
        public final String offerSdp;

        public SignalingParameters(String clientId, String wssUrl, String offerSdp) {
            this.clientId = clientId;
            this.wssUrl = wssUrl;
            this.offerSdp = offerSdp;
        }
    }
}
