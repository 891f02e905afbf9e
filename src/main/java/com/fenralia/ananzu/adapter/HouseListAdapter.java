/*
 * Backs a list view with house entries, inflating one row per entry and filling it with a preview
 * image, house type, price and price unit. getView reuses recycled rows through the
 * HouseViewHolder2 kept in each row's tag. It picks a plain image load or one with a default
 * drawable depending on the entry's video step. The list is stored by reference, so callers that
 * change it must notify the adapter themselves.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;

import java.util.List;

public class HouseListAdapter extends BaseAdapter {

    private List<HouseInfoBean> houses;

    private Context context;

    private ImageLoader imageLoader;

    public HouseListAdapter(Context context, List<HouseInfoBean> houses,
            ImageLoader loader) {
        super();
        this.imageLoader = loader;
        this.houses = houses;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; ListView asks getItem and getView only for positions below
        // this count.
        return houses == null ? 0 : houses.size();
    }

    @Override
    public Object getItem(int i) {
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HouseInfoBean house = houses.get(position);
        HouseViewHolder2 holder;
        // A null view means no recycled row is available, so a new one is inflated and its child
        // views are cached in the tag; otherwise the cached holder is reused.
        if (view == null) {
            holder = new HouseViewHolder2();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_house_list, null);
            holder.videoImage = (ImageView) view.findViewById(R.id.video_image);
            holder.playIcon = (ImageView) view.findViewById(R.id.play_icon);
            holder.houseType = (TextView) view.findViewById(R.id.house_type);
            holder.price = (TextView) view.findViewById(R.id.price);
            holder.priceUnit = (TextView) view.findViewById(R.id.price_unit);

            view.setTag(holder);
        } else {
            holder = (HouseViewHolder2) view.getTag();
        }

        // Step 1 hides the play icon and loads the image with no fallback drawable; any other step
        // shows the icon.
        if (house.getiVideoStep() == 1) {
            holder.playIcon.setVisibility(View.GONE);
            this.imageLoader.loadImage(context, holder.videoImage,
                    house.getsVideoDefaultImg());
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            // With no image URL the default drawable is set directly without the loader; otherwise
            // the same drawable is passed to the loader together with the URL.
            if (house.getsVideoDefaultImg() == null
                    || house.getsVideoDefaultImg().equals("")) {
                holder.videoImage.setImageResource(R.drawable.default_img);
            } else {
                this.imageLoader.loadImage(context, holder.videoImage,
                        house.getsVideoDefaultImg(), R.drawable.default_img);
            }
        }

        holder.houseType.setText(house.getsHouseType());
        // The int price is turned into text so that setText(CharSequence) is called, not the int
        // overload, which would treat the number as a string resource id.
        holder.price.setText(String.valueOf(house.getiPrice()));
        holder.priceUnit.setText(house.getsPriceUnit());
        return view;
    }
}
