/*
 * Binds the header TextView of an OrdersAdapter divider row. The constructor finds R.id.header in
 * the row and stores it in the holder's mNameTv, and unbind clears both that field and the target.
 * unbind works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class OrdersAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.DividerViewHolder target;

  @UiThread
  public OrdersAdapter$DividerViewHolder_ViewBinding(OrdersAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row lacks the id or the view has another type,
    // instead of leaving the field null.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.header, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
