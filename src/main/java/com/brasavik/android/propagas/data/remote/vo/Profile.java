/*
 * Gson model of the profile response: each field is read from the snake_case JSON key named in its
 * SerializedName, and the getters return the values unchanged. A key missing from the JSON leaves
 * its field at the Java default: null for strings, false for isPassport and 0 for passportCountry
 * and clientType. Those defaults therefore can't be told apart from the same values sent by the
 * server.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, as the server returns it. User.from copies it into the local User
 * row.
 */
public class Profile {

    /**
     * The server's user id, a string; User keeps it apart from its own long local row key.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("identity_number")
    @Expose
    private String identityNumber;

    /**
     * Read from is_passport; its getter is isIsPassport, the name User.from calls.
     */
    @SerializedName("is_passport")
    @Expose
    private boolean isPassport;

    /**
     * Kept as an int code, unlike the sector and city codes, which are strings.
     */
    @SerializedName("passport_country")
    @Expose
    private int passportCountry;

    @SerializedName("office_phone")
    @Expose
    private String officePhone;

    @SerializedName("office_phone_ext")
    @Expose
    private String officePhoneExt;

    @SerializedName("mobile_phone")
    @Expose
    private String mobilePhone;

    @SerializedName("home_phone")
    @Expose
    private String homePhone;

    @SerializedName("client_code")
    @Expose
    private String clientCode;

    /**
     * An int code, copied into User.clientType unchanged.
     */
    @SerializedName("client_type")
    @Expose
    private int clientType;

    @SerializedName("address_street")
    @Expose
    private String addressStreet;

    @SerializedName("address_number")
    @Expose
    private String addressNumber;

    /**
     * A numeric string; the sector code, which profile editing parses as an int. Gson also reads a JSON
     * number into it.
     */
    @SerializedName("address_sector")
    @Expose
    private String addressSector;

    /**
     * The readable name that goes with the addressSector code.
     */
    @SerializedName("address_sector_name")
    @Expose
    private String addressSectorName;

    /**
     * A numeric string; the city code, as addressSector.
     */
    @SerializedName("address_city")
    @Expose
    private String addressCity;

    /**
     * The readable name that goes with the addressCity code.
     */
    @SerializedName("address_city_name")
    @Expose
    private String addressCityName;

    @SerializedName("address_reference")
    @Expose
    private String addressReference;

    /**
     * Google account uid linked to this profile; User.from copies it as is.
     */
    @SerializedName("google_uid")
    @Expose
    private String googleUid;

    /**
     * A path such as "/images/u1.png", appended to the back-office host without a separator.
     */
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public boolean isIsPassport() {
        return isPassport;
    }

    public int getPassportCountry() {
        return passportCountry;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getOfficePhoneExt() {
        return officePhoneExt;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getClientCode() {
        return clientCode;
    }

    public int getClientType() {
        return clientType;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getAddressSector() {
        return addressSector;
    }

    public String getAddressSectorName() {
        return addressSectorName;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public String getAddressReference() {
        return addressReference;
    }

    public String getGoogleUid() {
        return googleUid;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

}
