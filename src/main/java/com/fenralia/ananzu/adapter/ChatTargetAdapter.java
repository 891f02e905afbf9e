/*
 * Feeds a RecyclerView with chat targets, one row per target showing its name and avatar. Each
 * bind attaches click and long-click listeners that report the row position to the
 * OnChatTargetActionListener given at construction.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gotye.api.GotyeChatTarget;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.fenralia.ananzu.R;

import java.util.ArrayList;
import java.util.List;

public class ChatTargetAdapter extends RecyclerView.Adapter<ChatTargetViewHolder> {

    OnChatTargetActionListener listener;
    private Context context;

    private List<GotyeChatTarget> targets = new ArrayList<GotyeChatTarget>();

    public ChatTargetAdapter(Context context, OnChatTargetActionListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ChatTargetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_chat_target, parent, false);
        return new ChatTargetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChatTargetViewHolder holder, int position) {
        holder.nameText.setText(targets.get(position).getName());
        GotyeChatTarget target = targets.get(position);
        // The default head image is set first so a recycled row never keeps the previous target's
        // avatar when this one has no icon.
        holder.avatar.setImageResource(R.mipmap.head_image);
        if (target.getIcon() != null) {
            IMImageCache.getInstance().setIcom(holder.avatar, target);
        }
        // The position is captured at bind time, so the listener reports the index the row had
        // when last bound.
        holder.container.setOnClickListener(new ChatTargetClickListener(this, position));
        holder.container.setOnLongClickListener(new ChatTargetLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return targets != null ? targets.size() : 0;
    }

    /**
     * A null list is ignored and the old one kept; the list is held by reference and nothing is
     * notified here, so callers refresh the view.
     */
    public void setTargets(List<GotyeChatTarget> targets) {
        if (targets != null) {
            this.targets = targets;
        }
    }
}
