package com.selledex.igengmeisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.nortavel.faceAi.AgingType;
import com.nortavel.faceAi.AsyncAgingRequest;
import com.nortavel.stub.ServerStandIn;
import com.selledex.igengmeisdk.bean.AiFaceBean;
import com.selledex.igengmeisdk.ffmpeg.NortaVelFFmpegSdk;

import io.grpc.ManagedChannel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The jobs that talk to the servers, against the stand-in of stubs/. */
@RunWith(SdkTestRunner.class)
public class ServerJobsTest {

    private static ServerStandIn server;

    /**
     * Read when each test instance is built, so once a test has cleared NortaVelSdk's instance
     * field, the next test gets a new SDK.
     */
    private final NortaVelSdk sdk = NortaVelSdk.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty Recorder.
     */
    private final Recorder recorder = new Recorder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ServerStandIn();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Gives back the stored object's url, which the success event carries as its second element.
     */
    private String upload(File photo) throws Exception {
        sdk.uploadImg(app, photo.getPath(), recorder);
        Object[] event = recorder.result();
        assertEquals("success", event[0]);
        return (String) event[1];
    }

    @Test
    public void uploadImgStoresThePhotoAndDropsItsCompressedCopy() throws Exception {
        File small = NativeTest.facePhoto(app.getCacheDir());
        String url = upload(small);
        // A small photo is stored byte for byte, with no recompression.
        assertArrayEquals(Files.readAllBytes(small.toPath()), server.object(url));

        // A 2000 by 1000 noise photo is large enough to be recompressed before upload.
        File large = NortaVelSdkTest.noisePhoto(app.getCacheDir(), "large.png", 2000, 1000);
        url = upload(large);
        byte[] stored = server.object(url);
        assertTrue(stored.length < large.length());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are a JPEG encoding and
        // not the PNG that was given.
        assertEquals((byte) 0xff, stored[0]);
        assertEquals((byte) 0xd8, stored[1]);
        // The compressed copy was written to sdk.dirPath under the url's last path segment (for a
        // url ending in /k/x.jpg, the name x.jpg) and must be gone after the upload, while the
        // caller's file stays.
        assertFalse(new File(sdk.dirPath, url.substring(url.lastIndexOf('/') + 1)).exists());
        assertTrue(large.exists());
    }

    private AiFaceBean aged(String taskId) throws Exception {
        sdk.searchFaceTaskState(taskId, recorder);
        assertArrayEquals(new Object[] {"loading", "loading"}, recorder.next());
        sdk.searchFaceTaskState(taskId, recorder);
        Object[] event = recorder.next();
        assertEquals("success", event[0]);
        return (AiFaceBean) event[1];
    }

    private String submit(String url, boolean isMale, int wantAge, int method) throws Exception {
        // The current age is always 30 here; only the target age, the method and the gender vary
        // between callers.
        sdk.submitFaceSdk(app, url, isMale, 30, wantAge, method, "user-1", recorder);
        Object[] event = recorder.next();
        assertEquals("success", event[0]);
        return (String) event[1];
    }

    @Test
    public void submitFaceSdkThenSearchFaceTaskStateGivesTheAgedPhoto() throws Exception {
        String url = upload(NativeTest.facePhoto(app.getCacheDir()));
        // A target age of 35 with method 2 for a male must reach the server as YOUNG3, MODEL_3 and
        // MALE, along with the current age of 30 and the user id.
        String taskId = submit(url, true, 35, 2);
        AsyncAgingRequest request = (AsyncAgingRequest) server.request(taskId);
        assertEquals(url, request.getUrl());
        assertEquals(AgingType.YOUNG3, request.getType());
        assertEquals(AsyncAgingRequest.AlgorithmModel.MODEL_3, request.getAlgorithmModel());
        assertEquals(AsyncAgingRequest.Gender.MALE, request.getGender());
        assertEquals(30, request.getAge());
        assertEquals("user-1", request.getUserId());

        AiFaceBean bean = aged(taskId);
        assertEquals(url, bean.getSourceUrl());
        assertEquals(url + "?aging=YOUNG3", bean.getGenerateUrl());
        assertTrue(bean.getTimeUsed() >= 0);
    }

    @Test
    public void submitFaceSdkMapsWantAgeMethodAndGenderAtTheirBounds() throws Exception {
        // Pairs of target age and expected type value: anything below 10, negatives included,
        // gives 0, each age from 10 to 99 gives its tens digit (49 gives 4, 50 gives 5), and 100
        // gives 10.
        int[][] cases = {{-5, 0}, {9, 0}, {10, 1}, {49, 4}, {50, 5}, {89, 8}, {90, 9}, {99, 9}, {100, 10}};
        for (int[] age : cases) {
            AsyncAgingRequest request = (AsyncAgingRequest) server.request(submit("http://x/a.jpg", false, age[0], 0));
            assertEquals("wantAge " + age[0], age[1], request.getTypeValue());
        }
        // Methods 0 to 3 pass through unchanged, while values outside that range, such as -1 and
        // 7, become 3.
        int[][] methods = {{0, 0}, {3, 3}, {-1, 3}, {7, 3}};
        for (int[] method : methods) {
            AsyncAgingRequest request = (AsyncAgingRequest) server.request(submit("http://x/a.jpg", false, 20, method[0]));
            assertEquals("method " + method[0], method[1], request.getAlgorithmModelValue());
            // isMale false must always reach the server as FEMALE.
            assertEquals(AsyncAgingRequest.Gender.FEMALE, request.getGender());
        }
    }

    @Test
    public void searchFaceTaskStateReportsTheServersFailure() throws Exception {
        String taskId = submit("http://127.0.0.1/missing.jpg", true, 40, 1);
        sdk.searchFaceTaskState(taskId, recorder);
        assertEquals("loading", recorder.next()[0]);
        sdk.searchFaceTaskState(taskId, recorder);
        assertArrayEquals(new Object[] {"fail", "cannot open image: http://127.0.0.1/missing.jpg", 3}, recorder.next());

        sdk.searchFaceTaskState("no-such-task", recorder);
        assertArrayEquals(new Object[] {"fail", "no such task: no-such-task", 1}, recorder.next());
    }

    @Test
    public void cancelTaskDropsASubmissionNotYetStarted() throws Exception {
        // The SDK's three worker threads wait in a listener, so the submission waits in the queue.
        CountDownLatch release = new CountDownLatch(1);
        Recorder busy = new Recorder() {
            @Override
            public void onFail(String message, int code) {
                try {
                    release.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await cleared.
                    Thread.currentThread().interrupt();
                }
            }
        };
        // One blocking search for each of the three workers.
        for (int i = 0; i < 3; i++) {
            sdk.searchFaceTaskState("no-such-task", busy);
        }
        sdk.submitFaceSdk(app, "http://x/a.jpg", true, 30, 40, 0, "user-1", recorder);
        // The cancel must come before the release; once a worker is free it could take the queued
        // submission and report on recorder.
        sdk.cancelTask();
        release.countDown();
        // The dropped submission reports nothing at all, neither success nor failure.
        recorder.assertNone();
    }

    @Test
    public void quitShutsTheChannelsSoASubmissionFails() throws Exception {
        // After quit, both the submission and the poll fail with the same "other_error" event and
        // code 111 instead of reaching the server.
        sdk.quit();
        try {
            sdk.submitFaceSdk(app, "http://x/a.jpg", true, 30, 40, 0, "user-1", recorder);
            assertArrayEquals(new Object[] {"fail", "other_error", 111}, recorder.next());
            sdk.searchFaceTaskState("no-such-task", recorder);
            assertArrayEquals(new Object[] {"fail", "other_error", 111}, recorder.next());
        } finally {
            // The tests after this one get a fresh SDK.
            Field instance = NortaVelSdk.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * The eight bytes that the shadowed encoder emits for each frame.
     */
    private static final byte[] SAMPLE = {'F', 'R', 'A', 'M', 'E', 0, 0, 1};

    /** Counts the encoder's samples, which the muxer writes one after another. */
    private static int frames(File video) throws Exception {
        byte[] bytes = Files.readAllBytes(video.toPath());
        // The file must be made of whole samples only; for example, 160 bytes give 20 frames.
        assertEquals(0, bytes.length % SAMPLE.length);
        for (int i = 0; i < bytes.length; i += SAMPLE.length) {
            assertEquals(new String(SAMPLE), new String(bytes, i, SAMPLE.length));
        }
        return bytes.length / SAMPLE.length;
    }

    @Test
    public void ffmpegExecMakesAVideoOfEveryGeneratedFrameUnlessCancelled() throws Exception {
        // The device's H.264 encoder: one SAMPLE for each frame it is given.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 20, SAMPLE.length, (in, out) -> {
            // An input buffer with no data gives no sample, so only frames that carry data are
            // counted.
            if (in.hasRemaining()) {
                out.put(SAMPLE);
            }
        }));
        String url = upload(NativeTest.facePhoto(app.getCacheDir()));
        Bitmap background = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        File video = new File(app.getCacheDir(), "rect.mp4");
        NortaVelFFmpegSdk ffmpegSdk = NortaVelFFmpegSdk.getInstance();
        ffmpegSdk.exec(app, background, url, video.getPath(), recorder);
        // The success event carries the output path.
        assertArrayEquals(new Object[] {"success", video.getPath()}, recorder.next());
        assertEquals(20, frames(video));

        ffmpegSdk.exec(app, background, url + ".missing", video.getPath(), recorder);
        assertArrayEquals(new Object[] {"error", "cannot open image: " + url + ".missing"}, recorder.next());

        // Without a listener a failed task ends quietly.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // The default handler is swapped so that an exception thrown on any worker thread is
        // collected rather than lost; the 3 second sleep gives the task time to fail.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            ffmpegSdk.exec(app, background, url + ".missing", video.getPath(), null);
            Thread.sleep(3000);
        } finally {
            // Restored in finally so that later tests keep the usual handler even when exec
            // throws.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), uncaught);

        // Cancelling straight after exec must give no event and leave no file at the output path.
        ffmpegSdk.exec(app, background, url, video.getPath(), recorder);
        ffmpegSdk.cancelTask();
        recorder.assertNone();
        assertFalse(video.exists());

        // The long video is made of the composed frames of the last download; an exec that the
        // app starts from its onSuccess runs to its own end.
        File longVideo = new File(app.getCacheDir(), "long.mp4");
        // Starts a second exec from within the first success callback; that exec must still
        // deliver its own error, shown by the last assertion.
        Recorder longRecorder = new Recorder() {
            @Override
            public void onSuccess(String value) {
                super.onSuccess(value);
                ffmpegSdk.exec(app, background, url + ".missing", video.getPath(), recorder);
            }
        };
        ffmpegSdk.execStarLong(longVideo.getPath(), longRecorder);
        assertArrayEquals(new Object[] {"success", longVideo.getPath()}, longRecorder.next());
        // Like the first video, it has 20 frames.
        assertEquals(20, frames(longVideo));
        assertArrayEquals(new Object[] {"error", "cannot open image: " + url + ".missing"}, recorder.next());

        // A call that fails on the way reaches the listener too; later tests get a fresh SDK.
        Field channel = NortaVelFFmpegSdk.class.getDeclaredField("faceChannel");
        channel.setAccessible(true);
        ((ManagedChannel) channel.get(ffmpegSdk)).shutdownNow();
        // ffmpegSdk still holds the instance whose channel was just shut, so the exec below uses
        // the closed channel even though the static field is cleared.
        Field instance = NortaVelFFmpegSdk.class.getDeclaredField("sdk");
        instance.setAccessible(true);
        instance.set(null, null);
        ffmpegSdk.exec(app, background, url, video.getPath(), recorder);
        // The gRPC failure reaches the listener as an error event carrying the status text.
        assertArrayEquals(new Object[] {"error", "UNAVAILABLE: Channel shutdown invoked"}, recorder.next());
    }

    /** The first row of the bitmap that is not white. */
    private static int firstInkedRow(Bitmap bitmap) {
        // Scans rows from the top and returns at the first non-white pixel.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    return y;
                }
            }
        }
        // -1 means the bitmap is all white.
        return -1;
    }

    @Test
    public void setTextToImgDrawsTheLastTwoLinesAtTheSameOffsetFromTheirHeights() {
        // Its height is 1000, so fractions of the height read directly as pixels.
        Bitmap background = Bitmap.createBitmap(360, 1000, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        NortaVelFFmpegSdk ffmpegSdk = NortaVelFFmpegSdk.getInstance();
        // The same text "Ag" is drawn as the fourth argument in one call and as the fifth in the
        // other, so the glyph's own top offset cancels out when the two rows are subtracted.
        int str1 = firstInkedRow(ffmpegSdk.setTextToImg(app, background, null, null, "Ag", null));
        int str2 = firstInkedRow(ffmpegSdk.setTextToImg(app, background, null, null, null, "Ag"));
        // The expected gap is (0.66551 - 0.62738) * 1000, about 38.13 pixels, allowing 1.5 pixels
        // for rounding.
        assertEquals((0.66551 - 0.62738) * 1000, str2 - str1, 1.5);
    }
}
