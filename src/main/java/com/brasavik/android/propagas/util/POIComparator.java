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
    // With no reference location, every pair compares equal, so a stable sort keeps the input
    // order.
    if(location == null)
    {
      return 0;
    }
    else
    {
      // The station name only labels the Location; distanceTo uses just the coordinates.
      Location laa = new Location(lhs.getName());
      laa.setLongitude(lhs.getLongitude());
      laa.setLatitude(lhs.getLatitude());
      Location lab = new Location(rhs.getName());
      lab.setLongitude(rhs.getLongitude());
      lab.setLatitude(rhs.getLatitude());
      float distancea = location.distanceTo(laa);
      float distanceb = location.distanceTo(lab);
      // Nearer stations sort first, measured in metres. Equal distances fall back to the name, so
      // lhs must have a non-null name.
      if (distancea > distanceb) return 1;
      if (distancea < distanceb) return -1;
      else return lhs.getName().compareTo(rhs.getName());
    }
  }
}
