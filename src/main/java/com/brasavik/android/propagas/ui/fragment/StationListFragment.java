/*
 * Shows zones and their stations in an expandable list and opens a station detail screen when a
 * child is tapped. It must be a child of StationFragment. In onCreate it takes that parent's
 * listener and registers itself, so the parent can call notifyDataHadChanged. It later reads the
 * parent's current zone list through the same listener to build the adapter. It also connects a
 * GoogleApiClient between onStart and onStop to fetch the last location, with a resolution flow
 * for failed connections whose in-progress flag survives recreation through the saved state.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.data.entity.Zone;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.StationDetailActivity;
import com.brasavik.android.propagas.ui.adapter.StationAdapter;
import com.brasavik.android.propagas.ui.dialog.FilterStationDialog;
import com.brasavik.android.propagas.ui.listener.OnStationInteractionListener;
import com.brasavik.android.propagas.util.LocalInfo;
import com.propagas.app.android.R;

import java.util.List;

/**
 * Fragmento de listado para mostrar las Estaciones almacenadas localmente asociadas con las zonas.
 */

public class StationListFragment extends Fragment implements GlobalVar,
        ExpandableListView.OnChildClickListener,
        FilterStationDialog.OnPositionSelectedListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {
    private ExpandableListView expandableListView; // expandable list view
    private StationAdapter mStationAdapter;
    private View contentView;
    private List<Zone> stationMap;
    private List<String> zoneList;
    /**
     * Supplied by the parent StationFragment; onActivityCreated and notifyDataHadChanged both need
     * it to be set.
     */
    private OnStationInteractionListener mStationListener;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    private ConnectionResult connectionResult;
    private Location myLocation;

    // Request code to use when launching the resolution activity
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    // Unique tag for the error dialog fragment
    private static final String DIALOG_ERROR = "dialog_error";
    // Bool to track whether the app is already resolving an error
    private boolean mResolvingError = false;
    /**
     * Key under which mResolvingError is saved and restored, so a recreation during a resolution
     * does not reconnect in onStart.
     */
    private final static String STATE_RESOLVING_ERROR = "resolving_error";
    private static final String TAG = "StationListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the parent is not a StationFragment, and the call
        // throws NullPointerException if there is no parent.
        mStationListener = ((StationFragment) getParentFragment()).getStationInteractionListener();
        if(mStationListener!= null){
            mStationListener.setStationListFragment(this);
        }
        // The flag is restored only from a saved state; a fresh creation starts with false.
        mResolvingError = savedInstanceState != null
                && savedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false);
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        buildGoogleApiClient();
    }

    /**
     * Registers this fragment for both connection outcomes and adds the location API; connecting
     * is left to onStart.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_branches_list, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Location myLocation = new Location(LocationManager.PASSIVE_PROVIDER);
        myLocation.setLatitude(0.0);
        myLocation.setLongitude(0.0);

        expandableListView = contentView.findViewById(R.id.list);
        expandableListView.setOnChildClickListener(this);

        // Reads whatever lists the parent holds at this moment through the listener.
        zoneList = mStationListener.getZones();
        stationMap = mStationListener.getZonesAndStations();

        mStationAdapter = new StationAdapter(getActivity(),stationMap);

        expandableListView.setAdapter(mStationAdapter);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // While a resolution or error dialog is pending, no connect happens here; onActivityResult
        // or a later start after onDialogDismissed connects instead.
        if (!mResolvingError) {//Activity not started by an error resolution
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        // Disconnecting on every stop pairs with the connect in onStart, so the client does not
        // stay connected while the fragment is stopped.
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_RESOLVING_ERROR, mResolvingError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_RESOLVE_ERROR:
                // The resolution attempt has finished.
                mResolvingError = false;
                // Any other result leaves the client unconnected until the next onStart, which now
                // sees the flag cleared.
                if (resultCode == Activity.RESULT_OK) {
                    // Make sure the mGoogleApiClient is not already connecting or connected.
                    if (!mGoogleApiClient.isConnecting() &&
                            !mGoogleApiClient.isConnected()) {
                        mGoogleApiClient.connect();
                    }
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the persisted filter option to onPositionSelected on every resume.
        onPositionSelected(LocalInfo.getStationFilter(getActivity()));
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // groupPosition indexes stationMap and childPosition indexes that zone's stations, so the
        // adapter must show the same lists in the same order; notifyDataHadChanged updates both
        // together.
        Zone zone = stationMap.get(groupPosition);
        Station selectedStation = zone.getStations().get(childPosition);
        Intent intent = new Intent(this.getActivity(), StationDetailActivity.class);
        intent.putExtra("STATION", selectedStation);
        startActivity(intent);
        // Returning false reports the click as not consumed.
        return false;
    }

    private void prepareData() {
    }

    private void setPoisDistance(List<Zone> zones) {

        if (this.myLocation != null) {
            for (Zone zone : zones) {
                for (Station station : zone.getStations()) {
                    // distanceTo gives metres, stored on each station; when no location has been
                    // received, nothing is changed.
                    station.setDistance(myLocation.distanceTo(station.getLocation()));
                }
            }

        }
    }

    @Override
    public void onPositionSelected(int option) {

    }

    public void notifyDataHadChanged() {
        // Read again because the parent replaces the list on each refilter; the adapter gets the
        // new reference before it is told to redraw.
        stationMap = mStationListener.getZonesAndStations();
        mStationAdapter.setStationMap(stationMap);
        mStationAdapter.notifyDataSetChanged();

    }

    protected Location getLastKnowLocation() {
        // Returns null unless the host activity is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getLastKnowLocation();
        }
        return null;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(Bundle bundle) {
        // Stores the last known fix, which can be null when none exists; it is the location that
        // setPoisDistance uses.
        myLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        connectionResult = result;
        // Further failures are ignored while a resolution is pending, so at most one resolution or
        // dialog is shown at a time.
        if (mResolvingError) {
            // Already attempting to resolve an error.
            return;
        } else if (connectionResult.hasResolution()) {
            try {
                mResolvingError = true;
                // The flag is set before launching, so failures reported in the meantime are
                // ignored; onActivityResult clears it when a result with REQUEST_RESOLVE_ERROR
                // reaches this fragment.
                connectionResult.startResolutionForResult(getActivity(), REQUEST_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                // There was an error with the resolution intent. Try again.
                mResolvingError = false;
                mGoogleApiClient.connect();
            }
        } else {
            // Show the error in an error dialog fragment
            showErrorDialog(connectionResult.getErrorCode());
            // Staying true after the dialog is shown stops onStart from reconnecting until
            // onDialogDismissed clears the flag.
            mResolvingError = true;
        }
    }


    /* Creates a dialog for an error message */
    private void showErrorDialog(int errorCode) {
        // Create a fragment for the error dialog
        MapViewFragment.ErrorDialogFragment dialogFragment = new MapViewFragment.ErrorDialogFragment();
        // Pass the error that should be displayed
        Bundle args = new Bundle();
        // The error code goes into the dialog's arguments under DIALOG_ERROR, and the dialog class
        // used is the one in MapViewFragment.
        args.putInt(DIALOG_ERROR, errorCode);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), "errordialog");
    }

    /* Called when the error dialog is dismissed. */
    public void onDialogDismissed() {
        mResolvingError = false;
    }
}
