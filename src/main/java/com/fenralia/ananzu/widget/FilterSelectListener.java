/*
 * Receives a grid's checked labels or a category change so that the FilterPopup listeners can turn
 * them into filter codes.
 */
package com.fenralia.ananzu.widget;

import java.util.List;

public interface FilterSelectListener {
    public void onValuesChanged(List<String> plateNames);

    public void onCategoryChanged(String categoryName, List<FilterOption> datas);
}
