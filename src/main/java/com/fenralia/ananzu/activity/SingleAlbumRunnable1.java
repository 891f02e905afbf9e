/*
 * Runnable that runs the activity's isSpecialTop, which reads the intent and shows the album.
 */
package com.fenralia.ananzu.activity;

class SingleAlbumRunnable1 implements Runnable {
    private final SingleAlbumActivity_ activity;

    SingleAlbumRunnable1(SingleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSpecialTop();
    }
}
