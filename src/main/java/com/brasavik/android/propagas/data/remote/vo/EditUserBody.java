/*
 * Request body with the profile fields for editing a user: contact data, phones, address and
 * identity number. Gson writes each field under the snake_case key given in its @SerializedName.
 * Each field has a getter, a setter and a with-method that returns this, so a body can be filled
 * in one chain, e.g. new EditUserBody().withEmail(e).withName(n).withAddressCity(c). String fields
 * that are never set stay null, and a default Gson leaves null fields out of the JSON. The two int
 * fields have no null state and are always written.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditUserBody {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Phone numbers are Strings, so spaces, dashes and leading zeros are sent exactly as given,
     * and nothing here checks their format.
     */
    @SerializedName("mobile_phone")
    @Expose
    private String mobilePhone;
    @SerializedName("office_phone")
    @Expose
    private String officePhone;
    /**
     * The extension is kept apart from the office phone number and travels under its own key.
     */
    @SerializedName("office_phone_ext")
    @Expose
    private String officePhoneExt;
    @SerializedName("home_phone")
    @Expose
    private String homePhone;
    @SerializedName("address_street")
    @Expose
    private String addressStreet;
    /**
     * Held as text, so a street number with letters, such as "12B", fits.
     */
    @SerializedName("address_number")
    @Expose
    private String addressNumber;
    /**
     * Sector and city are sent as integers, unlike the text parts of the address. If not set, each
     * one goes out as 0 instead of being omitted.
     */
    @SerializedName("address_sector")
    @Expose
    private int addressSector;
    @SerializedName("address_city")
    @Expose
    private int addressCity;
    @SerializedName("address_reference")
    @Expose
    private String addressReference;
    /**
     * Held as text, so leading zeros in the identity number are kept.
     */
    @SerializedName("identity_number")
    @Expose
    private String identityNumber;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Each with-method changes this same instance and returns it, not a copy, so a chain builds up
     * a single body.
     */
    public EditUserBody withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EditUserBody withName(String name) {
        this.name = name;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public EditUserBody withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public EditUserBody withMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public EditUserBody withOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    public String getOfficePhoneExt() {
        return officePhoneExt;
    }

    public void setOfficePhoneExt(String officePhoneExt) {
        this.officePhoneExt = officePhoneExt;
    }

    public EditUserBody withOfficePhoneExt(String officePhoneExt) {
        this.officePhoneExt = officePhoneExt;
        return this;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public EditUserBody withHomePhone(String homePhone) {
        this.homePhone = homePhone;
        return this;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public EditUserBody withAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
        return this;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public EditUserBody withAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
        return this;
    }

    public int getAddressSector() {
        return addressSector;
    }

    public void setAddressSector(int addressSector) {
        this.addressSector = addressSector;
    }

    /**
     * Primitive int parameter, so a null cannot be passed here; to send 0, leave the field unset.
     */
    public EditUserBody withAddressSector(int addressSector) {
        this.addressSector = addressSector;
        return this;
    }

    public int getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(int addressCity) {
        this.addressCity = addressCity;
    }

    public EditUserBody withAddressCity(int addressCity) {
        this.addressCity = addressCity;
        return this;
    }

    public String getAddressReference() {
        return addressReference;
    }

    public void setAddressReference(String addressReference) {
        this.addressReference = addressReference;
    }

    public EditUserBody withAddressReference(String addressReference) {
        this.addressReference = addressReference;
        return this;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public EditUserBody withIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
        return this;
    }

}
