package com.drabedex.legacystb.catchup;

import com.drabedex.legacystb.models.EPGEvent;

import java.util.List;

/**
 * One day of a channel's catch-up programmes: the day's title and its events.
 */
public class CatchupModel {

    private String name;
    /**
     * Both fields stay null until their setters are called.
     */
    private List<EPGEvent> epgEvents;

    public CatchupModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EPGEvent> getEpgEvents() {
        return epgEvents;
    }

    /**
     * The caller's list itself is stored, so later changes to it show through getEpgEvents.
     */
    public void setEpgEvents(List<EPGEvent> epgEvents) {
        this.epgEvents = epgEvents;
    }
}
