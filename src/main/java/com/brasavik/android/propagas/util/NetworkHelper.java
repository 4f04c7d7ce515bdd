package com.brasavik.android.propagas.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helper methods for network
 *
 */
public class NetworkHelper {

    /**
     * To check the network connection
     */
    private static boolean isWifiConnected (Context context) {
        // Android api. This class answers queries about the state of network connectivity.
        // Theses answers are dynamically updated by network activity. An application may watch for updates by requesting to receive
        // ConnectivityManager.CONNECTIVITY_ACTION broadcast intents. open
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gets the available network type
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        // No connectivity service, or no Wi-Fi info, counts as not connected.
        return networkInfo == null ? false : networkInfo.isConnected();
    }

    /**
     * To check if internet is made available through the Cellular Mobile network connection
     */
    private static boolean isMobileConnected (Context context) {
        // Android api. This class answers queries about the state of network connectivity.
        // Theses answers are dynamically updated by network activity. An application may watch for updates by requesting to receive
        // ConnectivityManager.CONNECTIVITY_ACTION broadcast intents. open
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gets the available network type
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }
        // No connectivity service, or no mobile info, counts as not connected.
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    
    public static boolean isDataOperational(Context context)
    {
      boolean wc = isWifiConnected(context);
      boolean mc = isMobileConnected(context);
      // True when either Wi-Fi or mobile reports connected. Each radio's state is queried afresh
      // here.
      return (isWifiConnected(context) || isMobileConnected(context));
    }
    
    
    
    public static boolean isGpsOn(Activity activity)
    {
      LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
      // This only tells whether the GPS provider is enabled in settings. It does not tell whether
      // a position fix is available.
      return locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
        
    }
}
