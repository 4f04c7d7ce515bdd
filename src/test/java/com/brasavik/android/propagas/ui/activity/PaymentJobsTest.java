/*
 * Robolectric tests that drive the balance-due screen, its payment dialog and the credit-cards
 * screen against the test server from TestSupport.server(), which the helpers also call directly
 * through api(). Each test starts signed in, seeds server data with addCard or
 * delegateOfANewClient when it needs to, then builds an activity. Replies arrive asynchronously,
 * so each test waits with TestSupport.waitFor before it checks list rows, dialogs and toasts.
 * Helpers idle the main looper after taps so that posted fragment and dialog work has run before
 * the next lookup. The token stored in UserPrefs decides whose account every app call and token()
 * call uses, so the order of sign-ins matters.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.remote.vo.DueBalance;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;
import com.brasavik.android.propagas.util.NumberUtil;
import com.brasavik.android.propagas.util.UserPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.propagas.app.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 8: the balance due, paying a balance with a saved card, and the credit cards screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    static {
        // Runs when the class loads, so the server is reachable before any activity in any test is
        // built.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        // Signing in stores a fresh user's token; token() and every screen built later use it.
        TestSupport.signedInUser();
    }

    @Test
    public void paymentsMenuShowsOwnAndDelegatedBalancesUnderTheirHeaders() {
        // This must come before the screen is built: it signs in twice and leaves the second
        // account, the delegate, signed in, so the screen loads that account's balances.
        String client = delegateOfANewClient();
        // Built from the intent the payments menu's first row starts, not a bare one, so the menu
        // path to this screen is exercised too.
        BalanceDueActivity screen = Robolectric.buildActivity(BalanceDueActivity.class, fromPaymentsMenu(0)).setup().get();
        ListView list = balances(screen);

        // Five rows are expected: own header, two own balances at 1 and 2, delegates header at 3,
        // and one delegated balance at 4.
        assertEquals(5, list.getCount());
        assertEquals(screen.getString(R.string.my_balances), list.getItemAtPosition(0));
        DueBalance own = (DueBalance) list.getItemAtPosition(1);
        assertTrue(own.getBalance() > 0);
        // The row is inflated through the list's adapter, so this checks the formatted price text
        // the screen would draw.
        assertEquals("Balance : " + NumberUtil.asPrice(own.getBalance()), text(row(list, 1), R.id.total_due));
        assertTrue(list.getItemAtPosition(2) instanceof DueBalance);
        assertEquals(screen.getString(R.string.my_delegates_balances), list.getItemAtPosition(3));
        // The delegated balance belongs to the client who authorised payments in
        // delegateOfANewClient.
        assertEquals(client, ((DueBalance) list.getItemAtPosition(4)).getClientCode());
    }

    @Test
    public void payingWithASavedCardLowersTheBalance() {
        // The card is added on the server before the screen opens, so the payment dialog's card
        // spinner can list it.
        addCard("4111111111111111");
        BalanceDueActivity screen = Robolectric.buildActivity(BalanceDueActivity.class).setup().get();
        ListView list = balances(screen);
        // The first own balance before paying is the baseline for the expected drop of 100.
        double before = ((DueBalance) list.getItemAtPosition(1)).getBalance();
        CreatePaymentDialog dialog = openPayment(screen, list);
        EditText amount = dialog.getView().findViewById(R.id.current_balance);
        // The dialog pre-fills the amount with the full balance, formatted by String.valueOf on
        // the double.
        assertEquals(String.valueOf(before), amount.getText().toString());

        amount.setText("100");
        pay(dialog);
        // The spinner is still at position 0, which the refusal shows is not a card, so paying
        // only raises a toast.
        assertEquals(screen.getString(R.string.error_need_select_a_card), ShadowToast.getTextOfLatestToast());

        ((Spinner) dialog.getView().findViewById(R.id.card_spinner)).setSelection(1);
        // Position 1 is the first saved card; openPayment already waited until the spinner held
        // more than one entry.
        pay(dialog);
        // The payment reply is asynchronous, so the test waits until the confirmation AlertDialog
        // is the latest dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(done.getWindow().getDecorView(), android.R.id.message).startsWith("Pago aplicado"));
        // Confirming closes the flow; the list is expected to refresh afterwards.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A tolerance of half a cent avoids exact double comparison; for example, a balance of
        // 1500.0 must settle within 0.005 of 1400.0.
        TestSupport.waitFor(() -> Math.abs(((DueBalance) list.getItemAtPosition(1)).getBalance() - (before - 100)) < 0.005);
        // After confirmation the payment dialog fragment is no longer attached under its tag.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("create_payment_dialog"));
    }

    @Test
    public void cardsAreAddedAndDeletedAndTheListFollows() {
        // The second payments menu row opens this screen.
        CreditCardsActivity screen = Robolectric.buildActivity(CreditCardsActivity.class, fromPaymentsMenu(1)).setup().get();
        ListView list = screen.findViewById(R.id.credit_cards);
        // Waiting for the progress bar to hide makes the count of 0 mean no cards rather than
        // still loading.
        TestSupport.waitFor(() -> screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(0, list.getCount());

        // Month 13 is out of range, so the form's own check sets an error on the month field.
        AlertDialog form = openCardForm(screen, "4111111111111111", "13");
        EditText month = form.findViewById(R.id.new_card_expire_month);
        assertEquals(screen.getString(R.string.cards_error_month), String.valueOf(month.getError()));
        month.setText("12");
        // With a valid month, pressing save again sends the card, and the list grows to one row.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> list.getCount() == 1);
        assertFalse(form.isShowing());
        // Only the last four digits are shown, after three masked groups; the type is derived from
        // the number.
        assertEquals("**** **** **** 1111", text(row(list, 0), R.id.card_number));
        assertEquals("VISA", text(row(list, 0), R.id.card_type));

        // Tapping the row opens a confirmation dialog; pressing its positive button on the next
        // line deletes the card.
        row(list, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> list.getCount() == 0);
        // The deletion toast quotes the masked number.
        assertEquals("Tarjeta **** **** **** 1111 eliminada", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 0 passes the dialog's own check (amount < 0, above the balance or not a number); the server
     * refuses it.
     */
    @Test
    public void amountRule() {
        // A different card number from the other tests, still added through the server before the
        // screen opens.
        addCard("5500000000000004");
        BalanceDueActivity screen = Robolectric.buildActivity(BalanceDueActivity.class).setup().get();
        ListView list = balances(screen);
        DueBalance due = (DueBalance) list.getItemAtPosition(1);
        CreatePaymentDialog dialog = openPayment(screen, list);
        ((Spinner) dialog.getView().findViewById(R.id.card_spinner)).setSelection(1);
        EditText amount = dialog.getView().findViewById(R.id.current_balance);
        // The expected error embeds the balance as Double.toString gives it, so it matches the
        // text the dialog formats.
        String refused = screen.getString(R.string.error_amount_less_than_0_or_more_than_balance,
                Double.toString(due.getBalance()));

        // The three inputs are refused by the dialog itself: a negative amount, a text that is not
        // a number, and one cent above the balance.
        for (String wrong : new String[]{"-1", ".", String.valueOf(due.getBalance() + 0.01)}) {
            amount.setText(wrong);
            pay(dialog);
            assertEquals(refused, String.valueOf(amount.getError()));
            // The payment dialog is still the latest dialog, which shows that no confirmation or
            // other dialog opened.
            assertSame(dialog.getDialog(), ShadowDialog.getLatestDialog());
        }

        amount.setText("0");
        pay(dialog);
        // Zero gets past the dialog's check, so the refusal comes back from the server as a toast;
        // the test waits for it.
        TestSupport.waitFor(() -> "El monto debe ser mayor que cero".equals(ShadowToast.getTextOfLatestToast()));
        // A server refusal leaves the dialog open for another try.
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void errorPathWithoutAConnection() {
        // No connection (before the app builds its Retrofit): the card list shows the generic error.
        String api = System.getProperty("propagas.api.url");
        // Setting this before the screen is built makes the app's requests fail, which gives the
        // no-connection path.
        System.setProperty("propagas.api.url", "http://127.0.0.1:9/api/");
        try {
            // Only setup is needed; the failed card load shows the generic error as a toast.
            Robolectric.buildActivity(CreditCardsActivity.class).setup();
            TestSupport.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.error_generic_message)
                    .equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The property is restored in finally so that later tests reach the server again even
            // if the wait fails.
            System.setProperty("propagas.api.url", api);
        }
    }

    @Test
    public void errorPaths() {
        // The server refuses a short card number; the form stays open.
        CreditCardsActivity cards = Robolectric.buildActivity(CreditCardsActivity.class).setup().get();
        // A four-digit number passes the form's checks but is refused by the server.
        AlertDialog form = openCardForm(cards, "4111", "1");
        TestSupport.waitFor(() -> "El número de tarjeta no es válido".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isShowing());
        // The refused card never reaches the list.
        assertEquals(0, ((ListView) cards.findViewById(R.id.credit_cards)).getCount());

        // An unknown token: both lists end in the expired session dialog.
        new UserPrefs(RuntimeEnvironment.getApplication()).registerToken("expired");
        // Both screens get the same unknown token and must each end in the expired-session dialog.
        for (Class<? extends Activity> cls : new Class[]{BalanceDueActivity.class, CreditCardsActivity.class}) {
            // The latest dialog is kept so the wait can tell when a new one appears.
            Dialog before = ShadowDialog.getLatestDialog();
            Robolectric.buildActivity(cls).setup();
            // The wait compares by identity, so it ends only when a different dialog has been
            // shown.
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
            assertEquals(cards.getString(R.string.expired_session_message),
                    text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        }
    }

    /** Profile → Pagos → the payments menu row; returns the intent the row starts. */
    private static Intent fromPaymentsMenu(int row) {
        // Reaches the payments menu the way a user does: profile screen, home menu row 0, then the
        // payment menu row.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile, "home", 0);
        tap(profile, "payment", row);
        // Returns null if the tap started no activity.
        return shadowOf(profile).getNextStartedActivity();
    }

    private static void tap(ProfileActivity profile, String tag, int position) {
        // Idling first commits fragment transactions from earlier taps, so the tag lookup finds
        // the fragment that is showing.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((ListFragment) profile.getSupportFragmentManager().findFragmentByTag(tag)).getListView();
        // No row view is passed; the position doubles as the item id.
        menu.performItemClick(null, position, position);
    }

    private static ListView balances(BalanceDueActivity screen) {
        ListView list = screen.findViewById(R.id.balances);
        // The adapter fills once the balances reply arrives, so callers only get the list after it
        // has rows.
        TestSupport.waitFor(() -> list.getCount() > 0);
        return list;
    }

    /** The row the list's own adapter makes for a position. */
    private static View row(ListView list, int position) {
        // With no view to recycle, the adapter inflates a fresh row, so taps on it run that row's
        // own listeners.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static CreatePaymentDialog openPayment(BalanceDueActivity screen, ListView list) {
        // Position 1 is the first own balance, just below the header at 0.
        row(list, 1).findViewById(R.id.pay_btn).performClick();
        // Idling commits the dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CreatePaymentDialog dialog = (CreatePaymentDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("create_payment_dialog");
        Spinner cards = dialog.getView().findViewById(R.id.card_spinner);
        // More than one entry means the saved cards have loaded beside the entry at position 0.
        TestSupport.waitFor(() -> cards.getCount() > 1);
        return dialog;
    }

    /** Idles after the tap too, so the button's debouncing is over whatever the test checks next. */
    private static void pay(CreatePaymentDialog dialog) {
        dialog.getView().findViewById(R.id.pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the new card form, fills it (cvv 123, year 2030) and presses save. */
    private static AlertDialog openCardForm(CreditCardsActivity screen, String number, String month) {
        screen.findViewById(R.id.add_card_btn).performClick();
        // Clicking add shows the form at once, so it is the latest dialog.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling before the fields are looked up lets the dialog's pending work run first.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.new_card_number)).setText(number);
        ((EditText) form.findViewById(R.id.new_card_expire_month)).setText(month);
        ((EditText) form.findViewById(R.id.new_card_expire_year)).setText("2030");
        ((EditText) form.findViewById(R.id.new_card_cvv)).setText("123");
        // The positive button saves; the caller checks whether the form stays open.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return form;
    }

    /** Adds a card for the signed-in user straight on the stand-in server. */
    private static void addCard(String number) {
        // Posts with a fixed expiry and cvv, using the token of whichever user is signed in at
        // that moment.
        api("POST", "payment/createCreditCard", "{\"card_number\":\"" + number
                + "\",\"expire_month\":\"12\",\"expire_year\":\"2030\",\"cvv\":123}", token());
    }

    /**
     * Signs in a new account that a new client lets pay the client's first supply; returns the
     * client's code.
     */
    private static String delegateOfANewClient() {
        // The first account becomes the client; its token is saved now because the next sign-in
        // replaces the stored one.
        User client = TestSupport.signedInUser();
        String clientToken = token();
        // The second account becomes the delegate and stays signed in when this method returns.
        TestSupport.signedInUser();
        // The delegate asks for access by the client's code, using the delegate's own token.
        api("POST", "account/requestAccess", "{\"client_code\":\"" + client.getClientCode() + "\"}", token());
        // The client reads its pending delegations; a new client has only this request, so it is
        // taken at index 0.
        String delegate = api("GET", "account/pendingDelegations", null, clientToken).getAsJsonArray()
                .get(0).getAsJsonObject().get("delegate_code").getAsString();
        // The client's first own supply is the one the delegate is allowed to pay.
        String supply = api("GET", "account/supplies", null, clientToken).getAsJsonObject().getAsJsonArray("own")
                .get(0).getAsJsonObject().get("code").getAsString();
        // Authorises payments but not orders for that supply, so the delegated balance appears on
        // the payments screen.
        api("PUT", "account/authorizeDelegate/" + delegate, "[{\"supply_code\":\"" + supply
                + "\",\"authorize\":true,\"allow_payments\":true,\"allow_orders\":false}]", clientToken);
        return client.getClientCode();
    }

    private static String token() {
        // Whatever token the most recent sign-in stored.
        return new UserPrefs(RuntimeEnvironment.getApplication()).getToken();
    }

    private static JsonElement api(String method, String path, String json, String token) {
        // The token goes in the auth_key header; a null json sends no body, as a GET needs.
        Request request = new Request.Builder().url(TestSupport.server().baseUrl() + "/api/" + path)
                .header("auth_key", token)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is parsed whatever the status, so a server refusal is returned as JSON
            // rather than thrown.
            return new JsonParser().parse(response.body().string());
        } catch (IOException e) {
            // An I/O failure fails the test as an AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
