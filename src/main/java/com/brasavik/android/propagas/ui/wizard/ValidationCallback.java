package com.brasavik.android.propagas.ui.wizard;

/**
 * A callback interface that may be used to validate the information retrieved
 * from a {@link Page}.
 */
public interface ValidationCallback {

  /**
   * Return true when the page data is valid; Page.isCompleted relies on this result.
   */
  boolean onValidate();
}
