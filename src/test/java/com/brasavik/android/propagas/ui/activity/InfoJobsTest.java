/*
 * Robolectric tests for the information screens. MainActivity's home grid options and drawer items
 * open the club page, the survey, email and dial intents, and the institutional links. The legal
 * notice's WebView handles load errors, reloads, mailto, tel and plain links, and the back key.
 * The about, group, configuration and address picker screens are also checked. Started activities
 * are only recorded, so each test reads getNextStartedActivity and, for web pages, builds
 * WebViewActivity from that intent and reads the shadow WebView's last loaded URL. Implementing
 * GlobalVar lets its constants, such as SUERVEY_VIEW, LEGAL_NOTICE and PROPAGAS_PHONE, be used
 * unqualified.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.propagas.app.android.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 12: the club, survey, contact and institutional pages, and the legacy screens.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest implements GlobalVar {

    static {
        TestSupport.server();
    }

    /**
     * JUnit makes a new instance for each test, so this is read again per test. It supplies string
     * resources and the package manager that the dialer test changes.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of StartTest.startApp in the tests that start the app.
        StartTest.atChurchill();
        // ButterKnife blocks clicks until a posted runnable runs; a test that ended right after a
        // click dropped that runnable with its looper, so clicks are allowed again here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible lets reflection write the field whatever its declared access.
        enabled.setAccessible(true);
        // The null target works only because the field is static; on an instance field it would
        // throw a NullPointerException.
        enabled.setBoolean(null, true);
    }

    @Test
    public void homeClubOptionOpensTheClubPage() {
        MainActivity main = StartTest.startApp();
        // Grid position 3 opens WebViewActivity with the club URL and the club title in the
        // toolbar.
        tap(main.findViewById(R.id.grid), 3);

        WebViewActivity web = openWebView(shadowOf(main).getNextStartedActivity());
        assertEquals(mApp.getString(R.string.clubpropagas_website), loadedUrl(web));
        assertEquals(mApp.getString(R.string.club_propagas), text(web, R.id.toolBarTitle));
    }

    @Test
    public void feedbackOpensTheSurveyOrWritesAnEmail() {
        MainActivity main = StartTest.startApp();
        tap(main.findViewById(R.id.grid), 2);
        // Grid position 2 shows the fragment tagged "feedback". Its row 0 opens the survey in
        // WebViewActivity, and the fragment is gone afterwards, as the null lookup checks.
        tap(feedbackList(main), 0);
        WebViewActivity web = openWebView(shadowOf(main).getNextStartedActivity());
        assertEquals(mApp.getString(R.string.survey_website), loadedUrl(web));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("feedback"));

        // The feedback fragment was removed, so it is shown again through the drawer item before
        // row 1 is tapped. The started intent carries the mail intent in EXTRA_INTENT, as a
        // chooser does.
        main.onNavigationDrawerItemSelected(SUERVEY_VIEW);
        tap(feedbackList(main), 1);
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + mApp.getString(R.string.mail_address), email.getDataString());
        assertEquals(mApp.getString(R.string.mail_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void contactWritesOrDialsOnceADialerIsThere() {
        MainActivity main = StartTest.startApp();
        // Grid position 4 switches MainActivity to the contact screen, which the toolbar title
        // confirms.
        tap(main.findViewById(R.id.grid), 4);
        AdapterView<?> options = main.findViewById(R.id.contact_options);
        assertEquals(mApp.getString(R.string.contact_us), text(main, R.id.toolBarTitle));

        // Without a dialer app the phone rows start nothing.
        tap(options, 1);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A dial intent resolves only to an activity whose filter has ACTION_DIAL,
        // CATEGORY_DEFAULT and the tel scheme. Without the DEFAULT category, startActivity's
        // implicit intent would still find nothing.
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        tap(options, 1);
        // Rows 1 and 2 now dial the two numbers: the regular one and the no-cost one.
        assertEquals("tel:" + PROPAGAS_PHONE, shadowOf(main).getNextStartedActivity().getDataString());
        tap(options, 2);
        assertEquals("tel:" + PROPAGAS_PHONE_NO_COST, shadowOf(main).getNextStartedActivity().getDataString());

        tap(options, 0);
        // Row 0 wraps the mail intent the same way as feedback, with a one-element EXTRA_EMAIL
        // array.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{PROPAGAS_EMAIL}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void institutionalInfoOpensEachPage() {
        MainActivity main = StartTest.startApp();
        main.onNavigationDrawerItemSelected(INSTITUTION_INFO);
        // The drawer selection is applied only after the main looper runs, so R.id.links exists
        // only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> links = main.findViewById(R.id.links);

        // The "products and services" header opens nothing.
        tap(links, 3);
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(links, 0);
        assertEquals("https://assets.example/contacts/nosotros.html",
                loadedUrl(openWebView(shadowOf(main).getNextStartedActivity())));
        tap(links, 5);
        assertEquals("http://company.example/gas/servicio_residencial.php",
                loadedUrl(openWebView(shadowOf(main).getNextStartedActivity())));
        // LEGAL_NOTICE is used here as a position in the links list. That row starts
        // LegalNoticeActivity directly instead of WebViewActivity.
        tap(links, LEGAL_NOTICE);
        assertEquals(LegalNoticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Facebook's app is not installed, so its web page opens.
        main.findViewById(R.id.facebook_btn).performClick();
        assertEquals(mApp.getString(R.string.facebook_url), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void legalNoticeShowsTheConditionsAndReloadsAfterAnError() {
        // setupActivity runs the whole create, start and resume sequence, so the conditions page
        // has been requested before the first assertion.
        LegalNoticeActivity legal = Robolectric.setupActivity(LegalNoticeActivity.class);
        WebView webView = legal.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals(mApp.getString(R.string.conditions_website), shadowOf(webView).getLastLoadedUrl());
        assertEquals(mApp.getString(R.string.legal_notices), legal.getSupportActionBar().getTitle());

        // Robolectric's WebView loads nothing, so the client's callbacks are called by hand in
        // device order: the error first, then the finish. Together they leave the error layout
        // visible and the WebView gone.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", loadedUrlOf(webView));
        client.onPageFinished(webView, loadedUrlOf(webView));
        View error = legal.findViewById(R.id.erro_loading_layout);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // The reload button causes exactly one reload and hides the error at once. The WebView
        // reappears only when the next onPageFinished arrives without an error before it.
        legal.findViewById(R.id.reload_webview_btn).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.GONE, error.getVisibility());
        client.onPageFinished(webView, loadedUrlOf(webView));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void legalNoticeMailtoLinkWritesAnEmail() {
        LegalNoticeActivity legal = Robolectric.setupActivity(LegalNoticeActivity.class);
        WebView webView = legal.findViewById(R.id.webview);
        // True means the WebView does not load the mailto link itself. Its query is split into
        // subject and body, and URL decoding turns "Aviso%20legal" into "Aviso legal".
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "mailto:legal@company.example?subject=Aviso%20legal&body=Hola"));

        Intent email = shadowOf(legal).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"legal@company.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Aviso legal", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hola", email.getStringExtra(Intent.EXTRA_TEXT));
        // Following the mailto link also reloads the page once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void legalNoticeBackGoesBackOnePagePerPress() {
        LegalNoticeActivity legal = Robolectric.setupActivity(LegalNoticeActivity.class);
        WebView webView = legal.findViewById(R.id.webview);
        // Robolectric's WebView keeps no history of its own: the start page, then two followed links.
        shadowOf(webView).pushEntryToHistory(mApp.getString(R.string.conditions_website));
        shadowOf(webView).pushEntryToHistory("http://company.example/gas/privacidad.php");
        shadowOf(webView).pushEntryToHistory("http://company.example/gas/cookies.php");

        // The key-down event is consumed, and the key-up completes the press. One goBack after
        // both events shows that only one of the pair moves back.
        assertTrue(legal.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        legal.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // Three entries were pushed, so there is still history behind the current page.
        assertTrue(webView.canGoBack());
    }

    @Test
    public void legalNoticeTelLinkOpensTheDialer() {
        LegalNoticeActivity legal = Robolectric.setupActivity(LegalNoticeActivity.class);
        WebView webView = legal.findViewById(R.id.webview);
        // The tel link is consumed and becomes an ACTION_DIAL intent with the same data, while the
        // WebView stays on the conditions page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:809-555-0100"));

        Intent dial = shadowOf(legal).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:809-555-0100", dial.getDataString());
        assertEquals(mApp.getString(R.string.conditions_website), loadedUrlOf(webView));
    }

    @Test
    public void legalNoticeOtherLinkStaysInThePage() {
        LegalNoticeActivity legal = Robolectric.setupActivity(LegalNoticeActivity.class);
        WebView webView = legal.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "http://company.example/gas/privacidad.php"));

        // Unlike mailto and tel, this link is loaded in the same WebView, and no activity is
        // started.
        assertEquals("http://company.example/gas/privacidad.php", loadedUrlOf(webView));
        assertNull(shadowOf(legal).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutAppActivity about = Robolectric.setupActivity(AboutAppActivity.class);
        assertEquals("1.5.8", text(about, R.id.version_number));
        assertEquals(mApp.getString(R.string.about_app), about.getSupportActionBar().getTitle());
    }

    @Test
    public void groupPageShowsItsTitle() {
        GrupoInfoActivity group = Robolectric.setupActivity(GrupoInfoActivity.class);
        assertEquals(mApp.getString(R.string.grupo_propagas), group.getSupportActionBar().getTitle());
    }

    @Test
    public void configurationEditsTheProfileOrThePassword() {
        User user = TestSupport.signedInUser();
        Activity host = Robolectric.setupActivity(Activity.class);
        // open() starts from a plain host activity. The recorded intent then builds
        // ConfigurationActivity, so the user reaches it only through that intent's extras.
        ConfigurationActivity.open(host, user);
        ConfigurationActivity config = Robolectric.buildActivity(ConfigurationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Ana Pérez", text(config, R.id.profile_name));

        config.findViewById(R.id.profile_edit_btn).performClick();
        Intent edit = shadowOf(config).getNextStartedActivity();
        assertEquals(SignUpEditActivity.class.getName(), edit.getComponent().getClassName());
        // The profile editor receives the whole User as a parcelable under "propagas_user".
        assertEquals(user.getEmail(), ((User) edit.getParcelableExtra("propagas_user")).getEmail());

        // Buttons accept a new click only after the main looper has run once, so the second click
        // waits for this idle.
        shadowOf(Looper.getMainLooper()).idle();
        config.findViewById(R.id.password_edit_btn).performClick();
        Intent password = shadowOf(config).getNextStartedActivity();
        assertEquals(PasswordEditActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(user.getEmail(), password.getStringExtra("user_email"));
    }

    @Test
    public void addressPickerHasUp() {
        AddressPickerActivity picker = Robolectric.setupActivity(AddressPickerActivity.class);
        // This checks the framework action bar, not the support one, by testing the
        // DISPLAY_HOME_AS_UP bit in its display options.
        assertTrue((picker.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    private static void tap(AdapterView<?> list, int position) {
        // A new row from getView, with null as the convertView, is passed together with its
        // position as the id. The idle afterwards lets posted work such as fragment transactions
        // finish before the caller asserts.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdapterView<?> feedbackList(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // Throws a NullPointerException if no fragment tagged "feedback" is attached, which is why
        // the survey test shows it again before its second tap.
        return main.getSupportFragmentManager().findFragmentByTag("feedback").getView().findViewById(R.id.list);
    }

    private static WebViewActivity openWebView(Intent intent) {
        // The target class is checked first, so a wrong intent fails here with a clear assertion
        // rather than later while the activity is built.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loadedUrl(Activity activity) {
        return loadedUrlOf(activity.findViewById(R.id.webview));
    }

    private static String loadedUrlOf(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
