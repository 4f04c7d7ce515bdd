/*
 * Supplies the rows of a drawer option list, each pairing a label from a string array with an
 * optional drawable resource from a parallel int array. getCount follows the string array alone,
 * so a non-null icon array must be at least as long. setOptionsAndIcons swaps both arrays and
 * tells the list to redraw. getView inflates a row only when the list has no recycled one, keeps
 * its two child views in a MenuOptionView stored as the row's tag, and on reuse reads them back
 * from the tag.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.propagas.app.android.R;

public class DrawerListItemAdapter extends BaseAdapter {

    private Context ctx;
    private String[] optionStrings;
    private int[] optionIcons;
    /**
     * Scratch reference for the row being bound; getView overwrites it on every call, so it holds
     * no state between rows.
     */
    private MenuOptionView holder = null;

    public DrawerListItemAdapter(Context ctx,  String[] optionStrings, int[] optionIcons) {
        this.optionStrings = optionStrings;
        this.optionIcons = optionIcons;
        this.ctx = ctx;
    }

    public void setOptionsAndIcons(String[] optionStrings, int[] optionIcons) {
        this.optionStrings = optionStrings;
        this.optionIcons = optionIcons;
        // Without this call the list keeps drawing rows from the old arrays.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return optionStrings == null ? 0 : optionStrings.length;
    }

    @Override
    public Object getItem(int position) {
        return optionStrings[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;
        if(convertView == null) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.drawer_option_item, parent,false);
            holder = new MenuOptionView();
            holder.optionName = (TextView) convertView.findViewById(R.id.option_name);

            holder.optionIcon = (ImageView) convertView.findViewById(R.id.option_icon);

            convertView.setTag(holder);

        } else {
            holder = (MenuOptionView) convertView.getTag();
        }

        holder.optionName.setText(optionStrings[position]);

        // Icons are optional; with a null array only the label is set.
        if (optionIcons != null) {
            holder.optionIcon.setImageResource(optionIcons[position]);
        }

        return convertView;
    }

    protected static class MenuOptionView {
        protected TextView  optionName;
        protected ImageView optionIcon;
    }
}
