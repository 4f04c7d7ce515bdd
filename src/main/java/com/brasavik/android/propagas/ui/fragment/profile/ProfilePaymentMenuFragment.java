/*
 * Shows the payments submenu with two rows, pending payments and saved cards, and passes the
 * tapped row to the host activity through Callbacks. Taps arrive through ListFragment's own
 * onListItemClick override instead of a listener set on the ListView.
 */
package com.brasavik.android.propagas.ui.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.brasavik.android.propagas.ui.adapter.ProfileItemAdapter;
import com.propagas.app.android.R;

public class ProfilePaymentMenuFragment extends ListFragment
{

	public interface Callbacks
	{
		void onPendingPaymentItemSelected();

		void onCreditCardsSelected();
	}

	public static ProfilePaymentMenuFragment newInstance()
	{
		return new ProfilePaymentMenuFragment();
	}

	private ProfileItemAdapter mAdapter;
	private Callbacks mCallbacks;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The item order fixes the positions that onListItemClick switches on: 0 is pending
		// payments and 1 is cards.
		ProfileItemAdapter.Item[] adapterItems = new ProfileItemAdapter.Item[] {
				ProfileItemAdapter.Item.create(R.drawable.icon_pagos, R.string.profile_payments_item),
				ProfileItemAdapter.Item.create(R.drawable.icon_tarjetas, R.string.profile_cards_item)
		};
		mAdapter = new ProfileItemAdapter(getActivity(), adapterItems);
		setListAdapter(mAdapter);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		getListView().setDivider(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// The positions are literals here. Unlike the main menu there is no null check, so this
		// relies on mCallbacks having been set in onAttach.
		switch (position) {
			case 0:
				mCallbacks.onPendingPaymentItemSelected();
				break;
			case 1:
				mCallbacks.onCreditCardsSelected();
				break;
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Throwing here means mCallbacks always holds a Callbacks implementation while the
		// fragment is attached.
		if (!(context instanceof Callbacks)) {
			throw new RuntimeException("Activity must implement the Callbacks interface");
		}
		mCallbacks = (Callbacks) context;
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		mCallbacks = null;
	}

}
