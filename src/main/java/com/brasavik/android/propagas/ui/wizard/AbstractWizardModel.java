package com.brasavik.android.propagas.ui.wizard;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard: a tree of pages built by the subclass, and the listeners that hear about its changes.
 * The pages report to the model, which passes every report on to its listeners.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {

  protected Context mContext;

  private List<ModelCallbacks> mListeners = new ArrayList<>();
  private PageList mRootPageList;

  protected AbstractWizardModel(Context context) {
    mContext = context;
    mRootPageList = onNewRootPageList();
  }

  /**
   * Builds the pages. Called once, from the constructor.
   */
  protected abstract PageList onNewRootPageList();

  @Override public void onPageDataChanged(Page page) {
    for (ModelCallbacks listener : mListeners) {
      listener.onPageDataChanged(page);
    }
  }

  @Override public void onPageTreeChanged() {
    for (ModelCallbacks listener : mListeners) {
      listener.onPageTreeChanged();
    }
  }

  public Page findByKey(String key) {
    return mRootPageList.findByKey(key);
  }

  /**
   * Restores page data saved by save(). Each page gets the bundle kept under its key.
   */
  public void load(Bundle savedValues) {
    for (String key : savedValues.keySet()) {
      findByKey(key).resetData(savedValues.getBundle(key));
    }
  }

  /**
   * Returns one bundle holding each current page's data bundle under the page's key.
   */
  public Bundle save() {
    Bundle bundle = new Bundle();
    for (Page page : getCurrentPageSequence()) {
      bundle.putBundle(page.getKey(), page.getData());
    }
    return bundle;
  }

  public void registerListener(ModelCallbacks listener) {
    mListeners.add(listener);
  }

  public void unregisterListener(ModelCallbacks listener) {
    mListeners.remove(listener);
  }

  /**
   * Returns the pages in step order.
   */
  public List<Page> getCurrentPageSequence() {
    ArrayList<Page> flattened = new ArrayList<>();
    mRootPageList.flattenCurrentPageSequence(flattened);
    return flattened;
  }

  /**
   * Drops the page with this key from the tree and notifies the listeners.
   */
  public void removePageByKey(String key) {
    mRootPageList.remove(findByKey(key));
    onPageTreeChanged();
  }

  public void setAllPagesOnEditMode() {
    for (Page page : mRootPageList) {
      page.setEditMode(true);
    }
  }
}
