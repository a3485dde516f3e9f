/*
 * Singleton entry point that checks caller input and hands face detection, aging submission, task
 * polling, upload and camera-frame work to one shared GrpcTask. An upload first compresses the
 * image with Luban into a folder on external storage, then gives the compressed file's path to
 * GrpcTask.uploadImg. Before submission, the wanted age becomes a decade-based AgingType and the
 * method number becomes an algorithm model. The constructor builds the three task objects once,
 * and every call through getInstance shares them.
 */
package com.selledex.igengmeisdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.selledex.igengmeisdk.grpc.GrpcTask;
import com.selledex.igengmeisdk.helper.IBaseSelledexSdkInterface;
import com.selledex.igengmeisdk.helper.NortaVelDetectListener;
import com.selledex.igengmeisdk.helper.NortaVelErrorCode;
import com.selledex.igengmeisdk.helper.NortaVelFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelSubmitFaceListener;
import com.selledex.igengmeisdk.helper.NortaVelUploadListener;
import com.selledex.igengmeisdk.luban.Luban;
import com.selledex.igengmeisdk.luban.OnCompressListener;
import com.selledex.igengmeisdk.premission.PremissionTask;
import com.selledex.igengmeisdk.sign.SignTask;
import com.selledex.igengmeisdk.util.FileUtil;
import com.nortavel.faceAi.AgingType;
import com.nortavel.faceAi.AsyncAgingRequest;

import java.io.File;

public class NortaVelSdk implements NortaVelErrorCode {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile NortaVelSdk instance;

    /**
     * Target folder for compressed images, resolved once when the singleton is built; uploadImg
     * creates it before luban writes into it.
     */
    String dirPath = Environment.getExternalStorageDirectory().getPath() + "/SelledexLuban/";

    private GrpcTask grpcTask;
    private SignTask signTask;
    private PremissionTask premissionTask;

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each building one.
     */
    public static NortaVelSdk getInstance() {
        if (instance == null) {
            synchronized (NortaVelSdk.class) {
                if (instance == null) {
                    instance = new NortaVelSdk();
                }
            }
        }
        return instance;
    }

    private NortaVelSdk() {
        grpcTask = new GrpcTask();
        signTask = new SignTask();
        premissionTask = new PremissionTask();
    }

    /**
     * Only the file's existence is checked here; a missing file is reported through onFail and
     * GrpcTask is never called.
     */
    public void detectImage(final String imagePath, float cutFaceSize, NortaVelDetectListener listener) {
        if (!new File(imagePath).exists()) {
            listener.onFail("url is null !");
            return;
        }
        grpcTask.detectImage(imagePath, cutFaceSize, listener);
    }

    public void preview_face_detection(byte[] nv21Bytes, int previewWidth, int previewHeight, int viewWidth, int viewHeight, float cutFaceSize, boolean isFront, NortaVelDetectListener listener) {
        grpcTask.preview_face_detection(nv21Bytes, previewWidth, previewHeight, viewWidth, viewHeight, cutFaceSize, isFront, listener);
    }

    /**
     * A null bitmap returns without notifying the listener.
     */
    public void detectImage(Bitmap bm, float cutFaceSize, NortaVelDetectListener listener) {
        if (bm == null) {
            return;
        }
        grpcTask.detectImage(bm, cutFaceSize, listener);
    }

    /**
     * Returns true only when listener, path and application are all present. A null listener
     * yields false with no callback, because nothing can be notified. The path is tested before
     * the application, so an empty path reports code 4 even if the application is also null.
     */
    private boolean checker(Application application, IBaseSelledexSdkInterface listener, String filePath) {
        if (listener == null) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            listener.onFail("unable_path", 4);
            return false;
        }
        if (application == null) {
            listener.onFail("application is null !", 1);
            return false;
        }
        return true;
    }

    public void initNative(String shapeModelPath) {
        grpcTask.initNative(shapeModelPath);
    }

    /**
     * cosKey goes through checker as the path, so an empty key is reported with code 4 before any
     * mapping happens.
     */
    public void submitFaceSdk(Application application, String cosKey, boolean isMale, int age, int wantAge, int method, String sdkId, final NortaVelSubmitFaceListener listener) {
        if (!checker(application, listener, cosKey)) {
            return;
        }
        // Each decade of wantAge picks one aging type, e.g. 35 gives YOUNG3; 100 and above give
        // OLD, and negatives give YOUNG0.
        AgingType agingType;
        if (wantAge < 10) {
            agingType = AgingType.YOUNG0;
        } else if (wantAge < 20) {
            agingType = AgingType.YOUNG1;
        } else if (wantAge < 30) {
            agingType = AgingType.YOUNG2;
        } else if (wantAge < 40) {
            agingType = AgingType.YOUNG3;
        } else if (wantAge < 50) {
            agingType = AgingType.YOUNG4;
        } else if (wantAge < 60) {
            agingType = AgingType.YOUNG5;
        } else if (wantAge < 70) {
            agingType = AgingType.YOUNG6;
        } else if (wantAge < 80) {
            agingType = AgingType.YOUNG7;
        } else if (wantAge < 90) {
            agingType = AgingType.YOUNG8;
        } else if (wantAge < 100) {
            agingType = AgingType.YOUNG9;
        } else {
            agingType = AgingType.OLD;
        }
        AsyncAgingRequest.AlgorithmModel algorithmModel;
        // Method values 0 to 3 select MODEL_1 to MODEL_4, and any other value also gets MODEL_4;
        // for example, 7 or -1 gives MODEL_4.
        if (method == 0) {
            algorithmModel = AsyncAgingRequest.AlgorithmModel.MODEL_1;
        } else if (method == 1) {
            algorithmModel = AsyncAgingRequest.AlgorithmModel.MODEL_2;
        } else if (method == 2) {
            algorithmModel = AsyncAgingRequest.AlgorithmModel.MODEL_3;
        } else if (method == 3) {
            algorithmModel = AsyncAgingRequest.AlgorithmModel.MODEL_4;
        } else {
            algorithmModel = AsyncAgingRequest.AlgorithmModel.MODEL_4;
        }
        grpcTask.startFaceAi(application, cosKey, isMale ? AsyncAgingRequest.Gender.MALE : AsyncAgingRequest.Gender.FEMALE, agingType, algorithmModel, age, sdkId, listener);
    }

    /**
     * An empty task id or a null listener returns silently, since there is nowhere to report the
     * problem.
     */
    public void searchFaceTaskState(String taskId, NortaVelFaceListener listener) {
        if (TextUtils.isEmpty(taskId) || listener == null) {
            return;
        }
        grpcTask.searchFaceTaskState(taskId, listener);
    }

    /**
     * Runs in order: validate, make sure the output folder exists, compress with luban, then
     * upload the compressed path from the success callback.
     */
    public void uploadImg(final Application application, final String orPath, final NortaVelUploadListener listener) {
        if (!checker(application, listener, orPath)) {
            return;
        }
        File luban = new File(dirPath);
        if (!luban.exists()) {
            luban.mkdirs();
        }
        luban(application, orPath, new ILubanListener() {
            @Override
            public void onSuccess(String lubanFilePath) {
                // The last argument is true only when the compressed path differs from orPath,
                // that is, when luban produced a separate file rather than handing back the
                // original path.
                grpcTask.uploadImg(application, lubanFilePath, FileUtil.getFileNameWithSuffix(lubanFilePath), !orPath.equals(lubanFilePath), listener);
            }

            @Override
            public void onFail(String error, int code) {
                // Compression failures and progress messages reach the upload listener unchanged.
                listener.onFail(error, code);
            }

            @Override
            public void onLoading(String other) {
                listener.onLoading(other);
            }
        });
    }

    /**
     * Compresses orPath into dirPath, passing 1500 as the ignoreBy value, then reports the elapsed
     * time through onLoading before onSuccess with the output file's absolute path.
     */
    public void luban(Application application, String orPath, final ILubanListener listener) {
        // Captured before launch so the progress message reports the whole compression time in
        // milliseconds.
        final long startLuban = System.currentTimeMillis();
        Luban.with(application).load(orPath).ignoreBy(1500).setTargetDir(dirPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("lsy", "luban success  " + file.getAbsolutePath());
                        listener.onLoading("luban time :" + (System.currentTimeMillis() - startLuban));
                        listener.onSuccess(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every compression error is reported with code 0 and the throwable's
                        // message.
                        listener.onFail(e.getMessage(), 0);
                    }
                }).launch();
    }

    /**
     * Returns early when requestPremission returns false, then reports code 4 through onFail if
     * the file does not exist.
     */
    public void getCosKey(final Application application, final String filePath, final String cosType, final NortaVelFaceListener listener) {
        if (!premissionTask.requestPremission(application, listener)) {
            return;
        }
        if (!new File(filePath).exists()) {
            listener.onFail("unable_path", 4);
            return;
        }
    }

    public void sendCameraData(int width, int height, byte[] nv21Data, int[] outPixels, boolean isFront) {
        grpcTask.sendCameraData(width, height, nv21Data, outPixels, isFront);
    }

    public void cancelTask() {
        grpcTask.cancelTask();
    }

    /**
     * Only GrpcTask is told to quit; the instance field stays set, so later getInstance calls
     * return this same object.
     */
    public void quit() {
        if (instance != null) {
            grpcTask.quit();
        }
    }
}
