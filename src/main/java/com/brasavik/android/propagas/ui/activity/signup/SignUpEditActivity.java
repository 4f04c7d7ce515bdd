/*
 * Runs a paged wizard that either registers a new account or edits an existing profile, depending
 * on the launch extras. A Google account prefills the personal and contact pages and keeps its id.
 * A user object switches to edit mode, drops the security page and puts the remaining pages in
 * edit mode. No extra gives a blank registration. The injected wizard model owns the pages and
 * their data, while this activity tracks the visible page sequence and step index, swaps one page
 * fragment at a time into the container, and keeps the stepper and bottom buttons in step.
 * Pressing next on the last page saves the model and sends a register or edit request.
 */
package com.brasavik.android.propagas.ui.activity.signup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.EditUserBody;
import com.brasavik.android.propagas.data.remote.vo.SecurityQuestion;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.register.RegisterBody;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.brasavik.android.propagas.ui.activity.base.AbsActivity;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.Populateable;
import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.ContactInfoFragment;
import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.SecurityQuestionsFragment;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetQuestionsLoader;
import com.brasavik.android.propagas.ui.wizard.AbstractWizardModel;
import com.brasavik.android.propagas.ui.wizard.ModelCallbacks;
import com.brasavik.android.propagas.ui.wizard.Page;
import com.brasavik.android.propagas.ui.wizard.PageFragmentCallbacks;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the wizard model for page-tree changes and hands pages to their fragments by key
 * through onGetPage.
 */
public class SignUpEditActivity extends AbsActivity implements PageFragmentCallbacks, ModelCallbacks {

    /**
     * onCreate checks the Google account extra first, so if both extras were present the user
     * extra would be ignored.
     */
    private static final String EXTRA_GOOGLE_ACCOUNT = "google_account";
    private static final String EXTRA_PROPAGAS_USER = "propagas_user";

    /**
     * Bundle key under which the whole wizard model state is saved and restored across recreation.
     */
    private static final String WIZARD_MODEL_STATE_KEY = "wizard";

    /**
     * A provider rather than an instance, so each onCreateLoader call can get a new loader.
     */
    @Inject
    Provider<GetQuestionsLoader> mLoaderProvider;
    @Inject
    AbstractWizardModel mWizardModel;
    @Inject
    AccountService mAccountService;
    @Inject
    ErrorHandler mErrorHandler;

    @BindView(R.id.back_btn)
    Button mPrevButton;
    @BindView(R.id.next_btn)
    Button mNextButton;
    @BindView(R.id.page_stepper)
    StepperIndicator mPageStepper;
    @BindView(R.id.page_container)
    FrameLayout mPageContainer;

    /**
     * The page list comes from the model; onPageTreeChanged replaces it and resets
     * mCurrentPageStep to 0, and goForward and goBack keep the step within 0 to size-1.
     */
    private List<Page> mCurrentPageSequence;
    /**
     * Filled only by a successful loader result; stays null in edit mode and until the questions
     * arrive.
     */
    private List<SecurityQuestion> mSecurityQuestions;
    private int mCurrentPageStep;

    /**
     * Set only from a Google account extra; non-null means a Google registration, which hides the
     * password input and is sent as the Google uid.
     */
    private String mGoogleAccountId;

    /**
     * True only when launched with a user extra; selects edit over register at the end of the
     * wizard and skips the question loader.
     */
    private boolean mEditMode;

    /**
     * The edit or register request in flight and its dialog; onDestroy cancels the one and
     * dismisses the other.
     */
    private Call<TransactionResponse> mCall;
    private ProgressDialog mProgressDialog;

    /**
     * Receives the security questions; on failure only a toast with the loader's message is shown,
     * so mSecurityQuestions stays null.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<SecurityQuestion>,
            Response<List<SecurityQuestion>>>> mQuestionLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<SecurityQuestion>, Response<List<SecurityQuestion>>>>() {
        @Override
        public Loader<AbstractLoader.Result<List<SecurityQuestion>, Response<List<SecurityQuestion>>>> onCreateLoader(
                int id, Bundle args) {
            // LoaderManager reuses an existing loader with the same id instead of calling this
            // again, for example after rotation, so a new loader is built only when none exists.
            return mLoaderProvider.get();
        }

        @Override
        public void onLoadFinished(
                Loader<AbstractLoader.Result<List<SecurityQuestion>, Response<List<SecurityQuestion>>>> loader,
                AbstractLoader.Result<List<SecurityQuestion>, Response<List<SecurityQuestion>>> result) {
            if (result.success) {
                mSecurityQuestions = result.data;
            } else {
                Toast.makeText(SignUpEditActivity.this, result.message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onLoaderReset(
                Loader<AbstractLoader.Result<List<SecurityQuestion>, Response<List<SecurityQuestion>>>> loader) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, where restored page fragments may already reach
        // the model through onGetPage.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up_wizard);
        setToolBar();
        setActionBarTitle("Registrate");
        // Binding must come before onPageTreeChanged and updateBottomBar below, which use the
        // stepper and buttons.
        ButterKnife.bind(this);

        // The extras set the mode and the Google account id on every creation. On recreation the
        // saved wizard data is then loaded over the original account data, so the input is kept.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(EXTRA_GOOGLE_ACCOUNT)) {
                populateDataFromGoogleAccount(extras.getParcelable(EXTRA_GOOGLE_ACCOUNT));
            } else if (extras.containsKey(EXTRA_PROPAGAS_USER)) {
                // The flag is set here so the end of onCreate skips the question loader and
                // goForward later chooses doEdit.
                mEditMode = true;
                populateDataFromPropagasAccount(extras.getParcelable(EXTRA_PROPAGAS_USER));
                setupEditMode();
            }
        }
        if (savedInstanceState != null) {
            mWizardModel.load(savedInstanceState.getBundle(WIZARD_MODEL_STATE_KEY));
        }

        // Calling onPageTreeChanged directly builds the first sequence and shows page 0; later
        // tree changes arrive through the listener and also restart at page 0.
        mWizardModel.registerListener(this);
        onPageTreeChanged();
        updateBottomBar();

        // In edit mode there is no security page, so no questions are fetched.
        if (!mEditMode) {
            getSupportLoaderManager().initLoader(0, Bundle.EMPTY, mQuestionLoaderCallbacks);
        }
    }

    /**
     * Removes the security page by its key and switches the remaining pages to edit mode;
     * onPageTreeChanged, called later in onCreate, picks up the shorter sequence.
     */
    private void setupEditMode() {
        setTitle(R.string.title_profile_edit);
        mWizardModel.removePageByKey("Security Info");
        mWizardModel.setAllPagesOnEditMode();
    }

    private void populateDataFromPropagasAccount(@NonNull User user) {
        // Both pages are cast to Populateable, so the pages under these keys must implement it.
        Populateable personalInfoPop = (Populateable) mWizardModel.findByKey("Personal Info");
        Populateable contactInfoPop = (Populateable) mWizardModel.findByKey("Contact Info");
        personalInfoPop.populateFromUser(user);
        contactInfoPop.populateFromUser(user);
    }

    private void populateDataFromGoogleAccount(GoogleSignInAccount account) {
        Populateable personalInfoPop = (Populateable) mWizardModel.findByKey("Personal Info");
        Populateable contactInfoPop = (Populateable) mWizardModel.findByKey("Contact Info");
        personalInfoPop.populateFromGoogleAccount(account);
        contactInfoPop.populateFromGoogleAccount(account);
        // Keeping the id marks this as a Google registration for isRegisteringWithGoogle and
        // buildRegisterBody.
        mGoogleAccountId = account.getId();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole model, including pages not currently shown, so onCreate can restore all
        // input.
        outState.putBundle(WIZARD_MODEL_STATE_KEY, mWizardModel.save());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops model callbacks to a destroyed activity; cancelling the call makes
        // its onFailure return early.
        mWizardModel.unregisterListener(this);
        if (mCall != null) mCall.cancel();
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous page while one exists and only leaves the screen from page 0.
        if (canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back while a previous page exists; on the first page it falls through to
        // the default handling.
        if (item.getItemId() == android.R.id.home && canGoBack()) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Advances only if the page is optional or completed. Past the last page the step is clamped
     * back and the form is submitted: with 3 pages at step 2, the increment gives 3, which is >=
     * 3, so the step returns to 2 and register or edit runs. A later tap on the same page submits
     * again.
     */
    @OnClick(R.id.next_btn)
    public void goForward() {
        Page page = mCurrentPageSequence.get(mCurrentPageStep);
        if (!page.isRequired() || page.isCompleted()) {
            final int numSteps = mCurrentPageSequence.size();
            if (++mCurrentPageStep >= numSteps) {
                mCurrentPageStep = numSteps - 1;
                if (!mEditMode) {
                    doRegister();
                } else {
                    doEdit();
                }
            } else {
                setCurrentPage(mCurrentPageSequence.get(mCurrentPageStep));
            }
        }
    }

    /**
     * Sends the edited profile. Success only shows the server message and leaves the user on the
     * last page, while an error response goes to the shared error handler.
     */
    private void doEdit() {
        EditUserBody body = buildEditBody();
        // The dialog is indeterminate and not cancelable. The field copy lets onDestroy dismiss
        // it, and the callbacks dismiss the local copy.
        ProgressDialog pd = mProgressDialog = ProgressDialog.show(this, null, getString(R.string.message_loading), true, false);
        mCall = mAccountService.editUser(body);
        mCall.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> resp) {
                pd.dismiss();
                if (resp.isSuccessful()) {
                    TransactionResponse body = resp.body();
                    Toast.makeText(SignUpEditActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    mErrorHandler.handle(SignUpEditActivity.this, resp);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                pd.dismiss();
                // Cancelled by onDestroy: the screen is gone.
                if (call.isCanceled()) return;
                Toast.makeText(SignUpEditActivity.this, R.string.error_generic_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the page bundles from a fresh save of the model under fixed page keys; per Bundle, a
     * missing string key gives null and a missing int key gives 0.
     */
    private EditUserBody buildEditBody() {
        Bundle data = mWizardModel.save();
        Bundle personalInfoBundle =  data.getBundle("Personal Info");
        Bundle contactInfoBundle =  data.getBundle("Contact Info");
        return new EditUserBody()
                .withName(personalInfoBundle.getString("name"))
                .withLastName(personalInfoBundle.getString("last_name"))
                .withHomePhone(contactInfoBundle.getString("home_phone"))
                .withMobilePhone(contactInfoBundle.getString("mobile_phone"))
                .withOfficePhone(contactInfoBundle.getString("office_phone"))
                .withOfficePhoneExt(contactInfoBundle.getString("office_phone_ext"))
                .withEmail(contactInfoBundle.getString("email"))
                .withIdentityNumber(personalInfoBundle.getString("identity_number"))
                .withAddressStreet(contactInfoBundle.getString("address_street"))
                .withAddressSector(contactInfoBundle.getInt("address_sector"))
                .withAddressCity(contactInfoBundle.getInt("address_city"))
                .withAddressNumber(contactInfoBundle.getString("address_number"))
                .withAddressReference(contactInfoBundle.getString("address_reference"));
    }

    /**
     * Works like doEdit, but a successful registration also opens the sign-in screen; this
     * activity is not finished here.
     */
    private void doRegister() {
        RegisterBody body = buildRegisterBody();
        ProgressDialog pd = mProgressDialog = ProgressDialog.show(this, null, getString(R.string.message_loading), true, false);
        mCall = mAccountService.register(body);
        mCall.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> resp) {
                pd.dismiss();
                if (resp.isSuccessful()) {
                    TransactionResponse body = resp.body();
                    Toast.makeText(SignUpEditActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    SignInActivity.start(SignUpEditActivity.this);
                } else {
                    mErrorHandler.handle(SignUpEditActivity.this, resp);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                pd.dismiss();
                // Cancelled by onDestroy: the screen is gone.
                if (call.isCanceled()) return;
                ActivityHelper.showGenericErrorMessage(SignUpEditActivity.this);
            }
        });
    }

    /**
     * Takes the page bundles by position, so the sequence must hold the personal, contact and
     * security pages at indexes 0, 1 and 2. The Google uid is null for a non-Google registration.
     * In a Google registration the password keys are still read here even though the contact page
     * was shown without password input.
     */
    private RegisterBody buildRegisterBody() {
        Bundle data = mWizardModel.save();
        Bundle personalInfoBundle =  data.getBundle(mCurrentPageSequence.get(0).getKey());
        Bundle contactInfoBundle =  data.getBundle(mCurrentPageSequence.get(1).getKey());
        Bundle securityQuestionsBundle =  data.getBundle(mCurrentPageSequence.get(2).getKey());
        return new RegisterBody()
                .withName(personalInfoBundle.getString("name"))
                .withLastName(personalInfoBundle.getString("last_name"))
                .withIdentityNumber(personalInfoBundle.getString("identity_number"))
                .withClientCode(personalInfoBundle.getString("client_code"))
                .withHomePhone(contactInfoBundle.getString("home_phone"))
                .withMobilePhone(contactInfoBundle.getString("mobile_phone"))
                .withOfficePhone(contactInfoBundle.getString("office_phone"))
                .withOfficePhoneExt(contactInfoBundle.getString("office_phone_ext"))
                .withEmail(contactInfoBundle.getString("email"))
                .withPassword(contactInfoBundle.getString("password"))
                .withConfirmPassword(contactInfoBundle.getString("password_confirm"))
                .withAddressStreet(contactInfoBundle.getString("address_street"))
                .withAddressCity(contactInfoBundle.getInt("address_city"))
                .withAddressSector(contactInfoBundle.getInt("address_sector"))
                .withAddressNumber(contactInfoBundle.getString("address_number"))
                .withAddressReference(contactInfoBundle.getString("address_reference"))
                .withQuestionId1(securityQuestionsBundle.getInt("question_1"))
                .withQuestionId2(securityQuestionsBundle.getInt("question_2"))
                .withQuestionId3(securityQuestionsBundle.getInt("question_3"))
                .withQuestionAnswer1(securityQuestionsBundle.getString("answer_1"))
                .withQuestionAnswer2(securityQuestionsBundle.getString("answer_2"))
                .withQuestionAnswer3(securityQuestionsBundle.getString("answer_3"))
                .withGoogleUid(mGoogleAccountId);
    }

    /**
     * Wired to the back button and also called from onBackPressed and the Up item; the guard keeps
     * the step from going below 0.
     */
    @OnClick(R.id.back_btn)
    public void goBack() {
        if (canGoBack()) {
            mCurrentPageStep--;
            setCurrentPage(mCurrentPageSequence.get(mCurrentPageStep));
        }
    }

    /**
     * Reloads the sequence from the model and always restarts at the first page, so a change of
     * the page tree discards the current position.
     */
    @Override
    public void onPageTreeChanged() {
        mCurrentPageSequence = mWizardModel.getCurrentPageSequence();
        mPageStepper.setStepCount(mCurrentPageSequence.size());
        mCurrentPageStep = 0;
        setCurrentPage(mCurrentPageSequence.get(mCurrentPageStep));
    }

    @Override
    public void onPageDataChanged(Page page) {
    }

    /**
     * Builds a new fragment for the page each time, replaces whatever is in the container, then
     * refreshes the buttons. The stepper reads mCurrentPageStep, so callers must update the index
     * first.
     */
    private void setCurrentPage(Page page) {
        mPageStepper.setCurrentStep(mCurrentPageStep);

        Fragment fragment = page.createFragment();
        // Questions are passed when the fragment is created, so a page built before the loader
        // finishes gets null, and later results do not reach a page already shown.
        if (fragment instanceof SecurityQuestionsFragment) {
            ((SecurityQuestionsFragment) fragment).setQuestions(mSecurityQuestions);

        }
        // A Google account supplies the sign-in, so the contact page is built without password
        // input.
        if (fragment instanceof ContactInfoFragment && isRegisteringWithGoogle()) {
            ((ContactInfoFragment) fragment).withPassword(false);
        }
        // commit is asynchronous, so the new page appears after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.page_container, fragment).commit();

        updateBottomBar();
    }

    private boolean isRegisteringWithGoogle() {
        return mGoogleAccountId != null;
    }

    private boolean canGoBack() {
        return mCurrentPageStep > 0;
    }

    /**
     * With 3 pages, step 2 shows the end label and steps 0 and 1 show next; the back button is
     * invisible only on step 0 and still keeps its space in the layout.
     */
    private void updateBottomBar() {
        mNextButton.setText(mCurrentPageStep == mCurrentPageSequence.size() - 1
                ? R.string.end_button
                : R.string.next_button);
        mPrevButton.setVisibility(mCurrentPageStep <= 0 ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Page fragments look up their Page by key through this callback, so their input lands in the
     * model that save and the request builders read.
     */
    @Override
    public Page onGetPage(String key) {
        return mWizardModel.findByKey(key);
    }

    /**
     * Opens a registration prefilled from the Google account.
     */
    public static void start(@NonNull Context context, @NonNull GoogleSignInAccount account) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_GOOGLE_ACCOUNT, account);
        Intent intent = new Intent(context, SignUpEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens a blank registration with no extras, so onCreate neither prefills nor enters edit
     * mode.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, SignUpEditActivity.class));
    }


    /**
     * Opens the wizard in edit mode for an existing user.
     */
    public static void start(@NonNull Context context, @NonNull User user) {
        Intent intent = new Intent(context, SignUpEditActivity.class);
        intent.putExtra(EXTRA_PROPAGAS_USER, user);
        context.startActivity(intent);
    }
}
