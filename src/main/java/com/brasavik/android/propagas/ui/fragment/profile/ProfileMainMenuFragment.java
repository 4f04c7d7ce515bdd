/*
 * Shows the top profile menu with payments, orders and configuration rows, and reports which row
 * was tapped to the host activity. onCreate builds the three items into a ProfileItemAdapter.
 * onViewCreated hides the dividers and installs the click listener. onAttach and onDetach hold the
 * host as Callbacks for as long as the fragment is attached.
 */
package com.brasavik.android.propagas.ui.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brasavik.android.propagas.ui.adapter.ProfileItemAdapter;
import com.propagas.app.android.R;

public class ProfileMainMenuFragment extends ListFragment
{

	/**
	 * These row positions follow the item order in onCreate, so reordering the array means
	 * updating them as well.
	 */
	private static final int POS_PAYMENTS = 0;
	private static final int POS_ORDERS = 1;
	private static final int POS_CONFIGURATION = 2;

	public static ProfileMainMenuFragment newInstance()
	{
		return new ProfileMainMenuFragment();
	}

	private ProfileItemAdapter mAdapter;

	private Callbacks mCallbacks;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ProfileItemAdapter.Item[] adapterItems = new ProfileItemAdapter.Item[] {
				ProfileItemAdapter.Item.create(R.drawable.icon_pagos, R.string.profile_payments_item),
				ProfileItemAdapter.Item.create(R.drawable.icon_pedidos, R.string.profile_orders_item),
				ProfileItemAdapter.Item.create(R.drawable.icon_configuration, R.string.profile_config_item)
		};
		mAdapter = new ProfileItemAdapter(getActivity(), adapterItems);
		setListAdapter(mAdapter);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// getListView needs the content view to exist, so the listener is installed here rather
		// than in onCreate.
		ListView listView = getListView();
		listView.setDivider(null);
		listView.setOnItemClickListener(mOnItemClickListener);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Verify that the host activity implements the callback interface
		if (!(context instanceof Callbacks)) {
			throw new RuntimeException("Activity must implement Callbacks interface");
		}
		mCallbacks = (Callbacks) context;
	}


	@Override
	public void onDetach()
	{
		super.onDetach();
		mCallbacks = null;
	}

	// ==================== Callbacks interface ====================
	public interface Callbacks
	{
		void onPaymentClicked();

		void onOrderClicked();

		void onConfigurationClicked();
	}

	// ==================== Listeners ====================

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Guards against a tap delivered after onDetach has cleared mCallbacks. Positions
			// outside 0 to 2 match no case and are ignored.
			if (mCallbacks != null) {
				switch (position) {
					case POS_PAYMENTS:
						mCallbacks.onPaymentClicked();
						break;
					case POS_ORDERS:
						mCallbacks.onOrderClicked();
						break;
					case POS_CONFIGURATION:
						mCallbacks.onConfigurationClicked();
						break;
				}
			}
		}
	};
}
