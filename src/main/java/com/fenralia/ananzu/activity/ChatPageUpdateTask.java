/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatPageActivity_.access$3000 and nothing else.
 */
package com.fenralia.ananzu.activity;

class ChatPageUpdateTask
        implements Runnable
{

    ChatPageUpdateTask(ChatPageActivity_ chatpageactivity_)
    {
        activity = chatpageactivity_;
    }

    @Override
    public void run()
    {
        ChatPageActivity_.access$3000(activity);
    }

    final ChatPageActivity_ activity;
}
