package com.brasavik.android.propagas.model;

/**
 * The last near-station alert for a station, one row of the Notifications table; the id is the
 * station's id. The times are epoch milliseconds, and null until set.
 */
public class Notifications {

    private long id;

    private Long enterTime;

    private Long exitTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(Long enterTime) {
        this.enterTime = enterTime;
    }

    public Long getExitTime() {
        return exitTime;
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }
}
