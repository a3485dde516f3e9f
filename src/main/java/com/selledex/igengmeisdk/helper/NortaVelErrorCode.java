/*
 * Numeric codes paired with message strings for the SDK's failure callbacks. GrpcTask reports
 * GRPC_ERROR with GRPC_ERROR_MESSAGE on any exception during an aging submit or poll. LUBAN_ERROR
 * has no message, and FACE_DETECT_NET_ERROR has no code.
 */
package com.selledex.igengmeisdk.helper;

public interface NortaVelErrorCode {
    int URL_IS_NULL = 0;
    String URL_IS_NULL_MESSAGE = "url is null !";

    int APPLICATION_IS_NULL = 1;
    String APPLICATION_IS_NULL_MESSAGE = "application is null !";

    int UPLOAD_FAIL = 2;
    String UPLOAD_FAIL_MESSAGE = "upload fail !";

    int GRPC_ERROR = 111;
    String GRPC_ERROR_MESSAGE = "other_error";

    int NO_PREMISSION = 3;
    String NO_PREMISSION_MESSAGE = "no_permission";

    int UNABLE_PATH = 4;
    String UNABLE_PATH_MESSAGE = "unable_path";

    int LUBAN_ERROR = 5;

    int NOT_FACE_DETECT = 6;
    String NOT_FACE_DETECT_MESSAGE = "NO FACE DETECTED";

    int FACE_DETECT_ERROR = 7;
    String FACE_DETECT_ERROR_MESSAGE = "face detect error";

    String FACE_DETECT_NET_ERROR = "service error";
}
