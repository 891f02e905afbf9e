package com.fenralia.ananzu.entity;

/**
 * 预约滴滴活动的实体对象
 */
public class ActiveReserveEntity {

    /**
     * Null until setDidiUrl stores the URL string taken from the response.
     */
    private String sDidiUrl;

    public String getsDidiUrl() {
        return sDidiUrl;
    }

    public void setsDidiUrl(String sDidiUrl) {
        this.sDidiUrl = sDidiUrl;
    }
}
