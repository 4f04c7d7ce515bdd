/*
 * Robolectric tests of the app's start: the splash screen storing the station catalogue and
 * handing off to MainActivity, the home screen's nearest station and banners, and the navigation
 * drawer. atChurchill and startApp are public and static so that other test classes can reuse them
 * to fix the device location and reach the home screen the same way.
 */
package com.brasavik.android.propagas.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.ui.fragment.StationFragment;
import com.propagas.app.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static {
        // The server must answer before the splash screen asks it for stations.
        TestSupport.server();
    }

    /** Grants location and puts the device on Av. Winston Churchill, Santo Domingo. */
    public static void atChurchill() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before a location is set, so the app's location lookups go
        // through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // A fixed GPS fix; the nearest-station and distance expectations in these tests are worked
        // out from it.
        location.setLatitude(18.4735);
        location.setLongitude(-69.9400);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Before
    public void setUp() {
        // Every test here starts from the same location.
        atChurchill();
    }

    /** Starts from the launcher and follows the app to MainActivity's home screen. */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The wait ends on either event, so a splash screen that finishes without starting
        // anything still fails on the next assertion rather than hanging.
        TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        assertTrue(splash.isFinishing());
        // MainActivity is built fresh, not from the splash screen's intent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashStoresTheStationsAndHomeShowsTheNearestOneAndTheBanners() {
        // A station stored before the splash screen runs; its absence afterwards shows the splash
        // screen replaces the stored stations rather than adding to them.
        Station closed = new Station();
        closed.setName("Estación cerrada");
        new StationDao(RuntimeEnvironment.getApplication()).insert(closed);

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Finishing marks the splash screen's hand-off, after its asynchronous catalogue load.
        TestSupport.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<Station> stations = new StationDao(splash).listAll();
        // Six stations from the catalogue; the one inserted above is gone.
        assertEquals(6, stations.size());
        for (Station station : stations) {
            assertNotEquals("Estación cerrada", station.getName());
            // The catalogue gives Las Américas no radius; it gets the default.
            if (station.getName().equals("Propagas Las Américas")) {
                assertEquals(1000f, station.getRadius(), 0f);
            }
        }

        // Built from the splash screen's own intent, as the launcher path would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.station_name);
        // The nearest station is filled in asynchronously, so the test waits for any text before
        // it compares.
        TestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Propagas Churchill", name.getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.station_distance)).getText().toString().contains("km"));

        ViewPager pager = main.findViewById(R.id.pager);
        // The adapter is set once the two banners arrive.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }

    @Test
    public void drawerOpensTheScreenAtItsPosition() {
        MainActivity main = startApp();
        // Drawer position 1 shows the stations fragment inside MainActivity; idling commits it
        // before the tag lookup.
        main.onNavigationDrawerItemSelected(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("stations"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("stations") instanceof StationFragment);

        // Position 2 starts GasPriceActivity instead of showing a fragment.
        main.onNavigationDrawerItemSelected(2);
        assertEquals(GasPriceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
