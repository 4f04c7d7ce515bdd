/*
 * Holds the server's order list response as two Order lists that Gson fills, one from the own key
 * and one from the clients key. A list stays null when its key is absent, so callers must check
 * before iterating. The getters return the held list itself, so changes made to it show up in this
 * response.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {

    @SerializedName("own")
    @Expose
    private List<Order>             own     = null;

    @SerializedName("clients")
    @Expose
    private List<Order>             clients = null;

    /**
     * @return The own
     */
    public List<Order> getOwn() {
        return own;
    }

    /**
     * @param own The own
     */
    public void setOwn(List<Order> own) {
        this.own = own;
    }

    public OrderResponse withOwn(List<Order> own) {
        this.own = own;
        return this;
    }

    /**
     * @return The clients
     */
    public List<Order> getClients() {
        return clients;
    }

    /**
     * @param clients The clients
     */
    public void setClients(List<Order> clients) {
        this.clients = clients;
    }

    public OrderResponse withClients(List<Order> clients) {
        this.clients = clients;
        return this;
    }

}
