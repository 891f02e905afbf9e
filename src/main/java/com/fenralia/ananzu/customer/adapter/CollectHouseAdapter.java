/*
 * Binds favourited houses to rows grouped into sections by collect-time type, with a section title
 * on the first row of each group and a divider between groups. The list comes in through setHouses
 * and must already keep rows of one type together, because each row only compares its type with
 * its neighbours. Each row wires four touch targets to small listener classes. Each of these
 * captures the row position and forwards it to the CollectHouseListener given to the constructor.
 */
package com.fenralia.ananzu.customer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectHouseListItem;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;
import java.util.List;

public class CollectHouseAdapter extends RecyclerView.Adapter<CollectHouseViewHolder> {

    CollectHouseListener listener;
    /**
     * Never null: it starts empty and setHouses ignores null.
     */
    private List<CollectHouseListItem> houses = new ArrayList<>();  // 房源列表.
    private ImageLoader imageLoader;
    private Context context;

    /**
     * Compared with getiCollectTimeType to choose the section title.
     */
    private final int TYPE_RECENT_WEEK = 0;      //最近一周
    private final int TYPE_RECENT_MONTH = 1;     //最近一个月
    private final int TYPE_BEFORE_MONTH = 2;     //一个月前


    public CollectHouseAdapter(Context context, CollectHouseListener listener) {
        super();
        this.listener = listener;
        imageLoader = ImageLoader.getInstance(context);
        this.context = context;
    }

    @Override
    public CollectHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_collect, parent, false);

        CollectHouseViewHolder viewHolder = new CollectHouseViewHolder(v);
        return viewHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CollectHouseViewHolder holder, final int position) {

        // The title shows on the first row and wherever the type differs from the previous row.
        // Example: types 0, 0, 1 give titles on rows 0 and 2.
        if (position > 0 && houses.get(position - 1).getiCollectTimeType() == houses.get(position).getiCollectTimeType()) {
            holder.headerText.setVisibility(View.GONE);
        } else {
            holder.sectionDivider.setVisibility(View.GONE);
            holder.headerText.setVisibility(View.VISIBLE);
        }

        // This settles divider visibility: it is hidden on a row whose next row starts another
        // group and shown on the rest, including the last row of the list. With types 0, 0, 1,
        // rows 0 and 2 show it and row 1 hides it.
        if (position < houses.size() - 1 && houses.get(position + 1).getiCollectTimeType() != houses.get(position).getiCollectTimeType()) {
            holder.sectionDivider.setVisibility(View.GONE);
        } else {
            holder.sectionDivider.setVisibility(View.VISIBLE);
        }

        if(getHouses().get(position).getiCollectTimeType() == TYPE_RECENT_WEEK){
            holder.headerText.setText("最近1周收藏的房源");
        }else if(TYPE_RECENT_MONTH == getHouses().get(position).getiCollectTimeType()){
            holder.headerText.setText("最近1个月收藏的房源");
        }else if(TYPE_BEFORE_MONTH == getHouses().get(position).getiCollectTimeType()){
            holder.headerText.setText("1个月以前收藏的房源");
        }else{
            // Any unknown type falls back to the last-week title.
            holder.headerText.setText("最近1周收藏的房源");
        }

        holder.houseName.setText(houses.get(position).getsHouseName());
        holder.addressText.setText(houses.get(position).getsHouseAddress());

        // Shown as [district-block]; a null part appears as the text null through string
        // concatenation.
        holder.districtText.setText("[" + houses.get(position).getsDistrictName()
                + "-" + houses.get(position).getsBlockName() + "]");
        holder.priceUnitText.setText(houses.get(position).getsHousePriceUnit());
        holder.priceText.setText(houses.get(position).getiHousePrice()+"");

        holder.typeText.setText(houses.get(position).getsHouseType() + " | " +
                houses.get(position).getsHouseArea() + " | " +
                houses.get(position).getsDecoration());

        // 设置图标
        IconfontUtil.setIcon(context, holder.msgIcon, new Icon[]{AppIcon.ICON_MSG});
        IconfontUtil.setIcon(context, holder.signIcon, new Icon[]{AppIcon.SIGN});
        IconfontUtil.setIcon(context, holder.videoIcon, new Icon[]{AppIcon.VIDEO_PLAYER});

        // 房源状态：3 已签约，4 已驳回，5 已下架
        if(3 == getHouses().get(position).getiType()){
            // Signed and rejected rows show the hint text instead of the hint layout; signed uses
            // black status text, the others gray.
            holder.statusText.setText("已签约");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.ananzu_black));
            holder.statusHint.setText("该房源已签约，已自动下架！");
            holder.statusHint.setVisibility(View.VISIBLE);
            holder.statusHintLayout.setVisibility(View.GONE);
        }else if(4 == getHouses().get(position).getiType()){
            holder.statusText.setText("已驳回");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.ananzu_gray));
            holder.statusHint.setVisibility(View.VISIBLE);
            holder.statusHint.setText("该房源为违规房源，已强制下架！");
            holder.statusHintLayout.setVisibility(View.GONE);
        }else if(5 == getHouses().get(position).getiType()){
            holder.statusText.setText("已下架");
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.ananzu_gray));
            holder.statusHint.setVisibility(View.GONE);
            holder.statusHintLayout.setVisibility(View.GONE);
        }else {
            // Any other type hides the status label and hint and shows statusHintLayout instead.
            holder.statusText.setVisibility(View.GONE);
            holder.statusHint.setVisibility(View.GONE);
            holder.statusHintLayout.setVisibility(View.VISIBLE);
        }

        if (3 == getHouses().get(position).getiVideoStep()) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }

        // 设置图片
        imageLoader.loadImage(context, holder.houseImage, houses.get(position).getsImageUrl(), R.drawable.icon_default);

        // 设置底部分割线
        if (position == houses.size() - 1) { //列表最后一条.
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }

        // 设置事件
        holder.msgLayout.setOnClickListener(new ItemClickListener(this, position));
        // msgLayout's listener calls onItemAction, this one calls onItemDetail, and the row tap
        // below calls onItemClick, so each listener class name differs from the callback it fires.
        // Each keeps the position from bind time, so data changes need a redraw before taps report
        // the right row.
        holder.signLayout.setOnClickListener(new ItemActionClickListener(this, position));
        holder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, position));
        holder.itemLayout.setOnClickListener(new ItemDetailClickListener(this, position));
    }

    @Override
    public int getItemCount() {

        return houses != null ? houses.size() : 0;
    }


    // ---------------------------------------数据-------------------------------------//

    /**
     * BEGIN FUNCTION
     *
     * @Title: getHouses
     * @Description: 获取房源列表
     * @return: List<CollectHouseListItem>
     */
    public List<CollectHouseListItem> getHouses() {
        // Returns the live list object, not a copy; changes to it appear after
        // notifyDataSetChanged.
        return houses;
    }

    /**
     * BEGIN FUNCTION
     *
     * @param: houses
     * @return: void
     * @Title: setHouses
     * @Description: 设置房源列表
     */
    public void setHouses(List<CollectHouseListItem> houses) {
        // Null keeps the current list. The list is stored as given and no redraw is triggered, so
        // the caller must call notifyDataSetChanged afterwards.
        if (houses != null) {
            this.houses = houses;
        }
    }


}
