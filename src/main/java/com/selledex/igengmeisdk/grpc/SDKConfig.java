/*
 * Holds the gRPC endpoints GrpcTask connects to. In debug builds the cos channel uses DEV_HOST and
 * DEV_PORT and the face channel uses DEV_FACE_HOST and DEV_FACE_PORT; otherwise MESSAGE_* and
 * FACE_* are used. All values are read once when the class loads, so the system property must be
 * set before first use.
 */
package com.selledex.igengmeisdk.grpc;

import com.selledex.igengmeisdk.BuildConfig;

/**
 * Server addresses; the system property nortavel.host replaces every host, the ports stay.
 */
class SDKConfig {

    final static String HOST = System.getProperty("nortavel.host", "172.30.9.132");
    final static int PORT = 10030;

    final static String DEV_HOST = System.getProperty("nortavel.host", "203.0.113.1");
    final static int DEV_PORT = 10030;

    final static String MESSAGE_HOST = System.getProperty("nortavel.host", "172.30.9.132");
    final static int MESSAGE_PORT = 10030;

    final static String DEV_MESSAGE_HOST = System.getProperty("nortavel.host", "172.30.9.132");
    final static int DEV_MESSAGE_PORT = 10030;

    final static String FACE_HOST = System.getProperty("nortavel.host", "172.30.9.132");
    final static int FACE_PORT = 10030;

    final static String DEV_FACE_HOST = System.getProperty("nortavel.host", "203.0.113.2");
    final static int DEV_FACE_PORT = 50031;

    final static boolean isDev = BuildConfig.DEBUG;
}
