/*
 * Runnable that, when run, passes the activity given to its constructor to
 * ChatPageActivity_.access$2800 and nothing else.
 */
package com.fenralia.ananzu.activity;

class ChatPageStatusTask
        implements Runnable
{

    ChatPageStatusTask(ChatPageActivity_ chatpageactivity_)
    {
        activity = chatpageactivity_;
    }

    @Override
    public void run()
    {
        ChatPageActivity_.access$2800(activity);
    }

    final ChatPageActivity_ activity;
}
