/*
 * Shows one place as a marker on a Baidu map and lets the user turn on one of five nearby
 * point-of-interest categories at a time: subway, bus, hospital, bank and shop. isSpecialTop binds
 * the five tabs, takes baiduMap from mapView and posts message 0, so initMap runs 250 ms later on
 * NearbyPoiHandler. initMap reads the center item from the intent, centers the map, adds the
 * center marker and creates the empty marker groups. A tab tap first turns off any other checked
 * category, then flips its own flag. The first check of a category starts a nearby search, and
 * PoiSearchResultListener fills that category's group with markers; a later check redraws the
 * stored markers through copyMarkers. The launch methods start MapDetailActivity_, not this class.
 */
package com.fenralia.ananzu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.MapShowItem;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NearbyPoiMapActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Marker groups for each category, each mapping a Marker on the map to the options it was made
	 * from so copyMarkers can add it again; PoiSearchResultListener fills them and initMap creates
	 * them.
	 */
	HashMap<Marker, OverlayOptions> subwayMarkers;
	HashMap<Marker, OverlayOptions> busMarkers;
	HashMap<Marker, OverlayOptions> hospitalMarkers;
	HashMap<Marker, OverlayOptions> bankMarkers;
	HashMap<Marker, OverlayOptions> shopMarkers;
	/**
	 * Holds the single center marker added by initMap; replace methods re-add it through
	 * copyMarkers and reassign this field.
	 */
	private HashMap<Marker, OverlayOptions> centerMarkers;
	/**
	 * Groups counted as being on the map: updateCategory adds one before searching, copyMarkers
	 * adds each new copy and removeMarkers takes one out. contains and remove use HashMap.equals,
	 * which compares entries, so two empty groups count as the same element.
	 */
	private List<HashMap<Marker, OverlayOptions>> overlayGroups;

	/**
	 * Taken from mapView.getMap() in isSpecialTop and null until then; every overlay, the
	 * projection and the info window go through it.
	 */
	BaiduMap baiduMap;
	/**
	 * Center of the map and of every nearby search, set in initMap; NearbyPoiHandler also reads it
	 * for its bus search.
	 */
	LatLng centerLatLng;
	private BitmapDescriptor centerIcon;
	private BitmapDescriptor poiIcon;
	private BitmapDescriptor selectedIcon;
	private BitmapDescriptor unselectedIcon;
	private BitmapDescriptor markerIconSmall;
	private BitmapDescriptor markerIconLarge;
	LinearLayout headerLayout;
	MapView mapView;
	/**
	 * Replaced on each marker tap by PoiMarkerClickListener with a newly inflated view.
	 */
	TextView infoWindowText;
	LinearLayout subwayTab;
	LinearLayout busTab;
	LinearLayout bankTab;
	LinearLayout hospitalTab;
	LinearLayout shopTab;
	private TextView subwayLabel;
	private TextView subwayIconView;
	private TextView busLabel;
	private TextView busIconView;
	private TextView hospitalLabel;
	private TextView hospitalIconView;
	private TextView bankLabel;
	private TextView bankIconView;
	private TextView shopLabel;
	private TextView shopIconView;
	/**
	 * Set to this in isSpecialTop; PoiMarkerClickListener uses it as the context for inflating the
	 * info window.
	 */
	android.support.v4.app.FragmentActivity fragmentActivity;
	/**
	 * Parsed from the center item in initMap, with a fixed fallback for each when parsing fails.
	 */
	private double centerLat;
	private double centerLng;
	private int centerId;
	/**
	 * Radius for every category search; NearbyPoiHandler uses the same literal 3000.
	 */
	private final int searchRadius = 3000;
	private MapShowItem centerItem;
	/**
	 * Tab states. onClick flips one flag, and clearOtherCategories first turns off any other flag
	 * that is set. All start false, so at most one is ever true.
	 */
	private boolean subwayChecked = false;
	private boolean busChecked = false;
	private boolean hospitalChecked = false;
	private boolean bankChecked = false;
	private boolean shopChecked = false;
	/**
	 * Replaced by restartPoiSearch before each category search; initPoiSearch creates one only
	 * when this is null.
	 */
	PoiSearch poiSearch = null;
	/**
	 * Tab label and icon colors for the checked and unchecked states.
	 */
	private int selectedColor = Color.rgb(255, 105, 7);
	private int normalColor = Color.rgb(66, 66, 66);
	/**
	 * Category codes 1 to 5, written as octal literals with the same values; buildPoiOverlay
	 * switches on them, and PoiSearchResultListener hard-codes the same five numbers, so they must
	 * stay in step.
	 */
	private final int subwayType = 01;
	private final int busType = 02;
	private final int hospitalType = 03;
	private final int bankType = 04;
	private final int shopType = 05;
    /**
     * Last category that updateCategory searched for, or -1. Only initPoiSearch reads it, when it
     * creates a PoiSearch. The call from initMap therefore normally captures -1, which
     * PoiSearchResultListener treats as no group.
     */
    int currentCategory = -1;
	/**
	 * Same values as the type codes; updateCategory switches on these, and onClick and
	 * clearOtherCategories pass them in.
	 */
	private final int subwayKind = 01;
	private final int busKind = 02;
	private final int hospitalKind = 03;
	private final int bankKind = 04;
	private final int shopKind = 05;
	private final int noneKind = 00;

	private final int subwayAltKind = 01;
	private final int busAltKind = 02;
	private final int hospitalAltKind = 03;
	private final int bankAltKind = 04;

	/**
	 * Handler for delayed work on this activity: message 0 runs initMap and message 2 starts a bus
	 * search.
	 */
	@SuppressLint("HandlerLeak")
	private Handler uiHandler = new NearbyPoiHandler(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
	}

	/**
	 * Same as the three-argument launch with isFromDetailMetro set to false.
	 */
	public static void launch(Context context, MapShowItem item) {
		launch(context, item, false);
	}

	/**
	 * Uses an empty title, no other items and a shown navigation bar.
	 */
	public static void launch(Context context, MapShowItem item,
			boolean isFromDetailMetro) {
		launchWithOptions(context, "", item, null, isFromDetailMetro, true);
	}

	/**
	 * Packs the arguments into intent extras and starts MapDetailActivity_; items may be null. The
	 * key "center_item" is the one initMap reads from this activity's own intent.
	 */
	public static void launchWithOptions(Context context, String title,
			MapShowItem item, ArrayList<MapShowItem> items,
			boolean isFromDetailMetro, boolean isShowNavigationBar) {
		Intent intent = new Intent(context, MapDetailActivity_.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putParcelable("center_item", item);
		bundle.putParcelableArrayList("other_items", items);
		bundle.putBoolean("is_from_detail_metro", isFromDetailMetro);
		bundle.putBoolean("is_show_navigation_bar", isShowNavigationBar);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected String getPageTitle() {
		// isSpecialTop sets the toolbar title itself.
		return null;
	}

	/**
	 * Expects mapView and the five tab layouts to be non-null already, and each tab layout must
	 * contain views with ids selected_text and selected_icon. baiduMap is assigned here, before
	 * initMap can use it.
	 */
	void isSpecialTop() {
		fragmentActivity = this;
		toolbar.setTitle(getResources().getString(R.string.map));
		subwayLabel = (TextView) subwayTab.findViewById(R.id.selected_text);
		subwayIconView = (TextView) subwayTab
				.findViewById(R.id.selected_icon);
		busLabel = (TextView) busTab.findViewById(R.id.selected_text);
		busIconView = (TextView) busTab.findViewById(R.id.selected_icon);
		hospitalLabel = (TextView) hospitalTab
				.findViewById(R.id.selected_text);
		hospitalIconView = (TextView) hospitalTab
				.findViewById(R.id.selected_icon);
		bankLabel = (TextView) bankTab.findViewById(R.id.selected_text);
		bankIconView = (TextView) bankTab.findViewById(R.id.selected_icon);
		shopLabel = (TextView) shopTab.findViewById(R.id.selected_text);
		shopIconView = (TextView) shopTab.findViewById(R.id.selected_icon);

		subwayLabel.setText(getString(R.string.subway));
		busLabel.setText(getString(R.string.bus));
		hospitalLabel.setText(getString(R.string.hospital));
		bankLabel.setText(getString(R.string.bank));
		shopLabel.setText(getString(R.string.shop));

		IconfontUtil.addIcon(this, subwayIconView, AppIcon.SUBWAY);
		IconfontUtil.addIcon(this, busIconView, AppIcon.BUS);
		IconfontUtil
				.addIcon(this, hospitalIconView, AppIcon.HOSPITAL);
		IconfontUtil.addIcon(this, bankIconView, AppIcon.BAK);
		IconfontUtil.addIcon(this, shopIconView, AppIcon.SHOP);

		subwayTab.setOnClickListener(this);
		busTab.setOnClickListener(this);
		hospitalTab.setOnClickListener(this);
		bankTab.setOnClickListener(this);
		shopTab.setOnClickListener(this);

		mapView.showZoomControls(false);
		baiduMap = mapView.getMap();

		// initMap runs on uiHandler 250 ms after this returns, not inline.
		uiHandler.sendEmptyMessageDelayed(0, 250);
	}

	/**
	 * Requires the intent extras to hold a MapShowItem under "center_item".
	 */
	final void initMap() {
		centerItem = (MapShowItem) getIntent().getExtras().getParcelable(
				"center_item");
		// Latitude and longitude each fall back on their own when reading or parsing fails, for
		// example when geo is null or the text is "abc", so one bad value does not replace the
		// other.
		try {
			centerLat = Double.parseDouble(centerItem.getGeo().getLat());
		} catch (Exception e) {
			centerLat = 39.8742;
		}
		try {
			centerLng = Double.parseDouble(centerItem.getGeo().getLng());
		} catch (Exception e) {
			centerLng = 121.2363;
		}
		centerId = centerItem.getId();
		
		// Creates the first PoiSearch while currentCategory normally still holds -1.
		initPoiSearch();
		
		// Every group starts empty. overlayGroups holds only the center group after this method,
		// and the center group is added below.
		centerMarkers = new HashMap<Marker, OverlayOptions>();
		subwayMarkers = new HashMap<Marker, OverlayOptions>();
		busMarkers = new HashMap<Marker, OverlayOptions>();
		hospitalMarkers = new HashMap<Marker, OverlayOptions>();
		bankMarkers = new HashMap<Marker, OverlayOptions>();
		shopMarkers = new HashMap<Marker, OverlayOptions>();
		overlayGroups = new ArrayList<HashMap<Marker, OverlayOptions>>();

		centerIcon = BitmapDescriptorFactory
				.fromResource(R.mipmap.view_marker_map);
		poiIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_poi_marker);

		selectedIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.map_trans);
		unselectedIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.map_school);
		markerIconLarge = BitmapDescriptorFactory
				.fromResource(R.drawable.map_shop);
		markerIconSmall = BitmapDescriptorFactory
				.fromResource(R.drawable.map_house);

		centerLatLng = new LatLng(centerLat, centerLng);

		// Zoom 14, centered on the place.
		MapStatus mMapStatus = new MapStatus.Builder().target(centerLatLng)
				.zoom(14).build();
		MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(msu);
		// Every marker needs an "info" string in its extras, because PoiMarkerClickListener reads
		// it on each tap.
		Bundle centerMarkerExtra = new Bundle();
		centerMarkerExtra.putString("info", centerItem.getName());
		// zIndex 14 keeps the center marker above the category markers, which use 9.
		OverlayOptions centerMarkerOption = new MarkerOptions()
				.position(centerLatLng).icon(centerIcon).zIndex(14)
				.draggable(true).extraInfo(centerMarkerExtra);
		Marker centerMarker = (Marker) baiduMap.addOverlay(centerMarkerOption);
		centerMarkers.put(centerMarker, centerMarkerOption);
		overlayGroups.add(centerMarkers);
		
		baiduMap.setOnMarkerClickListener(new PoiMarkerClickListener(this));

		subwayTab.setOnClickListener(this);
		busTab.setOnClickListener(this);
		hospitalTab.setOnClickListener(this);
		bankTab.setOnClickListener(this);
		shopTab.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A tab tap clears any other checked category, then flips this tab's flag and applies it.
		// Example: with bus on, tapping subway first unchecks bus and removes its markers, then
		// subwayChecked goes from false to true and a subway search starts.
		int id = v.getId();
		switch (id) {
		case R.id.tab_subway:
			clearOtherCategories(subwayType);
			subwayChecked = subwayChecked ? false : true;
			updateCategory(subwayKind, subwayChecked);
			break;
		case R.id.tab_bus:
			clearOtherCategories(busType);
			busChecked = busChecked ? false : true;
			updateCategory(busKind, busChecked);
			break;
		case R.id.tab_hospital:
			clearOtherCategories(hospitalType);
			hospitalChecked = hospitalChecked ? false : true;
			updateCategory(hospitalKind, hospitalChecked);
			break;
		case R.id.tab_bank:
			clearOtherCategories(bankType);
			bankChecked = bankChecked ? false : true;
			updateCategory(bankKind, bankChecked);
			break;
		case R.id.tab_shop:
			clearOtherCategories(shopType);
			shopChecked = shopChecked ? false : true;
			updateCategory(shopKind, shopChecked);
			break;

		default:
			break;
		}
	}

	/**
	 * When checked, the tab turns orange, then the code either searches (group null or empty) or
	 * redraws the stored group. When unchecked, it hides the info window, turns the tab grey and
	 * takes the group's markers off the map.
	 */
	private void updateCategory(int category, boolean checked) {
		switch (category) {
		case subwayKind:
			if (checked) {
				subwayLabel.setTextColor(selectedColor);
				subwayIconView.setTextColor(selectedColor);
				// An empty group means the category was never searched or its search found
				// nothing, so a new search is sent; a group with entries was filled before and is
				// redrawn without searching.
				if (subwayMarkers == null || subwayMarkers.size() == 0) {
					// The listener must exist before searchNearby, so this runs first and fixes
					// the category the results will be stored under.
					restartPoiSearch(subwayType);
					if (!overlayGroups.contains(subwayMarkers)) {
						overlayGroups.add(subwayMarkers);
					}
                    // The listener made by restartPoiSearch keeps its own category for the group
                    // and the marker text.
                    currentCategory = subwayType;
					// Results arrive later in the PoiSearchResultListener made just above, not in
					// this method.
					poiSearch
							.searchNearby((new PoiNearbySearchOption())
									.location(centerLatLng)
									.keyword(getString(R.string.subway))
									.radius(searchRadius));
				} else {
					// Entries stay in the group after unchecking, so checking again reuses them
					// instead of searching.
					replaceSubwayMarkers(subwayMarkers);
				}
			} else {
				// Closes any window still open over a marker that is about to be removed.
				hideInfoWindow();
				subwayLabel.setTextColor(normalColor);
				subwayIconView.setTextColor(normalColor);
				// Markers leave the map, but their entries stay in subwayMarkers for the next
				// check.
				removeMarkers(subwayMarkers);
			}
			break;
		// Same steps as the subway case, using busType and busMarkers.
		case busKind:
			if (checked) {
				// 发起周边公交检索
				busLabel.setTextColor(selectedColor);
				busIconView.setTextColor(selectedColor);
				if (busMarkers == null || busMarkers.size() == 0) {
					restartPoiSearch(busType);
                    currentCategory = busType;
					if (!overlayGroups.contains(busMarkers)) {
						overlayGroups.add(busMarkers);
					}
					poiSearch.searchNearby(new PoiNearbySearchOption()
							.location(centerLatLng)
							.keyword(getString(R.string.bus)).radius(searchRadius));
				} else {
					replaceBusMarkers(busMarkers);
				}
			} else {
				hideInfoWindow();
				busLabel.setTextColor(normalColor);
				busIconView.setTextColor(normalColor);
				removeMarkers(busMarkers);
			}
			break;
		// Same steps as the subway case, using hospitalType and hospitalMarkers.
		case hospitalKind:
			if (checked) {
				hospitalLabel.setTextColor(selectedColor);
				hospitalIconView.setTextColor(selectedColor);
				if (hospitalMarkers == null || hospitalMarkers.size() == 0) {
					restartPoiSearch(hospitalType);
                    currentCategory = hospitalType;
					if (!overlayGroups.contains(hospitalMarkers)) {
						overlayGroups.add(hospitalMarkers);
					}
					poiSearch.searchNearby(new PoiNearbySearchOption()
							.location(centerLatLng)
							.keyword(getString(R.string.hospital))
							.radius(searchRadius));
				} else {
					replaceHospitalMarkers(hospitalMarkers);
				}
			} else {
				hideInfoWindow();
				hospitalLabel.setTextColor(normalColor);
				hospitalIconView.setTextColor(normalColor);
				removeMarkers(hospitalMarkers);
			}
			break;
		// Same steps as the subway case, using bankType and bankMarkers.
		case bankKind:
			if (checked) {
				bankLabel.setTextColor(selectedColor);
				bankIconView.setTextColor(selectedColor);
				if (bankMarkers == null || bankMarkers.size() == 0) {
					restartPoiSearch(bankType);
                    currentCategory = bankType;
					if (!overlayGroups.contains(bankMarkers)) {
						overlayGroups.add(bankMarkers);
					}
					poiSearch.searchNearby(new PoiNearbySearchOption()
							.location(centerLatLng)
							.keyword(getString(R.string.bank))
							.radius(searchRadius));
				} else {
					replaceBankMarkers(bankMarkers);
				}
			} else {
				hideInfoWindow();
				bankLabel.setTextColor(normalColor);
				bankIconView.setTextColor(normalColor);
				removeMarkers(bankMarkers);
			}
			break;
		// Same steps as the subway case, using shopType and shopMarkers.
		case shopKind:
			if (checked) {
				shopLabel.setTextColor(selectedColor);
				shopIconView.setTextColor(selectedColor);
				if (shopMarkers == null || shopMarkers.size() == 0) {
					restartPoiSearch(shopType);
                    currentCategory = shopType;
					if (!overlayGroups.contains(shopMarkers)) {
						overlayGroups.add(shopMarkers);
					}
					poiSearch.searchNearby(new PoiNearbySearchOption()
							.location(centerLatLng)
							.keyword(getString(R.string.shop))
							.radius(searchRadius));
				} else {
					replaceShopMarkers(shopMarkers);
				}
			} else {
				hideInfoWindow();
				shopLabel.setTextColor(normalColor);
				shopIconView.setTextColor(normalColor);
				removeMarkers(shopMarkers);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Unchecks the first other checked category, in the order subway, bus, hospital, bank, shop,
	 * skipping the one passed in. At most one is ever checked, so one step is enough. Example:
	 * busType with hospital checked sets hospitalChecked to false and calls
	 * updateCategory(hospitalKind, false), which removes the hospital markers.
	 */
	private void clearOtherCategories(int currentShowingCategory) {
		switch (currentShowingCategory) {
		case subwayType:
			if (busChecked) {
				busChecked = busChecked ? false : true;
				updateCategory(busKind, busChecked);
			}
			else if (hospitalChecked) {
				hospitalChecked = hospitalChecked ? false : true;
				updateCategory(hospitalKind, hospitalChecked);
			}
			else if (bankChecked) {
				bankChecked = bankChecked ? false : true;
				updateCategory(bankKind, bankChecked);
			}
			else if (shopChecked) {
				shopChecked = shopChecked ? false : true;
				updateCategory(shopKind, shopChecked);
			}
			break;
		case busType:
			if (subwayChecked) {
				subwayChecked = subwayChecked ? false : true;
				updateCategory(subwayKind, subwayChecked);
			}
			else if (hospitalChecked) {
				hospitalChecked = hospitalChecked ? false : true;
				updateCategory(hospitalKind, hospitalChecked);
			}
			else if (bankChecked) {
				bankChecked = bankChecked ? false : true;
				updateCategory(bankKind, bankChecked);
			}
			else if (shopChecked) {
				shopChecked = shopChecked ? false : true;
				updateCategory(shopKind, shopChecked);
			}
			break;

		case hospitalType:
			if (subwayChecked) {
				subwayChecked = subwayChecked ? false : true;
				updateCategory(subwayKind, subwayChecked);
			}
			else if (busChecked) {
				busChecked = busChecked ? false : true;
				updateCategory(busKind, busChecked);
			}
			else if (bankChecked) {
				bankChecked = bankChecked ? false : true;
				updateCategory(bankKind, bankChecked);
			}
			else if (shopChecked) {
				shopChecked = shopChecked ? false : true;
				updateCategory(shopKind, shopChecked);
			}
			break;

		case bankType:
			if (subwayChecked) {
				subwayChecked = subwayChecked ? false : true;
				updateCategory(subwayKind, subwayChecked);
			}
			else if (busChecked) {
				busChecked = busChecked ? false : true;
				updateCategory(busKind, busChecked);
			}
			else if (hospitalChecked) {
				hospitalChecked = hospitalChecked ? false : true;
				updateCategory(hospitalKind, hospitalChecked);
			}
			else if (shopChecked) {
				shopChecked = shopChecked ? false : true;
				updateCategory(shopKind, shopChecked);
			}
			break;

		case shopType:
			if (subwayChecked) {
				subwayChecked = subwayChecked ? false : true;
				updateCategory(subwayKind, subwayChecked);
			}
			else if (busChecked) {
				busChecked = busChecked ? false : true;
				updateCategory(busKind, busChecked);
			}
			else if (hospitalChecked) {
				hospitalChecked = hospitalChecked ? false : true;
				updateCategory(hospitalKind, hospitalChecked);
			}
			else if (bankChecked) {
				bankChecked = bankChecked ? false : true;
				updateCategory(bankKind, bankChecked);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Lazy and idempotent. Its listener routes results by currentCategory as it was when made.
	 */
	final void initPoiSearch() {
		// 初始化PoiSearch对象
		if (poiSearch == null) {
			// An existing instance is reused along with its listener's category, as when
			// NearbyPoiHandler's message 2 calls this after a category search.
			poiSearch = PoiSearch.newInstance();
			poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this, currentCategory));

		}
	}

	/**
	 * Starts a new PoiSearch whose listener keeps this category, so results of a search still
	 * pending land in the group it was sent for, not under a later category.
	 */
	private void restartPoiSearch(int category) {
		// Replaces poiSearch every time it is called, unlike initPoiSearch.
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this, category));
	}

	/**
	 * Returns null for any category other than the five type codes; PoiSearchResultListener passes
	 * only 1 to 5.
	 */
	protected OverlayOptions buildPoiOverlay(PoiInfo poi, int category) {
		OverlayOptions markerOption = null;
		LatLng poiLatlng = new LatLng(poi.location.latitude,
				poi.location.longitude);
		Bundle infoExtra = new Bundle();
		// Changes poi.name in place: a 24-character name becomes its first 15 characters, a
		// newline, and the other 9. Names of 16 to 20 characters stay on one line.
		if (poi.name.length() > 20) {
			poi.name = poi.name.substring(0, 15) + "\n"
					+ poi.name.substring(15, poi.name.length());
		}
		switch (category) {
		case subwayType:
			infoExtra.putString("info", poi.name);
			// zIndex 9 keeps POI markers under the center marker.
			markerOption = new MarkerOptions().position(poiLatlng).icon(poiIcon)
					.zIndex(9).draggable(true).extraInfo(infoExtra);
			break;
		case busType:
			// Info text is the name followed by the address split on ';'. Even-indexed parts start
			// a new line and odd-indexed parts join the line before with ';'. For example, "A;B;C"
			// gives name, then "A;B", then "C".
			StringBuffer info = new StringBuffer();
			info.append(poi.name);
			String[] strLst = poi.address.split(";");
			for (int i = 0; i < strLst.length; i++) {
				if (i % 2 == 0) {
					info.append("\n" + strLst[i]);
				} else {
					info.append(";" + strLst[i]);
				}
			}
			infoExtra.putString("info", info.toString());

			markerOption = new MarkerOptions().position(poiLatlng).icon(poiIcon)
					.zIndex(9).draggable(true).extraInfo(infoExtra);
			break;
		case hospitalType:
			infoExtra.putString("info", poi.name);
			markerOption = new MarkerOptions().position(poiLatlng).icon(poiIcon)
					.zIndex(9).draggable(true).extraInfo(infoExtra);
			break;
		case bankType:
			infoExtra.putString("info", poi.name);
			markerOption = new MarkerOptions().position(poiLatlng).icon(poiIcon)
					.zIndex(9).draggable(true).extraInfo(infoExtra);
			break;
		case shopType:
			infoExtra.putString("info", poi.name);
			markerOption = new MarkerOptions().position(poiLatlng).icon(poiIcon)
					.zIndex(9).draggable(true).extraInfo(infoExtra);
			break;

		default:
			break;
		}
		return markerOption;
	}

	/**
	 * Acts only when no group with equal contents is already in overlayGroups, which holds after
	 * removeMarkers has taken out the unchecked group. copyMarkers re-adds each stored option and
	 * empties the old map. The center marker is then removed and re-added in the same way.
	 */
	void replaceSubwayMarkers(HashMap<Marker, OverlayOptions> newMapOptions) {
		if (mapView != null && newMapOptions != null && overlayGroups != null
				&& !overlayGroups.contains(newMapOptions)) {
			subwayMarkers = copyMarkers(newMapOptions);
			removeMarkers(centerMarkers);
			centerMarkers = copyMarkers(centerMarkers);
		}
	}

	/**
	 * Same as replaceSubwayMarkers, for the bus group.
	 */
	void replaceBusMarkers(HashMap<Marker, OverlayOptions> newMapOptions) {
		if (mapView != null && newMapOptions != null && overlayGroups != null
				&& !overlayGroups.contains(newMapOptions)) {
			busMarkers = copyMarkers(newMapOptions);
			removeMarkers(centerMarkers);
			centerMarkers = copyMarkers(centerMarkers);
		}
	}

	/**
	 * Same as replaceSubwayMarkers, for the hospital group.
	 */
	void replaceHospitalMarkers(HashMap<Marker, OverlayOptions> newMapOptions) {
		if (mapView != null && newMapOptions != null && overlayGroups != null
				&& !overlayGroups.contains(newMapOptions)) {
			hospitalMarkers = copyMarkers(newMapOptions);
			removeMarkers(centerMarkers);
			centerMarkers = copyMarkers(centerMarkers);
		}
	}

	/**
	 * Same as replaceSubwayMarkers, for the bank group.
	 */
	void replaceBankMarkers(HashMap<Marker, OverlayOptions> newMapOptions) {
		if (mapView != null && newMapOptions != null && overlayGroups != null
				&& !overlayGroups.contains(newMapOptions)) {
			bankMarkers = copyMarkers(newMapOptions);
			removeMarkers(centerMarkers);
			centerMarkers = copyMarkers(centerMarkers);
		}
	}

	/**
	 * Same as replaceSubwayMarkers, for the shop group.
	 */
	void replaceShopMarkers(HashMap<Marker, OverlayOptions> newMapOptions) {
		if (mapView != null && newMapOptions != null && overlayGroups != null
				&& !overlayGroups.contains(newMapOptions)) {
			shopMarkers = copyMarkers(newMapOptions);
			removeMarkers(centerMarkers);
			centerMarkers = copyMarkers(centerMarkers);
		}
	}

	/**
	 * Adds each stored option to baiduMap again and keys the new Marker to the same options. It
	 * does not remove the old Markers from the map.
	 */
	HashMap<Marker, OverlayOptions> copyMarkers(HashMap<Marker, OverlayOptions> mapMarkers) {

		HashMap<Marker, OverlayOptions> newMapMarkers = new HashMap<Marker, OverlayOptions>();
		Iterator<Map.Entry<Marker, OverlayOptions>> iterator = mapMarkers
				.entrySet().iterator();
		Map.Entry<Marker, OverlayOptions> item = null;
		while (iterator.hasNext()) {
			item = iterator.next();
			OverlayOptions o = item.getValue();
			Marker m = (Marker) baiduMap.addOverlay(o);
			newMapMarkers.put(m, o);
		}

		// The copy is counted as on the map from now on.
		overlayGroups.add(newMapMarkers);
		// Empties the passed map, so callers must assign the returned map to their field; every
		// replace method does this for both its group and centerMarkers.
		mapMarkers.clear();
		return newMapMarkers;
	}

	/**
	 * Takes the first group equal by contents out of overlayGroups and removes each Marker from
	 * the map. The entries stay, so an empty group has no effect on the map.
	 */
	void removeMarkers(HashMap<Marker, OverlayOptions> mapMarkers) {

		overlayGroups.remove(mapMarkers);
		Iterator<Map.Entry<Marker, OverlayOptions>> iterator = mapMarkers
				.entrySet().iterator();
		Map.Entry<Marker, OverlayOptions> item = null;
		while (iterator.hasNext()) {
			item = iterator.next();
			Marker mik = (Marker) item.getKey();
			mik.remove();
		}
	}

	/**
	 * Closes the window that PoiMarkerClickListener opens on a marker tap.
	 */
	public void hideInfoWindow() {
		baiduMap.hideInfoWindow();
	}
}
