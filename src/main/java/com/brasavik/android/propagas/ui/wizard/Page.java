package com.brasavik.android.propagas.ui.wizard;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Base wizard page: a leaf of the page tree, keyed by its title, that holds its data in a Bundle.
 */
public abstract class Page implements PageTreeNode {

  /**
   * Callback interface to the model's host.
   */
  protected ModelCallbacks mCallbacks;
  protected ValidationCallback mValidationCallback;
  protected String mTitle;
  protected boolean mRequired = false;
  protected Bundle mData = new Bundle();
  protected boolean mEditMode = false;

  protected Page(ModelCallbacks callbacks, String title) {
    mCallbacks = callbacks;
    mTitle = title;
  }

  /**
   * Sets a callback used to check whether the page data is valid.
   *
   * @param callback A callback instance that will do the actual validation.
   */
  public void setValidationCallback(ValidationCallback callback) {
    mValidationCallback = callback;
  }

  /**
   * Creates a fragment that will be used as a wizard page.
   */
  public abstract Fragment createFragment();

  /**
   * Returns the data bundle for this page.
   */
  public Bundle getData() {
    return mData;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Returns true if this page is marked as required.
   */
  public boolean isRequired() {
    return mRequired;
  }

  @Override public Page findByKey(String key) {
    // A leaf matches only itself. getKey() must not be null, or this call throws.
    return getKey().equals(key) ? this : null;
  }

  @Override public void flattenCurrentPageSequence(ArrayList<Page> destination) {
    // A leaf adds just itself to the flattened sequence.
    destination.add(this);
  }

  /**
   * Returns the key of this page, which is its title.
   *
   * @return The key.
   */
  public String getKey() {
    return mTitle;
  }

  public Page setEditMode(boolean editmode) {
    mEditMode = editmode;
    return this;
  }

  public boolean isOnEditMode() {
    return mEditMode;
  }

  /**
   * Returns true if the current page is correctly filled up with data,
   * false otherwise.
   */
  public boolean isCompleted() {
    // Without a validation callback a page never counts as completed, whether or not it is
    // required.
    return mValidationCallback != null
        && mValidationCallback.onValidate();
  }

  /**
   * Replaces the data of this page and notifies the change.
   *
   * @param resetData The new data.
   */
  public void resetData(Bundle resetData) {
    // The bundle is stored as given, not copied, so a caller that still holds it sees later
    // changes.
    mData = resetData;
    notifyDataChanged();
  }

  /**
   * Notifies the data change on this page.
   */
  public void notifyDataChanged() {
    // mCallbacks must be non-null here; the constructor accepts null without checking.
    mCallbacks.onPageDataChanged(this);
  }

  /**
   * @param required True to set this page as required.
   *
   * @return this page.
   */
  public Page setRequired(boolean required) {
    mRequired = required;
    return this;
  }
}
