/*
 * Keeps one shared instance on the application context and runs one Baidu location request at a
 * time. Each request stops the previous client, resets the retry flag and swaps in the new
 * callback, which the LocationReceiver given this instance then uses. The static helpers stand
 * apart from that state, with findNearest built on the haversine distance.
 */
package com.fenralia.ananzu.util.map;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.api.entity.GeoBean;

import java.util.ArrayList;

/**
 * One-shot location through the Baidu location client, distances between map points and the
 * static map image URL.
 */
public class GeoUtil {

    private static GeoUtil instance;
    private static final double EARTH_RADIUS = 6378137.0;

    private final Context context;
    LocationClient client;
    LocationCallback callback;
    /**
     * Reset for every request, so the single retry applies per request, not once per process.
     */
    boolean retried;

    public static GeoUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GeoUtil(context.getApplicationContext());
        }
        return instance;
    }

    private GeoUtil(Context context) {
        this.context = context;
    }

    /**
     * Asks for one position and hands it to the callback; LocationReceiver retries once on a null
     * fix and stops the client after reporting.
     */
    public void requestLocation(Context ctx, LocationCallback callback) {
        // Ends an unfinished earlier request before its callback is replaced.
        if (client != null) {
            client.stop();
        }
        this.callback = callback;
        retried = false;
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new LocationReceiver(this));
        client.start();
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Math.min keeps rounding from pushing sqrt(h) above 1, where asin would give NaN.
        // Example: points one degree of latitude apart on one meridian give asin(0.0087266) ≈
        // 0.0087266, and 2 × 6378137 × 0.0087266 ≈ 111,319 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * The position closest to the target, or null for an empty list.
     */
    public static LatLng findNearest(ArrayList<LatLng> positions, LatLng target) {
        LatLng nearest = null;
        double best = Double.MAX_VALUE;
        for (LatLng position : positions) {
            // A null target makes every distance 0, so the first position wins; otherwise the
            // strict test keeps the earlier of two equal distances.
            double d = target == null ? 0 : distance(position, target);
            if (nearest == null || d < best) {
                nearest = position;
                best = d;
            }
        }
        return nearest;
    }

    /**
     * Baidu static map image of the given size in pixels, centred on and marking the point.
     */
    public String getStaticMapUrl(int width, int height, GeoBean geo, int zoom) {
        // Longitude comes first, and the same unencoded string serves as both centre and marker.
        String point = geo.getLng() + "," + geo.getLat();
        return "http://api.map.baidu.com/staticimage?width=" + width + "&height=" + height
                + "&center=" + point + "&zoom=" + zoom + "&markers=" + point;
    }
}
