package com.brasavik.android.propagas.ui.wizard;

/**
 * Implemented by the host so that a page fragment can look up its Page by key, which is the page
 * title.
 */
public interface PageFragmentCallbacks {
  Page onGetPage(String key);
}
