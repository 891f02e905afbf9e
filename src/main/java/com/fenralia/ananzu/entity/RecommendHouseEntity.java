/*
 * Plain holder, with no parceling, for one page of recommended houses: the list of HouseInfoBean
 * entries, the page number and a total count, each read and written only through its getter and
 * setter.
 */
package com.fenralia.ananzu.entity;

import java.util.ArrayList;

/**
 * 推荐房源
 */
public class RecommendHouseEntity {

    private ArrayList<HouseInfoBean> aList;
    private int iPage;
    private int iTotal;

    public ArrayList<HouseInfoBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<HouseInfoBean> aList) {
        this.aList = aList;
    }

    public int getiPage() {
        return iPage;
    }

    public void setiPage(int iPage) {
        this.iPage = iPage;
    }

    public int getiTotal() {
        return iTotal;
    }

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }
}
