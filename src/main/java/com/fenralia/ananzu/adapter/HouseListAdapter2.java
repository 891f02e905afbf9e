/*
 * Binds houses to list_item_house_new rows: price, unit, a type | space | decoration line, a video
 * thumbnail and play icon chosen by video step, and subway line badges built in code. Badge sizes
 * scale from the window width read when a holder is created, which RecyclerView does before
 * binding that holder. Taps go through HouseClickListener to the OnHouseClickListener2 set on the
 * adapter.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.SubwayView;

import java.util.ArrayList;
import java.util.List;

public class HouseListAdapter2 extends RecyclerView.Adapter<HouseViewHolder3> {

    /**
     * Read directly by HouseClickListener, which calls it without checking for null.
     */
    OnHouseClickListener2 listener;
    private ImageLoader imageLoader;
    private Context context;
    /**
     * Reassigned to the bound house's subway list on every bind, so it holds only the most
     * recently bound row's lines.
     */
    private ArrayList<SubwayBean> subways;
    private List<HouseInfoBean> houses;
    /**
     * Set in onCreateViewHolder and used during binding as the base for the subway badge
     * measurements.
     */
    private int windowWidth;

    public void setOnHouseClickListener(OnHouseClickListener2 listener){
        this.listener = listener;
    }

    public HouseListAdapter2(Context context, List<HouseInfoBean> houses, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.houses = houses;
        this.context = context;
        subways = new ArrayList<SubwayBean>();
    }

    @Override
    public HouseViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        windowWidth = UIUtil.getWindowWidth(context);
        View v = LayoutInflater.from(context).inflate(
                R.layout.list_item_house_new, parent, false);
        return new HouseViewHolder3(v);
    }

    @Override
    public void onBindViewHolder(HouseViewHolder3 holder, int position) {
        HouseInfoBean house = houses.get(position);
        holder.price.setText(String.valueOf(house.getiPrice()));
        holder.priceUnit.setText(String.valueOf(house.getsPriceUnit()));
        holder.houseInfo.setText(house.getsHouseType() + " | " + house.getsSpace() + " | " + house.getsDecoration());

        // Step 1 hides the play icon and shows the default video image or v_no_online; step 2
        // shows the play glyph over the preparing image; other steps show the glyph over the video
        // image, falling back to preparing when the URL is null or empty.
        if (houses.get(position).getiVideoStep() == 1) {
            holder.playIcon.setVisibility(View.GONE);
            if (house.getsVideoDefaultImg() == null || house.getsVideoDefaultImg().equals("")) {
                holder.image.setImageResource(R.drawable.v_no_online);
            } else {
                imageLoader.loadImage(context, holder.image, houses.get(position).getsVideoDefaultImg(), R.drawable.v_no_online);
            }
        } else if (house.getiVideoStep() == 2) {
            IconfontUtil.setIcon(context, holder.playIcon, AppIcon.VIDEO_PLAYER);
            holder.playIcon.setVisibility(View.VISIBLE);
            if (house.getiVideoStep() == 2) {
                holder.image.setImageResource(R.mipmap.v_preparing);
            }
        } else {
            IconfontUtil.setIcon(context, holder.playIcon, AppIcon.VIDEO_PLAYER);
            holder.playIcon.setVisibility(View.VISIBLE);
            if (house.getsVideoDefaultImg() == null || house.getsVideoDefaultImg().equals("")) {
                holder.image.setImageResource(R.mipmap.v_preparing);
            } else {
                imageLoader.loadImage(context, holder.image, houses.get(position).getsVideoDefaultImg(), R.mipmap.v_preparing);
            }
        }

        // Show at most three subway lines in a single row, sized relative to a 720px-wide design
        subways = houses.get(position).getaSubway();
        // Clearing first keeps a recycled holder from stacking the previous house's badges next to
        // this one's.
        holder.subwayContainer.removeAllViews();
        if (subways != null && subways.size() > 0) {
            int size = subways.size();
            int row = size / 3 + (size % 3 > 0 ? 1 : 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // With a 1080px window: top margin 1080*40/720 = 60, the value passed to SubwayView
            // 1080*28/720 = 42, and right gap 1080*18/720 = 27, all by integer division.
            layoutParams.setMargins(0, windowWidth * 40 / 720, 0, 0);
            LinearLayout subway = new LinearLayout(context);
            subway.setOrientation(LinearLayout.HORIZONTAL);
            subway.setLayoutParams(layoutParams);
            // Five lines, for example, give count 3, so every line after the third is left out.
            int count = size > 3 ? 3 : size;
            for (int i = 0; i < count; i++) {
                SubwayView item = new SubwayView(context, subways.get(i).getsLineName(), subways.get(i).getsBgColor(), windowWidth * 28 / 720, windowWidth);
                subway.addView(item);
                // After addView the row has given the item LinearLayout.LayoutParams, so this cast
                // holds and the right gap can be applied.
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) item.getLayoutParams();
                itemParams.setMargins(0, 0, windowWidth * 18 / 720, 0);
                item.setLayoutParams(itemParams);
            }
            holder.subwayContainer.addView(subway);
        }
        holder.container.setOnClickListener(new HouseClickListener(this, house));
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    public List<HouseInfoBean> getHouses() {
        return houses;
    }
}
