/*
 * Handles taps on the emoji grid by editing the chat input box. An emoji key is turned into text
 * by EmojiHelper, covered with an ImageSpan drawn from the mipmap named emoji_ plus the key, and
 * put in at the cursor. The delete key sends a backspace instead. Nothing changes while sendButton
 * is visible, and any exception ends the tap silently.
 */
package com.fenralia.ananzu.chat;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.fenralia.ananzu.adapter.EmojiGridAdapter;
import com.fenralia.ananzu.util.emoji.EmojiHelper;
import com.melbetor.android.library.util.UIUtil;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment fragment;
    final EmojiGridAdapter adapter;

    EmojiItemClickListener(ChatFragment fragment, EmojiGridAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String emoji = adapter.getItem(position);
        try {
            if (fragment.sendButton.getVisibility() != View.VISIBLE) {
                if (emoji != "delete") {
                    Editable editable = fragment.inputEdit.getText();
                    // The selection end is the insert point, so with text selected the emoji goes
                    // after the selection instead of replacing it.
                    int start = fragment.inputEdit.getSelectionEnd();
                    String key = (String) parent.getItemAtPosition(position);
                    key = EmojiHelper.getInstance(fragment.activity).parseEmoji(key);
                    SpannableStringBuilder spb=new SpannableStringBuilder(key);
                    // getIdentifier returns 0 when there is no such mipmap. getDrawable then
                    // throws, the catch below swallows it, and the text is left unchanged because
                    // nothing has been inserted yet.
                    int icon = fragment.getResources().getIdentifier("emoji_" + parent.getItemAtPosition(position), "mipmap", fragment.activity.getPackageName());
                    Drawable d = fragment.getResources().getDrawable(icon);
                    // Bounds are a 20 dp square converted to pixels, so each emoji is drawn at the
                    // same size whatever the text size.
                    d.setBounds(0, 0, UIUtil.dip2px(fragment.activity, 20.0F), UIUtil.dip2px(fragment.activity, 20.0F));
                    ImageSpan imageSpan = new ImageSpan(d);
                    // The span covers the whole key text, so that text stays in the Editable while
                    // the picture is drawn in its place.
                    spb.setSpan(imageSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A cursor at the end appends; any earlier position inserts.
                    if (start < fragment.inputEdit.length()) {
                        editable.insert(start, spb);
                    } else {
                        editable.append(spb);
                    }
                } else {
                    // simulate a backspace key press
                    if (!TextUtils.isEmpty(fragment.inputEdit.getText())) {
                        // A down event followed by an up event forms one full key press, as a
                        // hardware backspace would send. An empty box is skipped.
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        fragment.inputEdit.dispatchKeyEvent(event);
                        event = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        fragment.inputEdit.dispatchKeyEvent(event);
                    }
                }
            }
        }
        catch (Exception e) {
        }

    }
}
