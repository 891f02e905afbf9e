package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass logout2() so it can be posted; it runs on whichever thread runs it.
 */
class AlbumSaveRunnable
        implements Runnable {

    final MultipleAlbumActivity_ activity;

    AlbumSaveRunnable(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        MultipleAlbumActivity_.callSuperLogout2(activity);
    }
}
