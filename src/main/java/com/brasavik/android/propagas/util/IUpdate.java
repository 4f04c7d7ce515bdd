package com.brasavik.android.propagas.util;

/**
 * Callback to notify an update with a boolean result.
 */
public interface IUpdate {

  /**
   * Receives the outcome; each caller decides what true and false mean.
   */
  void update(boolean result);
}
