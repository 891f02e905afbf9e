/*
 * Handles a tap on a chat media message using the owning ChatMessageAdapter's fragment and api.
 */
package com.fenralia.ananzu.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.gotye.api.GotyeMessage;
import com.fenralia.ananzu.activity.ShowBigImageActivity;

import java.io.File;

/**
 * Opens the local media file if it exists, otherwise starts downloading it.
 */
class MediaClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final GotyeMessage message;


    MediaClickListener(ChatMessageAdapter adapter, GotyeMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        String path = message.getMedia().getPathEx();
        // A non-empty path to an existing file opens in ShowBigImageActivity as a file Uri; an
        // empty path or a missing file asks the api to download the message's media instead.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Uri uri = Uri.fromFile(new File(path));
            ShowBigImageActivity.startShowBigImage(adapter.fragment.getActivity(), uri);
        } else {
            adapter.api.downloadMediaInMessage(message);
        }
    }
}
