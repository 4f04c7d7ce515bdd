/*
 * Builds the home screen's option rows, each holding a label from one array and an icon resource
 * from a parallel array. getCount follows the string array and is 0 when it is null. A row is
 * inflated from home_option_layout only when the list hands no recycled view, and an OptionView
 * kept in the row's tag carries the name and icon views for reuse.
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

public class HomeOptinonItemAdapter extends BaseAdapter {

    private Context ctx;
    private String[] optitonStrings;
    private int[] optionIcon;
    /**
     * Scratch reference for the current getView call only; it is overwritten for each row.
     */
    private OptionView holder = null;

    public HomeOptinonItemAdapter(Context ctx,  String[] optitonStrings, int[] optionIcon) {
        this.optitonStrings = optitonStrings;
        this.optionIcon = optionIcon;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return optitonStrings == null ? 0 : optitonStrings.length;
    }

    @Override
    public Object getItem(int position) {
        return optitonStrings[position];
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;
        // Only new rows are inflated and searched for their child views; a recycled row brings its
        // holder in the tag.
        if(convertView == null) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.home_option_layout, parent,false);
            holder = new OptionView();
            holder.optionName = (TextView) convertView.findViewById(R.id.name);

            holder.optionIcon = (ImageView) convertView.findViewById(R.id.icon);

            convertView.setTag(holder);

        } else {
            holder = (OptionView) convertView.getTag();
        }

        // position must be below the string array's length, which getCount guarantees for calls
        // from the list.
        holder.optionName.setText(optitonStrings[position]);

        // An icon entry of 0 clears the image, so a recycled row shows no earlier option's icon. A
        // non-null icon array must be at least as long as the option strings.
        if (optionIcon != null && optionIcon[position] != 0) {
            holder.optionIcon.setImageResource(optionIcon[position]);
        } else {
            holder.optionIcon.setImageDrawable(null);
        }

        return convertView;
    }

    protected static class OptionView {
        protected TextView  optionName;
        protected ImageView optionIcon;
    }
}
