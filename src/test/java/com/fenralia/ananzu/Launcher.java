/*
 * Boots the app under Robolectric the way the home screen would and walks its screens. launch
 * resolves the MAIN/LAUNCHER activity, builds it, lets its work finish with settle, prints its
 * view tree with print, then builds whichever activity it started next. Other tests reuse settle
 * and print. settle sees only background work submitted through BACKGROUND, so trackBackgroundWork
 * must run before a screen starts its @Background methods.
 */
package com.fenralia.ananzu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The start command (mvn -q test -Dtest=Launcher; surefire's default patterns skip this class):
 * plays the host. It starts the backend stand-in and sends the app's HTTP there through the JVM
 * proxy settings, starts the MAIN/LAUNCHER activity as the system would, follows each activity
 * that the current one starts, and prints each screen's view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        trackBackgroundWork();
        StubServer server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.httpsPort()));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // Only this app's package is searched, so the match is the app's own entry activity.
            ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(context, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The walk stops when a screen starts no activity, or after ten screens, so two
            // screens that start each other cannot loop forever.
            for (int screen = 0; intent != null && screen < 10; screen++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                // A screen that finished itself during setup or settle is still printed, with a
                // marker.
                System.out.println("=== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
                print(activity.getWindow().getDecorView(), "");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the app's @Background work, so that settle() can tell when it is done; one thread, so
     * that requests answer in the order the screens send them and runs repeat.
     */
    static final ScheduledThreadPoolExecutor BACKGROUND = new ScheduledThreadPoolExecutor(1);

    /** Sends the app's @Background work to BACKGROUND; call before the screen starts. */
    public static void trackBackgroundWork() {
        BackgroundExecutor.setExecutor(BACKGROUND);
    }

    /**
     * Lets posted and delayed work and the background requests finish: at least five seconds of the
     * main looper's time, then on while a background task runs or is due (twenty seconds at most).
     */
    public static void settle() throws InterruptedException {
        trackBackgroundWork();
        // The twenty-second limit is wall-clock time from this call, not looper time.
        long end = System.currentTimeMillis() + 20000;
        // The first ten rounds always run, each sleeping 100 ms and advancing the main looper 500
        // ms, so at least five seconds of posted and delayed work fire. After that, a round runs
        // only while busy() is true and the deadline has not passed.
        for (int i = 0; i < 10 || (busy() && System.currentTimeMillis() < end); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static boolean busy() {
        if (BACKGROUND.getActiveCount() > 0) {
            return true;
        }
        for (Runnable queued : BACKGROUND.getQueue()) {
            // ScheduledThreadPoolExecutor queues its tasks as Delayed futures. A task with time
            // still left is not due and does not keep settle waiting; one whose delay has run out
            // counts as pending.
            if (((Delayed) queued).getDelay(TimeUnit.MILLISECONDS) <= 0) {
                return true;
            }
        }
        return false;
    }

    public static void print(View view, String indent) {
        // A gone view is skipped together with its whole subtree; invisible views still print.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // An id with a zero top byte, such as one from View.generateViewId, is not a resource id
        // and gets no name.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // If the id names no resource entry, its hex value is printed instead.
                line.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
