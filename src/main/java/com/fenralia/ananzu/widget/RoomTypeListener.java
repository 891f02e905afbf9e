/*
 * Turns the labels checked in the room grid into a comma-separated id string stored in
 * FilterPopup.houseType. loadSavedConditions later matches that string by substring to re-tick
 * boxes.
 */
package com.fenralia.ananzu.widget;

import java.util.List;

class RoomTypeListener implements FilterSelectListener{
    final FilterPopup popup;

    @Override
    public void onCategoryChanged(String s, List<FilterOption> list) {

    }

    @Override
    public void onValuesChanged(List<String> list) {
        // Each label adds its id and then a comma, so 三室以上 followed by 一室 builds "4,1," and the
        // last comma is then cut off. A label not in the switch adds only a comma.
        StringBuffer sb = new StringBuffer();
        for (String item : list) {
            String id = "";
            switch (item) {
                case "一室":
                    id = "1";
                    break;
                case "二室":
                    id = "2";
                    break;
                case "三室":
                    id = "3";
                    break;
                case "三室以上":
                    id = "4";
                    break;
            }
            sb.append(id);
            sb.append(",");
        }
        // An empty list gives "" and avoids substring(0, -1).
        if(sb.length() > 0 )
            popup.houseType = sb.toString().substring(0,sb.length()-1);
        else
            popup.houseType = "";
    }

    RoomTypeListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
