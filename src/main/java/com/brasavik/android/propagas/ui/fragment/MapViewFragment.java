package com.brasavik.android.propagas.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.data.entity.Zone;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.StationDetailActivity;
import com.brasavik.android.propagas.ui.listener.OnStationInteractionListener;
import com.propagas.app.android.R;

import java.util.List;

/**
 * Map tab of the station directory: one marker per station of the parent's current zones. Tapping
 * a marker's info window opens the station detail.
 */
public class MapViewFragment extends Fragment implements GlobalVar, OnMapReadyCallback {

    // Request code of the Google Play services resolution, as in StationListFragment
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    // Key of the error code in ErrorDialogFragment's arguments, as StationListFragment puts it
    private static final String DIALOG_ERROR = "dialog_error";

    /**
     * Zoom of the first camera position: a city and its surroundings.
     */
    private static final float DEFAULT_ZOOM = 12f;

    private OnStationInteractionListener mStationListener;
    private GoogleMap mMap;

    public MapViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a StationFragment or this cast throws. Registering lets the parent
        // notify this map after filtering.
        mStationListener = ((StationFragment) getParentFragment()).getStationInteractionListener();
        if (mStationListener != null) {
            mStationListener.setStationMapFragment(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_view, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A recreated fragment manager keeps the map fragment it restored.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.map_container, mapFragment)
                    .commit();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnInfoWindowClickListener(marker -> {
            Intent intent = new Intent(getActivity(), StationDetailActivity.class);
            intent.putExtra(STATION, (Station) marker.getTag());
            startActivity(intent);
        });
        showStations();

        // Starts at the user when a location is known, else at the first station.
        LatLng start = null;
        Location location = getActivity() instanceof MainActivity
                ? ((MainActivity) getActivity()).getLastKnowLocation() : null;
        if (location != null) {
            start = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            for (Zone zone : mStationListener.getZonesAndStations()) {
                if (!zone.getStations().isEmpty()) {
                    Station station = zone.getStations().get(0);
                    start = new LatLng(station.getLatitude(), station.getLongitude());
                    break;
                }
            }
        }
        if (start != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, DEFAULT_ZOOM));
        }
    }

    /**
     * Redraws the markers from the parent's current list. Before the map is ready there is
     * nothing to redraw; onMapReady draws the list then.
     */
    public void notifyDataHadChanged() {
        if (mMap != null) {
            showStations();
        }
    }

    private void showStations() {
        mMap.clear();
        // Fetched again because the parent replaces its list on each filter instead of changing
        // it.
        List<Zone> zones = mStationListener.getZonesAndStations();
        for (Zone zone : zones) {
            for (Station station : zone.getStations()) {
                Marker marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(station.getLatitude(), station.getLongitude()))
                        .title(station.getName())
                        .snippet(station.getAddress()));
                marker.setTag(station);
            }
        }
    }

    /**
     * Shows the Google Play services error of the DIALOG_ERROR argument. Its parent (the station
     * list) is told when it closes, so it may try to connect again.
     */
    public static class ErrorDialogFragment extends DialogFragment {

        public ErrorDialogFragment() {
            // Required empty public constructor
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int errorCode = getArguments().getInt(DIALOG_ERROR);
            return GoogleApiAvailability.getInstance()
                    .getErrorDialog(getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (getParentFragment() instanceof StationListFragment) {
                ((StationListFragment) getParentFragment()).onDialogDismissed();
            }
        }
    }
}
