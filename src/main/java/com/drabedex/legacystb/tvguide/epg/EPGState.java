/*
 * Saved view state that wraps the parent's saved state and holds one EPG event, the current one,
 * which stays null until setCurrentEvent stores it.
 */
package com.drabedex.legacystb.tvguide.epg;

import android.os.Parcelable;
import android.view.View;

import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;

public class EPGState  extends View.BaseSavedState {
    private TvGuideEPGEventModel currentEvent = null;
    public EPGState(Parcelable superState) {
        super(superState);
    }

    public TvGuideEPGEventModel getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(TvGuideEPGEventModel currentEvent) {
        this.currentEvent = currentEvent;
    }
}
