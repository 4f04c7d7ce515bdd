/*
 * Shows delegates in a RecyclerView, one row each with a name, a supply count and an activation
 * toggle. Rows are inflated in onCreateViewHolder and filled by the holder's bind, which also
 * wires two clicks. A row tap goes to the host's Callbacks with the current adapter position. A
 * toggle tap sends a status change through DelegateService. The Delegate in the list is the state
 * the toggle falls back to, and it is flipped only when the server reports success.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.data.remote.vo.DelegateChangeStatusBody;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.propagas.app.android.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveDelegateAdapter extends RecyclerView.Adapter<ActiveDelegateAdapter.ViewHolder> {

    @NonNull
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows; onBindViewHolder and update index
     * it directly.
     */
    private List<Delegate> mData;
    private DelegateService mDelegateService;

    @NonNull
    private Callbacks mCallbacks;

    public ActiveDelegateAdapter(
            @NonNull Context context,
            List<Delegate> data,
            @NonNull Callbacks callbacks,
            DelegateService delegateService) {

        mContext = context;
        mData = data;
        mCallbacks = callbacks;
        mDelegateService = delegateService;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delegate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), mCallbacks);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Replaces one entry and redraws only that row; position must lie inside the current list, and
     * the list must support set.
     */
    public void update(Delegate delegate, int position) {
        mData.set(position, delegate);
        notifyItemChanged(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.client_name)
        TextView mClientNameTv;

        @BindView(R.id.directions)
        TextView mDirectionsTv;

        @BindView(R.id.activate_btn)
        ToggleButton mActivateBtn;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Runs on every bind and replaces both click listeners, so a recycled row never acts on
         * the delegate it showed before.
         */
        void bind(final Delegate delegate, final Callbacks callbacks) {
            mClientNameTv.setText(delegate.getDelegateName());
            // The delegate_directions format string gets one argument, the size of the supplies
            // list; a delegate with 3 supplies passes 3.
            mDirectionsTv.setText(
                    String.format(
                            mContext.getString(R.string.delegate_directions),
                            delegate.getSupplies().size()));
            mActivateBtn.setChecked(delegate.getActive());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not at bind, so it follows moved rows; it
                    // can be RecyclerView.NO_POSITION while a row is being removed.
                    callbacks.onDelegateClicked(delegate, getAdapterPosition());
                }
            });

            mActivateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By now the ToggleButton has already flipped itself; the request asks for the
                    // opposite of the stored flag, so a stored true sends activate false.
                    DelegateChangeStatusBody body = new DelegateChangeStatusBody();
                    body.setActivate(!delegate.getActive());
                    body.setDelegateCode(delegate.getDelegateCode());

                    // Retrofit runs the request in the background and on Android delivers
                    // onResponse and onFailure on the main thread, so the button is updated
                    // directly there.
                    mDelegateService
                            .changeDelegateStatus(body)
                            .enqueue(new Callback<TransactionResponse>() {
                                @Override
                                public void onResponse(
                                        Call<TransactionResponse> call,
                                        Response<TransactionResponse> response) {

                                    if (!response.isSuccessful()) {
                                        // An HTTP error has no body; as on a failure, the button
                                        // goes back to the stored state.
                                        mActivateBtn.setChecked(delegate.getActive());
                                    } else if (response.body().isStatus()) {
                                        // This is the same Delegate instance held in mData, so
                                        // flipping it here also makes later binds of this row show
                                        // the new state.
                                        delegate.setActive(!delegate.getActive());
                                        mActivateBtn.setChecked(delegate.getActive());
                                    } else {
                                        // Refused: the delegate is unchanged, so the button goes
                                        // back to the stored state.
                                        mActivateBtn.setChecked(delegate.getActive());
                                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onFailure(
                                        Call<TransactionResponse> call,
                                        Throwable t) {
                                    // A network or conversion failure leaves the delegate
                                    // unchanged, and resetting the button undoes its own flip.
                                    mActivateBtn.setChecked(delegate.getActive());
                                }
                            });
                }
            });
        }
    }

    public void setData(List<Delegate> data) {
        setData(data, true);
    }

    /**
     * Keeps the given list itself, not a copy. With notify false nothing is announced, so the
     * caller must notify before the view reads the new size.
     */
    public void setData(List<Delegate> data, boolean notify) {
        mData = data;
        if (notify) notifyDataSetChanged();
    }

    /**
     * Implemented by the host to handle a row tap; position is the adapter position at the moment
     * of the tap.
     */
    public interface Callbacks {
        void onDelegateClicked(Delegate delegate, int position);
    }
}
