/*
 * Caches the views of one chat row; ContractMessageClickListener and SystemMessageClickListener
 * hide its unread view when the row is tapped.
 */
package com.fenralia.ananzu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatViewHolder {

    TextView timeView;

    TextView titleView;

    TextView unreadView;

    TextView contentView;

    CircleImageView avatar;

    ImageView icon;

    RelativeLayout container;
}
