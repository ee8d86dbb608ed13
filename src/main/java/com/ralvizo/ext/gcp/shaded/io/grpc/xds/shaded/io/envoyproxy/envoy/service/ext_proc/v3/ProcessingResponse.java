package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Duration;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.DurationOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Struct;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.StructOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingModeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message holding one oneof response member plus the optional metadata, mode override,
 * drain flag and timeout.
 */
public final class ProcessingResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.service.ext_proc.v3.ProcessingResponse)
    ProcessingResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use ProcessingResponse.newBuilder() to construct.
  private ProcessingResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ProcessingResponse() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ProcessingResponse();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProcessingResponse.class, ProcessingResponse.Builder.class);
  }

  /**
   * Presence bits for fields 8, 9 and 10 are 0x1, 0x2 and 0x4. The builder uses its own layout,
   * 0x100 and up.
   */
  private int bitField0_;
  /**
   * Holds the field number of the active oneof member, or 0 for none. response_ holds that
   * member's message.
   */
  private int responseCase_ = 0;
  @SuppressWarnings("serial")
  private Object response_;
  public enum ResponseCase
      implements com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.EnumLite,
          AbstractMessageLite.InternalOneOfEnum {
    REQUEST_HEADERS(1),
    RESPONSE_HEADERS(2),
    REQUEST_BODY(3),
    RESPONSE_BODY(4),
    REQUEST_TRAILERS(5),
    RESPONSE_TRAILERS(6),
    IMMEDIATE_RESPONSE(7),
    STREAMED_IMMEDIATE_RESPONSE(11),
    RESPONSE_NOT_SET(0);
    private final int value;
    private ResponseCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResponseCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for a number that is not a known case, so callers of getResponseCase must be
     * prepared for null.
     */
    public static ResponseCase forNumber(int value) {
      switch (value) {
        case 1: return REQUEST_HEADERS;
        case 2: return RESPONSE_HEADERS;
        case 3: return REQUEST_BODY;
        case 4: return RESPONSE_BODY;
        case 5: return REQUEST_TRAILERS;
        case 6: return RESPONSE_TRAILERS;
        case 7: return IMMEDIATE_RESPONSE;
        case 11: return STREAMED_IMMEDIATE_RESPONSE;
        case 0: return RESPONSE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * responseCase_ is 0 when no member is set, which maps to RESPONSE_NOT_SET.
   */
  public ResponseCase
      getResponseCase() {
    return ResponseCase.forNumber(
        responseCase_);
  }

  public static final int REQUEST_HEADERS_FIELD_NUMBER = 1;
  /**
   * <pre>
   * The result of processing the request headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
   * @return Whether the requestHeaders field is set.
   */
  @Override
  public boolean hasRequestHeaders() {
    return responseCase_ == 1;
  }
  /**
   * <pre>
   * The result of processing the request headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
   * @return The requestHeaders.
   */
  @Override
  public HeadersResponse getRequestHeaders() {
    // An inactive oneof member reads as its default instance, never null.
    if (responseCase_ == 1) {
       return (HeadersResponse) response_;
    }
    return HeadersResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the request headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
   */
  @Override
  public HeadersResponseOrBuilder getRequestHeadersOrBuilder() {
    if (responseCase_ == 1) {
       return (HeadersResponse) response_;
    }
    return HeadersResponse.getDefaultInstance();
  }

  public static final int RESPONSE_HEADERS_FIELD_NUMBER = 2;
  /**
   * <pre>
   * The result of processing the response headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
   * @return Whether the responseHeaders field is set.
   */
  @Override
  public boolean hasResponseHeaders() {
    return responseCase_ == 2;
  }
  /**
   * <pre>
   * The result of processing the response headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
   * @return The responseHeaders.
   */
  @Override
  public HeadersResponse getResponseHeaders() {
    if (responseCase_ == 2) {
       return (HeadersResponse) response_;
    }
    return HeadersResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the response headers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
   */
  @Override
  public HeadersResponseOrBuilder getResponseHeadersOrBuilder() {
    if (responseCase_ == 2) {
       return (HeadersResponse) response_;
    }
    return HeadersResponse.getDefaultInstance();
  }

  public static final int REQUEST_BODY_FIELD_NUMBER = 3;
  /**
   * <pre>
   * The result of processing the request body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
   * @return Whether the requestBody field is set.
   */
  @Override
  public boolean hasRequestBody() {
    return responseCase_ == 3;
  }
  /**
   * <pre>
   * The result of processing the request body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
   * @return The requestBody.
   */
  @Override
  public BodyResponse getRequestBody() {
    if (responseCase_ == 3) {
       return (BodyResponse) response_;
    }
    return BodyResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the request body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
   */
  @Override
  public BodyResponseOrBuilder getRequestBodyOrBuilder() {
    if (responseCase_ == 3) {
       return (BodyResponse) response_;
    }
    return BodyResponse.getDefaultInstance();
  }

  public static final int RESPONSE_BODY_FIELD_NUMBER = 4;
  /**
   * <pre>
   * The result of processing the response body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
   * @return Whether the responseBody field is set.
   */
  @Override
  public boolean hasResponseBody() {
    return responseCase_ == 4;
  }
  /**
   * <pre>
   * The result of processing the response body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
   * @return The responseBody.
   */
  @Override
  public BodyResponse getResponseBody() {
    if (responseCase_ == 4) {
       return (BodyResponse) response_;
    }
    return BodyResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the response body.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
   */
  @Override
  public BodyResponseOrBuilder getResponseBodyOrBuilder() {
    if (responseCase_ == 4) {
       return (BodyResponse) response_;
    }
    return BodyResponse.getDefaultInstance();
  }

  public static final int REQUEST_TRAILERS_FIELD_NUMBER = 5;
  /**
   * <pre>
   * The result of processing the request trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
   * @return Whether the requestTrailers field is set.
   */
  @Override
  public boolean hasRequestTrailers() {
    return responseCase_ == 5;
  }
  /**
   * <pre>
   * The result of processing the request trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
   * @return The requestTrailers.
   */
  @Override
  public TrailersResponse getRequestTrailers() {
    if (responseCase_ == 5) {
       return (TrailersResponse) response_;
    }
    return TrailersResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the request trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
   */
  @Override
  public TrailersResponseOrBuilder getRequestTrailersOrBuilder() {
    if (responseCase_ == 5) {
       return (TrailersResponse) response_;
    }
    return TrailersResponse.getDefaultInstance();
  }

  public static final int RESPONSE_TRAILERS_FIELD_NUMBER = 6;
  /**
   * <pre>
   * The result of processing the response trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
   * @return Whether the responseTrailers field is set.
   */
  @Override
  public boolean hasResponseTrailers() {
    return responseCase_ == 6;
  }
  /**
   * <pre>
   * The result of processing the response trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
   * @return The responseTrailers.
   */
  @Override
  public TrailersResponse getResponseTrailers() {
    if (responseCase_ == 6) {
       return (TrailersResponse) response_;
    }
    return TrailersResponse.getDefaultInstance();
  }
  /**
   * <pre>
   * The result of processing the response trailers.
   * </pre>
   *
   * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
   */
  @Override
  public TrailersResponseOrBuilder getResponseTrailersOrBuilder() {
    if (responseCase_ == 6) {
       return (TrailersResponse) response_;
    }
    return TrailersResponse.getDefaultInstance();
  }

  public static final int IMMEDIATE_RESPONSE_FIELD_NUMBER = 7;
  /**
   * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
   * @return Whether the immediateResponse field is set.
   */
  @Override
  public boolean hasImmediateResponse() {
    return responseCase_ == 7;
  }
  /**
   * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
   * @return The immediateResponse.
   */
  @Override
  public ImmediateResponse getImmediateResponse() {
    if (responseCase_ == 7) {
       return (ImmediateResponse) response_;
    }
    return ImmediateResponse.getDefaultInstance();
  }
  /**
   * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
   */
  @Override
  public ImmediateResponseOrBuilder getImmediateResponseOrBuilder() {
    if (responseCase_ == 7) {
       return (ImmediateResponse) response_;
    }
    return ImmediateResponse.getDefaultInstance();
  }

  public static final int STREAMED_IMMEDIATE_RESPONSE_FIELD_NUMBER = 11;
  /**
   * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
   * @return Whether the streamedImmediateResponse field is set.
   */
  @Override
  public boolean hasStreamedImmediateResponse() {
    return responseCase_ == 11;
  }
  /**
   * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
   * @return The streamedImmediateResponse.
   */
  @Override
  public StreamedImmediateResponse getStreamedImmediateResponse() {
    if (responseCase_ == 11) {
       return (StreamedImmediateResponse) response_;
    }
    return StreamedImmediateResponse.getDefaultInstance();
  }
  /**
   * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
   */
  @Override
  public StreamedImmediateResponseOrBuilder getStreamedImmediateResponseOrBuilder() {
    if (responseCase_ == 11) {
       return (StreamedImmediateResponse) response_;
    }
    return StreamedImmediateResponse.getDefaultInstance();
  }

  public static final int DYNAMIC_METADATA_FIELD_NUMBER = 8;
  private Struct dynamicMetadata_;
  /**
   * <pre>
   * Optional metadata that will be emitted as dynamic metadata to be consumed
   * by following filters. This metadata will be placed in the namespace(s)
   * specified by the top level field keys in the struct.
   * </pre>
   *
   * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
   * @return Whether the dynamicMetadata field is set.
   */
  @Override
  public boolean hasDynamicMetadata() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Optional metadata that will be emitted as dynamic metadata to be consumed
   * by following filters. This metadata will be placed in the namespace(s)
   * specified by the top level field keys in the struct.
   * </pre>
   *
   * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
   * @return The dynamicMetadata.
   */
  @Override
  public Struct getDynamicMetadata() {
    // An unset field reads as the default Struct. Use hasDynamicMetadata to tell unset apart from
    // empty.
    return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
  }
  /**
   * <pre>
   * Optional metadata that will be emitted as dynamic metadata to be consumed
   * by following filters. This metadata will be placed in the namespace(s)
   * specified by the top level field keys in the struct.
   * </pre>
   *
   * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
   */
  @Override
  public StructOrBuilder getDynamicMetadataOrBuilder() {
    return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
  }

  public static final int MODE_OVERRIDE_FIELD_NUMBER = 9;
  private ProcessingMode modeOverride_;
  /**
   * <pre>
   * Override how parts of the HTTP request and response are processed
   * for the duration of this particular request/response only.
   * </pre>
   *
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
   * @return Whether the modeOverride field is set.
   */
  @Override
  public boolean hasModeOverride() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Override how parts of the HTTP request and response are processed
   * for the duration of this particular request/response only.
   * </pre>
   *
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
   * @return The modeOverride.
   */
  @Override
  public ProcessingMode getModeOverride() {
    return modeOverride_ == null ? ProcessingMode.getDefaultInstance() : modeOverride_;
  }
  /**
   * <pre>
   * Override how parts of the HTTP request and response are processed
   * for the duration of this particular request/response only.
   * </pre>
   *
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
   */
  @Override
  public ProcessingModeOrBuilder getModeOverrideOrBuilder() {
    return modeOverride_ == null ? ProcessingMode.getDefaultInstance() : modeOverride_;
  }

  public static final int REQUEST_DRAIN_FIELD_NUMBER = 12;
  private boolean requestDrain_ = false;
  /**
   * <code>bool request_drain = 12;</code>
   * @return The requestDrain.
   */
  @Override
  public boolean getRequestDrain() {
    return requestDrain_;
  }

  public static final int OVERRIDE_MESSAGE_TIMEOUT_FIELD_NUMBER = 10;
  private Duration overrideMessageTimeout_;
  /**
   * <pre>
   * Change the message timeout for this particular message.
   * </pre>
   *
   * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
   * @return Whether the overrideMessageTimeout field is set.
   */
  @Override
  public boolean hasOverrideMessageTimeout() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Change the message timeout for this particular message.
   * </pre>
   *
   * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
   * @return The overrideMessageTimeout.
   */
  @Override
  public Duration getOverrideMessageTimeout() {
    return overrideMessageTimeout_ == null ? Duration.getDefaultInstance() : overrideMessageTimeout_;
  }
  /**
   * <pre>
   * Change the message timeout for this particular message.
   * </pre>
   *
   * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
   */
  @Override
  public DurationOrBuilder getOverrideMessageTimeoutOrBuilder() {
    return overrideMessageTimeout_ == null ? Duration.getDefaultInstance() : overrideMessageTimeout_;
  }

  /**
   * Cache values are -1 for not yet computed, 0 for false and 1 for true. This message has no
   * required fields, so the check always ends in true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and streamed_immediate_response (11) comes after
    // fields 8 to 10 even though it belongs to the oneof.
    if (responseCase_ == 1) {
      output.writeMessage(1, (HeadersResponse) response_);
    }
    if (responseCase_ == 2) {
      output.writeMessage(2, (HeadersResponse) response_);
    }
    if (responseCase_ == 3) {
      output.writeMessage(3, (BodyResponse) response_);
    }
    if (responseCase_ == 4) {
      output.writeMessage(4, (BodyResponse) response_);
    }
    if (responseCase_ == 5) {
      output.writeMessage(5, (TrailersResponse) response_);
    }
    if (responseCase_ == 6) {
      output.writeMessage(6, (TrailersResponse) response_);
    }
    if (responseCase_ == 7) {
      output.writeMessage(7, (ImmediateResponse) response_);
    }
    // Message fields are written only when their presence bit is set. An explicitly set default
    // Struct is still emitted.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(8, getDynamicMetadata());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(9, getModeOverride());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(10, getOverrideMessageTimeout());
    }
    if (responseCase_ == 11) {
      output.writeMessage(11, (StreamedImmediateResponse) response_);
    }
    // proto3 bool fields are written only when true, so false and unset encode identically.
    if (requestDrain_ != false) {
      output.writeBool(12, requestDrain_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is memoized with -1 meaning not computed. This relies on the message being
    // immutable once built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (responseCase_ == 1) {
      size += CodedOutputStream.computeMessageSize(1, (HeadersResponse) response_);
    }
    if (responseCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2, (HeadersResponse) response_);
    }
    if (responseCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (BodyResponse) response_);
    }
    if (responseCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (BodyResponse) response_);
    }
    if (responseCase_ == 5) {
      size += CodedOutputStream.computeMessageSize(5, (TrailersResponse) response_);
    }
    if (responseCase_ == 6) {
      size += CodedOutputStream.computeMessageSize(6, (TrailersResponse) response_);
    }
    if (responseCase_ == 7) {
      size += CodedOutputStream.computeMessageSize(7, (ImmediateResponse) response_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(8, getDynamicMetadata());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(9, getModeOverride());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream.computeMessageSize(10, getOverrideMessageTimeout());
    }
    if (responseCase_ == 11) {
      size += CodedOutputStream.computeMessageSize(11, (StreamedImmediateResponse) response_);
    }
    if (requestDrain_ != false) {
      size += CodedOutputStream.computeBoolSize(12, requestDrain_);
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
    if (!(obj instanceof ProcessingResponse)) {
      return super.equals(obj);
    }
    ProcessingResponse other = (ProcessingResponse) obj;

    // Presence is compared before value, so an unset field differs from a field explicitly set to
    // its default.
    if (hasDynamicMetadata() != other.hasDynamicMetadata()) return false;
    if (hasDynamicMetadata()) {
      if (!getDynamicMetadata()
          .equals(other.getDynamicMetadata())) return false;
    }
    if (hasModeOverride() != other.hasModeOverride()) return false;
    if (hasModeOverride()) {
      if (!getModeOverride()
          .equals(other.getModeOverride())) return false;
    }
    if (getRequestDrain()
        != other.getRequestDrain()) return false;
    if (hasOverrideMessageTimeout() != other.hasOverrideMessageTimeout()) return false;
    if (hasOverrideMessageTimeout()) {
      if (!getOverrideMessageTimeout()
          .equals(other.getOverrideMessageTimeout())) return false;
    }
    // The cases must match before the values are compared. Case 0 needs no value comparison.
    if (!getResponseCase().equals(other.getResponseCase())) return false;
    switch (responseCase_) {
      case 1:
        if (!getRequestHeaders()
            .equals(other.getRequestHeaders())) return false;
        break;
      case 2:
        if (!getResponseHeaders()
            .equals(other.getResponseHeaders())) return false;
        break;
      case 3:
        if (!getRequestBody()
            .equals(other.getRequestBody())) return false;
        break;
      case 4:
        if (!getResponseBody()
            .equals(other.getResponseBody())) return false;
        break;
      case 5:
        if (!getRequestTrailers()
            .equals(other.getRequestTrailers())) return false;
        break;
      case 6:
        if (!getResponseTrailers()
            .equals(other.getResponseTrailers())) return false;
        break;
      case 7:
        if (!getImmediateResponse()
            .equals(other.getImmediateResponse())) return false;
        break;
      case 11:
        if (!getStreamedImmediateResponse()
            .equals(other.getStreamedImmediateResponse())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 means not computed, so a message whose real hash is 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number (×37) and its value (×53). Unset fields and an
    // inactive oneof leave the hash unchanged. requestDrain is always mixed in.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasDynamicMetadata()) {
      hash = (37 * hash) + DYNAMIC_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicMetadata().hashCode();
    }
    if (hasModeOverride()) {
      hash = (37 * hash) + MODE_OVERRIDE_FIELD_NUMBER;
      hash = (53 * hash) + getModeOverride().hashCode();
    }
    hash = (37 * hash) + REQUEST_DRAIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getRequestDrain());
    if (hasOverrideMessageTimeout()) {
      hash = (37 * hash) + OVERRIDE_MESSAGE_TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getOverrideMessageTimeout().hashCode();
    }
    switch (responseCase_) {
      case 1:
        hash = (37 * hash) + REQUEST_HEADERS_FIELD_NUMBER;
        hash = (53 * hash) + getRequestHeaders().hashCode();
        break;
      case 2:
        hash = (37 * hash) + RESPONSE_HEADERS_FIELD_NUMBER;
        hash = (53 * hash) + getResponseHeaders().hashCode();
        break;
      case 3:
        hash = (37 * hash) + REQUEST_BODY_FIELD_NUMBER;
        hash = (53 * hash) + getRequestBody().hashCode();
        break;
      case 4:
        hash = (37 * hash) + RESPONSE_BODY_FIELD_NUMBER;
        hash = (53 * hash) + getResponseBody().hashCode();
        break;
      case 5:
        hash = (37 * hash) + REQUEST_TRAILERS_FIELD_NUMBER;
        hash = (53 * hash) + getRequestTrailers().hashCode();
        break;
      case 6:
        hash = (37 * hash) + RESPONSE_TRAILERS_FIELD_NUMBER;
        hash = (53 * hash) + getResponseTrailers().hashCode();
        break;
      case 7:
        hash = (37 * hash) + IMMEDIATE_RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getImmediateResponse().hashCode();
        break;
      case 11:
        hash = (37 * hash) + STREAMED_IMMEDIATE_RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getStreamedImmediateResponse().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProcessingResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProcessingResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProcessingResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProcessingResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProcessingResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProcessingResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProcessingResponse parseFrom(InputStream input)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProcessingResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ProcessingResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ProcessingResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProcessingResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProcessingResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProcessingResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance yields an empty builder without copying, and every other instance is
    // copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.service.ext_proc.v3.ProcessingResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.service.ext_proc.v3.ProcessingResponse)
      ProcessingResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProcessingResponse.class, ProcessingResponse.Builder.class);
    }

    // Construct using ProcessingResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the nested builders for the three singular message
     * fields are created eagerly. The oneof builders are not.
     */
    private void maybeForceBuilderInitialization() {
      if (ProcessingResponse.alwaysUseFieldBuilders) {
        getDynamicMetadataFieldBuilder();
        getModeOverrideFieldBuilder();
        getOverrideMessageTimeoutFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Oneof nested builders are cleared but kept, while the singular message builders are
      // disposed and nulled.
      super.clear();
      bitField0_ = 0;
      if (requestHeadersBuilder_ != null) {
        requestHeadersBuilder_.clear();
      }
      if (responseHeadersBuilder_ != null) {
        responseHeadersBuilder_.clear();
      }
      if (requestBodyBuilder_ != null) {
        requestBodyBuilder_.clear();
      }
      if (responseBodyBuilder_ != null) {
        responseBodyBuilder_.clear();
      }
      if (requestTrailersBuilder_ != null) {
        requestTrailersBuilder_.clear();
      }
      if (responseTrailersBuilder_ != null) {
        responseTrailersBuilder_.clear();
      }
      if (immediateResponseBuilder_ != null) {
        immediateResponseBuilder_.clear();
      }
      if (streamedImmediateResponseBuilder_ != null) {
        streamedImmediateResponseBuilder_.clear();
      }
      dynamicMetadata_ = null;
      if (dynamicMetadataBuilder_ != null) {
        dynamicMetadataBuilder_.dispose();
        dynamicMetadataBuilder_ = null;
      }
      modeOverride_ = null;
      if (modeOverrideBuilder_ != null) {
        modeOverrideBuilder_.dispose();
        modeOverrideBuilder_ = null;
      }
      requestDrain_ = false;
      overrideMessageTimeout_ = null;
      if (overrideMessageTimeoutBuilder_ != null) {
        overrideMessageTimeoutBuilder_.dispose();
        overrideMessageTimeoutBuilder_ = null;
      }
      responseCase_ = 0;
      response_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingResponse_descriptor;
    }

    @Override
    public ProcessingResponse getDefaultInstanceForType() {
      return ProcessingResponse.getDefaultInstance();
    }

    @Override
    public ProcessingResponse build() {
      ProcessingResponse result = buildPartial();
      // build throws for an uninitialized result, which cannot happen here because isInitialized
      // always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProcessingResponse buildPartial() {
      ProcessingResponse result = new ProcessingResponse(this);
      // buildPartial0 is skipped when no builder bits are set, leaving all non-oneof fields at
      // their defaults.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    /**
     * Copies only the fields whose builder bits are set, remapping builder bits to message bits:
     * 0x100 becomes 0x1, 0x200 becomes 0x2 and 0x800 becomes 0x4. For example, a builder
     * bitField0_ of 0x900 gives a message bitField0_ of 0x5.
     */
    private void buildPartial0(ProcessingResponse result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // When a nested builder exists it holds the live value and dynamicMetadata_ is null, so the
      // built message must come from the builder.
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.dynamicMetadata_ = dynamicMetadataBuilder_ == null
            ? dynamicMetadata_
            : dynamicMetadataBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.modeOverride_ = modeOverrideBuilder_ == null
            ? modeOverride_
            : modeOverrideBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // requestDrain_ has a builder bit (0x400) but no message bit, because the message tests
      // presence of this bool only by comparing it with false.
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.requestDrain_ = requestDrain_;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.overrideMessageTimeout_ = overrideMessageTimeoutBuilder_ == null
            ? overrideMessageTimeout_
            : overrideMessageTimeoutBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      result.bitField0_ |= to_bitField0_;
    }

    /**
     * Copies the oneof case and its value. A live nested builder for the active case replaces the
     * plain value, because response_ was set to null when that builder was created.
     */
    private void buildPartialOneofs(ProcessingResponse result) {
      result.responseCase_ = responseCase_;
      result.response_ = this.response_;
      if (responseCase_ == 1 &&
          requestHeadersBuilder_ != null) {
        result.response_ = requestHeadersBuilder_.build();
      }
      if (responseCase_ == 2 &&
          responseHeadersBuilder_ != null) {
        result.response_ = responseHeadersBuilder_.build();
      }
      if (responseCase_ == 3 &&
          requestBodyBuilder_ != null) {
        result.response_ = requestBodyBuilder_.build();
      }
      if (responseCase_ == 4 &&
          responseBodyBuilder_ != null) {
        result.response_ = responseBodyBuilder_.build();
      }
      if (responseCase_ == 5 &&
          requestTrailersBuilder_ != null) {
        result.response_ = requestTrailersBuilder_.build();
      }
      if (responseCase_ == 6 &&
          responseTrailersBuilder_ != null) {
        result.response_ = responseTrailersBuilder_.build();
      }
      if (responseCase_ == 7 &&
          immediateResponseBuilder_ != null) {
        result.response_ = immediateResponseBuilder_.build();
      }
      if (responseCase_ == 11 &&
          streamedImmediateResponseBuilder_ != null) {
        result.response_ = streamedImmediateResponseBuilder_.build();
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ProcessingResponse) {
        return mergeFrom((ProcessingResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ProcessingResponse other) {
      // Merging the shared default instance is a no-op and skips onChanged.
      if (other == ProcessingResponse.getDefaultInstance()) return this;
      if (other.hasDynamicMetadata()) {
        mergeDynamicMetadata(other.getDynamicMetadata());
      }
      if (other.hasModeOverride()) {
        mergeModeOverride(other.getModeOverride());
      }
      // A false requestDrain in the source never overwrites true here, because proto3 cannot tell
      // unset apart from false.
      if (other.getRequestDrain() != false) {
        setRequestDrain(other.getRequestDrain());
      }
      if (other.hasOverrideMessageTimeout()) {
        mergeOverrideMessageTimeout(other.getOverrideMessageTimeout());
      }
      // The source's active oneof member is merged, which replaces a different active member in
      // this builder.
      switch (other.getResponseCase()) {
        case REQUEST_HEADERS: {
          mergeRequestHeaders(other.getRequestHeaders());
          break;
        }
        case RESPONSE_HEADERS: {
          mergeResponseHeaders(other.getResponseHeaders());
          break;
        }
        case REQUEST_BODY: {
          mergeRequestBody(other.getRequestBody());
          break;
        }
        case RESPONSE_BODY: {
          mergeResponseBody(other.getResponseBody());
          break;
        }
        case REQUEST_TRAILERS: {
          mergeRequestTrailers(other.getRequestTrailers());
          break;
        }
        case RESPONSE_TRAILERS: {
          mergeResponseTrailers(other.getResponseTrailers());
          break;
        }
        case IMMEDIATE_RESPONSE: {
          mergeImmediateResponse(other.getImmediateResponse());
          break;
        }
        case STREAMED_IMMEDIATE_RESPONSE: {
          mergeStreamedImmediateResponse(other.getStreamedImmediateResponse());
          break;
        }
        case RESPONSE_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null extension registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. For example,
          // 10 = (1 << 3) | 2 is a length-delimited field 1, and 96 = (12 << 3) | 0 is the varint
          // bool field 12.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 signals end of input.
            case 0:
              done = true;
              break;
            // A repeated occurrence of the same message field is merged into the existing nested
            // builder instead of replacing it.
            case 10: {
              input.readMessage(
                  getRequestHeadersFieldBuilder().getBuilder(),
                  extensionRegistry);
              // Each oneof tag sets the case after reading, so when several oneof members appear
              // in the stream, the last one wins. Getting its field builder has already replaced
              // any earlier member.
              responseCase_ = 1;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getResponseHeadersFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 2;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getRequestBodyFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 3;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  getResponseBodyFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 4;
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  getRequestTrailersFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 5;
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getResponseTrailersFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 6;
              break;
            } // case 50
            case 58: {
              input.readMessage(
                  getImmediateResponseFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 7;
              break;
            } // case 58
            case 66: {
              input.readMessage(
                  getDynamicMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000100;
              break;
            } // case 66
            case 74: {
              input.readMessage(
                  getModeOverrideFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000200;
              break;
            } // case 74
            case 82: {
              input.readMessage(
                  getOverrideMessageTimeoutFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000800;
              break;
            } // case 82
            case 90: {
              input.readMessage(
                  getStreamedImmediateResponseFieldBuilder().getBuilder(),
                  extensionRegistry);
              responseCase_ = 11;
              break;
            } // case 90
            case 96: {
              requestDrain_ = input.readBool();
              bitField0_ |= 0x00000400;
              break;
            } // case 96
            default: {
              // Unknown fields are kept. A false result means an end-group tag was reached, which
              // stops this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An IOException wrapped by the protobuf layer is unwrapped so that callers see the
        // original I/O failure.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails partway, so a parent builder still sees the
        // partial changes.
        onChanged();
      } // finally
      return this;
    }
    private int responseCase_ = 0;
    private Object response_;
    public ResponseCase
        getResponseCase() {
      return ResponseCase.forNumber(
          responseCase_);
    }

    public Builder clearResponse() {
      responseCase_ = 0;
      response_ = null;
      onChanged();
      return this;
    }

    /**
     * Builder bits are 0x100 for dynamic metadata, 0x200 for mode override, 0x400 for request
     * drain and 0x800 for the timeout.
     */
    private int bitField0_;

    private SingleFieldBuilderV3<
        HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder> requestHeadersBuilder_;
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     * @return Whether the requestHeaders field is set.
     */
    @Override
    public boolean hasRequestHeaders() {
      return responseCase_ == 1;
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     * @return The requestHeaders.
     */
    @Override
    public HeadersResponse getRequestHeaders() {
      if (requestHeadersBuilder_ == null) {
        if (responseCase_ == 1) {
          return (HeadersResponse) response_;
        }
        return HeadersResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 1) {
          return requestHeadersBuilder_.getMessage();
        }
        return HeadersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    public Builder setRequestHeaders(HeadersResponse value) {
      // A null value is rejected only when no nested builder exists. Otherwise setMessage receives
      // the null.
      if (requestHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        requestHeadersBuilder_.setMessage(value);
      }
      responseCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    public Builder setRequestHeaders(
        HeadersResponse.Builder builderForValue) {
      // The value builder is built immediately, so later changes to it do not affect this field.
      if (requestHeadersBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        requestHeadersBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    public Builder mergeRequestHeaders(HeadersResponse value) {
      if (requestHeadersBuilder_ == null) {
        // Merges in place only when this member is already set to something other than the default
        // instance. Otherwise the value simply replaces response_, even if another member was
        // active.
        if (responseCase_ == 1 &&
            response_ != HeadersResponse.getDefaultInstance()) {
          response_ = HeadersResponse.newBuilder((HeadersResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        // With a live builder, a different active case means setMessage replaces the content
        // instead of merging into stale data.
        if (responseCase_ == 1) {
          requestHeadersBuilder_.mergeFrom(value);
        } else {
          requestHeadersBuilder_.setMessage(value);
        }
      }
      responseCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    public Builder clearRequestHeaders() {
      // Clearing only resets the case when this member is active, so clearing an inactive member
      // leaves the current oneof value alone.
      if (requestHeadersBuilder_ == null) {
        if (responseCase_ == 1) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 1) {
          responseCase_ = 0;
          response_ = null;
        }
        // The nested builder is cleared even when another member is active, but it is kept for
        // reuse rather than disposed.
        requestHeadersBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    public HeadersResponse.Builder getRequestHeadersBuilder() {
      return getRequestHeadersFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    @Override
    public HeadersResponseOrBuilder getRequestHeadersOrBuilder() {
      if ((responseCase_ == 1) && (requestHeadersBuilder_ != null)) {
        return requestHeadersBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 1) {
          return (HeadersResponse) response_;
        }
        return HeadersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse request_headers = 1;</code>
     */
    private SingleFieldBuilderV3<
        HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder>
        getRequestHeadersFieldBuilder() {
      // The first call hands the current oneof value to a new nested builder and then clears
      // response_. From then on the builder is the single owner of the value, and every getter
      // checks the builder before response_.
      if (requestHeadersBuilder_ == null) {
        // If another oneof member was active, the nested builder starts from the default instance.
        // Calling this method therefore switches the case to request headers and drops the earlier
        // member.
        if (!(responseCase_ == 1)) {
          response_ = HeadersResponse.getDefaultInstance();
        }
        requestHeadersBuilder_ = new SingleFieldBuilderV3<
            HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder>(
                (HeadersResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 1;
      onChanged();
      return requestHeadersBuilder_;
    }

    private SingleFieldBuilderV3<
        HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder> responseHeadersBuilder_;
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     * @return Whether the responseHeaders field is set.
     */
    @Override
    public boolean hasResponseHeaders() {
      return responseCase_ == 2;
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     * @return The responseHeaders.
     */
    @Override
    public HeadersResponse getResponseHeaders() {
      if (responseHeadersBuilder_ == null) {
        if (responseCase_ == 2) {
          return (HeadersResponse) response_;
        }
        return HeadersResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 2) {
          return responseHeadersBuilder_.getMessage();
        }
        return HeadersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    public Builder setResponseHeaders(HeadersResponse value) {
      if (responseHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        responseHeadersBuilder_.setMessage(value);
      }
      responseCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    public Builder setResponseHeaders(
        HeadersResponse.Builder builderForValue) {
      if (responseHeadersBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        responseHeadersBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    public Builder mergeResponseHeaders(HeadersResponse value) {
      if (responseHeadersBuilder_ == null) {
        if (responseCase_ == 2 &&
            response_ != HeadersResponse.getDefaultInstance()) {
          response_ = HeadersResponse.newBuilder((HeadersResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 2) {
          responseHeadersBuilder_.mergeFrom(value);
        } else {
          responseHeadersBuilder_.setMessage(value);
        }
      }
      responseCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    public Builder clearResponseHeaders() {
      if (responseHeadersBuilder_ == null) {
        if (responseCase_ == 2) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 2) {
          responseCase_ = 0;
          response_ = null;
        }
        responseHeadersBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    public HeadersResponse.Builder getResponseHeadersBuilder() {
      return getResponseHeadersFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    @Override
    public HeadersResponseOrBuilder getResponseHeadersOrBuilder() {
      if ((responseCase_ == 2) && (responseHeadersBuilder_ != null)) {
        return responseHeadersBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 2) {
          return (HeadersResponse) response_;
        }
        return HeadersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response headers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.HeadersResponse response_headers = 2;</code>
     */
    private SingleFieldBuilderV3<
        HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder>
        getResponseHeadersFieldBuilder() {
      if (responseHeadersBuilder_ == null) {
        if (!(responseCase_ == 2)) {
          response_ = HeadersResponse.getDefaultInstance();
        }
        responseHeadersBuilder_ = new SingleFieldBuilderV3<
            HeadersResponse, HeadersResponse.Builder, HeadersResponseOrBuilder>(
                (HeadersResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 2;
      onChanged();
      return responseHeadersBuilder_;
    }

    private SingleFieldBuilderV3<
        BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder> requestBodyBuilder_;
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     * @return Whether the requestBody field is set.
     */
    @Override
    public boolean hasRequestBody() {
      return responseCase_ == 3;
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     * @return The requestBody.
     */
    @Override
    public BodyResponse getRequestBody() {
      if (requestBodyBuilder_ == null) {
        if (responseCase_ == 3) {
          return (BodyResponse) response_;
        }
        return BodyResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 3) {
          return requestBodyBuilder_.getMessage();
        }
        return BodyResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    public Builder setRequestBody(BodyResponse value) {
      if (requestBodyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        requestBodyBuilder_.setMessage(value);
      }
      responseCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    public Builder setRequestBody(
        BodyResponse.Builder builderForValue) {
      if (requestBodyBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        requestBodyBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    public Builder mergeRequestBody(BodyResponse value) {
      if (requestBodyBuilder_ == null) {
        if (responseCase_ == 3 &&
            response_ != BodyResponse.getDefaultInstance()) {
          response_ = BodyResponse.newBuilder((BodyResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 3) {
          requestBodyBuilder_.mergeFrom(value);
        } else {
          requestBodyBuilder_.setMessage(value);
        }
      }
      responseCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    public Builder clearRequestBody() {
      if (requestBodyBuilder_ == null) {
        if (responseCase_ == 3) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 3) {
          responseCase_ = 0;
          response_ = null;
        }
        requestBodyBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    public BodyResponse.Builder getRequestBodyBuilder() {
      return getRequestBodyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    @Override
    public BodyResponseOrBuilder getRequestBodyOrBuilder() {
      if ((responseCase_ == 3) && (requestBodyBuilder_ != null)) {
        return requestBodyBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 3) {
          return (BodyResponse) response_;
        }
        return BodyResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse request_body = 3;</code>
     */
    private SingleFieldBuilderV3<
        BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder>
        getRequestBodyFieldBuilder() {
      if (requestBodyBuilder_ == null) {
        if (!(responseCase_ == 3)) {
          response_ = BodyResponse.getDefaultInstance();
        }
        requestBodyBuilder_ = new SingleFieldBuilderV3<
            BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder>(
                (BodyResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 3;
      onChanged();
      return requestBodyBuilder_;
    }

    private SingleFieldBuilderV3<
        BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder> responseBodyBuilder_;
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     * @return Whether the responseBody field is set.
     */
    @Override
    public boolean hasResponseBody() {
      return responseCase_ == 4;
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     * @return The responseBody.
     */
    @Override
    public BodyResponse getResponseBody() {
      if (responseBodyBuilder_ == null) {
        if (responseCase_ == 4) {
          return (BodyResponse) response_;
        }
        return BodyResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 4) {
          return responseBodyBuilder_.getMessage();
        }
        return BodyResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    public Builder setResponseBody(BodyResponse value) {
      if (responseBodyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        responseBodyBuilder_.setMessage(value);
      }
      responseCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    public Builder setResponseBody(
        BodyResponse.Builder builderForValue) {
      if (responseBodyBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        responseBodyBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    public Builder mergeResponseBody(BodyResponse value) {
      if (responseBodyBuilder_ == null) {
        if (responseCase_ == 4 &&
            response_ != BodyResponse.getDefaultInstance()) {
          response_ = BodyResponse.newBuilder((BodyResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 4) {
          responseBodyBuilder_.mergeFrom(value);
        } else {
          responseBodyBuilder_.setMessage(value);
        }
      }
      responseCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    public Builder clearResponseBody() {
      if (responseBodyBuilder_ == null) {
        if (responseCase_ == 4) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 4) {
          responseCase_ = 0;
          response_ = null;
        }
        responseBodyBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    public BodyResponse.Builder getResponseBodyBuilder() {
      return getResponseBodyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    @Override
    public BodyResponseOrBuilder getResponseBodyOrBuilder() {
      if ((responseCase_ == 4) && (responseBodyBuilder_ != null)) {
        return responseBodyBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 4) {
          return (BodyResponse) response_;
        }
        return BodyResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response body.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.BodyResponse response_body = 4;</code>
     */
    private SingleFieldBuilderV3<
        BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder>
        getResponseBodyFieldBuilder() {
      if (responseBodyBuilder_ == null) {
        if (!(responseCase_ == 4)) {
          response_ = BodyResponse.getDefaultInstance();
        }
        responseBodyBuilder_ = new SingleFieldBuilderV3<
            BodyResponse, BodyResponse.Builder, BodyResponseOrBuilder>(
                (BodyResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 4;
      onChanged();
      return responseBodyBuilder_;
    }

    private SingleFieldBuilderV3<
        TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder> requestTrailersBuilder_;
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     * @return Whether the requestTrailers field is set.
     */
    @Override
    public boolean hasRequestTrailers() {
      return responseCase_ == 5;
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     * @return The requestTrailers.
     */
    @Override
    public TrailersResponse getRequestTrailers() {
      if (requestTrailersBuilder_ == null) {
        if (responseCase_ == 5) {
          return (TrailersResponse) response_;
        }
        return TrailersResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 5) {
          return requestTrailersBuilder_.getMessage();
        }
        return TrailersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    public Builder setRequestTrailers(TrailersResponse value) {
      if (requestTrailersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        requestTrailersBuilder_.setMessage(value);
      }
      responseCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    public Builder setRequestTrailers(
        TrailersResponse.Builder builderForValue) {
      if (requestTrailersBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        requestTrailersBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    public Builder mergeRequestTrailers(TrailersResponse value) {
      if (requestTrailersBuilder_ == null) {
        if (responseCase_ == 5 &&
            response_ != TrailersResponse.getDefaultInstance()) {
          response_ = TrailersResponse.newBuilder((TrailersResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 5) {
          requestTrailersBuilder_.mergeFrom(value);
        } else {
          requestTrailersBuilder_.setMessage(value);
        }
      }
      responseCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    public Builder clearRequestTrailers() {
      if (requestTrailersBuilder_ == null) {
        if (responseCase_ == 5) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 5) {
          responseCase_ = 0;
          response_ = null;
        }
        requestTrailersBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    public TrailersResponse.Builder getRequestTrailersBuilder() {
      return getRequestTrailersFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    @Override
    public TrailersResponseOrBuilder getRequestTrailersOrBuilder() {
      if ((responseCase_ == 5) && (requestTrailersBuilder_ != null)) {
        return requestTrailersBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 5) {
          return (TrailersResponse) response_;
        }
        return TrailersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the request trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse request_trailers = 5;</code>
     */
    private SingleFieldBuilderV3<
        TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder>
        getRequestTrailersFieldBuilder() {
      if (requestTrailersBuilder_ == null) {
        if (!(responseCase_ == 5)) {
          response_ = TrailersResponse.getDefaultInstance();
        }
        requestTrailersBuilder_ = new SingleFieldBuilderV3<
            TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder>(
                (TrailersResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 5;
      onChanged();
      return requestTrailersBuilder_;
    }

    private SingleFieldBuilderV3<
        TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder> responseTrailersBuilder_;
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     * @return Whether the responseTrailers field is set.
     */
    @Override
    public boolean hasResponseTrailers() {
      return responseCase_ == 6;
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     * @return The responseTrailers.
     */
    @Override
    public TrailersResponse getResponseTrailers() {
      if (responseTrailersBuilder_ == null) {
        if (responseCase_ == 6) {
          return (TrailersResponse) response_;
        }
        return TrailersResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 6) {
          return responseTrailersBuilder_.getMessage();
        }
        return TrailersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    public Builder setResponseTrailers(TrailersResponse value) {
      if (responseTrailersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        responseTrailersBuilder_.setMessage(value);
      }
      responseCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    public Builder setResponseTrailers(
        TrailersResponse.Builder builderForValue) {
      if (responseTrailersBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        responseTrailersBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    public Builder mergeResponseTrailers(TrailersResponse value) {
      if (responseTrailersBuilder_ == null) {
        if (responseCase_ == 6 &&
            response_ != TrailersResponse.getDefaultInstance()) {
          response_ = TrailersResponse.newBuilder((TrailersResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 6) {
          responseTrailersBuilder_.mergeFrom(value);
        } else {
          responseTrailersBuilder_.setMessage(value);
        }
      }
      responseCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    public Builder clearResponseTrailers() {
      if (responseTrailersBuilder_ == null) {
        if (responseCase_ == 6) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 6) {
          responseCase_ = 0;
          response_ = null;
        }
        responseTrailersBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    public TrailersResponse.Builder getResponseTrailersBuilder() {
      return getResponseTrailersFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    @Override
    public TrailersResponseOrBuilder getResponseTrailersOrBuilder() {
      if ((responseCase_ == 6) && (responseTrailersBuilder_ != null)) {
        return responseTrailersBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 6) {
          return (TrailersResponse) response_;
        }
        return TrailersResponse.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The result of processing the response trailers.
     * </pre>
     *
     * <code>.envoy.service.ext_proc.v3.TrailersResponse response_trailers = 6;</code>
     */
    private SingleFieldBuilderV3<
        TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder>
        getResponseTrailersFieldBuilder() {
      if (responseTrailersBuilder_ == null) {
        if (!(responseCase_ == 6)) {
          response_ = TrailersResponse.getDefaultInstance();
        }
        responseTrailersBuilder_ = new SingleFieldBuilderV3<
            TrailersResponse, TrailersResponse.Builder, TrailersResponseOrBuilder>(
                (TrailersResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 6;
      onChanged();
      return responseTrailersBuilder_;
    }

    private SingleFieldBuilderV3<
        ImmediateResponse, ImmediateResponse.Builder, ImmediateResponseOrBuilder> immediateResponseBuilder_;
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     * @return Whether the immediateResponse field is set.
     */
    @Override
    public boolean hasImmediateResponse() {
      return responseCase_ == 7;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     * @return The immediateResponse.
     */
    @Override
    public ImmediateResponse getImmediateResponse() {
      if (immediateResponseBuilder_ == null) {
        if (responseCase_ == 7) {
          return (ImmediateResponse) response_;
        }
        return ImmediateResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 7) {
          return immediateResponseBuilder_.getMessage();
        }
        return ImmediateResponse.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    public Builder setImmediateResponse(ImmediateResponse value) {
      if (immediateResponseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        immediateResponseBuilder_.setMessage(value);
      }
      responseCase_ = 7;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    public Builder setImmediateResponse(
        ImmediateResponse.Builder builderForValue) {
      if (immediateResponseBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        immediateResponseBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 7;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    public Builder mergeImmediateResponse(ImmediateResponse value) {
      if (immediateResponseBuilder_ == null) {
        if (responseCase_ == 7 &&
            response_ != ImmediateResponse.getDefaultInstance()) {
          response_ = ImmediateResponse.newBuilder((ImmediateResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 7) {
          immediateResponseBuilder_.mergeFrom(value);
        } else {
          immediateResponseBuilder_.setMessage(value);
        }
      }
      responseCase_ = 7;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    public Builder clearImmediateResponse() {
      if (immediateResponseBuilder_ == null) {
        if (responseCase_ == 7) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 7) {
          responseCase_ = 0;
          response_ = null;
        }
        immediateResponseBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    public ImmediateResponse.Builder getImmediateResponseBuilder() {
      return getImmediateResponseFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    @Override
    public ImmediateResponseOrBuilder getImmediateResponseOrBuilder() {
      if ((responseCase_ == 7) && (immediateResponseBuilder_ != null)) {
        return immediateResponseBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 7) {
          return (ImmediateResponse) response_;
        }
        return ImmediateResponse.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.ext_proc.v3.ImmediateResponse immediate_response = 7;</code>
     */
    private SingleFieldBuilderV3<
        ImmediateResponse, ImmediateResponse.Builder, ImmediateResponseOrBuilder>
        getImmediateResponseFieldBuilder() {
      if (immediateResponseBuilder_ == null) {
        if (!(responseCase_ == 7)) {
          response_ = ImmediateResponse.getDefaultInstance();
        }
        immediateResponseBuilder_ = new SingleFieldBuilderV3<
            ImmediateResponse, ImmediateResponse.Builder, ImmediateResponseOrBuilder>(
                (ImmediateResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 7;
      onChanged();
      return immediateResponseBuilder_;
    }

    private SingleFieldBuilderV3<
        StreamedImmediateResponse, StreamedImmediateResponse.Builder, StreamedImmediateResponseOrBuilder> streamedImmediateResponseBuilder_;
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     * @return Whether the streamedImmediateResponse field is set.
     */
    @Override
    public boolean hasStreamedImmediateResponse() {
      return responseCase_ == 11;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     * @return The streamedImmediateResponse.
     */
    @Override
    public StreamedImmediateResponse getStreamedImmediateResponse() {
      if (streamedImmediateResponseBuilder_ == null) {
        if (responseCase_ == 11) {
          return (StreamedImmediateResponse) response_;
        }
        return StreamedImmediateResponse.getDefaultInstance();
      } else {
        if (responseCase_ == 11) {
          return streamedImmediateResponseBuilder_.getMessage();
        }
        return StreamedImmediateResponse.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    public Builder setStreamedImmediateResponse(StreamedImmediateResponse value) {
      if (streamedImmediateResponseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        streamedImmediateResponseBuilder_.setMessage(value);
      }
      responseCase_ = 11;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    public Builder setStreamedImmediateResponse(
        StreamedImmediateResponse.Builder builderForValue) {
      if (streamedImmediateResponseBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        streamedImmediateResponseBuilder_.setMessage(builderForValue.build());
      }
      responseCase_ = 11;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    public Builder mergeStreamedImmediateResponse(StreamedImmediateResponse value) {
      if (streamedImmediateResponseBuilder_ == null) {
        if (responseCase_ == 11 &&
            response_ != StreamedImmediateResponse.getDefaultInstance()) {
          response_ = StreamedImmediateResponse.newBuilder((StreamedImmediateResponse) response_)
              .mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        if (responseCase_ == 11) {
          streamedImmediateResponseBuilder_.mergeFrom(value);
        } else {
          streamedImmediateResponseBuilder_.setMessage(value);
        }
      }
      responseCase_ = 11;
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    public Builder clearStreamedImmediateResponse() {
      if (streamedImmediateResponseBuilder_ == null) {
        if (responseCase_ == 11) {
          responseCase_ = 0;
          response_ = null;
          onChanged();
        }
      } else {
        if (responseCase_ == 11) {
          responseCase_ = 0;
          response_ = null;
        }
        streamedImmediateResponseBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    public StreamedImmediateResponse.Builder getStreamedImmediateResponseBuilder() {
      return getStreamedImmediateResponseFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    @Override
    public StreamedImmediateResponseOrBuilder getStreamedImmediateResponseOrBuilder() {
      if ((responseCase_ == 11) && (streamedImmediateResponseBuilder_ != null)) {
        return streamedImmediateResponseBuilder_.getMessageOrBuilder();
      } else {
        if (responseCase_ == 11) {
          return (StreamedImmediateResponse) response_;
        }
        return StreamedImmediateResponse.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.ext_proc.v3.StreamedImmediateResponse streamed_immediate_response = 11;</code>
     */
    private SingleFieldBuilderV3<
        StreamedImmediateResponse, StreamedImmediateResponse.Builder, StreamedImmediateResponseOrBuilder>
        getStreamedImmediateResponseFieldBuilder() {
      if (streamedImmediateResponseBuilder_ == null) {
        if (!(responseCase_ == 11)) {
          response_ = StreamedImmediateResponse.getDefaultInstance();
        }
        streamedImmediateResponseBuilder_ = new SingleFieldBuilderV3<
            StreamedImmediateResponse, StreamedImmediateResponse.Builder, StreamedImmediateResponseOrBuilder>(
                (StreamedImmediateResponse) response_,
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      responseCase_ = 11;
      onChanged();
      return streamedImmediateResponseBuilder_;
    }

    private Struct dynamicMetadata_;
    private SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder> dynamicMetadataBuilder_;
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     * @return Whether the dynamicMetadata field is set.
     */
    public boolean hasDynamicMetadata() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     * @return The dynamicMetadata.
     */
    public Struct getDynamicMetadata() {
      if (dynamicMetadataBuilder_ == null) {
        return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
      } else {
        return dynamicMetadataBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public Builder setDynamicMetadata(Struct value) {
      if (dynamicMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dynamicMetadata_ = value;
      } else {
        dynamicMetadataBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public Builder setDynamicMetadata(
        Struct.Builder builderForValue) {
      if (dynamicMetadataBuilder_ == null) {
        dynamicMetadata_ = builderForValue.build();
      } else {
        dynamicMetadataBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public Builder mergeDynamicMetadata(Struct value) {
      if (dynamicMetadataBuilder_ == null) {
        // Merges into the existing value only when the field is marked present and holds a
        // non-default Struct. A default or absent value is simply replaced by the argument.
        if (((bitField0_ & 0x00000100) != 0) &&
          dynamicMetadata_ != null &&
          dynamicMetadata_ != Struct.getDefaultInstance()) {
          // getDynamicMetadataBuilder moves the value into the nested builder, which sets
          // dynamicMetadata_ to null. The null check below then skips the bit and onChanged, but
          // the builder call has already done both.
          getDynamicMetadataBuilder().mergeFrom(value);
        } else {
          dynamicMetadata_ = value;
        }
      } else {
        dynamicMetadataBuilder_.mergeFrom(value);
      }
      // When a nested builder exists, dynamicMetadata_ is null, so the presence bit is not set
      // again here; it was set when the builder was obtained.
      if (dynamicMetadata_ != null) {
        bitField0_ |= 0x00000100;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public Builder clearDynamicMetadata() {
      bitField0_ = (bitField0_ & ~0x00000100);
      dynamicMetadata_ = null;
      if (dynamicMetadataBuilder_ != null) {
        dynamicMetadataBuilder_.dispose();
        dynamicMetadataBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public Struct.Builder getDynamicMetadataBuilder() {
      // The field is marked present and onChanged fires before the builder is returned, because
      // callers can mutate through it without further setter calls.
      bitField0_ |= 0x00000100;
      onChanged();
      return getDynamicMetadataFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    public StructOrBuilder getDynamicMetadataOrBuilder() {
      if (dynamicMetadataBuilder_ != null) {
        return dynamicMetadataBuilder_.getMessageOrBuilder();
      } else {
        return dynamicMetadata_ == null ?
            Struct.getDefaultInstance() : dynamicMetadata_;
      }
    }
    /**
     * <pre>
     * Optional metadata that will be emitted as dynamic metadata to be consumed
     * by following filters. This metadata will be placed in the namespace(s)
     * specified by the top level field keys in the struct.
     * </pre>
     *
     * <code>.google.protobuf.Struct dynamic_metadata = 8;</code>
     */
    private SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder>
        getDynamicMetadataFieldBuilder() {
      // The nested builder starts from getDynamicMetadata(), which is the default Struct when the
      // field is unset. After that, dynamicMetadata_ is nulled so only one copy of the value
      // exists.
      if (dynamicMetadataBuilder_ == null) {
        dynamicMetadataBuilder_ = new SingleFieldBuilderV3<
            Struct, Struct.Builder, StructOrBuilder>(
                getDynamicMetadata(),
                getParentForChildren(),
                isClean());
        dynamicMetadata_ = null;
      }
      return dynamicMetadataBuilder_;
    }

    private ProcessingMode modeOverride_;
    private SingleFieldBuilderV3<
        ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder> modeOverrideBuilder_;
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     * @return Whether the modeOverride field is set.
     */
    public boolean hasModeOverride() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     * @return The modeOverride.
     */
    public ProcessingMode getModeOverride() {
      if (modeOverrideBuilder_ == null) {
        return modeOverride_ == null ? ProcessingMode.getDefaultInstance() : modeOverride_;
      } else {
        return modeOverrideBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public Builder setModeOverride(ProcessingMode value) {
      if (modeOverrideBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        modeOverride_ = value;
      } else {
        modeOverrideBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public Builder setModeOverride(
        ProcessingMode.Builder builderForValue) {
      if (modeOverrideBuilder_ == null) {
        modeOverride_ = builderForValue.build();
      } else {
        modeOverrideBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public Builder mergeModeOverride(ProcessingMode value) {
      if (modeOverrideBuilder_ == null) {
        // Same merge rule as dynamic metadata: merge only into a present, non-default value, and
        // otherwise replace it.
        if (((bitField0_ & 0x00000200) != 0) &&
          modeOverride_ != null &&
          modeOverride_ != ProcessingMode.getDefaultInstance()) {
          getModeOverrideBuilder().mergeFrom(value);
        } else {
          modeOverride_ = value;
        }
      } else {
        modeOverrideBuilder_.mergeFrom(value);
      }
      if (modeOverride_ != null) {
        bitField0_ |= 0x00000200;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public Builder clearModeOverride() {
      bitField0_ = (bitField0_ & ~0x00000200);
      modeOverride_ = null;
      if (modeOverrideBuilder_ != null) {
        modeOverrideBuilder_.dispose();
        modeOverrideBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public ProcessingMode.Builder getModeOverrideBuilder() {
      bitField0_ |= 0x00000200;
      onChanged();
      return getModeOverrideFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    public ProcessingModeOrBuilder getModeOverrideOrBuilder() {
      if (modeOverrideBuilder_ != null) {
        return modeOverrideBuilder_.getMessageOrBuilder();
      } else {
        return modeOverride_ == null ?
            ProcessingMode.getDefaultInstance() : modeOverride_;
      }
    }
    /**
     * <pre>
     * Override how parts of the HTTP request and response are processed
     * for the duration of this particular request/response only.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode mode_override = 9;</code>
     */
    private SingleFieldBuilderV3<
        ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder>
        getModeOverrideFieldBuilder() {
      if (modeOverrideBuilder_ == null) {
        modeOverrideBuilder_ = new SingleFieldBuilderV3<
            ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder>(
                getModeOverride(),
                getParentForChildren(),
                isClean());
        modeOverride_ = null;
      }
      return modeOverrideBuilder_;
    }

    private boolean requestDrain_ ;
    /**
     * <code>bool request_drain = 12;</code>
     * @return The requestDrain.
     */
    @Override
    public boolean getRequestDrain() {
      return requestDrain_;
    }
    /**
     * <code>bool request_drain = 12;</code>
     * @param value The requestDrain to set.
     * @return This builder for chaining.
     */
    public Builder setRequestDrain(boolean value) {

      requestDrain_ = value;
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    /**
     * <code>bool request_drain = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestDrain() {
      // Clearing drops the builder bit, so buildPartial0 no longer copies requestDrain_ and the
      // built message keeps false.
      bitField0_ = (bitField0_ & ~0x00000400);
      requestDrain_ = false;
      onChanged();
      return this;
    }

    private Duration overrideMessageTimeout_;
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder> overrideMessageTimeoutBuilder_;
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     * @return Whether the overrideMessageTimeout field is set.
     */
    public boolean hasOverrideMessageTimeout() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     * @return The overrideMessageTimeout.
     */
    public Duration getOverrideMessageTimeout() {
      if (overrideMessageTimeoutBuilder_ == null) {
        return overrideMessageTimeout_ == null ? Duration.getDefaultInstance() : overrideMessageTimeout_;
      } else {
        return overrideMessageTimeoutBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public Builder setOverrideMessageTimeout(Duration value) {
      if (overrideMessageTimeoutBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        overrideMessageTimeout_ = value;
      } else {
        overrideMessageTimeoutBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public Builder setOverrideMessageTimeout(
        Duration.Builder builderForValue) {
      if (overrideMessageTimeoutBuilder_ == null) {
        overrideMessageTimeout_ = builderForValue.build();
      } else {
        overrideMessageTimeoutBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public Builder mergeOverrideMessageTimeout(Duration value) {
      if (overrideMessageTimeoutBuilder_ == null) {
        // Same merge rule for the Duration: merge only into a present, non-default value, and
        // otherwise replace it.
        if (((bitField0_ & 0x00000800) != 0) &&
          overrideMessageTimeout_ != null &&
          overrideMessageTimeout_ != Duration.getDefaultInstance()) {
          getOverrideMessageTimeoutBuilder().mergeFrom(value);
        } else {
          overrideMessageTimeout_ = value;
        }
      } else {
        overrideMessageTimeoutBuilder_.mergeFrom(value);
      }
      if (overrideMessageTimeout_ != null) {
        bitField0_ |= 0x00000800;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public Builder clearOverrideMessageTimeout() {
      bitField0_ = (bitField0_ & ~0x00000800);
      overrideMessageTimeout_ = null;
      if (overrideMessageTimeoutBuilder_ != null) {
        overrideMessageTimeoutBuilder_.dispose();
        overrideMessageTimeoutBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public Duration.Builder getOverrideMessageTimeoutBuilder() {
      bitField0_ |= 0x00000800;
      onChanged();
      return getOverrideMessageTimeoutFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    public DurationOrBuilder getOverrideMessageTimeoutOrBuilder() {
      if (overrideMessageTimeoutBuilder_ != null) {
        return overrideMessageTimeoutBuilder_.getMessageOrBuilder();
      } else {
        return overrideMessageTimeout_ == null ?
            Duration.getDefaultInstance() : overrideMessageTimeout_;
      }
    }
    /**
     * <pre>
     * Change the message timeout for this particular message.
     * </pre>
     *
     * <code>.google.protobuf.Duration override_message_timeout = 10;</code>
     */
    private SingleFieldBuilderV3<
        Duration, Duration.Builder, DurationOrBuilder>
        getOverrideMessageTimeoutFieldBuilder() {
      if (overrideMessageTimeoutBuilder_ == null) {
        overrideMessageTimeoutBuilder_ = new SingleFieldBuilderV3<
            Duration, Duration.Builder, DurationOrBuilder>(
                getOverrideMessageTimeout(),
                getParentForChildren(),
                isClean());
        overrideMessageTimeout_ = null;
      }
      return overrideMessageTimeoutBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.service.ext_proc.v3.ProcessingResponse)
  }

  // @@protoc_insertion_point(class_scope:envoy.service.ext_proc.v3.ProcessingResponse)
  private static final ProcessingResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProcessingResponse();
  }

  public static ProcessingResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parsing always goes through a fresh builder and buildPartial, so a successful parse does not
   * check initialization.
   */
  private static final Parser<ProcessingResponse>
      PARSER = new AbstractParser<ProcessingResponse>() {
    @Override
    public ProcessingResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parse failures attach the partially built message, so callers can inspect whatever was
      // read before the error.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped as InvalidProtocolBufferException to fit the parser
        // contract.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<ProcessingResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<ProcessingResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public ProcessingResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
