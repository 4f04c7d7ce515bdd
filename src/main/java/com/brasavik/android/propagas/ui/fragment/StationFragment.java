/*
 * Hosts a two-tab station directory, a list and a map, whose child fragments read shared zone data
 * through the listener this fragment hands out. onCreate resets the stored station filter to -1
 * and initialises the shared StationModel. onResume asks for the last known device location, and
 * the first non-null fix sets the model's location, loads zones and filtered stations, and only
 * then adds the tabs. Debounced search text and the filter dialog both refilter through the model
 * with the current option and criteria, then tell the visible child to refresh.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.data.StationModel;
import com.brasavik.android.propagas.model.data.entity.Zone;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.dialog.FilterStationDialog;
import com.brasavik.android.propagas.ui.listener.OnStationInteractionListener;
import com.brasavik.android.propagas.util.LocalInfo;
import com.propagas.app.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragmento para seleccion de estaciones.
 */

@SuppressWarnings("all")
public class StationFragment extends Fragment
        implements GlobalVar, FilterStationDialog.OnPositionSelectedListener {

    private FusedLocationProviderClient fusedLocationClient;
    private FragmentTabHost tabHost;
    private Location myLocation;
    private EditText searchBox;

    /**
     * Replaced as a whole on each refilter rather than changed in place, so children must read it
     * again through mListener; a reference taken earlier still points to the old list.
     */
    private List<Zone> stationMap;
    private List<String> zoneList;

    private MapViewFragment mMapFragment;
    private StationListFragment mListFragment;

    private boolean locationReceived = false;
    private String searchCriteria;
    private StationModel mStationModel;
    /**
     * Starts at -1, the same value written to the stored filter in onCreate, and is passed to
     * filterStations until the dialog reports another option.
     */
    private int filterOptionSelected = -1;


    public static final String INTERACTION_LISTENER = "INTERACTION_LISTENER";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stationMap = new ArrayList<>();
        zoneList = new ArrayList<>();
        setHasOptionsMenu(true);

        if (getActivity() != null) {
            // Runs on every creation, so the list child's onResume reads -1 and not a choice made
            // earlier.
            LocalInfo.setStationFilter(getActivity(), -1);
        }

        if(getActivity()!=null)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        StationDao stationDao = new StationDao(getActivity());
        // The model is a shared instance, and init is called again on each onCreate with a new
        // StationDao.
        mStationModel = StationModel.getInstance();
        mStationModel.init(stationDao, getContext());

    }

    /**
     * Children get this through getStationInteractionListener and register themselves back through
     * it, which is how showData reaches them; the getters return the lists held at the moment of
     * the call.
     */
    private OnStationInteractionListener mListener = new OnStationInteractionListener() {

        @Override
        public List<Zone> getZonesAndStations() {

            return stationMap;
        }

        @Override
        public List<String> getZones() {

            return zoneList;
        }

        @Override
        public void setStationListFragment(StationListFragment listFragment) {
            mListFragment = listFragment;
        }

        @Override
        public void setStationMapFragment(MapViewFragment mapFragment) {
            mMapFragment = mapFragment;
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle("Directorio de Estaciones");
        View rootView = inflater.inflate(R.layout.tabhost_base, container, false);
        searchBox = rootView.findViewById(R.id.et_station_search);
        tabHost = (FragmentTabHost) rootView.findViewById(android.R.id.tabhost);
        tabHost.setup(getContext(), getChildFragmentManager(), R.id.realtabcontent);
        // A new view has a new tab host without tabs, so onResume sets them up again.
        locationReceived = false;
        FloatingActionButton fab = rootView.findViewById(R.id.filter_btn);
        // The floating button and the action_filter menu item open the same dialog under the tag
        // "filter", with this fragment as the listener for the chosen option.
        fab.setOnClickListener((view) -> {
            FilterStationDialog dialog = FilterStationDialog.newInstance();
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "filter");
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchBox.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setSearchBoxListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A location is requested only until this view's tabs have been added; later resumes skip
        // the request.
        if (!locationReceived)
            initLocationListener();
    }

    @SuppressLint("MissingPermission")
    private void initLocationListener() {

        // The success listener is scoped to the activity, so it is dropped when the activity
        // stops; a null last location adds no tabs, and a later resume tries again.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {

                    if (location != null) {
                        myLocation = location;
                        // Checked again here so that only one success callback per view adds tabs,
                        // even if several requests are pending.
                        if (!locationReceived) {
                            locationReceived = true;
                            startLoadingData();
                        }
                    }
                });
    }


    private void startLoadingData() {
        // The location is set before zones and stations are read, and both lists are filled before
        // addTab, since adding a tab can create a child that reads them through mListener.
        mStationModel.setLocation(myLocation);
        zoneList = mStationModel.getZones();
        stationMap = mStationModel.filterStations(filterOptionSelected, searchCriteria);

        // One empty Bundle serves as the arguments for both tabs; the children take their data
        // from mListener, not from arguments.
        Bundle b = new Bundle();
        tabHost.addTab(
                createTab(tabHost, "list", "LISTADO"),
                StationListFragment.class, b);

        tabHost.addTab(
                createTab(tabHost, "map", "MAPA"),
                MapViewFragment.class, b);
    }

    private void setSearchBoxListener() {
        RxTextView.textChanges(searchBox)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe((charSequence -> {
                    searchCriteria = charSequence.toString();
                    // The current filter option is kept, so a search narrows the results within
                    // the chosen filter.
                    stationMap = mStationModel.filterStations(filterOptionSelected, charSequence.toString());
                    showData();
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.station_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void showData() {
        // The list child is checked first; if it is absent or hidden, the map child is refreshed
        // when it is visible, and if neither is visible nothing is notified.
        if (mListFragment != null && this.mListFragment.isVisible()
                ) {
            mListFragment.notifyDataHadChanged();
        } else if (mMapFragment != null && this.mMapFragment.isVisible()
                ) {
            mMapFragment.notifyDataHadChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            FilterStationDialog dialog = FilterStationDialog.newInstance();
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "filter");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

    }

    /**
     * @param host
     * @param tag
     * @param title
     * @return the tab specification.
     */
    private TabHost.TabSpec createTab(FragmentTabHost host, String tag, String title) {

        // With a null parent, the tab view takes no layout parameters from a container; only its
        // title text is set from the argument.
        View tab = LayoutInflater.from(host.getContext()).inflate(R.layout.tab_layout, null);

        TextView tabTitle = (TextView) tab.findViewById(R.id.tabTitle);
        tabTitle.setText(title);

        return host.newTabSpec(tag).setIndicator(tab);
    }

    @Override
    public void onPositionSelected(int option) {
        // The option is stored so that later searches reuse it, and the current search text is
        // applied here too; searchCriteria is null until the first text change.
        this.filterOptionSelected = option;
        stationMap = mStationModel.filterStations(option, searchCriteria);
        showData();
    }

    public OnStationInteractionListener getStationInteractionListener(){
        return mListener;
    }

}
