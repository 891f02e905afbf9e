/*
 * Background task that uploads one image by calling the activity's superclass uploadImage with the
 * image and position stored at construction.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.api.entity.PubImageBean;

class Step1ImageUploadTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final LandlordPublishHouseStep1Activity_ activity;
    final PubImageBean image;
    final int position;

    /**
     * Keeps the image and its position. Both reach the superclass uploadImage together, image first.
     */
    Step1ImageUploadTask(final LandlordPublishHouseStep1Activity_ activity, final String id, final int delay,
            final String serial, final PubImageBean image, final int position) {
        super(id, delay, serial);
        this.activity = activity;
        this.image = image;
        this.position = position;
    }

    @Override
    public void execute() {
        // Catching Throwable sends any failure from the upload, errors included, to the default
        // uncaught exception handler instead of letting it leave execute().
        try {
            this.activity.superUploadImage(this.image, this.position);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
