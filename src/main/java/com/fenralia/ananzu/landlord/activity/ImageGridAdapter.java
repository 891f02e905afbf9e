/*
 * Backs a three-column grid of selectable images. It copies the given paths and keeps a parallel
 * boolean array of selection flags. Each cell is drawn as a square thumbnail, with a check icon
 * shown only when that cell is selected. Callers flip a cell with toggleSelection, which also
 * refreshes the grid, and read the outcome with getSelectedPaths or getSelectedCount. The path
 * list never changes after construction, so the flag array always matches its size.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * A separate list filled from the caller's list, so later changes to that list cannot shift
     * positions against the selection flags.
     */
    private ArrayList<String> paths = new ArrayList<String>();
    /**
     * One flag per path at the same index, sized once in the constructor; every position argument
     * must be within it.
     */
    private boolean[] selected;
    private ImageLoader imageLoader;
    private Context context;
    private int itemWidth;
    private int itemHeight;


    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    public ImageGridAdapter(List<String> paths, Context context, ImageLoader imageLoader) {
        if (paths != null) {
            this.paths.addAll(paths);
        }
        this.imageLoader = imageLoader;
        int size = this.paths.size();
        selected = new boolean[size];
        for (int i = 0; i < size; i++ ) {
            selected[i] = false;
        }
        this.context = context;
        // Cell width is the window width minus 20dp of padding, split three ways. For example, a
        // 1080px window where 20dp is 60px gives (1080 - 60) / 3 = 340px. Height equals width, so
        // cells are square.
        itemWidth = (UIUtil.getWindowWidth(context) - UIUtil.dip2px(context, 20.0F)) / 3;
        itemHeight = itemWidth ;
    }

    public ArrayList<String> getSelectedPaths() {
        // Returns paths in grid order, not in the order they were tapped; an empty list if nothing
        // is selected.
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                paths.add(getPath(i));
            }
        }
        return paths;
    }

    public boolean isSelected(int position) {
        return selected[position];
    }

    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                count++ ;
            }
        }
        return count;
    }

    @Override

    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    public String getPath(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated and sized only when no recycled view is offered; recycled cells fetch
        // their holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_file, null);
            holder = new ViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
            holder.imageView.setLayoutParams(param);
            holder.checkIcon = (TextView) convertView.findViewById(R.id.check_icon);
            IconfontUtil.setIcon(context, holder.checkIcon, "#fa5728", 30, new Icon[]{AppIcon.OK});
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both cases because a recycled cell may still show the previous
        // position's check.
        if (selected[position]) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Loads at cell size with default_icon as the placeholder on every bind, so a recycled
        // cell shows this position's image.
        imageLoader.loadImage(context, holder.imageView, getPath(position), R.drawable.default_icon, itemWidth, itemHeight, false);
        return convertView;
    }

    public void toggleSelection(int position) {

        // Position must be in range. notifyDataSetChanged makes the grid rebind, so the check icon
        // follows the new flag.
        selected[position] = !selected[position];

        notifyDataSetChanged();
    }
}
