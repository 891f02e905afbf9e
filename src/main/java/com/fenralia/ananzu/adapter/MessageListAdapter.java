package com.fenralia.ananzu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeChatTargetType;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeMessageType;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.NotificationBean;
import com.fenralia.ananzu.util.emoji.EmojiHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.TimeUtil;
import com.melbetor.android.library.util.icon.Icon;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Conversation list with three row kinds. Type 0 rows are chat targets. Types 1 and 2 are fixed
 * system-notice and contract rows; their content comes from the notification bean, not the target.
 */
public class MessageListAdapter extends BaseAdapter {

    private IMApi api;

    private List<GotyeChatTarget> targets;

    ChatActionListener listener;

    NotificationBean notification;

    Context context;

    /**
     * The target list is held by reference, not copied.
     */
    public MessageListAdapter(Context ctx, ChatActionListener listener,
            List<GotyeChatTarget> roomsNUsers) {
        this.listener = listener;
        this.context = ctx;
        targets = roomsNUsers;
        api = IMApi.getInstance();
    }

    @Override
    public Object getItem(int position) {
        return getTarget(position);
    }

    @SuppressLint({ "NewApi", "InflateParams" })
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ChatViewHolder holder;

        // Which holder fields are filled depends on the row type. Fixed rows fill icon and chat
        // rows fill avatar; the other stays null.
        if (view == null) {
            // inflateView and the holder switch must agree on the type. With three view types, a
            // recycled view only comes back for its own type, so the tagged holder matches.
            view = inflateView(position);
            holder = new ChatViewHolder();
            // 为holder绑定多布局
            switch (getItemViewType(position)) {
            case 1:
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.titleView = (TextView) view.findViewById(R.id.fixed_title);
                holder.contentView = (TextView) view.findViewById(R.id.last_msg);
                holder.timeView = (TextView) view.findViewById(R.id.last_time);
                holder.unreadView = (TextView) view.findViewById(R.id.unread);
                holder.container = (RelativeLayout) view.findViewById(R.id.container);
                break;
            case 2:
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.titleView = (TextView) view.findViewById(R.id.fixed_title);
                holder.contentView = (TextView) view.findViewById(R.id.last_msg);
                holder.timeView = (TextView) view.findViewById(R.id.last_time);
                holder.unreadView = (TextView) view.findViewById(R.id.unread);
                holder.container = (RelativeLayout) view.findViewById(R.id.container);
                break;
            default:
                holder.timeView = (TextView) view.findViewById(R.id.last_time);
                holder.contentView = (TextView) view.findViewById(R.id.last_msg);
                holder.titleView = (TextView) view.findViewById(R.id.title);
                holder.unreadView = (TextView) view.findViewById(R.id.unread);
                holder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
                holder.container = (RelativeLayout) view.findViewById(R.id.container);
                break;
            }
            view.setTag(holder);
        } else {
            holder = (ChatViewHolder) view.getTag();
        }
        // 为holder绑定具体的item数据
        switch (getItemViewType(position)) {
        case 1:
            bindSystemItem(position, holder);
            break;
        case 2:
            bindContractItem(position, holder);
            break;
        default:
            bindChatItem(position, holder);
            break;
        }

        return view;
    }

    @Override
    public int getCount() {
        return targets != null ? targets.size() : 0;
    }

    /**
     * Needs setNotification to have supplied a bean with a system message before such a row is
     * bound.
     */
    public void bindSystemItem(int position, ChatViewHolder holder) {

        IconfontUtil.setIcon(context, holder.unreadView,
                new Icon[] { AppIcon.IC_UNREAD_NUM });

        holder.contentView.setText(notification.getSystemMsg().getSTitle());
        holder.titleView.setText("通知消息");
        holder.icon.setImageResource(R.drawable.ic_core_msg);
        long time = notification.getSystemMsg().getIPublishTime();
        // Publish time is in seconds and is scaled to milliseconds, e.g. 1500000000 becomes
        // 1500000000000.
        holder.timeView.setText(TimeUtil.dateToMessageTime(time * 1000));

        // Read status 0 shows the badge. INVISIBLE keeps the badge's space in the layout.
        if (notification.getSystemMsg().getIReadStatus() == 0) {
            holder.unreadView.setVisibility(View.VISIBLE);
        } else {
            holder.unreadView.setVisibility(View.INVISIBLE);
        }

        // The listener holds this holder so a click can hide this row's badge at once.
        holder.container
                .setOnClickListener(new SystemMessageClickListener(this, holder));
    }

    /**
     * Same binding as the system row, fed from the contract message.
     */
    public void bindContractItem(int position, ChatViewHolder holder) {

        IconfontUtil.setIcon(context, holder.unreadView,
                new Icon[] { AppIcon.IC_UNREAD_NUM });

        holder.contentView.setText(notification.getContactMsg().getSTitle());
        holder.titleView.setText("合同助手");
        holder.icon.setImageResource(R.drawable.ic_contract);
        long time = notification.getContactMsg().getIPublishTime();
        holder.timeView.setText(TimeUtil.dateToMessageTime(time * 1000));

        if (notification.getContactMsg().getIReadStatus() == 0) {
            holder.unreadView.setVisibility(View.VISIBLE);
        } else {
            holder.unreadView.setVisibility(View.INVISIBLE);
        }
        holder.container
                .setOnClickListener(new ContractMessageClickListener(this,
                        holder));
    }

    public void bindChatItem(int position, ChatViewHolder holder) {

        GotyeChatTarget target = getTarget(position);
        GotyeMessage message = api.getLastMessage(target);

        if (message != null) {

            IconfontUtil.setIcon(context, holder.unreadView,
                    new Icon[] { AppIcon.IC_UNREAD_NUM });

            // The date is in seconds. The long literal keeps the product in long range even when
            // the date is an int.
            String time = TimeUtil.dateToMessageTime(message.getDate() * 1000L);
            String msg = "";
            // Only text messages show their content. Other known kinds show a fixed label, and
            // unknown kinds show an empty preview.
            if (message.getType() == GotyeMessageType.GotyeMessageTypeText) {
                msg = "文本消息：" + message.getText();
            } else if (message.getType() == GotyeMessageType.GotyeMessageTypeImage) {
                msg = "图片消息";
            } else if (message.getType() == GotyeMessageType.GotyeMessageTypeAudio) {
                msg = "语音消息";
            } else if (message.getType() == GotyeMessageType.GotyeMessageTypeUserData) {
                msg = "自定义消息";
            }

            String title = "";
            if (target.getType() == GotyeChatTargetType.GotyeChatTargetTypeUser) {
                GotyeUser user = api.getUserDetail(target, false);
                holder.avatar.setImageResource(R.drawable.default_avatar);
                if (user.getIcon() != null) {
                    IMImageCache.getInstance().setIcom(holder.avatar, user);
                }
                if (user != null) {
                    if (TextUtils.isEmpty(user.getNickname())) {
                        title = "";
                    } else {
                        title = user.getNickname();
                    }
                } else {
                    title = "";
                }
                // Listeners are reattached on each bind because recycled rows can move to another
                // position.
                holder.container
                        .setOnClickListener(new ChatUserClickListener(this,
                                position));
                holder.container
                        .setOnLongClickListener(new ChatUserLongClickListener(
                                this, position));
            } else if (target.getType() == GotyeChatTargetType.GotyeChatTargetTypeRoom) {
                GotyeRoom room = (GotyeRoom) target;
                GotyeRoom detail = api.getRoomDetail(room);
                holder.avatar.setImageResource(R.drawable.default_avatar);
                if (detail.getIcon() != null) {
                    IMImageCache.getInstance().setIcom(holder.avatar, detail);
                }
                if (detail != null) {
                    if (TextUtils.isEmpty(detail.getRoomName())) {
                        // A room without a name shows only the bare prefix label.
                        title = "聊天室：";
                    } else {
                        title = detail.getRoomName();
                    }
                } else {
                    title = "聊天室：";
                }

                holder.container
                        .setOnClickListener(new ChatRoomClickListener(this,
                                position));
                holder.container
                        .setOnLongClickListener(new ChatRoomLongClickListener(
                                this, position));
            }
            // Emoji codes in the preview are converted before display.
            holder.contentView.setText(EmojiHelper.getInstance(context).convertText(msg));
            holder.titleView.setText(title);
            holder.timeView.setText(time);
            int count = api.getUnreadMessageCount(target);

            // Counts above 99 are capped, e.g. 150 shows as "99".
            if (count > 0) {
                holder.unreadView.setVisibility(View.VISIBLE);
                holder.unreadView.setText(String.valueOf(count > 99 ? 99 : count));
            } else {
                // Chat rows collapse the badge with GONE, while fixed rows keep its space with
                // INVISIBLE.
                holder.unreadView.setVisibility(View.GONE);
            }
        }
    }

    public GotyeChatTarget getTarget(int position) {
        return targets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A null argument is ignored and the current list is kept.
     */
    public void setTargets(List<GotyeChatTarget> targets) {
        if (targets != null) {
            this.targets = targets;
        }
    }

    /**
     * @return 当前位置的view的类型
     */
    @Override
    public int getItemViewType(int position) {
        // The type comes from the target's name. The two literal names select the fixed rows;
        // everything else is a chat row. Values must stay below getViewTypeCount.
        int type = 0;

        GotyeChatTarget chatTarget = targets.get(position);
        if ("SYSTEM_NAME".equals(chatTarget.getName().toString())) {
            return 1;
        } else if ("CONTRACT_NAME".equals(chatTarget.getName().toString())) {
            return 2;
        }

        return type;
    }

    /**
     * Types 1 and 2 share the fixed layout; 0 and any other value use the chat layout.
     */
    private View inflateView(int position) {
        View view;
        switch (getItemViewType(position)) {
        case 0:
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_chat_list, null);
            break;
        case 1:
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_fixed_chat_list, null);
            break;
        case 2:
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_fixed_chat_list, null);
            break;
        default:
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_chat_list, null);
            break;
        }
        return view;
    }

    /**
     * Must cover every value getItemViewType returns (0 to 2), or the list could hand back a
     * recycled row of the wrong layout.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Must be set before any fixed row is bound. The click listeners read it again at click time.
     */
    public void setNotification(NotificationBean notification) {
        this.notification = notification;
    }
}
