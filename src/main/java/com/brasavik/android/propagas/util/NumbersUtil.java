/*
 * Lazily created single instance that formats numbers with US grouping and exactly two decimals.
 */
package com.brasavik.android.propagas.util;

import java.text.NumberFormat;
import java.util.Locale;

public class NumbersUtil
{
  
  private static NumbersUtil instance;
  
  public static NumbersUtil getInstance()
  {
    if (instance == null)
    {
      instance = new NumbersUtil();
    }
    return instance;
  }
  
  private NumbersUtil()
  {
    
  }
  
  public String getNumberFormatted(double value)
  {
    // A fresh formatter is built on each call; e.g. 1234.5 gives "1,234.50" and 2 gives "2.00".
    NumberFormat numberFormat =  NumberFormat.getInstance(Locale.US);
    numberFormat.setMinimumFractionDigits(2);
    numberFormat.setMaximumFractionDigits(2);
    
    return numberFormat.format(value);
  }
  
}
