/*
 * Tests hand one Recorder to the SDK and read events from the test thread; the unbounded queue
 * lets callbacks on any thread add without blocking. next waits up to 120 seconds and fails the
 * test if nothing arrives, while assertNone fails if anything arrives within 3 seconds. Events are
 * arrays whose first element names the kind.
 */
package com.selledex.igengmeisdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selledex.igengmeisdk.bean.AiFaceBean;
import com.selledex.igengmeisdk.bean.Face;
import com.selledex.igengmeisdk.ffmpeg.IFFmpegSdkListener;
import com.selledex.igengmeisdk.helper.NortaVelDetectListener;
import com.selledex.igengmeisdk.helper.NortaVelFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelSubmitFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelUploadListener;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Every SDK listener at once: each callback becomes an event {kind, values...} in arrival order. */
class Recorder implements ILubanListener, NortaVelUploadListener, NortaVelSubmitFaceListener,
        NortaVelFaceListener, NortaVelDetectListener, IFFmpegSdkListener {

    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    Object[] next() throws InterruptedException {
        Object[] event = events.poll(120, TimeUnit.SECONDS);
        assertNotNull("no callback came", event);
        return event;
    }

    void assertNone() throws InterruptedException {
        assertNull("an unexpected callback came", events.poll(3, TimeUnit.SECONDS));
    }

    /** The next event that is not a progress message. */
    Object[] result() throws InterruptedException {
        Object[] event = next();
        // Skips progress events; each wait has its own 120-second limit.
        while (event[0].equals("loading")) {
            event = next();
        }
        return event;
    }

    @Override public void onSuccess(String value) { events.add(new Object[] {"success", value}); }
    @Override public void onSuccess(AiFaceBean bean) { events.add(new Object[] {"success", bean}); }
    @Override public void onSuccess(List<Face> faces) { events.add(new Object[] {"success", faces}); }
    /**
     * Coded failures make three-element events and uncoded ones two, and tests compare whole
     * arrays, so the length matters.
     */
    @Override public void onFail(String message, int code) { events.add(new Object[] {"fail", message, code}); }
    @Override public void onFail(String message) { events.add(new Object[] {"fail", message}); }
    @Override public void onLoading(String message) { events.add(new Object[] {"loading", message}); }
    @Override public void onError(String message) { events.add(new Object[] {"error", message}); }
}
