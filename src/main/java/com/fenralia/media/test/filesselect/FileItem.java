/*
 * Holds a name and URI string for one selectable entry, plus a type flag that is set separately.
 */
package com.fenralia.media.test.filesselect;

public class FileItem {
	public static final int DIR_TYPE = 0;
	public static final int FILE_TYPE = 1;

	private String mFileUri;
	private String mFileName;

	/**
	 * Stays 0, equal to DIR_TYPE, until setFileType is called.
	 */
	private int mFileType;

	public FileItem(String fileName, String fileUri) {
		this.mFileName = fileName;
		this.mFileUri = fileUri;
	}

	public int getFileType() {
		return mFileType;
	}

	public void setFileType(int fileType) {
		this.mFileType = fileType;
	}

	public String getFileName() {
		return mFileName;
	}

	public String getFileUri() {
		return mFileUri;
	}
}
