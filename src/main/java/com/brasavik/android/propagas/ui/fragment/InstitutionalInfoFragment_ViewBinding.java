/*
 * Connects InstitutionalInfoFragment's views to its field and handlers. The constructor finds the
 * links list and the three social buttons in the source view, stores the list in mLinksLv, and
 * forwards item taps and button clicks to the fragment's methods. unbind undoes this exactly once,
 * clearing the field and every listener so the views stop referring to the fragment.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class InstitutionalInfoFragment_ViewBinding implements Unbinder {
  private InstitutionalInfoFragment target;

  private View linksView;
  private View instagramView;
  private View facebookView;
  private View twitterView;

  @UiThread
  public InstitutionalInfoFragment_ViewBinding(final InstitutionalInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the affected field and method in that error.
    view = Utils.findRequiredView(source, R.id.links, "field 'mLinksLv' and method 'onLinkClick'");
    target.mLinksLv = Utils.castView(view, R.id.links, "field 'mLinksLv'", ListView.class);
    linksView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onLinkClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_btn, "method 'openInstagramPage'");
    instagramView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInstagramPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_btn, "method 'openFacebookPage'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFacebookPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_btn, "method 'openTwitterPage'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTwitterPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionalInfoFragment target = this.target;
    // A second call to unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinksLv = null;

    ((AdapterView<?>) linksView).setOnItemClickListener(null);
    linksView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
  }
}
