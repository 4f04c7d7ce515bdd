/*
 * Checks the rules under the order screens one at a time: OrdersAdapter's sections and status
 * filter, the status text and colour table on Order, the new-order form's checks and messages,
 * error text from failing server answers, edits kept across a stop and restart, and
 * SelectableSupplyAdapter's selection when its data is replaced. It reuses OrdersJobsTest's static
 * helpers for taps, dialogs and form setup, and calls TestSupport.server() once when the class
 * loads. Adapters are driven directly, with a bare Activity and Gson-built data, where no screen
 * is needed.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;
import com.brasavik.android.propagas.ui.adapter.SelectableSupplyAdapter;
import com.google.gson.Gson;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.click;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.lastDialog;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.pickDate;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.row;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.select;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.text;
import static com.brasavik.android.propagas.ui.activity.OrdersJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The rules the order jobs rest on: the status filter and labels, the form's checks, the error answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersRulesTest {

    static {
        TestSupport.server();
    }

    /** The header label of the adapter's first row. */
    private static String firstHeader(OrdersAdapter adapter) {
        // The header layout id is passed as the view type, so the holder is built as a header row;
        // binding position 0 then fills it with the label of whichever section comes first.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_header);
        adapter.bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(R.id.header)).getText().toString();
    }

    @Test
    public void statusFilterKeepsThatStatusAndOnlyTheHeadersOfSectionsLeft() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        OrdersAdapter adapter = new OrdersAdapter(activity, order -> { });
        // Own orders are planned (2) and delivered (7); client orders are delivered (7) and in
        // transit (5). Six items are the four orders plus one header per section.
        adapter.setData(new Gson().fromJson("{\"own\":[{\"code\":1,\"status\":2},{\"code\":2,\"status\":7}],"
                + "\"clients\":[{\"code\":3,\"status\":7},{\"code\":4,\"status\":5}]}", OrderResponse.class));
        assertEquals(6, adapter.getItemCount());

        // Delivered keeps one order in each section, so both headers stay: 2 + 2 = 4.
        adapter.filter(OrdersAdapter.Filter.DELIVERED);
        assertEquals(4, adapter.getItemCount());
        // Only the own planned order matches: its section header plus one row.
        adapter.filter(OrdersAdapter.Filter.PLANNED);
        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.my_orders), firstHeader(adapter));
        // Only the client in-transit order matches, so the first header is now the
        // R.string.my_delegate_orders label.
        adapter.filter(OrdersAdapter.Filter.IN_TRANSIT);
        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.my_delegate_orders), firstHeader(adapter));
        // With no open order, empty sections lose their headers too, leaving zero items.
        adapter.filter(OrdersAdapter.Filter.OPEN);
        assertEquals(0, adapter.getItemCount());
        adapter.filter(OrdersAdapter.Filter.ALL);
        assertEquals(6, adapter.getItemCount());
    }

    @Test
    public void eachStatusHasItsTextAndColourAndOthersAreUnknown() {
        // Indexed by status: 0 and 9 lie outside 1–8 and get the unknown text.
        int[] texts = {R.string.unknown, R.string.status_open, R.string.status_planned, R.string.status_confirmed,
                R.string.status_programmed, R.string.status_in_transit, R.string.status_visited,
                R.string.status_delivered, R.string.status_detained, R.string.unknown};
        // Both unknown statuses share the colour of status 8.
        String[] colours = {"#be0108", "#67676e", "#1774c6", "#8e7224", "#3e59a0", "#1db467", "#54693d",
                "#142f74", "#be0108", "#be0108"};
        for (int status = 0; status <= 9; status++) {
            // Index 0 of the pair is a string id; index 1 is compared with a parsed colour int,
            // not a resource id.
            int[] pair = new Order().withStatus(status).getStatusStringAndColorRes();
            assertEquals("status " + status, texts[status], pair[0]);
            assertEquals("status " + status, Color.parseColor(colours[status]), pair[1]);
        }
    }

    @Test
    public void theFormsChecksStopTheOrderWithTheirMessages() {
        TestSupport.signedInUser();
        // The chooser is built without an Intent; the signed-in user supplies its list.
        NewOrderActivity form = OrdersJobsTest.formForFirstSupply(
                Robolectric.buildActivity(SupplyChooserActivity.class).setup().get());
        Spinner items = form.findViewById(R.id.purchase_item);

        // A quantity and date but no product: no total is asked for, so the total check stops it.
        pickDate(form, 2);
        type(form, R.id.gallons, "10");
        click(form.findViewById(R.id.create_order_btn));
        assertEquals(form.getString(R.string.error_purchase_price_greater_than_cero),
                ShadowToast.getTextOfLatestToast());

        // The product chosen, priced, then set back to the hint.
        select(items, 1);
        // 10 × 147.6 = 1476.0, confirming the product was priced before it was set back.
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 1476.0"));
        // Position 0 is the hint entry.
        select(items, 0);
        click(form.findViewById(R.id.create_order_btn));
        assertEquals(form.getString(R.string.error_purchase_item_required), ShadowToast.getTextOfLatestToast());

        // A full tank asked for a date already past.
        select(items, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Typing into the date field skips the picker, so a past date can be set; Locale.US keeps
        // the digits ASCII whatever the default locale, in the form's dd-MM-yyyy shape.
        type(form, R.id.delivery_date, new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(yesterday.getTime()));
        Switch fullTank = form.findViewById(R.id.is_full_tank_switch);
        // Turning full tank on with a past date shows the restriction dialog and leaves the switch
        // off.
        click(fullTank);
        assertEquals(form.getString(R.string.date_restriction_message),
                shadowOf((AlertDialog) lastDialog()).getMessage().toString());
        assertFalse(fullTank.isChecked());
    }

    @Test
    public void amountAndConfirmErrorsShowTheErrorTextOfTheServersAnswer() {
        // A supply not the user's: orders/amount answers 404 {"error": …}.
        TestSupport.signedInUser();
        Activity host = Robolectric.setupActivity(Activity.class);
        AccountSupply foreign = new AccountSupply();
        // A supply code the signed-in user does not own makes the amount request fail.
        foreign.setCode("999999");
        foreign.setName("Ajena");
        // open() only starts the form from the host; the Intent is taken back from the host's
        // shadow.
        NewOrderActivity.open(host, foreign, null);
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Spinner items = form.findViewById(R.id.purchase_item);
        TestSupport.waitFor(() -> items.getAdapter().getCount() == 4);
        select(items, 1);
        pickDate(form, 2);
        type(form, R.id.gallons, "10");
        // The toast carries the server's error text, and the total stays at zero because no amount
        // came back.
        TestSupport.waitFor(() -> "No existe el punto de suministro 999999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("RD$ 0.0", text(form, R.id.total));

        // A stale planned order, already confirmed from another screen: orders/confirm answers 409.
        OrdersActivity orders = OrdersJobsTest.openOrders().get();
        click(row(orders, R.string.status_planned));
        Intent planned = shadowOf(orders).getNextStartedActivity();
        // Both forms are built from the same Intent and so hold the same planned order.
        NewOrderActivity first = OrdersJobsTest.plannedForm(planned);
        NewOrderActivity stale = OrdersJobsTest.plannedForm(planned);
        // The first confirmation succeeds; the second sends the same order after its status has
        // changed, and the answer's error text is shown.
        OrdersJobsTest.confirm(first);
        AlertDialog answer = OrdersJobsTest.confirm(stale);
        // The order code from the Intent's extra builds the expected message; + "" gives its
        // string form.
        String code = planned.<Order>getParcelableExtra(NewOrderActivity.INTENT_CONFIRM_ORDER).getCode() + "";
        assertEquals("El pedido #" + code + " no está planificado", shadowOf(answer).getMessage().toString());
    }

    @Test
    public void fullTankIsEstimatedAfterACylinderAndAPastDateTakesAnEmptyQuantity() {
        TestSupport.signedInUser();
        NewOrderActivity form = OrdersJobsTest.formForFirstSupply(
                Robolectric.buildActivity(SupplyChooserActivity.class).setup().get());
        Spinner items = form.findViewById(R.id.purchase_item);
        Switch fullTank = form.findViewById(R.id.is_full_tank_switch);

        // The closed spinner draws the chosen item in its own layout, not the drop-down one.
        select(items, 1);
        // A CheckedTextView would mean the closed spinner had drawn the selection with the
        // drop-down row layout.
        assertFalse(items.getSelectedView() instanceof CheckedTextView);

        // A cylinder (not fillable) chosen while the switch is off, then gas again: the full tank
        // is estimated from the supply's tank.
        pickDate(form, 2);
        // Position 2 is the cylinder; going back to position 1 checks that the estimate still
        // works after it.
        select(items, 2);
        select(items, 1);
        // With gas chosen, turning full tank on fills the gallons field with an estimate.
        click(fullTank);
        assertFalse(text(form, R.id.gallons).isEmpty());
        // Turned off again so the next click turns it on.
        click(fullTank);

        // An emptied quantity and a date already past: the restriction is shown.
        type(form, R.id.gallons, "");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        type(form, R.id.delivery_date, new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(yesterday.getTime()));
        // Counted to show that exactly one new dialog appears.
        int shown = ShadowDialog.getShownDialogs().size();
        click(fullTank);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(form.getString(R.string.date_restriction_message),
                shadowOf((AlertDialog) lastDialog()).getMessage().toString());
        assertFalse(fullTank.isChecked());
    }

    @Test
    public void aPlannedOrderKeepsItsEditsWhenTheScreenIsShownAgain() {
        // The quantity edited, the screen left and shown again: the edit stays.
        OrdersActivity orders = OrdersJobsTest.openOrders().get();
        click(row(orders, R.string.status_planned));
        ActivityController<NewOrderActivity> planned = Robolectric.buildActivity(NewOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup();
        NewOrderActivity form = planned.get();
        // The progress indicator shows while the form loads; once it is hidden, the load after the
        // restart has finished.
        ProgressBar progress = form.findViewById(R.id.progress_indicator);
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 7380.0"));
        type(form, R.id.gallons, "45");
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 6642.0"));
        // Stop and restart stand in for leaving and returning; the edited 45 must not be replaced
        // by the planned order's 50 gallons.
        planned.pause().stop().restart().resume();
        TestSupport.waitFor(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals("45", text(form, R.id.gallons));
    }

    @Test
    public void aChosenSupplyStaysOnlyWhileTheNewListHoldsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SelectableSupplyAdapter adapter = new SelectableSupplyAdapter(activity);
        AccountSupply home = new AccountSupply();
        home.setCode("1");
        AccountSupply shop = new AccountSupply();
        shop.setCode("2");
        adapter.setData(Arrays.asList(home, shop));
        // Cast to the raw RecyclerView.Adapter, so createViewHolder and bindViewHolder take a
        // plain ViewHolder.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) adapter;
        // View type 0 and a FrameLayout parent build one row holder, reused for both clicks.
        RecyclerView.ViewHolder holder = rows.createViewHolder(new FrameLayout(activity), 0);
        // Binding to position 1 and clicking selects shop.
        rows.bindViewHolder(holder, 1);
        holder.itemView.performClick();

        // The same list in the same order keeps shop selected.
        adapter.setData(Arrays.asList(home, shop));
        assertSame(shop, adapter.selected());
        // The same supplies reordered, with shop moved to position 0, drop the selection.
        adapter.setData(Arrays.asList(shop, home));
        assertNull(adapter.selected());

        // Position 1 now holds home, so this click selects home.
        rows.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        // A list without home clears the selection.
        adapter.setData(Collections.singletonList(shop));
        assertNull(adapter.selected());
    }
}
