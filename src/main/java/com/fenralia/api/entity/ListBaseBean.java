/*
 * Generic data holder whose element type T is fixed by the caller; aList stays null until set, and
 * iTotalRentCount is a separate figure, not aList's size.
 */
package com.fenralia.api.entity;

import java.util.ArrayList;

/**
 * 列表接口data部分: aList为列表, iTotalRentCount为房源总数
 */
public class ListBaseBean<T> {
    private ArrayList<T> aList;
    private int iTotalRentCount;

    public ArrayList<T> getaList() {
        return aList;
    }

    public void setaList(ArrayList<T> aList) {
        this.aList = aList;
    }

    public int getiTotalRentCount() {
        return iTotalRentCount;
    }

    public void setiTotalRentCount(int iTotalRentCount) {
        this.iTotalRentCount = iTotalRentCount;
    }
}
