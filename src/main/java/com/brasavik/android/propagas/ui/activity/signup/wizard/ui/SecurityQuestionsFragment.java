/*
 * Shows three security questions on a signup wizard page and collects their answers into that
 * page's data bundle. The hosting activity is checked in onAttach and supplies the page by key in
 * onCreate. If at least three questions were set beforehand, their codes go into the bundle and
 * their descriptions label the views. Each edit to an answer is stored trimmed in the bundle and
 * announced to the page. While the fragment is started, the page holds it as its validation
 * callback, which rejects blank answers.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.brasavik.android.propagas.data.remote.vo.SecurityQuestion;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.SecurityQuestionsPage;
import com.brasavik.android.propagas.ui.wizard.PageFragmentCallbacks;
import com.brasavik.android.propagas.ui.wizard.ValidationCallback;
import com.propagas.app.android.R;

import java.util.List;

public class SecurityQuestionsFragment extends Fragment implements ValidationCallback {

    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private SecurityQuestionsPage mPage;
    /**
     * Only the first three entries are used, and setQuestions must run before onCreate for their
     * codes to reach the page data and before onCreateView for the labels.
     */
    private List<SecurityQuestion> mQuestions;

    @BindView(R.id.signup_question_1) TextView mQuestion1;
    @BindView(R.id.signup_question_2) TextView mQuestion2;
    @BindView(R.id.signup_question_3) TextView mQuestion3;

    @BindView(R.id.signup_answer_1) EditText mAnswer1;
    @BindView(R.id.signup_answer_2) EditText mAnswer2;
    @BindView(R.id.signup_answer_3) EditText mAnswer3;

    private AwesomeValidation mValidation;

    /**
     * Keeps the page key in the arguments bundle rather than a field, since the framework restores
     * arguments when it recreates the fragment through the empty constructor.
     */
    public static SecurityQuestionsFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        SecurityQuestionsFragment fragment = new SecurityQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setQuestions(List<SecurityQuestion> questions) {
        mQuestions = questions;
    }

    /**
     * True only for a list of three or more, which keeps the get(0) to get(2) calls below in
     * range; a null or shorter list leaves labels and codes untouched.
     */
    public boolean hasQuestions() {
        return (mQuestions != null && mQuestions.size() >= 3);
    }

    public SecurityQuestionsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Needs mCallbacks, which onAttach sets; the fragment lifecycle runs onAttach before
        // onCreate.
        mKey = args.getString(ARG_KEY);
        mPage = (SecurityQuestionsPage) mCallbacks.onGetPage(mKey);

        if (hasQuestions()) {
            // Codes are stored in list order, e.g. questions with codes 4, 9, 2 give question_1=4,
            // question_2=9, question_3=2.
            mPage.getData().putInt("question_1", mQuestions.get(0).getCode());
            mPage.getData().putInt("question_2", mQuestions.get(1).getCode());
            mPage.getData().putInt("question_3", mQuestions.get(2).getCode());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page points at this fragment only between start and stop, so it never holds a
        // stopped fragment as its validator.
        mPage.setValidationCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPage.setValidationCallback(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_security_questions, container, false);
        ButterKnife.bind(this, view);

        if (hasQuestions()) {
            mQuestion1.setText(mQuestions.get(0).getDescription());
            mQuestion2.setText(mQuestions.get(1).getDescription());
            mQuestion3.setText(mQuestions.get(2).getDescription());
        }

        // Refills answers from the page bundle so a recreated view shows earlier input; this runs
        // before onViewCreated adds the watchers, so restoring does not echo back through
        // updatePageData.
        mAnswer1.setText(mPage .getData().getString("answer_1"));
        mAnswer2.setText(mPage .getData().getString("answer_2"));
        mAnswer3.setText(mPage .getData().getString("answer_3"));

        setupValidationRules();

        return view;

    }

    private void setupValidationRules() {
        // A new validator for each view, so no rule stays bound to the fields of a destroyed one.
        mValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern needs at least one non-whitespace character, so an empty or all-space answer
        // fails while " a" passes.
        mValidation.addValidation(mAnswer1,"(?m)^\\s*\\S+[\\s\\S]*$", getString(R.string.error_field_required));
        mValidation.addValidation(mAnswer2,"(?m)^\\s*\\S+[\\s\\S]*$", getString(R.string.error_field_required));
        mValidation.addValidation(mAnswer3,"(?m)^\\s*\\S+[\\s\\S]*$", getString(R.string.error_field_required));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mAnswer1.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("answer_1", s);
            }
        });

        mAnswer2.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("answer_2", s);
            }
        });

        mAnswer3.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                updatePageData("answer_3", s);
            }
        });

    }

    private void updatePageData(String field, Editable newValue) {
        // Trims before storing, so "  Rex " is kept as "Rex"; notifyDataChanged then tells the
        // page the value changed.
        mPage.getData().putString(field, newValue.toString().trim());
        mPage.notifyDataChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // Fails at attach time when the host cannot supply pages, since onCreate depends on
        // mCallbacks.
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
        // Runs the three rules from setupValidationRules and returns false if any answer is blank,
        // marking the failing fields with the required-field message.
        return mValidation.validate();
    }

}
