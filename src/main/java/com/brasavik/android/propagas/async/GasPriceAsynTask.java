/*
 * Fetches gas prices through PropagasService.getGasValues in the background, then reads the stored
 * list through GasPriceDao and hands it to a listener. The Boolean result is not used, so the
 * listener gets whatever the local table holds whether or not the fetch succeeded.
 */
package com.brasavik.android.propagas.async;

import android.content.Context;
import android.os.AsyncTask;

import com.brasavik.android.propagas.model.GasPrice;
import com.brasavik.android.propagas.model.dao.GasPriceDao;
import com.brasavik.android.propagas.service.PropagasService;

import java.util.List;

public class GasPriceAsynTask extends AsyncTask<Void,Void,Boolean> {

    private Context mContext;

    private OnGasPriceLoadedListener mListener;

    public GasPriceAsynTask(Context mContext, OnGasPriceLoadedListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return PropagasService.getGasValues(mContext);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // This DAO read runs on the UI thread, because onPostExecute does.
        List<GasPrice> gasPriceList = new GasPriceDao(mContext).listAll();
        if(mListener != null) {
            mListener.onGasPriceLoaded(gasPriceList);
        }
    }

    public interface OnGasPriceLoadedListener {
        public void onGasPriceLoaded(List<GasPrice> gasPriceList);
    }

}
