/*
 * Callback with one method, onDetect, which receives a key string.
 */
package com.selledex.igengmeisdk;

public interface IUploadListener {
    void onDetect(String cosKey);
}
