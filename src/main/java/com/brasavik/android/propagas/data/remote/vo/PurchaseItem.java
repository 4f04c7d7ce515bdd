package com.brasavik.android.propagas.data.remote.vo;

import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product that can be ordered. Several items may share one itemId and differ by unit, so an
 * order's item is found by itemId and unit together.
 */
public class PurchaseItem implements SimpleHintAdapter.Item {

    @SerializedName("code")
    @Expose
    private int code;

    /**
     * The only camelCase key of this object, as in Order.
     */
    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * For example "galón(es)"; the order screen shows and sends it with "(es)" replaced by "es".
     */
    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * True when the item can be ordered as a full tank.
     */
    @SerializedName("fillable")
    @Expose
    private boolean fillable;

    public int getCode() {
        return code;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isFillable() {
        return fillable;
    }

    @Override
    public String getSpinnerValue() {
        return name;
    }

}
