/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatShowBigImageActivity_.access$2800 and does nothing else.
 */
package com.fenralia.ananzu.activity;

class ShowBigImageStatusTask
        implements Runnable
{

    ShowBigImageStatusTask(ChatShowBigImageActivity_ chatshowbigimageactivity_)
    {
        activity = chatshowbigimageactivity_;
    }

    @Override
    public void run()
    {
        ChatShowBigImageActivity_.access$2800(activity);
    }

    final ChatShowBigImageActivity_ activity;
}
