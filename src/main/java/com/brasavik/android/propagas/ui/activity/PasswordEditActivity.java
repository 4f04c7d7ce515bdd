/*
 * Screen where a user changes their password: the email arrives through the launch intent,
 * validator rules check the inputs, and pressing accept shows a QuestionValidationDialog. Only
 * when that dialog reports back through onValidationSuccess does the activity build the request
 * body and send it through the account service, with a progress dialog shown until the call
 * returns. A successful response shows the server's message in a toast, an error response goes to
 * the error handler, and a network failure shows a generic error message. The activity also
 * exposes its fragment injector so its fragments can be injected.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.UpdatePasswordBody;
import com.brasavik.android.propagas.ui.dialog.QuestionValidationDialog;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordEditActivity extends AppCompatActivity implements HasDispatchingSupportFragmentInjector,
    QuestionValidationDialog.Callback {

  /**
   * Intent extra key used by both open and onCreate; the email only arrives if both use this same
   * key.
   */
  private static final String EXTRA_USER_EMAIL = "user_email";

  @Inject
  DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

  @Inject
  AccountService mAccountService;

  @Inject
  ErrorHandler mErrorHandler;

  @BindView(R.id.email)
  EditText mEmail;

  @BindView(R.id.current_password)
  TextInputLayout mCurrentPassword;

  @BindView(R.id.new_password)
  TextInputLayout mNewPassword;

  @BindView(R.id.new_password_confirm)
  TextInputLayout mNewPasswordConfirm;

  private AwesomeValidation mValidation = new AwesomeValidation(ValidationStyle.BASIC);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the injected fields are set before anything during
    // creation, such as restored fragments asking for injection, can need them.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_password_edit);
    // Binding must follow setContentView, since it looks up views in the layout just set.
    ButterKnife.bind(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      TextView toolBarTitle = findViewById(R.id.toolBarTitle);
      if (toolBarTitle != null) {
        toolBarTitle.setText("Actualizar Contraseña");
        toolBarTitle.setVisibility(View.VISIBLE);
      }
    }

    // A missing extra gives null here, which leaves the email field blank; the NOT_EMPTY rule then
    // blocks submission until the user types an email.
    String userEmail = getIntent().getStringExtra(EXTRA_USER_EMAIL);
    mEmail.setText(userEmail);

    // Rules are registered after binding because they hold references to the bound input views.
    setupValidationRules();
  }

  private void setupValidationRules() {
    String requiredMsg = getString(R.string.error_field_required);

    mValidation.addValidation(mEmail, RegexTemplate.NOT_EMPTY, requiredMsg);
    mValidation.addValidation(mCurrentPassword.getEditText(), RegexTemplate.NOT_EMPTY, requiredMsg);
    mValidation.addValidation(mNewPassword.getEditText(), RegexTemplate.NOT_EMPTY, requiredMsg);

    // The confirm field is compared with the new password field rather than matched against a
    // pattern, so differing entries show the not-match message.
    mValidation.addValidation(mNewPasswordConfirm.getEditText(), mNewPassword.getEditText(), getString(R.string
        .error_password_not_match));
  }

  @OnClick(R.id.accept_btn)
  public void updatePassword() {
    // validate marks failing fields and returns false, so the dialog appears only when every rule
    // passes; the request itself waits for the dialog's callback.
    if (mValidation.validate()) {
      new QuestionValidationDialog().show(getSupportFragmentManager(), null);
    }
  }

  private UpdatePasswordBody buildUpdatePasswordBody() {
    // Values are read when this is called, so the request carries whatever the fields hold at the
    // moment the dialog succeeds.
    String email = mEmail.getText().toString();
    String currentPassword = mCurrentPassword.getEditText().getText().toString();
    String newPassword = mNewPassword.getEditText().getText().toString();
    String newPasswordConfirm = mNewPasswordConfirm.getEditText().getText().toString();

    return new UpdatePasswordBody().withEmail(email)
        .withOldPassword(currentPassword)
        .withNewPassword(newPassword)
        .withNewPasswordConfirm(newPasswordConfirm);
  }

  /**
   * The email may be null, which just leaves the field blank on the opened screen.
   */
  public static void open(@NonNull Context context, @Nullable String userEmail) {
    Bundle extras = new Bundle();
    extras.putString(EXTRA_USER_EMAIL, userEmail);

    Intent intent = new Intent(context, PasswordEditActivity.class);
    intent.putExtras(extras);
    context.startActivity(intent);
  }

  @Override
  public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return mFragmentDispatchingAndroidInjector;
  }

  @Override
  public void onValidationSuccess() {
    // The progress dialog is indeterminate and not cancelable, so the user cannot dismiss it; each
    // callback path dismisses it before doing anything else.
    final ProgressDialog progressDialog = ProgressDialog.show(this, null, getString(R.string.message_loading), true, false);

    UpdatePasswordBody body = buildUpdatePasswordBody();

    mAccountService.updatePassword(body).enqueue(new Callback<TransactionResponse>() {
      @Override
      public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
        progressDialog.dismiss();

        if (response.isSuccessful()) {
          TransactionResponse transactionResponse = response.body();
          Toast.makeText(PasswordEditActivity.this, transactionResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
          mErrorHandler.handle(PasswordEditActivity.this, response);
        }
      }

      @Override
      public void onFailure(Call<TransactionResponse> call, Throwable t) {
        progressDialog.dismiss();
        ActivityHelper.showGenericErrorMessage(PasswordEditActivity.this);
      }
    });
  }
}
