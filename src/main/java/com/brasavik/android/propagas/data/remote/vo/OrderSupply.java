/*
 * Carries a supply's account data, such as balance, capacity and daily consumption, and can be
 * passed between Android components as a Parcelable. An instance is built either by the full
 * constructor, which takes every field in one positional call, or empty and then filled through
 * the setters. writeToParcel and the Parcel constructor copy all twelve fields in one matching
 * order. The getters and setters hold no logic, so every value is stored as given.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderSupply implements Parcelable {

    private String code;
    private String name;
    @SerializedName("client_code")
    private String clientCode;
    private double balance;
    private String address;
    private int availablePoints;
    private int status;
    @SerializedName("client_name")
    private String clientName;
    private double capacity;
    private String paymentType;
    /**
     * Held as an int while capacity is a double, so a fractional full-tank value cannot be stored
     * here.
     */
    private int fullTankCapacity;
    private double averageDailyConsumption;

    /**
     * Leaves the Strings null and the numbers 0 until the setters fill them.
     */
    public OrderSupply() {
    }

    /**
     * The arguments are positional and several share a type, so swapping capacity and
     * averageDailyConsumption, both doubles, still compiles but stores each value in the other's
     * field.
     */
    public OrderSupply(String code, String name, String clientCode, double balance, String address,
                       int availablePoints, int status, String clientName, double capacity,
                       String paymentType, int fullTankCapacity, double averageDailyConsumption) {
        this.code = code;
        this.name = name;
        this.clientCode = clientCode;
        this.balance = balance;
        this.address = address;
        this.availablePoints = availablePoints;
        this.status = status;
        this.clientName = clientName;
        this.capacity = capacity;
        this.paymentType = paymentType;
        this.fullTankCapacity = fullTankCapacity;
        this.averageDailyConsumption = averageDailyConsumption;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getFullTankCapacity() {
        return fullTankCapacity;
    }

    public void setFullTankCapacity(int fullTankCapacity) {
        this.fullTankCapacity = fullTankCapacity;
    }

    public double getAverageDailyConsumption() {
        return averageDailyConsumption;
    }

    public void setAverageDailyConsumption(double averageDailyConsumption) {
        this.averageDailyConsumption = averageDailyConsumption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writes must keep the order the Parcel constructor reads: String, String, String, double,
     * String, int, int, String, double, String, int, double. A change in one method needs the same
     * change in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.clientCode);
        dest.writeDouble(this.balance);
        dest.writeString(this.address);
        dest.writeInt(this.availablePoints);
        dest.writeInt(this.status);
        dest.writeString(this.clientName);
        dest.writeDouble(this.capacity);
        dest.writeString(this.paymentType);
        dest.writeInt(this.fullTankCapacity);
        dest.writeDouble(this.averageDailyConsumption);
    }

    /**
     * Reads each value back in the order it was written; any mismatch would read the bytes of one
     * type as another and shift every later field.
     */
    protected OrderSupply(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.clientCode = in.readString();
        this.balance = in.readDouble();
        this.address = in.readString();
        this.availablePoints = in.readInt();
        this.status = in.readInt();
        this.clientName = in.readString();
        this.capacity = in.readDouble();
        this.paymentType = in.readString();
        this.fullTankCapacity = in.readInt();
        this.averageDailyConsumption = in.readDouble();
    }

    /**
     * Android uses this to recreate OrderSupply objects and typed arrays from a parcel.
     */
    public static final Creator<OrderSupply> CREATOR = new Creator<OrderSupply>() {
        @Override
        public OrderSupply createFromParcel(Parcel source) {
            return new OrderSupply(source);
        }

        @Override
        public OrderSupply[] newArray(int size) {
            return new OrderSupply[size];
        }
    };
}
