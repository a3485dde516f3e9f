/*
 * Configure with with, load, ignoreBy, setTargetDir and setCompressListener, then call launch; the
 * settings are read later on the new thread, so changing them after launch races with it. compress
 * does the work synchronously and launch wraps it, calling onStart first and then onSuccess with
 * the file or onError with an IOException.
 */
package com.selledex.igengmeisdk.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The SDK's photo compressor: a file larger than ignoreBy KB is decoded at a power-of-two sample
 * size that brings its longer side to MAX_SIDE px or less and written as a JPEG into the target
 * directory; a smaller one is handed back as it is. launch() works on a background thread and
 * calls the listener there.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private String path;
    private int ignoreBy;
    private String targetDir;
    private OnCompressListener listener;

    private Luban() {
    }

    /**
     * Every call returns a fresh builder whose ignoreBy starts at 0.
     */
    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int size) {
        this.ignoreBy = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null listener throws here on the background thread, not in the caller.
                listener.onStart();
                try {
                    listener.onSuccess(compress());
                } catch (IOException e) {
                    listener.onError(e);
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        // The 1024L multiply is done in long, so a large ignoreBy cannot overflow; a file exactly
        // at the limit is returned as is.
        if (source.length() <= ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles until the long side fits: 2560 px stops at 2 since 1280 is not over MAX_SIDE,
        // while 2562 px gives 1281 at 2 and goes on to 4, giving 640.
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file the decoder cannot read ends here as an IOException, which reaches onError.
        if (bitmap == null) {
            throw new IOException("unable to decode " + path);
        }
        new File(targetDir).mkdirs();
        // The millisecond prefix keeps repeated compressions of one file from overwriting each
        // other, unless two land in the same millisecond.
        File out = new File(targetDir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Recycling in finally frees the pixels even when writing throws.
            bitmap.recycle();
        }
        return out;
    }
}
