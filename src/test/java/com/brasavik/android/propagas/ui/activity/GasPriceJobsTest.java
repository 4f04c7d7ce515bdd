/*
 * Tests the gas price screen opened from the home grid, and how JsonMapper.mapGasPrice turns the
 * price host's JSON into rows that GasPriceDao reads back. The first test starts the app through
 * StartTest, clicks grid item 0 and builds GasPriceActivity from the captured intent, waiting
 * until its title is filled. The mapping tests pass JSON strings straight to mapGasPrice, one of
 * them with SDK_INT lowered for the call and restored afterwards. The last test builds a
 * GasPriceView in code.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.GasPrice;
import com.brasavik.android.propagas.model.dao.GasPriceDao;
import com.brasavik.android.propagas.service.http.util.JsonMapper;
import com.brasavik.android.propagas.ui.widget.GasPriceView;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gas prices: the screen home option 0 opens, and the mapping of the price host's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class GasPriceJobsTest {

    static {
        TestSupport.server();
    }

    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOptionShowsTheWeeksTitleAndEachFuelsPrice() {
        StartTest.atChurchill();
        MainActivity main = StartTest.startApp();
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        GasPriceActivity prices = Robolectric.buildActivity(GasPriceActivity.class, intent).setup().get();
        // The title text can still be empty when setup returns, so every check below waits for it
        // first.
        TestSupport.waitFor(() -> text(prices, R.id.main_title).length() > 0);

        // The pattern expects a day number, a month word (\p{L}+ also matches accented letters), a
        // four-digit year, then "al" and the same three parts again.
        assertTrue(text(prices, R.id.main_title).matches("Precios de Combustibles del \\d+ \\p{L}+ \\d{4} al \\d+ \\p{L}+ \\d{4}"));
        // The host writes "$147.60"; the $ is dropped before the number is read.
        assertEquals("Gas Licuado de Petróleo (GLP)", text(prices, R.id.first_gas_price_label));
        assertEquals("RD$147.60", text(prices, R.id.first_gas_price));
        ListView list = prices.findViewById(R.id.priceList);
        // Only the remaining four prices are in the list. getView with a null convertView inflates
        // a new row, so position 0 can be read without laying out the ListView.
        assertEquals(4, list.getAdapter().getCount());
        View premium = list.getAdapter().getView(0, null, list);
        assertEquals("Gasolina Premium", ((TextView) premium.findViewById(R.id.price_label)).getText().toString());
        assertEquals("RD$290.10", ((TextView) premium.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void priceAnswerMapsToTheTitleDatesAndThePrices() {
        GasPriceDao dao = new GasPriceDao(RuntimeEnvironment.getApplication());
        // Both price forms are read as numbers: the string "$147.60" becomes 147.60 and the JSON
        // number 43.97 stays 43.97. Each is checked within 0.001. The two ISO dates, time part
        // included, become the Spanish title.
        assertTrue(JsonMapper.mapGasPrice("{\"fromDate\":\"2020-01-04T00:00:00\",\"toDate\":\"2020-01-10T23:59:59\","
                + "\"prices\":[{\"name\":\"GLP\",\"currentPrice\":\"$147.60\"},{\"name\":\"Gas Natural\",\"currentPrice\":43.97}]}",
                RuntimeEnvironment.getApplication()));
        List<GasPrice> stored = dao.listAll();
        assertEquals(2, stored.size());
        assertEquals("Precios de Combustibles del 4 enero 2020 al 10 enero 2020", stored.get(0).getTitle());
        assertEquals("GLP", stored.get(0).getName());
        assertEquals(147.60, stored.get(0).getPrice(), 0.001);
        assertEquals(43.97, stored.get(1).getPrice(), 0.001);

        // Dates in another form leave them out of the title; the prices are still stored.
        assertTrue(JsonMapper.mapGasPrice("{\"fromDate\":\"04/01/2020\",\"toDate\":\"10/01/2020\","
                + "\"prices\":[{\"name\":\"GLP\",\"currentPrice\":\"$150.00\"}]}", RuntimeEnvironment.getApplication()));
        // Dates in day/month/year form leave both date parts empty, so the title keeps the two
        // spaces around "al". The call still returns true, and row 0 is now the single new price.
        assertEquals("Precios de Combustibles del  al ", dao.listAll().get(0).getTitle());

        // An answer without prices keeps the stored ones.
        assertFalse(JsonMapper.mapGasPrice("{\"fromDate\":\"2020-01-04T00:00:00\",\"toDate\":\"2020-01-10T00:00:00\"}",
                RuntimeEnvironment.getApplication()));
        // The call above returned false, and row 0 still holds 150.00 from the previous answer.
        assertEquals(150.00, dao.listAll().get(0).getPrice(), 0.001);
    }

    @Test
    public void olderDevicesMapThePricesWithTheDatesToo() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is written through reflection so that mapGasPrice runs as it would on API 19.
        // The finally block puts back the real level even when the assertion fails, so later tests
        // in the same JVM see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            assertTrue(JsonMapper.mapGasPrice("{\"fromDate\":\"2020-01-04T00:00:00\",\"toDate\":\"2020-01-10T23:59:59\","
                    + "\"prices\":[{\"name\":\"GLP\",\"currentPrice\":\"$147.60\"}]}", RuntimeEnvironment.getApplication()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("Precios de Combustibles del 4 enero 2020 al 10 enero 2020",
                new GasPriceDao(RuntimeEnvironment.getApplication()).listAll().get(0).getTitle());
    }

    @Test
    public void aPriceViewMadeInCodeShowsTheName() {
        // Built with only a Context rather than inflated from a layout, and setGasPrices alone
        // must fill main_title.
        GasPriceView view = new GasPriceView(RuntimeEnvironment.getApplication());
        GasPrice price = new GasPrice();
        price.setName("GLP");
        view.setGasPrices(price);
        assertEquals("GLP", ((TextView) view.findViewById(R.id.main_title)).getText().toString());
    }
}
