/*
 * Turns the labels checked in the decoration grid into a comma-separated id string stored in
 * FilterPopup.decorate. FilterApplyListener later copies that string into the saved filter, and
 * loadSavedConditions reads it back.
 */
package com.fenralia.ananzu.widget;

import java.util.List;

class DecorateListener implements FilterSelectListener {
    final FilterPopup popup;

    @Override
    public void onCategoryChanged(String s, List<FilterOption> list) {

    }

    @Override
    public void onValuesChanged(List<String> list) {
        // Each label adds its id and then a comma, so the labels 精装 and 毛坯 build "3,1," and the
        // last comma is then cut off. A label not in the switch adds only a comma.
        StringBuffer sb = new StringBuffer();
        for (String item : list) {
            String id = "";
            switch (item) {
                case "毛坯":
                    id = "1";
                    break;
                case "简装":
                    id = "2";
                    break;
                case "精装":
                    id = "3";
                    break;
                case "豪装":
                    id = "4";
                    break;
            }
            sb.append(id);
            sb.append(",");
        }
        // An empty list leaves the buffer empty, so decorate becomes "" and substring(0, -1) is
        // never called.
        if(sb.length() > 0)
            popup.decorate = sb.toString().substring(0,sb.length()-1);
        else
            popup.decorate = "";

    }

    DecorateListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
