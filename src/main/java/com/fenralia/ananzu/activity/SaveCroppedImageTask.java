/*
 * Writes the confirm page's idCardBitmap as a PNG named cropped in the cache directory, then
 * registers it with the media store and a scan broadcast. Back on the UI thread, it either shows a
 * failure message or opens RealNameAuthActivity_ with the file path and the recognition values.
 * State flows through the IdCardConfirmActivity fields: idCardBitmap is read in the background,
 * and croppedFile is written there and read again in handleSaveResult. The result is 1 on success
 * and 0 for a missing bitmap or any exception.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

class SaveCroppedImageTask extends AsyncTask {

    SaveCroppedImageTask(IdCardConfirmActivity idCardConfirmActivity) {
        super();
        this.activity = idCardConfirmActivity;
    }


    protected void onPreExecute()
    {
        super.onPreExecute();
        activity.showLoading();
    }

    protected Object doInBackground(Object[] aobj)
    {
        // saveCroppedImage starts the task with an empty String[], so this cast holds for that
        // call; the strings are not used.
        return saveImage((String []) aobj);
    }

    protected void onPostExecute(Object obj)
    {
        handleSaveResult((Integer) obj);
    }

    protected Integer saveImage(String... args) {
        Integer integer;

        if (activity.idCardBitmap == null) {
            integer = Integer.valueOf(0);
        } else {
            activity.croppedFile = new File(activity.getCacheDir(), "cropped");
            // Any earlier file is removed first, so each save writes a fresh file at the same
            // path.
            if (activity.croppedFile.exists())
                activity.croppedFile.delete();
            try
            {
                activity.croppedFile.createNewFile();
                FileOutputStream fileoutputstream = new FileOutputStream(activity.croppedFile);
                activity.idCardBitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
                fileoutputstream.flush();
                fileoutputstream.close();
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.croppedFile.getAbsolutePath(), "cropped", null);
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse((new StringBuilder("file:///")).append(activity.croppedFile.getAbsolutePath()).toString()));
                activity.sendBroadcast(intent);
                return Integer.valueOf(1);
            }
            catch(Exception exception)
            {
                // Any failure in creating, writing, inserting or broadcasting ends here and yields
                // 0.
                exception.printStackTrace();
            }
            return Integer.valueOf(0);
        }
        return integer;
    }


    protected void handleSaveResult(Integer integer)
    {
        super.onPostExecute(integer);
        activity.hideLoading();
        switch (integer.intValue())
        {
            case 0:
                activity.showToast(activity, "图片保存未成功，请手动选择图片。");
                break;
            case 1:
                Intent intent = new Intent(activity, RealNameAuthActivity_.class);
                intent.putExtra("picPath", activity.croppedFile.getAbsolutePath());
                // This branch reads idCardResult, so it assumes recognition produced a result; the
                // b() and c() values go out under realName and idNum.
                intent.putExtra("realName", ((IdCardConfirmActivity)activity).idCardResult.b());
                intent.putExtra("idNum", ((IdCardConfirmActivity)activity).idCardResult.c());
                activity.dialogHelper.startActivity(activity, intent);
                break;
            default:
                break;
        }
    }

    final IdCardConfirmActivity activity;
}
