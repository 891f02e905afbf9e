/*
 * Shows the landlord's published houses as list rows, built the same way as the draft rows. Each
 * row also gets a status label and an action visibility chosen from the bean's iType.
 * ClickableAdapter gets rows from createItemView and createViewHolder, and onBindViewHolder fills
 * them. Taps on the action text reach the itemListener through PublishedClickListener.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.ClickableAdapter;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

public class PublishedHouseAdapter extends ClickableAdapter<PublishedViewHolder> {

    private ArrayList<PublishedHouseListBean> beans;

    private Context context;

    private ImageLoader imageLoader;

    /**
     * Package-private so PublishedClickListener can read it at click time; null means taps are
     * ignored.
     */
    PublishedItemListener itemListener;

    public PublishedHouseAdapter(Context context, ArrayList<PublishedHouseListBean> beans) {
        this.context = context;
        this.beans = beans;
        imageLoader = ImageLoader.getInstance(context);
    }

    public void setItemListener(PublishedItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public PublishedViewHolder createViewHolder(View view) {
        return new PublishedViewHolder(this, view);
    }

    @Override
    public View createItemView(int viewType, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_published_item, parent, false);
    }

    public Object getItem(int position) {
        // Null only when beans is null; an index out of range throws from ArrayList.get.
        return beans != null ? beans.get(position) : null;
    }

    @Override
    public void onBindViewHolder(PublishedViewHolder holder, int position) {
        final PublishedHouseListBean bean = beans.get(position);
        // An empty or null cover URL sets the default drawable directly instead of calling the
        // image loader.
        if (!TextUtils.isEmpty(bean.getsVideoDefaultImg())) {
            imageLoader.loadImage(context, holder.coverImage, bean.getsVideoDefaultImg(), R.drawable.v4_default_image_2);
        } else {
            holder.coverImage.setImageResource(R.drawable.v4_default_image_2);
        }

        // statusText2 carries only the video icon; statusText, set further down, carries the text
        // label.
        if (bean.getiVideoStep() == 1) {
            holder.statusText2.setVisibility(View.GONE);
        } else {
            holder.statusText2.setVisibility(View.VISIBLE);
            IconfontUtil.setIcon(context, holder.statusText2, new Icon[]{AppIcon.VIDEO_PLAYER});
        }
        holder.nameText.setText(bean.getsLoupanName());
        holder.regionText.setText(bean.getsRegionPlate());
        holder.addressText.setText(bean.getsLoupanAddress());
        holder.typeText.setText(bean.getsType());
        holder.priceText.setText(String.valueOf(bean.getiPrice()));
        holder.priceUnitText.setText(bean.getsPriceUnit());
        // Joined with " | ", e.g. "A", "80", "B" becomes "A | 80 | B"; null values print as
        // "null".
        String houseInfo = bean.getsHouseType() + " | " + bean.getsSpace() + " | " + bean.getsDecoration();
        holder.houseInfoText.setText(houseInfo);
        holder.actionText.setOnClickListener(new PublishedClickListener(this, bean));

        // iType decides the label and the action: 2 shows no label with the action, 3 shows
        // "signed" without it, 4 shows "rejected" with it, and 6 shows "awaiting review" without
        // it. Any other value changes neither view, so both keep what the previous bind of this
        // recycled holder set.
        if (bean.getiType() == 2) {
            holder.statusText.setText("");
            holder.statusText.setVisibility(View.GONE);
            holder.actionText.setVisibility(View.VISIBLE);
        } else if (bean.getiType() == 3) {
            holder.statusText.setText("已签约");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.actionText.setVisibility(View.GONE);
        } else if (bean.getiType() == 4) {
            holder.statusText.setText("已驳回");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.actionText.setVisibility(View.VISIBLE);
        } else if (bean.getiType() == 6) {
            holder.statusText.setText("待审核");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.actionText.setVisibility(View.GONE);
        }

        // The divider is visible only on the last position and is reset to GONE elsewhere, because
        // holders are reused.
        if (position == beans.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

}
