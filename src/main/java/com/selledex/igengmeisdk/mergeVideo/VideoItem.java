/*
 * Holds a frame bitmap with an index, neither reassigned after construction; BitmapProvider orders
 * frames by list position, not by this index.
 */
package com.selledex.igengmeisdk.mergeVideo;

import android.graphics.Bitmap;

/**
 * One frame of a video and its position among the frames.
 */
public class VideoItem {

    private Bitmap bitmap;
    private int index;

    public VideoItem(Bitmap bitmap, int index) {
        this.bitmap = bitmap;
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }
}
