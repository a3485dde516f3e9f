/*
 * Walks the list once with a cursor; AvcEncoder pulls frames through next and reports its outcome
 * through onEnd or onError, which forward to the listener when one was given.
 */
package com.selledex.igengmeisdk.mergeVideo;

import android.graphics.Bitmap;

import com.selledex.igengmeisdk.ffmpeg.IFFmpegSdkListener;

import java.util.List;

/**
 * Hands the encoder the frames in order, skipping those without a bitmap, and reports to the
 * listener how the encoding ended.
 */
public class BitmapProvider {

    private List<VideoItem> items;
    private IFFmpegSdkListener listener;
    private String path;
    private int position;

    public BitmapProvider(List<VideoItem> items, IFFmpegSdkListener listener, String path) {
        this.items = items;
        this.listener = listener;
        this.path = path;
    }

    public boolean hasNext() {
        // Moves the cursor past items without a bitmap, so next never hands out null until the
        // list is exhausted.
        while (position < items.size() && items.get(position).getBitmap() == null) {
            position++;
        }
        return position < items.size();
    }

    public Bitmap next() {
        // Null after the last frame is what ends the encoder's loop; the cursor never moves back.
        return hasNext() ? items.get(position++).getBitmap() : null;
    }

    public void onEnd() {
        if (listener != null) {
            listener.onSuccess(path);
        }
    }

    public void onError(String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }
}
