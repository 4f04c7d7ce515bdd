/*
 * Describes one supply linked to an account, with flags for whether it is active and whether
 * payments and orders are allowed for it. Gson fills the fields from snake_case keys, and the
 * setters and chaining with* methods change them in place. The Parcelable methods copy all six
 * fields through a parcel in a fixed order, storing each flag as a single byte. equals lets a
 * Supply match an AccountSupply by code.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The supply on the account
 */
public class Supply implements Parcelable {

    @SerializedName("supply_code")
    @Expose
    private String             supplyCode;

    @SerializedName("supply_name")
    @Expose
    private String             supplyName;

    @SerializedName("supply_address")
    @Expose
    private String             supplyAddress;

    /**
     * The JSON key is is_active, but the Java field drops the is prefix, so the accessors are
     * isActive and setIsActive.
     */
    @SerializedName("is_active")
    @Expose
    private boolean            active;

    /**
     * Read through allowPayments() and allowOrders(), not through get-style names.
     */
    @SerializedName("allow_payments")
    @Expose
    private boolean            allowPayments;

    @SerializedName("allow_orders")
    @Expose
    private boolean            allowOrders;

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

    public Supply withSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
        return this;
    }

    /**
     * @return The supplyName
     */
    public String getSupplyName() {
        return supplyName;
    }

    /**
     * @param supplyName The supply_name
     */
    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public Supply withSupplyName(String supplyName) {
        this.supplyName = supplyName;
        return this;
    }

    /**
     * @return The supplyAddress
     */
    public String getSupplyAddress() {
        return supplyAddress;
    }

    /**
     * @param supplyAddress The supply_address
     */
    public void setSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
    }

    public Supply withSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
        return this;
    }

    /**
     * @return The supply is active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param isActive true if supply is active, false otherwise
     */
    public void setIsActive(boolean isActive) {
        this.active = isActive;
    }

    public Supply withIsActive(boolean isActive) {
        this.active = isActive;
        return this;
    }

    /**
     * @return The allowPayments
     */
    public boolean allowPayments() {
        return allowPayments;
    }

    /**
     * @param allowPayments whether the supply allow payments
     */
    public void setAllowPayments(boolean allowPayments) {
        this.allowPayments = allowPayments;
    }

    public Supply withAllowPayments(boolean allowPayments) {
        this.allowPayments = allowPayments;
        return this;
    }

    /**
     * @return The allow orders flag
     */
    public boolean allowOrders() {
        return allowOrders;
    }

    /**
     * @param allowOrders whether the supply allow orders
     */
    public void setAllowOrders(boolean allowOrders) {
        this.allowOrders = allowOrders;
    }

    public Supply withAllowOrders(boolean allowOrders) {
        this.allowOrders = allowOrders;
        return this;
    }

    /**
     * The only declared constructor, so the class has no public no-arg constructor. It reads
     * values in the order writeToParcel writes them, and each flag is true for any nonzero byte,
     * so 1 gives true and 0 gives false.
     */
    protected Supply(Parcel in) {
        this.supplyCode = in.readString();
        this.supplyName = in.readString();
        this.supplyAddress = in.readString();
        this.active = in.readByte() != 0;
        this.allowPayments = in.readByte() != 0;
        this.allowOrders = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three Strings, then three flags, each stored as byte 1 for true and 0 for false to
     * match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplyCode);
        dest.writeString(this.supplyName);
        dest.writeString(this.supplyAddress);
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeByte((byte) (this.allowPayments ? 1 : 0));
        dest.writeByte((byte) (this.allowOrders ? 1 : 0));
    }

    /**
     * Android uses createFromParcel to rebuild a Supply through the protected constructor and
     * newArray to make typed arrays.
     */
    public static final Creator<Supply> CREATOR = new Creator<Supply>() {
        @Override
        public Supply createFromParcel(Parcel source) {
            return new Supply(source);
        }

        @Override
        public Supply[] newArray(int size) {
            return new Supply[size];
        }
    };

    /**
     * An AccountSupply counts as equal when its getCode() value equals this supplyCode, so code
     * "12" against supplyCode "12" gives true. Any other object, including another Supply with the
     * same code, falls through to Object.equals and is equal only when it is this same instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AccountSupply) {
            return ((AccountSupply)obj).getCode().equals(supplyCode);
        }
        return super.equals(obj);
    }
}
