/*
 * Fills a spinner with any objects that implement Item, showing the text from getSpinnerValue in
 * the platform's standard spinner and dropdown layouts. Storage and hint behavior come from
 * AbstractHintAdapter. Unlike PurchaseItemAdapter, this constructor sets no hint.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * Simple hint adapter of strings
 */
public class SimpleHintAdapter extends AbstractHintAdapter<SimpleHintAdapter.Item> {

    public interface Item {
        String getSpinnerValue();
    }

    @Inject
    public SimpleHintAdapter(@NonNull Context context) {
        super(context);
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
        // convertView is inflated only when it is absent and is otherwise reused; its root must be
        // a TextView for the cast below to work.
        if (null == convertView)
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

        ((TextView) convertView).setText(getData().get(position).getSpinnerValue());

        return convertView;
    }
}
