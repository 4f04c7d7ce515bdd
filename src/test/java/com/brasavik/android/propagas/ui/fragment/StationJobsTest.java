/*
 * Robolectric tests of the station directory that home option 1 opens: the expandable list grouped
 * by zone, the debounced search, the filter dialog, the map tab, and the detail screen they lead
 * to. Each test fixes the location, reaches the home screen through StartTest.startApp, then opens
 * the directory and its list tab. shown() turns the list's adapter into one line of text, so
 * expectations compare order, group counts and names in a single string. The search and the filter
 * both act on the data that the list and the map share.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.SplashActivity;
import com.brasavik.android.propagas.ui.activity.StartTest;
import com.brasavik.android.propagas.ui.activity.StationDetailActivity;
import com.propagas.app.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The station directory: its list grouped by zone, the search box, the filter dialog, the map tab,
 * and the station detail they open.
 */
@RunWith(RobolectricTestRunner.class)
public class StationJobsTest {

    static {
        // The server must answer before the splash screen stores the stations.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        // The expected order and distances are worked out from this location.
        StartTest.atChurchill();
    }

    /** Home option 1, then waits for the tabs and shows the list tab. */
    private static StationFragment openDirectory(MainActivity main) {
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, 1, 1);
        // Idling commits the stations fragment before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        StationFragment stations = (StationFragment) main.getSupportFragmentManager().findFragmentByTag("stations");
        // Tabs are set up only after a location is known, so a null current tab means the
        // directory is still waiting.
        TestSupport.waitFor(() -> tabs(stations).getCurrentTabTag() != null);
        showTab(stations, "list");
        return stations;
    }

    private static TabHost tabs(StationFragment stations) {
        // The fragment's TabHost, found by the platform tab host id.
        return stations.getView().findViewById(android.R.id.tabhost);
    }

    /**
     * Robolectric's TabHost leaves a new tab unselected, where a device's selects the first one
     * added; selecting by tag runs the same tab change as a tap on the tab.
     */
    private static void showTab(StationFragment stations, String tag) {
        tabs(stations).setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ExpandableListView list(StationFragment stations) {
        // The list tab's child fragment is looked up by tag inside the stations fragment, so it
        // must have a view already.
        return stations.getChildFragmentManager().findFragmentByTag("list").getView().findViewById(R.id.list);
    }

    /** The list as drawn: each zone header, then the names of its stations. */
    private static String shown(StationFragment stations) {
        ExpandableListView view = list(stations);
        ExpandableListAdapter adapter = view.getExpandableListAdapter();
        StringBuilder text = new StringBuilder();
        // Groups are joined with " | ", and each header is followed by ":" and its children's
        // names; for example "A ( 1 ): X | B ( 1 ): Y". An empty adapter gives "".
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            text.append(group == 0 ? "" : " | ")
                    .append(((TextView) adapter.getGroupView(group, true, null, view)).getText()).append(":");
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                // With no view to recycle, each child row is inflated fresh from the adapter.
                View row = adapter.getChildView(group, child, false, null, view);
                text.append(" ").append(((TextView) row.findViewById(R.id.option_name)).getText());
            }
        }
        return text.toString();
    }

    /** Types in the search box and lets its 300 ms debounce pass. */
    private static void search(StationFragment stations, String text) {
        ((EditText) stations.getView().findViewById(R.id.et_station_search)).setText(text);
        // Idling for exactly the debounce time lets the delayed search run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Taps the filter button, then the option in the dialog. */
    private static void filter(StationFragment stations, int option) {
        // The filter dialog is shown as a child fragment under the tag "filter".
        stations.getView().findViewById(R.id.filter_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) stations.getChildFragmentManager().findFragmentByTag("filter");
        ((ListView) dialog.getDialog().findViewById(R.id.list)).performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in map's marker rows. */
    private static ViewGroup markers(StationFragment stations) {
        // The map tab's fragment holds its own child fragment in the map container.
        MapViewFragment map = (MapViewFragment) stations.getChildFragmentManager().findFragmentByTag("map");
        View mapView = map.getChildFragmentManager().findFragmentById(R.id.map_container).getView();
        // That view's first child holds one marker row per station.
        return (ViewGroup) ((ViewGroup) mapView).getChildAt(0);
    }

    private static StationDetailActivity nextDetail(StationFragment stations) {
        // Takes the intent that the last tap started and builds the detail screen from it.
        Intent intent = shadowOf(stations.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
    }

    private static String text(StationDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void directoryListsTheStationsByZoneAndTheSearchNarrowsThem() {
        // The list opens with the nearest-first order.
        StationFragment stations = openDirectory(StartTest.startApp());
        // Partners are left out until their filter is chosen; nearest first.
        assertEquals("Distrito Nacional ( 2 ): Propagas Churchill Propagas Kennedy"
                + " | Santo Domingo Oeste ( 1 ): Propagas Herrera"
                + " | Santo Domingo Este ( 1 ): Propagas Las Américas", shown(stations));

        // The trailing space still matches, so it does not stop the match on the name.
        search(stations, "Kennedy ");
        assertEquals("Distrito Nacional ( 1 ): Propagas Kennedy", shown(stations));
        search(stations, "gasolinera");
        // No station matches, so no zone groups remain.
        assertEquals("", shown(stations));
    }

    @Test
    public void eachFilterOptionNarrowsTheList() {
        StationFragment stations = openDirectory(StartTest.startApp());
        String[] expected = {
                // 0 nearest
                "Distrito Nacional ( 2 ): Propagas Churchill Propagas Kennedy | Santo Domingo Oeste ( 1 ):"
                        + " Propagas Herrera | Santo Domingo Este ( 1 ): Propagas Las Américas",
                // 1 by zone: zones by name, stations by name
                "Distrito Nacional ( 2 ): Propagas Churchill Propagas Kennedy | Santo Domingo Este ( 1 ):"
                        + " Propagas Las Américas | Santo Domingo Oeste ( 1 ): Propagas Herrera",
                // 2 open 24 h, partners included
                "Distrito Nacional ( 1 ): Propagas Churchill | Santo Domingo Este ( 2 ):"
                        + " Gas San Vicente (asociada) Propagas Las Américas",
                // 3 natural gas
                "Distrito Nacional ( 2 ): Propagas Churchill Gas Gazcue (asociada) | Santo Domingo Oeste ( 1 ):"
                        + " Propagas Herrera | Santo Domingo Este ( 1 ): Gas San Vicente (asociada)",
                // 4 partners only
                "Distrito Nacional ( 1 ): Gas Gazcue (asociada) | Santo Domingo Este ( 1 ): Gas San Vicente (asociada)"};
        // The options are applied in turn on the same fragment; each one replaces the previous
        // filter rather than adding to it.
        for (int option = 0; option < expected.length; option++) {
            filter(stations, option);
            assertEquals("option " + option, expected[option], shown(stations));
        }
        // The search narrows within the chosen filter.
        search(stations, "vicente");
        // The search runs over the partners-only filter left by the last option.
        assertEquals("Santo Domingo Este ( 1 ): Gas San Vicente (asociada)", shown(stations));
    }

    @Test
    public void mapMarksEachStationAndFollowsTheSearch() {
        StationFragment stations = openDirectory(StartTest.startApp());
        showTab(stations, "map");
        // Four markers, the same non-partner stations as the list.
        assertEquals(4, markers(stations).getChildCount());
        assertEquals("Propagas Churchill\nAv. Winston Churchill 1100, Piantini",
                ((TextView) markers(stations).getChildAt(0)).getText().toString());

        search(stations, "sin resultados");
        // The markers follow the search as the list does.
        assertEquals(0, markers(stations).getChildCount());
        search(stations, "herrera");
        assertEquals(1, markers(stations).getChildCount());

        // Tapping a marker opens that station's detail.
        markers(stations).getChildAt(0).performClick();
        assertEquals("Propagas Herrera", text(nextDetail(stations), R.id.station_name));
    }

    @Test
    public void listOpensTheDetailWhichCallsButFindsNoMapsApp() {
        StationFragment stations = openDirectory(StartTest.startApp());
        ExpandableListView list = list(stations);
        // Clicking the first group's header expands it, so flat position 1 becomes its first
        // station.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        StationDetailActivity detail = nextDetail(stations);

        assertEquals("Propagas Churchill", text(detail, R.id.station_name));
        assertEquals("Av. Winston Churchill 1100, Piantini", text(detail, R.id.station_address));
        assertEquals("809-555-0101", text(detail, R.id.station_phone));
        assertEquals("24 horas", text(detail, R.id.station_schedule));
        assertEquals("GLP, Gas natural, Tienda", text(detail, R.id.station_services));
        // Distance from the location set in setUp, with two decimals.
        assertEquals("Distancia: 0.18 km", text(detail, R.id.station_distance));

        // A dialer activity with a default-category filter for the tel scheme is registered so the
        // call button's intent resolves.
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        detail.findViewById(R.id.call_btn).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The intent dials the station's phone as a tel: URI without placing the call.
        assertEquals("tel:809-555-0101", call.getDataString());

        // No app handles geo: links here, so the route does nothing.
        detail.findViewById(R.id.route_btn).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void directoryShownAgainFromTheBackStackHasItsTabs() {
        MainActivity main = StartTest.startApp();
        StationFragment stations = openDirectory(main);
        // Another fragment goes on top of the directory, and back returns to it.
        main.addContent(new ContactFragment(), "contact");
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // The directory sets up its tabs again when shown from the back stack.
        TestSupport.waitFor(() -> tabs(stations).getCurrentTabTag() != null);
        showTab(stations, "list");
        // Three zone groups, as in the nearest-first list.
        assertEquals(3, list(stations).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void withNoLocationKnownTheDirectoryWaitsForOne() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // A null fix means no location is known when the splash screen and home screen start.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        TestSupport.waitFor(splash::isFinishing);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        ((GridView) main.get().findViewById(R.id.grid)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        StationFragment stations = (StationFragment) main.get().getSupportFragmentManager().findFragmentByTag("stations");
        // With no location, the directory has not set up its tabs.
        assertNull(tabs(stations).getCurrentTabTag());

        // A location appears after the directory opened; pausing and resuming lets the screen read
        // it.
        StartTest.atChurchill();
        main.pause().resume();
        TestSupport.waitFor(() -> tabs(stations).getCurrentTabTag() != null);
        showTab(stations, "list");
        // Once the location is known, the list shows the same three zones as the other tests.
        assertEquals(3, list(stations).getExpandableListAdapter().getGroupCount());
    }
}
