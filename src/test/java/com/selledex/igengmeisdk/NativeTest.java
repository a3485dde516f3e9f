/*
 * Each test calls the shared SDK instance with a Recorder and then waits for the resulting event,
 * so every asynchronous callback is checked in the order it arrives. Detection tests load the
 * landmark model with initNative first and work on a copy of the 200x200 resource photo, or on
 * bitmaps built from it. The checks on rectangles and points test bounds and ordering rather than
 * exact pixel values.
 */
package com.selledex.igengmeisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import com.selledex.igengmeisdk.bean.Face;
import com.selledex.igengmeisdk.ffmpeg.SelledexFFmpeg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** The native jobs: face detection, camera frames and ffmpeg. */
@RunWith(SdkTestRunner.class)
public class NativeTest {

    /**
     * The dlib model must exist at this path on the machine running the tests.
     */
    static final String MODEL = "/usr/share/dlib/shape_predictor_68_face_landmarks.dat";

    private final NortaVelSdk sdk = NortaVelSdk.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so each test starts with an empty Recorder.
     */
    private final Recorder recorder = new Recorder();

    /** The 200x200 face photo of the test resources, as a file of its own. */
    static File facePhoto(File dir) throws Exception {
        File file = new File(dir, "face.jpg");
        // A missing resource gives a null stream, and Files.copy then throws.
        try (InputStream in = NativeTest.class.getResourceAsStream("/face.jpg")) {
            // REPLACE_EXISTING lets several tests write the same face.jpg in one cache directory.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private List<Face> faces() throws Exception {
        Object[] event = recorder.next();
        // Fails unless the next event is a success; the unchecked cast assumes its value is the
        // face list.
        assertEquals("success", event[0]);
        return (List<Face>) event[1];
    }

    private static void assertOneFace(List<Face> faces) {
        assertNotNull("no face found", faces);
        assertEquals(1, faces.size());
        Rect rect = faces.get(0).rect;
        // The box must lie inside the 200x200 photo and be larger than 60 px each way.
        assertTrue(rect.toString(), rect.left >= 0 && rect.top >= 0 && rect.right <= 200 && rect.bottom <= 200);
        assertTrue(rect.toString(), rect.width() > 60 && rect.height() > 60);
        // Every landmark must fall inside its face's box.
        for (Point point : faces.get(0).list) {
            assertTrue(point + " outside " + rect, rect.contains(point.x, point.y));
        }
    }

    /** Two copies of the photo side by side. */
    private static Bitmap pair(Bitmap photo) {
        Bitmap pair = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pair);
        canvas.drawBitmap(photo, 0, 0, null);
        // The second copy starts at x = 200, so its face lies 200 px right of the first.
        canvas.drawBitmap(photo, 200, 0, null);
        return pair;
    }

    /** Each face of the pair keeps its own rect and points. */
    private static void assertTwoFaces(List<Face> faces) {
        assertNotNull("no face found", faces);
        assertEquals(2, faces.size());
        // The two boxes' left edges must differ by 200 give or take 4, in either order, showing
        // each copy was found on its own.
        assertEquals(200, Math.abs(faces.get(0).rect.left - faces.get(1).rect.left), 4);
        for (Face face : faces) {
            for (Point point : face.list) {
                assertTrue(point + " outside " + face.rect, face.rect.contains(point.x, point.y));
            }
        }
    }

    @Test
    public void detectImageFindsTheFaceAndItsFivePoints() throws Exception {
        sdk.initNative(MODEL);
        File photo = facePhoto(app.getCacheDir());
        sdk.detectImage(photo.getPath(), 200, recorder);
        List<Face> faces = faces();
        assertOneFace(faces);
        List<Point> points = faces.get(0).list;
        // Left eye, right eye, nose: the eyes lie above the nose base, left to right.
        assertTrue(points.get(0).x < points.get(1).x && points.get(1).x < points.get(2).x && points.get(2).x < points.get(3).x);
        // Image y grows downward, so point 4 having the larger y puts it below points 0 and 3.
        assertTrue(points.get(0).y < points.get(4).y && points.get(3).y < points.get(4).y);

        // The app's own bitmap, detected at its own size, stays the app's to use.
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        // The same photo decoded into a bitmap covers the Bitmap overload.
        sdk.detectImage(bitmap, 200, recorder);
        assertOneFace(faces());
        // The SDK must not recycle a bitmap it was given.
        assertFalse(bitmap.isRecycled());

        sdk.detectImage(pair(bitmap), 400, recorder);
        assertTwoFaces(faces());

        sdk.detectImage(new File(app.getCacheDir(), "missing.jpg").getPath(), 200, recorder);
        // A missing file fails with a message and no code, so the event has two entries.
        assertArrayEquals(new Object[] {"fail", "url is null !"}, recorder.next());
    }

    @Test
    public void detectImageOfAPlainBitmapFindsNothing() throws Exception {
        Bitmap plain = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.GRAY);
        sdk.detectImage(plain, 200, recorder);
        // No face yields a success carrying null, not an empty list.
        assertNull(faces());
    }

    /** NV21: the luma plane, then V and U interleaved for each 2x2 block. */
    private static byte[] nv21(int[] argb, int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                nv21[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    // V and U share one row per two image rows: in a 4x2 frame the block at x = 2
                    // puts V at 10 and U at 11.
                    int uv = width * height + y / 2 * width + x;
                    nv21[uv] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    @Test
    public void previewFaceDetectionFindsTheFaceInACameraFrame() throws Exception {
        sdk.initNative(MODEL);
        Bitmap photo = BitmapFactory.decodeFile(facePhoto(app.getCacheDir()).getPath());
        int[] argb = new int[200 * 200];
        photo.getPixels(argb, 0, 200, 0, 0, 200, 200);
        // The frame comes from nv21 above, so the SDK sees the photo's own pixels as camera data.
        sdk.preview_face_detection(nv21(argb, 200, 200), 200, 200, 200, 200, 200, false, recorder);
        assertOneFace(faces());

        // A larger frame after it, at the same scale, with two faces.
        argb = new int[400 * 200];
        pair(photo).getPixels(argb, 0, 400, 0, 0, 400, 200);
        sdk.preview_face_detection(nv21(argb, 400, 200), 400, 200, 200, 200, 400, false, recorder);
        assertTwoFaces(faces());
    }

    @Test
    public void sendCameraDataTurnsNv21IntoArgbMirroredForTheFrontCamera() {
        // A 4x2 frame: a red 2x2 block, then black and white pixels of no colour.
        byte[] frame = {81, 81, 16, (byte) 235, 81, 81, (byte) 235, 16, (byte) 240, 90, (byte) 128, (byte) 128};
        // Luma 81 with V 240 and U 90 makes red; 16 and 235 with both at 128 make black and white.
        int red = 0xffff0000, black = 0xff000000, white = 0xffffffff;
        int[] out = new int[8];
        sdk.sendCameraData(4, 2, frame, out, false);
        // Unmirrored, pixels keep their order: the red block first, then black and white, swapped
        // on the second row.
        assertArrayEquals(new int[] {red, red, black, white, red, red, white, black}, out);
        sdk.sendCameraData(4, 2, frame, out, true);
        // Mirroring reverses each row: the first row becomes white, black, red, red.
        assertArrayEquals(new int[] {white, black, red, red, black, white, red, red}, out);
    }

    @Test
    public void ffmpegRunsACommandLineAndReturnsItsExitCode() {
        SelledexFFmpeg ffmpeg = new SelledexFFmpeg();
        File video = new File(app.getCacheDir(), "testsrc.mp4");
        // lavfi's testsrc writes a one-second 64x64 clip at 5 fps; exit code 0 and a non-empty
        // file show the command ran.
        assertEquals(0, ffmpeg.exec("ffmpeg -y -loglevel error -f lavfi -i testsrc=duration=1:size=64x64:rate=5 " + video.getPath()));
        assertTrue(video.length() > 0);
        // An unknown option gives a nonzero code, and an empty command line gives -1.
        assertNotEquals(0, ffmpeg.exec("ffmpeg -no-such-option"));
        assertEquals(-1, ffmpeg.exec(""));
        // The configuration string must be non-empty.
        assertTrue(ffmpeg.getFFmpegConfig().length() > 0);
    }
}
