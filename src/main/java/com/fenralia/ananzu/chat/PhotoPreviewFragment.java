/*
 * Full-screen viewer that pages through a list of image URLs with zoomable pages. Its input comes
 * from the fragment arguments: the URL list, the starting position, and the large image height and
 * width. initView reads these, gives the list, image loader, placeholder and title view to the
 * pager, attaches the page indicator if enabled, and then moves to the starting page. The back
 * button calls the activity's onBackPressed.
 */
package com.fenralia.ananzu.chat;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.SingleAlbumActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.imageviewpager.EndlessCircleIndicator;
import com.melbetor.android.library.widget.photoview.PhotoViewAttacher;
import com.melbetor.android.library.widget.photoview.ZoomInOrZoomOutViewPager;

import java.util.ArrayList;

public class PhotoPreviewFragment extends BaseFragment implements
    View.OnClickListener, PhotoViewAttacher.OnPhotoTapListener {
    ZoomInOrZoomOutViewPager photoPager;
    EndlessCircleIndicator pageIndicator;
    TextView titleText;
    TextView backButton;
    private boolean showTitle = true, showIndicator = true, showCounter = false;
    private ArrayList<String> imageUrls;

    void initView() {
        IconfontUtil.addIcon(getActivity(), backButton, new Icon[]{AppIcon.BACK});
        backButton.setOnClickListener(this);
        // getInt returns 0 for a missing key, so without current_position the viewer opens on the
        // first photo. The image height and width below also default to 0.
        int current_position = getArguments().getInt("current_position");
        imageUrls = getArguments().getStringArrayList("image_urls");
        photoPager.setData(imageUrls,
            ImageLoader.getInstance(getActivity()), R.drawable.default_album, this, titleText);
        photoPager.setImag_height(getArguments().getInt("key_big_image_height"));
        photoPager.setImag_width(getArguments().getInt("key_big_image_width"));
        // showIndicator is read only here, so setShowIndicator must be called before the view is
        // created. image_urls must be present in that case, because its size is read.
        if (showIndicator) {
            setupIndicator(imageUrls.size(), photoPager);
        }
        // Done last, after the data and the indicator are in place.
        photoPager.setCurrentItem(current_position);
    }

    private void setupIndicator(int count, ViewPager viewPager) {
        pageIndicator.setCount(count);
        pageIndicator.setViewPager(photoPager);
        // keep the pager's own page listener working alongside the indicator
        ViewPager.OnPageChangeListener onPageChangeListener = photoPager.getOnPageChangeListener();
        // The pager's listener is passed on only if it has one; otherwise nothing is forwarded.
        if (onPageChangeListener != null) {
            pageIndicator.setOnPageChangeListener(onPageChangeListener);
        }
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setShowCounter(boolean showCounter) {
        this.showCounter = showCounter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from other views fall through.
        switch (v.getId()) {
            // The cast requires the host to be a SingleAlbumActivity; any other activity throws
            // ClassCastException when back is tapped.
            case R.id.back_button: {
                ((SingleAlbumActivity)getActivity()).onBackPressed();
                break;
            }
        }
    }
}
