/*
 * start runs the whole job on the calling thread: it reads the first frame to size the codec,
 * converts each frame to semi-planar YUV, queues it with a timestamp from its index, and after
 * each input drains whatever encoded output is ready into the muxer. An empty end-of-stream buffer
 * then flushes the codec. The muxer track is created only when the codec reports its output
 * format, so info, track and muxerStarted carry state across drain calls. Any exception goes to
 * provider.onError; otherwise provider.onEnd follows.
 */
package com.selledex.igengmeisdk.mergeVideo;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Encodes the provider's frames with the device's H.264 encoder into an MP4 file, synchronously,
 * at the first frame's size rounded down to even, then tells the provider how it ended.
 */
public class AvcEncoder {

    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Each output poll waits at most 10 ms.
     */
    private static final long TIMEOUT_US = 10000;

    private BitmapProvider provider;
    private int frameRate;
    private File out;
    private int orientationHint;
    private MediaFormat format;
    private MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    /**
     * Stays -1 until the codec reports its output format.
     */
    private int track = -1;
    private boolean muxerStarted;

    public AvcEncoder(BitmapProvider provider, int frameRate, File out, int orientationHint, MediaFormat format) {
        this.provider = provider;
        this.frameRate = frameRate;
        this.out = out;
        this.orientationHint = orientationHint;
        this.format = format;
    }

    public void start() {
        MediaCodec codec = null;
        MediaMuxer muxer = null;
        try {
            Bitmap first = provider.next();
            if (first == null) {
                throw new IllegalStateException("no frame to encode");
            }
            // Clearing the low bit makes both sides even, as 4:2:0 chroma needs: 361x641 becomes
            // 360x640.
            int width = first.getWidth() & ~1;
            int height = first.getHeight() & ~1;
            // A format passed to the constructor is used unchanged; only these defaults depend on
            // the first frame.
            if (format == null) {
                format = MediaFormat.createVideoFormat(MIME, width, height);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
                // Four bits per pixel: 360x640 asks for 921600 bits per second.
                format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                // Asks for a key frame every second.
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            }
            codec = MediaCodec.createEncoderByType(MIME);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(orientationHint);
            // Luma plus half as much chroma: 360x640 needs 345600 bytes, reused for every frame.
            byte[] yuv = new byte[width * height * 3 / 2];
            long frame = 0;
            for (Bitmap bitmap = first; bitmap != null; bitmap = provider.next()) {
                toYuv420SemiPlanar(bitmap, width, height, yuv);
                // -1 waits as long as needed for a free input buffer.
                int index = codec.dequeueInputBuffer(-1);
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                input.put(yuv);
                // Timestamps in microseconds from the frame index: at 25 fps the frame with index
                // 2 gets 80000; multiplying before dividing keeps precision.
                codec.queueInputBuffer(index, 0, yuv.length, frame++ * 1000000L / frameRate, 0);
                // Without end of stream, drain returns as soon as no output is ready, so input
                // keeps flowing.
                drain(codec, muxer, false);
            }
            int index = codec.dequeueInputBuffer(-1);
            // An empty buffer flagged end of stream, stamped one frame after the last, tells the
            // codec to flush.
            codec.queueInputBuffer(index, 0, 0, frame * 1000000L / frameRate, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            // Now drain waits until the end-of-stream buffer comes out, so every frame is written
            // before stop.
            drain(codec, muxer, true);
            muxer.stop();
        } catch (Exception e) {
            // Any failure, including having no first frame, is reported through the provider and
            // skips onEnd; String.valueOf turns a null message into the text null.
            e.printStackTrace();
            provider.onError(String.valueOf(e.getMessage()));
            return;
        } finally {
            // finally releases the codec and muxer on success and failure alike.
            if (codec != null) {
                codec.release();
            }
            if (muxer != null) {
                muxer.release();
            }
        }
        // Reached only after muxer.stop succeeded.
        provider.onEnd();
    }

    private void drain(MediaCodec codec, MediaMuxer muxer, boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // At end of stream an empty poll means keep waiting; otherwise return and queue more
            // input.
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track can only be added once the codec knows its output format, and the
                // muxer must start before any sample is written.
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                // Codec-config buffers and empty buffers are not written as samples, nor is
                // anything before the muxer starts.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerStarted) {
                    data.position(info.offset);
                    // Limits the buffer to the bytes the codec filled.
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(track, data, info);
                }
                // Every output buffer is given back, written or not, or the codec would run out of
                // them.
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private static void toYuv420SemiPlanar(Bitmap bitmap, int width, int height, byte[] yuv) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // A frame whose size differs from the encoder's, such as an odd-sized first frame, is
            // scaled to fit.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Chroma starts right after the luma plane, with U before V in each pair.
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int pixel = argb[j * width + i];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // White gives 235 and black gives 16.
                yuv[j * width + i] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // One chroma pair per 2x2 block, taken from its top-left pixel: 360x640 gives
                // 57600 pairs.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }
}
