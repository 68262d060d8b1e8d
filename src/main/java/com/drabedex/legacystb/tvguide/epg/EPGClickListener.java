/*
 * Receives EPG guide clicks: on a channel, on an event by channel and event position, or on the
 * reset button.
 */
package com.drabedex.legacystb.tvguide.epg;

import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;

public interface EPGClickListener {
    void onChannelClicked(int position, EPGChannel channel);
    void onEventClicked(int channelPosition, int eventPosition, TvGuideEPGEventModel event);
    void onResetButtonClicked();
}
