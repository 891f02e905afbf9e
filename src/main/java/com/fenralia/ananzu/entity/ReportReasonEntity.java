/*
 * Holds a list of ReportReasonBean items; the list stays null until setaList is called.
 */
package com.fenralia.ananzu.entity;

import java.util.ArrayList;

public class ReportReasonEntity {

    private ArrayList<ReportReasonBean> aList;

    public ArrayList<ReportReasonBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<ReportReasonBean> aList) {
        this.aList = aList;
    }
}
