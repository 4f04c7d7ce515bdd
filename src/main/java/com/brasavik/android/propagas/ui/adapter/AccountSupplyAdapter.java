/*
 * RecyclerView adapter that lists account supplies, each showing a name, an address and checkboxes
 * for allowing payments and orders. Tapping a checkbox flips the matching flag on the
 * AccountSupply object itself, recomputes its authorize flag and redraws the list. getAllSupplies
 * returns the same list, so it reflects these edits.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.propagas.app.android.R;

import java.util.List;

public class AccountSupplyAdapter extends RecyclerView.Adapter<AccountSupplyAdapter.ViewHolder> {

    /**
     * Position read by getSelectedSupply; it starts at the first entry.
     */
    private int mSelectedPos = 0;

    @Nullable
    private List<AccountSupply> mData;

    @NonNull
    private final Context mContext;

    public AccountSupplyAdapter(@NonNull Context context, @Nullable List<AccountSupply> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public AccountSupplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_authorization_supply, parent, false);

        return new ViewHolder(view);
    }

    public List<AccountSupply> getAllSupplies() {
        return mData;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public AccountSupply getSelectedSupply() {
        // Returns null only for a null list; otherwise it reads mSelectedPos, so the list needs an
        // entry at that position.
        return mData != null ? mData.get(mSelectedPos) : null;
    }

    public void setData(List<AccountSupply> data) {
        setData(data, true);
    }

    /**
     * Passing notify as false swaps the list without a redraw, which leaves refreshing to the
     * caller.
     */
    public void setData(List<AccountSupply> data, boolean notify) {
        mData = data;
        if(notify) {
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name) TextView mNameTv;
        @BindView(R.id.address) TextView mAddressTv;
        @BindView(R.id.allowPayment) CheckBox mAllowPaymentCheckBox;
        @BindView(R.id.allowOrders) CheckBox mAllowOrderCheckBox;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(final AccountSupply delegation, int position) {

            mNameTv.setText(delegation.getName());
            mAddressTv.setText(delegation.getAddress());
            mAllowPaymentCheckBox.setChecked(delegation.isAllowPayments());
            mAllowOrderCheckBox.setChecked(delegation.isAllowOrders());

            // Listeners are set again on every bind because holders are recycled, so each new
            // listener replaces the old one and acts on the entry now shown.
            mAllowOrderCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delegation.setAllowOrders(!delegation.isAllowOrders());
                    setAsAuthorized(delegation);
                    // The box is set from the model after the flip so the view matches the stored
                    // flag, and then the whole list is redrawn.
                    mAllowOrderCheckBox.setChecked(delegation.isAllowOrders());
                    notifyDataSetChanged();
                }
            });

            mAllowPaymentCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delegation.setAllowPayments(!delegation.isAllowPayments());
                    setAsAuthorized(delegation);
                    mAllowPaymentCheckBox.setChecked(delegation.isAllowPayments());
                    notifyDataSetChanged();
                }
            });

        }

    }

    private void setAsAuthorized(AccountSupply delegation) {
        // A supply counts as authorized while either permission is on; e.g. orders on and payments
        // off gives true, and turning orders off too gives false.
        if(delegation.isAllowOrders() || delegation.isAllowPayments()) {
            delegation.setAuthorize(true);
        } else {
            delegation.setAuthorize(false);
        }
    }

}
