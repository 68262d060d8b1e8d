package jalriren;

import go.Seq;

/**
 * Package class of the Go library: loading it starts the Go runtime and the package once; its
 * functions are native.
 */
public abstract class Jalriren {
    static {
        // Seq is touched first because loading it brings up the Go runtime that _init needs.
        Seq.touch();
        _init();
    }

    private Jalriren() {}

    /**
     * Does nothing itself; calling it makes sure the static block above has run.
     */
    public static void touch() {}

    private static native void _init();

    public static native ApiClient newApiClient();
}
