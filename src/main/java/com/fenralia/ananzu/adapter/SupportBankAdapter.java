/*
 * Shows bank names with logos in a RecyclerView, one item_support_bank_list row per
 * SupportBankItemBean. The list comes from setBankItems, and each logo is loaded from the bean's
 * logo value through the library ImageLoader.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.SupportBankItemBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;

import java.util.ArrayList;

public class SupportBankAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setBankItems gets a non-null list; getItemCount reports 0 until then.
     */
    private ArrayList<SupportBankItemBean> bankItems;

    public SupportBankAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SupportBankViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, as RecyclerView expects.
        return new SupportBankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_bank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBankItem((SupportBankViewHolder) holder, position);
    }

    public void bindBankItem(SupportBankViewHolder holder, int position) {
        SupportBankItemBean bankItem = bankItems.get(position);
        holder.bankName.setText(bankItem.getName());
        ImageLoader.getInstance(context).loadImage(context, holder.bankLogo, bankItem.getLogo());
    }

    @Override
    public int getItemCount() {
        if (bankItems != null) {
            return bankItems.size();
        } else {
            return 0;
        }
    }

    /**
     * A null argument is ignored. The list is kept by reference and no notify call is made, so the
     * caller must refresh the view.
     */
    public void setBankItems(ArrayList<SupportBankItemBean> bankItems) {
        if (bankItems != null) {
            this.bankItems = bankItems;
        }
    }
}
