/*
 * Reads a whole file into a byte array. It returns null for an empty or null name, and also on any
 * read failure, which is only printed.
 */
package com.fenralia.ananzu.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil2 {

	public static byte[] readFileBytes(String fileName) {
		byte[] buffer = null;
		if (TextUtils.isEmpty(fileName)) {
			return buffer;
		}
		try {
			File file = new File(fileName);
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream(1000);

			byte[] b = new byte[1000];
			int n;
			// Copies up to 1000 bytes per read, writing only the n bytes actually read, until read
			// returns -1 at end of file.
			while ((n = fis.read(b)) != -1) {
				out.write(b, 0, n);
			}
			fis.close();
			out.close();
			buffer = out.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer;
	}

}
