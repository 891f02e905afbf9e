/*
 * Binds browse-history houses to rows, sorted newest first and grouped by an MM-dd day key, with a
 * date header on the first row of each day. In edit mode each row shows a date selector and a
 * house selector. Check state lives in checkedHouses, which holds single houses, and
 * selectedDates, which holds days whose houses are all checked. DateHeaderClickListener,
 * BrowseHouseClickListener and BrowseItemListener change both collections through package access,
 * report each change through listener.onHouseChecked, and call notifyDataSetChanged so
 * onBindViewHolder repaints from that state.
 */
package com.fenralia.ananzu.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.ClickableAdapter;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.listener.BaseListListener;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Desc: 浏览记录列表适配器.
 */
public class BrowseHouseAdapter extends ClickableAdapter<BrowseHouseViewHolder> {
    /**
     * This is the caller's own list object; sortHouses reorders it in place.
     */
    ArrayList<HouseInfoBean> houses;
    BrowseHouseListener listener;
    boolean isEditMode = false;
    private ImageLoader imageLoader;
    /**
     * Holds MM-dd day keys whose houses are all checked; this drives the checked look of the date
     * selector.
     */
    ArrayList<String> selectedDates;
    /**
     * Houses checked in edit mode. They are found with contains and remove, so this relies on
     * HouseInfoBean equality.
     */
    ArrayList<HouseInfoBean> checkedHouses;
    private Context context;

    /**
     * Turns row taps and long presses into check toggles or listener calls; see
     * BrowseItemListener.
     */
    BaseListListener internalListener = new BrowseItemListener(this);

    public BrowseHouseAdapter(Context context, ArrayList<HouseInfoBean> houses) {
        super();

        this.context = context;
        this.houses = houses;
        selectedDates = new ArrayList<>();
        checkedHouses = new ArrayList<>();

        imageLoader = ImageLoader.getInstance(context);
        setListener(internalListener);

        // Sorting happens once here. Rows compare their day with the previous row to place date
        // headers, so a list changed later needs sortHouses before redrawing.
        sortHouses();
    }

    public void setListener(BrowseHouseListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean mode) {
        isEditMode = mode;
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedDates() {
        return selectedDates;
    }

    /**
     * 更新时间段状态.
     * @param dateString
     * @param isEnable
     */
    public void updateDateSelection(String dateString, boolean isEnable) {
        // Adds or removes the day key, checks or unchecks every house of that day, then redraws.
        if (isEnable) {
            selectedDates.add(dateString);
        } else {
            selectedDates.remove(dateString);
        }

        notifyHouseChecked(dateString, isEnable);

        notifyDataSetChanged();
    }

    /**
     * 排序.
     */
    public void sortHouses() {
        Collections.sort(this.houses, new BrowseDateComparator(this));
    }

    @Override
    public BrowseHouseViewHolder createViewHolder(View v) {
        return new BrowseHouseViewHolder(this, v);
    }

    @Override
    public View createItemView(int type, ViewGroup parent) {
        View v = LayoutInflater.from(context)
            .inflate(R.layout.list_item_browse, parent, false);
        return v;
    }


    @Override
    public void onBindViewHolder(BrowseHouseViewHolder holder, int position) {

        HouseInfoBean bean = houses.get(position);

        String dayString = DateUtil.getDateString(bean.getlBrowseDate(), "MM-dd");
        holder.dateText.setText(dayString);

        // A selected day shows both selectors checked. Otherwise the house selector follows
        // checkedHouses and the date selector stays unchecked.
        if (selectedDates.contains(dayString)) {
            holder.houseSelector.setBackgroundResource(R.drawable.button_checked);
            holder.dateSelector.setBackgroundResource(R.drawable.button_checked);
        } else if (!selectedDates.contains(dayString)){
            if (checkedHouses.contains(bean)) {
                holder.houseSelector.setBackgroundResource(R.drawable.button_checked);
                holder.dateSelector.setBackgroundResource(R.drawable.button_unchecked);
            } else {
                holder.houseSelector.setBackgroundResource(R.drawable.button_unchecked);
                holder.dateSelector.setBackgroundResource(R.drawable.button_unchecked);
            }
        } else {
            holder.houseSelector.setBackgroundResource(R.drawable.button_unchecked);
            holder.dateSelector.setBackgroundResource(R.drawable.button_unchecked);
        }

        String address = bean.getsRegionPlate() + bean.getsLoupanAddress();   //获取楼盘地址
        holder.addressText.setText(address);      //　设置楼盘地址
        holder.loupanName.setText(bean.getsLoupanName());       // 设置楼盘名称
        holder.priceText.setText(String.valueOf(bean.getiPrice()));     // 设置租金价格

        // Video step 1 hides the icon; any other step shows the video-player icon font.
        if (bean.getiVideoStep() == 1) {
            holder.videoIcon.setVisibility(View.GONE);
        } else {
            holder.videoIcon.setVisibility(View.VISIBLE);
            IconfontUtil.setIcon(context, holder.videoIcon, new Icon[]{AppIcon.VIDEO_PLAYER});
        }

        String url = bean.getsVideoDefaultImg();
        // A null or empty image URL shows the default drawable instead of loading.
        if(!TextUtils.isEmpty(url)){
            imageLoader.loadImage(context, holder.houseImage, url,R.drawable.icon_default);
        }else{
            holder.houseImage.setImageResource(R.drawable.icon_default);
        }

        String descText = bean.getsHouseType() + " | " + bean.getsSpace() + " | " + bean.getsDecoration();
        holder.typeText.setText(descText);

        /* 判断是否需要展示该浏览记录第一个索引界面（逻辑：如果同一天，就不展示时间段选择框）*/
        if(position != 0){
            // The header shows only on the first row of each day in the sorted list. Example: days
            // 05-03, 05-03, 05-02 give headers on rows 0 and 2.
            String lastDayString = DateUtil.getDateString(houses.get(position - 1).getlBrowseDate(), "MM-dd");
            if(lastDayString.equals(dayString)){
                holder.dateHeaderLayout.setVisibility(View.GONE);
            }else{
                holder.dateHeaderLayout.setVisibility(View.VISIBLE);
            }
        }else{
            holder.dateHeaderLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on each bind so they capture this row's bean and day key.
        holder.dateSelector.setOnClickListener(new DateHeaderClickListener(this, dayString));
        holder.houseSelector.setOnClickListener(new BrowseHouseClickListener(this, bean, dayString));

        if (isEditMode) {
            holder.dateSelector.setVisibility(View.VISIBLE);
            holder.houseSelector.setVisibility(View.VISIBLE);
        } else {
            holder.dateSelector.setVisibility(View.GONE);
            holder.houseSelector.setVisibility(View.GONE);
        }


        // Type 3 shows the signed label, type 4 the rejected label, and any other type hides it.
        if (bean.getiType() == 2) {
            holder.statusText.setText("");
            holder.statusText.setVisibility(View.GONE);
        } else if (bean.getiType() == 3) {
            holder.statusText.setText("已签约");
            holder.statusText.setVisibility(View.VISIBLE);
        } else if (bean.getiType() == 4) {
            holder.statusText.setText("已驳回");
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setText("");
            holder.statusText.setVisibility(View.GONE);
        }
    }

    /**
     * 时间段已经全部被选中.
     * @param date
     * @return
     */
    public boolean isDateFullySelected(String date){
        // Counts this day's houses in the whole list, then this day's checked houses; equal counts
        // mean the day is fully selected. Example: 3 houses on 05-03 with 2 checked gives false,
        // and checking the third gives true. With no houses on the day both counts are zero, so it
        // returns true.
        int totalDateCount = 0;

        for(HouseInfoBean bean : this.houses){
            String lBrowseDateStr = DateUtil.getDateString(bean.getlBrowseDate(), "MM-dd");
            if(lBrowseDateStr.equals(date)){
                totalDateCount++;
            }
        }

        int selectedDateCount = 0;

        for(HouseInfoBean selectedBean : checkedHouses){
            String selectedBeanStr = DateUtil.getDateString(selectedBean.getlBrowseDate(), "MM-dd");
            if(date.equals(selectedBeanStr)){
                selectedDateCount++;
            }
        }

        return totalDateCount == selectedDateCount ? true : false;
    }

    /**
     * Checks or unchecks every house of the given day. It calls listener.onHouseChecked only when
     * a house's state actually changes, so repeated calls send no duplicate callbacks. listener is
     * used without a null check and must be set first.
     */
    void notifyHouseChecked(String date, boolean isEnable) {
        ArrayList<HouseInfoBean> houses = new ArrayList<>();

        for (HouseInfoBean bean : this.houses) {
            String dateStr = DateUtil.getDateString(bean.getlBrowseDate(), "MM-dd");
            if (dateStr.equals(date)) {
                houses.add(bean);

                if (isEnable) { // 如果添加一个.
                    if (!checkedHouses.contains(bean)) {
                        checkedHouses.add(bean);
                        listener.onHouseChecked(bean, true);
                    }
                } else {
                    if (checkedHouses.contains(bean)) {
                        checkedHouses.remove(bean);
                        listener.onHouseChecked(bean, false);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return houses != null ? houses.size() : 0;
    }
}
