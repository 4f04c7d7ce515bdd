/*
 * Server reply that splits due balances into the user's own and those of clients. Either list
 * stays null when its key is absent, so a caller must check for null before iterating.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DueBalanceResponse {

    @SerializedName("own")
    @Expose
    private List<DueBalance> own = null;
    @SerializedName("clients")
    @Expose
    private List<DueBalance> clients = null;

    public List<DueBalance> getOwn() {
        return own;
    }

    public void setOwn(List<DueBalance> own) {
        this.own = own;
    }

    public List<DueBalance> getClients() {
        return clients;
    }

    public void setClients(List<DueBalance> clients) {
        this.clients = clients;
    }

}
