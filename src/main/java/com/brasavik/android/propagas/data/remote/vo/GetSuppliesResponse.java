/*
 * Server reply that splits supply accounts, each an AccountSupply, into the user's own and those
 * of clients. A list whose key is missing stays null, so a caller must check for null before
 * iterating.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSuppliesResponse {

    @SerializedName("own")
    @Expose
    private List<AccountSupply> own = null;
    @SerializedName("clients")
    @Expose
    private List<AccountSupply> clients = null;

    public List<AccountSupply> getOwn() {
        return own;
    }

    public void setOwn(List<AccountSupply> own) {
        this.own = own;
    }

    public List<AccountSupply> getClients() {
        return clients;
    }

    public void setClients(List<AccountSupply> clients) {
        this.clients = clients;
    }

}
