/*
 * Defines the signup wizard's fixed sequence of form pages on top of AbstractWizardModel.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.content.Context;

import com.brasavik.android.propagas.ui.wizard.AbstractWizardModel;
import com.brasavik.android.propagas.ui.wizard.PageList;

import javax.inject.Inject;

/**
 * Signup wizard model. Defines a list of pages for FORM user data input
 *
 */
public class SignupWizardModel extends AbstractWizardModel {

    @Inject
    public SignupWizardModel(Context context) {
        super(context);
    }

    @Override
    protected PageList onNewRootPageList() {
        // The pages appear in this order: personal, contact, then security. Each is marked
        // required, and each gets this model as its callbacks.
        return new PageList(
                new PersonalInfoPage(this).setRequired(true),
                new ContactInfoPage(this).setRequired(true),
                new SecurityQuestionsPage(this).setRequired(true)
        );
    }
}
