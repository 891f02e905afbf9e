/*
 * Wraps an AnzubaoMainActivity_ and one user info object so that running it passes both to that
 * class's static access$3100.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.AnanzuUserInfo;

class AnzubaoMainInfoRunnable implements Runnable {

    final AnzubaoMainActivity_ activity;

    final AnanzuUserInfo info;

    AnzubaoMainInfoRunnable(AnzubaoMainActivity_ activity, AnanzuUserInfo ananzuuserinfo) {
        this.activity = activity;
        info = ananzuuserinfo;
    }

    @Override
    public void run() {
        AnzubaoMainActivity_.access$3100(activity, info);
    }
}
