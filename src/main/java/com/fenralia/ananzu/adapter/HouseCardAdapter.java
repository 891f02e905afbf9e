/*
 * Binds a list of houses to card rows: price and unit, an area line built from type, space and
 * decoration, a video cover chosen by video step, and the landlord's avatar, nickname, region and
 * publish time. Each bind puts a click listener on the card and runs a slide-in animation the
 * first time a position appears. The list passed in is held by reference, so getHouses returns
 * that same list.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;

import java.util.List;

public class HouseCardAdapter extends RecyclerView.Adapter<HouseViewHolder> {

    /**
     * Package-visible so the click listener classes in this package can read it; set through
     * setOnHouseClickListener.
     */
    OnHouseClickListener listener;

    private ImageLoader imageLoader;
    private List<HouseInfoBean> houses;
    private Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private int windowWidth;

    public HouseCardAdapter(Context context, List<HouseInfoBean> houses, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.houses = houses;
        this.context = context;
    }

    public void setOnHouseClickListener(OnHouseClickListener listener){
        this.listener = listener;
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        windowWidth = UIUtil.getWindowWidth(context);
        View v = LayoutInflater.from(context).inflate(
                R.layout.list_item_house, parent, false);
        return new HouseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position) {

        HouseInfoBean houseInfoBean = houses.get(position);
        // titleView receives the price and priceView its unit.
        holder.titleView.setText(String.valueOf(houseInfoBean.getiPrice()));
        holder.priceView.setText(String.valueOf(houseInfoBean.getsPriceUnit()));
        IconfontUtil.setIcon(context, holder.labelView, AppIcon.IC_HOUSE_DETAIL_LOCATION_ICON);
        holder.areaView.setText(houseInfoBean.getsHouseType() + " / " + houseInfoBean.getsSpace() + " / " + houseInfoBean.getsDecoration());
        // Step 1 hides the cover overlay and shows the default video image, or v_no_online when
        // that URL is null or empty; step 2 shows the overlay with the preparing image; any other
        // step shows the overlay with the video image, falling back to the preparing image.
        if(houses.get(position).getiVideoStep() == 1) {
            holder.coverImage.setVisibility(View.GONE);
            if(houseInfoBean.getsVideoDefaultImg() == null || houseInfoBean.getsVideoDefaultImg().equals("")) {
                holder.closeImage.setImageResource(R.drawable.v_no_online);
            }else {
                imageLoader.loadImage(context, holder.closeImage,
                        houses.get(position).getsVideoDefaultImg(),
                        R.drawable.v_no_online);
            }
        }else if(houseInfoBean.getiVideoStep() == 2){
            holder.coverImage.setVisibility(View.VISIBLE);
            if(houseInfoBean.getiVideoStep() == 2) {
                holder.closeImage.setImageResource(R.mipmap.v_preparing);
            }
        }else{
            holder.coverImage.setVisibility(View.VISIBLE);
            if(houseInfoBean.getsVideoDefaultImg() == null || houseInfoBean.getsVideoDefaultImg().equals("")) {
                holder.closeImage.setImageResource(R.mipmap.v_preparing);
            }else{
                imageLoader.loadImage(context, holder.closeImage, houses.get(position).getsVideoDefaultImg(), R.mipmap.v_preparing);
            }
        }

        // The avatar falls back to the launcher icon for a null or empty URL; setting it
        // explicitly also clears an image left on a recycled holder.
        if (!TextUtils.isEmpty(houseInfoBean.getsLandlordHeaderUrl())) {
            ImageLoader.getInstance(context)
                    .loadImage(context,
                            holder.avatarImage,
                            houseInfoBean.getsLandlordHeaderUrl(),
                            R.mipmap.ic_launcher);
        } else {
            holder.avatarImage.setImageResource(R.mipmap.ic_launcher);
        }
        holder.nameView.setText(houseInfoBean.getsLandlordNickName());
        // phoneView and actionView carry the region and the publish time.
        holder.phoneView.setText(houseInfoBean.getsRegion());
        holder.actionView.setText(houseInfoBean.getsPublishTime());
        holder.container.setOnClickListener(new HouseInfoClickListener(this, houseInfoBean, holder));
        startItemAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    public List<HouseInfoBean> getHouses() {
        return houses;
    }

    // Animates an item only the first time its position is shown
    private void startItemAnimation(View itemView, int position) {
        // Lower positions are skipped: after positions 0 to 7 have shown, rebinding 3 does nothing
        // while 8 animates and becomes the new mark; the mark is never reset when the list
        // changes.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


}
