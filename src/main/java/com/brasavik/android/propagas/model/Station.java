/*
 * Mutable data holder for one station, with a getter and setter for each catalogue field, plus
 * distance and radius, which the catalogue does not supply. getLocation turns latitude and
 * longitude into an android.location.Location, the type that Location.distanceTo works with, and
 * so connects a station to the device's position. Every field is a primitive or a String, so
 * default Java serialization covers the whole object.
 */
package com.brasavik.android.propagas.model;

import android.location.Location;

import java.io.Serializable;

/**
 * A gas station from the catalogue, one row of the Station table. fullTime and naturalGas hold
 * "True" or "False", and parther "1" for a partner station. Travels in the STATION extra as a
 * Serializable.
 */
public class Station implements Serializable {

    /**
     * Also the id of this station's Notifications row, which records its last near-station alert.
     */
    private long id;

    private String name;

    private String address;

    private String schedule;

    private String services;

    private String addtionalInfo;

    private String phoneNumber;

    private String zone;

    private String fullTime;

    private String naturalGas;

    private String parther;

    /**
     * Decimal degrees, passed straight to Location.setLatitude in getLocation.
     */
    private double latitude;

    /**
     * Decimal degrees, like latitude.
     */
    private double longitude;

    /**
     * Metres from the device, set by the screens from Location.distanceTo; not from the catalogue.
     */
    private float distance;

    /**
     * Geofence radius in metres.
     */
    private float radius;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getAddtionalInfo() {
        return addtionalInfo;
    }

    public void setAddtionalInfo(String addtionalInfo) {
        this.addtionalInfo = addtionalInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getFullTime() {
        return fullTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public String getNaturalGas() {
        return naturalGas;
    }

    public void setNaturalGas(String naturalGas) {
        this.naturalGas = naturalGas;
    }

    public String getParther() {
        return parther;
    }

    public void setParther(String parther) {
        this.parther = parther;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Holds whatever the last caller stored; nothing here recomputes it when the device moves.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * A new Location at this station's coordinates, named after the station.
     */
    public Location getLocation() {
        // The Location's provider string is the station name, which labels it without affecting
        // distance calculations.
        Location location = new Location(name);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each call returns a fresh Location, so a caller that edits it leaves the station's
        // coordinates unchanged.
        return location;
    }
}
