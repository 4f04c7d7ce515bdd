/*
 * Contract for an activity whose views are updated from a single boolean status.
 */
package com.brasavik.android.propagas.ui.activity;

public interface IUIpdateActivity {

	public void updateUI(boolean status);
	
}
