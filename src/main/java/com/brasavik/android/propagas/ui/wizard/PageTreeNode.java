package com.brasavik.android.propagas.ui.wizard;

import java.util.ArrayList;

/**
 * Pages can be organized into a tree structure. This interface
 * encapsulates operations available on any node (subtree) of this tree.
 */
public interface PageTreeNode {

  /**
   * Returns the page specified by a given key within the subtree rooted
   * at the current node, or null if the key is not found.
   *
   * @param key The key of the page being sought.
   *
   * @return The page specified by the key.
   */
  Page findByKey(String key);

  /**
   * Adds the pages of this subtree, in order, to the destination list.
   */
  void flattenCurrentPageSequence(ArrayList<Page> destination);
}
