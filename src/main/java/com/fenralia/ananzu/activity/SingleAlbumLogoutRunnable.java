/*
 * Runnable whose run hands the stored album activity to the static
 * SingleAlbumActivity_.access$3000 each time it is run.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class SingleAlbumLogoutRunnable
  implements Runnable
{
  final SingleAlbumActivity_ activity;

  SingleAlbumLogoutRunnable(SingleAlbumActivity_ singleAlbumActivity)
  {
    activity = singleAlbumActivity;
  }

  @Override
  public void run()
  {
    SingleAlbumActivity_.access$3000(activity);
  }
}
