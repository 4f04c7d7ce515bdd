/*
 * Looks up the label and price text views of a gas price row once, so the adapter can refill them
 * on reuse without searching the row again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.propagas.app.android.R;

public class GasPriceViewHolder {

    public TextView priceLabel;
    public TextView price;

    public GasPriceViewHolder(View gasPriceView) {

        priceLabel = (TextView)gasPriceView.findViewById(R.id.price_label);
        price = (TextView)gasPriceView.findViewById(R.id.price);

    }

}
