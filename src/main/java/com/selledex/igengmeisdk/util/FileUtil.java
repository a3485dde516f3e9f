/*
 * Returns the text after the last '/'; a path without one comes back whole.
 */
package com.selledex.igengmeisdk.util;

public class FileUtil {

    public static String getFileNameWithSuffix(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
