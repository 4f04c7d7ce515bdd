package com.brasavik.android.propagas.ui.wizard;

/**
 * Callbacks through which pages notify their host about changes.
 */
public interface ModelCallbacks {

  /**
   * Called by Page.notifyDataChanged with the page whose data changed.
   */
  void onPageDataChanged(Page page);

  void onPageTreeChanged();
}
