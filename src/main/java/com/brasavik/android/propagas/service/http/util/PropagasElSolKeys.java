/*
 * Holds string keys as constants; interface fields are implicitly public static final, so any
 * class can use them without implementing the interface.
 */
package com.brasavik.android.propagas.service.http.util;

/**
 * This interface brings together the different keys used in the Propagas! ElSol
 * project
 */
public interface PropagasElSolKeys {

    /**
     * Each value is the literal key text, spelling and case included, so editing a value changes
     * the key everywhere the constant is used.
     */
    String KEY_URL = "url";
    String KEY_RADIO = "Radio";
    String KEY_ZONE = "Zona";
    String KEY_LATITUDE = "Latitude";
    String KEY_LONGITUDE = "Longitude";
    String OFFICE = "Office";
    String KEY_NAME = "name";
    String KEY_ID = "id";

    String PROVIDER = "Provider";
    String KEY_ADDRESS = "Direccion";
    String KEY_PHONE = "Telefono";
    String KEY_SCHEDULE = "Horario";
    String KEY_SERVICE = "Servcios";
    String KEY_NATURAL_GAS = "natural_gas";

    String KEY_IMAGE_URL = "image_url";
    String KEY_BANNER_IMAGE = "banner_image";
    String KEY_BANNER_URL = "banner_url";
    String KEY_IMAGE = "Image";
    String KEY_STATION = "Estacion";
    String KEY_PARTHER = "parther";
    String KEY_FULL_TIME = "full_time";

}
