/*
 * Declares what a host offers the station screens: zone names, zones with their stations, and
 * registration of the map and list fragments. It extends Serializable so an implementation can be
 * written to a serialized form.
 */
package com.brasavik.android.propagas.ui.listener;

import com.brasavik.android.propagas.model.data.entity.Zone;
import com.brasavik.android.propagas.ui.fragment.MapViewFragment;
import com.brasavik.android.propagas.ui.fragment.StationListFragment;

import java.io.Serializable;
import java.util.List;

public interface OnStationInteractionListener extends Serializable {
    public List<String> getZones();

    public List<Zone> getZonesAndStations();

    public void setStationMapFragment(MapViewFragment mapViewFragment);

    public void setStationListFragment(StationListFragment stationListFragment);
}
