/*
 * Shows a User's name and client code and offers buttons to edit the profile or the password. The
 * User arrives as a Parcelable extra put there by open and is kept in mUser for both button
 * handlers.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.propagas.app.android.R;

public class ConfigurationActivity extends AppCompatActivity {

    private static final String EXTRA_USER = "user";

    @BindView(R.id.profile_name)
    TextView mProfileName;

    @BindView(R.id.profile_client_code)
    TextView mProfileClientCode;

    private User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        ButterKnife.bind(ConfigurationActivity.this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Requires the extra set by open; without any extras getExtras returns null and this line
        // fails.
        mUser = getIntent().getExtras().getParcelable(EXTRA_USER);

        mProfileName.setText(mUser.getName() + " " + mUser.getLastName());
        mProfileClientCode.setText(mUser.getClientCode());
    }

    @OnClick(R.id.profile_edit_btn)
    public void openSignUpEditActivity() {
        // The profile editor gets the whole User, while the password screen gets only the email.
        SignUpEditActivity.start(ConfigurationActivity.this, mUser);
    }

    @OnClick(R.id.password_edit_btn)
    public void openPasswordEditActivity() {
        PasswordEditActivity.open(this, mUser.getEmail());
    }

    /**
     * The user is read back with getParcelable, so it travels as a Parcelable extra.
     */
    public static void open(@NonNull Context context, @NonNull User user) {
        Intent intent = new Intent(context, ConfigurationActivity.class);
        intent.putExtra(EXTRA_USER, user);

        context.startActivity(intent);
    }
}
