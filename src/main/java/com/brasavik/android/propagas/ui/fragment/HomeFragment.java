/*
 * Builds the home screen: an auto-advancing banner pager, a six-entry option grid that opens other
 * screens, a welcome line for the first stored user, and a card for the station nearest the last
 * known location. onCreateView stores the inflated view in a static field that the static
 * getClosestStation writes into. onActivityCreated wires the pager, grid and station card, then
 * starts a banner load that reports back through update(boolean). onResume and onPause start and
 * stop a Timer, and each tick is posted to a Handler so that page changes never run on the Timer
 * thread.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.async.BannerAsyncTask;
import com.brasavik.android.propagas.model.Banner;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.model.dao.BannerDao;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.ui.activity.GasPriceActivity;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.brasavik.android.propagas.ui.activity.StationDetailActivity;
import com.brasavik.android.propagas.ui.activity.WebViewActivity;
import com.brasavik.android.propagas.ui.adapter.HomeBannerFragmentAdapter;
import com.brasavik.android.propagas.ui.adapter.HomeOptinonItemAdapter;
import com.brasavik.android.propagas.ui.dialog.FeedbackDialog;
import com.brasavik.android.propagas.util.IUpdate;
import com.brasavik.android.propagas.util.POIComparator;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Home screen of the application. Holds the grid view with options, the banners and
 * the nearest station.
 */
public class HomeFragment extends Fragment implements GlobalVar, View.OnClickListener,
        AdapterView.OnItemClickListener, IUpdate {

    /**
     * These are static, so every instance shares them and the last inflated view wins. The static
     * getClosestStation relies on contentView being set, so it must run only after onCreateView
     * and before onDestroyView.
     */
    private static Station station;
    /**
     * Every station from the DAO, read again and sorted again on each getClosestStation call.
     */
    private static List<Station> stations;
    /**
     * Last location taken from MainActivity and kept between calls, so a call with any other
     * context reuses the earlier value, or null if none was ever read.
     */
    private static Location myloLocation;
    private static View contentView;           // Content view of the fragment

    private CirclePageIndicator mIndicator;      // Circle page indicator of banners
    private ViewPager mPager;                          // Pager of banners
    private HomeBannerFragmentAdapter mAdapter; // Pager adapter of banners
    private Timer timer;                               // Timer to move the banner pages
    /**
     * Bound to the Looper of the thread that constructs the fragment; the Timer thread posts to it
     * so pager changes happen on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in onActivityCreated, which runs before onResume starts the timer, so no tick ever
     * posts a null runnable.
     */
    private Runnable update;
    /**
     * Grows by one per tick and is taken modulo the page count, so with 3 banners the pager visits
     * 0, 1, 2, 0, 1 and so on.
     */
    private int pageIndex;


    /**
     * HomeFragment_MembersInjector assigns this field directly from the same package, so it cannot
     * be made private.
     */
    @Inject UserPrefs mUserPrefs;

    private UserDao userDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so bindUser, called later from onCreateView, always has a DAO; getContext()
        // is non-null because the fragment is attached by onCreate.
        userDao = new UserDao(getContext());
    }

    /**
     * Shows a welcome line built from the name and last name of the first user the DAO returns;
     * with no users the welcome view is left as the layout inflated it. It reads the static
     * contentView, so it must run after onCreateView assigns that field.
     */
    private void bindUser(){
        List<User> users = userDao.listAll();

        if (users.isEmpty()){
            return;
        }

        User user = users.get(0);
        TextView welcomeTV = (TextView) contentView.findViewById(R.id.txt_welcome);
        welcomeTV.setText(String.format("Bienvenid@ %s %s", user.getName(), user.getLastName()));
        welcomeTV.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before bindUser runs, because bindUser reads this static field rather than
        // taking the view as a parameter.
        contentView = inflater.inflate(R.layout.fragment_home, container, false);
        bindUser();
        ((MainActivity) getActivity()).setActionBarTitle("");

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fill the top circle indicator and banner
        mPager = (ViewPager) contentView.findViewById(R.id.pager);
        mIndicator = (CirclePageIndicator) contentView.findViewById(R.id.page_stepper);

        // Set closest station
        LinearLayout stationView = (LinearLayout) contentView.findViewById(R.id.station_view);
        // Taps on the station card reach onClick, which opens details only once a closest station
        // has been picked.
        stationView.setOnClickListener(this);

        // The runnable each timer tick posts; it must exist before onResume starts the timer.
        update = () -> movePageView();

        // Passes this fragment as the task's IUpdate callback; mPager and mIndicator are assigned
        // above, so update(true) can use them.
        new BannerAsyncTask(getActivity(), this).execute();

        // Initialize grid view
        GridView gridview = (GridView) contentView.findViewById(R.id.grid);
        gridview.setOnItemClickListener(this);
        String[] options = getActivity().getResources().getStringArray(R.array.home_options);

        // Icon order must match the strings in home_options and the positions handled in
        // onItemClick: 0 prices, 1 station directory, 2 feedback dialog, 3 club web page, 4
        // contact, 5 account.
        int[] optionsIcons = {
                R.drawable.btn_precios_selector,
                R.drawable.btn_directorio_selector,
                R.drawable.btn_encuesta_selector,
                R.drawable.btn_club_selector,
                R.drawable.btn_contacto_selector,
                R.drawable.home_account_icon_selector
        };

        HomeOptinonItemAdapter homeOptionAdapter = new HomeOptinonItemAdapter(getActivity(), options, optionsIcons);
        gridview.setAdapter(homeOptionAdapter);

        // Set nearest station view
        getClosestStation(getActivity(), getString(R.string.station));
    }

    /**
     * Reloads every station, gives each a distance from the last known location, sorts them with
     * POIComparator, and writes the chosen station's distance, name and address into the static
     * contentView. Because it is static, callers need no instance of this fragment, but
     * contentView must be non-null. With no stations nothing on screen changes, and the previous
     * station, possibly null, is kept.
     */
    public static void getClosestStation(Context context, String title) {
        stations = new StationDao(context).listAll();

        if (stations.size() > 0) {
            // Runs before the sort because it also refreshes myloLocation, the value handed to the
            // comparator.
            setPoisDistance(stations, context);
            Collections.sort(stations, new POIComparator(myloLocation));

            station = PropagasUtil.getClosestStation(stations);

            TextView stationDistance = (TextView) contentView.findViewById(R.id.station_distance);
            TextView stationName = (TextView) contentView.findViewById(R.id.station_name);
            TextView stationAddress = (TextView) contentView.findViewById(R.id.station_address);

            // distanceTo gives metres, so dividing by 1000 gives kilometres with at most two
            // decimals. For example, 2500 m becomes "2.5" and the card reads "title (2.5 km)",
            // while 12345678 m becomes "12,345.68"; the separators follow the default locale.
            String formatter = new DecimalFormat("###,###.##").format(station.getDistance()/1000.0F);
            if(TextUtils.isEmpty(formatter)){
                formatter = "0";
            }
            stationDistance.setText(title+" ("+formatter+" km)");
            stationName.setText(station.getName());
            stationAddress.setText(station.getAddress());
        }
    }

    private void showClosestStation() {
        Intent i = new Intent(getActivity(), StationDetailActivity.class);
        // Sends the static station, which is the one picked by the most recent getClosestStation
        // call from any instance.
        i.putExtra("STATION", station);
        startActivity(i);
    }

    /**
     * Only a MainActivity context refreshes myloLocation; when there is no location, the stations
     * keep whatever distance they already held.
     */
    private static void setPoisDistance(List<Station> pois, Context context) {
        if (context instanceof MainActivity) {
            myloLocation = ((MainActivity) context).getLastKnowLocation();
        }

        if (myloLocation != null) {
            for (Station station : pois) {
                station.setDistance(myloLocation.distanceTo(station.getLocation()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static field would otherwise keep the destroyed view and its activity.
        if (contentView == getView()) {
            contentView = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).setActionBarTitle("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.station_view) {
            // Guards the case where getClosestStation found no stations and station was never set.
            if (station != null) {
                showClosestStation();
            }
        } else if (view.getId() == R.id.survayBtn){
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("URL_PARAM", "http://company.example/survey/esc/e_envasadoras.php");
            startActivity(i);
        }
    }

    private void movePageView() {
        // mAdapter stays null until update(true) runs, so ticks that come before the banners load
        // do nothing.
        if (mAdapter != null) {
            // With 3 pages and pageIndex 7, page 1 is shown with smooth scrolling and pageIndex
            // becomes 8.
            mPager.setCurrentItem(pageIndex++ % mAdapter.getCount(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cancelled Timer cannot be scheduled again, so each resume creates a new one; the first
        // tick comes after 500 ms and then one every 4000 ms.
        timer = new Timer();
        timer.schedule(new UpdateTimeTask(), 500, 4000);
        ((MainActivity) getActivity()).setActionBarTitle("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops future ticks; a runnable already posted to the handler can still run once.
        timer.cancel();
    }

    @Override
    public void update(boolean reloadBanners) {
        // Only a true flag rebuilds the pager from the banners stored in BannerDao; false leaves
        // everything as it is.
        if (reloadBanners) {
            List<Banner> banners = new BannerDao(getActivity()).listAll();
            if (banners.size() < 1) {
                // Adds a default Banner so the adapter always receives at least one page.
                banners.add(new Banner());
            }
            mAdapter = new HomeBannerFragmentAdapter(getChildFragmentManager(), banners);
            mPager.setAdapter(mAdapter);
            // Attached again after each new adapter so the circles follow the new page set.
            mIndicator.setViewPager(mPager);
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts the update runnable to the handler and
     * never touches views itself.
     */
    class UpdateTimeTask extends TimerTask {

        public void run() {
            handler.post(update);
        }
    }

    private void showFeedbackDialog() {
        FeedbackDialog feedbackDialog = FeedbackDialog.newInstance("test");
        feedbackDialog.show(getChildFragmentManager(), "feedback");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions follow the order of home_options and optionsIcons as set up in
        // onActivityCreated.
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), GasPriceActivity.class));
                break;
            case 1:
                ((MainActivity) getActivity()).addContent(new StationFragment(), "stations");
                break;
            case 2:
                FeedbackDialog feedbackDialog = FeedbackDialog.newInstance("test");
                feedbackDialog.show(getFragmentManager(), "feedback");
                break;
            case 3:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL_PARAM", getString(R.string.clubpropagas_website));
                intent.putExtra("URL_TITLE", getString(R.string.club_propagas));
                startActivity(intent);
                break;
            case 4:
                ((MainActivity) getActivity()).addContent(new ContactFragment(), "contact");
                break;
            case 5:
                // Signed-in users go to their profile and everyone else goes to sign-in.
                if (((MainActivity) getActivity()).isSessionActive()){
                    ProfileActivity.start(getActivity());
                }else{
                    SignInActivity.start(getActivity());
                }
                break;
            default:
                break;
        }
    }

}
