package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps refreshAlbum() so it can be posted; it runs on whichever thread runs it.
 */
class AlbumRefreshRunnable
        implements Runnable {
    final MultipleAlbumActivity_ activity;

    AlbumRefreshRunnable(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        activity.refreshAlbum();
    }
}
