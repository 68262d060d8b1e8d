// Stands in for the provider's Go library (the natives of jalriren.ApiClient) and for the
// provider's servers behind it, in Robolectric tests. Answers come from provider.json
// (stubs/provider) and are computed at call time; nothing goes to the network.
package com.drabedex.legacystb.provider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import jalriren.ApiClient;

@Implements(ApiClient.class)
public class ShadowApiClient {

    /** Go objects carry negative refnums in gomobile. */
    private static final AtomicInteger REFNUMS = new AtomicInteger(-42);
    /**
     * Every programme here fills exactly one 30-minute slot, where the provider's guide has
     * programmes of their own lengths.
     */
    private static final long SLOT = 30 * 60 * 1000L;
    private static JsonObject data;

    /** The server set by setUrl ("scheme://host:port"); one per client, so per test. */
    private String server;

    static synchronized JsonObject data() {
        if (data == null) {
            data = JsonParser.parseReader(new InputStreamReader(
                    ShadowApiClient.class.getClassLoader().getResourceAsStream("provider.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    @Implementation
    protected static int __NewApiClient() {
        return REFNUMS.getAndDecrement();
    }

    @Implementation
    protected boolean setUrl(String url) {
        server = url;
        return contains(data().getAsJsonArray("servers"), url);
    }

    @Implementation
    protected String getUrl() {
        return server;
    }

    // ---- panel (device registration, branding, notifications) ----

    @Implementation
    protected String getToken() {
        return data().getAsJsonObject("panel").get("token").getAsString();
    }

    @Implementation
    protected String getShakUrl() {
        return data().getAsJsonObject("panel").get("url").getAsString();
    }

    @Implementation
    protected String login(String username) {
        JsonObject root = new JsonObject();
        root.addProperty("status", true);
        root.add("result", data().getAsJsonObject("branding").deepCopy());
        return root.toString();
    }

    @Implementation
    protected String macPortal(String mac, String token) {
        JsonObject device = device(mac);
        JsonObject root = new JsonObject();
        root.addProperty("status", device != null);
        root.addProperty("message", device != null ? "OK" : "Device " + mac + " is not registered");
        root.add("result", device != null ? device.getAsJsonArray("playlists").deepCopy() : new JsonArray());
        if (device != null) {
            root.add("app_info", device.getAsJsonObject("app_info").deepCopy());
        }
        return root.toString();
    }

    @Implementation
    protected String notificationList(String mac) {
        JsonObject device = device(mac);
        JsonArray list = new JsonArray();
        if (device != null) {
            for (JsonElement e : device.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("title", n.get("title").getAsString());
                o.addProperty("message", n.get("message").getAsString());
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() - n.get("minutes_ago").getAsLong() * 60000L));
                list.add(o);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("status", device != null);
        // The list travels JSON-encoded inside a string, as the caller reads it with getString.
        root.addProperty("result", list.toString());
        return root.toString();
    }

    // ---- Xtream player API ----

    @Implementation
    protected String authenticate(String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("message", "");
        user.addProperty("auth", 1);
        user.addProperty("status", "Active");
        for (String k : new String[] {"exp_date", "is_trial", "created_at", "max_connections"}) {
            user.add(k, account.get(k));
        }
        user.addProperty("active_cons", "0");
        JsonArray formats = new JsonArray();
        formats.add("ts");
        formats.add("m3u8");
        user.add("allowed_output_formats", formats);
        URL url = new URL(server);
        JsonObject info = new JsonObject();
        info.addProperty("url", url.getHost());
        info.addProperty("port", String.valueOf(url.getPort()));
        info.addProperty("server_protocol", url.getProtocol());
        info.addProperty("timezone", TimeZone.getDefault().getID());
        long now = System.currentTimeMillis();
        info.addProperty("timestamp_now", now / 1000);
        info.addProperty("time_now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        JsonObject root = new JsonObject();
        root.add("user_info", user);
        root.add("server_info", info);
        return root.toString();
    }

    @Implementation
    protected String getLiveCategories(String username, String password) throws Exception {
        return categories("live_categories", username, password);
    }

    @Implementation
    protected String getMovieCategories(String username, String password) throws Exception {
        return categories("vod_categories", username, password);
    }

    @Implementation
    protected String getSeriesCategories(String username, String password) throws Exception {
        return categories("series_categories", username, password);
    }

    @Implementation
    protected String getLiveStreams(String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : allowed("channels", account)) {
            JsonObject o = new JsonObject();
            o.addProperty("num", out.size() + 1);
            o.add("name", c.get("name"));
            o.addProperty("stream_type", "live");
            o.add("stream_id", c.get("stream_id"));
            o.addProperty("stream_icon", "");
            o.add("epg_channel_id", c.get("epg_channel_id"));
            o.addProperty("added", "1700000000");
            o.add("category_id", c.get("category_id"));
            o.addProperty("custom_sid", "");
            o.add("tv_archive", c.get("tv_archive"));
            o.addProperty("direct_source", "");
            o.add("tv_archive_duration", c.get("tv_archive_duration"));
            out.add(o);
        }
        return out.toString();
    }

    @Implementation
    protected String getShortEPG(String username, String password, String streamID, long limit) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonObject channel = channel(account, streamID);
        if (channel == null) {
            return "null_error_response";
        }
        long now = System.currentTimeMillis();
        // The programme on air now and the ones after it, at most limit of them.
        long from = now - now % SLOT;
        return listings(channel, from, from + limit * SLOT);
    }

    @Implementation
    protected String getAllEPGOfStream(String username, String password, String streamID) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonObject channel = channel(account, streamID);
        if (channel == null) {
            return "null_error_response";
        }
        long now = System.currentTimeMillis();
        long slot = now - now % SLOT;
        // Archive channels reach back over their archive days, the others 3 hours.
        long back = Math.max(3 * 3600000L, channel.get("tv_archive_duration").getAsLong() * 86400000L);
        return listings(channel, slot - back, slot + 6 * SLOT);
    }

    @Implementation
    protected String getAllEPG(String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        long now = System.currentTimeMillis();
        long slot = now - now % SLOT;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss Z");
        StringBuilder channels = new StringBuilder();
        StringBuilder programmes = new StringBuilder();
        for (JsonObject c : allowed("channels", account)) {
            String id = c.get("epg_channel_id").getAsString();
            if (id.isEmpty()) {
                continue;
            }
            channels.append("<channel id=\"").append(xml(id)).append("\"><display-name>")
                    .append(xml(c.get("name").getAsString())).append("</display-name></channel>\n");
            for (long t = slot - 6 * SLOT; t < slot + 6 * SLOT; t += SLOT) {
                JsonArray show = show(c, t);
                programmes.append("<programme start=\"").append(f.format(new Date(t)))
                        .append("\" stop=\"").append(f.format(new Date(t + SLOT)))
                        .append("\" channel=\"").append(xml(id)).append("\"><title>")
                        .append(xml(show.get(0).getAsString())).append("</title><desc>")
                        .append(xml(show.get(1).getAsString())).append("</desc></programme>\n");
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"provider stub\">\n"
                + channels + programmes + "</tv>\n";
    }

    @Implementation
    protected String getMovies(String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : allowed("movies", account)) {
            JsonObject o = new JsonObject();
            o.addProperty("num", out.size() + 1);
            o.add("name", m.get("name"));
            o.addProperty("stream_type", "movie");
            o.add("stream_id", m.get("stream_id"));
            o.addProperty("stream_icon", "");
            o.add("rating", m.get("rating"));
            o.add("rating_5based", m.get("rating_5based"));
            o.add("added", m.get("added"));
            o.add("category_id", m.get("category_id"));
            o.add("container_extension", m.get("container_extension"));
            o.addProperty("custom_sid", "");
            o.addProperty("direct_source", "");
            out.add(o);
        }
        return out.toString();
    }

    @Implementation
    protected String getVodInfo(String username, String password, String vodID) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonObject root = new JsonObject();
        for (JsonObject m : allowed("movies", account)) {
            if (m.get("stream_id").getAsString().equals(vodID)) {
                JsonObject info = m.getAsJsonObject("info").deepCopy();
                info.addProperty("name", m.get("name").getAsString());
                info.addProperty("movie_image", "");
                info.add("backdrop_path", new JsonArray());
                JsonObject movie = new JsonObject();
                for (String k : new String[] {"stream_id", "name", "added", "category_id", "container_extension"}) {
                    movie.add(k, m.get(k));
                }
                root.add("info", info);
                root.add("movie_data", movie);
                return root.toString();
            }
        }
        // Xtream answers an unknown id with empty arrays.
        root.add("info", new JsonArray());
        root.add("movie_data", new JsonArray());
        return root.toString();
    }

    @Implementation
    protected String getSeries(String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : allowed("series", account)) {
            JsonObject o = new JsonObject();
            o.addProperty("num", out.size() + 1);
            for (String k : new String[] {"name", "series_id", "plot", "releaseDate", "genre", "rating", "rating_5based",
                    "last_modified", "category_id"}) {
                o.add(k, s.get(k));
            }
            o.addProperty("cover", "");
            o.addProperty("cast", "");
            o.addProperty("director", "");
            o.addProperty("youtube_trailer", "");
            o.add("backdrop_path", new JsonArray());
            out.add(o);
        }
        return out.toString();
    }

    @Implementation
    protected String getSeriesInfo(String username, String password, String seriesID) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        JsonObject root = new JsonObject();
        for (JsonObject s : allowed("series", account)) {
            if (!s.get("series_id").getAsString().equals(seriesID)) {
                continue;
            }
            JsonArray seasons = new JsonArray();
            JsonObject episodes = new JsonObject();
            for (JsonElement se : s.getAsJsonArray("seasons")) {
                int number = se.getAsJsonObject().get("season_number").getAsInt();
                JsonArray list = new JsonArray();
                int n = 0;
                for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    n++;
                    JsonObject info = new JsonObject();
                    info.addProperty("duration", "00:25:00");
                    info.addProperty("name", ep.getAsJsonArray().get(0).getAsString());
                    info.addProperty("bitrate", "2000");
                    info.addProperty("releasedate", s.get("releaseDate").getAsString());
                    info.addProperty("duration_secs", "1500");
                    info.addProperty("plot", ep.getAsJsonArray().get(1).getAsString());
                    info.addProperty("movie_image", "");
                    info.addProperty("rating", s.get("rating").getAsString());
                    JsonObject e = new JsonObject();
                    // Episode stream id: series id, season digit, episode digit (50112 = 501 S1E2).
                    e.addProperty("id", String.valueOf(s.get("series_id").getAsInt() * 100 + number * 10 + n));
                    e.addProperty("episode_num", n);
                    e.addProperty("title", String.format("%s - S%02dE%02d - %s", s.get("name").getAsString(), number, n,
                            ep.getAsJsonArray().get(0).getAsString()));
                    e.addProperty("container_extension", "mp4");
                    e.add("info", info);
                    e.addProperty("custom_sid", "");
                    e.addProperty("added", s.get("last_modified").getAsString());
                    e.addProperty("season", number);
                    e.addProperty("direct_source", "");
                    list.add(e);
                }
                JsonObject season = new JsonObject();
                season.addProperty("air_date", s.get("releaseDate").getAsString());
                season.addProperty("episode_count", n);
                season.addProperty("id", s.get("series_id").getAsInt() * 100 + number);
                season.addProperty("name", "Season " + number);
                season.addProperty("overview", "");
                season.addProperty("season_number", number);
                season.addProperty("cover", "");
                season.addProperty("cover_big", "");
                seasons.add(season);
                episodes.add(String.valueOf(number), list);
            }
            JsonObject info = new JsonObject();
            for (String k : new String[] {"name", "plot", "releaseDate", "genre", "rating", "last_modified", "category_id"}) {
                info.add(k, s.get(k));
            }
            root.add("seasons", seasons);
            root.add("info", info);
            root.add("episodes", phpKeys(episodes));
            return root.toString();
        }
        root.add("seasons", new JsonArray());
        root.add("info", new JsonArray());
        root.add("episodes", new JsonArray());
        return root.toString();
    }

    /** As the provider's PHP encodes it: keys 0, 1, ... n-1 become an array (seasons from 0), others an object. */
    private static JsonElement phpKeys(JsonObject byKey) {
        JsonArray list = new JsonArray();
        for (String k : byKey.keySet()) {
            if (!k.equals(String.valueOf(list.size()))) {
                return byKey;
            }
            list.add(byKey.get(k));
        }
        return list;
    }

    @Implementation
    protected String buildLiveStreamURL(String username, String password, String streamID, String extension) {
        return server + "/live/" + username + "/" + password + "/" + streamID + "." + extension;
    }

    @Implementation
    protected String buildMovieStreamURL(String username, String password, String streamID, String extension) {
        return server + "/movie/" + username + "/" + password + "/" + streamID + "." + extension;
    }

    @Implementation
    protected String buildSeriesStreamURL(String username, String password, String streamID, String extension) {
        return server + "/series/" + username + "/" + password + "/" + streamID + "." + extension;
    }

    /** startTime is "yyyy-MM-dd:HH-mm", as the callers format it; the duration is in minutes. */
    @Implementation
    protected String buildCatchupStreamURL(String username, String password, String streamID, String startTime, long durationMin) {
        return server + "/timeshift/" + username + "/" + password + "/" + durationMin + "/" + startTime + "/" + streamID + ".ts";
    }

    // ---- the provider's side ----

    /** The account for these credentials on the current server, or null (refused). */
    private JsonObject account(String username, String password) throws Exception {
        if (server == null || !contains(data().getAsJsonArray("servers"), server)) {
            throw new Exception("dial tcp: lookup " + server + ": no such host");
        }
        for (JsonElement e : data().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("username").getAsString().equals(username) && a.get("password").getAsString().equals(password)) {
                return a;
            }
        }
        return null;
    }

    /** Xtream's answer to bad credentials: a user_info without username. */
    private static String refused() {
        return "{\"user_info\":{\"auth\":0}}";
    }

    /** The entries of a list whose category the account may see (an account without "categories" sees all). */
    private static List<JsonObject> allowed(String list, JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!account.has("categories") || contains(account.getAsJsonArray("categories"), o.get("category_id").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    private String categories(String list, String username, String password) throws Exception {
        JsonObject account = account(username, password);
        if (account == null) {
            return refused();
        }
        return new Gson().toJson(allowed(list, account));
    }

    private static JsonObject channel(JsonObject account, String streamID) {
        for (JsonObject c : allowed("channels", account)) {
            if (c.get("stream_id").getAsString().equals(streamID)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject device(String mac) {
        for (JsonElement e : data().getAsJsonArray("devices")) {
            if (e.getAsJsonObject().get("mac").getAsString().equalsIgnoreCase(mac)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The show on air in the half-hour slot starting at t (shows repeat in turn). */
    private static JsonArray show(JsonObject channel, long t) {
        JsonArray shows = channel.getAsJsonArray("shows");
        return shows.get((int) ((t / SLOT) % shows.size())).getAsJsonArray();
    }

    /** {"epg_listings":[…]} for the slots in [from, to), title and description in Base64. */
    private static String listings(JsonObject channel, long from, long to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        String sid = channel.get("stream_id").getAsString();
        for (long t = from; t < to && channel.getAsJsonArray("shows").size() > 0; t += SLOT) {
            JsonArray show = show(channel, t);
            JsonObject o = new JsonObject();
            o.addProperty("id", sid + (t / SLOT));
            o.addProperty("epg_id", sid);
            o.addProperty("title", base64(show.get(0).getAsString()));
            o.addProperty("lang", "en");
            o.addProperty("start", f.format(new Date(t)));
            o.addProperty("end", f.format(new Date(t + SLOT)));
            o.addProperty("description", base64(show.get(1).getAsString()));
            o.add("channel_id", channel.get("epg_channel_id"));
            o.addProperty("start_timestamp", String.valueOf(t / 1000));
            o.addProperty("stop_timestamp", String.valueOf((t + SLOT) / 1000));
            o.addProperty("now_playing", t <= now && now < t + SLOT ? 1 : 0);
            o.addProperty("has_archive", channel.get("tv_archive").getAsInt() == 1 && t + SLOT <= now ? 1 : 0);
            list.add(o);
        }
        JsonObject root = new JsonObject();
        root.add("epg_listings", list);
        return root.toString();
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
