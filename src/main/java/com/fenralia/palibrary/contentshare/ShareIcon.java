/*
 * Describes one share button: the target Platform, the Icon to draw, a title, and colours, text
 * size, icon size and two background resource ids. The Context constructor pulls the default text
 * colour and text size from resources, so a Context is needed only when an icon is first built. A
 * parcelled copy is rebuilt without one. writeToParcel and the parcel constructor share a fixed
 * field order, with the Icon sent as a Serializable and the platform as its ordinal.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.palibrary.R;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.util.icon.Icon;

public class ShareIcon implements Parcelable {
	/**
	 * Every icon built through a Context constructor starts at this size; the parcel constructor
	 * overwrites it with the stored value.
	 */
	public static final float DEFAULT_ICON_SIZE = 60;

	/**
	 * Public constants callers can pass as iconColor; nothing in this class reads them.
	 */
	public final static int COLOR_COPY_URL = -865691188;
	public final static int COLOR_WECHAT = -872376064;
	public final static int COLOR_WECHAT_TIMELINE = -871006469;
	public final static int COLOR_SINA = -859045837;
	public final static int COLOR_QQ = -855664384;
	public final static int COLOR_SMS = -869020672;

	private Icon icon;

	private Platform platform;

	/**
	 * Left null by both Context constructors until setIconTitle is called.
	 */
	private String iconTitle;

	/**
	 * Together with iconBackgroudResId, this defaults to 0 when no setter is used.
	 */
	private int backgroundResId;

	private int iconColor;

	private int iconTextColor;

	private float iconTextSize;

	private float iconSize = DEFAULT_ICON_SIZE;

	private int iconBackgroudResId;


	/**
	 * Text colour and size are read from the library's own resources, so every new icon gets the
	 * same defaults until the setters change them. getDimension returns the resource already
	 * converted to pixels.
	 */
	public ShareIcon(Context context, Platform platform, Icon icon, int iconColor) {
		this.platform = platform;
		this.icon = icon;
		this.iconColor = iconColor;

		iconTextColor = context.getResources().getColor(R.color.default_text_focus_color);
		iconTextSize = context.getResources().getDimension(R.dimen.pub_sp_large);
	}

	/**
	 * Delegates with 0 as iconColor.
	 */
	public ShareIcon(Context context, Platform platform, Icon icon) {
		this(context, platform, icon, 0);
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public int getIconColor() {
		return iconColor;
	}

	public void setIconColor(int iconColor) {
		this.iconColor = iconColor;
	}

	public String getIconTitle() {
		return iconTitle;
	}

	public void setIconTitle(String iconTitle) {
		this.iconTitle = iconTitle;
	}

	public int getIconTextColor() {
		return iconTextColor;
	}

	public void setIconTextColor(int iconTextColor) {
		this.iconTextColor = iconTextColor;
	}

	public int getBackgroundResId() {
		return backgroundResId;
	}

	public void setBackgroundResId(int backgroundResId) {
		this.backgroundResId = backgroundResId;
	}

	public float getIconTextSize() {
		return iconTextSize;
	}

	public void setIconTextSize(float iconTextSize) {
		this.iconTextSize = iconTextSize;
	}

	public float getIconSize() {
		return iconSize;
	}

	public void setIconSize(float iconSize) {
		this.iconSize = iconSize;
	}

	public int getIconBackgroudResId() {
		return iconBackgroudResId;
	}

	public void setIconBackgroudResId(int iconBackgroudResId) {
		this.iconBackgroudResId = iconBackgroudResId;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (icon, platform, title, three ints, two floats, last int) must match the
        // parcel constructor exactly. The Icon has to be Serializable for this call to work.
        dest.writeSerializable(this.icon);
        // -1 marks a null platform; any other value is the enum ordinal, so reordering Platform
        // constants changes what old parcels mean.
        dest.writeInt(this.platform == null ? -1 : this.platform.ordinal());
        dest.writeString(this.iconTitle);
        dest.writeInt(this.iconColor);
        dest.writeInt(this.iconTextColor);
        dest.writeInt(this.backgroundResId);
        dest.writeFloat(this.iconTextSize);
        dest.writeFloat(this.iconSize);
        dest.writeInt(this.iconBackgroudResId);
    }

    /**
     * No Context is needed here, because the resource-derived text colour and size come back from
     * the parcel.
     */
    protected ShareIcon(Parcel in) {
        this.icon = (Icon) in.readSerializable();
        int tmpPlatform = in.readInt();
        // For example, a stored 0 gives Platform.values()[0], and -1 gives null.
        this.platform = tmpPlatform == -1 ? null : Platform.values()[tmpPlatform];
        this.iconTitle = in.readString();
        this.iconColor = in.readInt();
        this.iconTextColor = in.readInt();
        this.backgroundResId = in.readInt();
        this.iconTextSize = in.readFloat();
        this.iconSize = in.readFloat();
        this.iconBackgroudResId = in.readInt();
    }

    public static final Parcelable.Creator<ShareIcon> CREATOR = new Parcelable.Creator<ShareIcon>() {
        public ShareIcon createFromParcel(Parcel source) {
            return new ShareIcon(source);
        }

        public ShareIcon[] newArray(int size) {
            return new ShareIcon[size];
        }
    };
}
