/*
 * Base list adapter that mixes section headers with ordinary rows. Each entry is an Item that
 * wraps a value with an ITEM or HEADER type, and getItemViewType maps these to TYPE_HEAD and
 * TYPE_ITEM. getView sends rows to the subclass's getItemView and headers to getItemViewHeader.
 * Views are tagged with their kind so that a recycled view of the other kind is not reused.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.propagas.app.android.R;

import java.util.List;

/**
 * Simple {@link Adapter} for populating lists with headers
 */
public abstract class AbstractHeaderAdapter extends BaseAdapter {

    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_HEAD = 2;

    /**
     * Set on each view returned by getView and read back to tell which kind a recycled view was
     * built for.
     */
    protected static final String TAG_ITEM = "item";
    protected static final String TAG_HEAD = "head";

    private List<Item> mItems;

    @NonNull
    private Context mContext;

    /**
     * Creates a new adapter.
     *
     * @param context  The parent context.
     * @param items    The items to display.
     */
    public AbstractHeaderAdapter(@NonNull Context context, List<Item> items) {
        mContext = context;
        mItems = items;
    }

    public enum ItemType {
        ITEM,
        HEADER
    }

    public static class Item<T> {
        public final ItemType type;
        public final T value;

        /**
         * The private constructor leaves the item and header factories as the only way to build an
         * entry.
         */
        private Item(T value, ItemType type) {
            this.value = value;
            this.type = type;
        }

        public static <T> Item item(T value) {
            return new Item<>(value, ItemType.ITEM);
        }

        public static <T> Item header(T value) {
            return new Item<>(value, ItemType.HEADER);
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        ItemType itemType = mItems.get(position).type;
        return itemType == ItemType.HEADER ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {

            // A recycled header view is replaced by null, so getItemView never receives a header
            // layout; e.g. when a header scrolls off and a row scrolls on, the subclass gets null
            // and must inflate.
            view = getItemView(position, (convertView != null && TAG_HEAD.equals(convertView.getTag())) ? null : convertView, parent);

            view.setTag(TAG_ITEM);

        } else {

            view = getItemViewHeader(position, (convertView != null && TAG_ITEM.equals(convertView.getTag())) ? null : convertView, parent);
            view.setTag(TAG_HEAD);

        }

        return view;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void setItems(List<Item> items) {
        this.mItems = items;
        this.notifyDataSetChanged();
    }

    protected abstract View getItemView(int position, View view, ViewGroup parent);

    protected View getItemViewHeader(int position, View view, ViewGroup parent) {

        // Inflates item_header only when no reusable header view was passed, then shows the
        // value's toString as the header text.
        Item item = mItems.get(position);

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_header, parent, false);
        }

        ((TextView) view.findViewById(R.id.header)).setText(item.value.toString());

        return view;
    }

}
