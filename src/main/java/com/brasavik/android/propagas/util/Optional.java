/*
 * Minimal holder for a possibly absent value; ifPresent runs the callback only when a value is
 * held.
 */
package com.brasavik.android.propagas.util;

import android.os.Build;

public class Optional<T>
{
  private T value;
  
  private Optional()
  {
    value = null;
  }
  
  private Optional(T value)
  {
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
    {
      // On KitKat and later, getClass() throws NullPointerException for a null value; older
      // versions store null, which then behaves like empty().
      value.getClass();
      this.value = value;
    }
    else
    {
      this.value = value;
    }
  }
  
  public static <T> Optional<T> empty()
  {
    return new Optional<T>();
  }
  
  public static <T> Optional<T> of(T value)
  {
    return new Optional<T>(value);
  }

  public void ifPresent(Action<T> action)
  {
    if (value != null)
    {
      action.apply(value);
    }
  }
  
  public interface Action<T>
  {
    void apply(T t);
  }
}
