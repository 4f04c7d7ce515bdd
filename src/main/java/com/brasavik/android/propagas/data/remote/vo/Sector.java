/*
 * Holds a city and sector pair from the server, which Gson fills from snake_case keys and Android
 * components pass between them as a Parcelable. Each value is written with Parcel.writeValue,
 * which stores a type tag before the value and boxes the ints as Integer. CREATOR builds an
 * instance through the implicit no-arg constructor, then reads the values back with readValue and
 * casts them in the same order.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents the sector that is returned by the server API.
 */
public class Sector implements Parcelable {

    @SerializedName("city_code")
    @Expose
    private int cityCode;

    @SerializedName("city_name")
    @Expose
    private String cityName;

    @SerializedName("sector_code")
    @Expose
    private int sectorCode;

    @SerializedName("sector_name")
    @Expose
    private String sectorName;

    /**
     * @return The sectorCode
     */
    public int getSectorCode() {
        return sectorCode;
    }

    /**
     * @param sectorCode The sector_code
     */
    public void setSectorCode(int sectorCode) {
        this.sectorCode = sectorCode;
    }

    /**
     * @return The sectorName
     */
    public String getSectorName() {
        return sectorName;
    }

    /**
     * @param sectorName The sector_name
     */
    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    /**
     * @return The cityCode
     */
    public int getCityCode() {
        return cityCode;
    }

    /**
     * @param cityCode The city_code
     */
    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * @return The cityName
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * @param cityName The city_name
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sector fields go first and city fields second, which differs from the declaration order;
     * createFromParcel reads them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sectorCode);
        dest.writeValue(this.sectorName);
        dest.writeValue(this.cityCode);
        dest.writeValue(this.cityName);
    }

    public static final Creator<Sector> CREATOR = new Creator<Sector>() {
        @Override
        public Sector createFromParcel(Parcel source) {
            Sector sector = new Sector();
            // readValue returns Object, so each value is cast to the type that writeValue tagged,
            // and the Integer is then unboxed into the int field. The class loader argument is
            // what readValue uses to resolve the stored type.
            sector.sectorCode = (Integer) source.readValue(Integer.class.getClassLoader());
            sector.sectorName = (String) source.readValue(String.class.getClassLoader());
            sector.cityCode = (Integer) source.readValue(Integer.class.getClassLoader());
            sector.cityName = (String) source.readValue(String.class.getClassLoader());
            return sector;
        }

        @Override
        public Sector[] newArray(int size) {
            return new Sector[size];
        }
    };
}
