/*
 * Holds the fields of a new order request, which Gson turns into JSON with each field under the
 * snake_case key in its @SerializedName. Callers fill it either through the setters or through the
 * with* methods, which assign a value and return the same instance so the calls chain, e.g. new
 * NewOrderBody().withClientCode(code).withSupplyCode(12).withIsFullTank(true). Nothing is
 * validated here, so any value passed in is stored as given.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOrderBody {

    @SerializedName("client_code")
    @Expose
    private String             clientCode;

    /**
     * Sent as a JSON number, while Order and Supply keep supply_code as a String, so a caller
     * holding a String code must turn it into an int before setting it here.
     */
    @SerializedName("supply_code")
    @Expose
    private int                supplyCode;

    @SerializedName("payment_type")
    @Expose
    private String             paymentType;

    /**
     * Primitive flags and numbers have no null state: if they are never set they go out as false
     * or 0 (amount_fill as 0.0). An unset String field is left out of the JSON unless Gson is set
     * to serialize nulls.
     */
    @SerializedName("is_full_tank")
    @Expose
    private boolean            isFullTank;

    @SerializedName("is_credit_payment")
    @Expose
    private boolean            isCreditPayment;

    @SerializedName("delivery_date")
    @Expose
    private String             deliveryDate;

    /**
     * A float, so a fractional amount such as 12.5 keeps its decimals, but values are exact only
     * to about seven significant digits.
     */
    @SerializedName("amount_fill")
    @Expose
    private float              amountFill;

    @SerializedName("item_purchase")
    @Expose
    private int                itemPurchase;

    /**
     * The Java name differs from the JSON key: this field is written as unit, not item_unit.
     */
    @SerializedName("unit")
    @Expose
    private String             itemUnit;

    /**
     * @return The clientCode
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     * @param clientCode The client_code
     */
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * Assigns the value and returns this rather than a copy, so every call in a chain changes one
     * object.
     */
    public NewOrderBody withClientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

    /**
     * @return The supplyCode
     */
    public int getSupplyCode() {
        return supplyCode;
    }

    /**
     * @param supplyCode The supply_code
     */
    public void setSupplyCode(int supplyCode) {
        this.supplyCode = supplyCode;
    }

    public NewOrderBody withSupplyCode(int supplyCode) {
        this.supplyCode = supplyCode;
        return this;
    }

    /**
     * paymentType can be set only through this chained call; there is no plain getter or setter
     * for it.
     */
    public NewOrderBody withPaymentType(String paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    /**
     * @return The isFullTank
     */
    public boolean isIsFullTank() {
        return isFullTank;
    }

    /**
     * @param isFullTank The is_full_tank
     */
    public void setIsFullTank(boolean isFullTank) {
        this.isFullTank = isFullTank;
    }

    public NewOrderBody withIsFullTank(boolean isFullTank) {
        this.isFullTank = isFullTank;
        return this;
    }

    /**
     * @return The isCreditPayment
     */
    public boolean isIsCreditPayment() {
        return isCreditPayment;
    }

    /**
     * @param isCreditPayment The is_credit_payment
     */
    public void setIsCreditPayment(boolean isCreditPayment) {
        this.isCreditPayment = isCreditPayment;
    }

    public NewOrderBody withIsCreditPayment(boolean isCreditPayment) {
        this.isCreditPayment = isCreditPayment;
        return this;
    }

    /**
     * @return The deliveryDate
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * @param deliveryDate The delivery_date
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public NewOrderBody withDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        return this;
    }

    /**
     * @return The amountFill
     */
    public float getAmountFill() {
        return amountFill;
    }

    /**
     * @param amountFill The amount_fill
     */
    public void setAmountFill(float amountFill) {
        this.amountFill = amountFill;
    }

    public NewOrderBody withAmountFill(float amountFill) {
        this.amountFill = amountFill;
        return this;
    }

    /**
     * @return The itemPurchase
     */
    public int getItemPurchase() {
        return itemPurchase;
    }

    /**
     * @param itemPurchase The item_purchase
     */
    public void setItemPurchase(int itemPurchase) {
        this.itemPurchase = itemPurchase;
    }

    public NewOrderBody withItemPurchase(int itemPurchase) {
        this.itemPurchase = itemPurchase;
        return this;
    }

    /**
     * @return The itemUnit
     */
    public String getItemUnit() {
        return itemUnit;
    }

    /**
     * @param itemUnit The unit
     */
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public NewOrderBody withItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
        return this;
    }

}
