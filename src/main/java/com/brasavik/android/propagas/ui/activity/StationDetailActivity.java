/*
 * Displays one station passed as a serialized extra. onCreate fills the toolbar, the text fields
 * and the distance, and wires two buttons whose lambdas read the mStation field at click time. The
 * call button hands the phone number to PropagasUtil.dialPhoneNumber. The route button builds a
 * geo: URI in openRoute and starts whatever app resolves it.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Shows the station of the STATION extra, with actions to call it and to get a route to it.
 */
public class StationDetailActivity extends AppCompatActivity implements GlobalVar {

    /**
     * Set once in onCreate and read later by both click handlers.
     */
    private Station mStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_detail);

        // The toolbar is optional in the layout. Without it this block is skipped and no title
        // text is set.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            TextView titleTv = (TextView) findViewById(R.id.toolBarTitle);
            if (titleTv != null) {
                titleTv.setText(R.string.station_detail_title);
                titleTv.setVisibility(View.VISIBLE);
            }
        }

        // Both callers always put the extra; without it the first setText below throws.
        mStation = (Station) getIntent().getSerializableExtra(STATION);

        ((TextView) findViewById(R.id.station_name)).setText(mStation.getName());
        ((TextView) findViewById(R.id.station_address)).setText(mStation.getAddress());
        ((TextView) findViewById(R.id.station_phone)).setText(mStation.getPhoneNumber());
        ((TextView) findViewById(R.id.station_schedule)).setText(mStation.getSchedule());
        ((TextView) findViewById(R.id.station_services)).setText(mStation.getServices());

        // Metres to km, as on the home screen and in the station list.
        String distance = new DecimalFormat("###,###.##").format(mStation.getDistance() / 1000.0F);
        // For example, 1234567 m becomes 1234.567 and formats as 1,234.57 in an English locale;
        // the grouping and decimal signs follow the default locale. The check puts 0 in place of
        // an empty result.
        if (TextUtils.isEmpty(distance)) {
            distance = "0";
        }
        ((TextView) findViewById(R.id.station_distance))
                .setText(getText(R.string.distance) + " " + distance + " km");

        findViewById(R.id.call_btn).setOnClickListener(
                view -> PropagasUtil.dialPhoneNumber(this, mStation.getPhoneNumber()));
        findViewById(R.id.route_btn).setOnClickListener(view -> openRoute());
    }

    /**
     * Opens a maps app at the station, labelled with its name. Does nothing when no app handles
     * geo: links.
     */
    private void openRoute() {
        // Locale.US keeps a dot as the decimal separator, so the only comma separates the two
        // coordinates. %f gives six decimals, e.g. 19.432608,-99.133209.
        String position = String.format(Locale.US, "%f,%f", mStation.getLatitude(), mStation.getLongitude());
        // The name is URI-encoded because it sits inside the q parameter, so spaces and reserved
        // characters in it are escaped.
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(mStation.getName()) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app handles the intent. Calling
        // startActivity in that case would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
