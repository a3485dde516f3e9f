/*
 * Upload callback; GrpcTask.uploadImg delivers the uploaded image's URL to onSuccess.
 */
package com.selledex.igengmeisdk.helper;

public interface NortaVelUploadListener extends IBaseSelledexSdkInterface {

    void onSuccess(String url);

}
