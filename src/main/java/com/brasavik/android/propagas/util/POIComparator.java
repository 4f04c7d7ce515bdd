/*
 * Orders stations by straight-line distance from a reference location, nearest first, and breaks
 * exact ties by station name.
 */
package com.brasavik.android.propagas.util;

import android.location.Location;

import com.brasavik.android.propagas.model.Station;

import java.util.Comparator;

public class POIComparator  implements Comparator<Station>
{
  private Location location;
  
  public POIComparator(Location location)
  {
    this.location = location;
  }

  @Override
  public int compare(Station lhs, Station rhs)
  {
    // With no reference location every pair compares equal, so a stable sort keeps the input
    // order.
    if(location == null)
    {
      return 0;
    }
    else
    {
      Location lhsLocation = new Location(lhs.getName());
      lhsLocation.setLongitude(lhs.getLongitude());
      lhsLocation.setLatitude(lhs.getLatitude());
      Location rhsLocation = new Location(rhs.getName());
      rhsLocation.setLongitude(rhs.getLongitude());
      rhsLocation.setLatitude(rhs.getLatitude());
      float lhsDistance = location.distanceTo(lhsLocation);
      float rhsDistance = location.distanceTo(rhsLocation);
      // E.g. a station 500 m away sorts before one 2 km away; equal distances fall through to name
      // order.
      if (lhsDistance > rhsDistance) return 1;
      if (lhsDistance < rhsDistance) return -1;
      else return lhs.getName().compareTo(rhs.getName());
    }
  }
}
