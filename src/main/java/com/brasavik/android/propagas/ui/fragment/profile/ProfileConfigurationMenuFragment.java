/*
 * Shows the profile settings menu as a list with three plain rows that open other screens and two
 * switch rows for notification settings. The host activity must implement Callbacks. onAttach
 * stores it, onDetach clears it, and each row tap or switch toggle is forwarded to it. Row taps go
 * through mOnItemClickListener by position, while each switch row carries its own
 * SwitchItem.Callbacks that relays the new checked state. The injected AppPrefs gives each switch
 * its starting state when onCreate builds the list.
 */
package com.brasavik.android.propagas.ui.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;

import com.brasavik.android.propagas.ui.adapter.ProfileItemAdapter;
import com.brasavik.android.propagas.util.AppPrefs;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ProfileConfigurationMenuFragment extends ListFragment
{
	/**
	 * The positions follow the order of the array built in onCreate. Rows 3 and 4 are switch rows
	 * and have no constant, because taps on them are not routed by position.
	 */
	private static final int POS_DELEGATE_ITEM = 0;

	private static final int POS_PROFILE_EDIT_ITEM = 1;

	private static final int POS_PASSWORD_EDIT_ITEM = 2;

	
	public static ProfileConfigurationMenuFragment newInstance()
	{
		return new ProfileConfigurationMenuFragment();
	}


	/**
	 * The host activity is set in onAttach and cleared in onDetach. The anonymous listeners below
	 * call through it without a null check, so they rely on the fragment being attached.
	 */
	Callbacks mCallbacks;

	@Inject
	AppPrefs mAppPrefs;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		// Injection runs before the adapter items are built because they read mAppPrefs. If it ran
		// later, the switch rows would be built from a null AppPrefs.
		AndroidSupportInjection.inject(this);

		super.onCreate(savedInstanceState);
		// Array order sets the list position of each row, so it must stay in step with the POS_
		// constants. The switch callback fields are already set at this point, since field
		// initializers run at construction, before onCreate.
		ProfileItemAdapter.Item[] adapterItems = new ProfileItemAdapter.Item[] {
				ProfileItemAdapter.Item.create(R.drawable.icon_delegados, R.string.profile_delegates_item),
				ProfileItemAdapter.Item.create(R.drawable.icon_editar_perfil, R.string.profile_edit_button),
				ProfileItemAdapter.Item.create(R.drawable.icon_actualizar_password, R.string.profile_password_edit_item),
				SwitchItem.create(R.drawable.icon_notification, R.string.near_station_notification, mAppPrefs.canReceiveGeofencingNotifications(), mActivateGeofenceCallbacks),
				SwitchItem.create(R.drawable.icon_notification, R.string.receive_profile_notification, mAppPrefs.canReceivePushNotifications(), mActivatePushNotifications)
		};
		setListAdapter(new ProfileItemAdapter(getActivity(), adapterItems));
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		ListView listView = getListView();
		listView.setDivider(null);
		listView.setOnItemClickListener(mOnItemClickListener);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Failing at attach time lets the cast below and every later callback assume that the host
		// implements Callbacks.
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

	public interface Callbacks
	{
		void onDelegatesClicked();

		void onProfileEditClicked();

		void onPasswordEditSelected();

		void onActivateGeofencing(boolean activated);

		/**
		 * Called when the user toggles the push notifications switch
		 *
		 * @param activated true to activate notifications, false to not activate them.
		 */
		void onActivatePushNotifications(boolean activated);

		/**
		 * Called when the user toggles the order push notifications switch
		 *
		 * @param activated true to activate notifications, false to not activate them.
		 */
		void onActivateOrderPushNotifications(boolean activated);
	}

	/**
	 * Relays the geofencing switch's state to the host. onCreate passes it to the first switch
	 * row.
	 */
	SwitchItem.Callbacks mActivateGeofenceCallbacks = new SwitchItem.Callbacks()
	{
		@Override
		public void onChecked(boolean checked)
		{
			mCallbacks.onActivateGeofencing(checked);
		}
	};

	/**
	 * Relays the push-notification switch's state to the host. onCreate passes it to the second
	 * switch row.
	 */
	SwitchItem.Callbacks mActivatePushNotifications = new SwitchItem.Callbacks()
	{
		@Override
		public void onChecked(boolean checked)
		{
			mCallbacks.onActivatePushNotifications(checked);
		}
	};

	SwitchItem.Callbacks mOrderPushNotifications = new SwitchItem.Callbacks()
	{
		@Override
		public void onChecked(boolean checked)
		{
			mCallbacks.onActivateOrderPushNotifications(checked);
		}
	};

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
		{
			// Only the three navigation rows are mapped. A tap at position 3 or 4 matches no case
			// and does nothing here, since those rows report through their switches.
			switch (position) {
				case POS_DELEGATE_ITEM:
					mCallbacks.onDelegatesClicked();
					break;
				case POS_PROFILE_EDIT_ITEM:
					mCallbacks.onProfileEditClicked();
					break;
				case POS_PASSWORD_EDIT_ITEM:
					mCallbacks.onPasswordEditSelected();
					break;
			}
		}
	};

	/**
	 * An extension of the {@link ProfileItemAdapter.Item} to display a switch row on the list.
	 */
	private static class SwitchItem extends ProfileItemAdapter.Item
	{
		/**
		 * Builds a row whose switch starts in the given checked state and reports later changes to
		 * callbacks.
		 */
		public static SwitchItem create(@DrawableRes int itemIconRes, @StringRes int itemNameRes, boolean checked,
		                                Callbacks callbacks)
		{
			return new SwitchItem(itemIconRes, itemNameRes, checked, callbacks);
		}

		@NonNull
		private final Callbacks mCallbacks;

		private final boolean mChecked;

		private SwitchItem(@DrawableRes int itemIconRes, @StringRes int itemNameRes, boolean checked, @NonNull Callbacks callbacks)
		{
			super(itemIconRes, itemNameRes);
			mCallbacks = callbacks;
			mChecked = checked;
		}

		@Override
		public View getView(Context context, View convertView, ViewGroup parent)
		{
			// A new row is inflated on each call and convertView is not reused. The layout must
			// contain item_switch and icon views, or the casts and setters below fail.
			View itemView = LayoutInflater.from(context).inflate(R.layout.profile_menu_item_2, parent, false);

			Switch itemSwitch = (Switch) itemView.findViewById(R.id.item_switch);
			itemSwitch.setText(mNameRes);
			// The checked state is set before the listener is attached, so restoring the initial
			// value does not fire onChecked.
			itemSwitch.setChecked(mChecked);
			itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
				{
					mCallbacks.onChecked(isChecked);
				}
			});

			((ImageView) itemView.findViewById(R.id.icon)).setImageResource(mIconRes);
			return itemView;
		}

		interface Callbacks
		{
			void onChecked(boolean checked);
		}
	}

}
