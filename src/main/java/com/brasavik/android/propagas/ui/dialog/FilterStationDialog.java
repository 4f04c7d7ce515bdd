/*
 * Shows a title-less list of filter options and reports the position of the tapped row to a
 * listener before dismissing. It reuses the feedback layout and overwrites its message text with
 * the filter prompt. The listener is optional: without one, a tap only dismisses. The cancel
 * button also just dismisses.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brasavik.android.propagas.ui.adapter.OptionItemAdapter;
import com.propagas.app.android.R;

public class FilterStationDialog extends SupportDialogFragment {

    /**
     * Receives the zero-based row index, in the order of the filter_options array; for example, 0
     * for the first option.
     */
    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    /**
     * Set through setListener after newInstance; while it is null, taps are not reported.
     */
    private OnPositionSelectedListener mListener;
    public void setListener(OnPositionSelectedListener listener){
        mListener = listener;
    }
    public FilterStationDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment FilterStationDialog.
     */
    public static FilterStationDialog newInstance() {
        FilterStationDialog fragment = new FilterStationDialog();
        // No parameters are needed, so newInstance gives the fragment an empty arguments Bundle.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_feedback_layout, container);
        TextView dialogMessage = (TextView) view.findViewById(R.id.dialog_message);
        // The shared layout's message view shows the filter prompt here, in place of its feedback
        // text.
        dialogMessage.setText(getString(R.string.filter_by));
        // The order of this array decides which position each option reports to the listener.
        String[] options = getActivity().getResources().getStringArray(R.array.filter_options);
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
                // The listener runs before dismiss, so it gets the position while the dialog is
                // still showing.
                if(mListener!=null)
                    mListener.onPositionSelected(position);
                dismiss();
            }
        });
        return view;
    }
}
