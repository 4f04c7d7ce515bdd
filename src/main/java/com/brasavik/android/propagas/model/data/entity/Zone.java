package com.brasavik.android.propagas.model.data.entity;

import android.support.annotation.NonNull;

import com.brasavik.android.propagas.model.Station;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A zone of the station directory: its name and the stations in it. Zones sort by name.
 */
public class Zone implements Comparable<Zone>, Serializable {

    private String name;

    /**
     * Starts empty; callers add the zone's stations to it.
     */
    private List<Station> stations = new ArrayList<>();

    public Zone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Station> getStations() {
        return stations;
    }

    @Override
    public int compareTo(@NonNull Zone other) {
        return name.compareTo(other.name);
    }
}
