/*
 * Handles the dismissing button of the remove-friend dialog: it only closes the dialog and reloads
 * nothing.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

  final ContactListFragment fragment;

  RefreshClickListener(final ContactListFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View view) {
    fragment.dismissDialog();
  }

}
