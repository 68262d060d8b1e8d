/*
 * Holds one program event of the TV guide: Gson fills it from JSON through the @SerializedName
 * fields, and Realm can store it as a RealmObject. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor pair that here reads or writes the plain field, so a proxy subclass
 * overriding those accessors sees all reads and writes. Start and end times come from a Date set
 * directly, or when none is set, from parsing the string timestamps with the formats in Constants.
 * isCurrent, getStart and getEnd build on those two lookups. Each constructor first resets fields
 * to empty or zero defaults before applying its own arguments.
 */
package com.drabedex.legacystb.tvguide;

import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_drabedex_legacystb_tvguide_TvGuideEPGEventModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TvGuideEPGEventModel extends RealmObject
        implements com_drabedex_legacystb_tvguide_TvGuideEPGEventModelRealmProxyInterface {

    @SerializedName("id")
    private String id;
    @SerializedName("channel_id")
    private String channel_id;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key description is stored under this name and is reached through getDec and setDec.
     */
    @SerializedName("description")
    private String dec;
    @SerializedName("epg_id")
    private String epg_id;
    /**
     * The JSON keys start and end are kept as t_time and t_time_to; they are the fallback inputs
     * for getStartTime and getEndTime when start_timestamp or stop_timestamp fails to parse.
     */
    @SerializedName("start")
    private String t_time;
    @SerializedName("end")
    private String t_time_to;
    /**
     * Primary string sources for getStartTime and getEndTime, parsed with Constants.epgFormat; the
     * third constructor writes them with that same format.
     */
    @SerializedName("start_timestamp")
    private String start_timestamp;
    @SerializedName("stop_timestamp")
    private String stop_timestamp;

    private int duration;
    private int mark_memo;
    private int mark_archive;
    @SerializedName("now_playing")
    private int now_playing;
    /**
     * Each constructor sets this to the default zone's raw offset plus its DST savings, in
     * milliseconds. For a zone at UTC+1 with one hour of DST it is 3,600,000 + 3,600,000 =
     * 7,200,000, whether or not DST is in effect at that moment.
     */
    long wrongMedialaanTime;

    @Ignore
    private boolean selected;

    private EPGChannel channel;

    /**
     * Numeric start and end, set only through setS_timestamp and setE_timestamp; nothing in this
     * class derives them from the string timestamps.
     */
    private long s_timestamp;

    private long e_timestamp;

    /**
     * When non-null, these Dates take precedence over parsing in getStartTime and getEndTime;
     * every constructor resets them to null.
     */
    private Date startTime;

    private Date endTime;


    // constructors
    public TvGuideEPGEventModel() {
        // When this instance is a Realm proxy, its object context is injected before the first
        // realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Strings default to empty rather than null, while t_time, t_time_to and the numeric
        // fields other than now_playing keep Java defaults of null or 0.
        realmSet$id("");
        realmSet$channel_id("");
        realmSet$categoryId("");
        realmSet$title("");
        realmSet$dec("");
        realmSet$epg_id("");
        realmSet$start_timestamp("");
        realmSet$stop_timestamp("");
        realmSet$now_playing(0);
        realmSet$startTime(null);
        realmSet$endTime(null);
        selected = false;
        realmSet$wrongMedialaanTime(TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings());
    }

    public TvGuideEPGEventModel(long start, long stop, String title, String dec) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$channel_id("");
        realmSet$categoryId("");
        realmSet$title("");
        realmSet$dec("");
        realmSet$epg_id("");
        realmSet$start_timestamp("");
        realmSet$stop_timestamp("");
        realmSet$now_playing(0);
        realmSet$startTime(null);
        realmSet$endTime(null);
        selected = false;
        realmSet$wrongMedialaanTime(TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings());
        realmSet$title(title);
        realmSet$dec(dec);
    }

    public TvGuideEPGEventModel(EPGChannel channel, String title, String dec) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$channel_id("");
        realmSet$categoryId("");
        realmSet$title("");
        realmSet$dec("");
        realmSet$epg_id("");
        realmSet$start_timestamp("");
        realmSet$stop_timestamp("");
        realmSet$now_playing(0);
        realmSet$startTime(null);
        realmSet$endTime(null);
        selected = false;
        realmSet$wrongMedialaanTime(TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings());

        realmSet$channel(channel);
        // window from two hours before to two hours after now, on the full hour
        Calendar calendar = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // Example: at 14:37:12 this gives 12:00:00 and 16:00:00; at 00:30, add rolls the date, so
        // the start falls at 22:00 of the previous day. Milliseconds are left as they were.
        calendar.add(Calendar.HOUR_OF_DAY, -2);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        cal.add(Calendar.HOUR_OF_DAY, 2);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // Both bounds are stored as strings through Constants.epgFormat, so getStartTime and
        // getEndTime parse them back with the same format.
        realmSet$start_timestamp(Constants.epgFormat.format(calendar.getTime()));
        realmSet$stop_timestamp(Constants.epgFormat.format(cal.getTime()));
        realmSet$title(title);
        realmSet$dec(dec);
    }

    public EPGChannel getChannel() {
        return realmGet$channel();
    }

    public void setChannel(EPGChannel channel) {
        realmSet$channel(channel);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getS_timestamp() {
        return realmGet$s_timestamp();
    }

    public void setS_timestamp(long s_timestamp) {
        realmSet$s_timestamp(s_timestamp);
    }

    public long getE_timestamp() {
        return realmGet$e_timestamp();
    }

    public void setE_timestamp(long e_timestamp) {
        realmSet$e_timestamp(e_timestamp);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDec() {
        return realmGet$dec();
    }

    public void setDec(String dec) {
        realmSet$dec(dec);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getChannel_id() {
        return realmGet$channel_id();
    }

    public void setChannel_id(String channel_id) {
        realmSet$channel_id(channel_id);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }


    public String getEpg_id() {
        return realmGet$epg_id();
    }

    public void setEpg_id(String epg_id) {
        realmSet$epg_id(epg_id);
    }

    public String getT_time() {
        return realmGet$t_time();
    }

    public void setT_time(String t_time) {
        realmSet$t_time(t_time);
    }

    public String getT_time_to() {
        return realmGet$t_time_to();
    }

    public void setT_time_to(String t_time_to) {
        realmSet$t_time_to(t_time_to);
    }

    public String getStart_timestamp() {
        return realmGet$start_timestamp();
    }

    public void setStart_timestamp(String start_timestamp) {
        realmSet$start_timestamp(start_timestamp);
    }

    public String getStop_timestamp() {
        return realmGet$stop_timestamp();
    }

    public void setStop_timestamp(String stop_timestamp) {
        realmSet$stop_timestamp(stop_timestamp);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public int getMark_memo() {
        return realmGet$mark_memo();
    }

    public void setMark_memo(int mark_memo) {
        realmSet$mark_memo(mark_memo);
    }

    public int getMark_archive() {
        return realmGet$mark_archive();
    }

    public void setMark_archive(int mark_archive) {
        realmSet$mark_archive(mark_archive);
    }

    public int getNow_playing() {
        return realmGet$now_playing();
    }

    public void setNow_playing(int now_playing) {
        realmSet$now_playing(now_playing);
    }

    /**
     * Lookup order: a Date set via setStartTime, then start_timestamp parsed with
     * Constants.epgFormat, then t_time parsed with Constants.stampFormat. If both parses throw
     * ParseException, both stack traces are printed and null is returned.
     */
    public Date getStartTime() {
        if (realmGet$startTime() != null)
            return realmGet$startTime();

        try {
            return Constants.epgFormat.parse(realmGet$start_timestamp());

        } catch (ParseException e) {

            try {
                return Constants.stampFormat.parse(realmGet$t_time());

            } catch (ParseException f) {
                f.printStackTrace();
            }
            e.printStackTrace();
        }
        return null;
    }

    public void setStartTime(Date startTime) {
        realmSet$startTime(startTime);
    }

    /**
     * Same order as getStartTime, using endTime, stop_timestamp and t_time_to.
     */
    public Date getEndTime() {
        if (realmGet$endTime() != null)
            return realmGet$endTime();
        try {
            return Constants.epgFormat.parse(realmGet$stop_timestamp());

        } catch (ParseException e) {
            try {
                return Constants.stampFormat.parse(realmGet$t_time_to());

            } catch (ParseException f) {
                f.printStackTrace();
            }
            e.printStackTrace();
        }
        return null;
    }

    public void setEndTime(Date endTime) {
        realmSet$endTime(endTime);
    }


    /**
     * Both bounds are exclusive: for an event from 10:00 to 11:00, 10:30 is current, but exactly
     * 10:00 or 11:00 is not.
     */
    public boolean isCurrent() {
        Date sysTime = new Date();
        return (sysTime.before(getEndTime())) && (sysTime.after(getStartTime()));

    }

    /**
     * Returns the millisecond value of the Date found by getStartTime; getEnd does the same with
     * getEndTime.
     */
    public long getStart() {
        return getStartTime().getTime();
    }

    public long getEnd() {
        return getEndTime().getTime();
    }

    /**
     * The realmGet$ methods return the stored field as is, with no defaulting or parsing; of the
     * public getters, only those for startTime and endTime add logic.
     */
    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public EPGChannel realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$channel_id() {
        return channel_id;
    }

    @Override
    public String realmGet$dec() {
        return dec;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public long realmGet$e_timestamp() {
        return e_timestamp;
    }

    @Override
    public Date realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$epg_id() {
        return epg_id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$mark_archive() {
        return mark_archive;
    }

    @Override
    public int realmGet$mark_memo() {
        return mark_memo;
    }

    @Override
    public int realmGet$now_playing() {
        return now_playing;
    }

    @Override
    public long realmGet$s_timestamp() {
        return s_timestamp;
    }

    @Override
    public Date realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$start_timestamp() {
        return start_timestamp;
    }

    @Override
    public String realmGet$stop_timestamp() {
        return stop_timestamp;
    }

    @Override
    public String realmGet$t_time() {
        return t_time;
    }

    @Override
    public String realmGet$t_time_to() {
        return t_time_to;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$wrongMedialaanTime() {
        return wrongMedialaanTime;
    }

    /**
     * The realmSet$ methods assign the value without checks, so a null is stored as given for any
     * reference field.
     */
    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$channel(EPGChannel channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$channel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    @Override
    public void realmSet$dec(String dec) {
        this.dec = dec;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$e_timestamp(long e_timestamp) {
        this.e_timestamp = e_timestamp;
    }

    @Override
    public void realmSet$endTime(Date endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$epg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mark_archive(int mark_archive) {
        this.mark_archive = mark_archive;
    }

    @Override
    public void realmSet$mark_memo(int mark_memo) {
        this.mark_memo = mark_memo;
    }

    @Override
    public void realmSet$now_playing(int now_playing) {
        this.now_playing = now_playing;
    }

    @Override
    public void realmSet$s_timestamp(long s_timestamp) {
        this.s_timestamp = s_timestamp;
    }

    @Override
    public void realmSet$startTime(Date startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$start_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    @Override
    public void realmSet$stop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    @Override
    public void realmSet$t_time(String t_time) {
        this.t_time = t_time;
    }

    @Override
    public void realmSet$t_time_to(String t_time_to) {
        this.t_time_to = t_time_to;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$wrongMedialaanTime(long wrongMedialaanTime) {
        this.wrongMedialaanTime = wrongMedialaanTime;
    }
}
