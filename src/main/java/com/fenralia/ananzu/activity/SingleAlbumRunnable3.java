package com.fenralia.ananzu.activity;

/**
 * Closes the album page; this path sets no result itself.
 */
class SingleAlbumRunnable3 implements Runnable {
    private final SingleAlbumActivity_ activity;

    SingleAlbumRunnable3(SingleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
