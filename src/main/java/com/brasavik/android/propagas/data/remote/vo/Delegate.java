/*
 * Represents a delegate, with code, name, active flag and a list of Supply objects, read from JSON
 * by Gson and passed between Android components as a Parcelable. The supply list is parceled
 * through Supply.CREATOR. The with-methods return this so the fields can be set in one chain.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Delegate implements Parcelable {

    @SerializedName("delegate_code")
    @Expose
    private String delegateCode;

    @SerializedName("delegate_name")
    @Expose
    private String delegateName;

    /**
     * A boxed Boolean, so it stays null when "is_active" is missing. getActive can then return
     * null, and unboxing that in a condition throws NullPointerException. writeValue and readValue
     * carry the null across a parcel.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean active;

    /**
     * Stays null if the "supplies" key is absent.
     */
    @SerializedName("supplies")
    @Expose
    private List<Supply> supplies = null;

    /**
     * Reads the code, the name, the active flag and then the supply list, in the order
     * writeToParcel writes them.
     */
    protected Delegate(Parcel in) {
        delegateCode = in.readString();
        delegateName = in.readString();
        // readValue with the Boolean class loader restores the boxed value exactly as writeValue
        // wrote it, including null.
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing
        // supply list stays missing.
        supplies = in.createTypedArrayList(Supply.CREATOR);
    }

    public String getDelegateCode() {
        return delegateCode;
    }

    public void setDelegateCode(String delegateCode) {
        this.delegateCode = delegateCode;
    }

    public Delegate withDelegateCode(String delegateCode) {
        this.delegateCode = delegateCode;
        return this;
    }

    public String getDelegateName() {
        return delegateName;
    }

    public void setDelegateName(String delegateName) {
        this.delegateName = delegateName;
    }

    public Delegate withDelegateName(String delegateName) {
        this.delegateName = delegateName;
        return this;
    }

    public List<Supply> getSupplies() {
        return supplies;
    }

    public void setSupplies(List<Supply> supplies) {
        this.supplies = supplies;
    }

    public Delegate withSupplies(List<Supply> supplies) {
        this.supplies = supplies;
        return this;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(delegateCode);
        dest.writeString(delegateName);
        // writeValue writes a type tag before the value, which lets a null flag survive the round
        // trip.
        dest.writeValue(active);
        dest.writeTypedList(supplies);
    }

    public static final Creator<Delegate> CREATOR = new Creator<Delegate>() {
        @Override
        public Delegate createFromParcel(Parcel in) {
            return new Delegate(in);
        }

        @Override
        public Delegate[] newArray(int size) {
            return new Delegate[size];
        }
    };
}
