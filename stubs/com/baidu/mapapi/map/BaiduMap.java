// Stand-in for the Baidu Map SDK's BaiduMap: keeps the overlays, map status, own-location data, UI settings and listeners the app gives it, and calls the listeners on the main looper (no tiles are drawn).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final UiSettings uiSettings = new UiSettings();
    MapStatus status;
    int viewWidth;
    int viewHeight;
    private boolean loaded;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapStatusChangeListener mapStatusChangeListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap() {
        // Starts over the same city centre that the location stand-in reports by default.
        double lat = Double.parseDouble(System.getProperty("baidu.location.lat", "22.543099"));
        double lng = Double.parseDouble(System.getProperty("baidu.location.lng", "114.057868"));
        status = new MapStatus(new LatLng(lat, lng), 12.0f);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** The new status holds at once; the listener hears start (old status), change and finish on the main looper. */
    private void changeStatus(MapStatusUpdate update) {
        final MapStatus old = status;
        LatLng target = update.status.target != null ? update.status.target : old.target;
        float zoom = update.status.zoom >= 0 ? Math.max(3f, Math.min(21f, update.status.zoom)) : old.zoom;
        final MapStatus now = new MapStatus(target, zoom);
        status = now;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = mapStatusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(old);
                    listener.onMapStatusChange(now);
                    listener.onMapStatusChangeFinish(now);
                }
            }
        });
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Called by the MapView on each layout: the first one with a size counts as the map having loaded. */
    void onViewLaidOut(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (!loaded && width > 0 && height > 0) {
            loaded = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mapLoadedCallback != null) {
                        mapLoadedCallback.onMapLoaded();
                    }
                }
            });
        }
    }

    /** A touch on the MapView: every event goes to the touch listener; a tap goes to the info window, the top marker under it, or the map. */
    void onTouch(MotionEvent event, boolean tap) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        if (!tap) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        Projection projection = getProjection();
        InfoWindow window = infoWindow;
        if (window != null && window.hit(projection.toScreenLocation(window.position), x, y)) {
            if (window.listener != null) {
                window.listener.onInfoWindowClick();
            }
            return;
        }
        Marker top = null;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if ((top == null || marker.zIndex >= top.zIndex)
                        && marker.hit(projection.toScreenLocation(marker.position), x, y)) {
                    top = marker;
                }
            }
        }
        if (top != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(top);
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /** The MapView was destroyed: the map drops what it held and stops calling back. */
    void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        mapClickListener = null;
        mapLoadedCallback = null;
        mapStatusChangeListener = null;
        mapTouchListener = null;
        markerClickListener = null;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng position);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
