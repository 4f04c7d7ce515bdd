/*
 * Represents one outstanding balance for a client's supply, read from JSON by Gson and parceled
 * for passing between Android components. The Parcel constructor reads an int, a double and four
 * strings in exactly the order writeToParcel writes them. DueBalanceResponse groups these into own
 * and client lists, and toString prints every field, with strings quoted.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DueBalance implements Parcelable {

    /**
     * An int here, while the client and supply codes are strings; a missing "code" key leaves 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("balance")
    @Expose
    private double balance;

    @SerializedName("client_code")
    @Expose
    private String clientCode;

    @SerializedName("client_name")
    @Expose
    private String clientName;

    @SerializedName("supply_code")
    @Expose
    private String supplyCode;

    @SerializedName("supply_name")
    @Expose
    private String supplyName;

    /**
     * Each read must line up with the write at the same position. Reading the double before the
     * int, for example, would misalign every string that follows.
     */
    protected DueBalance(Parcel in) {
        code = in.readInt();
        balance = in.readDouble();
        clientCode = in.readString();
        clientName = in.readString();
        supplyCode = in.readString();
        supplyName = in.readString();
    }

    public static final Creator<DueBalance> CREATOR = new Creator<DueBalance>() {
        @Override
        public DueBalance createFromParcel(Parcel in) {
            return new DueBalance(in);
        }

        @Override
        public DueBalance[] newArray(int size) {
            return new DueBalance[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Output looks like DueBalance{code=5, balance=120.5, clientCode='C1', clientName='X',
     * supplyCode='S1', supplyName='Y'}, and a null string shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DueBalance{" +
                "code=" + code +
                ", balance=" + balance +
                ", clientCode='" + clientCode + '\'' +
                ", clientName='" + clientName + '\'' +
                ", supplyCode='" + supplyCode + '\'' +
                ", supplyName='" + supplyName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, balance, clientCode, clientName, supplyCode, supplyName in that order. A new
     * field goes at the same place here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeDouble(balance);
        dest.writeString(clientCode);
        dest.writeString(clientName);
        dest.writeString(supplyCode);
        dest.writeString(supplyName);
    }
}
