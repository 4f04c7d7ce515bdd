/*
 * Request body for registering a credit card, which Gson serializes with the snake_case keys
 * below. Each field has a plain setter and a with-method that returns this, so a body can be built
 * in one chain, e.g. new
 * CreateCreditCardBody().withCardNumber(n).withCvv(c).withExpireMonth(m).withExpireYear(y).
 * Nothing is validated here, and a field never set stays null.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCreditCardBody {

    /**
     * The CVV is held as text, so leading zeros are kept: an entry of 012 is sent as 012.
     */
    @SerializedName("cvv")
    @Expose
    private String cvv;
    /**
     * Month and year are strings, so the format, such as "07" against "7", is whatever the caller
     * passes.
     */
    @SerializedName("expire_month")
    @Expose
    private String expireMonth;
    @SerializedName("expire_year")
    @Expose
    private String expireYear;
    /**
     * As a String the number keeps leading zeros and is not limited by the range of a long.
     */
    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public CreateCreditCardBody withCvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public CreateCreditCardBody withExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
        return this;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public CreateCreditCardBody withExpireYear(String expireYear) {
        this.expireYear = expireYear;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CreateCreditCardBody withCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }
}
