/*
 * Caches the name TextView of one search result row, kept as that row view's tag.
 */
package com.fenralia.ananzu.activity;

import android.widget.TextView;

public final class ResultViewHolder {
    private final SearchActivity activity;

    public ResultViewHolder(SearchActivity activity) {
        this.activity = activity;
    }

    public TextView nameView;
}
