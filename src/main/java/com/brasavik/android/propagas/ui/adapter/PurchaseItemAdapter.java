/*
 * Fills a spinner with purchase items and shows each item's name in the platform's standard
 * layouts, one for the closed spinner and one for the dropdown list. The hint text is set from a
 * string resource when the adapter is built. Data storage and hint handling come from
 * AbstractHintAdapter, which these two overrides serve.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasavik.android.propagas.data.remote.vo.PurchaseItem;
import com.propagas.app.android.R;

import javax.inject.Inject;

public class PurchaseItemAdapter extends AbstractHintAdapter<PurchaseItem> {

    @Inject
    public PurchaseItemAdapter(@NonNull Context context) {
        super(context);
        setHint(getContext().getString(R.string.purchase_item_hint));
    }

    @Override
    protected View createDropDownViewForPosition(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    protected View createViewForPosition(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    private View createView(int position, View convertView, ViewGroup parent, @LayoutRes int resource) {
        // A recycled view is reused as it is, and the layout is inflated only when none is given.
        // The TextView cast works because both platform spinner layouts have a TextView at their
        // root.
        if (null == convertView)
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

        ((TextView) convertView).setText(getData().get(position).getName());

        return convertView;
    }
}
