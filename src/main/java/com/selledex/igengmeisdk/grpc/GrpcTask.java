/*
 * Runs the SDK's background work: native face detection and camera-frame processing through
 * Native, image upload that first fetches an upload credential over gRPC and hands it to
 * UploadTask, and face-aging jobs that are submitted and then polled by task id over a second gRPC
 * channel. Most calls are queued on one shared thread pool and report back through listener
 * callbacks on the worker thread. preview_face_detection and sendCameraData run on the caller's
 * thread instead. Callers submit with startFaceAi, then call searchFaceTaskState with the returned
 * id until it reports success or failure. quit closes both channels.
 */
package com.selledex.igengmeisdk.grpc;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.selledex.igengmeisdk.IUploadListener;
import com.selledex.igengmeisdk.bean.AiFaceBean;
import com.selledex.igengmeisdk.bean.Face;
import com.selledex.igengmeisdk.dlib.Native;
import com.selledex.igengmeisdk.helper.IBaseSelledexSdkInterface;
import com.selledex.igengmeisdk.helper.NortaVelDetectListener;
import com.selledex.igengmeisdk.helper.NortaVelErrorCode;
import com.selledex.igengmeisdk.helper.NortaVelFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelSubmitFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelUploadListener;
import com.selledex.igengmeisdk.upload.UploadTask;
import com.nortavel.cos.GetCredentialRequest;
import com.nortavel.cos.GetCredentialResponse;
import com.nortavel.faceAi.AgingType;
import com.nortavel.faceAi.AsyncAgingRequest;
import com.nortavel.faceAi.AsyncAgingResponse;
import com.nortavel.faceAi.PollGenerateRequest;
import com.nortavel.faceAi.PollGenerateResponse;
import com.nortavel.nortavel.cos.CosServiceGrpc;
import com.nortavel.nortavel.faceAi.FaceAgingServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GrpcTask {
    private ManagedChannel cosChannel;
    private ManagedChannel faceChannel;
    private CosServiceGrpc.CosServiceBlockingStub cosServiceBlockingStub;
    private FaceAgingServiceGrpc.FaceAgingServiceBlockingStub faceAgingServiceBlockingStub;
    private UploadTask uploadTask;
    /**
     * Shared by every asynchronous method, with 3 core threads, at most 5, and a queue of 10. Once
     * 5 threads are busy and 10 tasks are waiting, execute throws RejectedExecutionException to
     * the caller instead of running the task.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Set by cancelTask and cleared by each startFaceAi call; volatile so a pool thread sees a
     * write made on another thread. It is read only before the aging request is sent, so a request
     * already in flight still completes and calls back.
     */
    private volatile boolean cancelTask = false;
    private Native aNative;

    public GrpcTask() {

        uploadTask = new UploadTask();
        aNative = new Native();

        threadPoolExecutor = new ThreadPoolExecutor(3, 5,
                1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10));

        // The channels are built once here and kept for the object's life. Debug builds use the
        // dev endpoints without TLS; release builds use TLS.
        if (SDKConfig.isDev) {
            cosChannel = ManagedChannelBuilder.forAddress(SDKConfig.DEV_HOST, SDKConfig.DEV_PORT).usePlaintext().build();
            faceChannel = ManagedChannelBuilder.forAddress(SDKConfig.DEV_FACE_HOST, SDKConfig.DEV_FACE_PORT).usePlaintext().build();
        } else {
            cosChannel = ManagedChannelBuilder.forAddress(SDKConfig.MESSAGE_HOST, SDKConfig.MESSAGE_PORT).useTransportSecurity().build();
            faceChannel = ManagedChannelBuilder.forAddress(SDKConfig.FACE_HOST, SDKConfig.FACE_PORT).useTransportSecurity().build();
        }

        // Blocking stubs, so every call holds a pool thread until the server replies or the call
        // fails.
        faceAgingServiceBlockingStub = FaceAgingServiceGrpc.newBlockingStub(faceChannel);
        cosServiceBlockingStub = CosServiceGrpc.newBlockingStub(cosChannel);
    }


    /**
     * Returns at once and runs the credential fetch and upload on the pool. The same listener gets
     * onLoading and onFail from sendToTX, while the success URL arrives through the
     * IUploadListener adapter below.
     */
    public void uploadImg(Application application, String path, String name, boolean needDelete, NortaVelUploadListener listener) {

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {

                sendToTX(application, path, name, needDelete, new IUploadListener() {
                    @Override
                    public void onDetect(String url) {

                        listener.onSuccess(url);
                    }
                }, listener);

            }
        });
    }


    public void initNative(final String shapeModelPath) {

        aNative.init(shapeModelPath);
    }


    /**
     * The blocking getCredential call comes first and its response is passed to
     * UploadTask.uploadImg, so the upload never starts without a credential. An exception from
     * either step is caught and reported as onFail with code 0 and the exception's message.
     */
    private void sendToTX(Application application, String path, String name, boolean needDelete, IUploadListener callBack, IBaseSelledexSdkInterface listener) {

        try {

            long startTime = System.currentTimeMillis();
            GetCredentialRequest request = GetCredentialRequest.newBuilder().build();
            GetCredentialResponse credentialResponse = cosServiceBlockingStub.getCredential(request);

            // Reports the credential call's elapsed milliseconds; for example, a start at 1000 and
            // an end at 1250 gives "use time :250".
            listener.onLoading("get upload key and id use time :" + (System.currentTimeMillis() - startTime));
            uploadTask.uploadImg(application, credentialResponse, path, name, callBack, needDelete, listener);
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure a fresh stub is made on the same cosChannel; the channel itself is
            // kept.
            cosServiceBlockingStub = CosServiceGrpc.newBlockingStub(cosChannel);
            listener.onFail(e.getMessage(), 0);
        }


    }


    /**
     * shutdown stops new calls and lets running ones finish. Each channel is given up to one
     * second, and the result of awaitTermination is not checked, so quit can return while calls
     * are still running.
     */
    public void quit() {

        try {
            cosChannel.shutdown().awaitTermination(1, TimeUnit.SECONDS);
            faceChannel.shutdown().awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void cancelTask() {
        cancelTask = true;
    }

    /**
     * Detection runs on a pool thread and both callbacks come from that thread, so callers that
     * touch views must switch threads themselves.
     */
    public void detectImage(Bitmap bm, float cutFaceSize, NortaVelDetectListener listener) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Face> faces = aNative.face_detection(bm, cutFaceSize);
                    listener.onSuccess(faces);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage());
                }
            }
        });

    }

    /**
     * The file is decoded on the worker thread, not the caller's. decodeFile returns null when the
     * file cannot be decoded, and that null is passed on to face_detection.
     */
    public void detectImage(String path, float cutFaceSize, NortaVelDetectListener listener) {

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Face> faces = aNative.face_detection(BitmapFactory.decodeFile(path), cutFaceSize);
                    listener.onSuccess(faces);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage());
                }
            }
        });

    }

    /**
     * Unlike detectImage, this runs synchronously on the calling thread, so the frame's result or
     * failure is delivered before the method returns.
     */
    public void preview_face_detection(byte[] nv21Bytes, int previewWidth, int previewHeight, int viewWidth, int viewHeight, float cutFaceSize, boolean isFront, NortaVelDetectListener listener) {

        try {
            listener.onSuccess(aNative.preview_face_detection(nv21Bytes, previewWidth, previewHeight, viewWidth, viewHeight, cutFaceSize, isFront));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(e.getMessage());
        }
    }


    /**
     * Runs on the caller's thread with the caller's outPixels array. isFront goes to native as 0
     * for front and 1 otherwise.
     */
    public void sendCameraData(int width, int height, byte[] nv21Data, int[] outPixels, boolean isFront) {

        aNative.ImageProcessing(width, height, nv21Data, outPixels, isFront ? 0 : 1);
    }

    /**
     * Each call makes one poll, and callers repeat it while they receive onLoading. The status
     * string is matched exactly against pending, success and failed, and any other value produces
     * no callback. A transport error reports GRPC_ERROR (111), not a server code.
     */
    public void searchFaceTaskState(String taskID, NortaVelFaceListener listener) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PollGenerateRequest request = PollGenerateRequest.newBuilder().setTaskId(taskID).build();
                    PollGenerateResponse pollGenerateResponse = faceAgingServiceBlockingStub.pollAsyncGenerate(request);
                    if (pollGenerateResponse.getTaskStatus().equals("pending")) {

                        listener.onLoading("loading");
                    } else if (pollGenerateResponse.getTaskStatus().equals("success")) {

                        listener.onSuccess(new AiFaceBean(pollGenerateResponse.getSourceUrl(),
                                pollGenerateResponse.getGenerateUrl(), pollGenerateResponse.getTimeUsed()));
                    } else if (pollGenerateResponse.getTaskStatus().equals("failed")) {

                        // Server-side failures pass on the server's detail text and the number of
                        // its status code enum.
                        listener.onFail(pollGenerateResponse.getStatusCode().getDetails(),
                                pollGenerateResponse.getStatusCode().getCode().getNumber());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(NortaVelErrorCode.GRPC_ERROR_MESSAGE, NortaVelErrorCode.GRPC_ERROR);
                }
            }
        });
    }

    /**
     * Clears cancelTask before queuing, so an earlier cancel does not carry over. A cancelTask
     * made after queuing but before the worker starts makes the job return with no callback at
     * all.
     */
    public void startFaceAi(Application application, String path, AsyncAgingRequest.Gender gender, AgingType type, AsyncAgingRequest.AlgorithmModel algorithmModel, int age, String uid, NortaVelSubmitFaceListener listener) {
        cancelTask = false;
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (cancelTask) {
                        return;
                    }

                    Log.e("lsy", "    otherr !!!!!    ");
                    long startTime = System.currentTimeMillis();
                    // path goes into the request's url field unchanged; no upload happens here.
                    AsyncAgingRequest request = AsyncAgingRequest.newBuilder()
                            .setUrl(path)
                            .setType(type)
                            .setGender(gender)
                            .setAlgorithmModel(algorithmModel)
                            .setAge(age)
                            .setUserId(uid)
                            .build();

                    // Blocks until the server accepts the job. The returned task id is what
                    // searchFaceTaskState takes.
                    AsyncAgingResponse asyncAgingResponse = faceAgingServiceBlockingStub.asyncGenerate(request);
                    listener.onSuccess(asyncAgingResponse.getTaskId());

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(NortaVelErrorCode.GRPC_ERROR_MESSAGE, NortaVelErrorCode.GRPC_ERROR);
                }
            }
        });
    }
}
