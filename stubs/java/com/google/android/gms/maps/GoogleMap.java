// Stand-in for GoogleMap (play-services-maps; Google Maps needs the Play services app, which this
// machine lacks): only the members the station map calls. Markers are shown as list rows.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers of a {@link SupportMapFragment}, shown as its rows in the order they were added.
 */
public final class GoogleMap {
    private final List<Marker> mMarkers = new ArrayList<>();
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private LinearLayout mRows;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        showMarkers();
        return marker;
    }

    /**
     * Removes every marker.
     */
    public void clear() {
        mMarkers.clear();
        showMarkers();
    }

    /**
     * A list has no camera to move.
     */
    public void moveCamera(CameraUpdate update) {
    }

    /**
     * Called when a marker's row is tapped.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    void setRows(LinearLayout rows) {
        mRows = rows;
        showMarkers();
    }

    private void showMarkers() {
        if (mRows == null) return;
        mRows.removeAllViews();
        for (final Marker marker : mMarkers) {
            TextView row = new TextView(mRows.getContext());
            row.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            row.setOnClickListener(v -> {
                if (mOnInfoWindowClickListener != null) mOnInfoWindowClickListener.onInfoWindowClick(marker);
            });
            mRows.addView(row);
        }
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
