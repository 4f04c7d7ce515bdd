/*
 * Screen that asks the server to send a password recovery email. onCreate injects services, binds
 * views, sets the toolbar title, registers two rules on the email field and prefills it from the
 * launch intent. Pressing send clears old errors and validates, then swaps the button for a
 * progress bar and posts the email. Each callback restores the button and then shows the server
 * message in a blocking dialog, passes an error response to the error handler, or shows a generic
 * error on network failure.
 */
package com.brasavik.android.propagas.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.RecoverPasswordBody;
import com.brasavik.android.propagas.data.remote.vo.RecoverPasswordResponse;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordRecoveryActivity extends AppCompatActivity {

  /**
   * This tag is 24 characters, past the 23-character limit checked by the LongLogTag lint rule,
   * hence the suppressions on the logging callbacks.
   */
  private static final String TAG = "PasswordRecoveryActivity";

  private static final String EXTRA_RECOVERY_EMAIL = "recovery_email";

  @Inject
  AccountService mAccountService;

  @Inject
  ErrorHandler mErrorHandler;

  @BindView(R.id.email_txt)
  EditText mEmailTxt;

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  @BindView(R.id.send_btn)
  Button mSendBtn;

  private final AwesomeValidation mValidation = new AwesomeValidation(ValidationStyle.BASIC);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_password_recovery);
    ButterKnife.bind(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      TextView toolBarTitle = findViewById(R.id.toolBarTitle);
      toolBarTitle.setText(getString(R.string.forgot_password));
      toolBarTitle.setVisibility(View.VISIBLE);
    }

    setupValidationRules();

    String recoveryEmail = getIntent().getStringExtra(EXTRA_RECOVERY_EMAIL);
    mEmailTxt.setText(recoveryEmail);
  }

  private void setupValidationRules() {
    mValidation.addValidation(mEmailTxt, RegexTemplate.NOT_EMPTY, getString(R.string.error_field_required));
    // Both rules apply to the same field: an empty entry fails both, while an entry like user@
    // with no domain fails only the email pattern.
    mValidation.addValidation(mEmailTxt, Patterns.EMAIL_ADDRESS, getString(R.string.error_invalid_email));
  }

  @OnClick(R.id.send_btn)
  public void sendPasswordRecoveryEmail() {
    // Clears error messages left from the previous attempt before validate sets new ones.
    mValidation.clear();

    if (mValidation.validate()) {
      // Hiding the button keeps it from being pressed again while the request is in flight, until
      // a callback calls hideProgress.
      showProgress();

      String email = mEmailTxt.getText().toString();
      RecoverPasswordBody body = new RecoverPasswordBody().withEmail(email);
      mAccountService.recoverPassword(body).enqueue(new Callback<RecoverPasswordResponse>() {
        @SuppressLint("LongLogTag")
        @Override
        public void onResponse(Call<RecoverPasswordResponse> call, Response<RecoverPasswordResponse> response) {
          // Progress is hidden before branching so the button returns on every outcome.
          hideProgress();

          if (response.isSuccessful()) {
            Log.d(TAG, "sendPasswordRecovery#onResponse: successful");
            RecoverPasswordResponse recoverResponse = response.body();
            ActivityHelper.showBlockingMessage(PasswordRecoveryActivity.this, recoverResponse.getMessage());
          } else {
            Log.d(TAG, "sendPasswordRecovery#onResponse: not successful");
            mErrorHandler.handle(PasswordRecoveryActivity.this, response);
          }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onFailure(Call<RecoverPasswordResponse> call, Throwable t) {
          Log.e(TAG, "sendPasswordRecoveryEmail#onFailure: " + t.getMessage(), t);
          hideProgress();
          ActivityHelper.showGenericErrorMessage(PasswordRecoveryActivity.this);
        }
      });
    }
  }

  private void showProgress() {
    // INVISIBLE keeps the button's space in the layout so nothing shifts while the bar is shown.
    mSendBtn.setVisibility(View.INVISIBLE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    mSendBtn.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.GONE);
  }

  /**
   * Launch recovery password activity.
   *
   * @param context the context
   * @param email   the recovery email
   */
  public static void start(@NonNull Context context, @Nullable String email) {
    // A null email is stored as is; onCreate then reads null and the field stays empty.
    Intent intent = new Intent(context, PasswordRecoveryActivity.class);
    intent.putExtra(EXTRA_RECOVERY_EMAIL, email);
    context.startActivity(intent);
  }
}
