/*
 * Bundles the icon configuration for the share view, the share bean and an IShare.ShareSourceType
 * into one Parcelable. The two nested objects are written as Parcelables, and the enum is written
 * as its ordinal, with -1 standing for null.
 */
package com.fenralia.palibrary.contentshare;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareEntity implements Parcelable{

	private ShareViewIcons shareIcons;

	private ShareBean shareBeans;

	private IShare.ShareSourceType shareSourceType;

	public ShareViewIcons getShareIcons() {
		return shareIcons;
	}

	public ShareBean getShareBeans() {
		return shareBeans;
	}

	public IShare.ShareSourceType getShareSourceType() {
		return shareSourceType;
	}
	
	public void setShareIcons(ShareViewIcons shareIcons) {
		this.shareIcons = shareIcons;
	}

	public void setShareBeans(ShareBean shareBeans) {
		this.shareBeans = shareBeans;
	}

	public void setShareSourceType(IShare.ShareSourceType shareSourceType) {
		this.shareSourceType = shareSourceType;
	}
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.shareIcons, flags);
		// The bean is always written with flags 0, while the icons get the caller's flags.
		dest.writeParcelable(this.shareBeans, 0);
		// Storing the ordinal ties the parcel to the enum's declaration order. A parcel written
		// before the constants are reordered would read back as a different source type.
		dest.writeInt(this.shareSourceType == null ? -1 : this.shareSourceType.ordinal());
	}


	public ShareEntity() {
	}

	public ShareEntity(ShareViewIcons shareIcons, ShareBean shareBeans, IShare.ShareSourceType shareSourceType) {
		this.shareIcons = shareIcons;
		this.shareBeans = shareBeans;
		this.shareSourceType = shareSourceType;
	}
	
	protected ShareEntity(Parcel in) {
		// Reads mirror the write order: icons, then bean, then the ordinal int.
		this.shareIcons = in.readParcelable(ShareViewIcons.class.getClassLoader());
		this.shareBeans = in.readParcelable(ShareBean.class.getClassLoader());
		int tmpShareSourceType = in.readInt();
		// For example, a stored 2 becomes values()[2], and -1 restores null.
		this.shareSourceType = tmpShareSourceType == -1 ? null : IShare.ShareSourceType.values()[tmpShareSourceType];
	}

	public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
		@Override
		public ShareEntity createFromParcel(Parcel source) {
			return new ShareEntity(source);
		}

		@Override
		public ShareEntity[] newArray(int size) {
			return new ShareEntity[size];
		}
	};
}
