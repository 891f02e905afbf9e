/*
 * Builds a file-picker dialog over external storage. A ListView shows names through a string
 * adapter, while a parallel list of FileItem objects keeps each row's path and type. listDir
 * refills both lists together, so adapter position i always matches item index i. Tapping a
 * directory row lists that directory in place; tapping any other row hands its absolute path to
 * the callback in a Bundle under "uri". Nothing here dismisses the dialog after a selection.
 */
package com.fenralia.media.test.filesselect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件选择对话框：从存储根目录浏览，点目录进入，点文件时把路径以"uri"回调
 */
public class FileSelectDialog {

    public static Dialog createDialog(Activity activity, String title, final FileFilter filter,
                                      final FileSelectedCallBackBundle callBack) {
        final List<FileItem> items = new ArrayList<FileItem>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        final File root = Environment.getExternalStorageDirectory();
        // root is captured once and passed to every listing, so the ".." row is left out at the
        // storage root and browsing cannot climb above it that way.
        listDir(root, root, filter, items, adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileItem item = items.get(position);
                // listDir marks only plain files with FILE_TYPE. A DIR_TYPE row is listed in
                // place, and any other row is returned to the caller as the chosen file.
                if (item.getFileType() == FileItem.DIR_TYPE) {
                    listDir(new File(item.getFileUri()), root, filter, items, adapter);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("uri", item.getFileUri());
                    callBack.onFileSelected(bundle);
                }
            }
        });
        return new AlertDialog.Builder(activity).setTitle(title).setView(listView).create();
    }

    /**
     * 列出目录内容，子目录在前；不在根目录时第一项是上一级
     */
    private static void listDir(File dir, File root, FileFilter filter, List<FileItem> items,
                                ArrayAdapter<String> adapter) {
        items.clear();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            items.add(new FileItem("..", dir.getParentFile().getAbsolutePath()));
        }
        // listFiles returns null when dir is not a readable directory; the list then holds at most
        // the ".." row.
        File[] files = dir.listFiles(filter);
        if (files != null) {
            // Rows are sorted by path name, and plain files are held back until the end, so all
            // folders come first: sorted a.txt, b/, c/ shows as b, c, a.txt.
            Arrays.sort(files);
            List<FileItem> plainFiles = new ArrayList<FileItem>();
            for (File f : files) {
                FileItem item = new FileItem(f.getName(), f.getAbsolutePath());
                if (f.isDirectory()) {
                    items.add(item);
                } else {
                    item.setFileType(FileItem.FILE_TYPE);
                    plainFiles.add(item);
                }
            }
            items.addAll(plainFiles);
        }
        adapter.clear();
        for (FileItem item : items) {
            adapter.add(item.getFileName());
        }
        adapter.notifyDataSetChanged();
    }
}
