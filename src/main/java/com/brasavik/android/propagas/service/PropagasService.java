package com.brasavik.android.propagas.service;

import android.content.Context;

import com.brasavik.android.propagas.service.http.S;

public class PropagasService {


    private static PropagasService instace;

    private PropagasService(){}

    public PropagasService getInstance(){

        if(instace == null) {
            instace = new PropagasService();
        }
        return instace;

    }


    /**
     * Retrieves the stations from the web service and stores them locally.
     * @param context Android context
     * @return true if the stations were stored
     */
    public static boolean getStations(Context context){
        return S.getInstance().getCatalogService().getStations(context);
    }


    /**
     * Retrieves the orders from the web service.
     * @param context Android context
     * @return true if the orders were mapped
     */
    public static boolean getOrders(Context context){
        return S.getInstance().getCatalogService().getOrders(context);
    }

    /**
     * Retrieves the gas prices from the web service and stores them locally.
     * @param context Android context
     * @return true if the gas prices were stored
     */
    public static boolean getGasValues(Context context){
        return S.getInstance().getCatalogService().getGasValues(context);
    }

    /**
     * Retrieves the club news from the web service.
     * @param context Android context
     * @return true if the club news were mapped
     */
    public static boolean getClubNews(Context context){
        return S.getInstance().getCatalogService().getClubNews(context);
    }

    public static boolean login(String username, String password, Context context){
        return S.getInstance().getCatalogService().login(username,password, context);
    }

    public static Boolean getBanners(Context context) {
        return S.getInstance().getCatalogService().getBanners(context);
    }

    public static Boolean getTrackingStatus(String saleId, Context context) {
        return S.getInstance().getCatalogService().getTrackingStatus(saleId, context);
    }
}
