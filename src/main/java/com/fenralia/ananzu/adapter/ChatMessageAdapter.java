/*
 * Turns a list of chat messages into ListView rows. Each row's layout is picked by message kind
 * (image, audio, or text and custom data) and by whether the logged-in user sent it. getView then
 * fills the row through the matching bind method, sets the timestamp, and loads the sender's
 * avatar, plus the nickname when the fragment's chatType is 1. The message list is held by
 * reference, so the add, update and set methods change the caller's list. Bitmaps for images and
 * avatars go through one IMImageCache, and clicks reach the OnMessageClickListener through small
 * listener classes.
 */
package com.fenralia.ananzu.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.logging.core.util.ImLogger;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeMessageStatus;
import com.gotye.api.GotyeMessageType;
import com.gotye.api.GotyeUser;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.chat.ChatFragment;
import com.fenralia.ananzu.util.VoicePlayer;
import com.fenralia.ananzu.util.emoji.EmojiHelper;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.melbetor.android.library.util.TimeUtil;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Shared singleton cache. This adapter stores bitmaps in it under media file paths and under
     * user names, so both kinds of key share one namespace.
     */
    private IMImageCache imageCache = IMImageCache.getInstance();

    ChatFragment fragment;
    private List<GotyeMessage> messages;
    private LayoutInflater inflater;
    IMApi api;
    /**
     * Login user's name, read once in the constructor. getSenderType compares each sender against
     * it, so a login change after construction is not seen.
     */
    private String userName;
    OnMessageClickListener listener;

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    /**
     * Needs the fragment attached to an activity and a logged-in user, since both are dereferenced
     * here. The list is stored without copying.
     */
    public ChatMessageAdapter(ChatFragment context, List<GotyeMessage> list, OnMessageClickListener l) {
        this.fragment = context;
        messages = list;
        inflater = context.getActivity().getLayoutInflater();

        api = IMApi.getInstance();
        userName = api.getLoginUser().getName();

        listener = l;
    }

    public void addMessage(GotyeMessage message) {
        // Lookup uses GotyeMessage equality. A known message is replaced in place so its row keeps
        // its position: [a, b, c] with an updated b gives [a, b', c]. An unknown message is
        // appended at the end.
        int i = messages.indexOf(message);
        if (i < 0) {
            messages.add(message);
        } else {
            messages.remove(i);
            messages.add(i, message);
        }
        notifyDataSetChanged();
    }

    /**
     * History from the server: messages not yet listed go before the current ones, in the order
     * given.
     */
    public void addMessages(List<GotyeMessage> list) {
        // insertAt advances only on inserts, so skipped duplicates leave no gap. With current [c,
        // d] and history [a, c, b], a goes in at 0, c is skipped and b goes in at 1, giving [a, b,
        // c, d].
        int insertAt = 0;
        for (GotyeMessage message : list) {
            if (!messages.contains(message)) {
                messages.add(insertAt++, message);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same in-place replacement as addMessage, but a message not already in the list is ignored
     * rather than appended.
     */
    public void updateMessage(GotyeMessage message) {
        int i = messages.indexOf(message);
        if (i >= 0) {
            messages.remove(i);// 移除旧的
            messages.add(i, message);// 添加新的
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the stored object like updateMessage but does not call notifyDataSetChanged, so the
     * row shows the new object only after some later redraw.
     */
    public void refreshMessage(GotyeMessage msg) {
        if (messages.contains(msg)) {
            int i = messages.indexOf(msg);
            messages.remove(i);
            messages.add(i, msg);
        }
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    public GotyeMessage getMessage(int i) {
        // Out-of-range indexes return null instead of throwing.
        return i >= 0 && i < messages.size() ? messages.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        GotyeMessage message = getMessage(position);
        int type = 1;
        if (message.getType() == GotyeMessageType.GotyeMessageTypeText) {
            type = getSenderType(message) == 1 ? 0 : 4;
        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeImage) {
            type = getSenderType(message) == 1 ? 1 : 5;
        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeAudio) {
            type = getSenderType(message) == 1 ? 2 : 6;
        } else if (message.getType() == GotyeMessageType.GotyeMessageTypeUserData) {
            type = getSenderType(message) == 1 ? 3 : 7;
        } else {
            type = -1;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover codes 0 to 7 returned by getItemViewType.
        return 8;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        GotyeMessage message = getMessage(position);
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = createMessageView(message, position);
            // decide which view by type of message
            if (message.getType() == GotyeMessageType.GotyeMessageTypeImage) {
                holder.avatar = (ImageView) convertView
                        .findViewById(R.id.image_view);
                holder.statusIcon = (ImageView) convertView
                        .findViewById(R.id.image_status);
                holder.nickname = (TextView) convertView
                        .findViewById(R.id.percentage);
                holder.progress = (ProgressBar) convertView
                        .findViewById(R.id.progressBar);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.msg_status);
                holder.time = (TextView) convertView.findViewById(R.id.info);
                holder.sizeText = (TextView) convertView
                        .findViewById(R.id.size_text);
            } else if (message.getType() == GotyeMessageType.GotyeMessageTypeAudio) {
                holder.avatar = (ImageView) convertView
                        .findViewById(R.id.iv_voice);
                holder.statusIcon = (ImageView) convertView
                        .findViewById(R.id.image_status);
                holder.nickname = (TextView) convertView
                        .findViewById(R.id.hint_text);
                holder.progress = (ProgressBar) convertView
                        .findViewById(R.id.progress_loading);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.msg_status);
                holder.time = (TextView) convertView.findViewById(R.id.info);
                holder.retryIcon = (ImageView) convertView
                        .findViewById(R.id.unread_message);
                holder.durationText = (TextView) convertView
                        .findViewById(R.id.duration);
                holder.sizeText = (TextView) convertView
                        .findViewById(R.id.size_text);
            } else {
                holder.progress = (ProgressBar) convertView
                        .findViewById(R.id.progress_loading);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.msg_status);
                holder.statusIcon = (ImageView) convertView
                        .findViewById(R.id.image_status);
                holder.nickname = (TextView) convertView
                        .findViewById(R.id.nickname);
                holder.time = (TextView) convertView.findViewById(R.id.info);
                holder.sizeText = (TextView) convertView
                        .findViewById(R.id.size_text);
            }

            // Keeps the holder on the view so later reuse skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Custom-data messages and any other type fall through to bindTextMessage, which handles
        // user data as well as text.
        switch (message.getType()) {
            case GotyeMessageTypeImage:
                bindImageMessage(message, holder, position, convertView);
                break;
            case GotyeMessageTypeAudio:
                bindAudioMessage(message, holder, position, convertView);
                break;
            default:
                bindTextMessage(message, holder, position);
                break;
        }

        TextView timestamp = (TextView) convertView
                .findViewById(R.id.timestamp);
        // The message date is taken as seconds and turned into milliseconds. The long literal
        // makes the product a long, so it cannot overflow int.
        timestamp.setText(TimeUtil.dateToMessageTime(message.getDate() * 1000L));
        timestamp.setVisibility(View.VISIBLE);

        // With chatType 1 the sender's nickname is written into holder.time (the info view) along
        // with the icon; otherwise only the icon is set.
        if (fragment.chatType == 1) {
            bindSenderInfo(holder.time, holder.statusIcon, message.getSender().getName(), imageCache);
        } else {
            loadUserIcon(holder.statusIcon, message.getSender().getName(), imageCache);
        }
        ImLogger.log("message.getSender().getName()" + message.getSender().getName());
        return convertView;
    }

    /**
     * The placeholder is set first so a recycled row does not keep the previous message's picture
     * when no bitmap is found. Send status drives the views only for the user's own messages.
     */
    private void bindImageMessage(GotyeMessage message,
                                  MessageViewHolder holder, int position, View convertView) {
        holder.avatar.setImageResource(R.drawable.default_image);
        loadMessageImage(holder.avatar, message, holder);
        if (getSenderType(message) == 0) {
            switch (message.getStatus()) {
                case GotyeMessageStatusSent:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
                case GotyeMessageStatusSendingFailed:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                case GotyeMessageStatusSending:
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                default:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
            }
            // A click on the failure icon (msg_status) passes this message to the listener.
            holder.image.setOnClickListener(new ResendClickListener(this,
                    message));
        }
    }

    /**
     * Handles text and custom-data messages. When extra data is present it is appended after a
     * label, and the text is then shown without emoji parsing. Without extra data, text goes
     * through EmojiHelper and custom data is shown after its own label.
     */
    private void bindTextMessage(GotyeMessage message,
                                 MessageViewHolder holder, int position) {
        byte[] extraData;
        if (message.getExtraData() == null) {
            extraData = null;
        } else {
            extraData = message.getExtraData();
        }

        String exData = null;
        if (extraData != null) {
            // Decoded with the platform default charset.
            exData = new String(extraData);
        }
        if (exData != null) {
            if (message.getType() == GotyeMessageType.GotyeMessageTypeText) {
                holder.nickname.setText(message.getText() + "\n额外数据：" + exData);
            }else{
                holder.nickname.setText("自定义消息：" + new String(message.getUserData()) + "\n额外数据：" + exData);
            }
        } else {
            if (message.getType() == GotyeMessageType.GotyeMessageTypeText) {
                holder.nickname
                        .setText(EmojiHelper.getInstance(
                                fragment.getActivity().getApplicationContext())
                                .parseEmoji(message.getText()));
            }else {
                holder.nickname.setText("自定义消息："
                        + new String(message.getUserData()));
            }
        }

        // Same status-to-visibility table as image rows: sending shows progress, failure shows the
        // msg_status icon, and sent or other states show sizeText when the layout has it.
        if (getSenderType(message) == 0) {
            switch (message.getStatus()) {
                case GotyeMessageStatusSent:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
                case GotyeMessageStatusSendingFailed:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                case GotyeMessageStatusSending:
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                default:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
            }
            holder.image.setOnClickListener(new RetryClickListener(this,
                    message));
        }
    }

    /**
     * Shows the voice duration and wires the voice icon to a VoicePlayer. The icon is animated
     * only for the message isAudioPlaying reports; other rows get the static left or right icon
     * according to the sender.
     */
    private void bindAudioMessage(GotyeMessage message,
                                  MessageViewHolder holder, int position, final View convertView) {
        holder.nickname.setText(TimeUtil.getVoiceTime(message.getMedia()
                .getDuration()));

        holder.avatar.setOnClickListener(new VoicePlayer(message, holder.avatar, this, fragment));
        if (isAudioPlaying(message)) {
            if (getSenderType(message) == 1) {
                holder.avatar.setImageResource(R.drawable.voice_from_icon);
            } else {
                holder.avatar.setImageResource(R.drawable.voice_to_icon);
            }
            // The cast requires voice_from_icon and voice_to_icon to be animation-list drawables.
            AnimationDrawable anim = (AnimationDrawable) holder.avatar
                    .getDrawable();
            anim.start();
        } else {
            if (getSenderType(message) == 1) {
                holder.avatar.setImageResource(R.drawable.icon_voice_left3);
            } else {
                holder.avatar.setImageResource(R.drawable.icon_voice_right3);
            }
        }

        // durationText exists only in voice layouts that have an R.id.duration view. There it
        // shows the extra data, decoded with the default charset, and it is hidden when there is
        // no extra data.
        if (holder.durationText != null) {
            byte[] extraData;
            if (message.getExtraData() == null) {
                extraData = null;
            } else {
                extraData = message.getExtraData();
            }

            if (extraData != null) {
                holder.durationText.setVisibility(View.VISIBLE);
                String exData = new String(extraData);
                holder.durationText.setText("语音内容:" + exData);
            } else {
                holder.durationText.setVisibility(View.GONE);
            }
        }

        // On received voice rows the unread_message view is visible only while the message status
        // is unread.
        if (getSenderType(message) == 1) {
            if (message.getStatus() == GotyeMessageStatus.GotyeMessageStatusUnread) {
                holder.retryIcon.setVisibility(View.VISIBLE);
            } else {
                holder.retryIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.image.setOnClickListener(new MessageClickListener(this,
                    message));
            switch (message.getStatus()) {
                case GotyeMessageStatusSent:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
                case GotyeMessageStatusSendingFailed:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                case GotyeMessageStatusSending:
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.GONE);
                    break;
                default:
                    holder.progress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    if (holder.sizeText != null)
                        holder.sizeText.setVisibility(View.VISIBLE);
                    break;
            }
            // This switch runs after the status switch and sets progress in both branches. On the
            // user's own voice rows, progress visibility therefore follows only the media download
            // state, while the status switch still decides msg_status and sizeText.
            switch (message.getMedia().getStatus()) {
                case MEDIA_STATUS_DOWNLOADING:
                    holder.progress.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.progress.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private boolean isAudioPlaying(GotyeMessage message) {
        // A message counts as playing when its database id equals the value the fragment returns
        // from getLastUpdate.
        return message.getDbId() == fragment.getLastUpdate();
    }

    /**
     * Text and any unlisted type share the custom-data row layouts, with the sender side chosen as
     * in getItemViewType.
     */
    private View createMessageView(GotyeMessage message, int position) {
        View convertView;
        switch (message.getType()) {
            case GotyeMessageTypeImage:
                convertView = getSenderType(message) == 1 ? inflater.inflate(
                        R.layout.row_received_picture, null) : inflater
                        .inflate(R.layout.row_sent_picture, null);
                break;
            case GotyeMessageTypeAudio:
                convertView = getSenderType(message) == 1 ? inflater.inflate(
                        R.layout.row_received_voice, null) : inflater.inflate(
                        R.layout.row_sent_voice, null);
                break;
            case GotyeMessageTypeUserData:
                convertView = getSenderType(message) == 1 ? inflater.inflate(
                        R.layout.row_received_userdata, null) : inflater
                        .inflate(R.layout.row_sent_userdata, null);
                break;
            default:
                convertView = getSenderType(message) == 1 ? inflater.inflate(
                        R.layout.row_received_userdata, null) : inflater
                        .inflate(R.layout.row_sent_userdata, null);
                break;
        }
        return convertView;
    }

    /**
     * Looks up the bitmap by media path in the cache; otherwise it decodes the file at that path
     * and caches the result. When the path is null neither branch runs, so the placeholder and
     * progress visibility stay as they were. The click listener is set in every case.
     */
    private void loadMessageImage(ImageView avatar, GotyeMessage message,
                                  MessageViewHolder holder) {
        // load image from cache
        Bitmap bitmap = imageCache.get(message.getMedia().getPath());
        if (bitmap != null) {
            avatar.setImageBitmap(bitmap);
            holder.progress.setVisibility(View.GONE);
        } else if (message.getMedia().getPath() != null) {
            bitmap = IMBitmapUtil.getBitmap(message.getMedia().getPath());
            if (bitmap != null) {
                avatar.setImageBitmap(bitmap);
                imageCache.put(message.getMedia().getPath(), bitmap);
            }
            holder.progress.setVisibility(View.GONE);
        }

        avatar.setOnClickListener(new MediaClickListener(this, message));
    }

    private int getSenderType(GotyeMessage message) {
        // 0 means the login user sent the message and 1 means someone else did. Every layout and
        // binding choice in this adapter keys off this value.
        return message.getSender().getName().equals(userName) ? 0 : 1;
    }

    /**
     * Tries, in order: the cache under the user name, then the user's details via getUserDetail
     * with false, then the cache under the icon path, then decoding the icon file. A bitmap found
     * at a later step is cached under the user name, so the next call for that user stops at the
     * first lookup. Missing details, icon or bitmap give default_avatar.
     */
    public void loadUserIcon(ImageView avatar, String userName,
                             IMImageCache cacheHelper) {
        Bitmap bitmap = cacheHelper.get(userName);
        if (bitmap != null) {
            avatar.setImageBitmap(bitmap);
        } else {
            GotyeUser user = new GotyeUser();
            user.setName(userName);
            user = IMApi.getInstance().getUserDetail(user, false);
            if (user != null && user.getIcon() != null) {
                bitmap = cacheHelper.get(user.getIcon().getPath());
                if (bitmap != null) {
                    avatar.setImageBitmap(bitmap);
                    cacheHelper.put(userName, bitmap);
                } else {
                    bitmap = IMBitmapUtil.getBitmap(user.getIcon().getPath());
                    if (bitmap != null) {
                        avatar.setImageBitmap(bitmap);
                        cacheHelper.put(userName, bitmap);
                    } else {
                        avatar.setImageResource(R.drawable.default_avatar);
                    }
                }
            } else {
                avatar.setImageResource(R.drawable.default_avatar);
            }
        }
    }

    /**
     * Same lookup order as loadUserIcon, plus the nickname when details are known. The details are
     * fetched once and reused for both. When details or icon are missing, iconView is left
     * unchanged.
     */
    public void bindSenderInfo(TextView nickNameView, ImageView iconView,
                               String userName, IMImageCache cacheHelper) {
        GotyeUser user = new GotyeUser();
        user.setName(userName);
        GotyeUser userDetail = IMApi.getInstance().getUserDetail(user, false);
        // The nickname view is made visible even when details are missing, and in that case its
        // text is not changed.
        if (nickNameView != null) {
            nickNameView.setVisibility(View.VISIBLE);
            if (userDetail != null) {
                nickNameView.setText(userDetail.getNickname());
            }
        }
        Bitmap bitmap = cacheHelper.get(userName);
        if (bitmap != null) {
            ImLogger.log("setIconOfRoombit is not null");
            iconView.setImageBitmap(bitmap);
        } else {
            if (userDetail != null && userDetail.getIcon() != null) {
                bitmap = cacheHelper.get(userDetail.getIcon().getPath());
                if (bitmap != null) {
                    ImLogger.log("setIconOfRoomgetPath is not null");
                    iconView.setImageBitmap(bitmap);
                    cacheHelper.put(userName, bitmap);
                } else {
                    bitmap = IMBitmapUtil.getBitmap(userDetail.getIcon().getPath());
                    if (bitmap != null) {
                        ImLogger.log("setIconOfRoomgetBitmap is not null");
                        iconView.setImageBitmap(bitmap);
                        cacheHelper.put(userName, bitmap);
                    } else {
                        ImLogger.log("setIconOfRoomgetBitmap is not null");
                        iconView.setImageResource(R.drawable.default_avatar);
                    }
                }
            } else {
                // Details not available yet: request them from the server
                IMApi.getInstance().getUserDetail(user, true);
            }
        }
    }

    /**
     * Swaps in a new list reference; later add and update calls change this list.
     */
    public void setMessages(List<GotyeMessage> list) {
        messages = list;
        notifyDataSetChanged();
    }
}
