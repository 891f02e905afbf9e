/*
 * Each click asks the activity's camera to auto-focus and take a picture, passing 100 as given;
 * the view is ignored.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ScanIDCardCaptureListener
    implements android.view.View.OnClickListener
{

    final ScanIDCardActivity activity;

    public void onClick(View view)
    {
        activity.camera.autoFocusAndTakePic(100);
    }

    ScanIDCardCaptureListener(ScanIDCardActivity scanidcardactivity)
    {
        activity = scanidcardactivity;
    }
}
