package com.fenralia.ananzu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.melbetor.android.library.helper.SharedPreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchRun {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void landlord() throws Exception {
        SharedPreferencesHelper.getInstance(App_.getInstance()).putBoolean("isFirstIn", false);
        AnanzuCommInfo commInfo = App_.getInstance().getCommInfo();
        commInfo.setiCurrentStatus(2);
        commInfo.save();
        Activity a = Robolectric.buildActivity(LoadingActivity_.class).setup().get();
        Launcher.settle();
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        Activity b = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        Launcher.settle();
        Launcher.print(b.getWindow().getDecorView(), "");
    }
}
