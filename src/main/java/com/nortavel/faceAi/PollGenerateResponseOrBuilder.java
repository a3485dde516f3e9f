/*
 * Declares read accessors for a poll response: source and generated URLs, time used, task status
 * and an optional status code, with each string also available as UTF-8 bytes.
 */
package com.nortavel.faceAi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PollGenerateResponseOrBuilder extends
  MessageOrBuilder {

	String getSourceUrl();

	ByteString getSourceUrlBytes();

	String getGenerateUrl();

	ByteString getGenerateUrlBytes();

	int getTimeUsed();

	String getTaskStatus();

	ByteString getTaskStatusBytes();

	boolean hasStatusCode();

	StatusCode getStatusCode();

	StatusCodeOrBuilder getStatusCodeOrBuilder();
}
