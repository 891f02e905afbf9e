package com.melbetor.android.library.helper.imageloader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melbetor.android.library.util.DevUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;

/**
 * A singleton ImageLoader that allow to load image.
 */
public class ImageLoader {

    /**
     * One instance per process. It keeps the Context from the first getInstance call for as long
     * as the process lives.
     */
    private static ImageLoader imageLoader;

    private Context mContext;
    private Picasso mPicasso;
    private int mErrorResId;

    private ImageLoader(Context context) {
        mContext = context;
        mPicasso = Picasso.with(context);
    }

    /**
     * Get ImageLoader instance by {@link Context}
     *
     * @param context the Context
     * @return ImageLoader instance
     */
    public static synchronized ImageLoader getInstance(Context context) {
        // Only the first caller's Context is kept. Later calls return the same instance and their
        // Context argument is ignored.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(context);
        }
        return imageLoader;
    }

    /**
     * Set error place holder image
     *
     * @param errorResId the resources ID of drawable
     */
    public void setErrorResId(int errorResId) {
        mErrorResId = errorResId;
    }

    /**
     * Load image form url or file path and fill bitmap into {@link Target}
     *
     * @param path   the file path or url
     * @param target the Target
     */
    public void fetchImage(String path, Target target) {
        // Unlike loadImage, this does not check for an empty or blank path before building the
        // request.
        RequestCreator requestCreator = getRequestCreator(path);
        requestCreator.into(target);
    }

    /**
     * Load image from url
     *
     * @param context the Context
     * @param view    the ImageView
     * @param url     the url
     */
    public void loadImage(Context context, ImageView view, String url) {
        // Zero placeholder means nothing is shown while loading, and an empty url leaves the view
        // untouched.
        loadImage(context, view, url, 0);
    }

    /**
     * Load image from url, and show placeholder image before the real image have already
     * been load.
     *
     * @param context    the Context
     * @param view       the ImageView
     * @param path       the file path or url
     * @param placeHolder the resource ID which show the place holder image
     */
    public void loadImage(Context context, ImageView view, String path, int placeHolder) {
        loadImage(context, view, path, placeHolder, null);
    }

    /**
     * Load image from url
     *
     * @param context  the Context
     * @param view     the ImageView
     * @param path     the file path or url
     * @param callback the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, String path, Callback callback) {
        loadImage(context, view, path, 0, callback);
    }

    /**
     * Load image from url, and show placeholder image before the real image have already
     * been load.
     * Callback after load image and feedback whether load successfully or unsuccessfully.
     *
     * @param context     the Context
     * @param view        the ImageView
     * @param path        the file path or url
     * @param placeHolder the resource ID which show the place holder image
     * @param callback    the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, String path, int placeHolder,
                          Callback callback) {
        // Whitespace-only paths count as empty and fall back to the placeholder resource instead
        // of reaching Picasso.
        if (path != null && !TextUtils.isEmpty(path.trim())) {
            DevUtil.v("Picasso", "===== Load image path : " + path + " =====");
            RequestCreator requestCreator = getRequestCreator(path);
            loadImage(context, view, requestCreator, placeHolder, callback);
        } else {
            DevUtil.v("Picasso", "===== File path or url is empty, load place holder resource. =====");
            loadImage(view, placeHolder);
        }
    }

    /**
     * Load image from url, resize the bitmap before rendering into {@link ImageView}.
     *
     * @param context the Context
     * @param view       the ImageView
     * @param path        the file path or url
     * @param placeHolder the resource ID which show the place holder image
     * @param resizeX     the target width of resizing
     * @param resizeY     the target height of resizing
     */
    public void loadImage(Context context, ImageView view, String path, int placeHolder, int resizeX, int resizeY) {
        // Passing 0 for either size skips the resize.
        loadImage(context, view, path, placeHolder, resizeX, resizeY, false);
    }

    /**
     * Load image from url, resize the bitmap before rendering into {@link ImageView}.
     *
     * @param context   the Context
     * @param view      the ImageView
     * @param path      the file path or url
     * @param placeHolder   the resource ID which show the place holder image
     * @param resizeX    the target width of resizing
     * @param resizeY    the target height of resizing
     * @param isCenterCrop true if crop the image as centered, default is fit the image into the
     *                     ImageView
     */
    public void loadImage(Context context, ImageView view, String path, int placeHolder, int resizeX,
                          int resizeY, boolean isCenterCrop) {
        loadImage(context, view, path, placeHolder, resizeX, resizeY, isCenterCrop, null);
    }

    /**
     * Load image form file
     *
     * @param context the Context
     * @param view    the ImageView
     * @param file    the file
     */
    public void loadImage(Context context, ImageView view, File file) {
        // Zero placeholder means a missing file leaves the view untouched.
        loadImage(context, view, file, 0);
    }

    /**
     * Load image form file, and show place holder image before the real image have already
     * been load.
     *
     * @param context    the Context
     * @param view       the ImageView
     * @param file       the file
     * @param placeHolder the resource ID which show the place holder image
     */
    public void loadImage(Context context, ImageView view, File file, int placeHolder) {
        loadImage(context, view, file, placeHolder, null);
    }

    /**
     * Load image form file, and show place holder image before the real image have already
     * been load.
     * Callback after load image and feedback whether load successfully or unsuccessfully.
     *
     * @param context  the Context
     * @param view     the ImageView
     * @param file     the file
     * @param placeHolderResId the resources ID which show the place holder image
     * @param callback the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, File file, int placeHolderResId, Callback callback) {
        // A missing file shows the placeholder directly rather than starting a request that would
        // fail.
        if (file != null && file.exists()) {
            DevUtil.v("Picasso", "===== Load image file path : " + file.getPath() + " =====");
            RequestCreator requestCreator = mPicasso.load(file);
            loadImage(context, view, requestCreator, placeHolderResId, callback);
        } else {
            DevUtil.v("Picasso", "===== File is null or not exists, load place holder resource. =====");
            loadImage(view, placeHolderResId);
        }
    }


    /**
     * Load image form resources.
     *
     * @param view     the ImageView
     * @param sourceId the resources ID of image.
     */
    public void loadImage(ImageView view, int sourceId) {
        loadImage(view, sourceId, null);
    }

    /**
     * Load image from resources.
     *
     * @param view     the ImageView
     * @param sourceId the resources ID of image.
     * @param callback the Callback after the image have already been load.
     */
    public void loadImage(ImageView view, int sourceId, Callback callback) {
        // A zero or negative ID loads nothing and leaves the view as it is. This is also where
        // empty paths and missing files end up when no placeholder was given.
        if (sourceId <= 0) {
            DevUtil.v("Picasso", "===== Resource ID is zero, cannot load resource image. =====");
        } else {
            RequestCreator requestCreator = mPicasso.load(sourceId);
            // Tagged with the Context kept from getInstance, so pause and resume must use that
            // same Context to affect this request. No placeholder is needed, because the resource
            // itself is the image.
            loadImage(mContext, view, requestCreator, 0, callback);
        }
    }

    /**
     * Load image with the given {@link RequestCreator}, and show place holder image
     * before the real image have already been load.
     * Callback after load image and feedback whether load successfully or unsuccessfully.
     *
     * @param context    the Context
     * @param view       the ImageView
     * @param creator    the RequestCreator
     * @param placeHolderResId the resources ID which show the place holder image
     * @param callback   the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, RequestCreator creator,
                          int placeHolderResId, Callback callback) {
        // Zero means "no placeholder". Android never assigns 0 as a resource ID.
        if (placeHolderResId != 0) {
            creator.placeholder(placeHolderResId);
        }
        // The tag links the request to pause and resume. Untagged requests are not affected by
        // either.
        if (context != null) {
            creator.tag(context);
        }
        creator.into(view, callback);
    }

    /**
     * Load image form file, resize the bitmap before rendering into {@link ImageView}.
     *
     * @param context   the Context
     * @param view      the ImageView
     * @param file      the file
     * @param placeHolderResId   the resources ID which show the place holder image
     * @param widthResId    the target width of resizing
     * @param heightResId   the target height of resizing
     * @param isCenterCrop true if crop the image as centered, default is fit the image into the
     *                     ImageView
     * @param callback  the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, File file, int placeHolderResId, int widthResId,
                          int heightResId, boolean isCenterCrop, Callback callback) {
        // No existence check here, unlike the File overload without resizing. The file goes to
        // Picasso as given.
        RequestCreator requestCreator = mPicasso.load(file);
        loadImage(context, view, requestCreator, placeHolderResId, widthResId, heightResId, isCenterCrop, callback);
    }

    /**
     * Load image form string url or file absolute path, resize the bitmap before rendering
     * into {@link ImageView}.
     * If you want to not import some parameters, please set it as 0.
     *
     * @param context   the Context
     * @param view      the ImageView
     * @param path      the file path or url
     * @param placeHolderResId   the resources ID which show the place holder image
     * @param widthResId    the target width of resizing
     * @param heightResId   the target height of resizing
     * @param isCenterCrop true if crop the image as centered, default is fit the image into the
     *                     ImageView
     * @param callback  the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, String path, int placeHolderResId, int widthResId,
                          int heightResId, boolean isCenterCrop, Callback callback) {
        if (path != null && !TextUtils.isEmpty(path.trim())) {
            RequestCreator requestCreator = getRequestCreator(path);
            loadImage(context, view, requestCreator, placeHolderResId, widthResId, heightResId, isCenterCrop, callback);
        } else {
            DevUtil.v("Picasso", "===== File path or url is empty, load place holder resource. =====");
            loadImage(view, placeHolderResId);
        }
    }

    /**
     * Load image with the given {@link RequestCreator}, resize the bitmap before rendering
     * into {@link ImageView}.
     * If you want to not import some parameters, please set it as 0.
     *
     * @param context   the Context
     * @param view      the ImageView
     * @param creator   the RequestCreator
     * @param placeHolderResId   the resources ID which show the place holder image
     * @param widthResId    the target width of resizing
     * @param heightResId   the target height of resizing
     * @param isCenterCrop true if crop the image as centered, default is fit the image into the
     *                     ImageView
     * @param callback  the Callback after the image have already been load.
     */
    public void loadImage(Context context, ImageView view, RequestCreator creator, int placeHolderResId,
                          int widthResId, int heightResId, boolean isCenterCrop, Callback callback) {
        if (placeHolderResId != 0) {
            creator.placeholder(placeHolderResId);
        }
        // Both sizes must be nonzero, or no resize is requested. Despite the ResId names, the
        // values go straight to resize as pixel sizes and are never looked up as resources.
        if (widthResId != 0 && heightResId != 0) {
            creator.resize(widthResId, heightResId);
            // Picasso needs a target size for centerCrop or centerInside, so one of them is set
            // only with the resize.
            if (isCenterCrop) {
                creator.centerCrop();
            } else {
                creator.centerInside();
            }
        }
        if (context != null) {
            creator.tag(context);
        }

        // The global error drawable is applied only on this resizing path. The other
        // RequestCreator overload never sets it.
        if (mErrorResId != 0) {
            creator.error(mErrorResId);
        }

        creator.into(view, callback);
    }

    /**
     * Get RequestCreator by url or file path.
     *
     * @param url the image url or file path
     * @return the RequestCreator
     */
    public RequestCreator getRequestCreator(String url) {
        RequestCreator requestCreator;

        File file = new File(url);
        boolean isNotFile = (file == null || !file.exists());
        if (!isNotFile) {
            Uri uri = Uri.fromFile(file);
            requestCreator = mPicasso.load(uri);
        } else {
            DevUtil.v("Eva", "isNotFile = " + url);
            requestCreator = mPicasso.load(url);
        }
        return requestCreator;
    }

    /**
     * Pauses only requests tagged with this exact object, so pass the same Context given to
     * loadImage.
     */
    public void pause(Context context) {
        mPicasso.pauseTag(context);
    }

    /**
     * Resumes requests paused under the same tag object passed to pause.
     */
    public void resume(Context context) {
        mPicasso.resumeTag(context);
    }

}
