package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple {@link Adapter} for populating spinner
 * with a predefined hint as first row.
 *
 */
public abstract class AbstractHintAdapter<T> extends BaseAdapter {

    /**
     * Tag on hint rows so they are never passed on as a reusable convertView.
     */
    private static final String HINT_VIEW_TAG = "hint_view";

    private static final String DEFAULT_HINT = "";

    private static final int HINT_POSITION = 0;

    @NonNull
    private final Context mContext;

    /**
     * Index 0 always holds null as the hint slot. Records start at index 1, so getCount is the
     * record count plus one.
     */
    private final List<T> mData = new ArrayList<>();

    private String mHint = DEFAULT_HINT;

    /**
     * Creates a new adapter.
     *
     * @param context  The parent context.
     */
    public AbstractHintAdapter(@NonNull Context context) {
        mContext = context;
        mData.add(null); // position 0 need to be null to decide when we are on the first record
    }

    /**
     * Assign the first row's hint.
     *
     * @param hint - the hint string to be displayed (e.g. 'Select a user')
     */
    public void setHint(@NonNull String hint) {
        mHint = hint;
        notifyDataSetChanged();
    }

    /**
     * Returns the Adapter's hint
     *
     * @return the hint String
     */
    public String getHint() {
        return mHint;
    }

    /**
     * Assign the adapter data.
     *
     * @param data The list of records to be displayed.
     */
    public void addData(List<? extends T> data) {

        // first remove all elements except position 0 which is used to decide when we are using hint view
        mData.subList(HINT_POSITION + 1, mData.size()).clear();

        // The clear above keeps only the null hint slot, so a null argument leaves just the hint
        // row. Adding three records gives a count of 4, with the first record at position 1.
        if (data != null) {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the Adapter's context.
     *
     * @return  The immutable context.
     */
    @NonNull
    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the Adapter's data.
     *
     * @return List of Adapter's data.
     */
    public List<? extends T> getData() {
        // The returned list includes the null hint slot at index 0.
        return mData;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 yields null for the hint row.
        return position == HINT_POSITION ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return chooseView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return chooseView(position, convertView, parent, true);
    }

    private View chooseView(int position, View convertView, ViewGroup parent, boolean drop) {

        // if it is first position add hint
        if(position == HINT_POSITION) {
            // The hint row is inflated fresh on every call and is never recycled.
            return createHintView(parent, drop, mHint);
        }

        // always create View if we don't have it or
        // we are having hint in convertView
        if(convertView == null || HINT_VIEW_TAG.equals(convertView.getTag())) {
            convertView = null;
        }

        return drop ? createDropDownViewForPosition(position, convertView, parent)
                : createViewForPosition(position, convertView, parent);
    }

    protected abstract View createViewForPosition(int position, View convertView, ViewGroup parent);

    protected abstract View createDropDownViewForPosition(int position, View convertView, ViewGroup parent);

    protected View createHintView(ViewGroup parent, boolean drop, String hint) {

        // The closed spinner uses the spinner item layout; the open list uses the dropdown layout.
        int resId = !drop ? android.R.layout.simple_spinner_item : android.R.layout.simple_spinner_dropdown_item;

        TextView view = (TextView) LayoutInflater.from(mContext).inflate(resId, parent, false);
        view.setText(hint);
        view.setTypeface(null, Typeface.BOLD);

        view.setTag(HINT_VIEW_TAG);

        return view;

    }

}
