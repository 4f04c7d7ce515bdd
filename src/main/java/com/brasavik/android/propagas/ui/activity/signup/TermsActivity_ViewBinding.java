/*
 * Connects a TermsActivity to its screen views. The constructor finds each required view under the
 * source root and stores the Next button and the accept checkbox in the activity's fields. It also
 * attaches debouncing click listeners that forward taps to activity methods: next step, five info
 * links, two phone buttons and email. Each clicked view is kept in a field here so unbind can
 * detach its listener, and unbind may run only once.
 */
package com.brasavik.android.propagas.ui.activity.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can clear
   * that listener later.
   */
  private View view2131296583;

  private View view2131296697;

  private View view2131296698;

  private View view2131296699;

  private View view2131296700;

  private View view2131296701;

  private View view2131296624;

  private View view2131296625;

  private View view2131296460;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is not in
    // the layout, so a renamed or removed view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'goToSignUpWizardScreen'");
    // castView also checks that the found view really is a Button before it is assigned to the
    // field.
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    view2131296583 = view;
    // A debouncing listener drops a click that arrives before an earlier debounced click has
    // finished, so a double tap on Next cannot start the wizard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToSignUpWizardScreen();
      }
    });
    // The checkbox is only assigned to a field and gets no listener, so no view field is kept for
    // it and unbind only nulls the activity field.
    target.mAcceptChk = Utils.findRequiredViewAsType(source, R.id.accept_chk, "field 'mAcceptChk'", CheckBox.class);
    // The five segment links each open a different info section through their own activity method.
    view = Utils.findRequiredView(source, R.id.segment_2_link_1, "method 'showAccessInfo'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAccessInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_2_link_2, "method 'showPaymentInfo'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPaymentInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_2_link_3, "method 'showOrderInfo'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showOrderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_2_link_4, "method 'showOrderTrackingInfo'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showOrderTrackingInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_2_link_5, "method 'showDelegatesInfo'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDelegatesInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_btn, "method 'dialPropagasPhone'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dialPropagasPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_no_charge_btn, "method 'dialPropagasNoChargePhone'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dialPropagasNoChargePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_btn, "method 'sendEmail'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextBtn = null;
    target.mAcceptChk = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity
    // through target.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
