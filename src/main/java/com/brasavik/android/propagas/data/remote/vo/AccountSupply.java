/*
 * Holds one supply account as Gson maps it from JSON, and carries it between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel work as a pair: they must handle the same
 * sixteen fields in the same order and with the same types, or each value after the first mismatch
 * is read from the wrong bytes. The schedule list nests AvailableSchedule, which is parceled
 * through that class's own CREATOR. equals matches an account against a Supply by code and
 * otherwise falls back to identity.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountSupply implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("client_code")
    @Expose
    private String clientCode;
    /**
     * Balance is a primitive double, so a missing "balance" key leaves 0.0 rather than null.
     */
    @SerializedName("balance")
    @Expose
    private double balance;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Held as a String, so no numeric range or format is checked here.
     */
    @SerializedName("available_points")
    @Expose
    private String availablePoints;
    /**
     * Stays null when the JSON has no "available_schedules" key. A parcel round trip keeps null as
     * null, because writeTypedList writes a null marker that createTypedArrayList reads back as
     * null.
     */
    @SerializedName("available_schedules")
    @Expose
    private List<AvailableSchedule> availableSchedules = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("client_name")
    @Expose
    private String clientName;

    /**
     * The three permission flags are primitives, so a missing key leaves each one false.
     */
    @SerializedName("authorize")
    @Expose
    private boolean authorize;

    @SerializedName("allow_payments")
    @Expose
    private boolean allowPayments;

    @SerializedName("allow_orders")
    @Expose
    private boolean allowOrders;

    @SerializedName("capacity")
    private double capacity;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("fullTankCapacity")
    private int fullTankCapacity;

    @SerializedName("averageDailyConsumption")
    private double averageDailyConsumption;

    /**
     * No-argument constructor for building an account by hand; Gson can also use it to create
     * instances before filling fields.
     */
    public AccountSupply() {
    }

    /**
     * Rebuilds an account from a Parcel filled by writeToParcel, and each read must stay in step
     * with the matching write. Booleans come back from single bytes, and any non-zero byte reads
     * as true.
     */
    protected AccountSupply(Parcel in) {
        code = in.readString();
        name = in.readString();
        clientCode = in.readString();
        balance = in.readDouble();
        address = in.readString();
        availablePoints = in.readString();
        availableSchedules = in.createTypedArrayList(AvailableSchedule.CREATOR);
        status = in.readString();
        clientName = in.readString();
        authorize = in.readByte() != 0;
        allowPayments = in.readByte() != 0;
        allowOrders = in.readByte() != 0;
        capacity = in.readDouble();
        paymentType = in.readString();
        fullTankCapacity = in.readInt();
        averageDailyConsumption = in.readDouble();
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    public boolean isAllowPayments() {
        return allowPayments;
    }

    public void setAllowPayments(boolean allowPayments) {
        this.allowPayments = allowPayments;
    }

    public boolean isAllowOrders() {
        return allowOrders;
    }

    public void setAllowOrders(boolean allowOrders) {
        this.allowOrders = allowOrders;
    }

    /**
     * Lets Android recreate accounts and arrays of accounts from a Parcel; Parcelable lookup
     * requires the field to be named CREATOR.
     */
    public static final Creator<AccountSupply> CREATOR = new Creator<AccountSupply>() {
        @Override
        public AccountSupply createFromParcel(Parcel in) {
            return new AccountSupply(in);
        }

        @Override
        public AccountSupply[] newArray(int size) {
            return new AccountSupply[size];
        }
    };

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

    public String getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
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

    public List<AvailableSchedule> getAvailableSchedules() {
        return availableSchedules;
    }

    public void setAvailableSchedules(List<AvailableSchedule> availableSchedules) {
        this.availableSchedules = availableSchedules;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * If the argument is a Supply, it counts as equal when its supply code equals this account's
     * code. As a result, list.indexOf(account) or list.contains(account) on a List of Supply calls
     * this method and matches by code. Any other object, including another AccountSupply, is equal
     * only when it is the same instance, through Object.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Supply) {
            return ((Supply) o).getSupplyCode().equals(code);
        }
        return super.equals(o);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, with each boolean as one
     * byte, 1 or 0. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(clientCode);
        dest.writeDouble(balance);
        dest.writeString(address);
        dest.writeString(availablePoints);
        dest.writeTypedList(availableSchedules);
        dest.writeString(status);
        dest.writeString(clientName);
        dest.writeByte((byte) (authorize ? 1 : 0));
        dest.writeByte((byte) (allowPayments ? 1 : 0));
        dest.writeByte((byte) (allowOrders ? 1 : 0));
        dest.writeDouble(capacity);
        dest.writeString(paymentType);
        dest.writeInt(fullTankCapacity);
        dest.writeDouble(averageDailyConsumption);
    }
}
