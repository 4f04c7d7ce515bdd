/*
 * Drives the account screens end to end under Robolectric. Each test builds real activities, types
 * into their fields, presses their buttons and idles the main looper, then polls with
 * TestSupport.waitFor for replies from the server started in the static block. It then checks
 * toasts, dialogs, stored preferences and User rows. The helper steps at the bottom chain screens:
 * next and rotated build whatever the previous activity started, forResult and receiveResult
 * answer screens opened for a result, and press idles after every click so posted work runs. State
 * shared between tests is the User table and ShadowUpNavigation's static intent, both reset in
 * setUp.
 */
package com.brasavik.android.propagas.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.ListFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.remote.service.AuthService;
import com.brasavik.android.propagas.geo.LocationService;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.brasavik.android.propagas.ui.activity.signup.TermsActivity;
import com.brasavik.android.propagas.ui.widget.ProfilePictureSwitcher;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UserPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.propagas.app.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs (issue 6) as a user runs them, through the real screens and the stand-in
 * server: one test per job, then the rules and error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountJobsTest.ShadowUpNavigation.class)
public class AccountJobsTest {

    static {
        // Runs once when the class loads, before any setUp or test, so every activity built below
        // has a server to call.
        TestSupport.server();
    }

    /**
     * A relative path, so it resolves against the working directory of the test process; only the
     * profile picture test reads it.
     */
    private static final String PICTURE = "stubs/server/data/images/banners/1.png";

    /**
     * Robolectric's application, shared by the DAO, the preference wrappers and the shadow calls
     * that grant permissions and record started services.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /** The database helper outlives a test, and with it the User rows. */
    @Before
    public void setUp() {
        // Tests read the stored user with listAll().get(0), which only means the user this test
        // wrote if the table starts empty.
        new UserDao(mApp).deleteAll();
        // Without this reset, an up navigation recorded by an earlier test would satisfy the
        // assertions on sUpIntent.
        ShadowUpNavigation.sUpIntent = null;
    }

    /**
     * Runs what the last tap posted (ButterKnife ignores every tap until its debounce reset, which
     * it posts to the main looper, has run) and leaves no User row to the next test class.
     */
    @After
    public void tearDown() {
        idle();
        new UserDao(mApp).deleteAll();
    }

    // Jobs

    @Test
    public void signInFromHomeSavesTheUserAndOpensTheProfile() {
        // Creates a fresh account on the server and returns its e-mail; the password is
        // TestSupport.PASSWORD.
        String email = TestSupport.newAccount();
        StartTest.atChurchill();
        MainActivity main = StartTest.startApp();
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, 5, 5);
        // Grid item 5 must start SignInActivity; next fails the test if the started activity is of
        // any other class.
        SignInActivity signIn = next(main, SignInActivity.class);

        // Dropping the '@' makes the address fail the e-mail rule. The password is valid, so the
        // only error expected is on the e-mail field, and no request is sent.
        type(signIn, R.id.email_txt, email.replace("@", ""));
        type(signIn, R.id.password_txt, TestSupport.PASSWORD);
        press(signIn, R.id.sign_in_btn);
        assertEquals(signIn.getString(R.string.error_invalid_email), field(signIn, R.id.email_txt).getError().toString());

        type(signIn, R.id.email_txt, email);
        press(signIn, R.id.sign_in_btn);
        // The activity finishes only after the server's reply arrives, so the test polls for that
        // rather than asserting straight away.
        TestSupport.waitFor(signIn::isFinishing);
        next(signIn, ProfileActivity.class);
        assertTrue(new UserPrefs(mApp).isSessionActive());
        // get(0) is safe here because setUp emptied the table, so the only row is the one the
        // sign-in saved.
        assertEquals(email, new UserDao(mApp).listAll().get(0).getEmail());
    }

    @Test
    public void googleSignInOfAKnownAccountOpensTheProfile() {
        // setupActivity runs create, start and resume, so the activity is ready for clicks.
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        // Backing out of Google's screen does nothing.
        googleResult(signIn, null);
        // googleResult turns a null result into RESULT_CANCELED, and the screen must then start
        // nothing.
        assertNull(shadowOf(signIn).getNextStartedActivity());

        // This account is already registered, so the flow goes straight to the profile instead of
        // the sign-up wizard that unknownGoogleAccountSignsUpWithoutPassword reaches.
        googleResult(signIn, google("demo-google-uid", "demo@propagas.example", "Ana", "Demo"));
        TestSupport.waitFor(signIn::isFinishing);
        next(signIn, ProfileActivity.class);
        assertEquals("demo@propagas.example", new UserDao(mApp).listAll().get(0).getEmail());
    }

    @Test
    public void passwordRecoveryShowsTheServersMessage() {
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        // The address has no domain suffix. It must be carried over to the recovery screen as
        // typed, and the same value then fails the e-mail rule there.
        type(signIn, R.id.email_txt, "demo@propagas");
        press(signIn, R.id.forgot_password_btn);
        PasswordRecoveryActivity recovery = next(signIn, PasswordRecoveryActivity.class);
        EditText email = field(recovery, R.id.email_txt);
        assertEquals("demo@propagas", email.getText().toString());

        press(recovery, R.id.send_btn);
        assertEquals(recovery.getString(R.string.error_invalid_email), email.getError().toString());

        email.setText("demo@propagas.example");
        press(recovery, R.id.send_btn);
        // The dialog appears only when the server answers, so the test polls before reading its
        // message.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Only the start is compared, since the rest of the message is text written by the server.
        assertTrue(dialogMessage().startsWith("Le enviamos a demo@propagas.example"));
    }

    @Test
    public void signUpWizardRegistersTheAccount() {
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        press(signIn, R.id.sign_up_btn);
        TermsActivity terms = next(signIn, TermsActivity.class);
        // The toolbar title confirms that the terms screen built its own layout, not just that the
        // activity started.
        assertEquals(terms.getString(R.string.terms_title), text(terms, R.id.toolBarTitle));
        press(terms, R.id.next_btn);
        // Without the checkbox ticked, next shows a dialog and starts nothing.
        assertEquals(terms.getString(R.string.error_terms_and_condition), dialogMessage());
        assertNull(shadowOf(terms).getNextStartedActivity());

        ((CheckBox) terms.findViewById(R.id.accept_chk)).setChecked(true);
        press(terms, R.id.next_btn);
        SignUpEditActivity wizard = next(terms, SignUpEditActivity.class);
        type(wizard, R.id.signup_name, "Luisa");
        type(wizard, R.id.signup_last_name, "Gómez");
        type(wizard, R.id.signup_identity_number, "001-1234567-8");
        // The first page holds name, last name and identity number; next moves to the contact page
        // only when all three pass.
        press(wizard, R.id.next_btn);

        // nanoTime makes the address new on every run, so the server does not refuse it as an
        // existing account the way signInAndSignUpRulesStopTheNextStep expects.
        String email = "luisa" + System.nanoTime() + "@correo.example";
        type(wizard, R.id.signup_email, email);
        type(wizard, R.id.signup_password, TestSupport.PASSWORD);
        type(wizard, R.id.signup_password_confirm, TestSupport.PASSWORD);
        fillContact(wizard);
        press(wizard, R.id.next_btn);
        // answerQuestions waits until the security questions have loaded from the server before it
        // types the answers.
        answerQuestions(wizard);
        press(wizard, R.id.next_btn);

        // peek leaves the intent queued, so the assertion that follows can still take it with
        // getNextStartedActivity.
        TestSupport.waitFor(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Registro completado. Ya puede iniciar sesión.", ShadowToast.getTextOfLatestToast());
        // The signIn helper clears the local table first, so the user returned here comes from the
        // server, which shows that the registration reached it.
        User user = signIn(email);
        assertEquals("Luisa", user.getName());
        // The sector name comes from the pickSector call inside fillContact, which searched for
        // "naco".
        assertEquals("Naco", user.getAddressSectorName());
    }

    @Test
    public void profileShowsTheUserAndTheMenus() {
        // The picture from the picture host: task/ProfilePictureJobsTest.
        User user = TestSupport.signedInUser();
        // openProfile returns only after the user's name has been filled in, so the text checks
        // that follow do not race the load.
        ProfileActivity profile = openProfile();
        assertEquals(user.getName() + " " + user.getLastName(), text(profile, R.id.profile_username));
        assertEquals(String.format(profile.getString(R.string.profile_client_code_format), user.getClientCode()),
                text(profile, R.id.profile_client_code));

        // The top menu has three rows. Row 0 opens a submenu that hides the picture button, and
        // row 2 opens the five-row configuration menu that shows it.
        assertEquals(3, menu(profile).getCount());
        clickRow(profile, 0);
        assertEquals(View.GONE, profile.findViewById(R.id.update_profile_pic_btn).getVisibility());
        // Up leaves the payments menu for the main one.
        shadowOf(profile).clickMenuItem(android.R.id.home);
        // Idling lets the fragment transaction behind the up click run before the next row is
        // tapped.
        idle();
        clickRow(profile, 2);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.update_profile_pic_btn).getVisibility());
        assertEquals(5, menu(profile).getCount());
    }

    @Test
    public void editProfileKeepsLockedFieldsAndSendsTheChanges() {
        User user = TestSupport.signedInUser();
        // configurationRow opens the configuration menu and taps row 1, which starts the wizard in
        // edit mode for the stored user.
        SignUpEditActivity wizard = next(configurationRow(1), SignUpEditActivity.class);
        // In edit mode the client code and identity number are shown but cannot be changed.
        assertFalse(field(wizard, R.id.signup_client_code).isEnabled());
        assertFalse(field(wizard, R.id.signup_identity_number).isEnabled());

        // An empty last name must keep the wizard on the first page with an error on that field.
        type(wizard, R.id.signup_last_name, "");
        press(wizard, R.id.next_btn);
        assertNotNull(field(wizard, R.id.signup_last_name).getError());
        type(wizard, R.id.signup_last_name, "Pérez Soto");
        press(wizard, R.id.next_btn);

        // On the second page in edit mode the e-mail is locked and the password fields are hidden.
        assertFalse(field(wizard, R.id.signup_email).isEnabled());
        assertEquals(View.GONE, wizard.findViewById(R.id.signup_password).getVisibility());
        type(wizard, R.id.signup_address_street, "Calle El Conde");
        // In edit mode the second page is the last one, so this press sends the update; there is
        // no question page.
        press(wizard, R.id.next_btn);
        TestSupport.waitFor(() -> "Sus datos fueron actualizados".equals(ShadowToast.getTextOfLatestToast()));
        // Signing in again reads the server's copy, which proves the changes were sent and not
        // only kept on the device.
        User edited = signIn(user.getEmail());
        assertEquals("Pérez Soto", edited.getLastName());
        assertEquals("Calle El Conde", edited.getAddressStreet());
        // The locked identity number must come back unchanged.
        assertEquals(user.getIdentityNumber(), edited.getIdentityNumber());
    }

    @Test
    public void changePasswordAfterTheSecurityQuestion() {
        User user = TestSupport.signedInUser();
        // Row 2 of the configuration menu opens the password editor for the signed-in user.
        PasswordEditActivity edit = next(configurationRow(2), PasswordEditActivity.class);
        assertEquals(user.getEmail(), text(edit, R.id.email));

        type(edit, R.id.current_password, TestSupport.PASSWORD);
        type(edit, R.id.new_password, "nueva5678");
        // The confirmation differs from the new password by one character. The mismatch must be
        // caught on the device, so no security question dialog opens.
        type(edit, R.id.new_password_confirm, "nueva567");
        press(edit, R.id.accept_btn);
        assertEquals(edit.getString(R.string.error_password_not_match), field(edit, R.id.new_password_confirm).getError().toString());
        assertNull(questionDialog(edit));

        type(edit, R.id.new_password_confirm, "nueva5678");
        // answer presses accept, waits for the question to load and submits the answer.
        answer(edit, "firulais");
        TestSupport.waitFor(() -> "Su contraseña fue cambiada".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newProfilePictureIsUploadedAndShown() throws IOException {
        User user = TestSupport.signedInUser();
        ProfileActivity profile = openProfile();
        clickRow(profile, 2);
        press(profile, R.id.update_profile_pic_btn);
        // Keeps the exact permissions the screen asked for, so the denial below answers that same
        // request.
        String[] permissions = shadowOf(profile).getLastRequestedPermission().requestedPermissions;
        // Drains whatever the first press queued, so the null check after the denial sees only
        // what the denial itself started.
        forResult(profile);
        // Denied: nothing opens.
        profile.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        // With the permissions granted through the shadow, the next press goes straight to the
        // picker.
        shadowOf(mApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        press(profile, R.id.update_profile_pic_btn);
        ShadowActivity.IntentForResult picker = forResult(profile);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Copies the PNG fixture to external storage so that a content Uri can point at a real
        // file.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/foto.png");
        file.getParentFile().mkdirs();
        Files.copy(Paths.get(PICTURE), file.toPath());
        // getUriForFile builds a content Uri under the app's provider authority for the copied
        // file.
        Uri uri = FileProvider.getUriForFile(profile, "com.propagas.app.android.fileprovider", file);
        // FileProvider's own openFile needs java.io opened to Robolectric; the bytes are the same.
        byte[] png = Files.readAllBytes(file.toPath());
        // Registering the stream makes the content resolver return the fixture's bytes when the
        // screen opens that Uri.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        // Delivers the picker's result as if the user had chosen the copied file.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        ImageView picture = (ImageView) ((ProfilePictureSwitcher) profile.findViewById(R.id.profile_icon)).getCurrentView();
        // The image is set only after the upload completes, so the test polls for a drawable.
        TestSupport.waitFor(() -> picture.getDrawable() != null);
        // The server's copy of the user must now name a PNG picture.
        assertTrue(signIn(user.getEmail()).getProfilePicture().endsWith(".png"));
    }

    @Test
    public void notificationSwitchesSaveAndToggleGeofencing() {
        TestSupport.signedInUser();
        ProfileActivity profile = openProfile();
        clickRow(profile, 2);
        ListView menu = menu(profile);
        // Rows 3 and 4 of the configuration menu carry the switches; building them through the
        // adapter gives views whose listeners write the preferences.
        Switch geofencing = menu.getAdapter().getView(3, null, menu).findViewById(R.id.item_switch);
        Switch push = menu.getAdapter().getView(4, null, menu).findViewById(R.id.item_switch);
        AppPrefs prefs = new AppPrefs(mApp);
        // Geofencing starts switched on for a new session.
        assertTrue(geofencing.isChecked());

        geofencing.setChecked(false);
        assertFalse(prefs.canReceiveGeofencingNotifications());
        geofencing.setChecked(true);
        assertTrue(prefs.canReceiveGeofencingNotifications());
        // Switching geofencing on starts LocationService, and switching it off stops it again.
        assertEquals(LocationService.class.getName(), shadowOf(mApp).getNextStartedService().getComponent().getClassName());
        geofencing.setChecked(false);
        assertEquals(LocationService.class.getName(), shadowOf(mApp).getNextStoppedService().getComponent().getClassName());

        push.setChecked(false);
        // The push switch writes its own preference, independent of geofencing.
        assertFalse(prefs.canReceivePushNotifications());
    }

    @Test
    public void signOutClearsTheSessionAndGoesUpToMain() {
        TestSupport.signedInUser();
        ProfileActivity profile = openProfile();
        // Signing out must end the session, delete the stored user and navigate up to the main
        // screen.
        press(profile, R.id.profile_logout_btn);
        assertFalse(new UserPrefs(mApp).isSessionActive());
        assertTrue(new UserDao(mApp).listAll().isEmpty());
        assertEquals(MainActivity.class.getName(), ShadowUpNavigation.sUpIntent.getComponent().getClassName());
    }

    // Rules and error paths

    @Test
    public void signInAndSignUpRulesStopTheNextStep() {
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        // On an empty form both fields get the required error.
        press(signIn, R.id.sign_in_btn);
        assertEquals(signIn.getString(R.string.error_field_required), field(signIn, R.id.email_txt).getError().toString());
        assertEquals(signIn.getString(R.string.error_field_required), field(signIn, R.id.password_txt).getError().toString());
        idle();
        // After idling, no dialog of any kind has appeared.
        assertNull(ShadowDialog.getLatestDialog());

        // Started with no extras, the wizard runs in sign-up mode with the password fields shown.
        SignUpEditActivity wizard = Robolectric.setupActivity(SignUpEditActivity.class);
        press(wizard, R.id.next_btn);
        assertNotNull(field(wizard, R.id.signup_name).getError());
        type(wizard, R.id.signup_name, "Luisa");
        type(wizard, R.id.signup_last_name, "Gómez");
        type(wizard, R.id.signup_identity_number, "001-1234567-8");
        press(wizard, R.id.next_btn);

        // No phone at all, then a phone outside the 809/829/849 areas.
        press(wizard, R.id.next_btn);
        assertEquals("Debe completar al menos un número de contacto.", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Area code 123 is not one of the accepted ones, so the home phone field gets the invalid
        // phone error.
        type(wizard, R.id.signup_home_phone, "(123) 555-0100");
        press(wizard, R.id.next_btn);
        assertEquals(wizard.getString(R.string.error_invalid_phone), field(wizard, R.id.signup_home_phone).getError().toString());
        type(wizard, R.id.signup_home_phone, "(809) 555-0100");
        type(wizard, R.id.signup_address_street, "Calle El Conde");
        type(wizard, R.id.signup_address_number, "5");
        type(wizard, R.id.signup_email, "demo@propagas.example");
        type(wizard, R.id.signup_password, "clave123");
        // The confirmation differs by its last digit, so the page must stop on that field.
        type(wizard, R.id.signup_password_confirm, "clave124");
        press(wizard, R.id.next_btn);
        assertNotNull(field(wizard, R.id.signup_password_confirm).getError());
        type(wizard, R.id.signup_password_confirm, "clave123");
        press(wizard, R.id.next_btn);
        // A missing sector is reported by a toast rather than a field error.
        assertEquals(wizard.getString(R.string.error_sector_and_city_required), ShadowToast.getTextOfLatestToast());
        pickSector(wizard, "gazcue");
        press(wizard, R.id.next_btn);

        type(wizard, R.id.signup_answer_1, "Firulais");
        // An answer of spaces only counts as empty.
        type(wizard, R.id.signup_answer_2, "   ");
        press(wizard, R.id.next_btn);
        assertNotNull(field(wizard, R.id.signup_answer_2).getError());
        assertNull(shadowOf(wizard).getNextStartedActivity());

        // An e-mail that already has an account: the server's refusal keeps the user on the form.
        type(wizard, R.id.signup_answer_2, "Santiago");
        type(wizard, R.id.signup_answer_3, "Loyola");
        // This address already has an account, so the server refuses the registration and the
        // wizard neither finishes nor starts another screen.
        press(wizard, R.id.next_btn);
        TestSupport.waitFor(() -> "Ya existe una cuenta con el correo demo@propagas.example"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wizard).getNextStartedActivity());
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        type(signIn, R.id.email_txt, "demo@propagas.example");
        // The password is wrong for this account, so the server's message must be shown and no
        // session created.
        type(signIn, R.id.password_txt, "demo12345");
        press(signIn, R.id.sign_in_btn);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Correo o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        assertFalse(new UserPrefs(mApp).isSessionActive());
    }

    @Test
    public void unknownGoogleAccountSignsUpWithoutPassword() {
        // nanoTime makes the Google uid unknown to the server on every run.
        String uid = "g-" + System.nanoTime();
        String email = uid + "@gmail.example";
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        googleResult(signIn, google(uid, email, "Pedro", "Martínez"));
        TestSupport.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // An unknown Google account creates no session; it opens the wizard prefilled from the
        // Google profile.
        assertFalse(new UserPrefs(mApp).isSessionActive());
        SignUpEditActivity wizard = next(signIn, SignUpEditActivity.class);
        assertEquals("Pedro", text(wizard, R.id.signup_name));
        assertEquals("Martínez", text(wizard, R.id.signup_last_name));
        type(wizard, R.id.signup_identity_number, "001-7654321-0");
        press(wizard, R.id.next_btn);

        // The e-mail comes from the Google account, and the password fields are hidden because
        // Google signs the user in.
        assertEquals(email, text(wizard, R.id.signup_email));
        assertEquals(View.GONE, wizard.findViewById(R.id.signup_password).getVisibility());
        fillContact(wizard);
        press(wizard, R.id.next_btn);
        answerQuestions(wizard);
        press(wizard, R.id.next_btn);
        TestSupport.waitFor(() -> shadowOf(wizard).peekNextStartedActivity() != null);

        // After registration the wizard returns to sign-in. The same Google account is now known,
        // so the screen finishes and stores the user.
        SignInActivity again = next(wizard, SignInActivity.class);
        googleResult(again, google(uid, email, "Pedro", "Martínez"));
        TestSupport.waitFor(again::isFinishing);
        assertEquals(email, new UserDao(mApp).listAll().get(0).getEmail());
    }

    @Test
    public void wrongSecurityAnswerOrOldPasswordStopsThePasswordChange() {
        User user = TestSupport.signedInUser();
        PasswordEditActivity edit = next(configurationRow(2), PasswordEditActivity.class);
        type(edit, R.id.current_password, TestSupport.PASSWORD);
        type(edit, R.id.new_password, "nueva5678");
        type(edit, R.id.new_password_confirm, "nueva5678");

        // A wrong answer shows the wrong answer toast and leaves the question dialog open for
        // another try.
        answer(edit, "Rex");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(edit.getString(R.string.error_wrong_answer), ShadowToast.getTextOfLatestToast());
        assertNotNull(questionDialog(edit));

        // The dialog is dismissed so that the next answer call finds the new one opened by accept.
        questionDialog(edit).dismiss();
        // A wrong current password, with the correct answer, must be refused by the server.
        type(edit, R.id.current_password, "olvidada1");
        answer(edit, "Firulais");
        TestSupport.waitFor(() -> "La contraseña actual no es correcta".equals(ShadowToast.getTextOfLatestToast()));
        // The account still signs in, so neither refused attempt changed it.
        assertEquals(user.getId(), signIn(user.getEmail()).getId());
    }

    @Test
    public void expiredSessionShowsTheDialogClearsItAndGoesUpToMain() {
        TestSupport.signedInUser();
        // Replaces the stored token with one the server treats as an expired session.
        new UserPrefs(mApp).registerToken("sesion-caducada");
        SignUpEditActivity wizard = next(configurationRow(1), SignUpEditActivity.class);
        // The first press leaves page one; the second sends the update, which the server refuses.
        press(wizard, R.id.next_btn);
        press(wizard, R.id.next_btn);

        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(wizard.getString(R.string.expired_session_message), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new UserPrefs(mApp).isSessionActive());
        assertEquals(MainActivity.class.getName(), ShadowUpNavigation.sUpIntent.getComponent().getClassName());
    }

    @Test
    public void googleSignInRefusedByTheServerShowsItsMessage() {
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        // A JSON body whose "error" field is the text the screen is expected to show.
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"error\":\"Servicio no disponible\"}");
        // The proxy makes every AuthService call fail with HTTP 503 carrying that body; only this
        // activity instance uses it.
        signIn.mAuthService = (AuthService) Proxy.newProxyInstance(AuthService.class.getClassLoader(),
                new Class<?>[]{AuthService.class}, (proxy, method, args) -> Observable.error(new HttpException(Response.error(503, body))));
        googleResult(signIn, google("g-" + System.nanoTime(), "x@gmail.example", "Pedro", "Martínez"));
        TestSupport.waitFor(() -> "Servicio no disponible".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void profileRotatedDuringTheUserLoadShowsTheUser() {
        User user = TestSupport.signedInUser();
        // The TestScheduler holds all IO work until triggerActions, so the user load is still
        // pending when the activity is recreated.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            // setup then recreate destroys the first instance while its load is still queued; the
            // new instance must still show the user.
            ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup().recreate();
            io.triggerActions();
            idle();
            assertEquals(user.getName() + " " + user.getLastName(), text(controller.get(), R.id.profile_username));
        } finally {
            // Restores the default IO scheduler so later tests run their IO normally.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void profileEditRowsWithoutALoadedUserOpenNothing() {
        // No stored user: the profile's load fails, and the edit rows have no user to open.
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        // Row 2 opens the configuration menu; rows 1 and 2 there are the profile and password
        // editors, and neither may start with no user loaded.
        clickRow(profile, 2);
        clickRow(profile, 1);
        clickRow(profile, 2);
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void securityQuestionThatFailedToLoadLoadsAgainOnValidate() {
        TestSupport.signedInUser();
        PasswordEditActivity edit = next(configurationRow(2), PasswordEditActivity.class);
        UserPrefs prefs = new UserPrefs(mApp);
        // Keeps the valid token so it can be put back once the first question load has failed.
        String token = prefs.getToken();
        prefs.registerToken("sesion-caducada");
        type(edit, R.id.current_password, TestSupport.PASSWORD);
        type(edit, R.id.new_password, "nueva5678");
        type(edit, R.id.new_password_confirm, "nueva5678");
        // Accept asks for the security question, which fails with the expired token and shows the
        // server's message.
        press(edit, R.id.accept_btn);
        TestSupport.waitFor(() -> "Sesión no válida o expirada".equals(ShadowToast.getTextOfLatestToast()));

        // With the valid token back, validating in the dialog whose question failed must load the
        // question again.
        prefs.registerToken(token);
        View dialog = questionDialog(edit).getView();
        ((EditText) dialog.findViewById(R.id.answer)).setText("Firulais");
        dialog.findViewById(R.id.validate_btn).performClick();
        // Waits for the reloaded question and then answers it for real.
        answerShown(edit, "Firulais");
        TestSupport.waitFor(() -> "Su contraseña fue cambiada".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editWizardKeepsEditModeAcrossRotationAndClosesItsDialogWhenDestroyed() {
        TestSupport.signedInUser();
        // The edit wizard is rotated before any page is used, so edit mode must survive the
        // recreation.
        ActivityController<SignUpEditActivity> edit = rotated(configurationRow(1), SignUpEditActivity.class);
        press(edit.get(), R.id.next_btn);
        // Hidden password fields show that the rotated wizard is still in edit mode.
        assertEquals(View.GONE, edit.get().findViewById(R.id.signup_password).getVisibility());
        // The screen destroyed while the last page's request is in flight closes its dialog.
        edit.get().findViewById(R.id.next_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        edit.pause().stop().destroy();
        assertFalse(progress.isShowing());
        // Runs the posted work of this last click while this test is still running.
        idle();
    }

    @Test
    public void googleSignUpKeepsTheGoogleAccountAcrossRotation() {
        String uid = "g-" + System.nanoTime();
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        googleResult(signIn, google(uid, uid + "@gmail.example", "Pedro", "Martínez"));
        TestSupport.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // Rotating the wizard started from a Google result must keep the Google account's data.
        SignUpEditActivity wizard = rotated(signIn, SignUpEditActivity.class).get();
        assertEquals("Pedro", text(wizard, R.id.signup_name));
        type(wizard, R.id.signup_identity_number, "001-7654321-0");
        press(wizard, R.id.next_btn);
        // Hidden password fields show the wizard still knows the user came from Google.
        assertEquals(View.GONE, wizard.findViewById(R.id.signup_password).getVisibility());
    }

    @Test
    public void wizardPagesRebuiltOnTheSameFragmentCheckTheirNewFields() {
        SignUpEditActivity wizard = Robolectric.setupActivity(SignUpEditActivity.class);
        // Each page is rebuilt before use, so the wizard must check the fields of the new view,
        // not those of the destroyed one.
        rebuildPage(wizard);
        type(wizard, R.id.signup_name, "Luisa");
        type(wizard, R.id.signup_last_name, "Gómez");
        type(wizard, R.id.signup_identity_number, "001-1234567-8");
        press(wizard, R.id.next_btn);

        rebuildPage(wizard);
        String email = "luisa" + System.nanoTime() + "@correo.example";
        type(wizard, R.id.signup_email, email);
        type(wizard, R.id.signup_password, TestSupport.PASSWORD);
        type(wizard, R.id.signup_password_confirm, TestSupport.PASSWORD);
        fillContact(wizard);
        press(wizard, R.id.next_btn);

        rebuildPage(wizard);
        answerQuestions(wizard);
        press(wizard, R.id.next_btn);
        TestSupport.waitFor(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    // Steps

    /** Starts the activity that {@code from} started last, and rotates it. */
    private static <T extends Activity> ActivityController<T> rotated(Activity from, Class<T> type) {
        // Takes the queued start, checks its class and builds the activity from the same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // recreate destroys and rebuilds the resumed activity, as a rotation does.
        return Robolectric.buildActivity(type, intent).setup().recreate();
    }

    /** Destroys and rebuilds the view of the wizard's current page on the same fragment. */
    private static void rebuildPage(SignUpEditActivity wizard) {
        // The current page is the fragment in page_container.
        android.support.v4.app.Fragment page = wizard.getSupportFragmentManager().findFragmentById(R.id.page_container);
        // commitNow runs each transaction at once: detach destroys the page's view and attach
        // builds a new one on the same fragment instance.
        wizard.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        wizard.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
    }


    /** Starts the activity that {@code from} started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails the test if nothing was started or a different class was.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last activity started for a result (it is also among the started ones; dropped there). */
    private static ShadowActivity.IntentForResult forResult(Activity activity) {
        // Removes the entry from the plain started list, so later getNextStartedActivity calls do
        // not see this request again.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void idle() {
        // Runs every task currently posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Some ids name a TextInputLayout and others the EditText itself; both come back as the
        // EditText.
        return view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
    }

    private static void type(Activity activity, int id, String text) {
        field(activity, id).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void press(Activity activity, int id) {
        // Idling after the click lets posted work run, such as fragment transactions, dialogs and
        // the debounce reset.
        activity.findViewById(id).performClick();
        idle();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the standard message view of an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent google(String uid, String email, String givenName, String familyName) {
        // Builds an intent holding the extras a GoogleSignInAccount result carries; the uid serves
        // as both id and id token.
        return new Intent().putExtra(GoogleSignInAccount.EXTRA_ID, uid).putExtra(GoogleSignInAccount.EXTRA_ID_TOKEN, uid)
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, email).putExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME, givenName)
                .putExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME, familyName);
    }

    /** Taps google_btn and answers the sign-in stand-in's screen with the result (null: backed out). */
    private static void googleResult(SignInActivity signIn, Intent result) {
        press(signIn, R.id.google_btn);
        ShadowActivity.IntentForResult request = forResult(signIn);
        // A null result stands for backing out and is sent as RESULT_CANCELED.
        shadowOf(signIn).receiveResult(request.intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    /** A phone, the address and a sector chosen in SectorPickerActivity. */
    private static void fillContact(SignUpEditActivity wizard) {
        // Area code 829 is one of the accepted ones.
        type(wizard, R.id.signup_mobile_phone, "(829) 555-0177");
        type(wizard, R.id.signup_address_street, "Calle Padre Billini");
        type(wizard, R.id.signup_address_number, "5");
        pickSector(wizard, "naco");
        // The sector button shows the sector and its city on two lines once a sector is chosen.
        assertEquals("Naco\nSanto Domingo de Guzmán", text(wizard, R.id.signup_sector_btn));
    }

    private static void pickSector(SignUpEditActivity wizard, String query) {
        press(wizard, R.id.signup_sector_btn);
        ShadowActivity.IntentForResult request = forResult(wizard);
        // The picker is built from the wizard's request intent, so its result matches the request.
        SectorPickerActivity picker = Robolectric.buildActivity(SectorPickerActivity.class, request.intent).setup().get();
        ((SearchView) picker.findViewById(R.id.search)).setQuery(query, true);
        RecyclerView results = picker.findViewById(R.id.results);
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no child views until it is measured and laid out; 480 by 800 is
        // just large enough to hold the first row.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        // Taps the first result, which must set the result and finish the picker.
        results.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the wizard, as the framework would.
        shadowOf(wizard).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static void answerQuestions(SignUpEditActivity wizard) {
        // The questions load from the server, so the test waits until the first one has text.
        TestSupport.waitFor(() -> text(wizard, R.id.signup_question_1).length() > 0);
        assertEquals("¿Cuál es el nombre de su primera mascota?", text(wizard, R.id.signup_question_1));
        type(wizard, R.id.signup_answer_1, "Firulais");
        type(wizard, R.id.signup_answer_2, "Santiago");
        type(wizard, R.id.signup_answer_3, "Loyola");
    }

    private ProfileActivity openProfile() {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        // The name is filled in only after the user loads, so the test waits for it before
        // returning.
        TestSupport.waitFor(() -> text(profile, R.id.profile_username).length() > 0);
        return profile;
    }

    /** Taps the row of the profile's configuration menu. */
    private ProfileActivity configurationRow(int position) {
        ProfileActivity profile = openProfile();
        clickRow(profile, 2);
        // Row 2 of the top menu opens the configuration menu, and the given position is then
        // tapped inside it.
        clickRow(profile, position);
        return profile;
    }

    private static ListView menu(ProfileActivity profile) {
        // Idling first lets any pending menu fragment transaction finish, so the list found is the
        // current one.
        idle();
        return ((ListFragment) profile.getSupportFragmentManager().findFragmentById(R.id.profile_menu_container)).getListView();
    }

    private static void clickRow(ProfileActivity profile, int position) {
        // A null view is enough, because the menu's click handling only uses the position.
        menu(profile).performItemClick(null, position, position);
        idle();
    }

    private static DialogFragment questionDialog(PasswordEditActivity edit) {
        idle();
        for (android.support.v4.app.Fragment fragment : edit.getSupportFragmentManager().getFragments()) {
            // Returns the first added DialogFragment, or null when no dialog is on screen.
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Taps accept, waits for the security question and answers it. */
    private static void answer(PasswordEditActivity edit, String answer) {
        press(edit, R.id.accept_btn);
        answerShown(edit, answer);
    }

    /** Waits for the question of the dialog on screen and answers it. */
    private static void answerShown(PasswordEditActivity edit, String answer) {
        View dialog = questionDialog(edit).getView();
        // The question text arrives from the server, so the test waits for it before answering.
        TestSupport.waitFor(() -> ((TextView) dialog.findViewById(R.id.question)).length() > 0);
        ((EditText) dialog.findViewById(R.id.answer)).setText(answer);
        dialog.findViewById(R.id.validate_btn).performClick();
    }

    /** Signs in on the stand-in server as the app does, after clearing the stored user. */
    private User signIn(String email) {
        // Clearing first makes the returned user the server's copy rather than a row left from the
        // test.
        new UserDao(mApp).deleteAll();
        return TestSupport.signIn(email);
    }

    /**
     * Keeps where Activity.navigateUpTo went, which Robolectric does not record. Static, as the
     * ActivityClient may come from an earlier test run without this shadow.
     */
    @Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class ShadowUpNavigation {
        /**
         * Static because the shadowed method is static; setUp resets it before each test.
         */
        static Intent sUpIntent;

        @Implementation
        protected static boolean navigateUpTo(IBinder token, Intent upIntent, String resolvedType, int resultCode, Intent resultData) {
            sUpIntent = upIntent;
            // Returning true reports the navigation as done without starting anything.
            return true;
        }
    }
}
