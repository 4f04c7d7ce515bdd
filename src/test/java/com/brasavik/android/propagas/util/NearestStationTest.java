/*
 * Builds stations and a GPS location by hand, sorts the stations with POIComparator, then checks
 * the sorted names and which station PropagasUtil.getClosestStation returns. The last argument of
 * station() is the partner value. Stations with "0" can be chosen, while "1" and "" cannot. The
 * first test covers distance order with a name tie-break. The second covers sorting with no
 * location.
 */
package com.brasavik.android.propagas.util;

import android.location.Location;
import android.location.LocationManager;

import com.brasavik.android.propagas.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The nearest-station choice of the home card: POIComparator puts nearer stations first and
 * PropagasUtil.getClosestStation takes the first that is not a partner.
 */
@RunWith(RobolectricTestRunner.class)
public class NearestStationTest {

    private static Station station(String name, double latitude, double longitude, String parther) {
        Station station = new Station();
        station.setName(name);
        station.setLatitude(latitude);
        station.setLongitude(longitude);
        station.setParther(parther);
        return station;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static String names(List<Station> stations) {
        StringBuilder names = new StringBuilder();
        for (Station station : stations) {
            // The separator goes only between names, so the result reads "A, B" with no comma in
            // front.
            names.append(names.length() == 0 ? "" : ", ").append(station.getName());
        }
        return names.toString();
    }

    /**
     * Seen from the test point (18.4735, -69.9400), Asociada is about 15 m away, both Cercana
     * stations share one point about 720 m north, and Lejana is about 15 km away.
     */
    private final Station mFar = station("Lejana", 18.50, -69.80, "0");
    private final Station mPartner = station("Asociada", 18.4736, -69.9401, "1");
    private final Station mNearB = station("Cercana B", 18.48, -69.94, "0");
    /**
     * Declared and listed after Cercana B, so only the name tie-break can put it first.
     */
    private final Station mNearA = station("Cercana A", 18.48, -69.94, "0");

    @Test
    public void nearerStationsComeFirstAndThePartnerIsSkipped() {
        List<Station> stations = new ArrayList<>(Arrays.asList(mFar, mPartner, mNearB, mNearA));
        Collections.sort(stations, new POIComparator(at(18.4735, -69.9400)));

        // Equal distances fall back to the name.
        assertEquals("Asociada, Cercana A, Cercana B, Lejana", names(stations));
        // Asociada is sorted first but is a partner, so the result is the first non-partner, not
        // the nearest station.
        assertEquals("Cercana A", PropagasUtil.getClosestStation(stations).getName());
    }

    @Test
    public void withNoLocationTheOrderIsKeptAndOnlyPartnersGiveNoStation() {
        List<Station> stations = new ArrayList<>(Arrays.asList(mFar, mPartner, mNearB));
        // Collections.sort is stable, so the expected input order means that with no location
        // every pair ranks equal, with no name fall-back.
        Collections.sort(stations, new POIComparator(null));

        assertEquals("Lejana, Asociada, Cercana B", names(stations));
        // Lejana is the farthest station, yet it is taken because it is the first non-partner in
        // list order.
        assertEquals("Lejana", PropagasUtil.getClosestStation(stations).getName());
        // A station with no partner value is not taken either.
        assertNull(PropagasUtil.getClosestStation(Arrays.asList(mPartner, station("Sin dato", 0, 0, ""))));
    }
}
