/*
 * Fills a list view that mixes two kinds of entries. DueBalance objects become balance rows with a
 * pay button, and any other object becomes a header whose text is its String.valueOf.
 * getItemViewType picks the kind for each entry and getView sends it to the matching builder. Each
 * inflated view is tagged with its kind, and a recycled view of the other kind is dropped and
 * inflated anew. Pay taps go to the Callbacks set through setCallbacks.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brasavik.android.propagas.data.remote.vo.DueBalance;
import com.brasavik.android.propagas.util.NumberUtil;
import com.propagas.app.android.R;

import java.util.List;

import javax.inject.Inject;

public class BalanceDueAdapter extends BaseAdapter {

    private static final String VIEW_TAG_ITEM = "item_view";
    private static final String VIEW_TAG_HEADER = "header_view";
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    @NonNull
    private final Context mContext;
    /**
     * Raw list holding DueBalance entries and header entries in display order; getCount reports
     * zero while it is null.
     */
    private List mData;
    private Callbacks mCallbacks;

    @Inject
    public BalanceDueAdapter(@NonNull Context context) {
        mContext = context;
    }

    public void setData(List data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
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

    /**
     * Any entry that is not a DueBalance counts as a header, so a list [a String title, balanceA,
     * balanceB] yields header, item, item.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof DueBalance ? TYPE_ITEM : TYPE_HEADER;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        int viewType = getItemViewType(position);
        View v;

        switch (viewType) {
            case TYPE_ITEM:
                v = getItemView(position, view, parent);
                break;
            case TYPE_HEADER:
            default:
                v = getItemHeaderView(position, view, parent);
                break;
        }

        return v;
    }

    private View getItemView(int position, View view, ViewGroup parent) {

        // A recycled header view lacks the item layout's ids, so it is discarded; the tag set
        // below tells the two layouts apart.
        if (view != null && VIEW_TAG_HEADER.equals(view.getTag())) {
            view = null;
        }

        final DueBalance balance = (DueBalance) getItem(position);

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_balance_due, parent, false);
            view.setTag(VIEW_TAG_ITEM);
        }

        TextView clientName = view.findViewById(R.id.client_name);
        // Name and code are joined by " / ", so a client named N with code 17 reads "N / 17".
        clientName.setText(balance.getClientName() + " / " + balance.getClientCode());

        TextView supplyName = view.findViewById(R.id.supply_name);
        supplyName.setText(balance.getSupplyName());

        TextView totalDue = view.findViewById(R.id.total_due);
        // NumberUtil.asPrice formats the amount, which follows the fixed "Balance : " label.
        totalDue.setText("Balance : " + NumberUtil.asPrice(balance.getBalance()));

        // The listener is replaced on every call, so a recycled row pays the balance it now shows;
        // with no Callbacks set, the tap does nothing.
        view.findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallbacks != null) mCallbacks.onPayButtonClick(balance);
            }
        });

        return view;
    }

    private View getItemHeaderView(int position, View view, ViewGroup parent) {
        if (view != null && VIEW_TAG_ITEM.equals(view.getTag())) {
            view = null;
        }

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.balance_header, parent, false);
            view.setTag(VIEW_TAG_HEADER);
        }

        // String.valueOf turns a null entry into the text "null" rather than throwing.
        String header = String.valueOf(getItem(position));
        TextView headerTv = view.findViewById(R.id.header);
        headerTv.setText(header);

        return view;
    }

    /**
     * The host's handler for a row's pay button; it receives that row's DueBalance.
     */
    public interface Callbacks {
        void onPayButtonClick(DueBalance balance);
    }
}
