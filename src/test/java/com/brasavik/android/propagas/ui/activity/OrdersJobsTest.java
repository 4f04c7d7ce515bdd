/*
 * Drives the order features end to end under Robolectric, as a signed-in user would. The user
 * reaches the orders list through the profile screen, filters it, opens an order's detail, places
 * a new order, confirms a planned one and tracks an order by number from the main screen's drawer.
 * Each screen is built from the Intent the previous screen started, because Robolectric records
 * started activities rather than launching them. The static helpers are reused by OrdersRulesTest,
 * so changing them changes both classes. Answers arrive asynchronously, so TestSupport.waitFor
 * polls before each check on loaded data.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;
import com.brasavik.android.propagas.ui.dialog.PropagasDialog;
import com.google.gson.Gson;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order jobs of issue 7, run as a user runs them against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersJobsTest {

    static {
        // Runs once, when the class is first loaded, so the server setup is in place before the
        // first test and is shared by every test in the class.
        TestSupport.server();
    }

    /** A new signed-in user opens the profile's "Orders" row; returns the loaded orders screen. */
    static ActivityController<OrdersActivity> openOrders() {
        // Signed in before the profile screen is built, so that screen is created with a user
        // present.
        TestSupport.signedInUser();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Position 1 is the Orders row; the click only records the Intent for OrdersActivity,
        // which is then built by hand from it.
        shadowOf((ListView) profile.findViewById(android.R.id.list)).performItemClick(1);
        Intent next = shadowOf(profile).getNextStartedActivity();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and can be queried.
        ActivityController<OrdersActivity> orders = Robolectric.buildActivity(OrdersActivity.class, next).setup();
        RecyclerView list = orders.get().findViewById(R.id.orders);
        // The orders arrive asynchronously; returning only once the list has children lets callers
        // read rows straight away.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        return orders;
    }

    /** The row of the orders list whose status reads the given text, or null. */
    static View row(OrdersActivity orders, int statusText) {
        RecyclerView list = orders.findViewById(R.id.orders);
        // Idling first lets pending adapter updates be laid out before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only laid-out children are scanned, not every adapter position, so a row scrolled off
        // screen would not be found; the class's h2000dp screen height leaves room for the lists
        // used here.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.status);
            // Header rows have no status view, hence the null check; the first row whose status
            // text matches is returned.
            if (status != null && status.getText().toString().equals(orders.getString(statusText))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Casts to TextView, which also covers EditText; any other view type makes the cast throw.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A tap, then the main looper runs, as between a user's taps: ButterKnife drops a second tap
     * made in the same frame.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void select(Spinner spinner, int position) {
        // The selection listener runs on the main looper, so idling lets it react before the next
        // step.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog lastDialog() {
        // Dialogs are listed in the order shown, so the last entry is the newest; with none shown,
        // get(-1) throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.get(shown.size() - 1);
    }

    static void type(android.app.Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Picks a delivery date some days from today in the form's date picker. */
    static void pickDate(NewOrderActivity form, int days) {
        // Tapping the date field opens a DatePickerDialog, which becomes the newest shown dialog.
        click(form.findViewById(R.id.delivery_date));
        DatePickerDialog picker = (DatePickerDialog) lastDialog();
        // Calendar.add rolls the month and year as needed, e.g. two days after the 30th of a
        // 31-day month lands on the 1st of the next month.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        // Calendar months are zero-based, which is the form updateDate takes.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the chosen date to the form's listener.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listsMyOrdersInSectionsAndFiltersThemByStatus() {
        OrdersActivity orders = openOrders().get();
        RecyclerView list = orders.findViewById(R.id.orders);
        // The count includes section header rows as well as orders, as the first child being a
        // header shows.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(orders.getString(R.string.my_orders),
                ((TextView) list.getChildAt(0).findViewById(R.id.header)).getText().toString());

        click(orders.findViewById(R.id.filter_btn));
        android.support.v7.app.AlertDialog filter = (android.support.v7.app.AlertDialog) lastDialog();
        // Filter positions follow the status numbers of OrdersRulesTest's status table, with 0 for
        // all: 7 is delivered and 8 is detained.
        shadowOf(filter.getListView()).performItemClick(7);
        assertEquals(orders.getString(R.string.status_delivered), text(orders, R.id.current_filter));
        // Two items are a header and the delivered order, because sections with no match keep no
        // header.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(row(orders, R.string.status_delivered));

        // No order is detained, so that filter leaves the list empty.
        click(orders.findViewById(R.id.filter_btn));
        filter = (android.support.v7.app.AlertDialog) lastDialog();
        shadowOf(filter.getListView()).performItemClick(8);
        assertEquals(0, list.getAdapter().getItemCount());

        // The filter row itself opens the dialog too.
        int shown = ShadowDialog.getShownDialogs().size();
        // The container is a separate click target from filter_btn; the dialog count rising by one
        // shows it opened a new dialog.
        click(orders.findViewById(R.id.filter_container));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        filter = (android.support.v7.app.AlertDialog) lastDialog();
        // Position 0 restores the unfiltered list of four items.
        shadowOf(filter.getListView()).performItemClick(0);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aFilterPickedBeforeTheOrdersLoadShowsNothing() {
        // A bare Activity is enough context for the adapter, and the row-click callback does
        // nothing.
        OrdersAdapter adapter = new OrdersAdapter(Robolectric.setupActivity(Activity.class), order -> { });
        // Filtering before any data is set must not fail and gives no rows.
        adapter.filter(OrdersAdapter.Filter.DELIVERED);
        assertEquals(0, adapter.getItemCount());
        // An answer without the client orders shows nothing either.
        adapter.setData(new Gson().fromJson("{\"own\":[{\"code\":1,\"status\":7}]}", OrderResponse.class));
        adapter.filter(OrdersAdapter.Filter.ALL);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void anOptionDialogKeepsItsTitleAndOptionsWhenTheScreenIsRebuilt() {
        // A plain FragmentActivity hosts the dialog, so only PropagasDialog itself is involved.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PropagasDialog.newInstance(null, R.string.filter, new String[] {"A", "B"})
                .show(controller.get().getSupportFragmentManager(), "options");
        // show() commits the fragment transaction asynchronously; idling lets the dialog appear
        // before the activity is rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, so the fragment and its dialog are read
        // again from the new activity's fragment manager.
        controller.recreate();
        Dialog dialog = ((DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("options")).getDialog();
        assertEquals(controller.get().getString(R.string.filter),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(2, ((ListView) dialog.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void showsADeliveredOrdersDetailWithTheTruckAtTheEnd() {
        OrdersActivity orders = openOrders().get();
        // The delivered order's row; clicking it records the Intent for the detail screen.
        click(row(orders, R.string.status_delivered));
        Intent next = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();

        assertEquals("40 galón(es)", text(detail, R.id.gallons));
        assertTrue(text(detail, R.id.client_name).startsWith("Ana Pérez / "));
        assertEquals("Residencia", text(detail, R.id.address));
        // Only the shape of the date is checked (two digits, two digits, four digits), not its
        // value.
        assertTrue(text(detail, R.id.delivery_date).matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(text(detail, R.id.issue_date).matches("\\d\\d-\\d\\d-\\d{4}"));
        TextView status = detail.findViewById(R.id.status);
        assertEquals(detail.getString(R.string.status_delivered), status.getText().toString());
        // The same colour as entry 7 of the status table in OrdersRulesTest.
        assertEquals(Color.parseColor("#142f74"), status.getCurrentTextColor());

        ProgressBar bar = detail.findViewById(R.id.tracking_bar);
        View truck = detail.findViewById(R.id.truck);
        // A delivered order fills the tracking bar to 100.
        assertEquals(100, bar.getProgress());
        // Advances the main looper's clock six seconds, so anything posted in that time, such as
        // the truck's movement, runs to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // At full progress the truck stops with its right edge at the bar's end: a 1000-px bar and
        // a 60-px truck give 940. The 1-px delta allows for rounding.
        assertEquals(bar.getWidth() - truck.getWidth(), truck.getTranslationX(), 1f);
        // Rules out both widths being zero, which would let the previous check pass with the truck
        // never moved.
        assertTrue(truck.getTranslationX() > 0);
    }

    /** Picks the chooser's first supply and returns the order form once its items have loaded. */
    static NewOrderActivity formForFirstSupply(SupplyChooserActivity chooser) {
        RecyclerView supplies = chooser.findViewById(R.id.supplies);
        // Two supplies are expected for the signed-in user; waiting for both ensures the list has
        // loaded before the click.
        TestSupport.waitFor(() -> supplies.getChildCount() == 2);
        // Selects the first supply; next_btn then starts the form with it.
        click(supplies.getChildAt(0));
        click(chooser.findViewById(R.id.next_btn));
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        Spinner items = form.findViewById(R.id.purchase_item);
        // Four entries: position 0 is the hint (choosing it gives the item-required error in
        // OrdersRulesTest) and the others are products, with position 2 the cylinder.
        TestSupport.waitFor(() -> items.getAdapter().getCount() == 4);
        return form;
    }

    @Test
    public void placesANewOrderThatThenShowsInTheList() {
        ActivityController<OrdersActivity> controller = openOrders();
        OrdersActivity orders = controller.get();
        // add_order starts the supply chooser, not the form itself.
        click(orders.findViewById(R.id.add_order));
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The orders screen is paused and stopped as if the next screen covered it, so restarting
        // it later stands in for returning.
        controller.pause().stop();
        NewOrderActivity form = formForFirstSupply(
                Robolectric.buildActivity(SupplyChooserActivity.class, next).setup().get());

        // Position 1 is the first product, past the hint entry.
        select(form.findViewById(R.id.purchase_item), 1);
        // A date two days ahead passes the form's date check.
        pickDate(form, 2);
        // Sent before a quantity is typed, the form stops it.
        click(form.findViewById(R.id.create_order_btn));
        assertEquals(form.getString(R.string.error_purchase_item_quantity), ShadowToast.getTextOfLatestToast());

        type(form, R.id.gallons, "25");
        // The total follows the typed quantity: every total asserted in these tests is 147.6 per
        // gallon, e.g. 25 × 147.6 = 3690.0.
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 3690.0"));
        click(form.findViewById(R.id.create_order_btn));
        // Success is read from the toast, whose text begins with the new order's number.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Pedido #"));

        // The form navigates up to the orders screen (Robolectric leaves that step undone).
        controller.restart().resume();
        TestSupport.waitFor(() -> row(orders, R.string.status_open) != null);
        // The new open order carries the 25 gallons typed above.
        assertEquals("25 galón(es)", ((TextView) row(orders, R.string.status_open).findViewById(R.id.gallons))
                .getText().toString());
    }

    /** The planned order's form, once it has loaded the supply and the total of its 50 gallons. */
    static NewOrderActivity plannedForm(Intent intent) {
        // The Intent carries the planned order in its INTENT_CONFIRM_ORDER extra (read back in
        // OrdersRulesTest), so the form opens filled in from it.
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();
        // 50 × 147.6 = 7380.0; waiting for it ensures the supply and price have loaded before a
        // test edits the form.
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 7380.0"));
        return form;
    }

    /** Sends the form, accepts the summary and returns the dialog with the server's answer. */
    static AlertDialog confirm(NewOrderActivity form) {
        // With valid input the button opens a summary dialog fragment tagged INTENT_CONFIRM_ORDER
        // instead of sending at once.
        click(form.findViewById(R.id.create_order_btn));
        DialogFragment summary = (DialogFragment) form.getSupportFragmentManager()
                .findFragmentByTag(NewOrderActivity.INTENT_CONFIRM_ORDER);
        // Counted before accepting, so the wait below detects the server's answer by the count
        // rising.
        int shown = ShadowDialog.getShownDialogs().size();
        click(summary.getDialog().findViewById(R.id.btn_yes));
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
        // Takes the newest dialog to be the framework AlertDialog holding the answer.
        return (AlertDialog) lastDialog();
    }

    @Test
    public void confirmsAPlannedOrderAndTheListShowsItConfirmed() {
        ActivityController<OrdersActivity> controller = openOrders();
        OrdersActivity orders = controller.get();
        // A planned order's row opens the order form in confirm mode rather than the detail
        // screen.
        click(row(orders, R.string.status_planned));
        Intent next = shadowOf(orders).getNextStartedActivity();
        controller.pause().stop();
        NewOrderActivity form = plannedForm(next);
        // In this mode the send button reads the confirm-order text.
        assertEquals(form.getString(R.string.confirm_order), text(form, R.id.create_order_btn));

        // An emptied quantity stops it.
        type(form, R.id.gallons, "");
        click(form.findViewById(R.id.create_order_btn));
        assertEquals(form.getString(R.string.error_purchase_item_quantity), ShadowToast.getTextOfLatestToast());

        type(form, R.id.gallons, "45");
        // 45 × 147.6 = 6642.0.
        TestSupport.waitFor(() -> text(form, R.id.total).equals("RD$ 6642.0"));
        AlertDialog answer = confirm(form);
        assertTrue(shadowOf(answer).getMessage().toString().contains("confirmado"));
        click(answer.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the success answer finishes the form.
        assertTrue(form.isFinishing());

        controller.restart().resume();
        TestSupport.waitFor(() -> row(orders, R.string.status_confirmed) != null);
        // The confirmed order replaces the planned one, so no planned row remains.
        assertNull(row(orders, R.string.status_planned));
        assertEquals("45 galón(es)", ((TextView) row(orders, R.string.status_confirmed).findViewById(R.id.gallons))
                .getText().toString());
    }

    @Test
    public void tracksAnOrderByItsNumberFromTheDrawer() {
        // The main screen is prepared and started through StartTest's helpers; the drawer position
        // comes from GlobalVar.TRACKING_VIEW.
        StartTest.atChurchill();
        MainActivity main = StartTest.startApp();
        ListView drawer = main.findViewById(R.id.drawer_list);
        shadowOf(drawer).performItemClick(GlobalVar.TRACKING_VIEW);
        shadowOf(Looper.getMainLooper()).idle();
        EditText number = main.findViewById(R.id.search_text);
        View search = main.findViewById(R.id.search_btn);

        click(search);
        // An empty search sets an error on the field instead of querying.
        assertEquals(main.getString(R.string.required_fields), String.valueOf(number.getError()));

        // An unknown number ends in the not-found toast.
        number.setText("999999");
        click(search);
        TestSupport.waitFor(() -> main.getString(R.string.tracking_id_no_found)
                .equals(ShadowToast.getTextOfLatestToast()));

        // 5002: the seeded demo user's in-transit order (data/users.json, data/orders.json).
        number.setText("5002");
        click(search);
        TestSupport.waitFor(() -> text(main, R.id.tracking_no).equals("5002"));
        assertEquals("En Transito", text(main, R.id.tracking_status));
        assertEquals("Av. 27 de Febrero 350, Naco, Santo Domingo", text(main, R.id.destination));
        // The in-transit order shows the progress bar at 50.
        assertEquals(50, ((ProgressBar) main.findViewById(R.id.tracking_progress)).getProgress());

        // Back to home, then tracking again and on to the stations: the action bar's own title
        // that tracking turned on is off again, as MainActivity set it up.
        assertTrue(actionBarTitleShown(main));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(actionBarTitleShown(main));
        shadowOf(drawer).performItemClick(GlobalVar.TRACKING_VIEW);
        shadowOf(Looper.getMainLooper()).idle();
        // Going from tracking straight to stations must also leave the title off.
        shadowOf(drawer).performItemClick(GlobalVar.STATIONS_VIEW);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(actionBarTitleShown(main));
    }

    private static boolean actionBarTitleShown(MainActivity main) {
        // The title counts as shown if either the action bar's title option is on or the toolbar
        // carries a logo.
        return (main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0
                || ((Toolbar) main.findViewById(R.id.toolbar)).getLogo() != null;
    }
}
