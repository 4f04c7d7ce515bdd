/*
 * Lists orders fetched by a loader in a RecyclerView, lets the user filter them by status, and
 * opens either an order form or a detail screen when an order is tapped. Injection fills the
 * adapter and the loader provider before the layout is set, and view binding follows
 * setContentView. Loader id 0 is started in onCreate and restarted in onRestart. Each result goes
 * to the adapter. A failure clears the list and shows the returned message. The filter dialog's
 * index picks both the label text and the adapter filter.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetOrdersLoader;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

/**
 * An activity representing a list of Orders. This activity
 * presents a list of items, which when touched, lead to a
 * {@link OrderDetailActivity} representing item details.
 */
public class OrdersActivity extends AppCompatActivity implements OrdersAdapter.Callbacks {

    @BindView(R.id.orders)
    RecyclerView mOrdersRv;

    @Inject
    OrdersAdapter mAdapter;

    /**
     * onCreateLoader takes its loader from this provider each time loader 0 is created or
     * restarted.
     */
    @Inject
    Provider<GetOrdersLoader> mLoaderProvider;

    @BindView(R.id.current_filter)
    TextView mCurrentFilterTv;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * One callbacks object, reused by both initLoader and restartLoader so results always reach
     * the same adapter.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<OrderResponse, Response<OrderResponse>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<OrderResponse, Response<OrderResponse>>>() {

                @Override
                public Loader<AbstractLoader.Result<OrderResponse, Response<OrderResponse>>> onCreateLoader(int id, Bundle args) {
                    // The spinner is shown when a loader is created and hidden in onLoadFinished,
                    // whether or not the load succeeded.
                    mProgressBar.setVisibility(View.VISIBLE);
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<OrderResponse, Response<OrderResponse>>> loader, AbstractLoader.Result<OrderResponse, Response<OrderResponse>> data) {
                    mProgressBar.setVisibility(View.GONE);

                    // On success the response goes to the adapter. On failure the list is emptied,
                    // so stale orders are not shown next to the error toast.
                    if (data.success) {
                        mAdapter.setData(data.data);
                    } else {
                        mAdapter.setData(null);
                        Toast.makeText(OrdersActivity.this, data.message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<OrderResponse, Response<OrderResponse>>> loader) {
                    // Clears the adapter when the loader's data is reset, so the list does not
                    // keep data the loader no longer holds.
                    mAdapter.setData(null);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mAdapter and mLoaderProvider are set before the
        // code below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            TextView titleTv = (TextView) findViewById(R.id.toolBarTitle);
            if (titleTv != null) {
                titleTv.setText("Pedidos");
                titleTv.setVisibility(View.VISIBLE);
            }
        }
        // Must follow setContentView. mOrdersRv, mCurrentFilterTv and mProgressBar are null until
        // this runs.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mOrdersRv.setLayoutManager(layoutManager);
        mOrdersRv.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        // The adapter is attached before the loader starts, so the first result has a list to show
        // in.
        mOrdersRv.setAdapter(mAdapter);
        mCurrentFilterTv.setText("Todos");
        // initLoader reuses an existing loader with id 0, for example after rotation, and
        // redelivers its last result instead of creating a new loader.
        getSupportLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from an order form: a new loader fetches the list again, so a new or confirmed
        // order shows with its current status.
        getSupportLoaderManager().restartLoader(0, null, mLoaderCallbacks);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.orders_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add_order id is handled both here as a menu item and by addOrder through @OnClick.
        // Both open the supply chooser.
        if (item.getItemId() == R.id.add_order) {
            SupplyChooserActivity.open(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles Add Order button click.
     */
    @OnClick(R.id.add_order)
    @SuppressWarnings("unused")
    public void addOrder() {
        SupplyChooserActivity.open(this);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.filter_container, R.id.filter_btn})
    public void openFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setItems(R.array.order_filters, (dialog, which) -> {
                    dialog.dismiss();
                    applyFilter(which);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void applyFilter(int which) {
        // Cases 0 to 8 must follow the item order of R.array.order_filters, and any other index
        // changes nothing. Example: index 2 sets the planned label and applies the PLANNED filter.
        switch (which) {
            case 0:
                mCurrentFilterTv.setText(R.string.all);
                mAdapter.filter(OrdersAdapter.Filter.ALL);
                break;

            case 1:
                mCurrentFilterTv.setText(R.string.status_open);
                mAdapter.filter(OrdersAdapter.Filter.OPEN);
                break;
            case 2:
                mCurrentFilterTv.setText(R.string.status_planned);
                mAdapter.filter(OrdersAdapter.Filter.PLANNED);
                break;
            case 3:
                mCurrentFilterTv.setText(R.string.status_confirmed);
                mAdapter.filter(OrdersAdapter.Filter.CONFIRMED);
                break;

            case 4:
                mCurrentFilterTv.setText(R.string.status_programmed);
                mAdapter.filter(OrdersAdapter.Filter.PROGRAMMED);
                break;

            case 5:
                mCurrentFilterTv.setText(R.string.status_in_transit);
                mAdapter.filter(OrdersAdapter.Filter.IN_TRANSIT);
                break;
            case 6:
                mCurrentFilterTv.setText(R.string.status_visited);
                mAdapter.filter(OrdersAdapter.Filter.VISITED);
                break;

            case 7:
                mCurrentFilterTv.setText(R.string.status_delivered);
                mAdapter.filter(OrdersAdapter.Filter.DELIVERED);
                break;
            case 8:
                mCurrentFilterTv.setText(R.string.status_detained);
                mAdapter.filter(OrdersAdapter.Filter.DETAINED);
                break;
        }
    }

    public static Intent getIntent(Context context) {
        // Explicit intent with no extras. open starts it directly.
        return new Intent(context, OrdersActivity.class);
    }

    /**
     * Entry point to start Orders Activity.
     *
     * @param context the app context.
     */
    public static void open(Context context) {
        context.startActivity(getIntent(context));
    }

    @Override
    public void onItemClick(Order order) {
        // A planned order opens the order form with a null first argument and the order, instead
        // of the detail screen. Every other status opens OrderDetailActivity.
        if (order.getStatus() == Order.STATUS_PLANNED) {
            NewOrderActivity.open(this, null, order);
            return;
        }
        OrderDetailActivity.open(this, order);
    }
}
