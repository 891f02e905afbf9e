/*
 * Backs the search result list with a swappable list of LoupanBean, showing each entry's name in
 * gray. The activity replaces the list through setLoupans, and rows are recycled with a
 * ResultViewHolder kept as each row's tag.
 */
package com.fenralia.ananzu.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.LoupanBean;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseAdapter {
    private final SearchActivity activity;
    private ArrayList<LoupanBean> loupans;

    private LayoutInflater inflater;

    /**
     * Takes a raw ArrayList, so the element type is not checked here. A null list shows as zero
     * rows.
     */
    public SearchResultAdapter(SearchActivity activity, ArrayList loupans) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        this.loupans = loupans;
    }

    public void setLoupans(ArrayList<LoupanBean> loupans) {
        this.loupans = loupans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return loupans == null ? 0 : loupans.size();
    }

    @Override
    public Object getItem(int position) {
        return loupans == null ? null : loupans.get(position);
    }

    /**
     * Uses the position as the id, so an id names a different entry after the list is swapped.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        // A fresh row is inflated and its name view is looked up once. A recycled row reuses the
        // holder from its tag.
        if (null == convertView) {
            holder = new ResultViewHolder(this.activity);
            convertView = inflater.inflate(R.layout.item_search_result, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        holder.nameView.setText(loupans.get(position).getsLoupanName());
        holder.nameView.setTextColor(activity.getResources().getColor(R.color.font_gray));
        return convertView;
    }

}
