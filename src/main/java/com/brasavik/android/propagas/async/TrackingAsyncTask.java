/*
 * Queries the tracking status for one tracking ID through PropagasService.getTrackingStatus in the
 * background, then passes the Boolean result to an IUIpdateActivity through updateUI.
 */
package com.brasavik.android.propagas.async;

import android.content.Context;
import android.os.AsyncTask;

import com.brasavik.android.propagas.service.PropagasService;
import com.brasavik.android.propagas.ui.activity.IUIpdateActivity;

public class TrackingAsyncTask extends AsyncTask<Void,Void,Boolean>{

    /**
     * The ID is fixed at construction, so querying another ID needs a new task.
     */
    private String trackingID;

    private Context mContext;

    private IUIpdateActivity mIUpdate;

    public TrackingAsyncTask(String trackingID, Context context, IUIpdateActivity update) {
        this.trackingID = trackingID;
        mContext = context;
        mIUpdate = update;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return PropagasService.getTrackingStatus(trackingID, mContext);
    }

    @Override
    protected void onPostExecute(Boolean result) {

        // With a null callback the result is simply discarded.
        if(mIUpdate != null) {
            mIUpdate.updateUI(result);
        }
    }
}
