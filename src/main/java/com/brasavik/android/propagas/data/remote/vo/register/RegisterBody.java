/*
 * Holds the fields of a sign-up request so Gson can turn it into JSON. Each field's JSON key comes
 * from its @SerializedName string, not from the Java field name, and @Expose keeps the field when
 * Gson is set to skip fields without that annotation. Callers fill it either with the void setters
 * or by chaining the with* methods, which write the same field and return this. No method checks,
 * trims or converts input: values are stored and read back exactly as given.
 */
package com.brasavik.android.propagas.data.remote.vo.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-arg constructor exists, so every String field starts as null and every int
 * field as 0 until set; Gson also uses that constructor when it reads one back from JSON.
 */
public class RegisterBody {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("client_code")
    @Expose
    private String clientCode;
    /**
     * This key is camelCase while the other multi-word keys use underscores, so keep its exact
     * spelling when touching it.
     */
    @SerializedName("confirmPassword")
    @Expose
    private String confirmPassword;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("identity_number")
    @Expose
    private String identityNumber;
    @SerializedName("home_phone")
    @Expose
    private String homePhone;
    @SerializedName("mobile_phone")
    @Expose
    private String mobilePhone;
    @SerializedName("office_phone")
    @Expose
    private String officePhone;
    @SerializedName("office_phone_ext")
    @Expose
    private String officePhoneExt;
    @SerializedName("address_street")
    @Expose
    private String addressStreet;
    @SerializedName("address_number")
    @Expose
    private String addressNumber;
    /**
     * addressSector and addressCity are primitive ints, so an unset value is sent as 0. An unset
     * String field is null and, under Gson's default settings, is left out of the JSON. Example: a
     * body with only email set serializes address_sector and address_city as 0 but has no name key
     * at all.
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
     * The three question id and answer pairs are numbered 1 to 3 in both field and key names; each
     * id is an int that reads 0 until set, and each answer is a String that stays null.
     */
    @SerializedName("question_id_1")
    @Expose
    private int questionId1;
    @SerializedName("question_answer_1")
    @Expose
    private String questionAnswer1;
    @SerializedName("question_id_2")
    @Expose
    private int questionId2;
    @SerializedName("question_answer_2")
    @Expose
    private String questionAnswer2;
    @SerializedName("question_id_3")
    @Expose
    private int questionId3;
    @SerializedName("question_answer_3")
    @Expose
    private String questionAnswer3;
    /**
     * Serialized under google_uid; like every String field it stays null until a setter runs, and
     * by Gson default it is then absent from the JSON.
     */
    @SerializedName("google_uid")
    @Expose
    private String googleUid;

    public String getEmail() {
        return email;
    }

    /**
     * Setters return void and so cannot be chained; use the matching with* method to build the
     * body in one expression.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Each with* method assigns exactly like its setter and then returns this, so calls chain. For
     * example, new RegisterBody().withEmail(e).withPassword(p) yields one object with both fields
     * set; calling the same method again overwrites the earlier value.
     */
    public RegisterBody withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public RegisterBody withPassword(String password) {
        this.password = password;
        return this;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public RegisterBody withClientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public RegisterBody withConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RegisterBody withName(String name) {
        this.name = name;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public RegisterBody withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public RegisterBody withIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
        return this;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public RegisterBody withHomePhone(String homePhone) {
        this.homePhone = homePhone;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public RegisterBody withMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public RegisterBody withOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    public String getOfficePhoneExt() {
        return officePhoneExt;
    }

    public void setOfficePhoneExt(String officePhoneExt) {
        this.officePhoneExt = officePhoneExt;
    }

    public RegisterBody withOfficePhoneExt(String officePhoneExt) {
        this.officePhoneExt = officePhoneExt;
        return this;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public RegisterBody withAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
        return this;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public RegisterBody withAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
        return this;
    }

    /**
     * Returns the int as stored, so a 0 here cannot be told apart from a value that was never set.
     */
    public int getAddressSector() {
        return addressSector;
    }

    public void setAddressSector(int addressSector) {
        this.addressSector = addressSector;
    }

    public RegisterBody withAddressSector(int addressSector) {
        this.addressSector = addressSector;
        return this;
    }

    public int getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(int addressCity) {
        this.addressCity = addressCity;
    }

    public RegisterBody withAddressCity(int addressCity) {
        this.addressCity = addressCity;
        return this;
    }

    public String getAddressReference() {
        return addressReference;
    }

    public void setAddressReference(String addressReference) {
        this.addressReference = addressReference;
    }

    public RegisterBody withAddressReference(String addressReference) {
        this.addressReference = addressReference;
        return this;
    }

    public int getQuestionId1() {
        return questionId1;
    }

    public void setQuestionId1(int questionId1) {
        this.questionId1 = questionId1;
    }

    public RegisterBody withQuestionId1(int questionId1) {
        this.questionId1 = questionId1;
        return this;
    }

    public String getQuestionAnswer1() {
        return questionAnswer1;
    }

    public void setQuestionAnswer1(String questionAnswer1) {
        this.questionAnswer1 = questionAnswer1;
    }

    public RegisterBody withQuestionAnswer1(String questionAnswer1) {
        this.questionAnswer1 = questionAnswer1;
        return this;
    }

    public int getQuestionId2() {
        return questionId2;
    }

    public void setQuestionId2(int questionId2) {
        this.questionId2 = questionId2;
    }

    public RegisterBody withQuestionId2(int questionId2) {
        this.questionId2 = questionId2;
        return this;
    }

    public String getQuestionAnswer2() {
        return questionAnswer2;
    }

    public void setQuestionAnswer2(String questionAnswer2) {
        this.questionAnswer2 = questionAnswer2;
    }

    public RegisterBody withQuestionAnswer2(String questionAnswer2) {
        this.questionAnswer2 = questionAnswer2;
        return this;
    }

    public int getQuestionId3() {
        return questionId3;
    }

    public void setQuestionId3(int questionId3) {
        this.questionId3 = questionId3;
    }

    public RegisterBody withQuestionId3(int questionId3) {
        this.questionId3 = questionId3;
        return this;
    }

    public String getQuestionAnswer3() {
        return questionAnswer3;
    }

    public void setQuestionAnswer3(String questionAnswer3) {
        this.questionAnswer3 = questionAnswer3;
    }

    public RegisterBody withQuestionAnswer3(String questionAnswer3) {
        this.questionAnswer3 = questionAnswer3;
        return this;
    }

    public String getGoogleUid() {
        return googleUid;
    }

    public void setGoogleUid(String googleUid) {
        this.googleUid = googleUid;
    }

    public RegisterBody withGoogleUid(String googleUid) {
        this.googleUid = googleUid;
        return this;
    }

    @Override
    public String toString() {
        // Builds a readable dump by string concatenation; a null String field prints as the text
        // null and an unset int prints as 0. It plays no part in serialization, because Gson reads
        // the fields directly.
        return "RegisterBody{" +
                "email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", clientCode=" + clientCode +
                ", confirmPassword='" + confirmPassword + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", officePhone='" + officePhone + '\'' +
                ", officePhoneExt='" + officePhoneExt + '\'' +
                ", addressStreet='" + addressStreet + '\'' +
                ", addressNumber='" + addressNumber + '\'' +
                ", addressSector='" + addressSector + '\'' +
                ", addressCity='" + addressCity + '\'' +
                ", addressReference='" + addressReference + '\'' +
                ", questionId1=" + questionId1 +
                ", questionAnswer1='" + questionAnswer1 + '\'' +
                ", questionId2=" + questionId2 +
                ", questionAnswer2='" + questionAnswer2 + '\'' +
                ", questionId3=" + questionId3 +
                ", questionAnswer3='" + questionAnswer3 + '\'' +
                '}';
    }
}
