/*
 * Holds a set of seven Icon values and an int imageId for one comment view, and exposes each
 * through a getter and setter. No behaviour or checks are attached to any of them.
 */
package com.fenralia.palibrary.view;

import com.melbetor.android.library.util.icon.Icon;

public class HfRobHousesCommentViewIcons {
    /**
     * Fields are package-private, so classes in this package can read or write them directly and
     * skip the setters.
     */
    Icon rz;
    Icon lead;
    Icon trade;
    Icon praise;
    Icon  stepOn;
    Icon  upArrow;
    Icon  downArrow;
    int imageId;

    /**
     * Leaves every Icon null and imageId at 0 until the setters are called.
     */
    public HfRobHousesCommentViewIcons() {
    }

    public HfRobHousesCommentViewIcons(Icon rz, Icon lead, Icon trade,
                                       Icon praise, Icon stepOn, Icon upArrow,
                                       Icon downArrow, int imageId) {
        this.rz = rz;
        this.lead = lead;
        this.trade = trade;
        this.praise = praise;
        this.stepOn = stepOn;
        this.upArrow = upArrow;
        this.downArrow = downArrow;
        this.imageId = imageId;
    }

    public Icon getUpArrow() {
        return upArrow;
    }

    public void setUpArrow(Icon upArrow) {
        this.upArrow = upArrow;
    }

    public Icon getDownArrow() {
        return downArrow;
    }

    public void setDownArrow(Icon downArrow) {
        this.downArrow = downArrow;
    }

    public Icon getRz() {
        return rz;
    }

    public void setRz(Icon rz) {
        this.rz = rz;
    }

    public Icon getLead() {
        return lead;
    }

    public void setLead(Icon lead) {
        this.lead = lead;
    }

    public Icon getTrade() {
        return trade;
    }

    public void setTrade(Icon trade) {
        this.trade = trade;
    }

    public Icon getPraise() {
        return praise;
    }

    public void setPraise(Icon praise) {
        this.praise = praise;
    }

    public Icon getStepOn() {
        return stepOn;
    }

    public void setStepOn(Icon stepOn) {
        this.stepOn = stepOn;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
