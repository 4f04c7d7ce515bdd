/*
 * Shows a fixed array of option strings in a list view, one text row each. getView inflates a row
 * only when no recycled view is given, and keeps the row's TextView in a small holder stored as
 * the view's tag. On reuse it takes that holder back from the tag instead of searching the view
 * again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.propagas.app.android.R;

public class ContactOptionsItemAdapter extends BaseAdapter {

    private Context ctx;
    /**
     * Held as passed, without a copy; a null array makes getCount report zero rows.
     */
    private String[] optitonStrings;
    private MenuOptionView sqView;

    public ContactOptionsItemAdapter(Context ctx, String[] optionsStr) {
        super();
        this.optitonStrings = optionsStr;
        this.ctx = ctx;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        if (optitonStrings == null)
            return 0;
        else
            return optitonStrings.length;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return optitonStrings[position];
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Every row returns the same id, 0.
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The field only serves this call; it is reset and reassigned each time, so no value
        // carries over between rows.
        sqView = null;
        if (convertView == null) {

            convertView = ((LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.simple_list_item, parent, false);

            sqView = new MenuOptionView();
            sqView.optionName = (TextView) convertView
                    .findViewById(R.id.option_name);

            convertView.setTag(sqView);
        } else {
            // Recycled views come from this method and so carry a MenuOptionView tag, which this
            // cast relies on.
            sqView = (MenuOptionView) convertView.getTag();
        }

        sqView.optionName.setText(optitonStrings[position]);

        return convertView;
    }

    /**
     * Caches a row's TextView, so a reused row skips the findViewById lookup.
     */
    protected static class MenuOptionView {
        protected TextView optionName;
    }

}
