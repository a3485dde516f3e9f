/*
 * Runs a remote image-generation job and turns its result into video frames. exec asks a gRPC
 * service to start a job, polls it every half second, and draws text onto a background card.
 * downloadImg then fetches every generated image in parallel, pairs each raw image with a copy
 * drawn onto the card, and passes the index-sorted raw frames to AvcEncoder. The singleton keeps
 * the frame lists, the listener, the running flag and the task id between calls. Because of that,
 * execStarLong encodes whatever card frames the latest download left in longVideoList.
 */
package com.selledex.igengmeisdk.ffmpeg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.selledex.igengmeisdk.mergeVideo.AvcEncoder;
import com.selledex.igengmeisdk.mergeVideo.BitmapProvider;
import com.selledex.igengmeisdk.mergeVideo.VideoItem;
import com.selledex.igengmeisdk.util.DimensionUtils;
import com.google.protobuf.ProtocolStringList;
import com.nortavel.faceAi.AsyncStarGenerateRequest;
import com.nortavel.faceAi.AsyncStarGenerateResponse;
import com.nortavel.faceAi.PollStarGenerateRequest;
import com.nortavel.faceAi.PollStarGenerateResponse;
import com.nortavel.nortavel.faceAi.FaceAgingServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NortaVelFFmpegSdk {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile NortaVelFFmpegSdk sdk;
    private ExecutorService cacheThreadPool;
    private static final String TEMPDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp";
    private static final String TEMPLONGDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempLong";
    private static final int TASK_ID = 100;
    /**
     * Set by exec and read by the download callbacks, so download errors always go to the listener
     * of the most recent exec call.
     */
    private IFFmpegSdkListener listener;
    /**
     * Raw downloaded frames and their card-composited twins. Both are cleared at the start of each
     * download and filled from several threads, always under the instance lock.
     */
    private List<VideoItem> rectVideoList = new ArrayList<>();
    private List<VideoItem> longVideoList = new ArrayList<>();
    private Handler handler;
    private OkHttpClient okHttpClient;
    private String videoPath;
    private Paint paint = new Paint();
    private Rect rect = new Rect();
    private RectF rectF = new RectF();
    private final String SUFF = "png";
    private final String LONGSUFF = "png";
    private ManagedChannel faceChannel;
    /**
     * Each call on this blocking stub holds the calling thread until the service answers, so every
     * call here runs on the pool.
     */
    private FaceAgingServiceGrpc.FaceAgingServiceBlockingStub faceAgingServiceBlockingStub;
    private static final String srcPic = "SRC.png";
    /**
     * Volatile because the caller clears it in cancelTask, and failures clear it too, while a pool
     * thread checks it before every poll.
     */
    private volatile boolean isRunning = false;
    private volatile String taskId;
    private static final int PIC_SIZE = 20;
    private int requestSize;

    private NortaVelFFmpegSdk() {

        cacheThreadPool = Executors.newCachedThreadPool();
        okHttpClient = new OkHttpClient();
        // The host comes from the nortavel.host system property when it is set. The channel uses
        // TLS on a fixed port and is built once for the singleton.
        faceChannel = ManagedChannelBuilder.forAddress(System.getProperty("nortavel.host", "203.0.113.10"), 50031).useTransportSecurity().build();
        faceAgingServiceBlockingStub = FaceAgingServiceGrpc.newBlockingStub(faceChannel);
        paint.setAntiAlias(true);
        paint.setDither(true);

    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static NortaVelFFmpegSdk getInstance() {
        if (sdk == null) {
            synchronized (NortaVelFFmpegSdk.class) {
                if (sdk == null) {
                    sdk = new NortaVelFFmpegSdk();
                }
            }
        }
        return sdk;
    }


    /**
     * Only clears the flag. The polling loop in exec stops before its next poll, but downloads and
     * encodes already started keep running.
     */
    public void cancelTask() {
        isRunning = false;
    }


    /**
     * Runs on an Activity's main looper and holds the Activity only weakly, so a queued message
     * cannot keep it alive.
     */
    class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        /**
         * The Activity must still be reachable here, because its looper is read through
         * reference.get().
         */
        public MyHandler(WeakReference<Activity> reference) {
            super(reference.get().getMainLooper());
            this.reference = reference;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the Activity is collected or destroyed are dropped.
            // isDestroyed needs API 17, hence the annotation.
            if (reference.get() == null || reference.get().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case TASK_ID:
                    break;

            }
        }
    }


    /**
     * Encodes longVideoList, the card-composited frames from the last downloadImg, into
     * desVideoPath on a pool thread. Nothing here waits for a download, so it relies on exec
     * having delivered its frames first.
     */
    public void execStarLong(@Nullable String desVideoPath, @Nullable IFFmpegSdkListener listener) {
        isRunning = true;
        cacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                BitmapProvider longBitmapProvider = new BitmapProvider(longVideoList, listener, desVideoPath);
                new AvcEncoder(longBitmapProvider,10,new File(desVideoPath),0,null).start();
            }
        });
    }


    /**
     * Deletes any old output, then starts a generation job for url on a pool thread and polls it.
     * While the job is pending it waits. On success it builds the text card, downloads all
     * generated images and encodes the raw frames to rectVideoPath. On any other status or an
     * exception it clears isRunning and reports the error.
     */
    public void exec(@Nullable Application application,@Nullable  Bitmap background, @Nullable String url, @Nullable String rectVideoPath, @Nullable IFFmpegSdkListener listener) {
        Log.e("sdk", "  HERE ");
        // Removing the previous file first keeps a leftover video from an earlier run from being
        // taken for this run's output.
        File lastRectVideo = new File(rectVideoPath);
        if (lastRectVideo.exists()) {
            lastRectVideo.delete();
        }
        isRunning = true;
        // Stored on the instance because downloadImg's network callbacks report failures through
        // this field, not through a parameter.
        this.listener = listener;
        cacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AsyncStarGenerateRequest starGenerateRequest = AsyncStarGenerateRequest
                            .newBuilder()
                            .setUrl(url)
                            .setStepCount(PIC_SIZE)
                            .build();


                    // Blocks until the service accepts the job. The returned task id is what each
                    // later poll asks about.
                    AsyncStarGenerateResponse startResponse = faceAgingServiceBlockingStub.asyncStarGenerate(starGenerateRequest);
                    taskId = startResponse.getTaskId();
                    boolean isSuccess = false;

                    // The loop ends on success, on cancelTask, or through the break for a failed
                    // status.
                    while (isRunning && !isSuccess) {
                        try {
                            // The half-second pause spaces out the polls. An interrupt is only
                            // logged and the loop goes on to the next poll, so it does not stop
                            // the job.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        PollStarGenerateRequest pollRequest = PollStarGenerateRequest
                                .newBuilder()
                                .setTaskId(taskId)
                                .build();
                        PollStarGenerateResponse response = faceAgingServiceBlockingStub.pollAsyncStarGenerate(pollRequest);
                        if (response.getTaskStatus().equals("pending")) {
                            Log.e("sdk", " pending");

                        } else if (response.getTaskStatus().equals("success")) {
                            // Setting this ends the loop after the current pass, so the download
                            // starts only once.
                            isSuccess = true;
                            name = "name";
                            value = "value";
                            str1 = "str1";
                            str2 = "str2";
                            // Builds the background card with the four strings drawn in. It
                            // becomes the backdrop for every downloaded frame.
                            final Bitmap bitmap = setTextToImg(application, background, name, value, str1, str2);

                            ProtocolStringList generateUrlList = response.getGenerateUrlList();
                            Log.e("sdk", " success" + generateUrlList.size());
                            // Returns at once. The callback fires later on an OkHttp thread, after
                            // every URL has answered, with both lists ordered by URL position.
                            downloadImg(application, bitmap, generateUrlList, new DownloadNotify() {
                                @Override
                                public void success(List<VideoItem> rectVideoList, List<VideoItem> longVideoList) {
                                    try {
                                        // Only the raw frames are encoded here. The composited
                                        // ones stay in longVideoList for execStarLong.
                                        BitmapProvider bitmapProvider = new BitmapProvider(rectVideoList, listener,rectVideoPath);
                                        new AvcEncoder(bitmapProvider,10,new File(rectVideoPath),0,null).start();
                                    } catch (Exception e) {
                                        if (listener!=null){
                                            listener.onError("合成视频失败");
                                        }
                                        e.printStackTrace();
                                    }
                                }
                            });


                        } else {
                            // Any status other than pending or success counts as a failure, and
                            // the status details become the error text.
                            isRunning = false;
                            if (listener != null) {
                                listener.onError(response.getStatusCode().getDetails());
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Catches RPC failures from the start and poll calls, and anything thrown
                    // while building the card, such as a null background.
                    e.printStackTrace();
                    isRunning = false;
                    if (listener != null) {
                        listener.onError(e.getMessage());
                    }
                }
            }
        });
    }
    private String name, value, str1, str2;

    /**
     * Draws up to four strings onto a mutable ARGB_8888 copy of src, so src itself is untouched,
     * and skips each null or empty string. Positions are fractions of src's width and height, and
     * text sizes are in dp. The shared paint is reconfigured before each string.
     */
    public Bitmap setTextToImg(Context context, Bitmap src, String name, String value, String str1, String str2) {
        //将图片转换为位图文件
        Bitmap storeBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(storeBitmap);
        if (!TextUtils.isEmpty(name)) {
            paint.setTextSize(DimensionUtils.dp2Px(context, 21));
            paint.setColor(0xff333333);//字体颜色
            // Moves the baseline so the text's vertical centre lands on the target y. With ascent
            // -20 and descent 5, the offset is (5 + 20) / 2 - 5 = 7.5, so the baseline sits 7.5 px
            // below y.
            float baseY = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            canvas.drawText(name, src.getWidth() * 0.3005f, src.getHeight() * 0.1819f + baseY, paint);
        }
        if (!TextUtils.isEmpty(value)) {
            paint.setTextSize(DimensionUtils.dp2Px(context, 21));
            paint.setColor(0xff333333);//字体颜色
            float baseY = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            canvas.drawText(value, src.getWidth() * 0.6612f, src.getHeight() * 0.1819f + baseY, paint);
        }
        if (!TextUtils.isEmpty(str1)) {
            paint.setTextSize(DimensionUtils.dp2Px(context, 14));
            paint.setColor(0xff464646);//字体颜色
            float baseY = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            canvas.drawText(str1, src.getWidth() * 0.1749f, src.getHeight() * 0.62738f + baseY, paint);
        }
        if (!TextUtils.isEmpty(str2)) {
            paint.setTextSize(DimensionUtils.dp2Px(context, 14));
            paint.setColor(0xff464646);//字体颜色
            float baseY = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            canvas.drawText(str2, src.getWidth() * 0.1749f, src.getHeight() * 0.66551f + baseY, paint);
        }
        return storeBitmap;
    }


    /**
     * Scales the whole of dst into a square on a copy of src and returns the copy. The null Paint
     * means default drawing settings.
     */
    public Bitmap drawCenterToImg(Context context, Bitmap src, Bitmap dst) {
        //将图片转换为位图文件
        Bitmap storeBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(storeBitmap);
        Rect rect = new Rect(0, 0, dst.getWidth(), dst.getHeight());

        // The square's side is 0.4136 of src's width in both directions, whatever dst's aspect
        // ratio. For a 1000×2000 card it spans x 293.2 to 706.8 and y 562.8 to 976.4.
        RectF rectF = new RectF(0.2932f * src.getWidth(), 0.2814f * src.getHeight(), 0.2932f * src.getWidth() + 0.4136f * src.getWidth(), 0.4136f * src.getWidth() + 0.2814f * src.getHeight());
        canvas.drawBitmap(dst, rect, rectF, null);


        return storeBitmap;
    }


    /**
     * Called once, with both lists sorted by index, after every URL has produced a response.
     */
    public interface DownloadNotify {
        void success(List<VideoItem> rectVideoList, List<VideoItem> longVideoList);
    }


    /**
     * Fetches every URL at the same time. For each response it decodes the image, composites it
     * onto background, and records both versions as VideoItems carrying the URL's position.
     * Whichever callback adds the last pair sorts the lists and notifies downloadNotify. An empty
     * urlList never notifies.
     */
    public void downloadImg(@Nullable Application application,@Nullable  Bitmap background, @Nullable List<String> urlList, @Nullable DownloadNotify downloadNotify) {
        // Clears the previous run's results under the same lock that the callbacks use.
        synchronized (this) {
            rectVideoList.clear();
            longVideoList.clear();

        }
        int allSize = urlList.size();
        for (int j = 0; j < urlList.size(); j++) {
            final int tempJ = j;
            // Each URL gets its own pool task, which only enqueues an asynchronous OkHttp call.
            // The response is then handled on OkHttp's threads.
            cacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Request request = new Request.Builder()
                            .url(urlList.get(tempJ) + "?imageMogr2/quality/60" + "?imageMogr2/thumbnail/!50p")
                            .build();
                    okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                        // A failed request only reports the error and adds nothing. The lists then
                        // cannot reach allSize, so downloadNotify is not called.
                        @Override
                        public void onFailure(Call call, IOException e) {
                            if (listener != null) {
                                listener.onError(e.getMessage());
                            }
                            e.printStackTrace();
                        }

                        // Decodes the body and draws it onto the card. If either step throws, the
                        // error is reported, but the finally block still records the pair,
                        // possibly with null bitmaps, so the count still advances.
                        @Override
                        public void onResponse(Call call, Response response) {
                            InputStream is = null;
                            Bitmap rectBitmap = null;
                            Bitmap longBitmap = null;
                            try {
                                is = response.body().byteStream();
                                rectBitmap = BitmapFactory.decodeStream(is);
                                longBitmap = drawCenterToImg(application, background, rectBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (listener != null) {
                                    listener.onError(e.getMessage());
                                }
                            } finally {
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    // tempJ is the URL's position in urlList, used later to
                                    // restore request order.
                                    VideoItem rectItem = new VideoItem(rectBitmap, tempJ);
                                    VideoItem longItem = new VideoItem(longBitmap, tempJ);
                                    // Callbacks run on several threads; lock on the shared SDK instance
                                    synchronized (NortaVelFFmpegSdk.this) {
                                        longVideoList.add(longItem);
                                        rectVideoList.add(rectItem);
                                        Log.e("sdk", longVideoList.size() + "  PIC SIZE " + rectVideoList.size() + "    allSize  " + allSize);
                                        // Responses arrive in any order, so completion is judged
                                        // by count. Only the callback that adds the last pair
                                        // passes this test.
                                        if (rectVideoList.size() == allSize &&longVideoList.size()==allSize){
                                            if (downloadNotify != null) {
                                                // Sorting by ascending index puts the frames back in
                                                // urlList order. Subtracting small non-negative
                                                // indices cannot overflow.
                                                Collections.sort(rectVideoList, new Comparator<VideoItem>() {
                                                    @Override
                                                    public int compare(VideoItem o1, VideoItem o2) {
                                                        return o1.getIndex() - o2.getIndex();
                                                    }
                                                });
                                                Collections.sort(longVideoList, new Comparator<VideoItem>() {
                                                    @Override
                                                    public int compare(VideoItem o1, VideoItem o2) {
                                                        return o1.getIndex() - o2.getIndex();
                                                    }
                                                });
                                                // Runs on an OkHttp thread while still holding the
                                                // instance lock, and passes the live lists
                                                // themselves.
                                                downloadNotify.success(rectVideoList, longVideoList);
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    if (listener != null) {
                                        listener.onError(e.getMessage());
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }


}
