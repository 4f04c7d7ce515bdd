/*
 * Shows the terms and conditions screen. Five buttons open info dialogs, others dial a phone
 * number or compose an email, and the next button opens the sign-up wizard only when the
 * acceptance box is checked. The wizard starts with no extras, so it runs as a blank registration
 * rather than a Google or edit flow.
 */
package com.brasavik.android.propagas.ui.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.ui.dialog.InfoDialog;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.MailUtil;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

public class TermsActivity extends AppCompatActivity {

    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.accept_chk)
    CheckBox mAcceptChk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_condition_terms);
        ButterKnife.bind(this);

        // The toolbar is optional in the layout; when present, its title text view is used without
        // a null check, so it must exist in the same layout.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView barTitle = (TextView) findViewById(R.id.toolBarTitle);
            barTitle.setText(getString(R.string.terms_title));
            barTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.access_btn)
    public void showAccessInfo() {
        // Each info button shows an InfoDialog built from a title and a text string; all five
        // dialogs use the same fragment tag.
        InfoDialog
                .newInstance(getString(R.string.title_access_info), getString(R.string.access_info))
                .show(getSupportFragmentManager(), "access_account_dialog");
    }

    @OnClick(R.id.payment_btn)
    public void showPaymentInfo() {
        InfoDialog
                .newInstance(getString(R.string.title_payment_info), getString(R.string.payment_info))
                .show(getSupportFragmentManager(), "access_account_dialog");
    }

    @OnClick(R.id.orders_btn)
    public void showOrderInfo() {
        InfoDialog
                .newInstance(getString(R.string.title_order_info), getString(R.string.order_info))
                .show(getSupportFragmentManager(), "access_account_dialog");
    }

    @OnClick(R.id.tracking_btn)
    public void showOrderTrackingInfo() {
        InfoDialog
                .newInstance(getString(R.string.title_tracking_info), getString(R.string.tracking_info))
                .show(getSupportFragmentManager(), "access_account_dialog");
    }

    @OnClick(R.id.delegate_btn)
    public void showDelegatesInfo() {
        InfoDialog
                .newInstance(getString(R.string.title_delegates_info), getString(R.string.delegates_info))
                .show(getSupportFragmentManager(), "access_account_dialog");
    }

    @OnClick(R.id.next_btn)
    public void goToSignUpWizardScreen() {
        // Without acceptance a blocking message is shown and the wizard is not opened.
        if (!mAcceptChk.isChecked()) {
            ActivityHelper.showBlockingMessage(this, R.string.error_terms_and_condition);
            return;
        }
        // This screen is not finished, so leaving the wizard from its first page returns here.
        SignUpEditActivity.start(this);
    }

    @OnClick(R.id.call1_btn)
    public void dialPropagasPhone() {
        PropagasUtil.dialPhoneNumber(this, "555-555-0100");
    }

    @OnClick(R.id.call2_btn)
    public void dialPropagasNoChargePhone() {
        PropagasUtil.dialPhoneNumber(this, "1-555-555-0199");
    }

    @OnClick(R.id.email_btn)
    public void sendEmail() {
        MailUtil.email(this, "customer.service@company.example", "", "", null);
    }

    /**
     * Static entry point; the screen needs no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, TermsActivity.class));
    }
}
