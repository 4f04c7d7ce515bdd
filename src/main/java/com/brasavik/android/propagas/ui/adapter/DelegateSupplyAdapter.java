/*
 * Shows a delegate's supplies in a RecyclerView, each row with the supply's name, address, and
 * switches for payments and orders. bind sets the switches from the Supply while the shared
 * listener is detached, so only user changes reach it. The listener packs both switch states and
 * the supply code into a Payload and hands it, with the row's position, to Callbacks. The adapter
 * never changes a Supply itself; the host can write a new one back through update. setData and
 * setDataAndNotify both replace the list, but only the latter redraws.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.Supply;
import com.propagas.app.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DelegateSupplyAdapter extends RecyclerView.Adapter<DelegateSupplyAdapter.ViewHolder> {

    @NonNull
    private Context mContext;
    private List<Supply> mData;
    @NonNull
    private Callbacks mCallbacks;

    @Inject
    public DelegateSupplyAdapter(@NonNull Context context,
                                 @NonNull Callbacks callbacks) {

        mContext = context;
        mCallbacks = callbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delegate_supply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public Supply findSupplyAt(int adapterPosition) {
        return mData.get(adapterPosition);
    }

    /**
     * The lock is on this adapter, so two update calls cannot interleave, though no other method
     * takes it; adapterPosition must be inside the list.
     */
    public synchronized void update(Supply s, int adapterPosition) {
        mData.set(adapterPosition, s);
        notifyItemChanged(adapterPosition);
    }

    public void setDataAndNotify(List<Supply> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made through it bypass the adapter's notifications.
     */
    public List<Supply> getAllSupplies() {
        return mData;
    }

    /**
     * Inner and non-static, so each Payload is tied to an adapter instance; authorize is true for
     * every Payload built by this constructor.
     */
    public class Payload {
        public final String supplyCode;
        public final boolean allowPayments;
        public final boolean allowOrders;
        public final boolean authorize;

        public Payload(boolean allowPayments, boolean allowOrders, String supplyCode) {
            this.allowPayments = allowPayments;
            this.allowOrders = allowOrders;
            this.supplyCode = supplyCode;
            authorize = true;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.supply_name)
        TextView mSupplyNameTv;

        @BindView(R.id.address_name)
        TextView mAddressNameTv;

        @BindView(R.id.payment_switch)
        Switch mPaymentSwitch;

        @BindView(R.id.orders_switch)
        Switch mOrdersSwitch;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void bind(Supply supply) {

            // setChecked fires OnCheckedChangeListener, so the listener is detached first;
            // otherwise binding a row would report an access change the user never made.
            mPaymentSwitch.setOnCheckedChangeListener(null);
            mOrdersSwitch.setOnCheckedChangeListener(null);

            mSupplyNameTv.setText(supply.getSupplyName());
            mAddressNameTv.setText(supply.getSupplyAddress());

            mPaymentSwitch.setChecked(supply.allowPayments());
            mOrdersSwitch.setChecked(supply.allowOrders());

            mPaymentSwitch.setOnCheckedChangeListener(mListener);
            mOrdersSwitch.setOnCheckedChangeListener(mListener);

        }

        /**
         * One listener per holder serves both switches, and it reads both current states rather
         * than just the changed one. Turning payments on while orders is off therefore sends
         * allowPayments true and allowOrders false.
         */
        private final CompoundButton.OnCheckedChangeListener mListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder no longer stands for an item, for example while it
                // is being removed, so there is no Supply to read.
                if (position == RecyclerView.NO_POSITION) return;
                Supply supply = mData.get(position);

                Payload p = new Payload(mPaymentSwitch.isChecked(), mOrdersSwitch.isChecked(), supply.getSupplyCode());

                List<String> toRemove = new ArrayList<>();

                mCallbacks.onChangeAccess(p, position);
            }
        };
    }

    /**
     * Replaces the list without notifying, unlike setDataAndNotify; the caller must notify before
     * the view reads the new size.
     */
    public void setData(List<Supply> data) {
        mData = data;
    }

    public interface Callbacks {
        void onChangeAccess(Payload payload, int position);
    }
}
