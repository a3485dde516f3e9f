/*
 * Callback that receives the path of a compressed image. Its failure and progress callbacks come
 * from the base interface.
 */
package com.selledex.igengmeisdk;

import com.selledex.igengmeisdk.helper.IBaseSelledexSdkInterface;

public interface ILubanListener extends IBaseSelledexSdkInterface {
    void onSuccess(String filePath);
}
