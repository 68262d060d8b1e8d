/*
 * Exposes a natively implemented client to Java. Almost every operation is a native method that
 * takes credentials or identifiers as strings and returns a string, and many are declared to throw
 * Exception. Each instance holds a refnum obtained from the native side and registers itself with
 * Seq under that number, which ties the native object to this proxy. The static block calls
 * Jalriren.touch() before any instance exists. A few getters return fixed strings without any
 * native call.
 */
package jalriren;

import go.Seq;

import java.util.Arrays;

public final class ApiClient implements Seq.Proxy {
    static {
        Jalriren.touch();
    }

    /**
     * Handle for the native counterpart, set once in a constructor and the only key used with Seq.
     */
    private final int refnum;

    /**
     * Increments the reference Seq holds for refnum before returning it, so the native object
     * stays alive while the number is handed over.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Tracking has to follow the native call because refnum is known only after __NewApiClient
     * returns.
     */
    public ApiClient() {
        this.refnum = __NewApiClient();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps a native object that already exists under the given refnum instead of creating one; it
     * is package-private.
     */
    ApiClient(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * No state is compared, so any two ApiClient instances are equal, and only null or other types
     * give false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ApiClient)) {
            return false;
        }
        return true;
    }

    /**
     * Hashing an empty array gives the same constant, 1, for every instance, which keeps it
     * consistent with equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    /**
     * Always yields ApiClient{} because no fields are printed.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ApiClient").append("{");
        return b.append("}").toString();
    }

    private static native int __NewApiClient();

    public native String authenticate(String username, String password) throws Exception;

    /**
     * Like the other build*URL methods, this declares no checked exception, unlike the fetch calls
     * below.
     */
    public native String buildCatchupStreamURL(String username, String password, String streamID, String startTime, long durationMin);

    public native String buildLiveStreamURL(String username, String password, String streamID, String extension);

    public native String buildMovieStreamURL(String username, String password, String streamID, String extension);

    public native String buildSeriesStreamURL(String username, String password, String streamID, String extension);

    public native String getAllEPG(String username, String password) throws Exception;

    public native String getAllEPGOfStream(String username, String password, String streamID) throws Exception;

    public native String getLiveCategories(String username, String password) throws Exception;

    public native String getLiveStreams(String username, String password) throws Exception;

    public native String getLiveStreamsForCategory(String username, String password, String categoryID) throws Exception;

    /**
     * The value is fixed in Java and never comes from the native side, so setUrl has no effect on
     * it.
     */
    public String getLogo() {return "https://logo.example/screenlogo.png";}

    public native String getMovieCategories(String username, String password) throws Exception;

    public native String getMovies(String username, String password) throws Exception;

    public native String getMoviesForCategory(String username, String password, String categoryID) throws Exception;

    public native String getSeries(String username, String password) throws Exception;

    public native String getSeriesCategories(String username, String password) throws Exception;

    public native String getSeriesForCategory(String username, String password, String categoryID) throws Exception;

    public native String getSeriesInfo(String username, String password, String seriesID) throws Exception;

    public native String getShakUrl();

    public native String getShortEPG(String username, String password, String streamID, long limit) throws Exception;

    public native String getToken();

    public native String getUrl();

    /**
     * The list is a bracketed string with single-quoted entries rather than a Java array, so
     * callers must parse it.
     */
    public String getUrlAll() {return "['http://iptv-server.example:80']";}

    /**
     * Uses the same quoted-list string format as getUrlAll, here with three entries.
     */
    public String getUrlAllName() {return "['Server 1','Server 2','Server 3']";}

    public native String getVodInfo(String username, String password, String vodID) throws Exception;

    public native String login(String username) throws Exception;

    public native String loginGet(String username) throws Exception;

    public native String m3UApi(String username, String password, String outputType) throws Exception;

    public native String macCmd(String cmd) throws Exception;

    public native String macGetOrderedList(String url) throws Exception;

    public native String macGetTokenApi(String mac, String url) throws Exception;

    public native String macGetVodCategory() throws Exception;

    public native String macGetVodOrderedList(String cate) throws Exception;

    public native String macPortal(String mac, String url) throws Exception;

    public native String macSeriesCmd(String mac, String cmid) throws Exception;

    public native String macVodCmd(String cmid) throws Exception;

    public native String notificationList(String userName) throws Exception;

    public native String notificationListGet(String userName) throws Exception;

    /**
     * Unlike most calls here, this one reports its outcome as a boolean instead of declaring an
     * exception.
     */
    public native boolean setUrl(String url);

    public native String streaminyXML(String user) throws Exception;

}
