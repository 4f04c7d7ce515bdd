/*
 * Most calls follow the same two steps: JsonHelper downloads the response body as a string, then a
 * JsonMapper method parses it and writes it to local storage, and its boolean result is returned
 * unchanged. A failed download yields null, which every mapper treats as empty input and answers
 * with false.
 */
package com.brasavik.android.propagas.service.http.impl;

import android.content.Context;
import android.net.Uri;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.service.http.CatalogService;
import com.brasavik.android.propagas.service.http.util.BackEndHelper;
import com.brasavik.android.propagas.service.http.util.JsonHelper;
import com.brasavik.android.propagas.service.http.util.JsonMapper;

public class CatalogServiceImpl extends BackEndHelper implements CatalogService, GlobalVar {
    @Override
    public boolean getStations(Context context) {
        // The address is URL_BASE plus a relative path, and a null tag means no extra header is
        // sent.
        String values = JsonHelper.getStringJson(context, URL_BASE + URI_STATIONS, null);
        return JsonMapper.mapStations(values, context);
    }

    @Override
    public boolean getGasValues(Context context) {
        // The tag is the header name JsonHelper uses for the API key, and the key is added only
        // because this URL is exactly the price URL constant.
        String values = JsonHelper.getStringJson(context,URL_GAS_PRICE_PROD, "x-api-key");
        return JsonMapper.mapGasPrice(values,context);
    }

    @Override
    public boolean getOrders(Context context) {
        String values = JsonHelper.getStringJson(context,URL_BASE + URI_ORDERS, null);
        return JsonMapper.mapProviders(values,context);
    }

    @Override
    public boolean getClubNews(Context context) {
        String values = JsonHelper.getStringJson(context,URL_BASE + URI_CLUB_NEWS, null);
        return JsonMapper.mapHistory(values,context);
    }

    @Override
    public boolean getTrackingStatus(String saleId, Context context) {
        // The sale id is sent as the encoded _SaleID query parameter, so an id of A 1 becomes
        // _SaleID=A%201 appended to the tracking URL.
        Uri uri = Uri.parse(URI_TRACKING)
                .buildUpon()
                .appendQueryParameter("_SaleID", saleId)
                .build();

        String rawJSON = JsonHelper.getStringJson(context,uri.toString(), null);
        return JsonMapper.mapPedidos(rawJSON, context);
    }


    @Override
    public boolean getBanners(Context context) {
        String values = JsonHelper.getStringJson(context, URL_BANNERS,null);
        return JsonMapper.mapBanners(values, context);
    }

    @Override
    public boolean login(String username, String password, Context context) {
        return false;
    }
}
