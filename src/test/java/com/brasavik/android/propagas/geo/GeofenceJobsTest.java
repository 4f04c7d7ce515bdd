/*
 * Drives geofencing end to end under Robolectric. The app is started at a test point, the
 * LocationService start it queued is run by hand, simulated GPS fixes move the device, and the
 * GeofenceTransitionIntentService intents that follow are taken from the shadow application and
 * handled directly. nextService() and events() remove what they read from the started-service
 * queue, so each call sees only intents queued after the previous one. State lasts across steps in
 * the Station rows, which exist once startApp has run, and in the Notifications rows, emptied
 * before each test.
 */
package com.brasavik.android.propagas.geo;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.Notifications;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.dao.NotificationsDao;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.StartTest;
import com.brasavik.android.propagas.util.AppPrefs;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.propagas.app.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeofenceJobsTest {

    static {
        TestSupport.server();
    }

    /** The Propagas Churchill station. */
    private static final double[] CHURCHILL = {18.4722, -69.9390};
    /** 720 m north of Churchill, outside every fence. */
    private static final double[] NORTH = {18.4787, -69.9390};
    /** 450 m north of Propagas Herrera, which is not one of the two stations nearest Churchill. */
    private static final double[] NEAR_HERRERA = {18.4740, -69.9800};

    private final Application mApp = RuntimeEnvironment.getApplication();

    /** The database helper outlives a test, and with it the Notifications rows. */
    @Before
    public void setUp() {
        new NotificationsDao(mApp).deleteAll();
    }

    @Test
    public void activateStartsTheLocationServiceOnceAndDeactivateStopsItAndRemovesTheFences() {
        ServiceController<LocationService> service = armAtChurchill();
        // Starting at Churchill gives exactly one event, the entry into its fence; armAtChurchill
        // has already taken the LocationService start from the queue.
        assertEquals(1, events().size());
        GeofenceManager manager = service.get().mGeofenceManager;
        // A second activate while the service runs must queue no new start.
        manager.activate();
        assertNull(nextService(LocationService.class));

        manager.deactivate();
        assertEquals(LocationService.class.getName(), shadowOf(mApp).getNextStoppedService().getComponent().getClassName());
        // As the system does with a stopped service.
        service.destroy();
        // Leaving and coming back would yield an exit and an entry if any fence were still
        // registered, so an empty list shows the fences were removed.
        moveTo(NORTH);
        moveTo(CHURCHILL);
        assertTrue(events().isEmpty());
    }

    @Test
    public void locationServiceFencesTheNearestStationsAgainOnEachFix() {
        armAtChurchill();
        // Only Churchill's fence contains Churchill's coordinates, so it is the single entered
        // station id.
        assertEquals(Collections.singletonList(stationId("Propagas Churchill")), entered(events()));
        // Herrera is not among the stations fenced around Churchill, so its entry appears only if
        // this fix made the service fence the stations nearest the new point.
        moveTo(NEAR_HERRERA);
        assertEquals(Collections.singletonList(stationId("Propagas Herrera")), entered(events()));
    }

    @Test
    public void aFixBeforeAnyStationIsStoredLeavesLaterFixesToFenceThem() {
        StartTest.atChurchill();
        StartTest.startApp();
        StationDao stationDao = new StationDao(mApp);
        List<Station> synced = stationDao.listAll();
        // The synced rows are kept aside and deleted, so the service's first fix finds no station
        // to fence and yields no event.
        stationDao.deleteAll();
        runLocationService();
        assertTrue(events().isEmpty());

        // With the rows back, the next fix must still fence and report the Herrera entry.
        stationDao.insertMany(synced);
        moveTo(NEAR_HERRERA);
        assertEquals(Collections.singletonList(stationId("Propagas Herrera")), entered(events()));
    }

    @Test
    public void enteringAFenceStoresTheEntryAndShowsTheStationThatOpensMain() {
        StartTest.atChurchill();
        // The app then starts 720 m away, outside every fence, so arming yields no event and the
        // later move back gives one entry.
        moveTo(NORTH);
        StartTest.startApp();
        runLocationService();
        assertTrue(events().isEmpty());

        moveTo(CHURCHILL);
        List<Intent> events = events();
        assertEquals(1, events.size());
        handle(events.get(0));
        // Handling the entry stores an enter time in the Notifications row keyed by the station
        // id.
        assertNotNull(new NotificationsDao(mApp).get(stationId("Propagas Churchill")).getEnterTime());
        // The text is the format string filled with the station name, and the tap target is
        // MainActivity.
        Notification notification = shadowOf(notificationManager()).getNotification(0);
        assertEquals(mApp.getString(R.string.geofence_notification_message_format, "Propagas Churchill"),
                notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootCompletedRearmsGeofencing() {
        mApp.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        // With the preference at its default, the boot broadcast queues a LocationService start.
        assertNotNull(nextService(LocationService.class));
    }

    @Test
    public void preferenceOffDropsNearStationEventsAndSkipsTheBootRearm() {
        armAtChurchill();
        Intent enter = events().get(0);
        // The switch is turned off after the entry was delivered, so the handler itself must drop
        // it: no notification and no Notifications row.
        new AppPrefs(mApp).setCanReceiveGeofencingNotifications(false);
        handle(enter);
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
        assertNull(new NotificationsDao(mApp).get(stationId("Propagas Churchill")));

        mApp.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertNull(nextService(LocationService.class));
    }

    @Test
    public void entryStoresTheEnterTimeAndNotifiesWhileExitStoresTheExitTimeOnly() {
        armAtChurchill();
        handle(events().get(0));
        Notifications entry = new NotificationsDao(mApp).get(stationId("Propagas Churchill"));
        assertNull(entry.getExitTime());
        // Cleared so the later empty check covers only what the exit does.
        notificationManager().cancelAll();

        // The events settle returns are discarded; with the first fix spent at the station, the
        // 720 m move to NORTH reaches the fence as an exit.
        settle();
        moveTo(NORTH);
        Intent exit = events().get(0);
        assertEquals(Geofence.GEOFENCE_TRANSITION_EXIT, GeofencingEvent.fromIntent(exit).getGeofenceTransition());
        handle(exit);
        Notifications left = new NotificationsDao(mApp).get(stationId("Propagas Churchill"));
        // The exit keeps the enter time of the same row and only adds an exit time.
        assertEquals(entry.getEnterTime(), left.getEnterTime());
        assertNotNull(left.getExitTime());
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    @Test
    public void aStationIsAnnouncedAgainOnlyTwoHoursAfterTheDeviceLeftIt() {
        armAtChurchill();
        handle(events().get(0));
        notificationManager().cancelAll();
        // The fences were set again while inside: a second entry with no exit in between.
        handle(settle().get(0));
        // An entry with no exit since the last one is not announced.
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        moveTo(NORTH);
        handle(events().get(0));
        moveTo(CHURCHILL);
        Intent back = events().get(0);
        handle(back);
        // The exit stored a moment ago is recent, so coming straight back is not announced either.
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        // The same entry, had the device left more than two hours before.
        NotificationsDao dao = new NotificationsDao(mApp);
        Notifications left = dao.get(stationId("Propagas Churchill"));
        // Back-dating the exit by three hours, past the two-hour window, makes the same entry
        // intent post exactly one notification.
        left.setExitTime(left.getExitTime() - Duration.ofHours(3).toMillis());
        dao.update(left);
        handle(back);
        assertEquals(1, shadowOf(notificationManager()).getAllNotifications().size());
    }

    /**
     * The first fix LocationService hears of sets the fences again, whatever the distance; this
     * spends it at the station, so later moves under 1 km reach only the fences.
     */
    private List<Intent> settle() {
        moveTo(CHURCHILL);
        return events();
    }

    private List<Long> entered(List<Intent> events) {
        List<Long> ids = new ArrayList<>();
        for (Intent event : events) {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(event);
            // Exit transitions are skipped; request ids are parsed as longs because each fence's
            // request id is the station id in decimal.
            if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
                for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                    ids.add(Long.valueOf(geofence.getRequestId()));
                }
            }
        }
        return ids;
    }

    /** Runs the app to its home screen at Churchill, then the LocationService it started. */
    private ServiceController<LocationService> armAtChurchill() {
        StartTest.atChurchill();
        StartTest.startApp();
        // Uses the LocationService start that startApp queued.
        return runLocationService();
    }

    private ServiceController<LocationService> runLocationService() {
        Intent start = nextService(LocationService.class);
        assertNotNull(start);
        // Built from the queued intent itself, created and given one start command; idling then
        // runs what it posted to the main thread.
        ServiceController<LocationService> service =
                Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
        return service;
    }

    private Intent nextService(Class<?> service) {
        Intent intent;
        // getNextStartedService removes every intent it returns, so starts of other components met
        // before a match are dropped too; null once the queue is empty.
        while ((intent = shadowOf(mApp).getNextStartedService()) != null) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private List<Intent> events() {
        List<Intent> events = new ArrayList<>();
        Intent event;
        while ((event = nextService(GeofenceTransitionIntentService.class)) != null) {
            events.add(event);
        }
        return events;
    }

    private void moveTo(double[] point) {
        // Advances the main looper clock ten seconds, running messages delayed within that span,
        // before the fix is injected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        // The fix carries the current time on both the wall clock and the elapsed-realtime clock.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to listeners registered with the shadow LocationManager;
        // idling runs the callbacks they post.
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    /** Handles a geofence event as the system runs the service for it. */
    private void handle(Intent event) {
        // onHandleIntent is called on the test thread, so the handler's work is done when this
        // returns.
        Robolectric.buildIntentService(GeofenceTransitionIntentService.class, event).create().get().onHandleIntent(event);
    }

    private long stationId(String name) {
        // Looks the id up among the stored stations; the test fails with the name when none
        // matches, so stations must be stored first.
        for (Station station : new StationDao(mApp).listAll()) {
            if (name.equals(station.getName())) {
                return station.getId();
            }
        }
        throw new AssertionError(name);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
