/*
 * Loads gas prices asynchronously and shows them. When the task reports back through
 * onGasPriceLoaded, the first entry fills the heading, label and price views above the list, and
 * the remaining entries feed a GasPriceListAdapter on the ListView. onCreate sets the layout and
 * toolbar before starting the task, so the views exist when the result arrives.
 */
package com.brasavik.android.propagas.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.brasavik.android.propagas.async.GasPriceAsynTask;
import com.brasavik.android.propagas.model.GasPrice;
import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.brasavik.android.propagas.ui.adapter.GasPriceListAdapter;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

import java.util.List;
import java.util.Locale;

public class GasPriceActivity extends BaseActivity implements  GasPriceAsynTask.OnGasPriceLoadedListener {

	/**
	 * Applied with Locale.US, with the already formatted number taking the place of %s.
	 */
	public static final String PRICE_FORMAT = "RD$%s";
	private PropagasUtil propagasUtil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gas_price);
		
		setToolBar();
		setActionBarTitle(getString(R.string.gas_price_title));
		
		propagasUtil = new PropagasUtil();
		new GasPriceAsynTask(this, this).execute();
	}
	
	
	@Override
	public void onGasPriceLoaded(List<GasPrice> payload) {
		// An empty payload leaves every view unchanged.
		if (payload.size() > 0) {
			//Pop first element of the list, it is shown in its own views above the list
			GasPrice firstPrice = payload.get(0);
			// Removes the head from the caller's list in place, so the adapter below gets that
			// same list minus its first element; the list must support remove.
			payload.remove(0);
			
			((TextView)findViewById(R.id.main_title)).setText(firstPrice.getTitle());
			((TextView)findViewById(R.id.first_gas_price_label)).setText(firstPrice.getName());
			
			String price;
			// A price of zero or below is shown as a dash instead of a formatted amount.
			if (firstPrice.getPrice() > 0) {
				price = String.format(Locale.US, PRICE_FORMAT, propagasUtil.getNumberFormatted(firstPrice.getPrice()));
			}
			else {				
				price = "-";
			}
			
			((TextView)findViewById(R.id.first_gas_price)).setText(price);
			
			ListView priceList = (ListView)findViewById(R.id.priceList);
			priceList.setAdapter(new GasPriceListAdapter(this, payload));
		}
	}
}
