/*
 * Checks that MediaTestActivity hands the typed path to MediaService, and that the service uploads
 * only a file that exists. upload types the path, clicks upload, and checks that the started
 * intent carries the upload action and the same path. It then runs the service by hand with that
 * intent, because Robolectric only records started services. Results are read as the set of file
 * names on the stub upload server, compared before and after.
 */
package com.fenralia.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

/**
 * The media test screen sends the typed file to MediaService, which uploads it to the upload
 * service; a path that is no file uploads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private void upload(Activity screen, String path) throws Exception {
        ((EditText) screen.findViewById(R.id.file_edit_text)).setText(path);
        screen.findViewById(R.id.upload_button).performClick();
        // Robolectric records the start instead of running the service, so the intent is read back
        // here.
        Intent intent = shadowOf(screen).getNextStartedService();
        assertEquals(MediaService.ACTION_MEDIA_UPLOAD, intent.getAction());
        assertEquals(path, intent.getStringExtra(MediaService.EXTRA_KEY_FILE_PATH));
        Robolectric.buildService(MediaService.class, intent).create().startCommand(0, 1);
        Launcher.settle();
    }

    @Test
    public void typedFileIsUploaded() throws Exception {
        Activity screen = Robolectric.buildActivity(MediaTestActivity.class).setup().get();
        String words = "";
        // The three buttons must show their labels in this order.
        for (int id : new int[]{R.id.select_video_button, R.id.upload_button, R.id.play_button}) {
            words += ((TextView) screen.findViewById(id)).getText() + " ";
        }
        assertEquals("选择视频 上传 播放 ", words);
        File video = File.createTempFile("house", ".mp4");
        // Writes a small non-empty body to the temp file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Set<String> before = backend.server.files();
        // The .missing path names no file, so the server's file set stays the same.
        upload(screen, video.getAbsolutePath() + ".missing");
        assertEquals(before, backend.server.files());
        upload(screen, video.getAbsolutePath());
        // The upload finishes off the test's thread: the loop settles up to ten times and stops as
        // soon as a new file name appears.
        for (int i = 0; i < 10 && backend.server.files().equals(before); i++) {
            Launcher.settle();
        }
        Set<String> after = backend.server.files();
        // The names left after removing the earlier ones are what this upload added: exactly one,
        // ending in .mp4.
        after.removeAll(before);
        assertEquals(1, after.size());
        assertTrue(after.iterator().next().endsWith(".mp4"));
    }
}
