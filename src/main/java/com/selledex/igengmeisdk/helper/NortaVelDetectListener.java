/*
 * Face detection results; unlike the other listeners it has no error code or progress callback.
 */
package com.selledex.igengmeisdk.helper;

import com.selledex.igengmeisdk.bean.Face;

import java.util.List;

public interface NortaVelDetectListener {

    void onSuccess(List<Face> list);

    void onFail(String errMessage);

}
