/*
 * Caches one user row's avatar, name and container views; UserListAdapter keeps it in the row's
 * tag.
 */
package com.fenralia.ananzu.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

class UserViewHolder {

    CircleImageView avatar;

    TextView nameView;

    RelativeLayout container;
}
