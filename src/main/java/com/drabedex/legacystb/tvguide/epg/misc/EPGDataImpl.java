package com.drabedex.legacystb.tvguide.epg.misc;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;
import com.drabedex.legacystb.tvguide.epg.EPGData;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Implementation of the {@link EPGData} interface that keeps the channels in a {@link List}
 * and reads the events of each channel from Realm.
 */
public class EPGDataImpl implements EPGData {

    /**
     * Both lists start empty; the constructor replaces channels with the caller's list, and events
     * is never filled here.
     */
    private List<EPGChannel> channels = Lists.newArrayList();
    private List<List<TvGuideEPGEventModel>> events = Lists.newArrayList();

    /**
     * Creates a new instance of {@link EPGData} with the channels.
     *
     * @param channels the list of channel information.
     */
    public EPGDataImpl(List<EPGChannel> channels) {
        this.channels = channels;
    }

    @Override
    public EPGChannel getChannel(int position) {
        return channels.get(position);
    }

    @Override
    public List<TvGuideEPGEventModel> getEvents(int position) {
        // Queries the app's Realm on every call, so results follow the stored data rather than a
        // snapshot; events are matched by the channel's EPG id and ordered by start_timestamp.
        return MyApp.instance.realm.where(TvGuideEPGEventModel.class).equalTo("channel_id", channels.get(position).getEpgChannelId()).sort("start_timestamp").findAll();
    }

    @Override
    public TvGuideEPGEventModel getEvent(int channelPosition, int eventPosition) {
        // The event at eventPosition among the channel's events, ordered as getEvents orders them.
        return getEvents(channelPosition).get(eventPosition);
    }

    @Override
    public int getChannelCount() {
        return channels.size();
    }

    @Override
    public boolean hasData() {
        // Data exists as soon as there is one channel, even if no events are stored for it.
        return !channels.isEmpty();
    }
}
