/*
 * Grid adapter that turns a list of icon names into square image cells, looking each icon up by
 * name at bind time. A position maps straight to a name in that list.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * 表情面板的一页：每格显示mipmap emoji_名字 的图标（"delete"为删除键）
 */
public class EmojiGridAdapter extends BaseAdapter {

    private final Context context;

    private final List<String> names;

    /**
     * 图标边距（dp换算的px）
     */
    private final int padding;

    public EmojiGridAdapter(Context context, int paddingDp, List<String> names) {
        this.context = context;
        this.names = names;
        // Converted from dp to px and truncated: 5 dp at density 1.5 gives 7 px, not 7.5.
        this.padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell keeps the size, padding and scale set when it was first built; only the
        // image changes below.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // A 32 dp square, so at density 2 each cell is 64 px.
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The id is looked up by name at every bind; getIdentifier returns 0 when no mipmap of
        // that name exists.
        int icon = context.getResources().getIdentifier("emoji_" + getItem(position), "mipmap",
                context.getPackageName());
        imageView.setImageResource(icon);
        return imageView;
    }
}
