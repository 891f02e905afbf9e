/*
 * Shows balance and payment records in a RecyclerView, one item_balance row per record.
 * createItemView inflates the row and createViewHolder wraps it in a TextViewHolder.
 * onBindViewHolder casts the holder back and fills its three text fields from the record at that
 * position. The list is stored as passed, not copied, so later changes to it show only after the
 * adapter is notified.
 */
package com.fenralia.ananzu.adapter;

import com.fenralia.ananzu.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BalanceAndPaymentBean;
import com.melbetor.android.library.util.MoneyFormatUtils;

import java.util.List;

/**
 * Adapter for the balance items
 */
public class BalanceAdapter extends ClickableAdapter {

    private List<BalanceAndPaymentBean> balances;
    private BaseActivity context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder always returns a TextViewHolder through
        // wrapHolder.
        bindItem((TextViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return wrapHolder(view);
    }

    /**
     * Initialize the adapter
     *
     * @param list list of balance items
     */
    public BalanceAdapter(List<BalanceAndPaymentBean> list, BaseActivity context) {
        this.balances = list;
        this.context = context;
    }

    public TextViewHolder wrapHolder(View view) {
        return new TextViewHolder(this, view);
    }

    @Override
    public View createItemView(int position, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_balance, parent, false);
    }

    /**
     * 绑定数据
     *
     * @param holder   holder
     * @param position 需要渲染的位置
     */
    public void bindItem(TextViewHolder holder, int position) {
        BalanceAndPaymentBean item;

        // A position outside the list throws IndexOutOfBoundsException; getItemCount reports the
        // list size, which keeps RecyclerView positions inside it.
        item = balances.get(position);
        holder.firstText.setText(item.getsTradeSubject());
        holder.secondText.setText(item.getsCreateTime());
        setAmountText(holder, item, item.getiTradeType(), item.getiTradeAmount());
    }

    void setAmountText(TextViewHolder holder, BalanceAndPaymentBean item, int type, long amount) {
        // Trade type 1 gets a minus sign and every other type gets a plus. For example, type 1
        // shows "-" followed by MoneyFormatUtils' text for the amount. The figure shown is read
        // again from item.getiTradeAmount().
        String text = type == 1 ? "-" : "+";
        holder.thirdText.setText(text + MoneyFormatUtils.getMoneyString(item.getiTradeAmount(), ""));
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }
}
