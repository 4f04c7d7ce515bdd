package com.brasavik.android.propagas.ui.wizard;

import java.util.ArrayList;

/**
 * The root of the page tree: a list of pages, in step order.
 */
public class PageList extends ArrayList<Page> implements PageTreeNode {

  public PageList(Page... pages) {
    for (Page page : pages) {
      add(page);
    }
  }

  @Override public Page findByKey(String key) {
    for (Page page : this) {
      Page found = page.findByKey(key);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Override public void flattenCurrentPageSequence(ArrayList<Page> destination) {
    for (Page page : this) {
      page.flattenCurrentPageSequence(destination);
    }
  }
}
