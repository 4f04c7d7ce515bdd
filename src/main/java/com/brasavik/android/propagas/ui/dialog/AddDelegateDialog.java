/*
 * Dialog that asks for a client code and sends an access request for it through DelegateService.
 * onCreate injects the service and error handler, onCreateView binds the field and buttons, and
 * onViewCreated adds the validation rule to the bound field. On accept, the input is validated, a
 * blocking progress dialog is shown and the request is queued asynchronously. Both callbacks close
 * the progress dialog first. Success shows the server message and closes the dialog; any other
 * outcome reports the error and leaves the dialog open.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.DelegateRequestAccessBody;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDelegateDialog extends AppCompatDialogFragment {

    @Inject
    ErrorHandler mErrorHandler;

    @BindView(R.id.client_code)
    EditText mClientCode;

    @Inject
    DelegateService mDelegateService;

    private final AwesomeValidation mValidation = new AwesomeValidation(ValidationStyle.BASIC);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so both injected fields are set before any later
        // lifecycle step or click can reach them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public AddDelegateDialog() {
        // STYLE_NO_TITLE drops the title area; theme 0 keeps the default dialog theme.
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE,0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_delegate, container, false);
        // Binding fills mClientCode and wires both buttons; it has to run before
        // setupValidationRules, which references mClientCode.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupValidationRules();
    }

    @OnClick(R.id.cancel_btn)
    public void doCancel(){
        dismiss();
    }

    @OnClick(R.id.accept_btn)
    public void doAccept(){

        // A failed rule marks the field with the error text and stops here, so nothing is sent.
        if(!mValidation.validate()) return;

        // The progress dialog is indeterminate and not cancelable, so the user cannot close it;
        // only a callback dismisses it.
        final ProgressDialog progressDialog =  ProgressDialog.show(getActivity(), null, getString(R.string.message_loading), true, false);
        // Surrounding whitespace is removed, so "  A12 " is sent as "A12".
        String clientCode = mClientCode.getText().toString().trim();

        DelegateRequestAccessBody requestAccessBody = new DelegateRequestAccessBody().withClientCode(clientCode);

        mDelegateService.requestAccess(requestAccessBody).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progressDialog.dismiss();
                // A dialog detached meanwhile (e.g. by a rotation) has no activity to answer in.
                if(!isAdded()) return;
                if(response.isSuccessful()){
                    TransactionResponse res = response.body();
                    Toast.makeText(getActivity(),res.getMessage(),Toast.LENGTH_SHORT).show();
                    // The answer can come after the state is saved (app in the background).
                    dismissAllowingStateLoss();
                }else{
                    // Non-2xx responses go to the error handler with the raw response, and the
                    // dialog stays open so the user can correct the code and retry.
                    mErrorHandler.handle(getActivity(),response);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progressDialog.dismiss();
                if(!isAdded()) return;
                // Network or conversion failures show a generic message; the dialog stays open as
                // in the error branch.
                ActivityHelper.showGenericErrorMessage(getActivity());
            }
        });

    }

    private void setupValidationRules() {


        // Requires at least one non-whitespace character
        mValidation.addValidation(mClientCode, "(?m)^\\s*\\S+[\\s\\S]*$",getString(R.string.error_field_required));

    }

}
