// Stand-in for the Baidu Map SDK's BusLineSearchOption: the bus or subway line (by uid) to look up in a city.
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {
    String city;
    String uid;

    public BusLineSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public BusLineSearchOption uid(String uid) {
        this.uid = uid;
        return this;
    }
}
