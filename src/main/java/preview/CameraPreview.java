package preview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView showing a Camera's preview. setCamera swaps in another (already opened) camera;
 * releasing the old one is left to the caller.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        show();
    }

    /**
     * Points the camera at this surface and starts its preview. A released camera or a surface
     * not yet created is only logged; surfaceCreated tries again.
     */
    public void show() {
        // Nothing to show before a camera is given, or after setCamera(null).
        if (camera == null) return;
        try {
            // Stopping first lets setPreviewDisplay run on a camera that is already previewing.
            camera.stopPreview();
            camera.setPreviewDisplay(getHolder());
        } catch (Exception e) {
            Log.d("CameraPreview", "display: " + e);
        }
        // A separate try, so startPreview is still attempted when setting the display failed.
        try {
            camera.startPreview();
        } catch (RuntimeException e) {
            Log.d("CameraPreview", "preview: " + e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        show();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A size or format change restarts the preview on the same holder.
        show();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity stops and releases the camera itself.
    }
}
