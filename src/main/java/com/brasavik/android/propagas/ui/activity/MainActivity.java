package com.brasavik.android.propagas.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.ui.dialog.FeedbackDialog;
import com.brasavik.android.propagas.ui.fragment.ContactFragment;
import com.brasavik.android.propagas.ui.fragment.HomeFragment;
import com.brasavik.android.propagas.ui.fragment.InstitutionalInfoFragment;
import com.brasavik.android.propagas.ui.fragment.NavigationDrawerFragment;
import com.brasavik.android.propagas.ui.fragment.StationFragment;
import com.brasavik.android.propagas.ui.fragment.TrackingFragment;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Main screen: a toolbar, the navigation drawer menu and a content area that starts with the home
 * screen. Its fragments get their dependencies through supportFragmentInjector.
 */
public class MainActivity extends AppCompatActivity implements GlobalVar,
        HasDispatchingSupportFragmentInjector, NavigationDrawerFragment.NavigationDrawerCallbacks {

    private static final String TAG = MainActivity.class.getSimpleName();

    private static final int REQUEST_LOCATION_PERMISSION = 100;

    private static final String HOME_TAG = "home";

    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;

    @Inject
    GeofenceManager mGeofenceManager;

    @Inject
    AppPrefs mAppPrefs;

    @Inject
    UserPrefs mUserPrefs;

    private DrawerLayout mDrawerLayout;

    private ActionBarDrawerToggle mDrawerToggle;

    private TextView mTitleTv;

    /**
     * Latest fix read by getLastKnowLocation. It is kept when no provider has a newer one.
     */
    private Location mLastLocation;

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because the drawer fragment, restored or inflated
        // from the layout, asks supportFragmentInjector when it attaches.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is shown in toolBarTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTitleTv = (TextView) findViewById(R.id.toolBarTitle);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // On recreation the fragment manager restores the content itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment(), HOME_TAG)
                    .commit();
        }

        if (hasLocationPermission()) {
            activateGeofencing();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activateGeofencing();
            // The home screen was filled before a location could be read; fill in the distance.
            Fragment home = getSupportFragmentManager().findFragmentByTag(HOME_TAG);
            if (home != null && home.isVisible()) {
                HomeFragment.getClosestStation(this, getString(R.string.station));
            }
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts watching the nearest stations, unless the user turned the notifications off.
     */
    private void activateGeofencing() {
        if (mAppPrefs.canReceiveGeofencingNotifications()) {
            mGeofenceManager.activate();
        }
    }

    /**
     * Opens the screen of a drawer position. The targets and their extras are the ones the home
     * options open.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        switch (position) {
            case HOME_VIEW:
                // Home is the bottom of the stack, so popping everything shows it.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case STATIONS_VIEW:
                showContent(new StationFragment(), "stations");
                break;
            case GAS_PRICES_VIEW:
                startActivity(new Intent(this, GasPriceActivity.class));
                break;
            case CLUB_VIEW:
                Intent club = new Intent(this, WebViewActivity.class);
                club.putExtra(URL_PARAM, getString(R.string.clubpropagas_website));
                club.putExtra(URL_TITLE, getString(R.string.club_propagas));
                startActivity(club);
                break;
            case CONTACT_VIEW:
                showContent(new ContactFragment(), "contact");
                break;
            case SUERVEY_VIEW:
                FeedbackDialog feedbackDialog = FeedbackDialog.newInstance("test");
                feedbackDialog.show(getSupportFragmentManager(), "feedback");
                break;
            case USER_PROFILE_VIEW:
                // An active session opens the profile; otherwise the user is sent to sign in.
                if (isSessionActive()) {
                    ProfileActivity.start(this);
                } else {
                    SignInActivity.start(this);
                }
                break;
            case INSTITUTION_INFO:
                showContent(InstitutionalInfoFragment.newInstance(), "institutional_info");
                // The fragment sets no title of its own.
                setActionBarTitle(getResources().getStringArray(R.array.drawer_options)[INSTITUTION_INFO]);
                break;
            case TRACKING_VIEW:
                showContent(new TrackingFragment(), "tracking");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a drawer screen on top of home, so Back always returns to home. The pop runs at once,
     * so a title set right after this call is not overwritten by the home screen.
     */
    private void showContent(Fragment fragment, String tag) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addContent(fragment, tag);
    }

    /**
     * Replaces the content with the fragment. The step goes on the back stack, so Back shows the
     * previous content again.
     */
    public void addContent(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void setActionBarTitle(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    public boolean isSessionActive() {
        return mUserPrefs.isSessionActive();
    }

    /**
     * The newest last known fix of the device's location providers, or the fix read before when
     * none has one now. Null until some provider has had a fix, or without location permission.
     */
    public Location getLastKnowLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null
                        && (mLastLocation == null || location.getTime() > mLastLocation.getTime())) {
                    mLastLocation = location;
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "getLastKnowLocation: no location permission", e);
        }
        return mLastLocation;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }
}
