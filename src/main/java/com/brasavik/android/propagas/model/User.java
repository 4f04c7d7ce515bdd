/*
 * Data holder for the signed-in user that mirrors every Profile field plus a localId row key, with
 * a plain getter and setter per field. User.from builds a new instance from a server Profile,
 * copying each value as is. writeToParcel and the Parcel constructor work as a pair. A Parcel
 * stores no field names, only a sequence of values, so both methods must visit the same 23 fields
 * in the same order and with the same types. A new field has to be added at the same position in
 * both, or every later value is read into the wrong field.
 */
package com.brasavik.android.propagas.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasavik.android.propagas.data.remote.vo.Profile;

/**
 * The signed-in user, kept as the one row of the User table. localId is the row key; id is the
 * server's user id. Passed between screens as a Parcelable.
 */
public class User implements Parcelable {

    /**
     * Written to the Parcel first, as a long, so the local row key survives the move to another
     * screen along with the server fields.
     */
    private long localId;

    private String id;

    private String email;

    private String name;

    private String lastName;

    private String identityNumber;

    /**
     * Goes through the Parcel as one byte, 1 for true and 0 for false, because the constructor
     * rebuilds it with readByte.
     */
    private boolean isPassport;

    /**
     * An int code copied from Profile and parcelled with writeInt and readInt.
     */
    private int passportCountry;

    private String officePhone;

    private String officePhoneExt;

    private String mobilePhone;

    private String homePhone;

    private String clientCode;

    private int clientType;

    private String addressStreet;

    private String addressNumber;

    /**
     * A numeric code held as a string, as Profile sends it; addressSectorName holds its display
     * name.
     */
    private String addressSector;

    private String addressSectorName;

    private String addressCity;

    private String addressCityName;

    private String addressReference;

    private String googleUid;

    /**
     * A server path copied from Profile, not a full URL.
     */
    private String profilePicture;

    /**
     * Leaves every string null, both ints 0, isPassport false and localId 0; User.from starts from
     * this state.
     */
    public User() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        // Each read takes the next value in the Parcel. Swapping two readString calls here would
        // silently put email into name and name into email, with no error.
        localId = in.readLong();
        id = in.readString();
        email = in.readString();
        name = in.readString();
        lastName = in.readString();
        identityNumber = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true comes back as true and the 0
        // as false.
        isPassport = in.readByte() != 0;
        passportCountry = in.readInt();
        officePhone = in.readString();
        officePhoneExt = in.readString();
        mobilePhone = in.readString();
        homePhone = in.readString();
        clientCode = in.readString();
        clientType = in.readInt();
        addressStreet = in.readString();
        addressNumber = in.readString();
        addressSector = in.readString();
        addressSectorName = in.readString();
        addressCity = in.readString();
        addressCityName = in.readString();
        addressReference = in.readString();
        googleUid = in.readString();
        profilePicture = in.readString();
    }

    /**
     * Copies every field of the profile. The local id stays 0, so inserting the user lets the table
     * assign the row key.
     */
    public static User from(Profile profile) {
        User user = new User();
        // Only string references are copied, so a null in the Profile stays null here.
        user.setId(profile.getId());
        user.setEmail(profile.getEmail());
        user.setName(profile.getName());
        user.setLastName(profile.getLastName());
        user.setIdentityNumber(profile.getIdentityNumber());
        user.setIsPassport(profile.isIsPassport());
        user.setPassportCountry(profile.getPassportCountry());
        user.setOfficePhone(profile.getOfficePhone());
        user.setOfficePhoneExt(profile.getOfficePhoneExt());
        user.setMobilePhone(profile.getMobilePhone());
        user.setHomePhone(profile.getHomePhone());
        user.setClientCode(profile.getClientCode());
        user.setClientType(profile.getClientType());
        user.setAddressStreet(profile.getAddressStreet());
        user.setAddressNumber(profile.getAddressNumber());
        // The sector and city codes are copied as strings, without being parsed.
        user.setAddressSector(profile.getAddressSector());
        user.setAddressSectorName(profile.getAddressSectorName());
        user.setAddressCity(profile.getAddressCity());
        user.setAddressCityName(profile.getAddressCityName());
        user.setAddressReference(profile.getAddressReference());
        user.setGoogleUid(profile.getGoogleUid());
        // The picture path is kept as the server sent it; no host is prepended here.
        user.setProfilePicture(profile.getProfilePicture());
        return user;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public boolean isIsPassport() {
        return isPassport;
    }

    public void setIsPassport(boolean isPassport) {
        this.isPassport = isPassport;
    }

    public int getPassportCountry() {
        return passportCountry;
    }

    public void setPassportCountry(int passportCountry) {
        this.passportCountry = passportCountry;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getOfficePhoneExt() {
        return officePhoneExt;
    }

    public void setOfficePhoneExt(String officePhoneExt) {
        this.officePhoneExt = officePhoneExt;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getAddressSector() {
        return addressSector;
    }

    public void setAddressSector(String addressSector) {
        this.addressSector = addressSector;
    }

    public String getAddressSectorName() {
        return addressSectorName;
    }

    public void setAddressSectorName(String addressSectorName) {
        this.addressSectorName = addressSectorName;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public void setAddressCityName(String addressCityName) {
        this.addressCityName = addressCityName;
    }

    public String getAddressReference() {
        return addressReference;
    }

    public void setAddressReference(String addressReference) {
        this.addressReference = addressReference;
    }

    public String getGoogleUid() {
        return googleUid;
    }

    public void setGoogleUid(String googleUid) {
        this.googleUid = googleUid;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public int describeContents() {
        // 0 means that no field is a file descriptor; every field here is a primitive or a String.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so the constructor's first read, readLong, must stay the long localId.
        dest.writeLong(localId);
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(identityNumber);
        // A single byte stands for the boolean and is read back with readByte in the constructor.
        dest.writeByte((byte) (isPassport ? 1 : 0));
        dest.writeInt(passportCountry);
        dest.writeString(officePhone);
        dest.writeString(officePhoneExt);
        dest.writeString(mobilePhone);
        dest.writeString(homePhone);
        dest.writeString(clientCode);
        dest.writeInt(clientType);
        dest.writeString(addressStreet);
        dest.writeString(addressNumber);
        dest.writeString(addressSector);
        dest.writeString(addressSectorName);
        dest.writeString(addressCity);
        dest.writeString(addressCityName);
        dest.writeString(addressReference);
        dest.writeString(googleUid);
        dest.writeString(profilePicture);
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild a User from a
     * Parcel; renaming or removing it breaks unparcelling.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields back in write order.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of the given size with every slot null, for example three nulls for
            // size 3.
            return new User[size];
        }
    };
}
