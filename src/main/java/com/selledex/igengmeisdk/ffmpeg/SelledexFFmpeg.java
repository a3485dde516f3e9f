/*
 * Loads the native library when the class is first used, and passes a command line, split into
 * arguments, to native exec.
 */
package com.selledex.igengmeisdk.ffmpeg;

import android.text.TextUtils;

public class SelledexFFmpeg {

    static {
        System.loadLibrary("selledex_ffmpeg");
    }


    public native String getFFmpegConfig();

    /**
     * Returns -1 without calling native code when the line is null or empty.
     */
    public int exec(String commandLine) {
        if (!TextUtils.isEmpty(commandLine)) {
            String regulation = "[ \\t]+";
            String[] commandArgs = commandLine.split(regulation);
            return exec(commandArgs);
        }
        return -1;
    }

    private native int exec(String[] cmd);
}
