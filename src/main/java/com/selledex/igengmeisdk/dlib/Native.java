/*
 * JNI bridge to the nortavel_face native library, which is loaded when the class is initialised.
 * init loads a shape model once, and the detection methods turn native output into Face objects.
 * preview_face_detection converts an NV21 camera frame natively, scales it so its longer side
 * equals cutFaceSize, detects faces and maps coordinates into view space. face_detection does the
 * same for a Bitmap and maps results back to that bitmap's coordinates. rotateImageInts, intsTable
 * and pixels are kept across preview calls and reused.
 */
package com.selledex.igengmeisdk.dlib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.selledex.igengmeisdk.bean.Face;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class Native {

    static {
        System.loadLibrary("nortavel_face");
    }

    private int[] rotateImageInts;
    /**
     * One pixel buffer per scale factor is kept and reused by later frames that scale to the same
     * size.
     */
    private Hashtable<Float, int[]> intsTable = new Hashtable<>();
    private int[] pixels;
    /**
     * Set after the model has loaded, so later init calls skip loading it again.
     */
    private volatile boolean isInit = false;

    public List<Face> preview_face_detection(byte[] nv21Bytes, int previewWidth, int previewHeight, int viewWidth, int viewHeight,
                                             float cutFaceSize, boolean isFront) {
        if (rotateImageInts == null || rotateImageInts.length < previewWidth * previewHeight) {
            // Sized from the preview dimensions, reused afterwards, and allocated again for a
            // larger preview.
            rotateImageInts = new int[previewWidth * previewHeight];
        }
        // rotateType is 0 when isFront is true and 1 otherwise.
        boolean flag = ImageProcessing(previewWidth, previewHeight, nv21Bytes, rotateImageInts, isFront ? 0 : 1);

        // If native conversion reports failure, the frame is skipped and null is returned.
        if (flag) {

            Bitmap rotateImage = Bitmap.createBitmap(rotateImageInts, previewWidth, previewHeight, Bitmap.Config.RGB_565);
            // Scales so the longer side becomes cutFaceSize; for example, a 640x480 frame with
            // cutFaceSize 320 gives scale 0.5 and a 320x240 image.
            float scale = cutFaceSize / Math.max(rotateImage.getHeight(), rotateImage.getWidth());
            int width = (int) (rotateImage.getWidth() * scale);
            int height = (int) (rotateImage.getHeight() * scale);
            Bitmap resize_image = Bitmap.createScaledBitmap(rotateImage, width, height, false);
            // Buffers are keyed by scale, and an entry whose length no longer matches width*height
            // is replaced.
            if (intsTable.get(scale) == null || intsTable.get(scale).length != width * height) {
                pixels = new int[width * height];
                intsTable.put(scale, pixels);
            } else {
                pixels = intsTable.get(scale);
            }
            resize_image.getPixels(pixels, 0, width, 0, 0, width, height);

            float real_scale = (float) resize_image.getWidth() / resize_image.getHeight();
            // Trims equal margins so the remaining width is height²/width; for 320x240 that is
            // 57600/320 = 180, so cutStart = 160 - 90 = 70.
            int cutStart = resize_image.getWidth() / 2 - (resize_image.getHeight() * resize_image.getHeight() / resize_image.getWidth()) / 2;
            // Continuing the example with viewHeight 1080: scale_w = 1080/1.333/180 ≈ 4.5 and
            // scale_h = 1080/240 = 4.5, so a detected x of 70 maps to view x 0.
            float scale_w = viewHeight / real_scale / (resize_image.getWidth() - cutStart * 2);
            float scale_h = (float) viewHeight / resize_image.getHeight();
            // 14 ints per face: rect (4) followed by 5 landmark points (x, y)
            int[] ints = imageDetect(pixels, height, width);
            // The detector has already consumed the pixel array, so both bitmaps can be released
            // here.
            resize_image.recycle();
            rotateImage.recycle();
            int dim = ints.length / 14;
            // No faces yields null rather than an empty list; leftover ints short of a full 14 are
            // dropped by the integer division.
            if (dim <= 0) {
                return null;
            } else {
                List<Face> faces = new ArrayList<>(dim);
                for (int i = 0; i < dim; i++) {
                    Face face = new Face();
                    // X values are shifted by cutStart before scaling; y values are only scaled.
                    face.rect = new Rect((int) ((ints[14 * i + 0] - cutStart) * scale_w), (int) (ints[14 * i + 1] * scale_h), (int) ((ints[14 * i + 2] - cutStart) * scale_w), (int) (ints[14 * i + 3] * scale_h));
                    face.list = new ArrayList<>(5);
                    for (int j = 0; j < 5; j++) {
                        face.list.add(new Point((int) ((ints[14 * i + 4 + j * 2] - cutStart) * scale_w), (int) (ints[14 * i + 4 + j * 2 + 1] * scale_h)));
                    }
                    faces.add(face);
                }
                return faces;
            }
        }
        return null;
    }

    public void init(String shapeModelPath) {
        if (!isInit) {
            loadShapePredictorPath(shapeModelPath);
            isInit = true;
        }
    }

    public List<Face> face_detection(Bitmap origin_image, float cutFaceSize) {
        // Coordinates are later divided by scale; for example, a 1000x800 bitmap with cutFaceSize
        // 250 gives scale 0.25, and a detected x of 50 maps back to 200.
        float scale = cutFaceSize / Math.max(origin_image.getHeight(), origin_image.getWidth());
        int width = (int) (origin_image.getWidth() * scale);
        int height = (int) (origin_image.getHeight() * scale);

        Bitmap resize_image = Bitmap.createScaledBitmap(origin_image, width, height, false);

        // A fresh buffer on every call, unlike the reused buffers of the preview path.
        int[] pixels = new int[width * height];
        resize_image.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] ints = imageDetect(pixels, height, width);
        // At the bitmap's own size the scaled bitmap is the caller's, which stays theirs.
        if (resize_image != origin_image) {
            resize_image.recycle();
        }
        // Same 14-int layout per face as the preview path: four rect values, then five x,y
        // landmark pairs.
        int DIM = 14;
        int dim = ints.length / DIM;
        if (dim <= 0) {
            return null;
        } else {
            List<Face> faces = new ArrayList<>(dim);
            for (int i = 0; i < dim; i++) {
                Face face = new Face();
                face.rect = new Rect((int) (ints[DIM * i + 0] / scale), (int) (ints[DIM * i + 1] / scale), (int) (ints[DIM * i + 2] / scale), (int) (ints[DIM * i + 3] / scale));
                face.list = new ArrayList<>(5);
                for (int j = 0; j < 5; j++) {
                    face.list.add(new Point((int) (ints[DIM * i + 4 + j * 2] / scale), (int) (ints[DIM * i + 4 + j * 2 + 1] / scale)));
                }
                faces.add(face);
            }
            return faces;
        }
    }

    public native void loadShapePredictorPath(String shapeModelPath);

    private native int[] imageDetect(int[] sourcePix, int h, int w);

    /**
     * Fills outPixels from the NV21 frame and returns whether the conversion succeeded;
     * preview_face_detection passes rotateType 0 or 1.
     */
    public native boolean ImageProcessing(int imageWidth, int imageHeight, byte[] nv21Data, int[] outPixels, int rotateType);
}
