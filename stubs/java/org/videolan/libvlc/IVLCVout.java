// Stand-in for libVLC-Android 3.x org.videolan.libvlc.IVLCVout: the video output a MediaPlayer draws into.
package org.videolan.libvlc;

import android.view.SurfaceView;

public interface IVLCVout {

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                              int sarNum, int sarDen);
    }

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void setVideoView(SurfaceView videoSurfaceView);

    void setWindowSize(int width, int height);

    void attachViews();

    void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener);

    void detachViews();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);
}
