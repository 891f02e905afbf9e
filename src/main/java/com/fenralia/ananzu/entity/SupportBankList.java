/*
 * Bundles a list of SupportBankItemBean entries with a notice string and a list of notice detail
 * strings, and parcels them in the order detail list, notice, item list. The protected Parcel
 * constructor reads in the same order, using SupportBankItemBean.CREATOR for the items, and
 * SupportBankListCreator calls that constructor.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SupportBankList implements Parcelable {
    private ArrayList<String> notice_detail;
    private String notice;
    private ArrayList<SupportBankItemBean> list;

    public static Creator<SupportBankList> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<String> getNotice_detail() {
        return notice_detail;
    }

    public void setNotice_detail(ArrayList<String> notice_detail) {
        this.notice_detail = notice_detail;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public ArrayList<SupportBankItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<SupportBankItemBean> list) {
        this.list = list;
    }

    public SupportBankList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList and writeTypedList store a size of -1 for a null list, which
        // createStringArrayList and createTypedArrayList turn back into null.
        dest.writeStringList(this.notice_detail);
        dest.writeString(this.notice);
        dest.writeTypedList(this.list);
    }

    protected SupportBankList(Parcel in) {
        this.notice_detail = in.createStringArrayList();
        this.notice = in.readString();
        this.list = in.createTypedArrayList(SupportBankItemBean.CREATOR);
    }

    public static final Creator<SupportBankList> CREATOR = new SupportBankListCreator();
}
