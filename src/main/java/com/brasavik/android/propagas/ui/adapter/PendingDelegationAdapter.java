/*
 * Shows pending delegations in a RecyclerView, one row per item with the client name and buttons
 * to authorize or refuse it. A button click passes the row's item and a true or false flag to the
 * Callbacks given at construction. The owner then decides what happens, and can call remove to
 * drop that single row with an animation or setData to replace the whole list. A null list is
 * shown as no rows.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.PendingDelegation;
import com.propagas.app.android.R;

import java.util.List;

public class PendingDelegationAdapter extends RecyclerView.Adapter<PendingDelegationAdapter.ViewHolder> {

    @NonNull
    private Context mContext;
    @Nullable
    private List<PendingDelegation> mData;
    @NonNull
    private Callbacks mCallbacks;

    public interface Callbacks {
        /**
         * authorize is true when the authorize button is pressed and false when the refuse button
         * is pressed.
         */
        void onDelegationConfirm(@NonNull PendingDelegation delegation, boolean authorize);
    }

    public PendingDelegationAdapter(@NonNull Context context, @Nullable List<PendingDelegation> items, @NonNull Callbacks callbacks) {
        mContext = context;
        mData = items;
        mCallbacks = callbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pending_delegation, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder gets the item at this position and replaces any click listeners left from the
        // item it showed before.
        holder.bind(mData.get(position), mCallbacks);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.client_name)
        TextView mClientName;
        @BindView(R.id.authorize_btn)
        Button mAuthorizeButton;
        @BindView(R.id.refuse_btn)
        Button mRefuseButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Listeners are set again on every bind, so a recycled row reports its current item rather
         * than an earlier one.
         */
        void bind(PendingDelegation item, Callbacks callbacks) {
            mClientName.setText(item.getName());
            mAuthorizeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.onDelegationConfirm(item, true);
                }
            });
            mRefuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.onDelegationConfirm(item, false);
                }
            });
        }
    }

    /**
     * The item is found through equals by indexOf. Only that single position is announced, so the
     * row can animate out. An item no longer in the list is ignored.
     */
    public void remove(PendingDelegation item) {
        int pos = mData.indexOf(item);
        if (pos == -1) return;
        mData.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<PendingDelegation> items) {
        setData(items, true);
    }

    /**
     * With false, the list is swapped and no notify call is made, so the RecyclerView is not told
     * about the change and the caller must announce it.
     */
    public void setData(List<PendingDelegation> items, boolean notifyDatasetChanged) {
        mData = items;
        if (notifyDatasetChanged) notifyDataSetChanged();
    }
}
