/*
 * Poll callback; onSuccess receives the source URL, generated URL and time used once the task
 * succeeds.
 */
package com.selledex.igengmeisdk.helper;

import com.selledex.igengmeisdk.bean.AiFaceBean;

public interface NortaVelFaceListener extends IBaseSelledexSdkInterface {

    void onSuccess(AiFaceBean success);
}
