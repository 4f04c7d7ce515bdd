/*
 * Shared Dominican Spanish locale and a helper that turns null strings into "N/A".
 */
package com.brasavik.android.propagas.util;

import java.util.Locale;

public class Utils
{
    public static final Locale DO_LOCALE = new Locale("es", "DO");

    public static String valueOrDefault(String value)
    {
        return value != null ? value : "N/A";
    }
}
