/*
 * Sends a chat image in two steps: doInBackground shrinks the file at the path given to execute,
 * and onPostExecute, on the UI thread, passes the resulting path to handleResult. handleResult
 * either warns the user through the ChatFragment or builds an image message from the login user to
 * target, sends it with GotyeAPI and appends it to the chat. sendImage leaves that message in a
 * field for handleResult to check.
 */
package com.fenralia.ananzu.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeMessage;
import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.fenralia.ananzu.chat.ChatFragment;

import java.io.File;

/**
 * 发送图片异步任务
 */
public class ImageSendTask extends AsyncTask {

    private GotyeMessage message;
    private String path;

    private ChatFragment owner;
    private GotyeChatTarget target;

    @Override
    protected Object doInBackground(Object[] params) {
        return compressImage((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }

    public ImageSendTask(ChatFragment owner, GotyeChatTarget target) {
        super();

        this.target = target;
        this.owner = owner;
    }

    /*
     * compress picture if needed.
     * returns the path of the image to send, or null if the source file does not exist
     * or could not be compressed
     */
    protected String compressImage(String... params) {
        String ret = null;
        File f = new File(params[0]);
        if (!f.exists()) return ret;
        // Files under 1000 bytes are sent as they are if IMBitmapUtil.checkCanSend accepts them;
        // otherwise, and for every larger file, the bitmap getSmallBitmap returns for 500 by 500
        // is saved and its path returned.
        if (f.length() < 1000L) {
            if (IMBitmapUtil.checkCanSend(f.getAbsolutePath())) {
                ret = f.getAbsolutePath();
            } else {
                Bitmap bm = IMBitmapUtil.getSmallBitmap(f.getAbsolutePath(), 500, 500);
                ret = IMBitmapUtil.saveBitmapFile(bm);
            }
        } else {
            Bitmap bm = IMBitmapUtil.getSmallBitmap(f.getAbsolutePath(), 500, 500);
            // A null bitmap leaves ret null, so handleResult reports failure.
            if (bm != null) {
                ret = IMBitmapUtil.saveBitmapFile(bm);
            }
        }
        return ret;
    }

    private void sendImage(String path) {
        message = GotyeMessage.createImageMessage(GotyeAPI.getInstance().getLoginUser(), target, path);
        message.getMedia().setPathEx(path);
        GotyeAPI.getInstance().sendMessage(message);
    }

    protected void handleResult(String result) {
        // Null means the file was missing or could not be reduced; nothing is sent.
        if (result == null) {
            owner.showActivityMessage(owner.getActivity(), "请发送jpg图片");
        } else {
            sendImage(result);
            if(message == null){
                owner.showActivityMessage(owner.getActivity(), "图片消息发送失败");
            }else {
                message.getMedia().setPathEx(result);
                owner.appendMessage(message);
            }
            super.onPostExecute(result);
        }
    }
}
