/*
 * Hands zoom, pan and tap handling to a PhotoViewAttacher created for this view. It tells the
 * attacher to update after each new image and keeps the scale type at MATRIX.
 */
package com.melbetor.android.library.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture can be zoomed and panned (see PhotoViewAttacher).
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    public void zoomTo(float scale, float focusX, float focusY) {
        attacher.zoomTo(scale, focusX, focusY);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The null check is needed because ImageView's constructor can set an XML src image before
        // attacher is assigned.
        if (attacher != null) attacher.update();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) attacher.update();
    }

    /**
     * Any requested scale type is ignored, including one given in XML.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The attacher draws through the image matrix; other scale types would undo the zoom.
        super.setScaleType(ScaleType.MATRIX);
    }
}
