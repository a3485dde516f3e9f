/*
 * Holds a read-only protobuf message with a string task id (field 1) and an optional nested
 * StatusCode (field 2), and converts it to and from the wire format. Parsing goes through the
 * static PARSER, which runs the stream constructor; the mutable Builder collects values, and
 * buildPartial copies them into a new instance. The task id is kept as either a String or a UTF-8
 * ByteString, and the two getters swap the form lazily, so serialization can reuse cached bytes.
 * Serialized size and hash code are cached in base-class fields after their first computation.
 */
package com.nortavel.faceAi;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PollGenerateRequest extends
  GeneratedMessageV3 implements
  PollGenerateRequestOrBuilder {

  /**
   * A tag is (field number << 3) | wire type, so length-delimited field 1 gives tag 10 and field 2
   * gives 18, the values matched in the parsing switch.
   */
  public static final int TASK_ID_FIELD_NUMBER = 1;
  public static final int STATUS_CODE_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with an empty task id and no status code. newBuilder starts from it, and
   * mergeFrom(PollGenerateRequest) skips it by identity.
   */
  private static final PollGenerateRequest DEFAULT_INSTANCE;
  private static final Parser<PollGenerateRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new PollGenerateRequest();
    // Delegates to the stream constructor, which attaches the partly read message to any exception
    // rather than failing without it.
    PARSER = new AbstractParser<PollGenerateRequest>() {
      public PollGenerateRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PollGenerateRequest(input, extensionRegistry);
      }
    };
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return faceAi.internal_static_faceapp_PollGenerateRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PollGenerateRequest.class, Builder.class);
  }

  /**
   * Holds either a String or a ByteString and starts as the empty string. It is volatile so a form
   * swapped in by a getter on one thread is seen whole by others.
   */
  private volatile Object taskId_;
  /**
   * Null means field 2 was absent. The getters then return StatusCode's default instance and
   * hasStatusCode reports false.
   */
  private StatusCode statusCode_;

  // Use PollGenerateRequest.newBuilder() to construct.
  private PollGenerateRequest(final GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private PollGenerateRequest() {
    taskId_ = "";
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until end of input (tag 0) or until parseUnknownField refuses a tag. Unrecognised
   * tags are kept in unknownFields, so writeTo emits them again.
   */
  private PollGenerateRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any reading starts.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          case 10: {
            // Invalid UTF-8 throws InvalidProtocolBufferException. A repeated field 1 overwrites
            // the earlier value.
            this.taskId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            // When field 2 appears more than once, the new occurrence is merged into the earlier
            // one instead of replacing it.
            StatusCode.Builder subBuilder = null;
            if (this.statusCode_ != null) {
              subBuilder = this.statusCode_.toBuilder();
            }
            this.statusCode_ = input.readMessage(StatusCode.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.statusCode_);
              this.statusCode_ = subBuilder.buildPartial();
              break;
            }
            break;
          }
          default: {
            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
              break;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so Builder.mergeFrom can still merge
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so an unfinished message attached to an exception also
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      this.makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return faceAi.internal_static_faceapp_PollGenerateRequest_descriptor;
  }

  public static PollGenerateRequest getDefaultInstance() {
    return PollGenerateRequest.DEFAULT_INSTANCE;
  }

  public static Parser<PollGenerateRequest> parser() {
    return PollGenerateRequest.PARSER;
  }

  public static PollGenerateRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data);
  }

  public static PollGenerateRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  public static PollGenerateRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data);
  }

  public static PollGenerateRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  public static PollGenerateRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data);
  }

  public static PollGenerateRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PollGenerateRequest.PARSER.parseFrom(data, extensionRegistry);
  }

  public static PollGenerateRequest parseFrom(final InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PollGenerateRequest.PARSER, input);
  }

  public static PollGenerateRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PollGenerateRequest.PARSER, input, extensionRegistry);
  }

  public static PollGenerateRequest parseDelimitedFrom(final InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PollGenerateRequest.PARSER, input);
  }

  public static PollGenerateRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PollGenerateRequest.PARSER, input, extensionRegistry);
  }

  public static PollGenerateRequest parseFrom(final CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PollGenerateRequest.PARSER, input);
  }

  public static PollGenerateRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PollGenerateRequest.PARSER, input, extensionRegistry);
  }

  /**
   * toBuilder on the default instance returns a fresh empty Builder without merging anything.
   */
  public static Builder newBuilder() {
    return PollGenerateRequest.DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(final PollGenerateRequest prototype) {
    return PollGenerateRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Decodes a cached ByteString once and stores the String back, so later calls return it
   * directly.
   */
  public String getTaskId() {
    final Object ref = this.taskId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    final ByteString bs = (ByteString) ref;
    final String s = bs.toStringUtf8();
    this.taskId_ = s;
    return s;
  }

  /**
   * The inverse of getTaskId: it encodes the String to UTF-8 and caches the bytes, which writeTo
   * and getSerializedSize then reuse.
   */
  public ByteString getTaskIdBytes() {
    final Object ref = this.taskId_;
    if (ref instanceof String) {
      final ByteString b = ByteString.copyFromUtf8((String) ref);
      this.taskId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasStatusCode() {
    return this.statusCode_ != null;
  }

  public StatusCode getStatusCode() {
    return (this.statusCode_ == null) ? StatusCode.getDefaultInstance() : this.statusCode_;
  }

  public StatusCodeOrBuilder getStatusCodeOrBuilder() {
    return this.getStatusCode();
  }

  /**
   * -1 means not yet computed, 1 true and 0 false. isInitialized only ever stores 1 here.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * An empty task id writes nothing. Field 2 is written whenever it is set, even to an empty
   * StatusCode. The output order is field 1, field 2, then unknown fields.
   */
  public void writeTo(final CodedOutputStream output) throws IOException {
    if (!this.getTaskIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.taskId_);
    }
    if (this.statusCode_ != null) {
      output.writeMessage(2, this.getStatusCode());
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Caches the result in memoizedSize, where -1 means not computed. Example: task id "ab" with no
   * status code gives 1 tag byte + 1 length byte + 2 data bytes = 4, plus any unknown fields.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.getTaskIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, this.taskId_);
    }
    if (this.statusCode_ != null) {
      size += CodedOutputStream.computeMessageSize(2, this.getStatusCode());
    }
    size += this.unknownFields.getSerializedSize();
    return this.memoizedSize = size;
  }

  /**
   * Task ids are compared as decoded strings, so String and ByteString forms of the same text
   * match. Status codes are compared only when both are present, and unknown fields must also
   * match. Other object types fall back to the base-class comparison.
   */
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PollGenerateRequest)) {
      return super.equals(obj);
    }
    final PollGenerateRequest other = (PollGenerateRequest) obj;
    return this.getTaskId().equals(other.getTaskId()) && this.hasStatusCode() == other.hasStatusCode() && (!this.hasStatusCode() || this.getStatusCode().equals(other.getStatusCode())) && this.unknownFields.equals(other.unknownFields);
  }

  /**
   * A memoizedHashCode of 0 means not computed; a mix that happens to come out as 0 is recomputed
   * on every call. Each field number is mixed in before its value, and field 2 only when present,
   * matching equals.
   */
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = 19 * hash + getDescriptor().hashCode();
    hash = 37 * hash + 1;
    hash = 53 * hash + this.getTaskId().hashCode();
    if (this.hasStatusCode()) {
      hash = 37 * hash + 2;
      hash = 53 * hash + this.getStatusCode().hashCode();
    }
    hash = 29 * hash + this.unknownFields.hashCode();
    return this.memoizedHashCode = hash;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The default instance yields an empty Builder. Any other instance is copied into a new Builder
   * by mergeFrom.
   */
  public Builder toBuilder() {
    return (this == PollGenerateRequest.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The Builder is tied to a parent builder, so its edits notify that parent through onChanged.
   */
  protected Builder newBuilderForType(final BuilderParent parent) {
    return new Builder(parent);
  }

  public PollGenerateRequest getDefaultInstanceForType() {
    return PollGenerateRequest.DEFAULT_INSTANCE;
  }

  public Parser<PollGenerateRequest> getParserForType() {
    return PollGenerateRequest.PARSER;
  }

  /**
   * The status code lives in a plain message, statusCode_, until getStatusCodeBuilder is called.
   * After that, statusCodeBuilder_ owns the value and statusCode_ stays null, so each status-code
   * method first checks which holder is active.
   */
  public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    PollGenerateRequestOrBuilder {

    private Object taskId_;
    private StatusCode statusCode_;
    private SingleFieldBuilderV3<StatusCode, StatusCode.Builder, StatusCodeOrBuilder> statusCodeBuilder_;

    private Builder() {
      this.taskId_ = "";
      this.maybeForceBuilderInitialization();
    }

    private Builder(final BuilderParent parent) {
      super(parent);
      this.taskId_ = "";
      this.maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return faceAi.internal_static_faceapp_PollGenerateRequest_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return faceAi.internal_static_faceapp_PollGenerateRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PollGenerateRequest.class, Builder.class);
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets both fields and drops any nested builder, so a later getStatusCodeBuilder starts from
     * StatusCode's default instance.
     */
    public Builder clear() {
      super.clear();
      this.taskId_ = "";
      if (this.statusCodeBuilder_ == null) {
        this.statusCode_ = null;
      } else {
        this.statusCode_ = null;
        this.statusCodeBuilder_ = null;
      }
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return faceAi.internal_static_faceapp_PollGenerateRequest_descriptor;
    }

    public PollGenerateRequest getDefaultInstanceForType() {
      return PollGenerateRequest.getDefaultInstance();
    }

    /**
     * isInitialized on the result returns true in every case, so this returns the buildPartial
     * result.
     */
    public PollGenerateRequest build() {
      final PollGenerateRequest result = this.buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the current values into a new message, sharing taskId_ in whichever form it is held.
     * An active nested builder is built at this moment, so later Builder edits do not reach the
     * returned message.
     */
    public PollGenerateRequest buildPartial() {
      final PollGenerateRequest result = new PollGenerateRequest(this);
      result.taskId_ = this.taskId_;
      if (this.statusCodeBuilder_ == null) {
        result.statusCode_ = this.statusCode_;
      } else {
        result.statusCode_ = this.statusCodeBuilder_.build();
      }
      this.onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }

    public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
      return super.setField(field, value);
    }

    public Builder clearField(final Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A message of the same type takes the typed field-by-field merge. Other Message types go
     * through the base class.
     */
    public Builder mergeFrom(final Message other) {
      if (other instanceof PollGenerateRequest) {
        return this.mergeFrom((PollGenerateRequest) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * A non-empty task id overwrites the current one; an empty one leaves it unchanged. A present
     * status code is merged into the existing one, and unknown fields are merged in.
     */
    public Builder mergeFrom(final PollGenerateRequest other) {
      if (other == PollGenerateRequest.getDefaultInstance()) {
        return this;
      }
      if (!other.getTaskId().isEmpty()) {
        this.taskId_ = other.taskId_;
        this.onChanged();
      }
      if (other.hasStatusCode()) {
        this.mergeStatusCode(other.getStatusCode());
      }
      this.mergeUnknownFields(other.unknownFields);
      this.onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse error, the part read so far is still merged in the finally block before the
     * exception is rethrown, so the Builder can hold partial data after a failure.
     */
    public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      PollGenerateRequest parsedMessage = null;
      try {
        parsedMessage = PollGenerateRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PollGenerateRequest) e.getUnfinishedMessage();
        // Rethrows the wrapped IOException if there is one, otherwise the protobuf exception
        // itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getTaskId() {
      final Object ref = this.taskId_;
      if (!(ref instanceof String)) {
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.taskId_ = s;
        return s;
      }
      return (String) ref;
    }

    /**
     * Null is rejected. onChanged lets a parent builder know this one was modified.
     */
    public Builder setTaskId(final String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.taskId_ = value;
      this.onChanged();
      return this;
    }

    /**
     * Resets the task id to the default instance's value, the empty string.
     */
    public Builder clearTaskId() {
      this.taskId_ = PollGenerateRequest.getDefaultInstance().getTaskId();
      this.onChanged();
      return this;
    }

    public ByteString getTaskIdBytes() {
      final Object ref = this.taskId_;
      if (ref instanceof String) {
        final ByteString b = ByteString.copyFromUtf8((String) ref);
        this.taskId_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * The bytes are checked as UTF-8 before they are stored, so getTaskId can decode them later;
     * invalid input throws before the field changes.
     */
    public Builder setTaskIdBytes(final ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      PollGenerateRequest.checkByteStringIsUtf8(value);
      this.taskId_ = value;
      this.onChanged();
      return this;
    }

    /**
     * Returns true when either holder is set, so an active nested builder counts as set even if
     * nothing was written into it.
     */
    public boolean hasStatusCode() {
      return this.statusCodeBuilder_ != null || this.statusCode_ != null;
    }

    public StatusCode getStatusCode() {
      if (this.statusCodeBuilder_ == null) {
        return (this.statusCode_ == null) ? StatusCode.getDefaultInstance() : this.statusCode_;
      }
      return this.statusCodeBuilder_.getMessage();
    }

    /**
     * When a nested builder is active, the value replaces that builder's content instead of going
     * into statusCode_.
     */
    public Builder setStatusCode(final StatusCode value) {
      if (this.statusCodeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.statusCode_ = value;
        this.onChanged();
      } else {
        this.statusCodeBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * The given builder is built immediately, so later changes to builderForValue are not seen
     * here.
     */
    public Builder setStatusCode(final StatusCode.Builder builderForValue) {
      if (this.statusCodeBuilder_ == null) {
        this.statusCode_ = builderForValue.build();
        this.onChanged();
      } else {
        this.statusCodeBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * With no current value, the argument is stored as it is; otherwise it is merged into a copy
     * of the current one.
     */
    public Builder mergeStatusCode(final StatusCode value) {
      if (this.statusCodeBuilder_ == null) {
        if (this.statusCode_ != null) {
          this.statusCode_ = StatusCode.newBuilder(this.statusCode_).mergeFrom(value).buildPartial();
        } else {
          this.statusCode_ = value;
        }
        this.onChanged();
      } else {
        this.statusCodeBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearStatusCode() {
      if (this.statusCodeBuilder_ == null) {
        this.statusCode_ = null;
        this.onChanged();
      } else {
        this.statusCode_ = null;
        this.statusCodeBuilder_ = null;
      }
      return this;
    }

    /**
     * On the first call this switches to nested-builder mode, seeded from the current status code,
     * and marks this Builder changed. Edits made through the returned builder then show up in
     * buildPartial.
     */
    public StatusCode.Builder getStatusCodeBuilder() {
      this.onChanged();
      return this.getStatusCodeFieldBuilder().getBuilder();
    }

    public StatusCodeOrBuilder getStatusCodeOrBuilder() {
      if (this.statusCodeBuilder_ != null) {
        return this.statusCodeBuilder_.getMessageOrBuilder();
      }
      return (this.statusCode_ == null) ? StatusCode.getDefaultInstance() : this.statusCode_;
    }

    /**
     * Moves the current value into a new SingleFieldBuilderV3 and nulls statusCode_, so only one
     * holder is set. The isClean flag tells the child whether it must notify this Builder.
     */
    private SingleFieldBuilderV3<StatusCode, StatusCode.Builder, StatusCodeOrBuilder> getStatusCodeFieldBuilder() {
      if (this.statusCodeBuilder_ == null) {
        this.statusCodeBuilder_ = new SingleFieldBuilderV3<StatusCode, StatusCode.Builder, StatusCodeOrBuilder>(this.getStatusCode(), this.getParentForChildren(), this.isClean());
        this.statusCode_ = null;
      }
      return this.statusCodeBuilder_;
    }

    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
