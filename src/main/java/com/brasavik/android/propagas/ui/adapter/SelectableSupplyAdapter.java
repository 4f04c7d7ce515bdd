/*
 * Shows account supplies in a RecyclerView and lets the user pick one by tapping its row. The
 * index of the picked row is kept in mSelectedPos. Every bind compares it with the row's position
 * to paint the background, and a tap stores the new index and redraws all rows. setData keeps or
 * drops the pick when the list changes, and selected returns the picked supply or null.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.propagas.app.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Supply adapter with an item selectable capability.
 */
public class SelectableSupplyAdapter extends RecyclerView.Adapter<SelectableSupplyAdapter.ViewHolder> {

    @NonNull
    private final Context mContext;
    /**
     * Null until setData is first called; getItemCount counts that as zero rows.
     */
    private List<AccountSupply> mData;
    /**
     * Index into mData of the chosen supply, or NO_POSITION (-1) when nothing is chosen.
     */
    private int mSelectedPos = RecyclerView.NO_POSITION;

    @Inject
    public SelectableSupplyAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_supply, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.client_name)
        TextView mClientNameTv;
        @BindView(R.id.client_code)
        TextView mClientCodeTv;
        @BindView(R.id.address_name)
        TextView mAddressNameTv;
        @BindView(R.id.address)
        TextView mAddressTv;
        @BindView(R.id.points)
        TextView mPointsTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AccountSupply supply, final int position) {
            // Example: with mSelectedPos at 2, only the row bound at position 2 gets gray_1. Every
            // other row is set back to transparent, which also clears a highlight left on a
            // recycled view.
            int bg = mSelectedPos == position ? ResourcesCompat.getColor(mContext.getResources(), R.color.gray_1, null) : Color.TRANSPARENT;
            itemView.setBackgroundColor(bg);

            mClientNameTv.setText(supply.getClientName());
            mClientCodeTv.setText(supply.getClientCode());
            mAddressNameTv.setText(supply.getName());
            mAddressTv.setText(supply.getAddress());
            mPointsTv.setText(supply.getAvailablePoints());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedPos = position;
                    // A full refresh is needed because two rows change: the one just picked and
                    // the one picked before.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Example: if the pick is at 1 and the new list's item 1 has the same code, the pick stays; a
     * list of one item, or a different code at index 1, resets it to NO_POSITION.
     */
    public void setData(List<AccountSupply> supplies) {
        // The selection stays only while the new list holds the same supply at its position.
        if (mSelectedPos != RecyclerView.NO_POSITION && (supplies == null || mSelectedPos >= supplies.size()
                || !TextUtils.equals(supplies.get(mSelectedPos).getCode(), mData.get(mSelectedPos).getCode()))) {
            mSelectedPos = RecyclerView.NO_POSITION;
        }
        mData = supplies;
        notifyDataSetChanged();
    }

    public AccountSupply selected() {
        // Reads from the current list, so the result reflects any setData since the pick.
        return mSelectedPos == RecyclerView.NO_POSITION ? null : mData.get(mSelectedPos);
    }
}
