/*
 * Routes taps in a house's media strip. For type 1, the album opens at the tapped position. For
 * other types, slot 0 holds a video or a tip, and later slots open the album one index lower. Type
 * 3 plays the video directly on Wi-Fi and asks for confirmation otherwise.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.SingleAlbumActivity_;
import com.fenralia.ananzu.activity.VideoPlayerActivity;
import com.fenralia.ananzu.chat.ImageClickListener;
import com.melbetor.android.library.util.NetworkUtil;

import java.util.ArrayList;

class MediaItemListener implements ImageClickListener {

	final CustomerHouseBaseActivity host;
	private final int mediaType;
	private final ArrayList mediaItems;
	final String videoUrl;
	
	
	MediaItemListener(CustomerHouseBaseActivity host, int mediaType, ArrayList mediaItems, String videoUrl) {
		this.host = host;
		this.mediaType = mediaType;
		this.mediaItems = mediaItems;
		this.videoUrl = videoUrl;
	}
	
	@Override
	public void onImageClick(int position, String url) {
		if (mediaType == 1) {
			// 有视频时  position为0 的是视频
			SingleAlbumActivity_.showAlbum(host.context, 1, 0, mediaItems.size(), mediaItems, position);
		} else {
			// Slot 0 plays only when the type is 3 and the URL is not empty. With type 3 and an
			// empty URL, a tap on slot 0 does nothing.
			if (position == 0 && !videoUrl.equals("") && mediaType == 3) {
				if (NetworkUtil.isWifi(host)) {
					// 播放视频
					VideoPlayerActivity.startPlayer(host, videoUrl, 257);
				} else {
					host.showFullDialog(host, "提示", "当前为非wifi环境，确定要播放视频吗？", "确定", "取消", new VideoWifiConfirmListener(this), null);
				}
			} else if (position == 0 && mediaType == 2) {
				// For type 2, slot 0 only shows a tip.
				host.showColoredToast(host, host.getResources().getString(R.string.tip_house_media_weipinzhao));
			} else if (position != 0) {
				// Slot 0 is not an image, so tapping slot 3 opens album index 2.
				SingleAlbumActivity_.showAlbum(host.context, 1, 0, mediaItems.size(), mediaItems, position - 1);
			}
		}
	}
}
