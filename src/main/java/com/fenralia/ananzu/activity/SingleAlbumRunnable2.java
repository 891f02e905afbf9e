/*
 * Runnable that calls onBackPressed, which sets the album result and then closes the activity.
 */
package com.fenralia.ananzu.activity;

class SingleAlbumRunnable2 implements Runnable {
    private final SingleAlbumActivity_ activity;

    SingleAlbumRunnable2(SingleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
