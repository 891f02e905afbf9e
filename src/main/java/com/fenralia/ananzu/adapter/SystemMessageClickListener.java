/*
 * Handles a tap on the system message row by hiding that row's unread view, then opening the
 * system message's URL in the browser activity when one is present.
 */
package com.fenralia.ananzu.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.pub.BaseBrowserActivity;

class SystemMessageClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;

    final ChatViewHolder holder;

    SystemMessageClickListener(MessageListAdapter adapter, ChatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The unread view is hidden before the URL check, so it disappears even when nothing is
        // opened.
        holder.unreadView.setVisibility(View.INVISIBLE);
        if (adapter.notification == null || TextUtils.isEmpty(adapter.notification.getSystemMsg().getSUrl())){
            return;
        }
        // The adapter's context must be a BaseActivity, otherwise this cast throws
        // ClassCastException.
        BaseBrowserActivity.launch((BaseActivity)adapter.context, adapter.notification.getSystemMsg().getSUrl());
    }
}
