/*
 * Represents one schedule option as Gson maps it from "schedule_code" and "schedule_desc", and
 * parcels it as an int followed by a string. AccountSupply builds its schedule list from a Parcel
 * through this class's CREATOR, so the read and write order here must stay matched.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableSchedule implements Parcelable {

    /**
     * The schedule code is a primitive int, so a missing key leaves 0.
     */
    @SerializedName("schedule_code")
    @Expose
    private int scheduleCode;
    @SerializedName("schedule_desc")
    @Expose
    private String scheduleDesc;

    /**
     * Reads the int code first and then the description, mirroring writeToParcel.
     */
    protected AvailableSchedule(Parcel in) {
        scheduleCode = in.readInt();
        scheduleDesc = in.readString();
    }

    public static final Creator<AvailableSchedule> CREATOR = new Creator<AvailableSchedule>() {
        @Override
        public AvailableSchedule createFromParcel(Parcel in) {
            return new AvailableSchedule(in);
        }

        @Override
        public AvailableSchedule[] newArray(int size) {
            return new AvailableSchedule[size];
        }
    };

    public int getScheduleCode() {
        return scheduleCode;
    }

    public void setScheduleCode(int scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    public String getScheduleDesc() {
        return scheduleDesc;
    }

    public void setScheduleDesc(String scheduleDesc) {
        this.scheduleDesc = scheduleDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scheduleCode);
        dest.writeString(scheduleDesc);
    }
}
