/*
 * Backs a list widget with a fixed array of menu entries, each made of an icon and a label given
 * as resource ids. The adapter only indexes the array, and each Item builds its own row view. A
 * subclass of Item can therefore change how a row looks by overriding getView.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.propagas.app.android.R;

public class ProfileItemAdapter extends BaseAdapter {

    @NonNull
    private final Context mContext;
    @NonNull
    private final Item[] mItems;

    public ProfileItemAdapter(@NonNull Context context, @NonNull Item[] items) {
        mItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mItems.length;
    }

    @Override
    public Object getItem(int position) {
        return mItems[position];
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the row id, so ids stay stable only while the array is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return mItems[position].getView(mContext, view, parent);
    }

    public static class Item {

        @DrawableRes
        protected final int mIconRes;
        @StringRes
        protected final int mNameRes;

        public Item(@DrawableRes int iconRes, @StringRes int nameRes) {
            mIconRes = iconRes;
            mNameRes = nameRes;
        }

        /**
         * A new row is inflated on every call and convertView is not used. Parent only supplies
         * layout parameters, since attachToRoot is false.
         */
        public View getView(Context context, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.profile_menu_item, parent, false);
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(mIconRes);
            ((TextView) view.findViewById(R.id.name)).setText(mNameRes);
            return view;
        }

        public static Item create(@DrawableRes int iconRes, @StringRes int nameRes) {
            return new Item(iconRes, nameRes);
        }
    }
}
