package com.fenralia.ananzu.landlord.activity;

/**
 * Wraps the superclass resetExitFlag() so it can be posted; it runs on whichever thread runs it.
 */
class AlbumLoadRunnable implements Runnable {

    final MultipleAlbumActivity_ activity;

    AlbumLoadRunnable(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MultipleAlbumActivity_.callSuperResetExitFlag(activity);
    }
}
