/*
 * Shows a staged video call. A clip from the "Random" intent extra plays through a video player
 * while the front camera's preview sits in a small inset, with on-screen buttons that imitate call
 * controls. onCreate builds the player, opens the camera and wires every button. The camera field
 * and the backCamera flag are shared by the swipe handler, releaseCamera, onPause and onResume,
 * which must keep them in step. Playback end, the disconnect button, the report dialog's yes
 * button and back all stop the player and finish the activity.
 */
package prank;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.oblavo.kamocall.R;

import app.ads.BannerContainer;
import extractor.ExtractorsFactory;
import preview.CameraPreview;
import source.MediaSource;
import trackselection.TrackSelector;
import upstream.BandwidthMeter;
import upstream.DataSourceFactory;
import v4.LoadControl;
import v4.RenderersFactory;
import v4.VideoPlayer;

public final class PrankCallActivity extends Activity {
    /**
     * Holds this activity, set in onCreate, so anonymous listeners can pass it to the preview and
     * the toast.
     */
    public PrankCallActivity activity;
    public VideoPlayer player;
    public PlayerView playerView;
    public BandwidthMeter bandwidthMeter;
    public DataSourceFactory dataSourceFactory;
    public boolean playWhenReady;
    public Camera camera;
    public LinearLayout previewLayout;
    public CameraPreview cameraPreview;
    /**
     * True while the front camera is in use, meaning the next swipe switches to the back camera.
     * The swipe handler flips it, and onResume sets it back to true.
     */
    public boolean backCamera = true;
    public ImageView micMuteIcon, blockIcon, visibleCallView, unvisibleCallView, disconnectIcon, speakerIcon;
    public Boolean micMuted;
    /**
     * The chained assignment starts both flags at FALSE. They are boxed Booleans, so the click
     * handlers that unbox them depend on this initial value.
     */
    public Boolean speakerMuted = micMuted = Boolean.FALSE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.kamo_call_pranks);

        RelativeLayout mAdViewLayout = findViewById(R.id.adMobView11);
        BannerContainer bannerContainer = new BannerContainer(this, mAdViewLayout);
        bannerContainer.load();
        // getExtras returns null for an intent without extras, so this screen must be started with
        // extras present.
        Bundle bundle = getIntent().getExtras();
        String callFrom = bundle.getString("activity");
        activity = this;

        mediaUrl = getIntent().getStringExtra("Random");
        bandwidthMeter = new BandwidthMeter();
        // The version name falls back to "?" when the package lookup fails. It is used only in the
        // user agent below.
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // For example, version 1.0 on Android 10 gives the user agent "mediaPlayerSample/1.0
        // (Linux;Android 10) ExoPlayerLib/2.7.0".
        dataSourceFactory = new DataSourceFactory(this,
                "mediaPlayerSample" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.7.0",
                bandwidthMeter);

        playWhenReady = true;
        playerView = findViewById(R.id.video_viewCall);
        playerView.requestFocus();

        // The track selector and the data source factory share one bandwidthMeter.
        TrackSelector trackSelector =
                new TrackSelector(bandwidthMeter);
        LoadControl loadControl = new LoadControl();

        RenderersFactory renderersFactory = new RenderersFactory(
                this
        );

        player = new VideoPlayer(
                renderersFactory, trackSelector, loadControl
        );
        playerView.setPlayer(player);
        // playWhenReady is true, so playback begins once the prepared source is ready, with no
        // further call needed.
        player.setPlayWhenReady(playWhenReady);

        // This listener finishes the activity when playback reaches state 4.
        player.addListener(new PlayerEventListener(this));
        final Uri uri = Uri.parse(mediaUrl);

        ExtractorsFactory extractorsFactory = new ExtractorsFactory();

        MediaSource videoSource = new MediaSource(
                uri, dataSourceFactory, extractorsFactory, null);
        player.prepare(videoSource);
        // Opens the first front-facing camera, or camera 0 when none faces front. The preview is
        // rotated 90 degrees.
        camera = Camera.open(frontCameraId());
        camera.setDisplayOrientation(90);
        previewLayout = (LinearLayout) findViewById(R.id.cPreview);
        ViewGroup.LayoutParams params = previewLayout.getLayoutParams();
        // The inset is 30% of the screen width and 1.5 times that tall. A 1080-pixel-wide screen
        // gives 324 by (324/2)*3 = 486. For an odd width such as 325, integer division gives 162*3
        // = 486, not 487.5.
        double width = getResources().getDisplayMetrics().widthPixels * 0.30;
        int insetWidth = (int) width;
        params.width = insetWidth;
        params.height = (insetWidth / 2) * 3;
        previewLayout.setLayoutParams(params);
        cameraPreview = new CameraPreview(activity, camera);
        previewLayout.addView(cameraPreview);
        ImageView swipe = findViewById(R.id.swipe);
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one camera or fewer, a swipe does nothing and the current camera stays
                // open.
                if (Camera.getNumberOfCameras() > 1) {
                    // The open camera must be released before another one can be opened.
                    releaseCamera();
                    if (backCamera) {
                        int cameraId = -1;// get the ID of the back camera
                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                cameraId = i;
                                backCamera = false;
                                break;
                            }
                        }
                        // When no back camera is found, the handler returns without opening any
                        // camera, so camera stays null until onResume reopens one.
                        if (cameraId < 0) {
                            return;
                        }
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                        // The existing preview view is rebound to the new camera rather than
                        // recreated, so it keeps its place in the inset.
                        cameraPreview.setCamera(camera);

                    } else {
                        int cameraId = -1;// get the ID of the camera set to front
                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                cameraId = i;
                                backCamera = true;
                                break;
                            }
                        }
                        // Same early return as the back-camera branch, leaving camera null.
                        if (cameraId < 0) {
                            return;
                        }
                        camera = Camera.open(cameraId);// set the camera to front-facing camera
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);
                    }

                }
            }
        });

        // Starts the preview of the camera opened above, after the preview view has been added to
        // the inset.
        camera.startPreview();

        micMuteIcon = findViewById(R.id.unmuteCall);
        blockIcon = findViewById(R.id.blockCall);
        visibleCallView = findViewById(R.id.visibleCall);
        unvisibleCallView = findViewById(R.id.unvisibleCall);
        disconnectIcon = findViewById(R.id.disconectCall);
        speakerIcon = findViewById(R.id.speakerCall);
        visibleCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding removes the preview view from the inset and swaps which icon is visible.
                // Because only one icon shows at a time, the view is never removed or added twice.
                previewLayout.removeView(cameraPreview);
                unvisibleCallView.setVisibility(View.VISIBLE);
                visibleCallView.setVisibility(View.GONE);
            }
        });

        unvisibleCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewLayout.addView(cameraPreview);
                visibleCallView.setVisibility(View.VISIBLE);
                unvisibleCallView.setVisibility(View.GONE);
            }
        });
        micMuteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle changes only micMuted and the icon. No audio device is touched.
                if (micMuted) {
                    micMuted = false;
                    micMuteIcon.setImageResource(R.drawable.unmute_mic);
                } else {
                    micMuted = true;
                    micMuteIcon.setImageResource(R.drawable.mute_mic);
                }
            }
        });
        blockIcon.setOnClickListener(new NoOpClickListener());
        disconnectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases the player before finishing, so the clip does not keep
                // playing after the screen closes.
                if (player != null) {
                    player.stop();
                    player.release();
                }
                finish();
            }
        });
        speakerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Muting stores the player's current volume and sets it to 0. Unmuting restores
                // the stored value, so a volume of 0.6 comes back as 0.6, not full volume.
                if (speakerMuted) {
                    speakerMuted = false;
                    player.setVolume(savedVolume);
                    speakerIcon.setImageResource(R.drawable.unmute_speaker);
                } else {
                    savedVolume = player.volume;
                    speakerMuted = true;
                    player.setVolume(0);
                    speakerIcon.setImageResource(R.drawable.mute_speaker);
                }
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each click and kept in the dialog field, which its two
                // button handlers read.
                dialog = new Dialog(PrankCallActivity.this, R.style.Transparent);
                dialog.setContentView(R.layout.kamo_report_dailog);
                dialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override  /// no button click
                    public void onClick(View v) {
                        // The no button only dismisses the dialog.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() { /// yes button click
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        // The yes button shows a short toast, then ends the call the same way the
                        // disconnect button does.
                        Toast.makeText(activity, "User block", Toast.LENGTH_SHORT).show();
                        if (player != null) {
                            player.stop();
                            player.release();
                        }
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }


    public String mediaUrl;
    public Dialog dialog;
    public float savedVolume;

    /**
     * Stops the preview, clears the preview callback, releases the camera and sets the field to
     * null. A second call does nothing, and onResume treats null as the signal to reopen.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();        // release the camera for other applications
            camera = null;
        }
    }

    /**
     * The id of the first front-facing camera, else 0, the device's only or first camera.
     */
    public static int frontCameraId() {
        // One CameraInfo is reused for every id, since getCameraInfo overwrites its fields each
        // time.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike the disconnect handler, this path stops and releases the player without a null
        // check. It relies on onCreate having built the player.
        player.stop();
        player.release();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released each time the activity leaves the foreground; onResume reopens
        // it.
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // camera is null after onPause or after a swipe that found no camera. The front camera (or
        // camera 0) is then reopened, backCamera is reset to true, and the existing preview view
        // is rebound. On the first resume after onCreate, the camera is already open, so this
        // branch is skipped.
        if (camera == null) {
            camera = Camera.open(frontCameraId());
            backCamera = true;
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);

            Log.d("nu", "null");
        } else {
            Log.d("nu", "no null");
        }

    }
}
