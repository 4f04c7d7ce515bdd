/*
 * Shows two groups of orders, the user's own and their clients', in a RecyclerView, each group
 * under a header row. setData keeps both lists and rebuilds mFilteredData, the one flat list every
 * adapter callback reads; filter rebuilds it with only the orders of one status. Headers are
 * PlaceholderOrder entries, and getItemViewType turns them into item_header and real orders into
 * item_order. onCreateViewHolder uses that same layout id both to inflate and to pick the holder.
 * labelFilter drops the header of any section that came out empty, and tapping an order row hands
 * it to Callbacks.onItemClick.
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

import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.brasavik.android.propagas.util.Utils;
import com.propagas.app.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final Context mContext;
    @NonNull
    private Callbacks mCallbacks;

    /**
     * Set by setData; filter rebuilds from these lists, and onBindViewHolder checks the own list
     * to choose a header's label.
     */
    private List<Order> mOwnOrders;
    private List<Order> mClientOrders;

    /**
     * Headers and orders in display order; each change is followed by notifyDataSetChanged.
     */
    private final List<Order> mFilteredData = new ArrayList<>();

    public enum Filter {
        ALL, OPEN, PLANNED, CONFIRMED, PROGRAMMED, IN_TRANSIT, VISITED, DELIVERED, DETAINED
    }

    // Constructors ---------------------------------------------------

    @Inject
    public OrdersAdapter(@NonNull Context context, @NonNull Callbacks callbacks) {
        mContext = context;
        mCallbacks = callbacks;
    }

    // Adapter Overrides ----------------------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, so it can be inflated as is.
        final View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        if (viewType == R.layout.item_order) {
            return new ViewHolder(view);
        } else {
            return new DividerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Order order = mFilteredData.get(position);
        if (order instanceof PlaceholderOrder) {
            // A header at position 0 followed by an own order gets "my orders"; every other header
            // gets the delegate label. With own [A] and clients [B], the list [H, A, H, B] labels
            // position 0 "my orders" and position 2 delegate. If own is empty, labelFilter leaves
            // [H, B], and B is not in the own list, so position 0 gets the delegate label.
            // labelFilter never leaves a header last, so index 1 exists here.
            if (position == 0 && mOwnOrders.contains(mFilteredData.get(1))) {
                ((DividerViewHolder) holder).bindLabel(mContext.getString(R.string.my_orders));
            } else {
                ((DividerViewHolder) holder).bindLabel(mContext.getString(R.string.my_delegate_orders));
            }
        } else {
            ((ViewHolder) holder).bind(order);
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Order order = mFilteredData.get(position);
        // The layout id doubles as the view type, keeping header and order rows in separate
        // recycling pools.
        return order instanceof PlaceholderOrder ? R.layout.item_header : R.layout.item_order;
    }

    // Public Functions -----------------------------------------------

    public void setData(OrderResponse data) {
        // A null response leaves the current rows as they are.
        if (data == null) return;

        mOwnOrders = data.getOwn();
        mClientOrders = data.getClients();
        // A reload replaces the rows of the earlier load.
        mFilteredData.clear();

        // Unless both lists are present, the rows stay cleared and the list shows nothing.
        if (mOwnOrders != null && mClientOrders != null) {
            mFilteredData.add(new PlaceholderOrder());
            mFilteredData.addAll(mOwnOrders);
            mFilteredData.add(new PlaceholderOrder());
            mFilteredData.addAll(mClientOrders);

            labelFilter();

            // The status filter the user picked stays applied to the new rows.
            Filter current = mCurrentFilter;
            // If the filter was ALL, filter returns at once and the rows built above stand;
            // otherwise resetting to ALL stops filter's early return, so it rebuilds the rows for
            // the chosen status.
            mCurrentFilter = Filter.ALL;
            filter(current);
        }
        notifyDataSetChanged();
    }

    /**
     * The last filter asked for, kept even while there is no data so setData can apply it later.
     */
    private Filter mCurrentFilter = Filter.ALL;

    public void filter(Filter filter) {
        // Asking again for the current filter changes nothing.
        if (filter == mCurrentFilter) return;

        // Stored before the null check, so a filter chosen before data arrives is applied once
        // setData runs.
        mCurrentFilter = filter;
        // Without both lists setData shows nothing, and there is nothing to filter.
        if (mOwnOrders == null || mClientOrders == null) return;
        mFilteredData.clear();
        switch (filter) {
            case ALL:
                // Same layout as setData: a header, the own orders, a header, the client orders.
                mFilteredData.add(new PlaceholderOrder());
                mFilteredData.addAll(mOwnOrders);
                mFilteredData.add(new PlaceholderOrder());
                mFilteredData.addAll(mClientOrders);
                labelFilter();
                break;
            case OPEN:
                applyFilter(Order.STATUS_OPEN);
                break;
            case PLANNED:
                applyFilter(Order.STATUS_PLANNED);
                break;
            case CONFIRMED:
                applyFilter(Order.STATUS_CONFIRMED);
                break;
            case PROGRAMMED:
                applyFilter(Order.STATUS_PROGRAMMED);
                break;
            case IN_TRANSIT:
                applyFilter(Order.STATUS_IN_TRANSIT);
                break;
            case VISITED:
                applyFilter(Order.STATUS_VISITED);
                break;
            case DELIVERED:
                applyFilter(Order.STATUS_DELIVERED);
                break;
            case DETAINED:
                applyFilter(Order.STATUS_DETAINED);
                break;
            default:
                break;
        }

        notifyDataSetChanged();
    }

    /**
     * Builds a header, the own orders with this status, a header and the client orders with this
     * status, then trims empty sections. For own [A(x), B(y)] and clients [C(y)] with status x,
     * this yields [H, A, H], which labelFilter cuts to [H, A].
     */
    private void applyFilter(int status) {
        mFilteredData.add(new PlaceholderOrder());
        for (Order order: mOwnOrders) {
            if (order.getStatus() == status) {
                mFilteredData.add(order);
            }
        }
        mFilteredData.add(new PlaceholderOrder());
        for (Order order: mClientOrders) {
            if (order.getStatus() == status) {
                mFilteredData.add(order);
            }
        }

        labelFilter();
    }

    // Drops the headers of empty sections
    private void labelFilter() {
        // Two entries can only be the two headers, so both sections are empty and no rows remain.
        if (mFilteredData.size() == 2) {
            mFilteredData.clear();
        } else if (mFilteredData.get(mFilteredData.size() - 1) instanceof PlaceholderOrder) {
            // A trailing header means the client section is empty, so [H, A, H] becomes [H, A].
            mFilteredData.remove(mFilteredData.size() - 1);
        }
        else if (mFilteredData.get(1) instanceof PlaceholderOrder) {
            // A header at index 1 means the own section is empty, so the leading header goes and
            // [H, H, C] becomes [H, C].
            mFilteredData.remove(0);
        }
    }


    /**
     * Callbacks interface
     */
    public interface Callbacks {
        /**
         * Receives the order shown in the row that was tapped.
         */
        void onItemClick(Order order);
    }

    /******************************
     * VIEW HOLDERS
     *****************************/

    class DividerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header) TextView mNameTv;
        public DividerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated field through the generated DividerViewHolder binding.
            ButterKnife.bind(this, itemView);
        }

        void bindLabel(String label) {
            mNameTv.setText(label);
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name) TextView mNameTv;
        @BindView(R.id.address_name) TextView mAddressNameTv;
        @BindView(R.id.gallons) TextView mGallonsTv;
        @BindView(R.id.order_number) TextView mOrderNumberTv;
        @BindView(R.id.eta) TextView mEtaTv;
        @BindView(R.id.status) TextView mStatusTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the six annotated fields through the generated ViewHolder binding.
            ButterKnife.bind(this, view);
        }

        void bind(final Order order) {
            Context context = itemView.getContext();
            mNameTv.setText((String.format(Locale.US, "%s / %s", order.getClientName(), order.getClientCode())));
            mAddressNameTv.setText(order.getSupplyName());
            mGallonsTv.setText(String.format(Locale.US, "%s %s",
                    Utils.valueOrDefault(order.getGalons()), order.getUnit()));
            mOrderNumberTv.setText(String.format("No. Pedido: %s", String.valueOf(order.getCode())));
            // The eta_label format gets the date caption chosen by getDate and then the order's
            // eta.
            mEtaTv.setText(String.format(Locale.US, context.getString(R.string.eta_label), getDate(order), order.getEta()));


            // Element 0 is passed to setText as a string resource, and element 1 to setTextColor.
            int[] statusTextAndColor = order.getStatusStringAndColorRes();
            mStatusTv.setText(statusTextAndColor[0]);
            mStatusTv.setTextColor(statusTextAndColor[1]);

            // The listener is replaced on every bind, so a recycled row reports the order it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallbacks.onItemClick(order);
                }
            });
        }

        private String getDate(Order order) {
            // The date caption depends on status: one for planned orders, one for delivered
            // orders, and an estimated-date caption for every other status.
            return order.getStatus() == Order.STATUS_PLANNED ? "Fecha planificada/sugerida de entrega" :
                    (order.getStatus() == Order.STATUS_DELIVERED ? "Fecha de entrega" : "Fecha estimada de entrega");
        }
    }

    /**
     * Header marker: only its type is checked, and it carries no order data.
     */
    private class PlaceholderOrder extends Order {}
}
