package com.drabedex.legacystb.models;

import java.io.Serializable;

/**
 * Resume position of a movie or episode, kept in MyPreference, which writes it with an
 * ObjectOutputStream.
 */
public class PositionModel implements Serializable {

    /**
     * No serialVersionUID is declared. Changing this class changes the computed one, and positions
     * already written then fail to read back.
     */
    private String streamId;
    private long position;

    public PositionModel() {
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
