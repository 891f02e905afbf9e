/*
 * Holds the views of one chat message row as package-visible fields with no lookup logic, so
 * whoever inflates the row assigns them.
 */
package com.fenralia.ananzu.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MessageViewHolder {

    ImageView avatar;
    ImageView image;
    TextView time;
    ImageView statusIcon;
    TextView nickname;
    TextView durationText;
    TextView sizeText;
    ProgressBar progress;
    ImageView retryIcon;
}
