/*
 * Shows a title and a message, passed in through newInstance's arguments Bundle, in a title-less
 * dialog with one accept button that dismisses it. onCreate copies the two strings into fields,
 * and onCreateView puts them into the layout.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.propagas.app.android.R;

public class InfoDialog extends DialogFragment {
    /**
     * Keys under which newInstance stores the two strings and under which onCreate reads them
     * back.
     */
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_MESSAGE = "arg_message";

    private String mTitle;
    private String mMessage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the arguments were set through newInstance.
        Bundle args = getArguments();
        mTitle = args.getString(ARG_TITLE);
        mMessage = args.getString(ARG_MESSAGE);

        // No title bar is used; the layout draws its own title view, and the MinWidth theme gives
        // the dialog a minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, which leaves it to the DialogFragment to attach the view.
        View v = inflater.inflate(R.layout.dialog_message, container, false);

        TextView title = (TextView) v.findViewById(R.id.dialog_title);
        title.setText(mTitle);

        TextView message = (TextView) v.findViewById(R.id.dialog_message);
        message.setText(mMessage);

        v.findViewById(R.id.accept_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    @NonNull
    public static InfoDialog newInstance(String title, String msg) {
        InfoDialog infoDialog = new InfoDialog();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, msg);
        infoDialog.setArguments(args);

        return infoDialog;
    }
}
