// Stand-in for the video player library's player: plain, playback handed on to android.media.MediaPlayer.
package v4;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import source.MediaSource;
import trackselection.TrackSelector;

/**
 * Plays media by handing it to one android.media.MediaPlayer: prepare opens the source URI and
 * prepares asynchronously, the prepared callback reports state 3 and starts playback if play was
 * requested, completion reports state 4, and open or playback errors reach listeners through
 * onPlayerError.
 */
public class VideoPlayer {
    public final Context context;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final List<Player.EventListener> listeners = new ArrayList<>();
    public boolean playWhenReady, prepared, released;
    public float volume = 1f;

    public VideoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        context = renderersFactory.context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            for (Player.EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(3);
            if (playWhenReady && !released) mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            for (Player.EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(4);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            error(new PlayerError("MediaPlayer error " + what + "/" + extra, null));
            return true;
        });
    }

    public void addListener(Player.EventListener listener) { listeners.add(listener); }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (prepared && !released) { if (play) mediaPlayer.start(); else mediaPlayer.pause(); }
    }

    public void prepare(MediaSource source) {
        try {
            mediaPlayer.setDataSource(context, source.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> error(new PlayerError("Cannot open " + source.uri, e)));
        }
    }

    void error(PlayerError e) {
        for (Player.EventListener l : new ArrayList<>(listeners)) l.onPlayerError(e);
    }

    public void setVolume(float v) {
        volume = v;
        if (!released) mediaPlayer.setVolume(v, v);
    }

    public void stop() {
        try {
            if (!released) mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        prepared = false;
    }

    public void release() {
        if (!released) mediaPlayer.release();
        released = true;
    }
}
