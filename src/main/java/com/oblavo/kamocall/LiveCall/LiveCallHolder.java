package com.oblavo.kamocall.LiveCall;

/**
 * Carries the room client so tasks run later can reach its state.
 */
public final class LiveCallHolder {
    public final LiveRoomClient controller;

    public LiveCallHolder(LiveRoomClient controller) {
        this.controller = controller;
    }
}
