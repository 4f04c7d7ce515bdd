/*
 * Connects an OrdersActivity to its layout. The constructor looks up the filter label, the orders
 * list and the progress bar into the activity's fields. It then installs debounced click
 * listeners: the add button calls addOrder, and both the filter container and the filter button
 * call openFilterDialog. unbind reverses all of this by clearing the fields and detaching the
 * listeners, and it may run only once after binding, because a second call throws.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  private View view2131296294;

  private View view2131296478;

  private View view2131296480;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // Uses the window's decor view as the search root, so every bound view must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(final OrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change that drops one of these views fails at binding time instead of later with a null
    // field.
    target.mCurrentFilterTv = Utils.findRequiredViewAsType(source, R.id.current_filter, "field 'mCurrentFilterTv'", TextView.class);
    target.mOrdersRv = Utils.findRequiredViewAsType(source, R.id.orders, "field 'mOrdersRv'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.add_order, "method 'addOrder'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrder();
      }
    });
    // Two separate views open the same dialog, so each keeps its own reference for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.filter_container, "method 'openFilterDialog'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_btn, "method 'openFilterDialog'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentFilterTv = null;
    target.mOrdersRv = null;
    target.mProgressBar = null;

    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
