/*
 * Fetches stations through PropagasService.getStations on a worker thread and passes the Boolean
 * result to an IUpdate on the UI thread.
 */
package com.brasavik.android.propagas.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.brasavik.android.propagas.service.PropagasService;
import com.brasavik.android.propagas.util.IUpdate;

import javax.inject.Inject;

public class GetStationAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = GetStationAsyncTask.class.getSimpleName();

    private Context context;
    private IUpdate update;

    /**
     * This constructor is annotated for injection, so GetStationAsyncTask_Factory can build the
     * task from providers of Context and IUpdate.
     */
    @Inject
    public GetStationAsyncTask(Context context, IUpdate update){
        this.context = context;
        this.update = update;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return PropagasService.getStations(context);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The result is logged before delivery, so a null update still leaves a log line while the
        // callback is skipped.
        Log.d(TAG, "onPostExecute: Result -> " + result);

        if (update != null) update.update(result);

    }
}
