// Stand-in for the Baidu Map SDK's MapPoi: a point of interest printed on the map tiles (none here, as no tiles are drawn).
package com.baidu.mapapi.map;

/**
 * Empty in this stub; the SDK's MapPoi gives the point's name and position.
 */
public class MapPoi {
}
