package com.brasavik.android.propagas.data.remote.vo;

import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved credit card. The code is an int here, while the payment body sends it as a string.
 */
public class CreditCard implements SimpleHintAdapter.Item {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    @SerializedName("type")
    @Expose
    private String type;

    public int getCode() {
        return code;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getType() {
        return type;
    }

    /**
     * The spinner shows the type and the number, for example "VISA **** 1111".
     */
    @Override
    public String getSpinnerValue() {
        return type + " " + cardNumber;
    }

}
