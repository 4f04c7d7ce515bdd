/*
 * Background task that loads banners through PropagasService.getBanners and reports success as a
 * Boolean. An optional progress dialog is shown before the work and dismissed after it on the UI
 * thread, and an optional IUpdate receives the result. The four constructors choose which of these
 * two are set.
 */
package com.brasavik.android.propagas.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.brasavik.android.propagas.service.PropagasService;
import com.brasavik.android.propagas.util.IUpdate;

public class BannerAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private IUpdate iUpdateActivity;
    private Context context;
    private ProgressDialog progress;

    public BannerAsyncTask(Context context, ProgressDialog progress) {
        this.context = context;
        this.progress = progress;
    }

    public BannerAsyncTask(Context context, IUpdate iUpdateActivity) {
        this.context = context;
        this.iUpdateActivity = iUpdateActivity;
    }

    public BannerAsyncTask(Context context, IUpdate iUpdateActivity, ProgressDialog progress) {
        this.context = context;
        this.progress = progress;
        this.iUpdateActivity = iUpdateActivity;
    }

    public BannerAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;

        try {
            result = PropagasService.getBanners(context);
        } catch (Exception e) {
            result = false;
            System.out.println("BannerASyncTask error" + e.getMessage());
        }

        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progress != null) progress.show();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        // The dialog is dismissed before the callback runs, so the update code sees it already
        // gone.
        if (progress != null) progress.dismiss();

        // With the constructors that take no IUpdate this is null, and the result is dropped.
        if (iUpdateActivity != null) iUpdateActivity.update(result);
    }

}
