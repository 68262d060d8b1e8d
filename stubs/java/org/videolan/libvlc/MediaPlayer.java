// Stand-in for libVLC-Android 3.x org.videolan.libvlc.MediaPlayer: keeps the player's state and posts its events
// to the main thread; it decodes and fetches nothing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {

    public static class Event {
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Every medium plays for this long here, since nothing is opened to learn its real length. */
    static final long LENGTH = 60 * 60 * 1000L;

    private static final TrackDescription[] AUDIO_TRACKS = {
            new TrackDescription(-1, "Disable"), new TrackDescription(1, "Track 1")};
    private static final TrackDescription[] SPU_TRACKS = {
            new TrackDescription(-1, "Disable"), new TrackDescription(2, "Track 1")};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VLCVout vout = new VLCVout();
    private EventListener listener;
    private Media media;
    private boolean playing;
    private boolean started;
    /** Position at the last play/pause/seek, and the clock reading then. */
    private long time;
    private long since;
    private int audioTrack = 1;
    private int spuTrack = -1;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        playing = false;
        started = false;
        time = 0;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        since = SystemClock.uptimeMillis();
        playing = true;
        started = true;
        send(Event.Playing);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        time = getTime();
        playing = false;
        send(Event.Paused);
    }

    public void stop() {
        if (!started) {
            return;
        }
        playing = false;
        started = false;
        time = 0;
        send(Event.Stopped);
    }

    /** Frees the player as libVLC does: stops it, drops its medium and detaches its video output. */
    public void release() {
        stop();
        media = null;
        vout.detachViews();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Milliseconds played; runs with the clock while playing, up to the length. */
    public long getTime() {
        // Stops at LENGTH without ever sending TimeChanged or EndReached, events libVLC sends as a
        // medium plays.
        return playing ? Math.min(LENGTH, time + SystemClock.uptimeMillis() - since) : time;
    }

    public void setTime(long time) {
        this.time = Math.max(0, Math.min(LENGTH, time));
        since = SystemClock.uptimeMillis();
    }

    public long getLength() {
        return started ? LENGTH : 0;
    }

    /**
     * Has no effect here, unlike libVLC, which reshapes the video.
     */
    public void setAspectRatio(String aspect) {
    }

    public void setScale(float scale) {
    }

    /** Microseconds. */
    public boolean setAudioDelay(long delay) {
        // The delay is ignored and true is returned, where libVLC shifts the audio by it.
        return true;
    }

    /** The tracks of the playing medium, or null when nothing plays, as libVLC answers. */
    public TrackDescription[] getAudioTracks() {
        return started ? AUDIO_TRACKS.clone() : null;
    }

    public TrackDescription[] getSpuTracks() {
        return started ? SPU_TRACKS.clone() : null;
    }

    public boolean setAudioTrack(int index) {
        if (!has(AUDIO_TRACKS, index)) {
            return false;
        }
        audioTrack = index;
        return true;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setSpuTrack(int index) {
        if (!has(SPU_TRACKS, index)) {
            return false;
        }
        spuTrack = index;
        return true;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public Media.VideoTrack getCurrentVideoTrack() {
        // A fixed 1920x1080 track, where libVLC reports the playing medium's own.
        return started ? new Media.VideoTrack(1920, 1080, 1, 1, Media.VideoTrack.Orientation.TopLeft) : null;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    private static boolean has(TrackDescription[] tracks, int id) {
        for (TrackDescription track : tracks) {
            if (track.id == id) {
                return true;
            }
        }
        return false;
    }

    /** Delivered later on the main thread, as libVLC does, to the listener set at that time. */
    private void send(int type) {
        final Event event = new Event(type);
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    /** The video output: remembers its view and callbacks; surfaces come and go with attach/detach. */
    private class VLCVout implements IVLCVout {
        private final List<Callback> callbacks = new ArrayList<>();
        private SurfaceView view;
        private boolean attached;

        @Override public void setVideoView(SurfaceView videoSurfaceView) {
            view = videoSurfaceView;
        }

        @Override public void setWindowSize(int width, int height) {
        }

        @Override public void attachViews() {
            attachViews(null);
        }

        @Override public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            if (attached || view == null) {
                throw new IllegalStateException("already attached or video view not configured");
            }
            attached = true;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override public void detachViews() {
            if (!attached) {
                return;
            }
            attached = false;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override public void addCallback(Callback callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Override public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }
    }
}
