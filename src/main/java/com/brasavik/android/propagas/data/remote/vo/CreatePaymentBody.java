/*
 * Request body for a payment, naming the client, the supply, the saved card by its code, and the
 * amount, which Gson writes under snake_case keys. Setters and with-methods assign the same
 * fields; the with-forms return this, so calls can be chained.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentBody {

    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("supply_code")
    @Expose
    private String supplyCode;
    @SerializedName("credit_card_code")
    @Expose
    private String creditCardCode;
    /**
     * Sent as a JSON number. Because a primitive has no null, an amount that is never set goes out
     * as 0.0 instead of being left out.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public CreatePaymentBody withClientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    public CreatePaymentBody withSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
        return this;
    }

    public String getCreditCardCode() {
        return creditCardCode;
    }

    public void setCreditCardCode(String creditCardCode) {
        this.creditCardCode = creditCardCode;
    }

    public CreatePaymentBody withCreditCardCode(String creditCardCode) {
        this.creditCardCode = creditCardCode;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public CreatePaymentBody withAmount(double amount) {
        this.amount = amount;
        return this;
    }

}
