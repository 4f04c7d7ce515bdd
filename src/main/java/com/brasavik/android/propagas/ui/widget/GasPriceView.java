/*
 * Compound view that inflates a gas price layout into itself and fills its title from a GasPrice
 * object.
 */
package com.brasavik.android.propagas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasavik.android.propagas.model.GasPrice;
import com.propagas.app.android.R;

public class GasPriceView extends LinearLayout {

    public GasPriceView(Context context) {
        // Delegates with null attributes so both constructors share the inflation step.
        this(context, null);
    }

    public GasPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the inflated children part of this
        // LinearLayout, which the findViewById lookups in setGasPrices depend on.
        layoutInflater.inflate(R.layout.gas_price_layout, this, true);
    }

    public void setGasPrices(GasPrice gasPrices)
    {
        TextView tvName = (TextView) findViewById(R.id.main_title);
        TextView tvGlpPrice = (TextView) findViewById(R.id.glp_price);

        TextView tvGasPremium = (TextView) findViewById(R.id.gas_premium);
        TextView tvGasRegular = (TextView) findViewById(R.id.gas_regular);

        TextView tvGasoilPremium = (TextView) findViewById(R.id.gasoil_premium);
        TextView tvGasoilRegular = (TextView) findViewById(R.id.gasoil_regular);

        TextView tvGnlPrice = (TextView) findViewById(R.id.gnl);

        // A null GasPrice leaves every text view unchanged.
        if(gasPrices != null)
        {
            tvName.setText(gasPrices.getName());
        }
    }
}
