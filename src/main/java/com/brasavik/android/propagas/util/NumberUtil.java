/*
 * Formats a value as currency in the Spanish (Dominican Republic) locale defined in Utils.
 */
package com.brasavik.android.propagas.util;

import java.text.NumberFormat;

public final class NumberUtil
    {
        public static String asPrice(double value) {
            return NumberFormat.getCurrencyInstance(Utils.DO_LOCALE).format(value);
        }
    }
