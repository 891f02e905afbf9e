/*
 * Computes the root folder path once, at class load, under external storage.
 */
package com.fenralia.ananzu.config;

import android.os.Environment;

/**
 * Where the app keeps its files on external storage.
 */
public class AppStorage {

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ananzu";
}
