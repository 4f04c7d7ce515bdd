/*
 * Connects a ConfigurationActivity to its layout. It fills the two TextView fields by id and wires
 * the edit-profile and edit-password buttons to the activity's handler methods. The button views
 * are kept in fields so unbind can detach their listeners and release them along with the text
 * fields.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class ConfigurationActivity_ViewBinding implements Unbinder {
  private ConfigurationActivity target;

  /**
   * Holds the edit-profile button so unbind can remove its listener.
   */
  private View view2131296637;

  /**
   * Holds the password button for the same reason.
   */
  private View view2131296613;

  @UiThread
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigurationActivity_ViewBinding(final ConfigurationActivity target, View source) {
    this.target = target;

    View view;
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", TextView.class);
    target.mProfileClientCode = Utils.findRequiredViewAsType(source, R.id.profile_client_code, "field 'mProfileClientCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_edit_btn, "method 'openSignUpEditActivity'");
    view2131296637 = view;
    // DebouncingOnClickListener ignores clicks that come right after another one, so a fast double
    // tap does not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSignUpEditActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_edit_btn, "method 'openPasswordEditActivity'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openPasswordEditActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigurationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileName = null;
    target.mProfileClientCode = null;

    // Listeners are removed before the views are dropped, so a click can no longer reach the
    // unbound activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
