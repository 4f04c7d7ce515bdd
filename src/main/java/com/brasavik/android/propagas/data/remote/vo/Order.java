/*
 * Models one order that Gson reads from the server and that Android components pass between them
 * as a Parcelable. Gson fills the fields from their @SerializedName keys. writeToParcel and the
 * Parcel constructor copy the same thirteen fields in one fixed order, and CREATOR uses that order
 * to rebuild the object on the receiving side. getStatusStringAndColorRes turns the numeric status
 * into a string resource id and a display color for the UI. Setters change the instance in place
 * and the with* variants return it for chaining; nothing is checked.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.propagas.app.android.R;

/**
 * This class represents the order (galon) request
 */
public class Order implements Parcelable {

    /**
     * Numeric values the status field may hold. getStatusStringAndColorRes maps each of 1 to 8 to
     * its own label and color, and maps any other number, including the 0 of an unset status, to
     * the unknown label.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PLANNED = 2;
    public static final int STATUS_CONFIRMED = 3;
    public static final int STATUS_PROGRAMMED = 4;
    public static final int STATUS_IN_TRANSIT = 5;
    public static final int STATUS_VISITED = 6;
    public static final int STATUS_DELIVERED = 7;
    public static final int STATUS_DETAINED = 8;

    /**
     * The order id is a JSON number, while the client and supply codes are kept as Strings.
     */
    @SerializedName("code")
    @Expose
    private int      code;

    @SerializedName("client_code")
    @Expose
    private String   clientCode;

    @SerializedName("client_name")
    @Expose
    private String   clientName;

    /**
     * A String here, unlike the int supply_code that NewOrderBody sends.
     */
    @SerializedName("supply_code")
    @Expose
    private String   supplyCode;

    @SerializedName("supply_name")
    @Expose
    private String   supplyName;

    @SerializedName("address")
    @Expose
    private String   address;

    @SerializedName("schedule")
    @Expose
    private int      schedule;

    @SerializedName("eta")
    @Expose
    private String   eta;

    /**
     * The quantity is kept as the text received, so it can be shown as is but must be parsed
     * before any arithmetic.
     */
    @SerializedName("galons")
    @Expose
    private String   galons;

    /**
     * Expected to hold one of the STATUS_ values; it stays 0 if the key is missing from the JSON.
     */
    @SerializedName("status")
    @Expose
    private int      status;

    @SerializedName("requested_date")
    @Expose
    private String   requestedDate;

    @SerializedName("unit")
    @Expose
    private String   unit;

    /**
     * The only camelCase key in this class, and it must match the JSON key exactly. This field has
     * a getter and setter but no with* variant.
     */
    @SerializedName("itemId")
    @Expose
    private String   itemId;

    /**
     * @return The code
     */
    public int getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(int code) {
        this.code = code;
    }

    public Order withCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * @return The clientCode
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     * @param clientCode The client_code
     */
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public Order withClientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public Order withClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public Order withSupplyName(String supplyName) {
        this.supplyName = supplyName;
        return this;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return The supplyCode
     */
    public String getSupplyCode() {
        return supplyCode;
    }

    /**
     * @param supplyCode The supply_code
     */
    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public Order withSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
        return this;
    }

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public Order withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * @return The schedule
     */
    public int getSchedule() {
        return schedule;
    }

    /**
     * @param schedule The schedule
     */
    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public Order withSchedule(int schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * @return The eta
     */
    public String getEta() {
        return eta;
    }

    /**
     * @param eta The eta
     */
    public void setEta(String eta) {
        this.eta = eta;
    }

    public Order withEta(String eta) {
        this.eta = eta;
        return this;
    }

    /**
     * @return The galons
     */
    public String getGalons() {
        return galons;
    }

    /**
     * @param galons The galons
     */
    public void setGalons(String galons) {
        this.galons = galons;
    }

    public Order withGalons(String galons) {
        this.galons = galons;
        return this;
    }

    /**
     * @return The status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Order withStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * @return The requestedDate
     */
    public String getRequestedDate() {
        return requestedDate;
    }

    /**
     * @param requestedDate The requested_date
     */
    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public Order withRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
        return this;
    }

    /**
     * @return The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit The unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Order withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-arg constructor, so this one
     * restores a way to build an empty Order with null Strings and zero ints.
     */
    public Order() {

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one; here
     * supplyName comes before supplyCode, unlike the declaration order. Any field that is added,
     * removed or moved must change in both methods, or values land in the wrong fields on read;
     * two swapped Strings would silently trade contents.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.clientCode);
        dest.writeString(this.clientName);
        dest.writeString(this.supplyName);
        dest.writeString(this.supplyCode);
        dest.writeString(this.address);
        dest.writeInt(this.schedule);
        dest.writeString(this.eta);
        dest.writeString(this.galons);
        dest.writeInt(this.status);
        dest.writeString(this.requestedDate);
        dest.writeString(this.unit);
        dest.writeString(this.itemId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: an int, five Strings, an int, two Strings,
     * an int, then three Strings.
     */
    protected Order(Parcel in) {
        this.code = in.readInt();
        this.clientCode = in.readString();
        this.clientName = in.readString();
        this.supplyName = in.readString();
        this.supplyCode = in.readString();
        this.address = in.readString();
        this.schedule = in.readInt();
        this.eta = in.readString();
        this.galons = in.readString();
        this.status = in.readInt();
        this.requestedDate = in.readString();
        this.unit = in.readString();
        this.itemId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an Order from a parcel and newArray to make typed
     * arrays when a list of orders is unparceled.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * This method returns the array with the two things:
     * - a String resource id with the text representation for this status
     * - a color int that represents the status color
     *
     * @return two elements int array
     */
    public int[] getStatusStringAndColorRes() {
        // Both start at 0, but every branch, default included, overwrites them.
        int statusStringRes = 0;
        int statusColor = 0;
        // Example: status 5 gives R.string.status_in_transit and Color.parseColor("#1db467"),
        // which is the opaque ARGB int 0xFF1DB467 because a six-digit hex color gets full alpha.
        switch (status) {
            case Order.STATUS_OPEN:
                statusStringRes = R.string.status_open;
                statusColor = Color.parseColor("#67676e");
                break;
            case Order.STATUS_PLANNED:
                statusStringRes = R.string.status_planned;
                statusColor = Color.parseColor("#1774c6");
                break;
            case Order.STATUS_CONFIRMED:
                statusStringRes = R.string.status_confirmed;
                statusColor = Color.parseColor("#8e7224");
                break;
            case Order.STATUS_PROGRAMMED:
                statusStringRes = R.string.status_programmed;
                statusColor = Color.parseColor("#3e59a0");
                break;
            case Order.STATUS_IN_TRANSIT:
                statusStringRes = R.string.status_in_transit;
                statusColor = Color.parseColor("#1db467");
                break;
            case Order.STATUS_VISITED:
                statusStringRes = R.string.status_visited;
                statusColor = Color.parseColor("#54693d");
                break;
            case Order.STATUS_DELIVERED:
                statusStringRes = R.string.status_delivered;
                statusColor = Color.parseColor("#142f74");
                break;
            case Order.STATUS_DETAINED:
                statusStringRes = R.string.status_detained;
                statusColor = Color.parseColor("#be0108");
                break;
            // Any status outside 1 to 8 lands here and uses the same red as detained, so only the
            // label tells the two apart.
            default:
                statusStringRes = R.string.unknown;
                statusColor = Color.parseColor("#be0108");
                break;
        }

        // Index 0 holds the string resource id and index 1 the color; each call returns a new
        // array.
        return new int[] {statusStringRes, statusColor};
    }
}
