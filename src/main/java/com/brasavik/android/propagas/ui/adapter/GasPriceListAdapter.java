/*
 * Shows one row per GasPrice, with its name and its price. Rows are inflated from
 * gas_price_list_item only when no recycled view is given, and a GasPriceViewHolder kept in the
 * view's tag spares later lookups. A price at or below zero shows as a dash, and any other price
 * is formatted by PropagasUtil and prefixed with "RD$".
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brasavik.android.propagas.model.GasPrice;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

import java.util.List;
import java.util.Locale;

public class GasPriceListAdapter extends BaseAdapter {

    private List<GasPrice> mGasPrices;
    private Context mContext;
    LayoutInflater mInflater;
    /**
     * One formatter is created per adapter and reused for every row.
     */
    private PropagasUtil propagasUtil;

    public GasPriceListAdapter(Context context, List<GasPrice> gasPrices) {
        mGasPrices = gasPrices;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        propagasUtil = new PropagasUtil();
    }


    @Override
    public int getCount() {

        return mGasPrices != null ? mGasPrices.size() : 0;
    }

    @Override
    public GasPrice getItem(int position) {

        // The null branch is not reached from getView, because a null list gives a count of 0.
        return mGasPrices != null ? mGasPrices.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GasPriceViewHolder holder;

        if (view == null) {
            view = mInflater.inflate(R.layout.gas_price_list_item, viewGroup, false);
            holder = new GasPriceViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GasPriceViewHolder) view.getTag();
        }

        GasPrice gps = getItem(position);

        holder.priceLabel.setText(gps.getName());

        String price;
        // A zero or negative price means there is none to show: 0.0 renders "-", while 125.5
        // renders "RD$" followed by whatever getNumberFormatted returns for it.
        if (gps.getPrice() <= 0.0) {
            price = "-";
        } else {
            // Locale.US governs only this template; the digits come from getNumberFormatted.
            price = String.format(Locale.US, "RD$%s", propagasUtil.getNumberFormatted(gps.getPrice()));
        }

        holder.price.setText(price);

        return view;
    }

}
