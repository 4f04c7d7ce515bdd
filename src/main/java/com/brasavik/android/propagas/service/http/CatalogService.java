/*
 * Lists the remote fetch operations. Each takes a Context and returns a boolean saying whether the
 * response was mapped or stored locally.
 */
package com.brasavik.android.propagas.service.http;

import android.content.Context;

public interface CatalogService {


    public boolean getStations(Context context);
    public boolean getOrders(Context context);
    public boolean getGasValues(Context context);
    public boolean getClubNews(Context context);
    public boolean login(String username, String password, Context context);
    public boolean getBanners(Context context);
    public boolean getTrackingStatus(String saleId, Context context);

}
