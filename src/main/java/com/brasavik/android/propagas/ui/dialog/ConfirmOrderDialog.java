/*
 * Shows an order summary (address, gallons, payment method, total) and asks the user to confirm
 * it. newInstance stores the values in the arguments bundle. onCreate inflates the content, reads
 * the arguments, fills four title/value components and wires the yes/no buttons. onCreateDialog
 * then wraps that prepared view in an AlertDialog. The host activity must implement
 * OnOrderConfirmClickListener; both buttons report to it with this fragment and leave the decision
 * to close the dialog to the listener.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import com.brasavik.android.propagas.ui.component.OrderConfirmationDialogContentComponent;
import com.propagas.app.android.R;

public class ConfirmOrderDialog extends DialogFragment {

    /**
     * Keys of the arguments bundle, shared by newInstance and onCreate.
     */
    private static final String ADDRESS = "ADDRESS_NAME";
    private static final String TOTAL = "TOTAL";
    private static final String GALLONS = "GALLONS";
    private static final String PAYMENT_METHOD = "PAYMENT_METHOD";

    private String addressName, total;

    private String paymentMethod;


    private double totalGallons;

    private View contentView;

    /**
     * Callbacks the host receives from the yes and no buttons.
     */
    public interface OnOrderConfirmClickListener {
        void onConfirmAccepted(DialogFragment dialog);
        void onConfirmCancelled(DialogFragment dialog);
    }

    private OnOrderConfirmClickListener mListener;

    public ConfirmOrderDialog() {

    }


    /**
     * Values travel in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static ConfirmOrderDialog newInstance(String addressName, String total, double totalGallons, String paymentMethod) {
        ConfirmOrderDialog fragment = new ConfirmOrderDialog();
        Bundle args = new Bundle();
        args.putString(ADDRESS,addressName);
        args.putString(TOTAL, total);
        args.putDouble(GALLONS, totalGallons);
        args.putString(PAYMENT_METHOD,paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view is built here because onCreateDialog runs after onCreate and only attaches this
        // ready view.
        contentView = getActivity().getLayoutInflater().inflate(R.layout.confirm_order_dialog,null);

        if(getArguments() != null){

            Bundle args = getArguments();
            addressName = args.getString(ADDRESS);
            total = args.getString(TOTAL);
            // A missing gallons value defaults to 0.
            totalGallons = args.getDouble(GALLONS,0);
            paymentMethod = args.getString(PAYMENT_METHOD);
        }
        setContentView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        builder.setView(contentView);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    private void setContentView(){

        OrderConfirmationDialogContentComponent address =
                    contentView.findViewById(R.id.address_component);
        OrderConfirmationDialogContentComponent totalGallons =
                    contentView.findViewById(R.id.total_gallons_component);
        OrderConfirmationDialogContentComponent paymentMethod =
                    contentView.findViewById(R.id.payment_method_component);
        OrderConfirmationDialogContentComponent paymentTotal =
                    contentView.findViewById(R.id.payment_total_component);

        address.getTextValue().setText(addressName);
        // String.valueOf always prints a decimal part, so 5 gallons shows as "5.0" and 12.5 as
        // "12.5".
        totalGallons.getTextValue().setText(String.valueOf(this.totalGallons));
        paymentMethod.getTextValue().setText(this.paymentMethod);
        paymentTotal.getTextValue().setText(total);

        Button btnYes = contentView.findViewById(R.id.btn_yes);
        Button btnNo = contentView.findViewById(R.id.btn_no);

        // Neither button dismisses the dialog by itself.
        btnYes.setOnClickListener( view -> mListener.onConfirmAccepted(this));
        btnNo.setOnClickListener(view -> mListener.onConfirmCancelled(this));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // onAttach runs before onCreate, so mListener is set before the buttons exist. A host
            // without the interface fails here with a message naming the activity.
            mListener = (OnOrderConfirmClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnOrderConfirmClickListener");
        }
    }



}
