package com.brasavik.android.propagas.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.ui.adapter.DrawerListItemAdapter;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Main menu in the navigation drawer. Rows follow GlobalVar's fixed menu order, HOME_VIEW to
 * TRACKING_VIEW; a tap is passed to the host activity, which opens the screen.
 */
public class NavigationDrawerFragment extends Fragment implements GlobalVar {

    /**
     * Icons in the order of R.array.drawer_options.
     */
    private static final int[] OPTION_ICONS = {
            R.drawable.ic_inicio_menu,
            R.drawable.btn_directorio_selector,
            R.drawable.btn_precios_selector,
            R.drawable.btn_club_selector,
            R.drawable.btn_contacto_selector,
            R.drawable.btn_encuesta_selector,
            R.drawable.home_account_icon_selector,
            R.drawable.ic_contacto_menu_active,
            R.drawable.truck4_blue
    };

    @Inject
    UserPrefs mUserPrefs;

    private NavigationDrawerCallbacks mCallbacks;

    private DrawerListItemAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        // Injection comes first, so mUserPrefs is set before the menu is built.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Fails at attach time if the host activity cannot open the menu's screens.
        if (!(context instanceof NavigationDrawerCallbacks)) {
            throw new RuntimeException("Activity must implement NavigationDrawerCallbacks");
        }
        mCallbacks = (NavigationDrawerCallbacks) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ListView drawerList = (ListView) view.findViewById(R.id.drawer_list);
        mAdapter = new DrawerListItemAdapter(getActivity(), getOptions(), OPTION_ICONS);
        drawerList.setAdapter(mAdapter);
        drawerList.setOnItemClickListener((parent, itemView, position, id) -> {
            if (mCallbacks != null) {
                mCallbacks.onNavigationDrawerItemSelected(position);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session may have started or ended on another screen.
        mAdapter.setOptionsAndIcons(getOptions(), OPTION_ICONS);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    /**
     * The profile row reads "my account" with an active session and "sign in" without one.
     */
    private String[] getOptions() {
        String[] options = getResources().getStringArray(R.array.drawer_options);
        options[USER_PROFILE_VIEW] = getString(mUserPrefs.isSessionActive()
                ? R.string.drawer_my_account : R.string.drawer_sign_in);
        return options;
    }

    /**
     * Host activity contract: opens the screen of a menu position (GlobalVar HOME_VIEW to
     * TRACKING_VIEW).
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }
}
