package com.brasavik.android.propagas.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brasavik.android.propagas.async.GetStationAsyncTask;
import com.brasavik.android.propagas.util.IUpdate;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Launcher screen. Downloads the station catalogue into the Station table and then opens the main
 * screen.
 */
public class SplashActivity extends AppCompatActivity implements IUpdate {

    /**
     * A new task per injection, since an AsyncTask can be executed only once. The task reports
     * back to this activity through update.
     */
    @Inject
    GetStationAsyncTask mGetStationAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mGetStationAsyncTask.execute();
    }

    /**
     * Opens the main screen whatever the result: when the download fails, the stations stored by
     * an earlier start are shown.
     */
    @Override
    public void update(boolean result) {
        startActivity(MainActivity.getIntent(this));
        finish();
    }
}
