/*
 * Lists saved credit cards in a list view, one row each with the card number and type. A tap on a
 * row reports its position to the host through Callbacks. setData swaps the whole list and
 * notifies the view to redraw, and a recycled row view is refilled rather than inflated again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brasavik.android.propagas.data.remote.vo.CreditCard;
import com.propagas.app.android.R;

import java.util.List;

import javax.inject.Inject;

public class CreditCardAdapter extends BaseAdapter {

    @NonNull
    private final Context mContext;
    /**
     * Null until setData is called; getCount then reports zero, so no row is asked for.
     */
    private List<CreditCard> mData;
    private Callbacks mCallbacks;

    @Inject
    public CreditCardAdapter(@NonNull Context context) {
        mContext = context;
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void setData(List<CreditCard> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The position is used both to read the card and, through the listener set below, as the
        // value a tap reports. Both are refreshed on every call, so a recycled row reports the row
        // it now shows: the third row passes 2.
        final CreditCard card = mData.get(position);

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_credit_card, parent, false);
        }

        TextView cardNumberTv = view.findViewById(R.id.card_number);
        cardNumberTv.setText(card.getCardNumber());

        TextView cardTypeTv = view.findViewById(R.id.card_type);
        cardTypeTv.setText(card.getType());

        // The row has no button of its own, so a tap on it asks the host to delete the card.
        view.setOnClickListener(v -> mCallbacks.onDeleteCardClick(position));

        return view;
    }

    /**
     * The host's tap handler; position is the list index the row had when it was last drawn.
     */
    public interface Callbacks {
        void onDeleteCardClick(int position);
    }
}
