/*
 * Receives the location result for MapSearchLauncher and writes it straight into that activity's
 * fields and views. A result with a city name is shown and saved under LOCATIONCITYNAME. A null
 * result or an empty city shows the error text and saves 北京 instead. Either way the spin stops,
 * the progress bar hides and the refresh button comes back.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import com.fenralia.ananzu.R;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.fenralia.ananzu.util.map.LocationCallback;
import com.melbetor.android.library.util.SpUtil;

class MapLocationCallback
  implements LocationCallback
{
  final MapSearchLauncher activity;
  
  MapLocationCallback(MapSearchLauncher mapSearchLauncher)
  {
    activity = mapSearchLauncher;
  }
  
  @Override
  public void onLocation(BDLocation location)
  {
    if ((location != null) && (!TextUtils.isEmpty(location.getCity())))
    {
      activity.locatedCity = location.getCity();
      activity.locationText.setText(activity.locatedCity);
      activity.reLocateText.setText(activity.getResources().getString(R.string.gps_location_success));
      activity.locationText.setVisibility(View.VISIBLE);
      activity.reLocateText.setVisibility(View.VISIBLE);
      SpUtil.putString("LOCATIONCITYNAME", location.getCity());
    }
    else
    {
      activity.locationText.setText(activity.getResources().getString(R.string.gps_location_error));
      activity.reLocateText.setVisibility(View.GONE);
      SpUtil.putString("LOCATIONCITYNAME", "北京");
    }
    activity.setLocating(false);
    activity.progressBar.setVisibility(View.GONE);
    activity.refreshButton.setVisibility(View.VISIBLE);
  }
}
