/*
 * Keeps every station row in memory, loaded once from SQLite in name order, along with the
 * distinct zone names, and turns it on request into a list of zones, each holding its matching
 * stations. The single lazily created instance needs init before any other call. filterStations
 * then runs a fixed pipeline: attribute filter with an optional sort, text match on name or
 * address, distance update from the location last passed to setLocation, grouping by zone and, for
 * filter 1, zone sorting. The filtered and grouped lists are reused fields, so each call
 * overwrites the list returned by the previous call.
 */
package com.brasavik.android.propagas.model.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.dao.StationTable;
import com.brasavik.android.propagas.model.data.entity.Zone;
import com.brasavik.android.propagas.util.POIComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class StationModel implements GlobalVar {

    private static StationModel instance;

    private StationDao dao;
    private Context context;
    private List<Station> stations;
    private List<Station> filteredStations;
    private List<String> zones;
    private Location mLocation;
    private List<Zone> mGroupedStations;

    public static StationModel getInstance() {
        if (instance == null) {
            instance = new StationModel();
        }
        return instance;
    }

    private StationModel() {
    }

    /**
     * Must run before getStations, getZones or filterStations, because it creates the working
     * lists and loads both the zone and station lists; calling it again reloads both from the
     * database.
     */
    public void init(StationDao dao, Context context) {
        this.dao = dao;
        this.context = context;
        this.filteredStations = new ArrayList<>();
        this.mGroupedStations = new ArrayList<>();
        prepareData();
    }

    /**
     * filterStations calls distanceTo on this value and hands it to POIComparator, so a location
     * must be set before filtering.
     */
    public void setLocation(Location location) {
        mLocation = location;
    }

    private void prepareData() {
        prepareZones();
        prepareStations();
    }

    private void prepareStations() {
        // The name ordering matters later: filter 1 skips the distance sort, so its results and
        // their zones keep this alphabetical order.
        String query = "SELECT * FROM " + dao.getTableHelper().getTableName() + " ORDER BY " + StationTable.Columns.NAME + " ASC";
        SQLiteDatabase db = dao.getDbHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // The DAO maps each cursor row to a Station; the cursor is closed right after so it is not
        // left open.
        this.stations = dao.asList(cursor);
        cursor.close();
    }

    private void prepareZones() {
        this.zones = new ArrayList<>();
        // Locale.US keeps the formatted query independent of the device locale; DISTINCT with
        // ORDER BY gives each zone name once, in ascending order.
        String query = String.format(Locale.US, "SELECT DISTINCT %s FROM %s ORDER BY %s ASC", StationTable.Columns.ZONE, dao.getTableHelper().getTableName(), StationTable.Columns.ZONE);
        SQLiteDatabase db = dao.getDbHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // moveToFirst returns false on an empty result, so an empty table leaves zones as an empty
        // list.
        for (boolean next = cursor.moveToFirst(); next; next = cursor.moveToNext()) {
            String zoneName = cursor.getString(0);
            this.zones.add(zoneName);
        }
        cursor.close();
    }

    public List<String> getZones() {
        return zones;
    }

    public List<Station> getStations() {
        return stations;
    }

    /**
     * A null filterText passes through unchanged and skips text matching; otherwise it is trimmed
     * and lowercased so matching ignores case, e.g. "  Centro " becomes "centro". The returned
     * list is the shared mGroupedStations field.
     */
    public List<Zone> filterStations(int filterId, String filterText) {
        filterByAttr(filterId);
        filterText = (filterText == null) ? filterText : filterText.trim().toLowerCase();
        filterByCriteria(filterText);
        setStationDistance();
        groupStationsByZones();
        sortZones(filterId);
        return mGroupedStations;
    }

    /**
     * Ids 0, -1 and 1 keep stations whose partner flag is not "1"; 2 keeps full-time stations, 3
     * natural-gas stations and 4 only partner stations. Any other id keeps nothing.
     */
    private void filterByAttr(int filterId) {
        filteredStations.clear();
        for (Station station : stations) {
            boolean add = false;
            switch (filterId) {
                case 1:
                    if (station.getParther() == null || !station.getParther().equals("1")) add = true;
                    break;
                case 2:
                    if (station.getFullTime().equals("True")) add = true;
                    break;
                case 3:
                    if (station.getNaturalGas().equals("True")) add = true;
                    break;
                case 4:
                    if (station.getParther() != null && station.getParther().equals("1"))
                        add = true;
                    break;
                case 0:
                case -1:
                    if (station.getParther() == null || !station.getParther().equals("1"))
                        add = true;
                    break;
                default:
                    break;
            }
            if (add) {
                filteredStations.add(station);
            }
        }

        // Every id except 1 reorders the kept stations with POIComparator built on the current
        // location; id 1 keeps the name order from the query.
        switch (filterId) {
            case 0:
            case -1:
            case 2:
            case 3:
            case 4:
                Collections.sort(filteredStations, new POIComparator(mLocation));
        }
    }

    /**
     * Only filter 1 sorts the zone list, using Zone's own ordering; otherwise zones stay in the
     * order their first station appears in the filtered list.
     */
    private void sortZones(int filterId) {
        switch (filterId) {
            case 1:
                Collections.sort(mGroupedStations);
                break;
        }
    }

    /**
     * Null or empty text leaves the list as is. Both branches build the same result, a new list of
     * stations whose trimmed, lowercased name or address contains the text, e.g. "centro" matches
     * "Av. Centro 12". Streams are used only from API 24 on.
     */
    private void filterByCriteria(String filterText) {
        if (filterText == null || filterText.equals("")) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredStations = filteredStations.stream().filter(p -> p.getName().trim().toLowerCase().contains(filterText) || p.getAddress().trim().toLowerCase().contains(filterText)).collect(Collectors.toList());
        } else {
            List<Station> stations = new ArrayList<>();
            for (Station station : filteredStations) {
                if (station.getName().trim().toLowerCase().contains(filterText) || station.getAddress().trim().toLowerCase().contains(filterText)) {
                    stations.add(station);
                }
            }
            filteredStations = stations;
        }
    }

    /**
     * The first pass creates one Zone per distinct zone name, in order of first appearance.
     * alreadyAdded skips runs of the same zone, and groupedZones catches a zone that reappears
     * later. Example: station zones A, B, A give zones [A, B], with stations 1 and 3 in A. The
     * second pass appends stations in filtered order.
     */
    private void groupStationsByZones() {
        mGroupedStations.clear();
        List<String> groupedZones = new ArrayList<>();
        Zone alreadyAdded = null;
        for (Station station : filteredStations) {
            if (alreadyAdded == null || !station.getZone().equals(alreadyAdded.getName())) {
                alreadyAdded = new Zone(station.getZone());
                if (!groupedZones.contains(alreadyAdded.getName())) {
                    groupedZones.add(alreadyAdded.getName());
                    mGroupedStations.add(alreadyAdded);
                }
            }
        }

        for (Zone zone : mGroupedStations) {
            for (Station station : filteredStations) {
                if (station.getZone().equals(zone.getName())) {
                    zone.getStations().add(station);
                }
            }
        }
    }

    /**
     * Distances are in meters and are written onto the shared Station objects, so the unfiltered
     * stations list sees them as well.
     */
    private void setStationDistance() {
        for (Station station : filteredStations) {
            station.setDistance(mLocation.distanceTo(station.getLocation()));
        }
    }
}
