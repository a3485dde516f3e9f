/*
 * Callbacks Luban calls on its background thread: onStart, then the result or the error.
 */
package com.selledex.igengmeisdk.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
