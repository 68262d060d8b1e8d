// Stand-in for libVLC-Android 3.x org.videolan.libvlc.Media: names what to play; nothing is opened or parsed.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void release() {
    }

    public static class VideoTrack {
        public static final class Orientation {
            public static final int TopLeft = 0;
            public static final int LeftBottom = 5;
            public static final int RightTop = 6;
        }

        public final int width;
        public final int height;
        public final int sarNum;
        public final int sarDen;
        public final int orientation;

        VideoTrack(int width, int height, int sarNum, int sarDen, int orientation) {
            this.width = width;
            this.height = height;
            this.sarNum = sarNum;
            this.sarDen = sarDen;
            this.orientation = orientation;
        }
    }
}
