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

/**
 * General option-list dialog with a title string resource and an array of option labels. The
 * tapped index goes to the listener and the dialog closes.
 */
public class PropagasDialog extends SupportDialogFragment {

    /**
     * String resource id shown as the prompt; getString throws if it is not a valid id.
     */
    public int titleResource;
    /**
     * Labels shown in list order; the index passed to the listener refers to this array.
     */
    public String[] optionsResource;

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    private OnPositionSelectedListener mListener;
    public void setListener(OnPositionSelectedListener listener){
        mListener = listener;
    }
    public PropagasDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment PropagasDialog.
     */
    public static PropagasDialog newInstance(OnPositionSelectedListener listener, int titleResource,
                                             String[] optionsResource) {
        // Listener, title and options are set directly on the instance. Title and options are
        // also kept in the arguments, which outlive a rebuild of the fragment (see onCreate).
        PropagasDialog fragment = new PropagasDialog();
        Bundle args = new Bundle();
        args.putInt("titleResource", titleResource);
        args.putStringArray("optionsResource", optionsResource);
        fragment.setArguments(args);
        fragment.setListener(listener);
        fragment.optionsResource = optionsResource;
        fragment.titleResource = titleResource;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt after recreation gets its title and options back from the arguments.
        if (getArguments() != null && getArguments().containsKey("titleResource")) {
            titleResource = getArguments().getInt("titleResource");
            optionsResource = getArguments().getStringArray("optionsResource");
        }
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
        dialogMessage.setText(getString(titleResource));
        ListView listView = (ListView) view.findViewById(R.id.list);
        OptionItemAdapter adapter = new OptionItemAdapter(getActivity(), optionsResource);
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
                // Without a listener, a tap only dismisses the dialog.
                if(mListener!=null)
                    mListener.onPositionSelected(position);
                dismiss();
            }
        });
        return view;
    }
}
