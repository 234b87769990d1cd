// Stand-in for the video player library's PlayerView: a FrameLayout whose SurfaceView shows the MediaPlayer.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import v4.VideoPlayer;

/**
 * Shows only a SurfaceView with no playback controls, unlike ExoPlayer's PlayerView, which also
 * adds a controller by default.
 */
public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public VideoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
        surfaceCreated(surfaceView.getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (player != null && !player.released) player.mediaPlayer.setDisplay(holder);
        } catch (RuntimeException ignored) { // surface not created yet: set again in surfaceCreated
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null && !player.released) player.mediaPlayer.setDisplay(null);
    }
}
