package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps saveAlbum() so it can be posted; it runs on whichever thread runs it.
 */
class AlbumSaveRunnable
        implements Runnable {

    final MultipleAlbumActivity_ activity;

    AlbumSaveRunnable(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        activity.saveAlbum();
    }
}
