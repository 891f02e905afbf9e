/*
 * Click handler for the joined-rooms banner; through openMainPage it starts GroupRoomListActivity.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class OpenClickListener implements View.OnClickListener {

    final SidebarContactListFragment fragment;

    OpenClickListener(final SidebarContactListFragment fragment) {
      this.fragment = fragment;
    }

    public void onClick(View view) {
      fragment.openMainPage();

    }

}
