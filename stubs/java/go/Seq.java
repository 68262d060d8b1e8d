// Stand-in for the gomobile runtime class go.Seq: loads no gojni library and keeps no Go references, since the
// Go side is replaced by Robolectric shadows.
package go;

public class Seq {

    /** A Java object that stands for a Go object, named by its refnum. */
    public interface GoObject {
        int incRefnum();
    }

    public interface Proxy extends GoObject {
    }

    /** Loads the runtime; called by every package class before its first use. Nothing to load here. */
    public static void touch() {
    }

    /** Counts one more Go-side reference to the object; no Go side here, so nothing to count. */
    public static void incGoRef(int refnum, GoObject obj) {
    }

    /** Ties the Go object's life to the Java proxy; no Go side here, so nothing to release later. */
    public static void trackGoRef(int refnum, GoObject obj) {
    }
}
