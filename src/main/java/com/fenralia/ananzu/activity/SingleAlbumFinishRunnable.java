/*
 * Runnable whose run calls the static SingleAlbumActivity_.access$2900 with the album activity
 * passed to its constructor, on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Closes the album page; this path sets no result itself.
 */
class SingleAlbumFinishRunnable implements Runnable {
    private final SingleAlbumActivity_ activity;

    SingleAlbumFinishRunnable(SingleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SingleAlbumActivity_.access$2900(activity);
    }
}
