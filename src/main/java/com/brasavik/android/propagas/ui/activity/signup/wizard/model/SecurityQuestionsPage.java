/*
 * Form page for three security questions and their answers, shown through a
 * SecurityQuestionsFragment.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.SecurityQuestionsFragment;
import com.brasavik.android.propagas.ui.wizard.ModelCallbacks;
import com.brasavik.android.propagas.ui.wizard.Page;

/**
 * Security questions form page
 */
public class SecurityQuestionsPage extends Page {

    /**
     * It does not implement Populateable, so its six values are never prefilled from a user or a
     * Google account.
     */
    public static final String DEFAULT_KEY = "Security Info";
    public static final String QUESTION_1_KEY = "question_1";
    public static final String QUESTION_2_KEY = "question_2";
    public static final String QUESTION_3_KEY = "question_3";
    public static final String ANSWER_1_KEY = "answer_1";
    public static final String ANSWER_2_KEY = "answer_2";
    public static final String ANSWER_3_KEY = "answer_3";

    public SecurityQuestionsPage(@NonNull ModelCallbacks callbacks) {
        super(callbacks, DEFAULT_KEY);
    }

    @Override
    public Fragment createFragment() {
        return SecurityQuestionsFragment.create(getKey());
    }
}
