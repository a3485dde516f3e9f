/*
 * Callback for an asynchronous job: an error message, or the path of the finished result.
 */
package com.selledex.igengmeisdk.ffmpeg;

public interface IFFmpegSdkListener {

    void onError(String errorInfo);

    void onSuccess(String path);

}
