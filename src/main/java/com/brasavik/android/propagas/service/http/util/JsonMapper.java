/*
 * Turns JSON strings from the remote services into model objects and writes them through the DAOs.
 * Every public method returns false for null or empty input or for a JSON parse error. Where a
 * method stores data, it clears the table with deleteAll before inserting, so the rows are
 * replaced by the latest response rather than added to it. The private helpers map one JSON object
 * to one model and return null when given null; mapBanner, mapGas and mapPedido also return null
 * when a read throws.
 */
package com.brasavik.android.propagas.service.http.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.brasavik.android.propagas.model.Banner;
import com.brasavik.android.propagas.model.GasPrice;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.TrackingStatus;
import com.brasavik.android.propagas.model.dao.BannerDao;
import com.brasavik.android.propagas.model.dao.GasPriceDao;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.dao.TrackingStatusDao;
import com.brasavik.android.propagas.util.LocalInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper implements PropagasElSolKeys {
    private static final String TAG = JsonMapper.class.getSimpleName();

    public static boolean mapStations(String dataString, Context ctx) {

        Log.d(TAG, "mapStations: Station json -> " + dataString);
        // TextUtils.isEmpty covers both the null that a failed download produces and an empty
        // body.
        if (!TextUtils.isEmpty(dataString)) {
            JSONArray stationsObjects;
            try {

                stationsObjects = new JSONArray(dataString);
                StationDao stationDao = new StationDao(ctx);

                // Old rows are deleted before any insert. If a later element isn't an object, the
                // JSONException leaves only the stations inserted so far and the method returns
                // false.
                stationDao.deleteAll();

                for (int i = 0; i < stationsObjects.length(); i++ ) {
                    stationDao.insert(mapStation(stationsObjects.getJSONObject(i)));
                }
                return true;

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
        }
        return false;
    }

    private static Station mapStation(JSONObject station) {

        if (station != null) {
            Station mStation = new Station();
            mStation.setName(station.optString("Estacion"));
            try {
                // optDouble returns NaN for a missing or non-numeric value instead of throwing.
                mStation.setLatitude(station.optDouble("Latitude"));
                mStation.setLongitude(station.optDouble("Longitude"));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.toString());
            }
            mStation.setAddress(station.optString("Direccion"));
            mStation.setPhoneNumber(station.optString("Telefono"));
            mStation.setSchedule(station.optString("Horario"));
            // optString returns an empty string for an absent key, so a missing field is stored as
            // empty, not null.
            mStation.setServices(station.optString("Servcios"));
            mStation.setFullTime(station.optString("full_time"));
            mStation.setNaturalGas(station.optString("natural_gas"));
            mStation.setParther(station.optString("parther"));
            mStation.setZone(station.optString("Zona"));
            // The radius falls back to 1000 when Radio is absent or not a number.
            mStation.setRadius(station.optInt("Radio", 1000));

            return mStation;
        } else {
            return null;
        }
    }

    public static boolean mapGasPrice(String dataString, Context ctx) {
        JSONArray gasValueObjects;
        JSONObject mainObject;
        String gasString = "";
        if(!TextUtils.isEmpty(dataString)) {
            try {
                mainObject = new JSONObject(dataString);
                GasPriceDao mGasPriceDao = new GasPriceDao(ctx);

                String startingDate = "";
                String endingDate= "";

                // Dates arrive as yyyy-MM-ddTHH:mm:ss and are shown as the day, the full Spanish
                // month name and the year, so the tenth day of March becomes 10 marzo followed by
                // the year.
                SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat toFormat = null;

                // Locale.forLanguageTag needs API 21, so older devices build the same Spanish
                // locale from its language and country parts.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    toFormat = new SimpleDateFormat("d MMMM yyyy", Locale.forLanguageTag("es-ES"));
                } else {
                    toFormat = new SimpleDateFormat("d MMMM yyyy", new Locale("es", "ES"));
                }

                try {
                    // A missing fromDate or toDate reads as an empty string and fails to parse.
                    // The failure is logged and mapping continues, leaving both strings empty, or
                    // only the start filled if the end date alone fails.
                    startingDate = toFormat.format(fromFormat.parse(mainObject.optString("fromDate")));
                    endingDate = toFormat.format(fromFormat.parse(mainObject.optString("toDate")));
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage());
                }

                // The title is set only when fromDate is present; without it, every price row gets
                // an empty title.
                if (mainObject.has("fromDate")) {
                    gasString = String.format("Precios de Combustibles del %s al %s", startingDate, endingDate);
                }

                if(mainObject.has("prices")) {

                    // Existing prices are cleared only when the response carries a prices array,
                    // so a reply without one keeps the old rows and returns false.
                    mGasPriceDao.deleteAll();

                    gasValueObjects = mainObject.getJSONArray("prices");
                    for(int i = 0; i < gasValueObjects.length(); i++) {

                        GasPrice gasPrice = new GasPrice();
                        gasPrice.setTitle(gasString);

                        JSONObject jsonObject = gasValueObjects.getJSONObject(i);
                        gasPrice.setName(jsonObject.getString("name"));
                        // The dollar sign is swapped for a space, which parseDouble trims, so
                        // $21.50 becomes 21.5. A value that still isn't numeric throws
                        // NumberFormatException, which this method doesn't catch.
                        gasPrice.setPrice(Double.parseDouble(jsonObject.getString("currentPrice").replace('$',' ')));
                        mGasPriceDao.insert(gasPrice);
                    }
                    return true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }

        }

        return false;

    }

    /**
     * Builds a GasPrice holding only the name taken from title when that key exists; null input or
     * a failed read gives null.
     */
    private static GasPrice mapGas(JSONObject gas) {

        if (gas != null) {
            GasPrice mGasValue = new GasPrice();
            try {
                if (gas.has("title")) mGasValue.setName(gas.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
                return null;
            }
            return mGasValue;
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the object has an Estacion key whose value reads as boolean true.
     * When Horario is present, its string is saved as the user id under USER_ID through LocalInfo.
     * Malformed JSON, or an Estacion value that can't be read as a boolean, gives false.
     */
    public static boolean checkLogin(String data_json, Context context) {

        if (!TextUtils.isEmpty(data_json)) {

            JSONObject result;

            try {
                result = new JSONObject(data_json);
                if ((result.has("Estacion")) && (result.getBoolean("Estacion"))) {
                    if (result.has("Horario")) {
                        LocalInfo.setUserID(context, "USER_ID",result.getString("Horario"));
                    }
                    return true;
                } else {
                    return false;
                }
            } catch (JSONException e) {
                Log.e(TAG, e.toString());
                return false;
            }
        }

        return false;
    }

    public static boolean mapBanners(String data, Context ctx) {

        if (!TextUtils.isEmpty(data)) {
            JSONArray arr;
            try {
                arr = new JSONArray(data);
                BannerDao dao = new BannerDao(ctx);

                // Banners are replaced as a whole set. An element that isn't an object stops the
                // loop with a JSONException, which returns false after the earlier inserts have
                // been made.
                dao.deleteAll();

                for (int i = 0; i < arr.length(); i++) {
                    dao.insert(mapBanner(arr.getJSONObject(i)));
                }
                return true;
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }
        }

        return false;
    }

    private static Banner mapBanner(JSONObject banner) {

        if (banner != null) {
            Banner mBanner = new Banner();
            try {
                // Each key is optional, and a missing one leaves that Banner field at its default.
                if (banner.has("banner_image")) {
                    mBanner.setBanner_url(banner.getString("banner_image"));
                }

                if (banner.has("banner_url")) {
                    mBanner.setUrl(banner.getString("banner_url"));
                }
            } catch (JSONException e) {
                Log.e(TAG, e.toString());
                return null;
            }
            return mBanner;
        } else {
            return null;
        }
    }

    public static boolean mapHistory(String values, Context context) {
        return false;
    }

    public static boolean mapProviders(String values, Context context) {
        return false;
    }

    /**
     * Stores the tracking rows in a single insertMany call after mapping the whole array. The
     * table is cleared first, so an empty array [] empties it and still returns false, because
     * true requires at least one mapped row.
     */
    public static boolean mapPedidos(String jsonStatusData, Context context) {
        if (!TextUtils.isEmpty(jsonStatusData)) {
            JSONArray arr;
            List<TrackingStatus> data;
            try {
                arr = new JSONArray(jsonStatusData);

                TrackingStatusDao dao = new TrackingStatusDao(context);

                dao.deleteAll();

                data = new ArrayList<>();

                for (int i = 0; i < arr.length(); i++) {
                    data.add(mapPedido(arr.getJSONObject(i)));
                }
                if (data.size() > 0) {
                    dao.insertMany(data);
                    return true;
                }

            } catch (JSONException e) {
                Log.e(TAG, "mapping pedidos", e);
            }
        }
        return false;
    }

    private static TrackingStatus mapPedido(JSONObject jsonObject) {
        if (jsonObject != null) {
            TrackingStatus status = new TrackingStatus();
            try {

                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case leaves the field unset.
                if (!jsonObject.isNull("PedidoId")) {
                    status.setPedidoId(jsonObject.getString("PedidoId"));
                }

                if (!jsonObject.isNull("PrecioTotal")) {
                    status.setPrecioTotal(jsonObject.getString("PrecioTotal"));
                }

                if (!jsonObject.isNull("Hora_Entrega")) {
                    status.setEntregaHora(jsonObject.getString("Hora_Entrega"));
                }

                if (!jsonObject.isNull("Fecha_Pedido")) {
                    status.setFechaPedido(jsonObject.getString("Fecha_Pedido"));
                }

                if (!jsonObject.isNull("Fecha_Entrega")) {
                    status.setEntregaFecha(jsonObject.getString("Fecha_Entrega"));
                }

                if (!jsonObject.isNull("Estado")) {
                    status.setEstado(jsonObject.getString("Estado"));
                }

                if (!jsonObject.isNull("Destino")) {
                    status.setDestino(jsonObject.getString("Destino"));
                }

                if (!jsonObject.isNull("CantidadGLP")) {
                    status.setCantidadGLP(jsonObject.getString("CantidadGLP"));
                }

            } catch (JSONException e) {
                Log.e(TAG, "mapping pedido", e);
                return null;
            }
            return status;
        } else return null;
    }

}
