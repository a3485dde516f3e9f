/*
 * Holds one immutable response message with two URL strings, a uint32 time value and an optional
 * nested StatusCode, and converts it to and from the protobuf wire format. Incoming bytes pass
 * through the static parseFrom overloads to PARSER, whose parsePartialFrom runs the private stream
 * constructor. Outgoing bytes come from writeTo, and getSerializedSize must apply the same skip
 * rules to predict their length. New values are put together in the nested Builder, and
 * buildPartial freezes them by copying the builder's fields into a fresh message. Message and
 * builder both store each URL as either a String or a ByteString and switch to the form last asked
 * for.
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

/**
 * Protobuf type {@code faceapp.SubGenerateResponse}
 */
public  final class SubGenerateResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:faceapp.SubGenerateResponse)
        SubGenerateResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use SubGenerateResponse.newBuilder() to construct.
    private SubGenerateResponse(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it fills every field right after this super
        // call has taken the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the empty-string defaults; timeUsed_ starts at 0 and statusCode_ at null by Java
     * defaults. Used for DEFAULT_INSTANCE and as the first step of the stream constructor, so a
     * field absent from the input keeps these values.
     */
    private SubGenerateResponse() {
        sourceUrl_ = "";
        generateUrl_ = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private SubGenerateResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is checked before any byte is read, so a null registry fails without
        // consuming input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        // Collects every tag the switch does not recognise, so writeTo can emit those fields again
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (field << 3) | type; readTag
                // returns 0 at the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // parseUnknownField stores the field in unknownFields and returns false only
                    // on an end-group tag, which ends this message's loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, a length-delimited field 1. readStringRequireUtf8 rejects
                    // invalid UTF-8, and a repeated occurrence overwrites the earlier value.
                    case 10: {
                        sourceUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 18 = (2 << 3) | 2, the length-delimited field 2, read with the same UTF-8
                    // check.
                    case 18: {
                        generateUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 24 = (3 << 3) | 0, a varint. A value above 2^31 - 1 lands as a negative int;
                    // 4294967295 reads as -1.
                    case 24: {

                        timeUsed_ = input.readUInt32();
                        break;
                    }
                    // 34 = (4 << 3) | 2. On the first occurrence statusCode_ is null and the
                    // parsed message is stored directly. A second occurrence is merged field by
                    // field into the first instead of replacing it.
                    case 34: {
                        StatusCode.Builder subBuilder = null;
                        if (statusCode_ != null) {
                            subBuilder = statusCode_.toBuilder();
                        }
                        statusCode_ = input.readMessage(StatusCode.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(statusCode_);
                            statusCode_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the caller, such as Builder.mergeFrom, can
            // still use the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message handed out
            // above carries its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in faceAi; reflection-based access and hashCode both rely on it.
        return faceAi.internal_static_faceapp_SubGenerateResponse_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class's and Builder's accessors for reflective get
        // and set calls.
        return faceAi.internal_static_faceapp_SubGenerateResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SubGenerateResponse.class, SubGenerateResponse.Builder.class);
    }

    public static final int SOURCE_URL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts to the requested form and stores
     * the result back, so repeated calls of one kind convert only once. The field is volatile so
     * that swap is seen by other threads.
     */
    private volatile Object sourceUrl_;
    /**
     * <pre>
     * 原图片资源地址
     * </pre>
     *
     * <code>optional string sourceUrl = 1;</code>
     */
    public String getSourceUrl() {
        Object ref = sourceUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Example: bytes 0x61 0x62 become "ab", and sourceUrl_ then holds the String for later
            // calls.
            String s = bs.toStringUtf8();
            sourceUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 原图片资源地址
     * </pre>
     *
     * <code>optional string sourceUrl = 1;</code>
     */
    public ByteString
    getSourceUrlBytes() {
        Object ref = sourceUrl_;
        if (ref instanceof String) {
            // Caching the ByteString here matters: writeTo and getSerializedSize call this first
            // and then pass sourceUrl_, which is by then already in byte form.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sourceUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GENERATE_URL_FIELD_NUMBER = 2;
    private volatile Object generateUrl_;
    /**
     * <pre>
     * 生成结果资源地址
     * </pre>
     *
     * <code>optional string generateUrl = 2;</code>
     */
    public String getGenerateUrl() {
        Object ref = generateUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            generateUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 生成结果资源地址
     * </pre>
     *
     * <code>optional string generateUrl = 2;</code>
     */
    public ByteString
    getGenerateUrlBytes() {
        Object ref = generateUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            generateUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TIME_USED_FIELD_NUMBER = 3;
    /**
     * Carries an unsigned 32-bit value in a signed int, so callers must treat negative values as
     * large unsigned ones.
     */
    private int timeUsed_;
    /**
     * <pre>
     * 耗时
     * </pre>
     *
     * <code>optional uint32 timeUsed = 3;</code>
     */
    public int getTimeUsed() {
        return timeUsed_;
    }

    public static final int STATUS_CODE_FIELD_NUMBER = 4;
    /**
     * Null means the field is absent, which hasStatusCode reports; an empty but present StatusCode
     * is a different state.
     */
    private StatusCode statusCode_;
    /**
     * <pre>
     * code和message信息
     * </pre>
     *
     * <code>optional .faceapp.StatusCode statusCode = 4;</code>
     */
    public boolean hasStatusCode() {
        return statusCode_ != null;
    }
    /**
     * <pre>
     * code和message信息
     * </pre>
     *
     * <code>optional .faceapp.StatusCode statusCode = 4;</code>
     */
    public StatusCode getStatusCode() {
        // Returns the shared default instance when absent, so callers never get null but must use
        // hasStatusCode to tell absent from empty.
        return statusCode_ == null ? StatusCode.getDefaultInstance() : statusCode_;
    }
    /**
     * <pre>
     * code和message信息
     * </pre>
     *
     * <code>optional .faceapp.StatusCode statusCode = 4;</code>
     */
    public StatusCodeOrBuilder getStatusCodeOrBuilder() {
        return getStatusCode();
    }

    /**
     * -1 means not yet computed and 1 means true. The message has no required fields, so the check
     * always ends by storing and returning true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order and skips default values: an empty string or a zero timeUsed
     * puts nothing on the wire. A present statusCode is written even when empty, as tag 34
     * followed by length 0.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getSourceUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, sourceUrl_);
        }
        if (!getGenerateUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, generateUrl_);
        }
        if (timeUsed_ != 0) {
            output.writeUInt32(3, timeUsed_);
        }
        if (statusCode_ != null) {
            output.writeMessage(4, getStatusCode());
        }
        // Unknown fields kept from parsing are appended after the known ones.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize starts at -1, so the first call computes and later calls reuse. The
        // conditions below must mirror writeTo exactly, or length-prefixed framing of this message
        // breaks. Example: sourceUrl "ab" adds 1 tag byte, 1 length byte and 2 data bytes, which
        // gives 4.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getSourceUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, sourceUrl_);
        }
        if (!getGenerateUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, generateUrl_);
        }
        if (timeUsed_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, timeUsed_);
        }
        if (statusCode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getStatusCode());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Fields are compared through the String getters, so it does not matter whether either
        // side currently caches a String or a ByteString.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubGenerateResponse)) {
            // A different message type falls back to the superclass comparison.
            return super.equals(obj);
        }
        SubGenerateResponse other = (SubGenerateResponse) obj;

        if (!getSourceUrl()
                .equals(other.getSourceUrl())) return false;
        if (!getGenerateUrl()
                .equals(other.getGenerateUrl())) return false;
        if (getTimeUsed()
                != other.getTimeUsed()) return false;
        // Presence is compared before content, so an absent statusCode never equals an empty
        // present one.
        if (hasStatusCode() != other.hasStatusCode()) return false;
        if (hasStatusCode()) {
            if (!getStatusCode()
                    .equals(other.getStatusCode())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A result of 0 is treated as not yet computed. A hash that really is 0 is therefore
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor and each field number before its value, so equal values in
        // different fields or message types hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SOURCE_URL_FIELD_NUMBER;
        hash = (53 * hash) + getSourceUrl().hashCode();
        hash = (37 * hash) + GENERATE_URL_FIELD_NUMBER;
        hash = (53 * hash) + getGenerateUrl().hashCode();
        hash = (37 * hash) + TIME_USED_FIELD_NUMBER;
        hash = (53 * hash) + getTimeUsed();
        // Adds statusCode only when present, keeping hashCode consistent with equals.
        if (hasStatusCode()) {
            hash = (37 * hash) + STATUS_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getStatusCode().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SubGenerateResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-based overloads parse through PARSER and throw InvalidProtocolBufferException
        // on malformed input.
        return PARSER.parseFrom(data);
    }
    public static SubGenerateResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubGenerateResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubGenerateResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubGenerateResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SubGenerateResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SubGenerateResponse parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, which rethrows an underlying
        // IOException itself instead of the protobuf wrapper.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SubGenerateResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubGenerateResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static SubGenerateResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SubGenerateResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SubGenerateResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE.toBuilder gives a fresh empty Builder without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubGenerateResponse prototype) {
        // Only the prototype's non-default fields are copied in, by the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The default instance needs no merge, so it gets a bare Builder; any other message is
        // copied by mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent lets a builder nested in another builder tell that parent when its content
        // changes.
        return new Builder(parent);
    }
    /**
     * Protobuf type {@code faceapp.SubGenerateResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:faceapp.SubGenerateResponse)
            SubGenerateResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return faceAi.internal_static_faceapp_SubGenerateResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return faceAi.internal_static_faceapp_SubGenerateResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SubGenerateResponse.class, Builder.class);
        }

        // Construct using com.nortavel.faceAi.SubGenerateResponse.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (SubGenerateResponse.alwaysUseFieldBuilders) {
            }
        }
        public Builder clear() {
            // super.clear resets the unknown fields; the lines below restore each field to its
            // default and drop any nested field builder.
            super.clear();
            sourceUrl_ = "";

            generateUrl_ = "";

            timeUsed_ = 0;

            if (statusCodeBuilder_ == null) {
                statusCode_ = null;
            } else {
                statusCode_ = null;
                statusCodeBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return faceAi.internal_static_faceapp_SubGenerateResponse_descriptor;
        }

        public SubGenerateResponse getDefaultInstanceForType() {
            return SubGenerateResponse.getDefaultInstance();
        }

        public SubGenerateResponse build() {
            // The message has no required fields, so isInitialized returns true and build acts
            // like buildPartial.
            SubGenerateResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public SubGenerateResponse buildPartial() {
            // The super constructor takes the builder's unknown fields; the fields themselves are
            // copied next.
            SubGenerateResponse result = new SubGenerateResponse(this);
            // Copies the stored object, so a cached ByteString passes to the message without
            // conversion.
            result.sourceUrl_ = sourceUrl_;
            result.generateUrl_ = generateUrl_;
            result.timeUsed_ = timeUsed_;
            // When a field builder exists it holds the current value and statusCode_ is null, so
            // the value must be built from it.
            if (statusCodeBuilder_ == null) {
                result.statusCode_ = statusCode_;
            } else {
                result.statusCode_ = statusCodeBuilder_.build();
            }
            // Tells the base builder a message was produced from its state, which later change
            // tracking uses.
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        public Builder mergeFrom(Message other) {
            // Same-type input takes the typed path below; other messages are merged reflectively
            // through their descriptors.
            if (other instanceof SubGenerateResponse) {
                return mergeFrom((SubGenerateResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-empty strings, a non-zero timeUsed and a present statusCode override this
         * builder. Example: this sourceUrl "a" merged with other sourceUrl "" stays "a"; other
         * timeUsed 5 sets 5.
         */
        public Builder mergeFrom(SubGenerateResponse other) {
            if (other == SubGenerateResponse.getDefaultInstance()) return this;
            if (!other.getSourceUrl().isEmpty()) {
                // Copies the raw object so other's cached form is reused without conversion.
                sourceUrl_ = other.sourceUrl_;
                onChanged();
            }
            if (!other.getGenerateUrl().isEmpty()) {
                generateUrl_ = other.generateUrl_;
                onChanged();
            }
            if (other.getTimeUsed() != 0) {
                setTimeUsed(other.getTimeUsed());
            }
            if (other.hasStatusCode()) {
                // Merges the nested message field by field rather than replacing this builder's
                // value.
                mergeStatusCode(other.getStatusCode());
            }
            // Appends other's unknown fields to this builder's set.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SubGenerateResponse parsedMessage = null;
            try {
                // The input is parsed into a separate message first, then merged into this
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the fields read so far are still merged in the finally block before
                // the exception propagates.
                parsedMessage = (SubGenerateResponse) e.getUnfinishedMessage();
                // If the failure came from an IOException, that original exception is rethrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString storage as the message field, switched by the getters below.
         */
        private Object sourceUrl_ = "";
        /**
         * <pre>
         * 原图片资源地址
         * </pre>
         *
         * <code>optional string sourceUrl = 1;</code>
         */
        public String getSourceUrl() {
            Object ref = sourceUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sourceUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 原图片资源地址
         * </pre>
         *
         * <code>optional string sourceUrl = 1;</code>
         */
        public ByteString
        getSourceUrlBytes() {
            Object ref = sourceUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sourceUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 原图片资源地址
         * </pre>
         *
         * <code>optional string sourceUrl = 1;</code>
         */
        public Builder setSourceUrl(
                String value) {
            // Null is rejected; an empty string is accepted and has the same wire effect as
            // clearing, since writeTo skips empty strings.
            if (value == null) {
                throw new NullPointerException();
            }

            sourceUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 原图片资源地址
         * </pre>
         *
         * <code>optional string sourceUrl = 1;</code>
         */
        public Builder clearSourceUrl() {

            // The default instance's value is the empty string.
            sourceUrl_ = getDefaultInstance().getSourceUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 原图片资源地址
         * </pre>
         *
         * <code>optional string sourceUrl = 1;</code>
         */
        public Builder setSourceUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, which keeps later String conversion lossless.
            checkByteStringIsUtf8(value);

            sourceUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Stored the same way as sourceUrl_: a String or a ByteString, converted by the getters.
         */
        private Object generateUrl_ = "";
        /**
         * <pre>
         * 生成结果资源地址
         * </pre>
         *
         * <code>optional string generateUrl = 2;</code>
         */
        public String getGenerateUrl() {
            Object ref = generateUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                generateUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 生成结果资源地址
         * </pre>
         *
         * <code>optional string generateUrl = 2;</code>
         */
        public ByteString
        getGenerateUrlBytes() {
            Object ref = generateUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                generateUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 生成结果资源地址
         * </pre>
         *
         * <code>optional string generateUrl = 2;</code>
         */
        public Builder setGenerateUrl(
                String value) {
            // Null is rejected; an empty string behaves like clearGenerateUrl on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            generateUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 生成结果资源地址
         * </pre>
         *
         * <code>optional string generateUrl = 2;</code>
         */
        public Builder clearGenerateUrl() {

            generateUrl_ = getDefaultInstance().getGenerateUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 生成结果资源地址
         * </pre>
         *
         * <code>optional string generateUrl = 2;</code>
         */
        public Builder setGenerateUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, as setSourceUrlBytes does.
            checkByteStringIsUtf8(value);

            generateUrl_ = value;
            onChanged();
            return this;
        }

        private int timeUsed_ ;
        /**
         * <pre>
         * 耗时
         * </pre>
         *
         * <code>optional uint32 timeUsed = 3;</code>
         */
        public int getTimeUsed() {
            return timeUsed_;
        }
        /**
         * <pre>
         * 耗时
         * </pre>
         *
         * <code>optional uint32 timeUsed = 3;</code>
         */
        public Builder setTimeUsed(int value) {

            // No range check: any int is accepted, and negatives go out as large unsigned values,
            // so -1 writes 4294967295.
            timeUsed_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 耗时
         * </pre>
         *
         * <code>optional uint32 timeUsed = 3;</code>
         */
        public Builder clearTimeUsed() {

            timeUsed_ = 0;
            onChanged();
            return this;
        }

        /**
         * The nested value is kept here as a plain message until getStatusCodeFieldBuilder creates
         * statusCodeBuilder_. From then on statusCode_ stays null and the field builder owns the
         * value.
         */
        private StatusCode statusCode_;
        private SingleFieldBuilderV3<
                StatusCode, StatusCode.Builder, StatusCodeOrBuilder> statusCodeBuilder_;
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public boolean hasStatusCode() {
            // Becomes true as soon as a field builder exists, even if the nested message was never
            // given content.
            return statusCodeBuilder_ != null || statusCode_ != null;
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public StatusCode getStatusCode() {
            if (statusCodeBuilder_ == null) {
                return statusCode_ == null ? StatusCode.getDefaultInstance() : statusCode_;
            } else {
                return statusCodeBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public Builder setStatusCode(StatusCode value) {
            // In plain mode null is rejected here; once a field builder exists the value goes
            // through it instead.
            if (statusCodeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statusCode_ = value;
                onChanged();
            } else {
                statusCodeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public Builder setStatusCode(
                StatusCode.Builder builderForValue) {
            // builderForValue is built right away, so later edits to that builder do not reach
            // this field.
            if (statusCodeBuilder_ == null) {
                statusCode_ = builderForValue.build();
                onChanged();
            } else {
                statusCodeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public Builder mergeStatusCode(StatusCode value) {
            // If nothing is present the value is taken as-is; otherwise a new builder merges it
            // into the current value. buildPartial skips any initialization check on the result.
            if (statusCodeBuilder_ == null) {
                if (statusCode_ != null) {
                    statusCode_ =
                            StatusCode.newBuilder(statusCode_).mergeFrom(value).buildPartial();
                } else {
                    statusCode_ = value;
                }
                onChanged();
            } else {
                statusCodeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public Builder clearStatusCode() {
            // Without a field builder this resets the plain value; with one, both are dropped, so
            // the next access starts fresh.
            if (statusCodeBuilder_ == null) {
                statusCode_ = null;
                onChanged();
            } else {
                statusCode_ = null;
                statusCodeBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public StatusCode.Builder getStatusCodeBuilder() {

            // Switches to field-builder mode. hasStatusCode is true from now on, and edits to the
            // returned builder appear in the next buildPartial.
            onChanged();
            return getStatusCodeFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        public StatusCodeOrBuilder getStatusCodeOrBuilder() {
            // Returns a live view from the field builder when one exists, otherwise the stored
            // value or the shared default.
            if (statusCodeBuilder_ != null) {
                return statusCodeBuilder_.getMessageOrBuilder();
            } else {
                return statusCode_ == null ?
                        StatusCode.getDefaultInstance() : statusCode_;
            }
        }
        /**
         * <pre>
         * code和message信息
         * </pre>
         *
         * <code>optional .faceapp.StatusCode statusCode = 4;</code>
         */
        private SingleFieldBuilderV3<
                StatusCode, StatusCode.Builder, StatusCodeOrBuilder>
        getStatusCodeFieldBuilder() {
            // Created on first use and seeded with the current value, or the default when absent.
            // The parent link lets nested edits mark this builder changed.
            if (statusCodeBuilder_ == null) {
                statusCodeBuilder_ = new SingleFieldBuilderV3<
                        StatusCode, StatusCode.Builder, StatusCodeOrBuilder>(
                        getStatusCode(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain value leaves the field builder as the single owner, which
                // buildPartial and hasStatusCode depend on.
                statusCode_ = null;
            }
            return statusCodeBuilder_;
        }
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces this builder's unknown fields entirely, unlike mergeUnknownFields below.
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:faceapp.SubGenerateResponse)
    }

    // @@protoc_insertion_point(class_scope:faceapp.SubGenerateResponse)
    private static final SubGenerateResponse DEFAULT_INSTANCE;
    static {
        // The shared empty message: empty URLs, zero timeUsed and no statusCode. newBuilder,
        // getDefaultInstance and the default checks in the builder compare against it.
        DEFAULT_INSTANCE = new SubGenerateResponse();
    }

    public static SubGenerateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SubGenerateResponse>
            PARSER = new AbstractParser<SubGenerateResponse>() {
        public SubGenerateResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SubGenerateResponse(input, extensionRegistry);
        }
    };

    public static Parser<SubGenerateResponse> parser() {
        // The same shared parser the static parseFrom overloads use, for callers that need a
        // Parser object.
        return PARSER;
    }

    @Override
    public Parser<SubGenerateResponse> getParserForType() {
        // Returns PARSER so generic code holding only an instance can parse more messages of this
        // type.
        return PARSER;
    }

    public SubGenerateResponse getDefaultInstanceForType() {
        // Returns the shared empty message, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
