// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory: wraps a new map status as an update.
package com.baidu.mapapi.map;

/**
 * Only newMapStatus here; the SDK's factory also has newLatLng and zoomTo.
 */
public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
