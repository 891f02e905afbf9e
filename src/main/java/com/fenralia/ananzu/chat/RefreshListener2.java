/*
 * Pull-to-refresh handler that loads earlier chat history into the message adapter, for the chat
 * user when chatType is 0 and for the room otherwise.
 */
package com.fenralia.ananzu.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import com.gotye.api.GotyeMessage;

import java.util.List;

class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final ChatFragment fragment;

    RefreshListener2(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        List<GotyeMessage> messages = this.fragment.imApi.getMessageList(ChatFragment.chatType == 0 ? this.fragment.chatUser : this.fragment.room, true);
        // A null list means there is no more history. Both paths stop the spinner, but only the
        // null case shows a toast; an empty non-null list gets none.
        if (messages != null) {
            this.fragment.messageAdapter.addMessages(messages);
            this.fragment.refreshLayout.setRefreshing(false);
            return;
        }
        this.fragment.refreshLayout.setRefreshing(false);
        this.fragment.showToast(this.fragment.activity, "没有更多历史消息");
    }
}
