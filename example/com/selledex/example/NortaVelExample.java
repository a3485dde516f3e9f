/*
 * Drives the SDK one job at a time from the test thread: each call is followed by printer.end(),
 * which blocks until that job's closing callback, so no two jobs overlap. The uploaded URL feeds
 * both the aging request and the video step, so a failed upload ends the run early. One Printer
 * serves every job, and its queue turns callbacks from any thread into values this thread reads in
 * order. initNative has to come before detectImage, and the H.264 encoder has to be registered
 * before exec starts encoding.
 */
package com.selledex.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.selledex.igengmeisdk.NortaVelSdk;
import com.selledex.igengmeisdk.SdkTestRunner;
import com.selledex.igengmeisdk.bean.AiFaceBean;
import com.selledex.igengmeisdk.bean.Face;
import com.selledex.igengmeisdk.ffmpeg.IFFmpegSdkListener;
import com.selledex.igengmeisdk.ffmpeg.NortaVelFFmpegSdk;
import com.selledex.igengmeisdk.helper.NortaVelDetectListener;
import com.selledex.igengmeisdk.helper.NortaVelFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelSubmitFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelUploadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An app's part, under Robolectric, against the stand-in of stubs/ (started on its own): uploads
 * the photo of -Dexample.photo, has it aged to -Dexample.age, detects its faces and makes the star
 * video, printing each result as it comes back. An example, not a test: it asserts nothing.
 */
@RunWith(SdkTestRunner.class)
public class NortaVelExample {

    /** Prints every callback; the end of each job (success or failure) goes to {@link #ends}. */
    private static class Printer implements NortaVelUploadListener, NortaVelSubmitFaceListener,
            NortaVelFaceListener, NortaVelDetectListener, IFFmpegSdkListener {

        /**
         * Unbounded, so a callback on any thread adds without blocking; each entry is the outcome
         * of one job step: a value, a bean, a code or a message.
         */
        final BlockingQueue<Object> ends = new LinkedBlockingQueue<>();

        Object end() throws InterruptedException {
            // take() waits with no time limit, so a job that never calls back leaves the example
            // waiting here.
            return ends.take();
        }

        private void print(String what) {
            System.out.println("example: " + what);
        }

        @Override
        public void onSuccess(String value) {
            print("success " + value);
            // run() reads a String end as the upload URL, the task id or a task state, depending
            // on the step.
            ends.add(value);
        }

        @Override
        public void onSuccess(AiFaceBean bean) {
            print("aged: source " + bean.getSourceUrl() + ", generated " + bean.getGenerateUrl() + ", " + bean.getTimeUsed() + " ms");
            ends.add(bean);
        }

        @Override
        public void onSuccess(List<Face> faces) {
            // A null list is printed as no face rather than iterated.
            if (faces == null) {
                print("no face found");
            } else {
                for (Face face : faces) {
                    print("face " + face.rect + ", points " + face.list);
                }
            }
            // String.valueOf turns even a null list into the text null, so detection always ends
            // with a String.
            ends.add(String.valueOf(faces));
        }

        @Override
        public void onFail(String message, int code) {
            print("fail " + message + " (" + code + ")");
            // A coded failure ends as an Integer, which the instanceof String checks in run()
            // treat as failure.
            ends.add(code);
        }

        @Override
        public void onFail(String message) {
            print("fail " + message);
            ends.add(message);
        }

        @Override
        public void onLoading(String message) {
            print(message);
            // Only the exact message loading counts as an end, so the polling loop can see it;
            // other progress text is only printed.
            if (message.equals("loading")) {
                ends.add(message);
            }
        }

        @Override
        public void onError(String message) {
            print("error " + message);
            ends.add(message);
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's user grants storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String photo = System.getProperty("example.photo");
        // Defaults to 60 when the property is absent; a non-numeric value throws before any SDK
        // call.
        int wantAge = Integer.parseInt(System.getProperty("example.age", "60"));
        NortaVelSdk sdk = NortaVelSdk.getInstance();
        Printer printer = new Printer();

        sdk.uploadImg(app, photo, printer);
        Object url = printer.end();
        // A coded failure ends as an Integer here and stops the run before anything depends on the
        // URL.
        if (!(url instanceof String)) {
            return;
        }
        sdk.submitFaceSdk(app, (String) url, true, 30, wantAge, 0, "example-user", printer);
        Object taskId = printer.end();
        // If submitting ended with a code instead of a task id, polling is skipped, but detection
        // and the video still run.
        if (taskId instanceof String) {
            Object state;
            do {
                // Half a second between queries keeps the loop from querying back to back.
                Thread.sleep(500);
                sdk.searchFaceTaskState((String) taskId, printer);
                // A loading state repeats the query; a bean, a code or another message ends the
                // loop.
                state = printer.end();
            } while ("loading".equals(state));
        }

        // The landmark model must exist at this path on the machine running the example.
        sdk.initNative("/usr/share/dlib/shape_predictor_68_face_landmarks.dat");
        sdk.detectImage(photo, 640, printer);
        // The end is read only to wait for detection; its value is not used.
        printer.end();

        // The device's H.264 encoder: here it turns each frame into its size in bytes.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 22, 4, (in, out) -> {
            // An empty input, such as the end-of-stream buffer, yields no output bytes.
            if (in.hasRemaining()) {
                out.putInt(in.remaining());
            }
        }));
        Bitmap background = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        File video = new File(app.getCacheDir(), "star.mp4");
        // exec gets the uploaded URL, not the local photo path.
        NortaVelFFmpegSdk.getInstance().exec(app, background, (String) url, video.getPath(), printer);
        printer.end();
        // Divides by 4 because the encoder above writes one 4-byte int for each frame.
        System.out.println("example: star video " + video + " holds " + video.length() / 4 + " encoded frames");
        // quit() comes last, after every job has ended.
        sdk.quit();
    }
}
