/*
 * Lists the user's bank cards, and its behaviour depends on the mode passed in. In mode -21 every
 * row uses the selectable layout and one shared AddCardClickListener. That listener checks
 * real-name certification through CertificationTask and verifyRealName before opening the
 * bind-card screen. In any other mode, rows use the card layout and open that card's detail
 * screen, and only mode -2 fills in name, logo and number. The helper listeners and
 * CertificationTask read and write this adapter's package-private fields directly.
 */
package com.fenralia.ananzu.adapter;

import com.fenralia.ananzu.R;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.activity.BindCardActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;

import java.util.ArrayList;

/**
 * bind card magager adapter
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardViewHolder> {
    /**
     * Stored as passed; BankItemClickListener indexes it by the holder's adapter position at click
     * time.
     */
    ArrayList<BankInfoBean> banks;
    BaseActivity activity;
    private int mode;
    /**
     * Refreshed from the application each time AddCardClickListener handles a click.
     */
    AnanzuUserInfo userInfo;
    /**
     * One instance serves every row in mode -21, because its behaviour does not depend on which
     * row was clicked.
     */
    View.OnClickListener itemClickListener = new AddCardClickListener(this);

    @Override
    public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BankCardViewHolder holder, int position) {
        bindBankItem(holder, position);
    }

    public BankCardAdapter(BaseActivity activity, ArrayList<BankInfoBean> list, int mode) {
        this.banks = list;
        this.activity = activity;
        this.mode = mode;
    }

    public BankCardViewHolder createItemHolder(ViewGroup parent, int type) {
        View view;
        BankCardViewHolder holder;
        // Mode -21 gives the select layout with the shared add-card listener. Any other mode gives
        // the card layout with its own listener per holder.
        if (mode == -21) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card_select, parent, false);
            holder = new BankCardViewHolder(view);
            view.setOnClickListener(itemClickListener);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false);
            holder = new BankCardViewHolder(view);
            // The listener keeps the holder rather than a fixed position, so it reads the position
            // when clicked and stays correct after items move.
            view.setOnClickListener(new BankItemClickListener(this, holder));
        }
        return holder;
    }

    /**
     * 根据实名认证状态进入绑卡页面，或提示去实名认证
     */
    void verifyRealName(AnanzuUserInfo userInfo) {
        // info is the locally stored user; it receives the server's ID number and real name before
        // the bind-card screen opens.
        AnanzuUserInfo info = activity.app.getUserInfo();
        // A null userInfo does nothing: no dialog is shown and no screen opens.
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getsIdNumber())) {
                // The confirm button opens real-name authentication, while the other button only
                // hides the dialog.
                activity.showTwoButtonDialog(activity, "提示", "您尚未通过实名认证，是否现在进行实名认证？", new ConfirmCertifyListener(this), new DismissListener(this));
            } else {
                info.setsIdNumber(userInfo.getsIdNumber());
                info.setsRealName(userInfo.getsRealName());
                activity.app.setUserInfo(info);
                BindCardActivity.startBindCard(activity, 4, null);
            }
        }
    }

    /**
     * 绑定银行卡数据
     *
     * @param holder
     * @param position
     */
    public void bindBankItem(BankCardViewHolder holder, int position) {
        BankInfoBean bankInfo;
        StringBuffer buffer;
        // Outside mode -2 the row keeps whatever its inflated layout or an earlier bind left in
        // it.
        if (mode == -2) {
            bankInfo = banks.get(position);
            holder.nameView.setText(bankInfo.getsBankName());
            ImageLoader.getInstance(activity).loadImage(activity, holder.logoView, bankInfo.getsUrl());
            buffer = new StringBuffer();
            // For example, end number "1234" and type "X" give "1234    X", with four spaces
            // between them.
            buffer.append(bankInfo.getsCardEndNum()).append("    ").append(bankInfo.getsCardType());
            holder.numberView.setText(buffer.toString());
        }
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
