/*
 * Wires DelegateEditActivity's views once its layout is set: it finds the supplies RecyclerView
 * and the add-supply button under the given root view, and routes button clicks to
 * target.addSupply() through a debouncing listener. unbind() reverses this once, clearing the
 * field and the listener; a second call throws.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class DelegateEditActivity_ViewBinding implements Unbinder {
  private DelegateEditActivity target;

  private View view2131296296;

  @UiThread
  public DelegateEditActivity_ViewBinding(DelegateEditActivity target) {
    // The one-argument form searches the whole window decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegateEditActivity_ViewBinding(final DelegateEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mSuppliesRv = Utils.findRequiredViewAsType(source, R.id.supplies, "field 'mSuppliesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_supply_btn, "method 'addSupply'");
    // The button is kept so unbind can detach the listener from that same view.
    view2131296296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSupply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateEditActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuppliesRv = null;

    view2131296296.setOnClickListener(null);
    view2131296296 = null;
  }
}
