/*
 * Robolectric tests of the home screen: the nearest station card and its detail, the self-turning
 * banners and their placeholder, the greeting, and the six grid options. Each test fixes the
 * location and clears any stored user, then reaches the home screen through StartTest.startApp.
 * tapOption clicks a grid cell and reports the activity it started, so the tests check the
 * fragment by tag when no activity is started.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.service.http.util.JsonMapper;
import com.brasavik.android.propagas.ui.activity.GasPriceActivity;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.brasavik.android.propagas.ui.activity.StartTest;
import com.brasavik.android.propagas.ui.activity.StationDetailActivity;
import com.brasavik.android.propagas.ui.activity.WebViewActivity;
import com.brasavik.android.propagas.ui.dialog.FeedbackDialog;
import com.propagas.app.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: the nearest station card, the banners, the greeting and the six options.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    static {
        // The server must answer before the splash screen and the home screen load stations and
        // banners.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        // Tests that need another location override this fix before starting the app.
        StartTest.atChurchill();
        // The database helper is one per process, so a user signed in by an earlier test is cleared.
        new UserDao(RuntimeEnvironment.getApplication()).deleteAll();
    }

    private static String text(Activity root, int id) {
        // Reads the TextView with the given id from the activity.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a home option and returns the screen it started, if any. */
    private static String tapOption(MainActivity main, int option) {
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, option, option);
        // Idling commits any fragment the option shows, before callers look it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Null when the option shows a fragment or dialog rather than starting an activity.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void nearestStationCardSkipsTheNearerPartnerAndOpensTheDetail() {
        // Beside the partner station of San Vicente; Las Américas is the nearest of the others.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // This fix replaces the one from setUp and must be set before startApp, which reads it.
        location.setLatitude(18.4915);
        location.setLongitude(-69.8605);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        MainActivity main = StartTest.startApp();
        // A partner station is nearer, but the card skips partners and shows the nearest of the
        // others.
        assertEquals("Propagas Las Américas", text(main, R.id.station_name));
        assertEquals("Autopista Las Américas km 5, Santo Domingo Este", text(main, R.id.station_address));
        // The distance is shown in km with two decimals.
        assertEquals("Estación (1.69 km)", text(main, R.id.station_distance));

        main.findViewById(R.id.station_view).performClick();
        // Tapping the card starts the detail screen with the station in its intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        StationDetailActivity detail = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        assertEquals("Propagas Las Américas", text(detail, R.id.station_name));
        assertEquals("809-555-0104", text(detail, R.id.station_phone));
        // The detail screen prefixes the same distance differently from the card.
        assertEquals("Distancia: 1.69 km", text(detail, R.id.station_distance));
    }

    @Test
    public void bannersFlipByThemselvesAndTheirAbsenceLeavesThePlaceholder() {
        MainActivity main = StartTest.startApp();
        ViewPager pager = main.findViewById(R.id.pager);
        // The adapter is set only once the banners have loaded.
        TestSupport.waitFor(() -> pager.getAdapter() != null);
        // The server offers two banners.
        assertEquals(2, pager.getAdapter().getCount());
        // The timer turns the page after 4.5 s.
        TestSupport.waitFor(() -> pager.getCurrentItem() == 1);

        // The banners host answers an empty list.
        assertTrue(JsonMapper.mapBanners("[]", main));
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home")).update(true);
        // With no banners, the update leaves one page in the adapter.
        assertEquals(1, pager.getAdapter().getCount());
        // getItem builds the page's fragment; it has no view until it is attached.
        BannerImageFragment page = (BannerImageFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // commitNow attaches the page at once, so its view exists for the drawable check.
        main.getSupportFragmentManager().beginTransaction().add(page, "placeholder").commitNow();
        // The single page shows the built-in placeholder drawable.
        assertEquals(R.drawable.offert_bg,
                shadowOf(((ImageView) page.getView()).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signedInUserIsGreetedAndEachOptionOpensItsScreen() {
        // Signing in must come before startApp so that the home screen reads the stored user.
        TestSupport.signedInUser();
        MainActivity main = StartTest.startApp();
        // The greeting is built from the stored user's name.
        assertEquals("Bienvenid@ Ana Pérez", text(main, R.id.txt_welcome));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_welcome).getVisibility());

        FragmentManager fragments = main.getSupportFragmentManager();
        // Option 0 starts an activity; options 1, 2 and 4 show fragments found by tag, and option
        // 3 starts the web view.
        assertEquals(GasPriceActivity.class.getName(), tapOption(main, 0));
        tapOption(main, 1);
        assertTrue(fragments.findFragmentByTag("stations") instanceof StationFragment);
        // Back pops the stations fragment so the grid is shown again before the next tap.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tapOption(main, 2);
        // Option 2 shows the feedback dialog as a fragment.
        assertTrue(fragments.findFragmentByTag("feedback") instanceof FeedbackDialog);
        assertEquals(WebViewActivity.class.getName(), tapOption(main, 3));
        tapOption(main, 4);
        assertTrue(fragments.findFragmentByTag("contact") instanceof ContactFragment);
        // Back pops the contact fragment before the account option is tried.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProfileActivity.class.getName(), tapOption(main, 5));
    }

    @Test
    public void withoutSignInThereIsNoGreetingAndTheAccountOptionAsksToSignIn() {
        MainActivity main = StartTest.startApp();
        // The greeting is hidden when no user is stored.
        assertEquals(View.GONE, main.findViewById(R.id.txt_welcome).getVisibility());
        // With no user, the account option leads to sign-in instead of the profile.
        assertEquals(SignInActivity.class.getName(), tapOption(main, 5));
    }
}
