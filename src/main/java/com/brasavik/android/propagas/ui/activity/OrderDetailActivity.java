/*
 * Shows one Order that is passed as a Parcelable intent extra, including a truck image moved along
 * a tracking bar by status. onCreate sets the layout, binds the views, reads the order, fills the
 * text fields and sets the bar's initial progress. It then posts animateTruck to run after layout.
 * Every method reads the shared mOrder, so onCreate must set it before anything else uses it.
 */
package com.brasavik.android.propagas.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.ui.anim.TruckProgressAnimation;
import com.propagas.app.android.R;

import java.util.Locale;

/**
 * Shows Detail information of an Order.
 */
public class OrderDetailActivity extends AppCompatActivity {

    /**
     * Extra key that open writes and onCreate reads. onCreate expects the extras and the order to
     * be present.
     */
    public static final String INTENT_EXTRA_ORDER = "order";

    @BindView(R.id.issue_date)
    TextView mIssueDateTv;

    @BindView(R.id.gallons)
    TextView mGallonsTv;

    @BindView(R.id.client_name)
    TextView mClientNameTv;

    @BindView(R.id.address)
    TextView mAddressTv;

    @BindView(R.id.truck)
    ImageView mTruckImg;

    @BindView(R.id.tracking_bar)
    ProgressBar mTrackingBar;

    @BindView(R.id.status)
    TextView mTrackingStatusTv;

    @BindView(R.id.delivery_date)
    TextView mEstimatedDateTv;

    @BindView(R.id.main_container)
    LinearLayout mMainContainer;

    private Order mOrder;

    /**
     * Holds a label chosen by getDate from the order status, not a date value.
     */
    @BindView(R.id.date_text) TextView textDate;

    /**
     * Suppresses the API-level lint check, which here covers the postOnAnimation call.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here because a toolbar was just set as the action
            // bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Binding must follow setContentView so the views exist. Every bound field used below is
        // null until this runs.
        ButterKnife.bind(this);
        mOrder = getIntent().getExtras().getParcelable(INTENT_EXTRA_ORDER);

        TextView titleTv = (TextView) findViewById(R.id.toolBarTitle);
        if (titleTv != null) {
            // The order code fills the placeholder in the title resource.
            titleTv.setText(String.format(getString(R.string.title_activity_order_detail), mOrder.getCode()));
            titleTv.setVisibility(View.VISIBLE);
        }
        mIssueDateTv.setText(mOrder.getRequestedDate());
        // Example: galons 120 and unit "gal" give "120 gal".
        mGallonsTv.setText(String.format(Locale.US, "%s %s", mOrder.getGalons(), mOrder.getUnit()));
        // Example: client name "Ana" and code "C12" give "Ana / C12".
        mClientNameTv.setText(String.format(Locale.US, "%s / %s", mOrder.getClientName(), mOrder.getClientCode()));
        mAddressTv.setText(mOrder.getSupplyName());
        mEstimatedDateTv.setText(mOrder.getEta());
        // Index 0 is passed as a string resource to setText, and index 1 is passed to setTextColor
        // as the color value.
        int[] statusStringAndColorResPair = mOrder.getStatusStringAndColorRes();
        mTrackingStatusTv.setText(statusStringAndColorResPair[0]);
        mTrackingStatusTv.setTextColor(statusStringAndColorResPair[1]);

        // Sets the bar's starting progress before the animation replaces it.
        setTrackingProgress();

        textDate.setText(getDate(mOrder));

        // Posting defers the call to the next animation frame, after layout. By then the truck and
        // the bar report real widths, and the targetX math needs those widths.
        mTruckImg.postOnAnimation(() -> animateTruck());
    }

    private void animateTruck() {
        // A programmed order leaves the truck and the bar where onCreate put them.
        if (mOrder.getStatus() == Order.STATUS_PROGRAMMED) {
            return;
        }
        // Any status other than in transit or delivered keeps these zeros, so the truck animates
        // to translation 0 and the bar animates to 0.
        float targetX = 0F;
        int targetProgress = 0;
        switch (mOrder.getStatus()) {
            case Order.STATUS_IN_TRANSIT:
                // Integer division applies. Example: bar width 600, truck width 80 and current
                // translation 0 give targetX 300 - 40 = 260.
                targetX = mTruckImg.getTranslationX() + mTrackingBar.getWidth() / 2
                        - mTruckImg.getWidth() / 2;
                targetProgress = 55;
                break;
            case Order.STATUS_DELIVERED:
                // Take the whole distance of the tracking bar.
                targetX = mTruckImg.getTranslationX() + (mTrackingBar.getTranslationX() + mTrackingBar.getWidth())
                        - mTruckImg.getWidth();
                targetProgress = 100;
                break;
        }

        ObjectAnimator objAnimator = ObjectAnimator
                .ofFloat(mTruckImg, "translationX", targetX);
        objAnimator.setDuration(5000);
        objAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objAnimator.start();

        // Modify the progress of the tracking bar
        TruckProgressAnimation truckAnimation = new TruckProgressAnimation(mTrackingBar, 0F, targetProgress);
        // Uses the same 5000 ms as the truck, so the bar and the truck move together.
        truckAnimation.setDuration(5000);
        mTrackingBar.setAnimation(truckAnimation);
    }

    /**
     * Returns a fixed Spanish label for the date field. Planned orders get the planned/suggested
     * label, delivered orders get the delivery label, and every other status gets the estimated
     * label.
     */
    private String getDate(Order o) {
        if (o.getStatus() == Order.STATUS_PLANNED) {
            return "Fecha planificada/sugerida de entrega";
        }else{
            if(o.getStatus() == Order.STATUS_DELIVERED){
                return "Fecha de entrega";
            }else{
                return "Fecha estimada de entrega";
            }
        }

    }

    /**
     * Set the progress to Tracking progress
     */
    private void setTrackingProgress() {
        // Programmed orders, and statuses not listed here, keep the progress set in the layout.
        switch (mOrder.getStatus()) {
            case Order.STATUS_PROGRAMMED:
                break;
            case Order.STATUS_IN_TRANSIT:
                mTrackingBar.setProgress(50);
                break;
            case Order.STATUS_DELIVERED:
                mTrackingBar.setProgress(100);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes this activity, which returns to whatever launched it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point to start OrderDetail Activity.
     *
     * @param context the context from where we start this activity.
     * @param order   the Order
     */
    public static void open(@NonNull Context context, @NonNull Order order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // The order is stored under INTENT_EXTRA_ORDER, where onCreate reads it back with
        // getParcelable.
        intent.putExtra(INTENT_EXTRA_ORDER, order);
        context.startActivity(intent);
    }
}
