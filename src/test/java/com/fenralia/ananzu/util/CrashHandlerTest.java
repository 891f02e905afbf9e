/*
 * Calls the default uncaught-exception handler directly and checks its three effects: a crash log
 * under AppStorage.ROOT_DIR, a restart at the launch activity, and System.exit(1). NoExit turns
 * the exit into a SecurityException; it is installed just before the call and removed in finally,
 * so later tests run without it. The log and restart checks come after the call; they pass because
 * both happen before the exit throws.
 */
package com.fenralia.ananzu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.config.AppStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

/** An uncaught exception is written to a crash log and the app restarts at its launch screen. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /** Stops the handler's System.exit, which would end the test JVM. */
    static class NoExit extends SecurityManager {
        /**
         * Every other permission is allowed, so only exiting is blocked.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message so the test can check the exit code.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void crashWritesALogAndRestartsTheApp() throws Exception {
        // The app installs the handler when it starts.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The log check below expects external storage to be reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.setSecurityManager(new NoExit());
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom", new RuntimeException("cause")));
        } catch (SecurityException exited) {
            // The handler ends by exiting with status 1.
            assertEquals("exit 1", exited.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        File[] logs = new File(AppStorage.ROOT_DIR + "/crash/").listFiles();
        assertEquals(1, logs.length);
        // Exactly one file, named crash-…log; both the exception and its cause are in it, so the
        // whole cause chain is written.
        assertTrue(logs[0].getName().startsWith("crash-") && logs[0].getName().endsWith(".log"));
        String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(log.contains("IllegalStateException: boom") && log.contains("RuntimeException: cause"));
        Intent restart = shadowOf(App_.getInstance()).getNextStartedActivity();
        assertEquals(LoadingActivity_.class.getName(), restart.getComponent().getClassName());
    }
}
