/*
 * Declares read accessors shared by PollGenerateRequest and its Builder for the task id and status
 * code.
 */
package com.nortavel.faceAi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PollGenerateRequestOrBuilder extends
  MessageOrBuilder {

	String getTaskId();

	ByteString getTaskIdBytes();

	boolean hasStatusCode();

	StatusCode getStatusCode();

	StatusCodeOrBuilder getStatusCodeOrBuilder();
}
