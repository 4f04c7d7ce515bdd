/*
 * Shows three contact rows: the e-mail address, the phone number and the no-cost number, all taken
 * from GlobalVar constants. It sets the action bar title through MainActivity, and that cast
 * throws with any other host. A tap's position picks the action: opening the mail app or dialing
 * one of the numbers.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.adapter.ContactOptionsItemAdapter;
import com.brasavik.android.propagas.util.MailUtil;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

/**
 * Contact options: write to the customer service e-mail or call one of the two phone numbers.
 */
public class ContactFragment extends Fragment implements GlobalVar {

    /**
     * Row positions, in the order the rows are built in onCreateView.
     */
    private static final int POS_EMAIL = 0;
    /**
     * These values must match the order of the options array below; reordering one without the
     * other sends a tap to the wrong action.
     */
    private static final int POS_PHONE = 1;
    private static final int POS_PHONE_NO_COST = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle(getString(R.string.contact_us));
        View view = inflater.inflate(R.layout.fragment_contact, container, false);

        // Each format string embeds its constant, so the rows show the same value that a tap uses.
        String[] options = {
                getString(R.string.contact_email_format, PROPAGAS_EMAIL),
                getString(R.string.contact_phone_format, PROPAGAS_PHONE),
                getString(R.string.contact_phone_no_cost_format, PROPAGAS_PHONE_NO_COST)
        };
        ListView optionsLv = (ListView) view.findViewById(R.id.contact_options);
        optionsLv.setAdapter(new ContactOptionsItemAdapter(getActivity(), options));
        optionsLv.setOnItemClickListener((parent, itemView, position, id) -> {
            switch (position) {
                case POS_EMAIL:
                    // Opens mail to PROPAGAS_EMAIL, with the other arguments passed empty or null.
                    MailUtil.email(getActivity(), PROPAGAS_EMAIL, "", "", null);
                    break;
                case POS_PHONE:
                    PropagasUtil.dialPhoneNumber(getActivity(), PROPAGAS_PHONE);
                    break;
                case POS_PHONE_NO_COST:
                    PropagasUtil.dialPhoneNumber(getActivity(), PROPAGAS_PHONE_NO_COST);
                    break;
                // Positions outside 0 to 2 do nothing.
                default:
                    break;
            }
        });
        return view;
    }
}
