// Stand-in for libVLC-Android 3.x org.videolan.libvlc.LibVLC: the library handle; no native library is loaded.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {

    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
