/*
 * Lists banks to choose from, each row showing the bank's logo, loaded from its URL, and its name.
 * createItemView inflates item_bank and createViewHolder wraps it in a BankViewHolder.
 * onBindViewHolder casts the holder back and fills it from the BankInfoBean at that position. The
 * list is kept as passed, not copied.
 */
package com.fenralia.ananzu.adapter;

import com.fenralia.ananzu.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;

import java.util.List;

/**
 * 选择银行adapter
 *
 */
public class BankAdapter extends ClickableAdapter {

    private BaseActivity context;
    private List<BankInfoBean> banks;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder always returns a BankViewHolder through
        // wrapHolder.
        bindItem((BankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return wrapHolder(view);
    }

    /**
     * Initialize
     *
     * @param context
     */
    public BankAdapter(BaseActivity context, List<BankInfoBean> list) {
        this.context = context;
        this.banks = list;
    }

    public BankViewHolder wrapHolder(View view) {
        return new BankViewHolder(this, view);
    }

    @Override
    public View createItemView(int i, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, viewGroup, false);
        return view;
    }

    /**
     * Returns null only when no list was given; an index out of range still throws. getItemCount
     * and bindItem have no such null check.
     */
    public Object getItem(int i) {
        return (banks != null) ? banks.get(i) : null;
    }

    public void bindItem(BankViewHolder holder, int i) {
        BankInfoBean bankInfoBean = banks.get(i);
        // Every bind issues a new load request into the holder's ImageView, so a recycled row's
        // logo follows the bank now at that position.
        ImageLoader.getInstance(context).loadImage(context, holder.logoImage, bankInfoBean.getsUrl());
        holder.nameView.setText(bankInfoBean.getsBankName());
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
