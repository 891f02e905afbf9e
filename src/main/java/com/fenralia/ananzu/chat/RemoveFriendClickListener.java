/*
 * Confirm action of the remove-friend dialog. It looks up the friend at the stored list position
 * and sends a removal request for a new GotyeUser built from that name. It then shows progress and
 * closes the dialog, and ChatDelegate2.onRemoveFriend reports the result.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

class RemoveFriendClickListener implements View.OnClickListener {

  final int position;

  final ContactListFragment fragment;

  RemoveFriendClickListener(final ContactListFragment fragment, int i) {
    this.fragment = fragment;
    position = i;
  }

  public void onClick(View view) {
    GotyeChatTarget target = fragment.friendAdapter.getUser(position).gotyeUser;
    GotyeUser u = new GotyeUser(target.getName());
    IMApi.getInstance().reqRemoveFriend(u);
    // This progress is hidden by onRemoveFriend, whatever its result.
    fragment.showProgress(fragment.activity);
    fragment.dismissDialog();
  }

}
