package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass finish() so it can be posted; it runs on whichever thread runs it.
 */
class AlbumRefreshRunnable
        implements Runnable {
    final MultipleAlbumActivity_ activity;

    AlbumRefreshRunnable(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        MultipleAlbumActivity_.callSuperFinish(activity);
    }
}
