// Stand-in for the video player library's Player: only its event listener.
package v4;

public interface Player {
    interface EventListener {
        void onPlayerStateChanged(int playbackState);
        void onTracksChanged();
        void onTimelineChanged();
        void onRepeatModeChanged();
        void onPositionDiscontinuity();
        void onShuffleModeEnabledChanged();
        void onPlaybackParametersChanged();
        void onPlayerError(PlayerError error);
        void onLoadingChanged();
        void onSeekProcessed();
    }
}
