/*
 * City picker. isSpecialTop loads the supported cities into a four-column grid, highlights the
 * current city, and starts a location request whose result MapLocationCallback writes back into
 * locatedCity and the location views. Tapping a city cell makes it the app's city and closes the
 * screen. restartLocation starts a new request and spins the refresh control while it runs.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import com.fenralia.ananzu.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.RotateAnimation;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.util.map.GeoUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;

import java.util.List;

public class MapSearchLauncher
  extends BaseActivity
{
  List<AnanzuCityInfo> cities;
  int currentCityId;
  GridLayout cityGrid;
  private Context context;
  /**
   * Holds the city name from the last successful location; only MapLocationCallback sets it.
   */
  String locatedCity;
  LinearLayout locationLayout;
  TextView locationText;
  boolean locating = false;
  private int locateAttempts = 0;
  private String pendingCity = "";
  ProgressBar progressBar;
  TextView refreshButton;
  TextView reLocateText;
  RotateAnimation rotateAnimation;
  
  public static void launch(BaseActivity c)
  {
    c.startActivityByClass(c, CitySelectActivity_.class);
  }
  
  void initAnimation()
  {
    // One full turn every half second, repeating until setLocating(false) clears the animation.
    rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
    rotateAnimation.setDuration(500L);
    rotateAnimation.setRepeatCount(-1);
  }
  
  void loadCities()
  {
    showLoading(context);
    // A null list leaves the grid empty, and only the loading indicator is removed.
    cities = dialogManager.loadSupportCities((Context) this);
    if (cities != null)
    {
      hideLoading();
      showCities(cities);
    }
    else
    {
      hideLoading();
    }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_map_search, menu);
    return true;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == R.id.menu_selectcity_close) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
  
  void isSpecialTop()
  {
    // Order matters here: context must be set before loadCities builds views with it, and
    // progressBar must be found before startLocation, whose callback and error path hide it.
    context = this;
    progressBar = ((ProgressBar)findViewById(R.id.progressBar));
    toolbar.setNavigationIcon(null);
    setTitleText(getResources().getString(R.string.city_list));
    // Kept so that showCities can highlight the current city.
    currentCityId = app.getCityInfo().getiCityId();
    initAnimation();
    startLocation();
    loadCities();
  }
  
  void restartLocation()
  {
    setLocating(true);
    locating = false;
    locateAttempts = 0;
    reLocateText.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    refreshButton.setVisibility(View.GONE);
    startLocation();
  }
  
  void retryLocate()
  {
    restartLocation();
    if (locating) {}
  }
  
  void selectCity(AnanzuCityInfo cityInfo)
  {
    app.setCityInfo(cityInfo);
    finish();
  }
  
  void setLocating(boolean locating)
  {
    // Changes only the views; the parameter shadows the locating field, which this method leaves
    // as it is.
    if (locating)
    {
      locationText.setText(getResources().getString(R.string.gps_location));
      refreshButton.startAnimation(rotateAnimation);
      return;
    }
    refreshButton.clearAnimation();
  }
  
  void showCities(List<AnanzuCityInfo> cityList)
  {
    for (int i = 0; i < cityList.size(); i++)
    {
      AnanzuCityInfo cityInfo = (AnanzuCityInfo)cityList.get(i);
      TextView cityView = new TextView(context);
      cityView.setText(cityInfo.getsName());
      cityView.setTextSize(18.0F);
      cityView.setTextColor(getResources().getColor(R.color.light_gray_text_color));
      cityView.setTag(cityInfo);
      cityView.setPadding(0, 15, 0, 15);
      cityView.setBackgroundResource(R.drawable.selector_city_select);
      cityView.setGravity(1);
      // four cities per row, sized relative to a 720px wide layout
      GridLayout.Spec rowSpec = GridLayout.spec(i / 4);
      GridLayout.Spec columnSpec = GridLayout.spec(i % 4);
      // Width and margin scale against a 720 px layout: on a 1080 px window a cell is 1080*150/720
      // = 225 px wide with 15 px margins.
      int j = (int)(UIUtil.getWindowWidth(context) * 150.0D / 720.0D);
      int k = (int)(UIUtil.getWindowWidth(context) * 10.0D / 720.0D);
      GridLayout.LayoutParams cellParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
      cellParams.width = j;
      cellParams.setMargins(k, k, k, k);
      cityGrid.addView(cityView, cellParams);
      // The current city gets the orange colour and the selected state, and the others get the
      // gray colour.
      if (currentCityId == ((AnanzuCityInfo)cityList.get(i)).getiCityId())
      {
        cityView.setTextColor(getResources().getColor(R.color.default_orange_color));
        cityView.setSelected(true);
      }
      else
      {
        cityView.setTextColor(getResources().getColor(R.color.light_gray_text_color));
        cityView.setSelected(false);
      }
      // CityItemClickListener reads the tag set above to learn which city was tapped.
      cityView.setOnClickListener(new CityItemClickListener(this));
    }
  }
  
  @SuppressLint({"HandlerLeak"})
  private void startLocation()
  {
    try
    {
      GeoUtil.getInstance(this).requestLocation(this, new MapLocationCallback(this));
    }
    catch (Exception e)
    {
      // If the request cannot start, the views end as they do after a failed location, and the
      // same fallback city is saved, but no error text is set.
      setLocating(false);
      progressBar.setVisibility(View.GONE);
      refreshButton.setVisibility(View.VISIBLE);
      SpUtil.putString("LOCATIONCITYNAME", "北京");
    }
  }
  
  @Override
  protected String getPageTitle()
  {
    return null;
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
  }
}
