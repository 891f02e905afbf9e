package com.fenralia.ananzu.util.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情表：表情名是unicode码点的十六进制（图标为mipmap emoji_名字），文本里存对应的unicode字符
 */
public class EmojiHelper {

    private static EmojiHelper instance;

    private final Context context;

    /**
     * 分组名 -> 表情名
     */
    private final Map<String, List<String>> emojiMap = new HashMap<String, List<String>>();

    private EmojiHelper(Context context) {
        this.context = context.getApplicationContext();
        List<String> names = new ArrayList<String>();
        for (int cp = 0x1F600; cp < 0x1F600 + 40; cp++) {
            names.add(Integer.toHexString(cp));
        }
        emojiMap.put("ananzu", names);
    }

    public static synchronized EmojiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiHelper(context);
        }
        return instance;
    }

    public Map<String, List<String>> getEmojiMap() {
        return emojiMap;
    }

    /**
     * 表情名转成它的文本（unicode字符）；不是表情名的文本原样返回
     */
    public String parseEmoji(String text) {
        if (text == null) {
            return null;
        }
        for (List<String> names : emojiMap.values()) {
            if (names.contains(text)) {
                return new String(Character.toChars(Integer.parseInt(text, 16)));
            }
        }
        return text;
    }

    /**
     * 把文本里的表情字符换成表情图标
     */
    public CharSequence convertText(String text) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            int len = Character.charCount(cp);
            String name = Integer.toHexString(cp);
            int icon = context.getResources().getIdentifier("emoji_" + name, "mipmap", context.getPackageName());
            if (icon != 0 && emojiMap.get("ananzu").contains(name)) {
                Drawable d = context.getResources().getDrawable(icon);
                d.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(d), i, i + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += len;
        }
        return spannable;
    }
}
