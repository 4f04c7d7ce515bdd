/*
 * Signs a user in with email and password or with a Google account, then stores the session and
 * opens the profile screen. Both paths run the same reactive chain: an auth key from the auth
 * service is saved in UserPrefs, the profile is fetched, the device is registered for push, and
 * the profile is turned into a User and saved in the repository. The mLoading flag, set by
 * showProgress and cleared by hideProgress, blocks a second sign-in while one runs, and any
 * failure clears the stored preferences.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.AuthService;
import com.brasavik.android.propagas.data.remote.service.PushService;
import com.brasavik.android.propagas.data.remote.vo.AuthBody;
import com.brasavik.android.propagas.data.remote.vo.Error;
import com.brasavik.android.propagas.data.remote.vo.GoogleAuthBody;
import com.brasavik.android.propagas.data.remote.vo.GoogleAuthResponse;
import com.brasavik.android.propagas.data.remote.vo.Profile;
import com.brasavik.android.propagas.data.remote.vo.PropagasAuthResponse;
import com.brasavik.android.propagas.data.remote.vo.UpdateTokenBody;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.base.AbsActivity;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.brasavik.android.propagas.ui.activity.signup.TermsActivity;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SignInActivity extends AbsActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Ties the Google sign-in result back to onActivityResult; results with other request codes
     * are not handled here.
     */
    private static final int RC_GOOGLE_SIGN_IN = 100;

    @BindView(R.id.email_txt) EditText mEmailTxt;
    @BindView(R.id.password_txt) EditText mPasswordTxt;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.sign_in_btn) Button mSignInButton;

    @Inject AuthService mAuthService;
    @Inject AccountService mAccountService;
    @Inject UserPrefs mUserPrefs;
    @Inject AwesomeValidation mValidation;
    @Inject Lazy<GoogleApiClient> mLazyGoogleApiClient;
    @Inject UserRepository mUserRepository;
    @Inject PushService mPushService;

    /**
     * True from the moment a chain is subscribed until it ends by success, error or disposal.
     */
    private boolean mLoading = false;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so every @Inject field is set before later steps here use them,
        // such as setupValidationRules using mValidation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setToolBar();
        setActionBarTitle("Iniciar Sesi\u00f3n");
        // Binding must follow setContentView because it looks the views up in the window's
        // content.
        ButterKnife.bind(this);
        setupValidationRules();
        // Calling get on the Lazy creates the client here on first use, and later calls return the
        // same instance.
        mGoogleApiClient = mLazyGoogleApiClient.get();
    }

    @Override
    protected void showProgress() {
        super.showProgress();
        mLoading = true;
    }

    @Override
    protected void hideProgress() {
        super.hideProgress();
        mLoading = false;
    }

    /**
     * The email must be non-blank and match the platform email pattern, while the password only
     * has to be non-blank. validate() checks these rules in signInWithPropagasAccount before any
     * request is sent.
     */
    private void setupValidationRules() {
        // Non-empty check: at least one non-whitespace character
        mValidation.addValidation(this, R.id.email_txt, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.error_field_required);
        mValidation.addValidation(this, R.id.email_txt, Patterns.EMAIL_ADDRESS, R.string.error_invalid_email);
        mValidation.addValidation(this, R.id.password_txt, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.error_field_required);
    }

    @OnClick(R.id.google_btn)
    public void signInWithGoogle() {
        // Ignored while a chain is running, so a second tap cannot start a parallel sign-in.
        if (!mLoading)
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        }
    }

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        // A failed or cancelled Google sign-in does nothing and shows no message.
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();

            // Exchanges the Google ID token for the app's auth key and stores it before the
            // profile request starts, then registers push and saves the User. Work after
            // subscribeOn runs on the io scheduler, and results come back on the main thread.
            // showProgress runs on subscription, and doFinally calls hideProgress after success,
            // error or disposal, so mLoading is cleared in every case. bindToLifecycle ties the
            // chain to the activity's lifecycle.
            mAuthService.authenticateWithGoogle(
                    new GoogleAuthBody().withToken(account.getIdToken()))
                    .compose(bindToLifecycle())
                    .map(GoogleAuthResponse::getAuthKey)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(mUserPrefs::registerToken)
                    .flatMap(s -> mAccountService.fetchProfile())
                    .doOnNext(this::registerUserWithPush)
                    .map(User::from)
                    .flatMap(mUserRepository::saveUser)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(___ -> showProgress())
                    .doFinally(this::hideProgress)
                    .subscribe(___ -> goToProfileScreen(), e -> {
                        // Clearing UserPrefs on any failure removes a key that an earlier step of
                        // the chain may already have stored.
                        mUserPrefs.clear();
                        if (e instanceof HttpException) {
                            int statusCode = ((HttpException) e).response().code();
                            // Unknown Google account: continue with sign-up. Any other code
                            // shows the server's message.
                            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                SignUpEditActivity.start(SignInActivity.this, account);
                            } else {
                                handleApiError(e);
                            }
                        } else {
                            handleUnknownError(e);
                        }
                    });
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @OnClick(R.id.sign_in_btn)
    public void signInWithPropagasAccount() {
        // Nothing is sent while a chain is running or while any validation rule fails.
        if (!mLoading && mValidation.validate()) {
            String email = mEmailTxt.getText().toString().trim();
            String password = mPasswordTxt.getText().toString().trim();
            // Runs the same chain as the Google path but starts from email and password, and it
            // has no sign-up fallback on errors.
            mAuthService.authenticate(new AuthBody().withEmail(email).withPassword(password))
                    .compose(bindToLifecycle())
                    .map(PropagasAuthResponse::getAuthKey)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(mUserPrefs::registerToken)
                    .flatMap(s -> mAccountService.fetchProfile())
                    .doOnNext(this::registerUserWithPush)
                    .map(User::from)
                    .flatMap(mUserRepository::saveUser)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(___ -> showProgress())
                    .doFinally(this::hideProgress)
                    .subscribe(___ -> goToProfileScreen(), e -> {
                        mUserPrefs.clear();
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            // For any HTTP status, the error body is parsed into Error and its
                            // message is shown.
                            showMessage(Error.from(error.response().errorBody()).getError());
                        } else {
                            handleUnknownError(e);
                        }
                    });
        }
    }

    /**
     * Creates an SNS platform endpoint for this device's Firebase token using Cognito credentials,
     * then sends the endpoint, user id and token to the push service. The endpoint call blocks and
     * runs on whatever thread the profile arrives on. An exception it throws fails the whole
     * sign-in chain, because doOnNext passes it on as an error.
     */
    private void registerUserWithPush(Profile account) {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(), getString(R.string.aws_cognito_identity_pool), Regions.US_EAST_1);
        AmazonSNSClient client = new AmazonSNSClient(credentialsProvider);
        client.setRegion(Region.getRegion(Regions.US_EAST_1));

        String platformArn = getString(R.string.aws_platform_application_arn);
        CreatePlatformEndpointRequest createPlatformEndpointRequest = new CreatePlatformEndpointRequest();
        createPlatformEndpointRequest.setToken(FirebaseInstanceId.getInstance().getToken());
        createPlatformEndpointRequest.setPlatformApplicationArn(platformArn);
        CreatePlatformEndpointResult createPlatformEndpointResponse = client.createPlatformEndpoint(createPlatformEndpointRequest);

        UpdateTokenBody updateTokenBody = new UpdateTokenBody()
                .withEndpointArn(createPlatformEndpointResponse.getEndpointArn())
                .withUserId(account.getId())
                .withDeviceToken(FirebaseInstanceId.getInstance().getToken());
        // The push update runs on its own subscription, outside the sign-in chain, and both its
        // result and any error are dropped, so a failure here does not stop sign-in.
        mPushService.updateDeviceToken(updateTokenBody)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    private void goToProfileScreen() {
        // Finishing before starting the profile screen keeps the sign-in screen out of the back
        // stack.
        finish();
        ProfileActivity.start(this);
    }

    public void goBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.forgot_password_btn)
    public void goToPasswordRecoveryScreen() {
        // Passes the email field's current text, untrimmed and unvalidated, to the recovery
        // screen.
        PasswordRecoveryActivity.start(this, mEmailTxt.getText().toString());
    }

    @OnClick(R.id.sign_up_btn)
    public void goToSignUpScreen() {
        startActivity(new Intent(this, TermsActivity.class));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }
}
