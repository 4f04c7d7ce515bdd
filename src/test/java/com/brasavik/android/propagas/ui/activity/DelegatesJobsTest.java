package com.brasavik.android.propagas.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 9: the delegate jobs, run from DelegatesActivity by two accounts on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DelegatesJobsTest {

    static {
        TestSupport.server();
    }

    private static final String AUTHORIZATION_DIALOG = "delegate_authorization_dialog";

    @Test
    public void requestAccessSendsTheClientCodeAndShowsTheServersAnswer() {
        String clientCode = TestSupport.signedInUser().getClientCode();
        TestSupport.signedInUser();
        DelegatesActivity activity = delegates();
        shadowOf(activity).clickMenuItem(R.id.add_delegate);
        AddDelegateDialog dialog = addDialog(activity);

        // Accept with no code: the field says it is required.
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        assertEquals(activity.getString(R.string.error_field_required),
                ((EditText) dialog.getView().findViewById(R.id.client_code)).getError().toString());

        assertEquals("Solicitud de acceso enviada a Ana Pérez", send(dialog, clientCode));
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void pendingRequestIsRejectedOrAuthorisedAndTheDelegateThenSeesTheClientsAccount() {
        User client = TestSupport.signedInUser();
        String delegate = TestSupport.newAccount();
        requestAccess(delegate, client.getClientCode());
        TestSupport.signIn(client.getEmail());
        DelegatesActivity activity = delegates();
        RecyclerView pending = pendingList(activity);
        row(pending, 0).findViewById(R.id.refuse_btn).performClick();
        TestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
        assertEquals("Solicitud de Ana Pérez rechazada", ShadowToast.getTextOfLatestToast());

        requestAccess(delegate, client.getClientCode());
        TestSupport.signIn(client.getEmail());
        activity = delegates();
        RecyclerView again = pendingList(activity);
        row(again, 0).findViewById(R.id.authorize_btn).performClick();
        DelegateAuthorizationDialog dialog = authorizationDialog(activity);
        // Accept before the supplies have arrived: none is selected.
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        assertEquals(activity.getString(R.string.error_supply_selected), ShadowToast.getTextOfLatestToast());

        // The client's second supply is delegated without payments.
        row(dialog.getView().findViewById(R.id.supplies), 1).findViewById(R.id.allowPayment).performClick();
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        TestSupport.waitFor(() -> again.getAdapter().getItemCount() == 0);

        TestSupport.signIn(delegate);
        RecyclerView supplies = Robolectric.setupActivity(SupplyChooserActivity.class).findViewById(R.id.supplies);
        TestSupport.waitFor(() -> supplies.getAdapter().getItemCount() == 4);
        RecyclerView orders = Robolectric.setupActivity(OrdersActivity.class).findViewById(R.id.orders);
        TestSupport.waitFor(() -> orders.getAdapter().getItemCount() == 2 + 3 + 3);
        ListView balances = Robolectric.setupActivity(BalanceDueActivity.class).findViewById(R.id.balances);
        TestSupport.waitFor(() -> balances.getAdapter().getCount() == 2 + 2 + 1);
    }

    @Test
    public void activeDelegateIsSwitchedOffAndOn() {
        delegation(false);
        DelegatesActivity activity = delegates();
        View row = row(activity.findViewById(R.id.delegates), 0);
        assertEquals("2 direcciones", ((TextView) row.findViewById(R.id.directions)).getText().toString());
        ToggleButton toggle = row.findViewById(R.id.activate_btn);
        assertTrue(toggle.isChecked());

        // A row click hands the adapter's own Delegate on, which flips once the server confirms.
        row.performClick();
        Delegate delegate = shadowOf(activity).getNextStartedActivity().getParcelableExtra("delegate");
        toggle.performClick();
        TestSupport.waitFor(() -> !delegate.getActive());
        View reloaded = row(delegates().findViewById(R.id.delegates), 0);
        assertFalse(((ToggleButton) reloaded.findViewById(R.id.activate_btn)).isChecked());

        toggle.performClick();
        TestSupport.waitFor(delegate::getActive);
    }

    @Test
    public void delegateRowOpensTheEditorWhichChangesRightsAndAddsTheMissingSupply() {
        delegation(true);
        DelegatesActivity activity = delegates();
        row(activity.findViewById(R.id.delegates), 0).performClick();
        Intent intent = parcelled(shadowOf(activity).getNextStartedActivity());
        assertEquals(DelegateEditActivity.class.getName(), intent.getComponent().getClassName());
        // The editor gets the delegate through a Parcel, as on a device, active flag and all.
        assertTrue(intent.<Delegate>getParcelableExtra("delegate").getActive());
        ActivityController<DelegateEditActivity> editor = Robolectric.buildActivity(DelegateEditActivity.class, intent).setup();
        RecyclerView first = editor.get().findViewById(R.id.supplies);
        ((Switch) row(first, 0).findViewById(R.id.payment_switch)).setChecked(false);
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Rotated with the dialog open: the recreated dialog still offers only the missing supply,
        // so accepting leaves the first supply's rights as they are.
        editor.get().findViewById(R.id.add_supply_btn).performClick();
        authorizationDialog(editor.get());
        DelegateEditActivity edit = editor.recreate().get();
        RecyclerView supplies = edit.findViewById(R.id.supplies);
        DelegateAuthorizationDialog dialog = authorizationDialog(edit);
        RecyclerView offered = dialog.getView().findViewById(R.id.supplies);
        TestSupport.waitFor(() -> offered.getAdapter().getItemCount() == 1);
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        TestSupport.waitFor(() -> supplies.getAdapter().getItemCount() == 2);

        // Adding again: every supply is the delegate's already, so none is offered.
        edit.findViewById(R.id.add_supply_btn).performClick();
        View none = authorizationDialog(edit).getView();
        TestSupport.waitFor(() -> none.findViewById(R.id.no_supplies_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.accept_btn).getVisibility());

        DelegatesActivity reloaded = delegates();
        row(reloaded.findViewById(R.id.delegates), 0).performClick();
        DelegateEditActivity again = Robolectric.buildActivity(DelegateEditActivity.class,
                shadowOf(reloaded).getNextStartedActivity()).setup().get();
        RecyclerView saved = again.findViewById(R.id.supplies);
        assertEquals(2, saved.getAdapter().getItemCount());
        assertFalse(((Switch) row(saved, 0).findViewById(R.id.payment_switch)).isChecked());
    }

    @Test
    public void activeToggleRefusedOrFailedShowsTheStoredStateAgain() {
        delegation(false);
        DelegatesActivity activity = delegates();
        View row = row(activity.findViewById(R.id.delegates), 0);
        row.performClick();
        Delegate delegate = shadowOf(activity).getNextStartedActivity().getParcelableExtra("delegate");
        ToggleButton toggle = row.findViewById(R.id.activate_btn);

        // The client has removed the delegate meanwhile: the server refuses the change.
        removeDelegate(delegate.getDelegateCode());
        toggle.performClick();
        TestSupport.waitFor(() -> "No existe ese delegado".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(toggle.isChecked());

        // The session has expired: an HTTP error, with no body.
        new UserPrefs(RuntimeEnvironment.getApplication()).registerToken("expired");
        toggle.performClick();
        TestSupport.waitFor(toggle::isChecked);
        assertTrue(delegate.getActive());
    }

    @Test
    public void requestAccessAnsweredAfterARotation() {
        String clientCode = TestSupport.signedInUser().getClientCode();
        TestSupport.signedInUser();
        ActivityController<DelegatesActivity> controller = Robolectric.buildActivity(DelegatesActivity.class).setup();
        controller.get().findViewById(R.id.add_delegate_btn).performClick();
        AddDelegateDialog dialog = addDialog(controller.get());
        ((EditText) dialog.getView().findViewById(R.id.client_code)).setText(clientCode);
        idle();
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        controller.recreate();
        // The answer reaches the detached dialog and is dropped.
        TestSupport.waitFor(() -> !progress.isShowing());
    }

    @Test
    public void refusedRequestsAndAnswers() {
        // An unknown client code: the server's refusal is shown.
        TestSupport.signedInUser();
        DelegatesActivity activity = delegates();
        activity.findViewById(R.id.add_delegate_btn).performClick();
        AddDelegateDialog add = addDialog(activity);
        assertEquals("No existe un cliente con el código 999999", send(add, "999999"));
        assertTrue(add.getDialog().isShowing());

        // Authorising from a list that is out of date: the server refuses and the dialog stays.
        User client = TestSupport.signedInUser();
        requestAccess(TestSupport.newAccount(), client.getClientCode());
        TestSupport.signIn(client.getEmail());
        DelegatesActivity stale = delegates();
        View staleRow = row(pendingList(stale), 0);
        RecyclerView pending = pendingList(delegates());
        row(pending, 0).findViewById(R.id.refuse_btn).performClick();
        TestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);

        staleRow.findViewById(R.id.authorize_btn).performClick();
        DelegateAuthorizationDialog dialog = authorizationDialog(stale);
        row(dialog.getView().findViewById(R.id.supplies), 1);
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No hay ninguna solicitud de ese delegado", message.getText().toString());
        assertTrue(dialog.getDialog().isShowing());
    }

    /** The intent as the started activity gets it on a device: written to a Parcel and read back. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(Delegate.class.getClassLoader());
        return copy;
    }

    /** The signed-in client removes the delegate on the stand-in server, as from another device. */
    private static void removeDelegate(String delegateCode) {
        Request request = new Request.Builder()
                .url(TestSupport.server().baseUrl() + "/api/account/rejectDelegate/" + delegateCode)
                .header("auth_key", new UserPrefs(RuntimeEnvironment.getApplication()).getToken())
                .put(RequestBody.create(MediaType.parse("application/json"), "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static DelegatesActivity delegates() {
        return Robolectric.buildActivity(DelegatesActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView pendingList(DelegatesActivity activity) {
        // Robolectric's TabHost draws no tab views, so the tab is chosen as its click would.
        ((FragmentTabHost) activity.findViewById(R.id.tab_container)).setCurrentTabByTag("pending");
        idle();
        return activity.findViewById(R.id.delegation_requests);
    }

    private static AddDelegateDialog addDialog(DelegatesActivity activity) {
        idle();
        return (AddDelegateDialog) activity.getSupportFragmentManager().findFragmentByTag("add_delegate_dialog");
    }

    /** Types the code into the dialog, accepts, and returns the toast that answers. */
    private static String send(AddDelegateDialog dialog, String clientCode) {
        ((EditText) dialog.getView().findViewById(R.id.client_code)).setText(clientCode);
        int toasts = ShadowToast.shownToastCount();
        // The buttons take a new click only after the main looper has run once.
        idle();
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in as the delegate and asks, through the add button, for access to the client's account. */
    private static void requestAccess(String delegate, String clientCode) {
        TestSupport.signIn(delegate);
        DelegatesActivity activity = delegates();
        activity.findViewById(R.id.add_delegate_btn).performClick();
        send(addDialog(activity), clientCode);
    }

    /**
     * The authorisation dialog just shown by the pending tab or the editor, with its view made at
     * once, before its supplies can arrive.
     */
    private static DelegateAuthorizationDialog authorizationDialog(FragmentActivity activity) {
        Fragment pending = activity.getSupportFragmentManager().findFragmentByTag("pending");
        FragmentManager manager = pending != null
                ? pending.getChildFragmentManager() : activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        return (DelegateAuthorizationDialog) manager.findFragmentByTag(AUTHORIZATION_DIALOG);
    }

    /**
     * A new delegate asks a new client for access and the client authorises it from the pending
     * tab, on the first supply only or on both. The client stays signed in.
     */
    private static void delegation(boolean firstSupplyOnly) {
        User client = TestSupport.signedInUser();
        requestAccess(TestSupport.newAccount(), client.getClientCode());
        TestSupport.signIn(client.getEmail());
        DelegatesActivity activity = delegates();
        RecyclerView pending = pendingList(activity);
        row(pending, 0).findViewById(R.id.authorize_btn).performClick();
        DelegateAuthorizationDialog dialog = authorizationDialog(activity);
        RecyclerView supplies = dialog.getView().findViewById(R.id.supplies);
        if (firstSupplyOnly) {
            row(supplies, 1).findViewById(R.id.allowPayment).performClick();
            row(supplies, 1).findViewById(R.id.allowOrders).performClick();
        } else {
            row(supplies, 1);
        }
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        TestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
    }
}
