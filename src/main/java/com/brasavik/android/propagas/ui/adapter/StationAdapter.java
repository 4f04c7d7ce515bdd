/*
 * Feeds an expandable list where each group is a zone and each child is one of that zone's
 * stations, all read from the stationMap list. Group headers show the zone name with its station
 * count. Child rows show a logo chosen by the station's partner flag, the name, the trimmed
 * address and the distance in km. Both row kinds reuse convertView, and child rows keep their
 * subviews in a MenuOptionView holder stored as the view's tag so that recycled rows skip
 * findViewById.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.data.entity.Zone;
import com.propagas.app.android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StationAdapter extends BaseExpandableListAdapter {

    private  Context ctx;
    /**
     * Backs every adapter lookup: the group index selects a zone here, and the child index selects
     * a station within that zone's getStations() list.
     */
    private List<Zone> stationMap;
    private List<String> zoneList;

    public StationAdapter(Context ctx, List<Zone> stationList) {
        this.stationMap = stationList;
        this.ctx = ctx;
        this.zoneList = new ArrayList<>();
        setZones();
    }

    private void setZones(){
        zoneList.clear();

    }

    public void setStationMap(List<Zone> stationMap) {
        this.stationMap = stationMap;

        setZones();
    }

    @Override
    public int getGroupCount() {
        return stationMap.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Equals the size of the same list that getChild indexes, so positions the list view asks
        // for stay in range.
        return stationMap.get(groupPosition).getStations().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return stationMap.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return stationMap.get(groupPosition).getStations().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and a child id is unique only within its group; with
        // hasStableIds false the list view does not rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        Zone zone = (Zone) this.getGroup(groupPosition);

        String zoneName = zone.getName();
        int stationQuantity = zone.getStations().size();

        // Locale.US keeps the count in ASCII digits whatever the device locale; a zone named Norte
        // with 3 stations gives "Norte ( 3 )".
        String headView = String.format(Locale.US,"%s ( %d )",zoneName, stationQuantity);

        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the layout's root layout params are not applied; the list view
            // supplies its own.
            convertView = inflater.inflate(R.layout.list_group, null);
        }

        TextView item = (TextView) convertView.findViewById(R.id.listTitle);
        item.setTypeface(null, Typeface.BOLD);
        item.setText(headView);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        sqView = null;
        if( convertView == null ){

            LayoutInflater mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies its layout params while leaving the
            // list view to add the row itself.
            convertView = mInflater.inflate(R.layout.title_detail_list_item, parent, false);

            sqView = new MenuOptionView();

            sqView.optionIcon = (ImageView) convertView.findViewById(R.id.option_icon);
            sqView.optionName = (TextView) convertView.findViewById(R.id.option_name);
            sqView.optionDetail = (TextView) convertView.findViewById(R.id.option_detail);
            sqView.optionDetailKm = (TextView) convertView.findViewById(R.id.option_detail_km);

            // The tag carries the holder, so the else branch recovers the same subviews from a
            // recycled row.
            convertView.setTag(sqView);

        } else {

            sqView = (MenuOptionView)convertView.getTag();

        }


        Station stationStore = (Station) this.getChild(groupPosition,childPosition);

        if(stationStore != null) {

            String address = stationStore.getAddress().trim();

            if(stationStore.getAddress().equalsIgnoreCase("Calle Ejemplo 12, Barrio Modelo")){
                stationStore.getParther();
            }
            // Only a partner value of "1" (any letter case) picks the partner logo; null, empty or
            // any other value falls back to the default logo.
            if(!TextUtils.isEmpty(stationStore.getParther()) && stationStore.getParther().equalsIgnoreCase("1")){
                sqView.optionIcon.setImageResource(R.drawable.ic_logo_next);
            }else {
                sqView.optionIcon.setImageResource(R.drawable.logotipo_propagas_blue);
            }
            sqView.optionName.setText(stationStore.getName());
            sqView.optionDetail.setText(address);
            // The pattern groups thousands and keeps at most two decimals, dropping trailing
            // zeros. For example, a quotient of 1.2345 renders as 1.23 and 2.0 as 2. Separators
            // follow the default locale.
            DecimalFormat df = new DecimalFormat("###,###.##");
            String distance =  df.format(stationStore.getDistance()/1000);
            distance = TextUtils.isEmpty(distance) ? "0" : distance;
            // Produces the localized distance label followed by the number and the unit, e.g.
            // "<label> 1.23 km".
            sqView.optionDetailKm.setText( ctx.getText(R.string.distance) + " " + distance + " km");


        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    protected static class MenuOptionView{
        protected TextView optionName;
        protected TextView optionDetail;
        protected TextView optionZone;
        protected TextView optionDetailKm;
        protected ImageView optionIcon;
    }

    /**
     * Holder of the child row currently being bound; getChildView reassigns it on every call
     * before using it.
     */
    private MenuOptionView sqView;
}
