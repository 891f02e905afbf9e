/*
 * Holds ten lists for one rental-house record: nine of GeneralItem and one, renting_equipment, of
 * RentingEquipmentItem, whose entries also carry an image URL and a status. Each field is a plain
 * reference that its setter stores and its getter hands back unchanged. Nothing is copied on the
 * way in or out, so a caller that edits a returned list changes the list this object holds.
 */
package com.fenralia.ananzu.landlord.entity;

import java.util.ArrayList;

public class RentHouseDictEntity {

    /**
     * Each list stays null until its setter runs; no field starts as an empty list, so readers
     * must allow for null.
     */
    private ArrayList<GeneralItem> renting_type;
    private ArrayList<GeneralItem> renting_pay_type;
    private ArrayList<GeneralItem> renting_toward;
    private ArrayList<GeneralItem> renting_decoration;
    private ArrayList<GeneralItem> renting_housetype;
    private ArrayList<GeneralItem> renting_share_rent_type;
    private ArrayList<GeneralItem> renting_sex;
    /**
     * orientation and gender are separate fields from renting_toward and renting_sex, and each is
     * set and read on its own.
     */
    private ArrayList<GeneralItem> orientation;
    private ArrayList<GeneralItem> gender;
    /**
     * The only list whose elements are RentingEquipmentItem, which, unlike the other lists' items,
     * can also be passed between components as a Parcelable.
     */
    private ArrayList<RentingEquipmentItem> renting_equipment;

    public ArrayList<GeneralItem> getRenting_type() {
        return renting_type;
    }

    public ArrayList<GeneralItem> getRenting_pay_type() {
        return renting_pay_type;
    }

    public ArrayList<GeneralItem> getRenting_toward() {
        return renting_toward;
    }

    public ArrayList<GeneralItem> getRenting_decoration() {
        return renting_decoration;
    }

    public ArrayList<GeneralItem> getRenting_housetype() {
        return renting_housetype;
    }

    public ArrayList<GeneralItem> getRenting_share_rent_type() {
        return renting_share_rent_type;
    }

    public ArrayList<GeneralItem> getRenting_sex() {
        return renting_sex;
    }

    public ArrayList<GeneralItem> getOrientation() {
        return orientation;
    }

    public ArrayList<GeneralItem> getGender() {
        return gender;
    }

    public ArrayList<RentingEquipmentItem> getRenting_equipment() {
        return renting_equipment;
    }

    /**
     * The caller's list is kept as the same instance, so later changes the caller makes to it show
     * up through the getter.
     */
    public void setRenting_type(ArrayList<GeneralItem> renting_type) {
        this.renting_type = renting_type;
    }

    public void setRenting_pay_type(ArrayList<GeneralItem> renting_pay_type) {
        this.renting_pay_type = renting_pay_type;
    }

    public void setRenting_toward(ArrayList<GeneralItem> renting_toward) {
        this.renting_toward = renting_toward;
    }

    public void setRenting_decoration(ArrayList<GeneralItem> renting_decoration) {
        this.renting_decoration = renting_decoration;
    }

    public void setRenting_housetype(ArrayList<GeneralItem> renting_housetype) {
        this.renting_housetype = renting_housetype;
    }

    public void setRenting_share_rent_type(ArrayList<GeneralItem> renting_share_rent_type) {
        this.renting_share_rent_type = renting_share_rent_type;
    }

    public void setRenting_sex(ArrayList<GeneralItem> renting_sex) {
        this.renting_sex = renting_sex;
    }

    public void setOrientation(ArrayList<GeneralItem> orientation) {
        this.orientation = orientation;
    }

    public void setGender(ArrayList<GeneralItem> gender) {
        this.gender = gender;
    }

    public void setRenting_equipment(ArrayList<RentingEquipmentItem> renting_equipment) {
        this.renting_equipment = renting_equipment;
    }

}
