/*
 * Drives the settings screen's update check through four outcomes: no newer version, an optional
 * upgrade that downloads and installs, a download that fails, and a forced upgrade whose checksum
 * does not match. Each test first sets what backend.server offers. checkUpgrade then opens the
 * screen and taps the check, and confirmAndDownload confirms the offer dialog and runs the
 * DownloadService it starts. The tests then read the toast, the dialogs, the service Intent, the
 * downloaded file and the started activities. md5 gives one hex form for both the offered checksum
 * and the file on disk.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.palibrary.process.upgrade.DownloadService;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Settings → check upgrade asks the version stand-in, offers the new version in a dialog,
 * downloads the APK, checks its MD5 and opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Bytes served as the APK; the tests depend only on these bytes and their MD5.
     */
    private static final byte[] APK = "not really an apk, but bytes to download".getBytes(StandardCharsets.UTF_8);

    private static String md5(byte[] data) throws Exception {
        // Signum 1 keeps the 16-byte digest positive, and %032x pads with leading zeros, so every
        // digest comes out as exactly 32 hex digits; a digest whose first byte is 0x0a starts "0a"
        // instead of losing that zero.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    private Activity checkUpgrade() throws Exception {
        Activity settings = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        settings.findViewById(R.id.pub_more_info_check_update).performClick();
        // Settling lets the background version request and its UI callback finish before the
        // caller looks for a toast or dialog.
        Launcher.settle();
        return settings;
    }

    /** Confirms the dialog and runs the download service that it starts; returns the service's intent. */
    private static Intent confirmAndDownload(Activity settings, Dialog dialog) throws Exception {
        dialog.findViewById(R.id.md_confirm).performClick();
        // Under Robolectric the confirm tap only records the service start, so the test builds and
        // starts the service itself to run the download.
        Intent download = shadowOf(settings).getNextStartedService();
        // Flags 0 and start id 1 deliver the recorded Intent as onStartCommand would receive it.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Launcher.settle();
        return download;
    }

    @Test
    public void upToDateSaysSo() throws Exception {
        checkUpgrade();
        // With nothing offered, the check ends in a custom toast whose msg view holds the
        // up-to-date text, and no dialog opens.
        assertEquals("当前已经是最新版本", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void optionalUpgradeDownloadsChecksAndInstalls() throws Exception {
        backend.server.offerVersion("2.0.1", UpgradeProcess.TYPE_UPDATE_MAY, APK, md5(APK));
        Activity settings = checkUpgrade();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An optional upgrade keeps the cancel button visible; the forced case below expects it
        // GONE.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.md_cancel).getVisibility());
        Intent download = confirmAndDownload(settings, dialog);
        // Because the default here is true, this passes only if the extra is present and set to
        // false.
        assertFalse(download.getBooleanExtra(UpgradeProcess.KEY_IS_MUST_UPDATE, true));
        // Digests of the served bytes and of the file at getDownloadFile match, so the whole
        // payload was written.
        assertEquals(md5(APK), md5(java.nio.file.Files.readAllBytes(DownloadService.getDownloadFile().toPath())));
        // optional: the installer opens after the install prompt is confirmed
        Dialog install = ShadowDialog.getLatestDialog();
        // A successful download raises a second dialog, the install prompt, which is not the offer
        // dialog.
        assertTrue(install != dialog && install.isShowing());
        install.findViewById(R.id.md_confirm).performClick();
        // The installer is recorded on the application's shadow, not on the settings activity's.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndEndsItsNotification() throws Exception {
        // The checksum is valid but there are no bytes, so the download fails at the request
        // rather than at the checksum comparison.
        backend.server.offerVersion("2.0.2", UpgradeProcess.TYPE_UPDATE_MAY, null, md5(APK)); // not served: 404
        Activity settings = checkUpgrade();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Intent download = shadowOf(settings).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1).get();
        Launcher.settle();
        assertFalse(DownloadService.getDownloadFile().exists());
        // No notification is left on the manager after the failure.
        assertEquals(0, shadowOf((android.app.NotificationManager) settings.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A failed download starts no installer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forcedUpgradeStaysAndABadChecksumInstallsNothing() throws Exception {
        // The offered checksum belongs to other bytes, so the downloaded file can never match it.
        backend.server.offerVersion("3.0", UpgradeProcess.TYPE_UPDATE_MUST, APK, md5("other".getBytes(StandardCharsets.UTF_8)));
        Activity settings = checkUpgrade();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.md_cancel).getVisibility());
        // onKeyDown returns true, meaning the dialog consumes back, so a forced offer cannot be
        // dismissed this way.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent download = confirmAndDownload(settings, dialog);
        // The default here is false, so only an extra that is present and true passes.
        assertTrue(download.getBooleanExtra(UpgradeProcess.KEY_IS_MUST_UPDATE, false));
        // The offer dialog still shows after the download, and the checksum mismatch starts no
        // installer.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
