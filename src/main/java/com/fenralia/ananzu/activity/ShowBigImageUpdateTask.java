/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatShowBigImageActivity_.access$3000 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class ShowBigImageUpdateTask
        implements Runnable
{

    ShowBigImageUpdateTask(ChatShowBigImageActivity_ chatshowbigimageactivity_)
    {
        activity = chatshowbigimageactivity_;
    }

    @Override
    public void run()
    {
        ChatShowBigImageActivity_.access$3000(activity);
    }

    final ChatShowBigImageActivity_ activity;
}
