/*
 * Connects ProfileActivity's layout to its view fields and click handlers, and undoes that on
 * unbind. The constructor looks up the four bound views, failing if a required view is missing or
 * has the wrong type. It then wires the picture button and the logout button to
 * pickProfilePictureFromSource and logout. unbind clears the fields and listeners, and may run
 * only once: a second call throws IllegalStateException.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavik.android.propagas.ui.widget.ProfilePictureSwitcher;
import com.propagas.app.android.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view2131296840;

  private View view2131296639;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the window's decor view, which holds the whole layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, when the id is absent from the layout or the view has
    // another type.
    target.mProfileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'mProfileUsername'", TextView.class);
    target.mProfileClientCode = Utils.findRequiredViewAsType(source, R.id.profile_client_code, "field 'mProfileClientCode'", TextView.class);
    target.mProfileIcon = Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'mProfileIcon'", ProfilePictureSwitcher.class);
    view = Utils.findRequiredView(source, R.id.update_profile_pic_btn, "field 'mUpdateProfilePicBtn' and method 'pickProfilePictureFromSource'");
    target.mUpdateProfilePicBtn = Utils.castView(view, R.id.update_profile_pic_btn, "field 'mUpdateProfilePicBtn'", ImageButton.class);
    // The raw button view is kept so that unbind can remove its listener after the field has been
    // cleared.
    view2131296840 = view;
    // The debouncing listener ignores a second click posted before the first one is handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickProfilePictureFromSource();
      }
    });
    // The logout button has no field on the activity, so this holder is the only reference unbind
    // has to it.
    view = Utils.findRequiredView(source, R.id.profile_logout_btn, "method 'logout'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the check above instead of
    // touching stale fields.
    this.target = null;

    target.mProfileUsername = null;
    target.mProfileClientCode = null;
    target.mProfileIcon = null;
    target.mUpdateProfilePicBtn = null;

    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
  }
}
