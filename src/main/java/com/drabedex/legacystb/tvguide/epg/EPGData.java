package com.drabedex.legacystb.tvguide.epg;

import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;

import java.util.List;

/**
 * EPG data interface.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface EPGData {

    /**
     * Returns true if this EPG data source has data. Otherwise returns false.
     */
    public boolean hasData();

    /**
     * Returns the number of channels in this EPG data source.
     */
    public int getChannelCount();

    /**
     * Returns the EPG channel for provided channel.
     *
     * @param position the position of the channel provided by the adapter.
     */
    public EPGChannel getChannel(int position);

    /**
     * Returns the list of EPG events for provided channel ordered by start time.
     *
     * @param position the position of the channel provided by the adapter.
     */
    public List<TvGuideEPGEventModel> getEvents(int position);

    /**
     * Returns the EPG event for provided channel and event position.
     *
     * @param channelPosition the channel position provided by the adapter.
     * @param eventPosition   the event position within the list provided by {@link #getEvents}
     */
    public TvGuideEPGEventModel getEvent(int channelPosition, int eventPosition);

}
