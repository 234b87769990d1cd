/*
 * Player event listener tied to the call screen. When playback reaches state 4 it stops the player
 * and finishes the activity, so the staged call ends with the clip. Every other event callback is
 * left empty.
 */
package prank;

import v4.Player;
import v4.PlayerError;

public final class PlayerEventListener implements Player.EventListener {
    public final PrankCallActivity activity;

    public PlayerEventListener(PrankCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        // Only state 4 ends the call; any other playback state value is ignored.
        if (playbackState == 4) {
            activity.player.stop();
            activity.finish();
        }
    }

    @Override
    public void onTracksChanged() {

    }

    @Override
    public void onTimelineChanged() {

    }

    @Override
    public void onRepeatModeChanged() {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onShuffleModeEnabledChanged() {

    }

    @Override
    public void onPlaybackParametersChanged() {

    }

    @Override
    public void onPlayerError(PlayerError error) {

    }

    @Override
    public void onLoadingChanged() {

    }

    @Override
    public void onSeekProcessed() {

    }
}
