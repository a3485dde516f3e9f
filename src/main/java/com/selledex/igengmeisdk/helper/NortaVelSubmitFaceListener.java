/*
 * Submit callback; onSuccess receives the task id that searchFaceTaskState polls.
 */
package com.selledex.igengmeisdk.helper;

public interface NortaVelSubmitFaceListener extends IBaseSelledexSdkInterface {

    void onSuccess(String key);
}
