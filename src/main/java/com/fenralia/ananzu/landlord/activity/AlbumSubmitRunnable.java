package com.fenralia.ananzu.landlord.activity;

import java.util.ArrayList;

/**
 * Keeps the same list reference passed at construction and hands it to the superclass returnResult() when run.
 */
class AlbumSubmitRunnable implements Runnable {
    final MultipleAlbumActivity_ activity;
    final ArrayList list;

    AlbumSubmitRunnable(MultipleAlbumActivity_ albumActivity, ArrayList paths) {
        activity = albumActivity;
        list = paths;
    }

    public void run() {
        MultipleAlbumActivity_.callSuperReturnResult(activity, list);
    }
}
