/*
 * Shows and checks the personal step of the wizard: name, last name, client code and identity
 * number. Values live in the data Bundle of a PersonalInfoPage that the host activity returns for
 * the argument key. onCreateView restores the form from that Bundle, and watchers write each edit
 * back, trimmed, then call notifyDataChanged. While started, the fragment is the page's
 * ValidationCallback, and onValidate requires name, last name and identity number to be non-empty.
 * In edit mode, client code and identity number are disabled and not watched, so only the two
 * names can change.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.PersonalInfoPage;
import com.brasavik.android.propagas.ui.wizard.PageFragmentCallbacks;
import com.brasavik.android.propagas.ui.wizard.ValidationCallback;
import com.propagas.app.android.R;

public class PersonalInfoFragment extends Fragment implements ValidationCallback {

    private static final String ARG_KEY = "key";
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private PersonalInfoPage mPage;

    @BindView(R.id.signup_name) EditText mName;
    @BindView(R.id.signup_last_name) EditText mLastName;
    @BindView(R.id.signup_client_code) EditText mClientCode;
    @BindView(R.id.signup_identity_number) EditText mIdentityNumber;

    private AwesomeValidation mValidation;

    public static PersonalInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // Needs mCallbacks from onAttach, which the lifecycle runs before onCreate.
        mPage = (PersonalInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The page can reach onValidate only between onStart and onStop.
        mPage.setValidationCallback(this);
    }

    @Override public void onStop() {
        super.onStop();

        mPage.setValidationCallback(null);
    }

    private void setupValidationRules() {
        // A new validator for each view, so no rule stays bound to the fields of a destroyed one.
        mValidation = new AwesomeValidation(ValidationStyle.BASIC);
        final String message = getString(R.string.error_field_required);
        mValidation.addValidation(mName, RegexTemplate.NOT_EMPTY, message);
        mValidation.addValidation(mLastName, RegexTemplate.NOT_EMPTY, message);
        // Client code gets no rule, so it may stay empty.
        mValidation.addValidation(mIdentityNumber, RegexTemplate.NOT_EMPTY, message);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // The views are filled before onViewCreated adds the watchers, so restoring text does not
        // write back to the page.
        ButterKnife.bind(this, rootView);

        // Restore form from model.
        mName.setText(mPage.getData().getString("name"));
        mLastName.setText(mPage.getData().getString("last_name"));
        mClientCode.setText(mPage.getData().getString("client_code"));
        mIdentityNumber.setText(mPage.getData().getString("identity_number"));

        setupValidationRules();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mName.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("name", s);
            }
        });

        mLastName.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("last_name", s);
            }
        });

        if (!mPage.isOnEditMode()) {
            mClientCode.addTextChangedListener(new TextWatcherWrapper() {
                @Override
                public void afterTextChanged(Editable s) {
                    updatePageData("client_code", s);
                }
            });

            mIdentityNumber.addTextChangedListener(new TextWatcherWrapper() {
                @Override
                public void afterTextChanged(Editable s) {
                    updatePageData("identity_number", s);
                }
            });
        } else {
            mClientCode.setEnabled(false);
            mIdentityNumber.setEnabled(false);
        }
    }

    private void updatePageData(String key, Editable s) {
        // A null Editable stores null; any other text is trimmed first.
        mPage.getData().putString(key, s != null ? s.toString().trim() : null);
        mPage.notifyDataChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Fails at attach time when the host activity does not implement PageFragmentCallbacks.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public boolean onValidate() {
        // Uses the validator built in onCreateView, so it needs a created view.
        return mValidation.validate();
    }

    /**
     * Three digits, seven digits and one digit joined by hyphens: "001-1234567-8" matches,
     * "00112345678" does not.
     */
    public static final String IDENTITY_PATTERN = "^\\d{3}\\-\\d{7}\\-\\d{1}$";
}
