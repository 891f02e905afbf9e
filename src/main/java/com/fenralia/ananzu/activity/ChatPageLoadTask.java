/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatPageActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

class ChatPageLoadTask
        implements Runnable
{

    ChatPageLoadTask(ChatPageActivity_ chatpageactivity_)
    {
        activity = chatpageactivity_;
    }

    @Override
    public void run()
    {
        ChatPageActivity_.access$2900(activity);
    }

    final ChatPageActivity_ activity;
}
