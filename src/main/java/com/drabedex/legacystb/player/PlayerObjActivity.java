package com.drabedex.legacystb.player;

import android.os.Handler;
import android.view.SurfaceHolder;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import org.videolan.libvlc.IVLCVout;

/**
 * Every callback below is an empty override, so seek bar moves, surface lifecycle changes and VLC
 * output surface events are received and ignored. The fields are declared here and never read.
 */
public class PlayerObjActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, IVLCVout.Callback {


    Runnable mTicker;
    Handler mHandler = new Handler();
    Handler handler = new Handler();
    private boolean isFullScreen;
    private String[] resolutions;
    private String ratio;
    private int paddingOfPlayerView = 0;
    private String lastPlayed = "";
    private String streamId;

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
