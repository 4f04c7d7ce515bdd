/*
 * Shows the about screen: it inflates the layout, sets the action bar icon and title, and writes a
 * fixed version string into the version_number view.
 */
package com.brasavik.android.propagas.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.propagas.app.android.R;

public class AboutAppActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

        ActionBar actionBar = getSupportActionBar();

        // Relies on the theme supplying an action bar, since getSupportActionBar returns null
        // otherwise.
        actionBar.setIcon(R.drawable.ic_contacto_menu_active);
        actionBar.setTitle(getString(R.string.about_app));

        String versionNumber = "1.5.8";
		TextView version = (TextView) findViewById(R.id.version_number);

		version.setText(versionNumber);
	}
}
