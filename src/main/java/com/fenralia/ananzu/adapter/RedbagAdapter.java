/*
 * Lists red packets, showing name, validity date, whole-unit amount and a status icon for each
 * row. wrapHolder builds each RedbagViewHolder and, for the first one, records the layout's
 * default title colour, date colour and icon visibility. For ordinary statuses bindItem restores
 * those defaults, so a recycled row that had shown a greyed status returns to normal. The defaults
 * must be captured before any bind, which holds because a holder is always created before it is
 * bound.
 */
package com.fenralia.ananzu.adapter;

import com.fenralia.ananzu.R;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.RedbagBean;

import java.util.List;

/**
 * New redbag adapter
 */
public class RedbagAdapter extends ClickableAdapter {

    private List<RedbagBean> redbags;
    private BaseActivity context;
    /**
     * Status codes that bindItem compares with getiStatusCode.
     */
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeThree = 3;
    private final int codeFour = 4;
    private final int codeFive = 5;
    private final int codeSix = 6;
    /**
     * Layout defaults taken from the first holder; they stay null until wrapHolder has run once.
     */
    private ColorStateList titleColors;
    private ColorStateList dateColors;
    private int stateIconVisibility;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RedbagViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return wrapHolder(view);
    }

    public RedbagAdapter(BaseActivity context, List<RedbagBean> list) {
        this.context = context;
        this.redbags = list;
    }

    public RedbagViewHolder wrapHolder(View view) {
        RedbagViewHolder holder = new RedbagViewHolder(this, view);
        // Captured only once: every row inflates the same item_redbag layout, so the first
        // holder's values serve for all rows.
        if (titleColors == null) {
            titleColors = holder.titleView.getTextColors();
            dateColors = holder.dateView.getTextColors();
            stateIconVisibility = holder.stateIcon.getVisibility();
        }
        return holder;
    }

    @Override
    public View createItemView(int position, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_redbag, parent, false);
    }

    /**
     * Returns null only when no list was given; an index out of range still throws.
     */
    public Object getItem(int location) {
        return this.redbags != null ? redbags.get(location) : null;
    }

    public void bindItem(RedbagViewHolder holder, int position) {
        context.getResources();
        RedbagBean redbagBean = redbags.get(position);
        holder.dateView.setText(redbagBean.getsValidDate());
        holder.titleView.setText(redbagBean.getsName());
        // Integer division drops the remainder, so 1999 shows as 19 and 50 shows as 0.
        holder.amountView.setText(String.valueOf(redbagBean.getiAmount() / 100));
        holder.stateIcon.setAdjustViewBounds(true);
        // Both the image and the background are cleared first so a recycled row never keeps the
        // drawable of a previous status; resource 0 removes the background.
        holder.stateIcon.setImageDrawable(null);
        holder.stateIcon.setBackgroundResource(0);
        // Statuses 2, 5 and 4 grey the title and date with default_border_color and make the icon
        // visible. Status 5 sets its drawable as the background; the other two set it as the
        // image.
        if (redbagBean.getiStatusCode() == codeTwo) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_redbag_state_2);
        } else if (redbagBean.getiStatusCode() == codeFive) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setBackgroundResource(R.mipmap.bg_redbag_state_5);
        } else if (redbagBean.getiStatusCode() == codeFour) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.default_border_color));
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_redbag_state_4);
        } else {
            holder.titleView.setTextColor(titleColors);
            holder.dateView.setTextColor(dateColors);
            holder.stateIcon.setVisibility(stateIconVisibility);
        }
    }

    @Override
    public int getItemCount() {
        return redbags.size();
    }
}
