/*
 * Asks the user a security question fetched from the account service, sends the answer for
 * checking, and tells the host activity when the answer is accepted. The host must implement
 * Callback, which onAttach checks. onStart fetches the question unless one is already loaded, with
 * a progress dialog that cannot be cancelled. validate checks that the answer is not blank, then
 * sends the question id and the answer; a true status notifies the host and dismisses. mCall and
 * mProgressDialog hold the latest request and its progress dialog, so onStop can cancel and hide
 * them.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.crashlytics.android.Crashlytics;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.Error;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.ValidationQuestion;
import com.brasavik.android.propagas.data.remote.vo.ValidationQuestionBody;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionValidationDialog extends AppCompatDialogFragment {

    /**
     * The host activity implements this; onValidationSuccess is called once the server accepts the
     * answer, just before the dialog dismisses itself.
     */
    public interface Callback {
        void onValidationSuccess();
    }

    /**
     * A raw Call shared by both requests; it holds whichever request was enqueued last, so onStop
     * cancels only that one.
     */
    private Call mCall;
    /**
     * The loading dialog of mCall, which onStop dismisses with it.
     */
    private ProgressDialog mProgressDialog;
    private Callback mCallback;
    /**
     * Null until the question request succeeds; while it is null, onStart and validate fetch the
     * question again.
     */
    private ValidationQuestion mValidationQuestion;
    /**
     * Its rule is added in onViewCreated, once the answer field is bound.
     */
    private final AwesomeValidation mValidation = new AwesomeValidation(ValidationStyle.BASIC);

    @BindView(R.id.question) TextView mQuestion;
    @BindView(R.id.answer) EditText mAnswer;

    @Inject AccountService mAccountService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mAccountService is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_question_validation, container, false);

        // Binds the @BindView fields and connects the @OnClick methods cancel and validate to this
        // view.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run after binding, because the rule refers to mAnswer.
        setupValidationRules();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading in onStart means a dialog stopped in the middle of a request tries again when it
        // becomes visible; an already loaded question is not fetched a second time.
        loadQuestion();
    }

    @Override
    public void onStop() {
        super.onStop();

        // isExecuted becomes true once enqueue has run, so a Call that was created but never
        // enqueued is left alone.
        if (mCall != null && mCall.isExecuted()) mCall.cancel();
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    private void loadQuestion() {
        if (mValidationQuestion == null) {
            // Indeterminate and not cancelable, so back or an outside tap cannot close it; only
            // the response, a failure or onStop does. The local copy lets the callback close this
            // exact dialog even if a later request replaces mProgressDialog.
            final ProgressDialog progressDialog = mProgressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.message_loading), true, false);
            mCall = mAccountService.getValidationQuestion();
            mCall.enqueue(new retrofit2.Callback<ValidationQuestion>() {
                @Override
                public void onResponse(Call<ValidationQuestion> call, Response<ValidationQuestion> response) {
                    progressDialog.dismiss();

                    // For a non-2xx reply, the error body is parsed into an Error and shown as a
                    // toast; if parsing fails, the exception is only logged and the user sees no
                    // message.
                    if (response.isSuccessful()) {
                        mValidationQuestion = response.body();
                        updateUI();
                    }
                    else {
                        try {
                            Error error = Error.from(response.errorBody());
                            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }
                        catch (IOException | JSONException e) {
                            Crashlytics.logException(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ValidationQuestion> call, Throwable t) {
                    progressDialog.dismiss();
                    // Cancelled by onStop: the next start fetches the question again, and the
                    // dialog may be detached by now.
                    if (call.isCanceled()) return;

                    Toast.makeText(getActivity(), getString(R.string.error_generic_message), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void updateUI(){
        // Called only after a successful response has set mValidationQuestion.
        mQuestion.setText(mValidationQuestion.getDescription());
    }

    /**
     * For example, an empty or all-space answer fails and shows the required-field error, while "
     * yes" passes: \s* takes the leading spaces and \S+ needs at least one visible character.
     */
    private void setupValidationRules() {
        // Answer must contain at least one non-whitespace character
        mValidation.addValidation(mAnswer, "(?m)^\\s*\\S+[\\s\\S]*$", getString(R.string.error_field_required));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws while attaching if the activity lacks Callback, so the problem shows at once
        // rather than when validation succeeds.
        if (getActivity() instanceof Callback) {
            mCallback = (Callback) getActivity();
        }
        else throw new RuntimeException("Activity must implement the Callback interface");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that the detached dialog no longer refers to the activity.
        mCallback = null;
    }

    @OnClick(R.id.cancel_btn)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.validate_btn)
    public void validate() {
        // The request is sent only when the answer passes the rule; otherwise the field shows the
        // required-field error. Without a loaded question there is nothing to answer, so the
        // question is fetched again.
        if (mValidationQuestion == null) {
            loadQuestion();
        } else if (mValidation.validate()) {
            final ProgressDialog progressDialog = mProgressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.message_loading), true, false);
            // Pairs the loaded question's id with the answer text exactly as typed, untrimmed.
            ValidationQuestionBody questionBody = new ValidationQuestionBody()
                    .withQuestionId(mValidationQuestion.getId())
                    .withAnswer(mAnswer.getText().toString());

            mCall = mAccountService.validateQuestion(questionBody);
            mCall.enqueue(new retrofit2.Callback<TransactionResponse>() {
                @Override
                public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        // A 2xx reply can still reject the answer: status false shows the
                        // wrong-answer toast and leaves the dialog open for another try.
                        if (response.body().isStatus()) {
                            mCallback.onValidationSuccess();
                            dismiss();
                        }
                        else {
                            Toast.makeText(getActivity(), R.string.error_wrong_answer, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        try {
                            // Errors are handled as in loadQuestion: the parsed error is shown,
                            // and a parse failure is only logged.
                            Error error = Error.from(response.errorBody());
                            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                        }
                        catch (IOException | JSONException e) {
                            Crashlytics.logException(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {
                    // Dismissed before the cancel check, so the progress dialog closes even when
                    // onStop cancelled the call.
                    progressDialog.dismiss();
                    // Cancelled by onStop; the dialog may be detached by now.
                    if (call.isCanceled()) return;

                    Toast.makeText(getActivity(), R.string.error_generic_message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
