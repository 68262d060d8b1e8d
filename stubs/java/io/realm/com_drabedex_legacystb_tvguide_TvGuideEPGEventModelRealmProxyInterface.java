// Stand-in for the interface Realm's annotation processor generates for TvGuideEPGEventModel: its field accessors.
package io.realm;

import com.drabedex.legacystb.models.EPGChannel;

import java.util.Date;

public interface com_drabedex_legacystb_tvguide_TvGuideEPGEventModelRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$channel_id();
    void realmSet$channel_id(String value);
    String realmGet$categoryId();
    void realmSet$categoryId(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$dec();
    void realmSet$dec(String value);
    String realmGet$epg_id();
    void realmSet$epg_id(String value);
    String realmGet$t_time();
    void realmSet$t_time(String value);
    String realmGet$t_time_to();
    void realmSet$t_time_to(String value);
    String realmGet$start_timestamp();
    void realmSet$start_timestamp(String value);
    String realmGet$stop_timestamp();
    void realmSet$stop_timestamp(String value);
    int realmGet$duration();
    void realmSet$duration(int value);
    int realmGet$mark_memo();
    void realmSet$mark_memo(int value);
    int realmGet$mark_archive();
    void realmSet$mark_archive(int value);
    int realmGet$now_playing();
    void realmSet$now_playing(int value);
    long realmGet$wrongMedialaanTime();
    void realmSet$wrongMedialaanTime(long value);
    EPGChannel realmGet$channel();
    void realmSet$channel(EPGChannel value);
    long realmGet$s_timestamp();
    void realmSet$s_timestamp(long value);
    long realmGet$e_timestamp();
    void realmSet$e_timestamp(long value);
    Date realmGet$startTime();
    void realmSet$startTime(Date value);
    Date realmGet$endTime();
    void realmSet$endTime(Date value);
}
