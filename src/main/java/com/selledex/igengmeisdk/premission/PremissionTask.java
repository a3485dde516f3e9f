/*
 * Checks one permission synchronously and reports a denial through the listener's coded failure,
 * leaving the caller to stop on false.
 */
package com.selledex.igengmeisdk.premission;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.selledex.igengmeisdk.helper.IBaseSelledexSdkInterface;
import com.selledex.igengmeisdk.helper.NortaVelErrorCode;

public class PremissionTask implements NortaVelErrorCode {

    /**
     * True when the app holds the external-storage write permission; otherwise the listener is
     * told NO_PREMISSION.
     */
    public boolean requestPremission(Application application, IBaseSelledexSdkInterface listener) {
        // Nothing is requested from the user here despite the method name; only the current grant
        // state is read.
        if (application.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        listener.onFail(NO_PREMISSION_MESSAGE, NO_PREMISSION);
        return false;
    }
}
