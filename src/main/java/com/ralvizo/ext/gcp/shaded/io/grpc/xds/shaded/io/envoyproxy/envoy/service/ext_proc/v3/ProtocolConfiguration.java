/*
 * Holds a message of three settings and converts it to and from the protocol buffer wire format.
 * The settings are a body mode for requests, a body mode for responses, and a flag about sending
 * the body without waiting for the header response. Values are gathered in the nested Builder,
 * whose bit mask records which fields were touched; buildPartial then copies only those fields
 * into a fresh message. Parsing runs through the shared PARSER, which feeds a new Builder tag by
 * tag and attaches whatever it built to the exception when parsing fails. The serialized size and
 * the hash are computed once and cached on the message.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields are assigned only by the constructors and by Builder.buildPartial0 on a freshly made
 * instance, so a built message does not change afterwards, which the cached size and hash rely on.
 */
public final class ProtocolConfiguration extends com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:envoy.service.ext_proc.v3.ProtocolConfiguration)
    ProtocolConfigurationOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use ProtocolConfiguration.newBuilder() to construct.
    private ProtocolConfiguration(Builder builder) {
        // Field values here stay at their declared defaults until buildPartial0 copies the ones
        // whose bits are set in the builder.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and by newInstance; both enum modes start at 0 and the flag at
     * false.
     */
    private ProtocolConfiguration() {
        requestBodyMode_ = 0;
        responseBodyMode_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Gives the runtime a fresh all-default instance of this type when it needs an empty one.
        return new ProtocolConfiguration();
    }

    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // The descriptor lives in ExternalProcessorProto and is shared with
            // Builder.getDescriptor and getDescriptorForType, so all three return the same object.
            return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ExternalProcessorProto
                    .internal_static_envoy_service_ext_proc_v3_ProtocolConfiguration_descriptor;
  }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessor table to this class and
        // Builder on first use; later calls get the table already prepared.
        return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ExternalProcessorProto
                .internal_static_envoy_service_ext_proc_v3_ProtocolConfiguration_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtocolConfiguration.class, Builder.class);
  }

  public static final int REQUEST_BODY_MODE_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than the enum constant, so a number with no BodySendMode
     * constant still survives a parse-then-serialize round trip.
     */
    private int requestBodyMode_ = 0;
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
     */
    @Override public int getRequestBodyModeValue() {
        return requestBodyMode_;
  }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
     */
    @Override public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode getRequestBodyMode() {
        // forNumber yields null for a number with no constant; that case is reported as
        // UNRECOGNIZED, while getRequestBodyModeValue still returns the stored number.
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode result = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.forNumber(requestBodyMode_);
        return result == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.UNRECOGNIZED : result;
  }

    public static final int RESPONSE_BODY_MODE_FIELD_NUMBER = 2;
    private int responseBodyMode_ = 0;
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
     */
    @Override public int getResponseBodyModeValue() {
        return responseBodyMode_;
  }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
     */
    @Override public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode getResponseBodyMode() {
        // Same mapping as getRequestBodyMode: an unknown stored number reads as UNRECOGNIZED, and
        // the raw value stays available from getResponseBodyModeValue.
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode result = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.forNumber(responseBodyMode_);
        return result == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.UNRECOGNIZED : result;
  }

    public static final int SEND_BODY_WITHOUT_WAITING_FOR_HEADER_RESPONSE_FIELD_NUMBER = 3;
    /**
     * A plain boolean whose default is false; false is never written to the wire.
     */
    private boolean sendBodyWithoutWaitingForHeaderResponse_ = false;
    /**
     * <code>bool send_body_without_waiting_for_header_response = 3;</code>
     * @return The sendBodyWithoutWaitingForHeaderResponse.
     */
    @Override
    public boolean getSendBodyWithoutWaitingForHeaderResponse() {
        return sendBodyWithoutWaitingForHeaderResponse_;
  }

    /**
     * Caches the initialization check: -1 means not yet computed and 1 means initialized; nothing
     * here stores 0, so the check always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to inspect, so the first call records 1 and every later
        // call returns from the cache.
        memoizedIsInitialized = 1;
        return true;
  }

    @Override
    public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // Each mode is written only when it is not NONE's number, which keeps those values off the
        // wire. The fields go out in the order 1, 2, 3, and the size computation below skips the
        // same cases.
        if (requestBodyMode_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.NONE.getNumber()) {
            // writeEnum emits tag 8, which is field 1 shifted left three bits with wire type 0 for
            // varint, followed by the number as a varint; a mode number of 1 takes two bytes in
            // total.
            output.writeEnum(1, requestBodyMode_);
    }
        if (responseBodyMode_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.NONE.getNumber()) {
            output.writeEnum(2, responseBodyMode_);
    }
        // A false flag is skipped entirely, so only true reaches the wire, as tag 24 and one value
        // byte.
        if (sendBodyWithoutWaitingForHeaderResponse_ != false) {
            output.writeBool(3, sendBodyWithoutWaitingForHeaderResponse_);
    }
        // Unknown fields kept from parsing are written last, so data for fields this class does
        // not know is passed on.
        getUnknownFields().writeTo(output);
  }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the cached total is reused, since
        // the fields cannot change once the message is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions must match writeTo exactly, or the size reported to callers would
        // disagree with the bytes written. Example: request mode number 1 and flag true give 2 + 2
        // = 4 bytes, plus any unknown fields. A negative enum number costs 10 value bytes, because
        // varints sign-extend it.
        if (requestBodyMode_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.NONE.getNumber()) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                .computeEnumSize(1, requestBodyMode_);
    }
        if (responseBodyMode_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.NONE.getNumber()) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                .computeEnumSize(2, responseBodyMode_);
    }
        if (sendBodyWithoutWaitingForHeaderResponse_ != false) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                .computeBoolSize(3, sendBodyWithoutWaitingForHeaderResponse_);
    }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
  }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
    return true;
  }
        // Any other kind of object is handed to the base class comparison rather than rejected
        // here.
        if (!(obj instanceof ProtocolConfiguration)) {
    return super.equals(obj);
  }
        ProtocolConfiguration other = (ProtocolConfiguration) obj;

        // Compares raw numbers, so two messages that both read as UNRECOGNIZED are still unequal
        // if their stored numbers differ; unknown fields must match as well.
        if (requestBodyMode_ != other.requestBodyMode_) return false;
        if (responseBodyMode_ != other.responseBodyMode_) return false;
        if (getSendBodyWithoutWaitingForHeaderResponse()
            != other.getSendBodyWithoutWaitingForHeaderResponse()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
  }

    @Override
    public int hashCode() {
        // A value of 0 marks the hash as not yet computed; if a computation ever ends at exactly
        // 0, it is simply redone on later calls.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
    }
        // Starts from a seed of 41 and the descriptor hash. Each field then mixes in its field
        // number times 37 and its value times 53, and unknown fields come last with factor 29. The
        // hash covers the same values that equals compares, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + REQUEST_BODY_MODE_FIELD_NUMBER;
        hash = (53 * hash) + requestBodyMode_;
        hash = (37 * hash) + RESPONSE_BODY_MODE_FIELD_NUMBER;
        hash = (53 * hash) + responseBodyMode_;
        hash = (37 * hash) + SEND_BODY_WITHOUT_WAITING_FOR_HEADER_RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSendBodyWithoutWaitingForHeaderResponse());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
  }

    public static ProtocolConfiguration parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte array overloads go straight to PARSER; malformed
        // input surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
  }
    public static ProtocolConfiguration parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        // The registry is handed on to Builder.mergeFrom, which uses it when saving unknown
        // fields.
        return PARSER.parseFrom(data, extensionRegistry);
  }
    public static ProtocolConfiguration parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
  }
    public static ProtocolConfiguration parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
  }
    public static ProtocolConfiguration parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
  }
    public static ProtocolConfiguration parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
  }
    public static ProtocolConfiguration parseFrom(InputStream input)
      throws IOException {
        // parseWithIOException lets stream read errors reach the caller as IOException rather than
        // wrapped inside InvalidProtocolBufferException.
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
    public static ProtocolConfiguration parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

    public static ProtocolConfiguration parseDelimitedFrom(InputStream input)
      throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow one another on one stream.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }

    public static ProtocolConfiguration parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
    public static ProtocolConfiguration parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
      throws IOException {
        // Parses from a caller-owned CodedInputStream, reading until tag 0 or an end-group tag, as
        // Builder.mergeFrom decides.
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
    public static ProtocolConfiguration parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without any
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
  }
    public static Builder newBuilder(ProtocolConfiguration prototype) {
        // Copies the prototype through mergeFrom, so only its non-default fields and its unknown
        // fields are carried over. The built result still equals the prototype, because the
        // skipped fields hold default values on both sides.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
    @Override
    public Builder toBuilder() {
        // The identity check against DEFAULT_INSTANCE avoids a pointless merge of all-default
        // values.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
  }

    @Override
    protected Builder newBuilderForType(
      BuilderParent parent) {
        // The parent is passed to the base Builder so that edits made here can notify it.
        Builder builder = new Builder(parent);
        return builder;
  }
    /**
     * Protobuf type {@code envoy.service.ext_proc.v3.ProtocolConfiguration}
     */
    public static final class Builder extends
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.service.ext_proc.v3.ProtocolConfiguration)
            ProtocolConfigurationOrBuilder {
        /**
         * Same shared descriptor as the message's getDescriptor.
         */
        public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ExternalProcessorProto
                        .internal_static_envoy_service_ext_proc_v3_ProtocolConfiguration_descriptor;
    }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ExternalProcessorProto
                    .internal_static_envoy_service_ext_proc_v3_ProtocolConfiguration_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ProtocolConfiguration.class, Builder.class);
    }

      // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ProtocolConfiguration.newBuilder()
        private Builder() {

    }

        private Builder(
          BuilderParent parent) {
            super(parent);

    }
        @Override
        public Builder clear() {
            // The bits must be reset along with the values; a stale bit would make buildPartial0
            // copy a field the caller meant to clear.
            super.clear();
            bitField0_ = 0;
            requestBodyMode_ = 0;
            responseBodyMode_ = 0;
            sendBodyWithoutWaitingForHeaderResponse_ = false;
            return this;
    }

        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3.ExternalProcessorProto
                        .internal_static_envoy_service_ext_proc_v3_ProtocolConfiguration_descriptor;
      }

        @Override
        public ProtocolConfiguration getDefaultInstanceForType() {
            return ProtocolConfiguration.getDefaultInstance();
    }

        @Override
        public ProtocolConfiguration build() {
            // Adds the initialization check on top of buildPartial; since isInitialized is always
            // true here, build and buildPartial yield equal messages.
            ProtocolConfiguration result = buildPartial();
            if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
            return result;
      }

        @Override
        public ProtocolConfiguration buildPartial() {
            // Always creates a new message, so later changes to this Builder never affect messages
            // already built.
            ProtocolConfiguration result = new ProtocolConfiguration(this);
            // Copying is skipped entirely when no field was touched, which leaves the new message
            // at all defaults.
            if (bitField0_ != 0) { buildPartial0(result); }
            // onBuilt is the base class hook that runs after each build, whether or not any field
            // was copied.
            onBuilt();
            return result;
      }

        private void buildPartial0(ProtocolConfiguration result) {
            // Copies a field only if its bit is set: 0x1 for the request mode, 0x2 for the
            // response mode and 0x4 for the flag. Example: after only setResponseBodyModeValue(2),
            // bitField0_ is 0x2, so only responseBodyMode_ becomes 2, and the other two stay 0 and
            // false.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.requestBodyMode_ = requestBodyMode_;
    }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseBodyMode_ = responseBodyMode_;
    }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.sendBodyWithoutWaitingForHeaderResponse_ = sendBodyWithoutWaitingForHeaderResponse_;
    }
      }

        @Override
        public Builder clone() {
            return super.clone();
    }
        /**
         * These overrides only pass through to the base Builder and narrow the return type, so
         * chained calls keep returning this Builder.
         */
        @Override
        public Builder setField(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
            return super.setField(field, value);
    }
        @Override
        public Builder clearField(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
    }
        @Override
        public Builder clearOneof(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
    }
        @Override
        public Builder setRepeatedField(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
            return super.setRepeatedField(field, index, value);
    }
        @Override
        public Builder addRepeatedField(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
            return super.addRepeatedField(field, value);
    }
        @Override
        public Builder mergeFrom(com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message other) {
            // A ProtocolConfiguration goes to the typed merge below; any other message type is
            // merged field by field through the base class's descriptor-based path.
            if (other instanceof ProtocolConfiguration) {
                return mergeFrom((ProtocolConfiguration)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

        public Builder mergeFrom(ProtocolConfiguration other) {
            // Merging the default instance changes nothing, so the identity check returns early
            // and also skips onChanged.
            if (other == ProtocolConfiguration.getDefaultInstance()) {
     return this;
    }
            // Only non-default values overwrite this builder. Example: this builder holds request
            // mode 2 and other holds 0; the value stays 2, because a field at 0 cannot be told
            // apart from an unset one.
            if (other.requestBodyMode_ != 0) {
                setRequestBodyModeValue(other.getRequestBodyModeValue());
            }
            if (other.responseBodyMode_ != 0) {
                setResponseBodyModeValue(other.getResponseBodyModeValue());
            }
            if (other.getSendBodyWithoutWaitingForHeaderResponse() != false) {
                setSendBodyWithoutWaitingForHeaderResponse(other.getSendBodyWithoutWaitingForHeaderResponse());
            }
            // Unknown fields from other are merged into this builder's own rather than replacing
            // them, and onChanged then runs once for the whole merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
  }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
  }

        @Override
        public Builder mergeFrom(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads tags until readTag returns 0 at the end of input, or until an end-group
                // tag stops the loop in the default case.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with the varint wire type. The enum number is stored
                        // raw, without checking it against BodySendMode, and bit 0x1 marks it set.
                        // If the field appears more than once in the input, the last value wins.
                        case 8: {
                            requestBodyMode_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
          } // case 8
                        // Tag 16 is field 2 with the varint wire type; bit 0x2 marks the response
                        // mode set.
                        case 16: {
                            responseBodyMode_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
          } // case 16
                        // Tag 24 is field 3 with the varint wire type; bit 0x4 is set even when
                        // the value read is false.
                        case 24: {
                            sendBodyWithoutWaitingForHeaderResponse_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
          } // case 24
                        default: {
                            // Other tags are saved as unknown fields, including a known field
                            // number that arrives with a different wire type. A false return means
                            // an end-group tag has ended this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
              }
                            break;
          } // default:
      } // switch (tag)
    } // while (!done)
  } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
                // unwrapIOException restores an IOException that was carried inside the parse
                // exception, so stream failures reach the caller as their own type.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error stay in the
                // builder and listeners are still notified.
                onChanged();
    } // finally
            return this;
  }
        /**
         * Holds one bit per field, recording whether a setter, a parse or a merge touched it; the
         * clear methods drop the bits again, and buildPartial0 reads them to decide what to copy.
         */
        private int bitField0_;

        private int requestBodyMode_ = 0;
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
         */
        @Override public int getRequestBodyModeValue() {
            return requestBodyMode_;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
         * @param value The enum numeric value on the wire for requestBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestBodyModeValue(int value) {
            // Accepts any int, including numbers with no BodySendMode constant; such a value reads
            // back as UNRECOGNIZED from getRequestBodyMode.
            requestBodyMode_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
         * @return The requestBodyMode.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode getRequestBodyMode() {
            com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode result = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.forNumber(requestBodyMode_);
            return result == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.UNRECOGNIZED : result;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
         * @param value The requestBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestBodyMode(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode value) {
            // null is refused. Passing UNRECOGNIZED fails in getNumber, so only real constants can
            // be set this way; unknown numbers need setRequestBodyModeValue.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            requestBodyMode_ = value.getNumber();
            onChanged();
            return this;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestBodyMode() {
            // Clearing the bit means buildPartial0 leaves the built field at the message default,
            // the same as never setting it.
            bitField0_ = (bitField0_ & ~0x00000001);
            requestBodyMode_ = 0;
            onChanged();
            return this;
      }

        private int responseBodyMode_ = 0;
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
         */
        @Override public int getResponseBodyModeValue() {
            return responseBodyMode_;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
         * @param value The enum numeric value on the wire for responseBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseBodyModeValue(int value) {
            // Raw number setter for field 2; like setRequestBodyModeValue, it stores numbers that
            // match no constant.
            responseBodyMode_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
         * @return The responseBodyMode.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode getResponseBodyMode() {
            com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode result = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.forNumber(responseBodyMode_);
            return result == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode.UNRECOGNIZED : result;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
         * @param value The responseBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseBodyMode(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode value) {
            // Same null and constant rules as setRequestBodyMode.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            responseBodyMode_ = value.getNumber();
            onChanged();
            return this;
      }
        /**
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearResponseBodyMode() {
            // Resets field 2 and its bit 0x2 together, so a later build leaves the response mode
            // at its default.
            bitField0_ = (bitField0_ & ~0x00000002);
            responseBodyMode_ = 0;
            onChanged();
            return this;
      }

        /**
         * No initializer is needed, because a Java boolean field starts false, which matches the
         * message default.
         */
        private boolean sendBodyWithoutWaitingForHeaderResponse_ ;
        /**
         * <code>bool send_body_without_waiting_for_header_response = 3;</code>
         * @return The sendBodyWithoutWaitingForHeaderResponse.
         */
        @Override
        public boolean getSendBodyWithoutWaitingForHeaderResponse() {
            return sendBodyWithoutWaitingForHeaderResponse_;
      }
        /**
         * <code>bool send_body_without_waiting_for_header_response = 3;</code>
         * @param value The sendBodyWithoutWaitingForHeaderResponse to set.
         * @return This builder for chaining.
         */
        public Builder setSendBodyWithoutWaitingForHeaderResponse(boolean value) {

            // Setting false still marks bit 0x4, so buildPartial0 copies false; either way, the
            // built message writes nothing for a false flag.
            sendBodyWithoutWaitingForHeaderResponse_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
      }
        /**
         * <code>bool send_body_without_waiting_for_header_response = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSendBodyWithoutWaitingForHeaderResponse() {
            bitField0_ = (bitField0_ & ~0x00000004);
            sendBodyWithoutWaitingForHeaderResponse_ = false;
            onChanged();
            return this;
      }
        /**
         * Only delegates to the base Builder, fixing the return type to this Builder for chaining.
         */
        @Override
        public final Builder setUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
    }

        @Override
        public final Builder mergeUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
    }


        // @@protoc_insertion_point(builder_scope:envoy.service.ext_proc.v3.ProtocolConfiguration)
  }

    // @@protoc_insertion_point(class_scope:envoy.service.ext_proc.v3.ProtocolConfiguration)
    private static final ProtocolConfiguration DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with every field at its default; newBuilder, toBuilder
        // and mergeFrom compare against this exact object.
        DEFAULT_INSTANCE = new ProtocolConfiguration();
  }

    public static ProtocolConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
  }

    private static final Parser<ProtocolConfiguration>
        PARSER = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<ProtocolConfiguration>() {
      @Override
      public ProtocolConfiguration parsePartialFrom(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Each parse uses a fresh Builder, so calls on the shared PARSER keep no state between
        // them.
        Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches what was read so far as the unfinished message, so a
                // caller can inspect the partial result; a plain IOException is first wrapped into
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns without the initialization check; the non-partial parse methods of
            // AbstractParser apply that check afterwards.
            return builder.buildPartial();
      }
};

    /**
     * parser() and getParserForType both expose the single shared PARSER instance.
     */
    public static Parser<ProtocolConfiguration> parser() {
        return PARSER;
  }

    @Override
    public Parser<ProtocolConfiguration> getParserForType() {
        return PARSER;
  }

    @Override
    public ProtocolConfiguration getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
  }

}
