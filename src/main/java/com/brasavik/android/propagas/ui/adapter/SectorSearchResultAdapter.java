/*
 * Lists sector search results in a RecyclerView, each row showing a city name and a sector name.
 * Clicking a row passes that row's Sector to the listener set through setItemClickListener, if
 * there is one. The list comes in through the constructor and can be replaced with swapData, which
 * turns null into an empty list so mData stays non-null after a swap.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.Sector;
import com.propagas.app.android.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SectorSearchResultAdapter extends RecyclerView.Adapter<SectorSearchResultAdapter.ViewHolder> {

    /**
     * Optional, and rows ignore clicks while it is null. It is read when a click happens, not when
     * a row is bound, so it can be set or changed at any time.
     */
    private OnItemClickListener mItemClickListener;
    @NonNull
    private Context mContext;
    @NonNull
    private List<Sector> mData;

    @Inject
    public SectorSearchResultAdapter(@NonNull Context context, @NonNull List<Sector> data) {
        mData = data;
        mContext = context;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_sector, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below keeps the sector from this bind; a recycled
        // row gets a new listener the next time it is bound.
        final Sector sector = mData.get(position);
        holder.mCity.setText(sector.getCityName());
        holder.mSector.setText(sector.getSectorName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(sector);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void swapData(List<Sector> data) {
        // Example: swapData(null) stores an empty list, so getItemCount returns 0 instead of
        // calling size on null.
        mData = data != null ? data : Collections.<Sector>emptyList();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.city_name)
        TextView mCity;
        @BindView(R.id.sector_name)
        TextView mSector;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Sector sector);
    }
}
