/*
 * Builds a fresh COS client for each call from the temporary credential, uploads the file under
 * the given name in one blocking call, then shuts the client down. On success it optionally
 * deletes the local file and passes the object URL to callBack.onDetect; any exception becomes a
 * coded UPLOAD_FAIL on the listener instead. Both callbacks run on the calling thread.
 */
package com.selledex.igengmeisdk.upload;

import android.app.Application;

import com.nortavel.cos.GetCredentialResponse;
import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicSessionCredentials;
import com.qcloud.cos.endpoint.UserSpecifiedEndpointBuilder;
import com.qcloud.cos.http.HttpProtocol;
import com.qcloud.cos.region.Region;
import com.selledex.igengmeisdk.IUploadListener;
import com.selledex.igengmeisdk.helper.IBaseSelledexSdkInterface;
import com.selledex.igengmeisdk.helper.NortaVelErrorCode;

import java.io.File;

/**
 * Uploads a file to Tencent COS with the temporary credential from CosService. The system
 * property nortavel.cos.endpoint (host:port) points the client at a plain http endpoint instead.
 */
public class UploadTask implements NortaVelErrorCode {

    private static final String BUCKET = "nortavel-1259000000";
    private static final String REGION = "ap-beijing";

    public void uploadImg(Application application, GetCredentialResponse credentialResponse, String path, String name, IUploadListener callBack, boolean needDelete, IBaseSelledexSdkInterface listener) {
        GetCredentialResponse.Credential credential = credentialResponse.getCredential();
        ClientConfig clientConfig = new ClientConfig(new Region(REGION));
        String endpoint = System.getProperty("nortavel.cos.endpoint");
        // With the property set, requests go over plain http to that host:port for both endpoint
        // kinds.
        if (endpoint != null) {
            clientConfig.setHttpProtocol(HttpProtocol.http);
            clientConfig.setEndpointBuilder(new UserSpecifiedEndpointBuilder(endpoint, endpoint));
        }
        COSClient cosClient = new COSClient(new BasicSessionCredentials(credential.getTmpSecretId(),
                credential.getTmpSecretKey(), credential.getSessionToken()), clientConfig);
        File file = new File(path);
        String url;
        try {
            cosClient.putObject(BUCKET, name, file);
            url = cosClient.getObjectUrl(BUCKET, name).toString();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(UPLOAD_FAIL_MESSAGE, UPLOAD_FAIL);
            return;
        } finally {
            // Runs on both paths, so the per-call client never outlives the upload.
            cosClient.shutdown();
        }
        // Reached only after a successful upload; a failed one returns earlier and leaves the file
        // in place.
        if (needDelete) {
            file.delete();
        }
        callBack.onDetect(url);
    }
}
