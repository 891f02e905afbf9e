/*
 * Shows the draft-box houses as list rows. ClickableAdapter obtains a row from createItemView and
 * wraps it with createViewHolder, then onBindViewHolder fills it from the bean at that position.
 * Tapping a row's action text goes through DraftBoxClickListener to the itemListener set by
 * setItemListener. The beans list is stored by reference, so changes to it show up only after the
 * caller notifies the adapter.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.ClickableAdapter;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

public class DraftBoxAdapter extends ClickableAdapter<DraftBoxViewHolder> {

    private ArrayList<DraftBoxHouseListBean> beans;

    private Context context;

    private ImageLoader imageLoader;

    /**
     * Package-private so DraftBoxClickListener can read it when a click happens; while it is null,
     * taps do nothing.
     */
    DraftBoxItemListener itemListener;

    public DraftBoxAdapter(Context context, ArrayList<DraftBoxHouseListBean> beans) {
        this.context = context;
        this.beans = beans;
        imageLoader = ImageLoader.getInstance(context);
    }

    public void setItemListener(DraftBoxItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public DraftBoxViewHolder createViewHolder(View view) {
        return new DraftBoxViewHolder(this, view);
    }

    @Override
    public View createItemView(int viewType, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_draft_box_item, parent, false);
    }

    public Object getItem(int position) {
        // Returns null only when beans is null; a position outside 0..size-1 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        return beans != null ? beans.get(position) : null;
    }

    @Override
    public void onBindViewHolder(DraftBoxViewHolder holder, int position) {
        final DraftBoxHouseListBean bean = beans.get(position);
        // A null or empty cover URL sets the default drawable directly; otherwise the loader
        // receives the URL along with that same drawable.
        if (!TextUtils.isEmpty(bean.getsVideoDefaultImg())) {
            imageLoader.loadImage(context, holder.coverImage, bean.getsVideoDefaultImg(), R.drawable.v4_default_image_2);
        } else {
            holder.coverImage.setImageResource(R.drawable.v4_default_image_2);
        }
        // An iVideoStep of 1 hides the status view; any other value shows it with the video player
        // icon.
        if(bean.getiVideoStep() == 1) {
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            IconfontUtil.setIcon(context, holder.statusText, new Icon[]{AppIcon.VIDEO_PLAYER});
        }
        holder.nameText.setText(bean.getsLoupanName());
        holder.regionText.setText(bean.getsRegionPlate());
        holder.addressText.setText(bean.getsLoupanAddress());
        holder.typeText.setText(bean.getsType());
        // String concatenation joins the three values, e.g. type "A", space "80", decoration "B"
        // gives "A | 80 | B"; a null getter prints as "null".
        String houseInfo = bean.getsHouseType() + " | " + bean.getsSpace()+" | "+bean.getsDecoration();
        holder.houseInfoText.setText(houseInfo);
        holder.priceText.setText(String.valueOf(bean.getiPrice()));
        holder.priceUnitText.setText(bean.getsPriceUnit());
        // A fresh listener on each bind captures this position's bean, so a recycled row reports
        // the item it currently shows.
        holder.actionText.setOnClickListener(new DraftBoxClickListener(this, bean));
        // Only the last row shows the divider; with 5 beans only position 4 does. The other branch
        // must set GONE because a recycled holder may have been the last row before.
        if(position == beans.size() - 1) {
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
