/*
 * Inflates OrdersAdapter rows inside a laid-out RecyclerView and checks the header and name texts
 * that the bindings fill from one parsed order.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.google.gson.Gson;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The build's resources inflate through the checked-in ButterKnife bindings. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAdapterBindingTest {

    @Test
    public void rowsInflateThroughTheirBindingsWithTextsFromTheResources() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The app theme is applied before inflation so that themed attributes in the row layouts
        // resolve.
        activity.setTheme(R.style.AppTheme);
        // The click listener does nothing; only binding is under test.
        OrdersAdapter adapter = new OrdersAdapter(activity, order -> { });
        // One own order and no client orders give a header row followed by one order row.
        adapter.setData(new Gson().fromJson("{\"own\":[{\"code\":5001,\"client_code\":\"10001\","
                + "\"client_name\":\"Ana\",\"supply_name\":\"Casa\",\"eta\":\"20-12-2026\",\"galons\":40,"
                + "\"status\":7,\"unit\":\"GAL\"}],\"clients\":[]}", OrderResponse.class));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measuring and laying out make the RecyclerView create its child views; without this,
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        TextView header = list.getChildAt(0).findViewById(R.id.header);
        assertEquals(activity.getString(R.string.my_orders), header.getText().toString());
        TextView name = list.getChildAt(1).findViewById(R.id.name);
        // The name row joins the client name and the client code with " / ".
        assertEquals("Ana / 10001", name.getText().toString());
    }
}
