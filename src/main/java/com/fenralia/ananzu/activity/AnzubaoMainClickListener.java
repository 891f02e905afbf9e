/*
 * Holds one AnzubaoMainActivity_ reference, fixed at construction, and ignores which view was
 * clicked, so one instance can serve any number of views.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Forwards every click to AnzubaoMainActivity_.onPayPasswordIconClick.
 */
class AnzubaoMainClickListener
    implements android.view.View.OnClickListener
{

    final AnzubaoMainActivity_ activity;

    AnzubaoMainClickListener(AnzubaoMainActivity_ anzubaomainactivity_)
    {
        activity = anzubaomainactivity_;
    }

    public void onClick(View view)
    {
        activity.onPayPasswordIconClick();
    }
}
