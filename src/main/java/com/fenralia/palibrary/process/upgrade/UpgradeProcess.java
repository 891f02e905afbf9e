/*
 * Drives the in-app upgrade flow: checkUpgrade asks the server for update info off the UI thread
 * and reports back through OnUpgradeListener, isUpdate decides from stored preferences whether to
 * prompt, showUpgradeDialog shows an optional or mandatory prompt, and upgrade hands the download
 * URL, mandatory flag and MD5 to DownloadService. Preferences link the steps: showing the dialog
 * sets update_check_already_done, and choosing later stores that server version in
 * check_update_ver, so isUpdate stops prompting for it. Callers chain the check, decision and
 * dialog themselves.
 */
package com.fenralia.palibrary.process.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.UpdateBean;
import com.fenralia.palibrary.R;
import com.melbetor.android.library.helper.SharedPreferencesHelper;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.MaterialDialog;

public class UpgradeProcess {

    public static final String UPGRADE_APK_INSTALL_ACTION = "com.fenralia.pubBusinessLib.upgrade.ApkInstallAction";
    public static final String UPGRADE_APK_MD5_CHECK_ERROR_ACTION = "com.fenralia.pubBusinessLib.upgrade.ApkMd5CheckErrorAction";

    /**
     * Extra keys that upgrade writes into the DownloadService intent; UpgradeApkInstallReceiver
     * reads the same is_must_update literal.
     */
    public static final String KEY_IS_MUST_UPDATE = "is_must_update";
    public static final String KEY_DOWNLOAD_URL = "download_url";
    public static final String KEY_APK_MD5_STR = "apk_md5_str";

    /**
     * Compared with UpdateBean.getiUpdateType(). Only TYPE_UPDATE_MUST makes the dialog mandatory,
     * so any other value is treated as optional.
     */
    public static final int TYPE_UPDATE_MAY = 0;
    public static final int TYPE_UPDATE_MUST = 1;

    /**
     * The shown code calls onSuccess and onError from checkUpgrade, and the button and dismiss
     * callbacks from showUpgradeDialog, each on the UI thread.
     */
    public static interface OnUpgradeListener {
        void onSuccess(UpdateBean bean);

        void onError(UpdateBean bean);

        /**
         * 点击了升级按钮
         */
        void onUpgradeButtonClicked(DialogInterface dialog, UpdateBean bean);

        void onUpgradeDialogDismiss(DialogInterface dialog);
    }

    private static final boolean mIsMock = false;

    /**
     * The server call runs on a new thread so the UI thread is not blocked. The result is posted
     * back with runOnUiThread so callbacks may touch views. A null UpdateBean is reported as
     * onError(null), and a null listener simply drops the result.
     */
    public static void checkUpgrade(final CommonApi api, final Activity activity, final int packageid, final OnUpgradeListener listener) {
        new Thread(new Runnable() {

            @Override
            public void run() {

                final UpdateBean bean = api.checkUpdate(DevUtil.getAppVersionName(activity), packageid, null);
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (null != bean) {
                            if (null != listener) {
                                listener.onSuccess(bean);
                            }
                        } else {
                            if (null != listener) {
                                listener.onError(bean);
                            }
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * A forced update always prompts. Otherwise it prompts only when the stored version differs
     * from serverVer and no dialog has been shown yet. For example, stored "2.1" with server "2.1"
     * gives false; stored "" with server "2.2" and alreadyDone false gives true; the same with
     * alreadyDone true gives false.
     */
    public static boolean isUpdate(Context context, String serverVer, boolean isForceUpdate) {

        String checkUpdateVersion = SharedPreferencesHelper.getInstance(context).getString("check_update_ver", "");

        boolean alreadyDone = SharedPreferencesHelper.getInstance(context).getBoolean("update_check_already_done", false);

        if (!isForceUpdate) {
            if (currentCheckVersionIsOld(checkUpdateVersion, serverVer)) {
                if (alreadyDone) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * 当前软件的检查版本是否过期，或者没有检查过
     */
    public static boolean currentCheckVersionIsOld(String apkCurrentVersion, String apkVersionCheckVersion) {
        // True when no version is stored or the stored one differs from the second argument. An
        // empty stored value never matches, so "" against "" still returns true.
        Boolean bUpdate = true;
        if (!TextUtils.isEmpty(apkCurrentVersion) && apkVersionCheckVersion.equals(apkCurrentVersion)) {
            bUpdate = false;
        }

        return bUpdate;
    }

    /**
     * Can be called from a worker thread because the dialog work is posted with runOnUiThread. The
     * already-done flag is written beforehand, so it is set even when the activity is finishing
     * and no dialog appears, which makes later non-forced isUpdate calls return false.
     */
    public static void showUpgradeDialog(final Activity activity, final UpdateBean bean, final OnUpgradeListener listener) {

        // 标记更新检测已经完成
        SharedPreferencesHelper.getInstance(activity).putBoolean("update_check_already_done", true);

        activity.runOnUiThread(new Runnable() {

            @Override
            @SuppressLint("NewApi")
            public void run() {
                if (null != activity) {

                    if (!activity.isFinishing()) {
                        final MaterialDialog dialog = new MaterialDialog(activity);
                        dialog.setTitle(bean.getsTitle());
                        dialog.setMessage(bean.getsUpdateMsg());
                        dialog.setConfirm(activity.getResources().getString(R.string.update_now));

                        if (TYPE_UPDATE_MUST != bean.getiUpdateType()) {
                            dialog.setCancel(activity.getResources().getString(R.string.update_later));

                            dialog.setOnCancelClick(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Storing the declined version makes currentCheckVersionIsOld
                                    // return false for it, so isUpdate stays silent until the
                                    // server reports a different version.
                                    SharedPreferencesHelper.getInstance(activity).putString("check_update_ver", bean.getsVer());
                                    dialog.dismiss();
                                }
                            });

                            // 非必须升级
                            dialog.setOnComfirmClick(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    SharedPreferencesHelper.getInstance(activity).putBoolean("check_update", true);
                                    // Starts the download first, then lets the listener act on the
                                    // still-open dialog before it is dismissed.
                                    upgrade(activity, bean);
                                    if (null != listener) {
                                        listener.onUpgradeButtonClicked(dialog, bean);
                                    }

                                    if (TYPE_UPDATE_MUST != bean.getiUpdateType()) {
                                        dialog.dismiss();
                                    }
                                }

                            });
                        } else {
                            // Mandatory update: the back key and outside taps cannot close the
                            // dialog, the cancel button is hidden, and setmCanDismiss(false) is
                            // applied.
                            dialog.setCancelable(false);// 必须升级，点击其他外界不能取消对话框
                            dialog.setCancelGone();
                            try {
                                if (dialog != null) {
                                    if (activity != null && activity instanceof Activity && !activity.isFinishing()) {
                                        dialog.dismiss();
                                    }
                                }
                                dialog.setOnComfirmClick(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Unlike the optional handler, this one does not dismiss
                                        // the dialog after starting the download.
                                        SharedPreferencesHelper.getInstance(activity).putBoolean("check_update", true);
                                        upgrade(activity, bean);
                                        if (null != listener) {
                                            listener.onUpgradeButtonClicked(dialog, bean);
                                        }
                                    }

                                }, true);
                                // 必须升级点击确定事件
                                dialog.setCancelGone();// 必须升级隐藏掉取消按钮
                                dialog.setmCanDismiss(false);
                            } catch (Exception e) {

                            }

                        }
                        // The dismiss listener is attached after show and forwards later
                        // dismissals, including those from the optional cancel and confirm
                        // handlers, to the listener.
                        dialog.show();
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                DevUtil.v("updater", "upgrage dialog dismiss");
                                if (null != listener) {
                                    listener.onUpgradeDialogDismiss(dialog);
                                }
                            }
                        };
                        if (DevUtil.hasJellyBean4_2()) {
                            dialog.setOnDismissListener(dismissListener);
                        } else {
                            dialog.setOnDismissListener(dismissListener);
                        }

                    }
                }
            }
        });

    }

    /**
     * Puts the download URL, the mandatory flag as a boolean and the expected MD5 into the intent
     * under the KEY_ constants, then starts DownloadService. It is package-private and reached
     * here from the confirm handlers.
     */
    static void upgrade(Activity activity, UpdateBean bean) {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, bean.getsUrl());
        intent.putExtra(KEY_IS_MUST_UPDATE, TYPE_UPDATE_MUST == bean.getiUpdateType());
        intent.putExtra(KEY_APK_MD5_STR, bean.getsMd5());
        activity.startService(intent);
    }

}
