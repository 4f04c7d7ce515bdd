/*
 * Lists plain text options, one TextView per row, inflated from option_list_item and reused
 * through a MenuOptionView kept in the row's tag. getCount reads the array's length directly, so
 * the options array must be non-null.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.propagas.app.android.R;

public class OptionItemAdapter extends BaseAdapter {

    private Context ctx;
    private String[] options;
    /**
     * Scratch reference overwritten on every getView call.
     */
    private MenuOptionView holder = null;

    public OptionItemAdapter(Context ctx,  String[] options) {
        this.options = options;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return options[position];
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
        // Inflation and the view lookup happen only for a new row; a recycled row already carries
        // its holder.
        if(convertView == null) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.option_list_item, parent,false);
            holder = new MenuOptionView();
            holder.optionName = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(holder);

        } else {
            holder = (MenuOptionView) convertView.getTag();
        }

        // A recycled row shows the old text until this line replaces it.
        holder.optionName.setText(options[position]);

        return convertView;
    }

    protected static class MenuOptionView {
        protected TextView  optionName;
    }

}
