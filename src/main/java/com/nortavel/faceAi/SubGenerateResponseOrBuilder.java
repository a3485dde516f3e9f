package com.nortavel.faceAi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by SubGenerateResponse and its builder. hasStatusCode tells an unset
 * status_code apart from an empty one, since getStatusCode returns a default instance when unset.
 */
public interface SubGenerateResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:faceapp.SubGenerateResponse)
    MessageOrBuilder {

  /**
   * <code>string source_url = 1;</code>
   */
  String getSourceUrl();

  /**
   * <code>string source_url = 1;</code>
   */
  ByteString
      getSourceUrlBytes();

  /**
   * <code>string generate_url = 2;</code>
   */
  String getGenerateUrl();

  /**
   * <code>string generate_url = 2;</code>
   */
  ByteString
      getGenerateUrlBytes();

  /**
   * <code>uint32 time_used = 3;</code>
   */
  int getTimeUsed();

  /**
   * <code>.faceapp.StatusCode status_code = 4;</code>
   */
  boolean hasStatusCode();

  /**
   * <code>.faceapp.StatusCode status_code = 4;</code>
   */
  StatusCode getStatusCode();

  /**
   * <code>.faceapp.StatusCode status_code = 4;</code>
   */
  StatusCodeOrBuilder getStatusCodeOrBuilder();
}
