/*
 * Shows and checks the contact step of a signup or edit wizard: phones, email, an optional
 * password pair, a street address and a sector chosen in a separate picker activity. Every value
 * lives in the data Bundle of a ContactInfoPage that the host activity returns for the argument
 * key. onCreateView fills the form from that Bundle, and text watchers write each edit back,
 * trimmed, followed by notifyDataChanged. While started, the fragment is the page's
 * ValidationCallback. onValidate checks the phones first, then the AwesomeValidation rules, then
 * that a sector and city were picked. Edit mode and withPassword decide which fields show, get
 * watchers and get rules.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.brasavik.android.propagas.data.remote.vo.Sector;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.ContactInfoPage;
import com.brasavik.android.propagas.ui.wizard.PageFragmentCallbacks;
import com.brasavik.android.propagas.ui.wizard.ValidationCallback;
import com.brasavik.android.propagas.util.InputMask;
import com.propagas.app.android.R;

import java.util.regex.Pattern;

public class ContactInfoFragment extends Fragment implements ValidationCallback {

    /**
     * Request code that links onActivityResult to the picker started in openSectorPicker.
     */
    private static final int RC_SECTOR_PICKER = 100;

    private static final String ARG_KEY = "key";
    /**
     * Host activity, set in onAttach and cleared in onDetach; onCreate needs it already set to
     * look up the page.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    /**
     * Page model shared with the wizard; its data Bundle is the only store of the form values, so
     * a rebuilt view can be filled from it.
     */
    private ContactInfoPage mPage;

    @BindView(R.id.signup_home_phone) EditText mHomePhone;
    @BindView(R.id.signup_mobile_phone) EditText mMobilePhone;
    @BindView(R.id.signup_office_phone) EditText mOfficePhone;
    @BindView(R.id.signup_office_phone_ext) EditText mOfficePhoneExt;
    @BindView(R.id.signup_email) EditText mEmail;
    @BindView(R.id.signup_password) TextInputLayout mPassword;
    @BindView(R.id.signup_password_confirm) TextInputLayout mPasswordConfirm;
    @BindView(R.id.signup_address_street) EditText mAddressStreet;
    @BindView(R.id.signup_address_number) EditText mAddressNumber;
    @BindView(R.id.signup_address_reference) EditText mAddressReference;
    @BindView(R.id.signup_sector_btn) Button mSectorButton;

    /**
     * Rebuilt in every onCreateView, so onValidate works only once a view has been created.
     */
    private AwesomeValidation mValidation;

    /**
     * Read only in onCreateView and onViewCreated, so withPassword has to be called before the
     * view is created; edit mode ignores it.
     */
    private boolean mWithPassword = true;

    /**
     * The key goes into the arguments, which the framework restores when it re-creates the
     * fragment, so onCreate can find the same page again.
     */
    public static ContactInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        ContactInfoFragment fragment = new ContactInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // Relies on onAttach having set mCallbacks, which the lifecycle runs before onCreate; the
        // cast fails if the key names a page of another type.
        mPage = (ContactInfoPage) mCallbacks.onGetPage(mKey);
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_contact_info, container, false);
        // The views are filled here, before onViewCreated adds the watchers, so restoring text
        // neither writes back to the page nor fires notifyDataChanged.
        ButterKnife.bind(this, rootView);

        // Restore form from model.
        mHomePhone.setText(mPage.getData().getString("home_phone"));
        mMobilePhone.setText(mPage.getData().getString("mobile_phone"));
        mOfficePhone.setText(mPage.getData().getString("office_phone"));
        mOfficePhoneExt.setText(mPage.getData().getString("office_phone_ext"));
        mEmail.setText(mPage.getData().getString("email"));
        mPassword.getEditText().setText(mPage.getData().getString("password"));
        mPasswordConfirm.getEditText().setText(mPage.getData().getString("password_confirm"));
        mAddressStreet.setText(mPage.getData().getString("address_street"));
        mAddressNumber.setText(mPage.getData().getString("address_number"));
        mAddressReference.setText(mPage.getData().getString("address_reference"));
        // Until a sector has been picked once, the button keeps the label from its layout.
        if (mPage.getData().containsKey("address_city_sector")) {
            mSectorButton.setText(mPage.getData().getString("address_city_sector"));
        }

        setupValidationRules();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The mask is added before the watcher that stores the text, so on each change TextView
        // calls the mask first.
        mHomePhone.addTextChangedListener(InputMask.phone(mHomePhone));
        mHomePhone.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("home_phone", s);
            }
        });

        mMobilePhone.addTextChangedListener(InputMask.phone(mMobilePhone));
        mMobilePhone.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("mobile_phone", s);
            }
        });

        mOfficePhone.addTextChangedListener(InputMask.phone(mOfficePhone));
        mOfficePhone.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("office_phone", s);
            }
        });

        // The extension has no mask and no rule; it is stored as typed, only trimmed.
        mOfficePhoneExt.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("office_phone_ext", s);
            }
        });

        // In edit mode the password pair is hidden and email gets no watcher, so email edits are
        // not stored; email is also disabled unless the page has a Google account set.
        if (mPage.isOnEditMode()) {
            if (!mPage.hasGoogleAccountSet()) {
                mEmail.setEnabled(false);
            }
            hidePasswordRelatedFields();
        } else {
            // Watcher for password changes.
            if (mWithPassword) {
                mPassword.getEditText().addTextChangedListener(new TextWatcherWrapper() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        updatePageData("password", s);
                    }
                });
                mPasswordConfirm.getEditText().addTextChangedListener(new TextWatcherWrapper() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        updatePageData("password_confirm", s);
                    }
                });
            } else {
                hidePasswordRelatedFields();
            }

            mEmail.addTextChangedListener(new TextWatcherWrapper() {
                @Override
                public void afterTextChanged(Editable s) {
                    updatePageData("email", s);
                }
            });
        }

        mAddressStreet.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("address_street", s);
            }
        });

        mAddressNumber.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("address_number", s);
            }
        });

        mAddressReference.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("address_reference", s);
            }
        });
    }

    private void hidePasswordRelatedFields() {
        mPassword.setVisibility(View.GONE);
        mPasswordConfirm.setVisibility(View.GONE);
    }

    private void setupValidationRules() {
        // A new validator for each view, so no rule stays bound to the fields of a destroyed one.
        mValidation = new AwesomeValidation(ValidationStyle.BASIC);
        final String message = getString(R.string.error_field_required);
        mValidation.addValidation(mAddressStreet, RegexTemplate.NOT_EMPTY, message);
        mValidation.addValidation(mAddressNumber, RegexTemplate.NOT_EMPTY, message);

        // Email is checked by default, but in edit mode only when no Google account is set; the
        // password is never checked in edit mode, which matches the fields hidden in
        // onViewCreated.
        boolean checkEmail = true;
        boolean checkPassword = mWithPassword;

        if (mPage.isOnEditMode()) {
            checkEmail = !mPage.hasGoogleAccountSet();
            checkPassword = false;
        }

        if (checkEmail) {
            mValidation.addValidation(mEmail, RegexTemplate.NOT_EMPTY, message);
            mValidation.addValidation(mEmail, Patterns.EMAIL_ADDRESS, getString(R.string.error_invalid_email));
        }

        if (checkPassword) {
            mValidation.addValidation(mPassword.getEditText(), RegexTemplate.NOT_EMPTY, message);
            mValidation.addValidation(mPasswordConfirm.getEditText(), RegexTemplate.NOT_EMPTY, message);
            // This overload compares the confirmation with the password field and shows the
            // required-field message when the two texts differ.
            mValidation.addValidation(mPasswordConfirm.getEditText(), mPassword.getEditText(), message);
        }
    }

    private void updatePageData(String key, Editable s) {
        // Text is trimmed before storing, so "  12 " is kept as "12"; a null Editable stores null,
        // and the page is notified after every single key.
        mPage.getData().putString(key, s != null ? s.toString().trim() : null);
        mPage.notifyDataChanged();
    }

    @OnClick(R.id.signup_sector_btn)
    public void openSectorPicker() {
        Intent intent = new Intent(getActivity(), SectorPickerActivity.class);
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under RC_SECTOR_PICKER.
        startActivityForResult(intent, RC_SECTOR_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick or any other request code leaves the form unchanged; a RESULT_OK result
        // is expected to carry a "sector" extra.
        if (requestCode == RC_SECTOR_PICKER && resultCode == Activity.RESULT_OK) {
            Sector sector = data.getParcelableExtra("sector");
            updateSectorAndCity(sector);
        }
    }

    private void updateSectorAndCity(@NonNull Sector sector) {
        // For sector "Centro" in city "Norte", the button shows two lines, Centro then Norte. That
        // text is saved under address_city_sector so onCreateView can restore the label, while the
        // numeric codes go under their own keys for onValidate.
        String sectorCity = sector.getSectorName() + "\n" + sector.getCityName();
        mSectorButton.setText(sectorCity);
        mPage.getData().putString("address_city_sector", sectorCity);
        mPage.getData().putInt("address_sector", sector.getSectorCode());
        mPage.getData().putInt("address_city", sector.getCityCode());
        mPage.notifyDataChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Checked at attach time, so a host without PageFragmentCallbacks fails at once instead of
        // later in onCreate.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once the fragment leaves it.
        mCallbacks = null;
    }

    @Override
    public boolean onValidate() {
        // Phones are checked first, and because of &&, the form rules run and mark their errors
        // only when the phones pass.
        boolean phonesValid = checkOptionalPhones(mHomePhone, mMobilePhone, mOfficePhone);
        boolean formValid = phonesValid && mValidation.validate();
        if (formValid) {
            // Bundle.getInt returns 0 for a missing key, so before any sector is picked both codes
            // are 0 and the step fails with a toast even when every field passed.
            int sector = mPage.getData().getInt("address_sector");
            int city = mPage.getData().getInt("address_city");
            formValid = sector > 0 && city > 0;

            if (!formValid) {
                Toast.makeText(getActivity(), R.string.error_sector_and_city_required,
                        Toast.LENGTH_SHORT).show();
            }
        }
        return formValid;
    }

    /**
     * Accepts a parenthesized prefix 809, 829 or 849, optional spaces, then ddd-dddd: "(829)
     * 555-1234" and "(809)555-1234" match, "(819) 555-1234" does not.
     */
    public static final String PHONE_PATTERN = "^\\(8[024]9\\)\\s*\\d{3}\\-\\d{4}$";

    /**
     * Each phone may be empty, but every filled one must match PHONE_PATTERN and at least one must
     * be filled. Every bad field gets an error mark and the first of them gets focus: with home
     * empty, mobile "555" and office "(809) 555-1234", only mobile is marked and the result is
     * false.
     */
    private boolean checkOptionalPhones(TextView... fields) {
        Pattern pattern = Pattern.compile(PHONE_PATTERN);
        TextView firstError = null;
        boolean ok = true;
        boolean atLeastOne = false;
        for (TextView field : fields) {
            String phone = field.getText().toString().trim();
            // After trim, a field holding only spaces counts as empty.
            if (!phone.equals("")) {
                if (!atLeastOne) atLeastOne = true;
            }
            if (!TextUtils.isEmpty(phone) && !pattern.matcher(phone).matches()) {
                if (firstError == null) {
                    firstError = field;
                }
                field.setError(getString(R.string.error_invalid_phone));
                ok = false;
            }
        }
        if (firstError != null) {
            firstError.requestFocus();
        }

        if (!atLeastOne) {
            // At least one contact number is required.
            ok = false;
            // The dialog needs an activity; without one, a toast with the same text is shown
            // through getContext.
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                builder.setMessage("Debe completar al menos un número de contacto.");
                builder.setPositiveButton("Aceptar", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
            } else {
                Toast.makeText(getContext(), "Debe completar al menos un número de contacto.",
                        Toast.LENGTH_SHORT).show();
            }
        }
        return ok;
    }

    /**
     * Has no effect on a view that already exists, and edit mode hides the password fields
     * whatever the value.
     */
    public void withPassword(boolean withPassword) {
        mWithPassword = withPassword;
    }
}
