/*
 * Shows a fixed content layout and sets the action bar's icon and title; getSupportActionBar() is
 * used without a null check, so the theme must supply an action bar.
 */
package com.brasavik.android.propagas.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.propagas.app.android.R;

public class GrupoInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_propagas);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setIcon(R.drawable.ic_contacto_menu_active);
		actionbar.setTitle(getString(R.string.grupo_propagas));
	}
}
