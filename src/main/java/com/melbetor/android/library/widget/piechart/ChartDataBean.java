/*
 * Plain holder of one slice's data, set field by field and read back unchanged; nothing here
 * validates the colour string or keeps the slices' percentages to any total.
 */
package com.melbetor.android.library.widget.piechart;

/**
 * One slice of a pie chart: its colour (#RRGGBB), its share in percent, and the value with its
 * description shown beside it.
 */
public class ChartDataBean {

    private String colorString;
    /**
     * Stored as given; no range is enforced here.
     */
    private float percent;
    private String value;
    private String valDesc;

    public String getColorString() {
        return colorString;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValDesc() {
        return valDesc;
    }

    public void setValDesc(String valDesc) {
        this.valDesc = valDesc;
    }
}
