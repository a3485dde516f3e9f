/*
 * Failure and progress callbacks shared by the upload, submit and poll listeners.
 */
package com.selledex.igengmeisdk.helper;

public interface IBaseSelledexSdkInterface {

    void onFail(String errMessage, int errorCode);

    void onLoading(String message);
}
