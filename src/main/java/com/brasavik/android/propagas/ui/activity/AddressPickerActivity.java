/*
 * Framework Activity that shows the address picker layout and turns on the action bar's up arrow,
 * with no further logic.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.propagas.app.android.R;

public class AddressPickerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_picker);

        getActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
