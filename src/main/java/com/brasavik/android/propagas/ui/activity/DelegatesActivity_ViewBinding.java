/*
 * Binds DelegatesActivity's tab host field and routes clicks on the add-delegate button to
 * target.addDelegate() through a debouncing listener; unbind() clears both and may run only once.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class DelegatesActivity_ViewBinding implements Unbinder {
  private DelegatesActivity target;

  private View view2131296293;

  @UiThread
  public DelegatesActivity_ViewBinding(DelegatesActivity target) {
    // Uses the window decor view as the search root, which holds the views only after the content
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegatesActivity_ViewBinding(final DelegatesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tab_container is absent or is not a FragmentTabHost, naming mTabHost in the
    // message.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'mTabHost'", FragmentTabHost.class);
    view = Utils.findRequiredView(source, R.id.add_delegate_btn, "method 'addDelegate'");
    // Kept so unbind can detach the click listener from the same view.
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDelegate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching stale views.
    this.target = null;

    target.mTabHost = null;

    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
