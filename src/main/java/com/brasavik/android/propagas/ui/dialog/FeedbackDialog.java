/*
 * Shows a title-less dialog that lists the feedback options from a string array resource and acts
 * on the tapped row. Row 0 opens WebViewActivity on the survey address, with a title. Row 1 builds
 * a mailto intent with a subject and shows a chooser of apps that can handle it. After any tapped
 * row, the dialog dismisses itself. The cancel button only dismisses.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.brasavik.android.propagas.ui.activity.WebViewActivity;
import com.brasavik.android.propagas.ui.adapter.OptionItemAdapter;
import com.propagas.app.android.R;

/**
 * Create it through newInstance; the framework rebuilds fragments through the empty constructor
 * and restores only their arguments.
 */
public class FeedbackDialog extends SupportDialogFragment {

    public FeedbackDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param message message stored in the fragment arguments
     * @return A new instance of fragment FeedbackDialog.
     */
    public static FeedbackDialog newInstance(String message) {
        // The message goes into the arguments Bundle, which the framework keeps when it recreates
        // the fragment.
        FeedbackDialog fragment = new FeedbackDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for STYLE_NO_TITLE and
        // the custom theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_feedback_layout, container);
        // Row positions follow the order of this array, and the click handler depends on it:
        // position 0 is the web survey and position 1 is e-mail.
        String[] options = getActivity().getResources().getStringArray(R.array.feedback_options);
        ListView listView = (ListView) view.findViewById(R.id.list);
        OptionItemAdapter adapter = new OptionItemAdapter(getActivity(), options);
        listView.setAdapter(adapter);
        Button cancelBtn = (Button) view.findViewById(R.id.dialgo_calcel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the second row gives position 1, which skips this branch
                // and takes the e-mail one.
                if(position == 0) {
                    // Open our WebView to display the website.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // Add intent params.
                    intent.putExtra("URL_TITLE", getString(R.string.feedback_title));
                    // WebViewActivity reads the page address and its title from these two extras.
                    intent.putExtra("URL_PARAM", getString(R.string.survey_website));
                    startActivity(intent);
                }
                else if(position == 1){
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setType(Intent.EXTRA_TEXT);
                    emailIntent.setData(Uri.parse("mailto:" + getString(R.string.mail_address))); // only email apps should handle this
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_subject));
                    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Show a dialog with installed mail apps to choose one.
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.mail_dialog_title)));
                }
                // Runs after either branch, and also for positions above 1, which open nothing.
                dismiss();
            }
        });
        return view;
    }
}
