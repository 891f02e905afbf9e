/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatShowBigImageActivity_.access$2900 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class ShowBigImageLoadTask
        implements Runnable
{

    ShowBigImageLoadTask(ChatShowBigImageActivity_ chatshowbigimageactivity_)
    {
        activity = chatshowbigimageactivity_;
    }

    @Override
    public void run()
    {
        ChatShowBigImageActivity_.access$2900(activity);
    }

    final ChatShowBigImageActivity_ activity;
}
