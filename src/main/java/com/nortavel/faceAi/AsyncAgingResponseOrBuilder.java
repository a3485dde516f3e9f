package com.nortavel.faceAi;

/**
 * Read-side view shared by the response message and its builder. String fields also come as
 * ByteString.
 */
public interface AsyncAgingResponseOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 用户标识
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();
  /**
   * <pre>
   * 用户标识
   * </pre>
   *
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString
      getUserIdBytes();

  /**
   * <pre>
   * 请求图片url
   * </pre>
   *
   * @return The sourceUrl.
   */
  String getSourceUrl();
  /**
   * <pre>
   * 请求图片url
   * </pre>
   *
   * @return The bytes for sourceUrl.
   */
  com.google.protobuf.ByteString
      getSourceUrlBytes();

  /**
   * @return Whether the statusCode field is set.
   */
  boolean hasStatusCode();
  /**
   * @return The statusCode.
   */
  StatusCode getStatusCode();

  /**
   * An unset statusCode reads as a default instance, so use hasStatusCode to tell unset from set.
   */
  StatusCodeOrBuilder getStatusCodeOrBuilder();

  /**
   * <pre>
   * 任务标识
   * </pre>
   *
   * @return The taskId.
   */
  String getTaskId();
  /**
   * <pre>
   * 任务标识
   * </pre>
   *
   * @return The bytes for taskId.
   */
  com.google.protobuf.ByteString
      getTaskIdBytes();
}
