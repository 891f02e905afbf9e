/*
 * Feeds a grid with share icons: it holds the list passed to setIcons and, for each position,
 * inflates or reuses an item layout and copies the ShareIcon's colors, sizes, title, platform tag,
 * backgrounds and glyph onto its IconTextView. The list reference is kept as given, so changes to
 * it show only after the owner calls notifyDataSetChanged.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenralia.palibrary.R;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.widget.IconTextView;

import java.util.ArrayList;

public class IconsGridAdapter extends BaseAdapter{
    final ShareView shareView;
    private ArrayList<ShareIcon> mIcons;
    private Context mContext;

    /**
     * Instantiates a new icons grid adapter.
     *
     * @param context
     *            the context
     */
    public IconsGridAdapter(ShareView shareView, Context context) {
        this.shareView = shareView;
        mContext = context;
    }

    /**
     * Sets the icons.
     *
     * @param icons
     *            the new icons
     */
    public void setIcons(ArrayList<ShareIcon> icons) {
        mIcons = icons;
    }

    @Override
    public int getCount() {
        // A null list, as before setIcons is first called, reports zero items, so the grid draws
        // nothing.
        return mIcons != null ? mIcons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mIcons != null ? mIcons.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflation happens only when the grid has no recycled view to reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pub_share_item_layout, null);
        }
        IconTextView iv = (IconTextView) convertView.findViewById(R.id.pub_share_item_icon_text_view);
        ShareIcon item = (ShareIcon) getItem(position);
        if (item != null){
            iv.setIconColor(item.getIconColor());
            iv.setTextColor(item.getIconTextColor());
            iv.setTextSize(item.getIconTextSize());
            iv.setIconSize(item.getIconSize());
            // The platform is stored as the view tag; ShareView's item click listener casts a view
            // tag back to Platform.
            iv.setTag(item.getPlatform());
            iv.setText(item.getIconTitle());

            // set textview background
            int resId = item.getBackgroundResId();
            // A zero id means no custom background, so the layout's own background is kept.
            if (resId != 0) {
                iv.setBackgroundResource(resId);
            }

            // set icon background
            resId = item.getIconBackgroudResId();
            // The same zero rule applies to the inner icon view's background.
            if (resId != 0) {
                iv.getIconView().setBackgroundResource(resId);
            }

            IconfontUtil.setIcon(mContext, iv.getIconView() , item.getIcon());
        }

        return convertView;
    }

}
