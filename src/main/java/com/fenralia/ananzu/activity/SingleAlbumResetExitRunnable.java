/*
 * Runnable whose run passes the album activity it was built with to the static
 * SingleAlbumActivity_.access$2800, on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted with a delay by resetExitFlag(); runs the superclass resetExitFlag.
 */
class SingleAlbumResetExitRunnable
  implements Runnable
{
  final SingleAlbumActivity_ activity;

  SingleAlbumResetExitRunnable(SingleAlbumActivity_ singleAlbumActivity)
  {
    activity = singleAlbumActivity;
  }

  @Override
  public void run()
  {
    SingleAlbumActivity_.access$2800(activity);
  }
}
