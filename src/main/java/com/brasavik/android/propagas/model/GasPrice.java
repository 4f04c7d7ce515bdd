package com.brasavik.android.propagas.model;

/**
 * A fuel price, one row of the GasPrice table. Every row of one download carries the same title.
 */
public class GasPrice {

    private long id;

    private String name;

    private double price;

    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
