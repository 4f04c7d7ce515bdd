/*
 * Assigns OrderDetailActivity's view fields by looking up each id under a source view and casting
 * the view to the field's type, and clears them in unbind. Each lookup throws if the id is missing
 * or the view has a different type, so a mismatch between the layout and the fields shows up when
 * the activity is bound. No listeners are attached, so unbind only nulls fields. A second unbind
 * call throws.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the search root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mIssueDateTv = Utils.findRequiredViewAsType(source, R.id.issue_date, "field 'mIssueDateTv'", TextView.class);
    target.mGallonsTv = Utils.findRequiredViewAsType(source, R.id.gallons, "field 'mGallonsTv'", TextView.class);
    target.mClientNameTv = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'mClientNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    target.mTruckImg = Utils.findRequiredViewAsType(source, R.id.truck, "field 'mTruckImg'", ImageView.class);
    target.mTrackingBar = Utils.findRequiredViewAsType(source, R.id.tracking_bar, "field 'mTrackingBar'", ProgressBar.class);
    target.mTrackingStatusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'mTrackingStatusTv'", TextView.class);
    target.mEstimatedDateTv = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'mEstimatedDateTv'", TextView.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", LinearLayout.class);
    // textDate is bound like the other fields, and getDate later fills it with a status label.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'textDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    target.mIssueDateTv = null;
    target.mGallonsTv = null;
    target.mClientNameTv = null;
    target.mAddressTv = null;
    target.mTruckImg = null;
    target.mTrackingBar = null;
    target.mTrackingStatusTv = null;
    target.mEstimatedDateTv = null;
    target.mMainContainer = null;
    target.textDate = null;
  }
}
