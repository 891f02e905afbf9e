/*
 * Caches the avatar, name and container views of one chat target row so the adapter binds them
 * without repeated lookups.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class  ChatTargetViewHolder extends RecyclerView.ViewHolder {

    /**
     * The container is the view that receives the row's click and long-click listeners.
     */
    RelativeLayout container;
    CircleImageView avatar;
    TextView nameText;

    public ChatTargetViewHolder(View convertView) {
        super(convertView);
        avatar = (CircleImageView) convertView.findViewById(R.id.chattarget_avatar);
        nameText = (TextView) convertView.findViewById(R.id.chattarget_name);
        container = (RelativeLayout) convertView.findViewById(R.id.chattarget_container);
    }
}
