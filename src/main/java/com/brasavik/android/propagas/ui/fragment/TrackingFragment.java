/*
 * Lets the user enter an order id and starts a TrackingAsyncTask for it. When the task reports
 * back through updateUI, the fragment shows the first tracking status stored in the local
 * database. The action bar gets a truck icon and a title while the view exists, and both are
 * removed again in onDestroyView. The state string picks one of three displays: En_Destino,
 * Realizado, or any other value, which is shown as scheduled.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.async.TrackingAsyncTask;
import com.brasavik.android.propagas.model.TrackingStatus;
import com.brasavik.android.propagas.model.dao.TrackingStatusDao;
import com.brasavik.android.propagas.ui.activity.IUIpdateActivity;
import com.propagas.app.android.R;

import java.util.List;

public class TrackingFragment extends Fragment implements GlobalVar, IUIpdateActivity {


    private ProgressBar progressBarStatus;
    private TextView destination;
    private TextView tracking_status;
    private TextView tracking_delivery_time;
    private TextView pedidoDate;
    private TextView pedidoNo;

    private ImageView trunkImage;
    private ImageView homeImage;

    private EditText searchEditText;

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in contentView because its children are looked up in onActivityCreated,
        // not here.
        contentView = inflater.inflate(R.layout.fragment_tracking, container, false);

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires an AppCompatActivity host with a support action bar; otherwise the cast or
        // setIcon fails.
        final ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();

        actionBar.setIcon(R.drawable.truck4_blue);
        actionBar.setTitle(getString(R.string.pedidos_tracking));

        actionBar.setDisplayShowTitleEnabled(true);

        String.format(getString(R.string.tracking_delivery_time), "");
        this.progressBarStatus = (ProgressBar) contentView.findViewById(R.id.tracking_progress);

        this.destination = (TextView) contentView.findViewById(R.id.destination);
        this.tracking_status = (TextView) contentView.findViewById(R.id.tracking_status);
        this.tracking_delivery_time = (TextView) contentView.findViewById(R.id.tracking_delivery_time);
        this.pedidoNo = (TextView) contentView.findViewById(R.id.tracking_no);
        this.pedidoDate = (TextView) contentView.findViewById(R.id.tracking_date);


        this.trunkImage = (ImageView) contentView.findViewById(R.id.trunk_image);
        this.homeImage = (ImageView) contentView.findViewById(R.id.home_image);

        this.searchEditText = (EditText) contentView.findViewById(R.id.search_text);
        Button button = (Button) contentView.findViewById(R.id.search_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows an error on the field and sends no request; otherwise the
                // previous result is cleared before the new lookup starts.
                if (TextUtils.isEmpty(searchEditText.getText())) {
                    searchEditText.setError(getString(R.string.required_fields));
                } else {
                    clearFields();
                    trackPedido(searchEditText.getText().toString());
                }


            }
        });

    }

    /**
     * Leaving the screen gives the host's toolbar back as MainActivity set it up: no action bar
     * title or icon, as the titles are shown in toolBarTitle.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setIcon(null);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void trackPedido(String pedidoId) {
        // The fragment is passed as the IUIpdateActivity callback, so the task reports back
        // through updateUI; the text is used as entered, without trimming.
        TrackingAsyncTask opt = new TrackingAsyncTask(pedidoId, getActivity(), this);
        opt.execute();
    }

    private void clearFields() {
        // Returns the screen to the scheduled look: empty texts, default icons and progress 10,
        // the same progress used for an unknown state.
        this.destination.setText("");
        this.tracking_delivery_time.setText("");
        this.pedidoNo.setText("");
        this.pedidoDate.setText("");
        this.tracking_status.setText("");
        // The layout's own icons.
        this.trunkImage.setImageResource(R.drawable.truck4);
        this.homeImage.setImageResource(R.drawable.ic_home_destination);
        this.progressBarStatus.setProgress(10);
    }


    @Override
    public void updateUI(boolean success) {
        if (success) {

            TrackingStatusDao mDao = new TrackingStatusDao(getActivity());
            // Results are read back from the DAO rather than from the task, and only the first row
            // is shown; an empty table leaves the cleared fields as they are.
            List<TrackingStatus> statusList = mDao.listAll();

            if (statusList.size() > 0) {
                TrackingStatus status = statusList.get(0);

                destination.setText(status.getDestino());
                // Date and time are joined with one space, so "X" and "Y" become "X Y"; a null
                // part appears as the text null through string concatenation.
                tracking_delivery_time.setText(status.getEntregaFecha() + " " + status.getEntregaHora());
                pedidoNo.setText(status.getPedidoId());
                pedidoDate.setText(status.getFechaPedido());

                // The comparison ignores case, so "en_destino" also matches; progress steps 10, 50
                // and 100 mark scheduled, in transit and at the customer.
                if (status.getEstado().equalsIgnoreCase("En_Destino")) {
                    progressBarStatus.setProgress(50);
                    tracking_status.setText("En Transito");
                    trunkImage.setImageResource(R.drawable.truck4_blue);
                    homeImage.setImageResource(R.drawable.ic_inicio_menu);

                } else if (status.getEstado().equalsIgnoreCase("Realizado")) {
                    progressBarStatus.setProgress(100);
                    trunkImage.setImageResource(R.drawable.truck4_blue);
                    homeImage.setImageResource(R.drawable.ic_inicio_menu_active);
                    tracking_status.setText("En el Cliente");

                } else {
                    progressBarStatus.setProgress(10);
                    trunkImage.setImageResource(R.drawable.truck4);
                    homeImage.setImageResource(R.drawable.ic_inicio_menu);
                    tracking_status.setText("Programado");
                }
            }


        } else {
            // A false result keeps the cleared fields and only shows a short toast.
            Toast.makeText(getActivity(), getString(R.string.tracking_id_no_found), Toast.LENGTH_SHORT).show();
        }

    }

}
