/*
 * Holds an immutable protobuf message of type envoy.config.trace.v3.ZipkinConfig, with three
 * string fields, two booleans, two enums and two nested messages, plus a mutable Builder that
 * assembles it. Data enters either through the Builder setters or through PARSER, which feeds a
 * CodedInputStream into Builder.mergeFrom and then calls buildPartial. It leaves through writeTo,
 * whose byte count getSerializedSize computes ahead of time with the same field checks. The
 * Builder records each field it has assigned in its own nine-bit mask, and buildPartial0 copies
 * only those fields into the new message, whose own mask tracks presence for the two nested
 * messages alone. String fields hold either a String or a ByteString and switch to the other form
 * lazily on first access.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValue;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolMessageEnum;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpServiceOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.config.trace.v3.ZipkinConfig}
 */
public final class ZipkinConfig extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.trace.v3.ZipkinConfig)
    ZipkinConfigOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Presence bits for the message-typed fields only: 0x1 means shared_span_context was set and 0x2
   * means collector_service was set. Strings, booleans and enums have no presence bit and count as
   * absent when they hold their default value.
   */
  private int bitField0_;
  // Use ZipkinConfig.newBuilder() to construct.
  private ZipkinConfig(GeneratedMessageV3.Builder<?> builder) {
    // Fields that Builder.buildPartial0 does not copy keep the defaults from their declarations,
    // so a builder that assigned nothing yields an all-default message.
    super(builder);
  }
  private ZipkinConfig() {
    // These are the values writeTo treats as absent: empty strings and enum number 0.
    collectorCluster_ = "";
    collectorEndpoint_ = "";
    collectorEndpointVersion_ = 0;
    collectorHostname_ = "";
    traceContextOption_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // The protobuf runtime calls this when it needs a fresh empty instance; the parameter is not
    // read.
    return new ZipkinConfig();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Both nested enums find their own descriptors by index inside the descriptor returned here.
    return ZipkinProto.internal_static_envoy_config_trace_v3_ZipkinConfig_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Descriptor-driven access such as setField and clearField goes through this table. It is
    // bound to the message and builder classes on first use.
    return ZipkinProto.internal_static_envoy_config_trace_v3_ZipkinConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ZipkinConfig.class, Builder.class);
  }

  /**
   * Protobuf enum {@code envoy.config.trace.v3.ZipkinConfig.TraceContextOption}
   */
  public enum TraceContextOption
      implements ProtocolMessageEnum {
    /**
     * <code>USE_B3 = 0;</code>
     */
    USE_B3(0),
    /**
     * <code>USE_B3_WITH_W3C_PROPAGATION = 1;</code>
     */
    USE_B3_WITH_W3C_PROPAGATION(1),
    /**
     * Stands for any wire number that forNumber does not know. It has no number of its own, so
     * getNumber and getValueDescriptor reject it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>USE_B3 = 0;</code>
     */
    public static final int USE_B3_VALUE = 0;
    /**
     * <code>USE_B3_WITH_W3C_PROPAGATION = 1;</code>
     */
    public static final int USE_B3_WITH_W3C_PROPAGATION_VALUE = 1;


    @Override
    public final int getNumber() {
      // Throwing here stops an unknown value from being written back as -1. The raw number is
      // still available through getTraceContextOptionValue.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TraceContextOption valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null rather than throwing for unknown numbers. For example, forNumber(5) gives null,
     * and the message getters turn that null into UNRECOGNIZED.
     */
    public static TraceContextOption forNumber(int value) {
      switch (value) {
        case 0: return USE_B3;
        case 1: return USE_B3_WITH_W3C_PROPAGATION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TraceContextOption>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the runtime map wire numbers to constants without reflection; it delegates to
     * forNumber, so unknown numbers also give null here.
     */
    private static final Internal.EnumLiteMap<
        TraceContextOption> internalValueMap =
          new Internal.EnumLiteMap<TraceContextOption>() {
            @Override
            public TraceContextOption findValueByNumber(int number) {
              return TraceContextOption.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the ordinal as an index into the descriptor's value list, so the constants must stay
      // in schema order. UNRECOGNIZED is declared last and has no descriptor entry, which is why
      // it is rejected above.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type in the message descriptor (index 0);
      // CollectorEndpointVersion is at index 1.
      return ZipkinConfig.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final TraceContextOption[] VALUES = values();

    public static TraceContextOption valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from any other enum, including CollectorEndpointVersion, whose
      // indexes would otherwise select the wrong constant.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a value not in the schema, and it maps to UNRECOGNIZED instead of being
      // used as an array index.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The descriptor index equals the declaration position; for example,
      // USE_B3_WITH_W3C_PROPAGATION has index 1 and resolves to VALUES[1].
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TraceContextOption(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:envoy.config.trace.v3.ZipkinConfig.TraceContextOption)
  }

  /**
   * Protobuf enum {@code envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion}
   */
  public enum CollectorEndpointVersion
      implements ProtocolMessageEnum {
    /**
     * <code>DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE = 0 [deprecated = true];</code>
     */
    @java.lang.Deprecated DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE(0),
    /**
     * <code>HTTP_JSON = 1;</code>
     */
    HTTP_JSON(1),
    /**
     * <code>HTTP_PROTO = 2;</code>
     */
    HTTP_PROTO(2),
    /**
     * <code>GRPC = 3;</code>
     */
    GRPC(3),
    /**
     * Same role as TraceContextOption.UNRECOGNIZED: it covers unknown wire numbers and has no
     * number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE = 0 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE_VALUE = 0;
    /**
     * <code>HTTP_JSON = 1;</code>
     */
    public static final int HTTP_JSON_VALUE = 1;
    /**
     * <code>HTTP_PROTO = 2;</code>
     */
    public static final int HTTP_PROTO_VALUE = 2;
    /**
     * <code>GRPC = 3;</code>
     */
    public static final int GRPC_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CollectorEndpointVersion valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers 0 to 3 map to constants and any other number gives null. Number 0 is also the field
     * default, which writeTo leaves off the wire.
     */
    public static CollectorEndpointVersion forNumber(int value) {
      switch (value) {
        case 0: return DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE;
        case 1: return HTTP_JSON;
        case 2: return HTTP_PROTO;
        case 3: return GRPC;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CollectorEndpointVersion>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CollectorEndpointVersion> internalValueMap =
          new Internal.EnumLiteMap<CollectorEndpointVersion>() {
            @Override
            public CollectorEndpointVersion findValueByNumber(int number) {
              return CollectorEndpointVersion.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // The same ordinal-to-descriptor mapping as in TraceContextOption, so declaration order must
      // match the schema.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Second enum type declared in the message descriptor.
      return ZipkinConfig.getDescriptor().getEnumTypes().get(1);
    }

    private static final CollectorEndpointVersion[] VALUES = values();

    public static CollectorEndpointVersion valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For example, HTTP_PROTO has descriptor index 2 and resolves to VALUES[2].
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private CollectorEndpointVersion(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion)
  }

  public static final int COLLECTOR_CLUSTER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Whichever form a getter produces is stored back,
   * and volatile makes the swapped reference visible to other threads that read the same message.
   */
  private volatile Object collectorCluster_ = "";
  /**
   * <code>string collector_cluster = 1;</code>
   * @return The collectorCluster.
   */
  @Override
  public String getCollectorCluster() {
    Object ref = collectorCluster_;
    // readStringRequireUtf8 in parsing yields a String, so a ByteString here comes from the
    // builder's bytes setter or bytes getter. The first String read decodes it once and caches the
    // result.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      collectorCluster_ = s;
      return s;
    }
  }
  /**
   * <code>string collector_cluster = 1;</code>
   * @return The bytes for collectorCluster.
   */
  @Override
  public ByteString
      getCollectorClusterBytes() {
    Object ref = collectorCluster_;
    // Encodes the String once and caches the bytes. Both forms carry the same text, so the swap
    // does not change equals, hashCode or the encoded size.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      collectorCluster_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COLLECTOR_ENDPOINT_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object collectorEndpoint_ = "";
  /**
   * <code>string collector_endpoint = 2;</code>
   * @return The collectorEndpoint.
   */
  @Override
  public String getCollectorEndpoint() {
    // Same lazy String and ByteString caching as getCollectorCluster.
    Object ref = collectorEndpoint_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      collectorEndpoint_ = s;
      return s;
    }
  }
  /**
   * <code>string collector_endpoint = 2;</code>
   * @return The bytes for collectorEndpoint.
   */
  @Override
  public ByteString
      getCollectorEndpointBytes() {
    Object ref = collectorEndpoint_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      collectorEndpoint_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRACE_ID_128BIT_FIELD_NUMBER = 3;
  /**
   * No presence tracking: false is the default, and writeTo leaves field 3 off the wire when it is
   * false.
   */
  private boolean traceId128Bit_ = false;
  /**
   * <code>bool trace_id_128bit = 3;</code>
   * @return The traceId128Bit.
   */
  @Override
  public boolean getTraceId128Bit() {
    return traceId128Bit_;
  }

  public static final int SHARED_SPAN_CONTEXT_FIELD_NUMBER = 4;
  /**
   * Stays null when the field is unset. Presence is read from bit 0x1 of bitField0_, not from this
   * reference.
   */
  private BoolValue sharedSpanContext_;
  /**
   * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
   * @return Whether the sharedSpanContext field is set.
   */
  @Override
  public boolean hasSharedSpanContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
   * @return The sharedSpanContext.
   */
  @Override
  public BoolValue getSharedSpanContext() {
    // Returns the shared default BoolValue rather than null. Callers need hasSharedSpanContext to
    // tell an unset field from one set to a default BoolValue.
    return sharedSpanContext_ == null ? BoolValue.getDefaultInstance() : sharedSpanContext_;
  }
  /**
   * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
   */
  @Override
  public BoolValueOrBuilder getSharedSpanContextOrBuilder() {
    return sharedSpanContext_ == null ? BoolValue.getDefaultInstance() : sharedSpanContext_;
  }

  public static final int COLLECTOR_ENDPOINT_VERSION_FIELD_NUMBER = 5;
  /**
   * Stored as the raw wire number, so numbers unknown to CollectorEndpointVersion survive a parse
   * and re-serialize.
   */
  private int collectorEndpointVersion_ = 0;
  /**
   * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
   * @return The enum numeric value on the wire for collectorEndpointVersion.
   */
  @Override public int getCollectorEndpointVersionValue() {
    return collectorEndpointVersion_;
  }
  /**
   * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
   * @return The collectorEndpointVersion.
   */
  @Override public CollectorEndpointVersion getCollectorEndpointVersion() {
    // For example, a stored number of 7 makes forNumber return null, so this returns UNRECOGNIZED
    // while getCollectorEndpointVersionValue still returns 7.
    CollectorEndpointVersion result = CollectorEndpointVersion.forNumber(collectorEndpointVersion_);
    return result == null ? CollectorEndpointVersion.UNRECOGNIZED : result;
  }

  public static final int COLLECTOR_HOSTNAME_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile Object collectorHostname_ = "";
  /**
   * <code>string collector_hostname = 6;</code>
   * @return The collectorHostname.
   */
  @Override
  public String getCollectorHostname() {
    // Same lazy String and ByteString caching as getCollectorCluster.
    Object ref = collectorHostname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      collectorHostname_ = s;
      return s;
    }
  }
  /**
   * <code>string collector_hostname = 6;</code>
   * @return The bytes for collectorHostname.
   */
  @Override
  public ByteString
      getCollectorHostnameBytes() {
    Object ref = collectorHostname_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      collectorHostname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SPLIT_SPANS_FOR_REQUEST_FIELD_NUMBER = 7;
  private boolean splitSpansForRequest_ = false;
  /**
   * <code>bool split_spans_for_request = 7 [deprecated = true];</code>
   * @return The splitSpansForRequest.
   */
  @java.lang.Deprecated @Override
  public boolean getSplitSpansForRequest() {
    return splitSpansForRequest_;
  }

  public static final int TRACE_CONTEXT_OPTION_FIELD_NUMBER = 8;
  /**
   * Raw wire number, kept even when TraceContextOption has no constant for it.
   */
  private int traceContextOption_ = 0;
  /**
   * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
   * @return The enum numeric value on the wire for traceContextOption.
   */
  @Override public int getTraceContextOptionValue() {
    return traceContextOption_;
  }
  /**
   * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
   * @return The traceContextOption.
   */
  @Override public TraceContextOption getTraceContextOption() {
    // An unknown number such as 4 reads as UNRECOGNIZED here but is still written as 4 by writeTo.
    TraceContextOption result = TraceContextOption.forNumber(traceContextOption_);
    return result == null ? TraceContextOption.UNRECOGNIZED : result;
  }

  public static final int COLLECTOR_SERVICE_FIELD_NUMBER = 9;
  /**
   * Null when unset; presence comes from bit 0x2 of bitField0_.
   */
  private HttpService collectorService_;
  /**
   * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
   * @return Whether the collectorService field is set.
   */
  @Override
  public boolean hasCollectorService() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
   * @return The collectorService.
   */
  @Override
  public HttpService getCollectorService() {
    // Like getSharedSpanContext, returns the default HttpService when unset, so
    // hasCollectorService is the only presence test.
    return collectorService_ == null ? HttpService.getDefaultInstance() : collectorService_;
  }
  /**
   * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
   */
  @Override
  public HttpServiceOrBuilder getCollectorServiceOrBuilder() {
    return collectorService_ == null ? HttpService.getDefaultInstance() : collectorService_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check passes on the first call and the result is cached as
    // 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, each scalar only when it differs from its
   * default. For example, traceContextOption_ = 1 writes tag 64 followed by varint 1, while 0
   * writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // isStringEmpty accepts both stored forms, so the check needs no String or ByteString
    // conversion.
    if (!GeneratedMessageV3.isStringEmpty(collectorCluster_)) {
      GeneratedMessageV3.writeString(output, 1, collectorCluster_);
    }
    if (!GeneratedMessageV3.isStringEmpty(collectorEndpoint_)) {
      GeneratedMessageV3.writeString(output, 2, collectorEndpoint_);
    }
    if (traceId128Bit_) {
      output.writeBool(3, traceId128Bit_);
    }
    // Nested messages are keyed on the presence bit, not on content. A set but default BoolValue
    // is still written, as tag 34 with a zero-length body.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(4, getSharedSpanContext());
    }
    // The enum default is number 0, so only non-zero values, including unknown ones, reach the
    // wire.
    if (collectorEndpointVersion_ != CollectorEndpointVersion.DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE.getNumber()) {
      output.writeEnum(5, collectorEndpointVersion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(collectorHostname_)) {
      GeneratedMessageV3.writeString(output, 6, collectorHostname_);
    }
    if (splitSpansForRequest_) {
      output.writeBool(7, splitSpansForRequest_);
    }
    if (traceContextOption_ != TraceContextOption.USE_B3.getNumber()) {
      output.writeEnum(8, traceContextOption_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(9, getCollectorService());
    }
    // Unknown fields kept from parsing are written last, so they survive a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Fields are not reassigned after building, apart
    // from string form swaps that leave the encoded size unchanged.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition mirrors writeTo exactly; if they differ, the reported size would not match
    // the bytes written.
    if (!GeneratedMessageV3.isStringEmpty(collectorCluster_)) {
      size += GeneratedMessageV3.computeStringSize(1, collectorCluster_);
    }
    if (!GeneratedMessageV3.isStringEmpty(collectorEndpoint_)) {
      size += GeneratedMessageV3.computeStringSize(2, collectorEndpoint_);
    }
    if (traceId128Bit_) {
      // For example, computeBoolSize(3, true) is 2: one byte for tag 24 and one byte for the
      // value.
      size += CodedOutputStream
        .computeBoolSize(3, traceId128Bit_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(4, getSharedSpanContext());
    }
    if (collectorEndpointVersion_ != CollectorEndpointVersion.DEPRECATED_AND_UNAVAILABLE_DO_NOT_USE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, collectorEndpointVersion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(collectorHostname_)) {
      size += GeneratedMessageV3.computeStringSize(6, collectorHostname_);
    }
    if (splitSpansForRequest_) {
      size += CodedOutputStream
        .computeBoolSize(7, splitSpansForRequest_);
    }
    if (traceContextOption_ != TraceContextOption.USE_B3.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(8, traceContextOption_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(9, getCollectorService());
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same reference is equal without comparing fields.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ZipkinConfig)) {
      // A message of another class falls back to the base-class comparison.
      return super.equals(obj);
    }
    ZipkinConfig other = (ZipkinConfig) obj;

    // Compares through the String getters, so a message holding a ByteString and one holding the
    // equal String compare equal.
    if (!getCollectorCluster()
        .equals(other.getCollectorCluster())) return false;
    if (!getCollectorEndpoint()
        .equals(other.getCollectorEndpoint())) return false;
    if (getTraceId128Bit()
        != other.getTraceId128Bit()) return false;
    // Presence is compared before contents, so an unset field and one set to a default BoolValue
    // make the messages unequal.
    if (hasSharedSpanContext() != other.hasSharedSpanContext()) return false;
    if (hasSharedSpanContext()) {
      if (!getSharedSpanContext()
          .equals(other.getSharedSpanContext())) return false;
    }
    // Enums are compared by raw number, so two different unknown numbers are unequal even though
    // both read as UNRECOGNIZED.
    if (collectorEndpointVersion_ != other.collectorEndpointVersion_) return false;
    if (!getCollectorHostname()
        .equals(other.getCollectorHostname())) return false;
    if (getSplitSpansForRequest()
        != other.getSplitSpansForRequest()) return false;
    if (traceContextOption_ != other.traceContextOption_) return false;
    if (hasCollectorService() != other.hasCollectorService()) return false;
    if (hasCollectorService()) {
      if (!getCollectorService()
          .equals(other.getCollectorService())) return false;
    }
    // Unknown fields take part, so messages that differ only in unparsed data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; the fields do not change after building, so the cached value
    // stays valid.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in each field number followed by its value, with the optional messages included only
    // when present. This keeps the hash consistent with equals, which also skips absent messages.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COLLECTOR_CLUSTER_FIELD_NUMBER;
    hash = (53 * hash) + getCollectorCluster().hashCode();
    hash = (37 * hash) + COLLECTOR_ENDPOINT_FIELD_NUMBER;
    hash = (53 * hash) + getCollectorEndpoint().hashCode();
    hash = (37 * hash) + TRACE_ID_128BIT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getTraceId128Bit());
    if (hasSharedSpanContext()) {
      hash = (37 * hash) + SHARED_SPAN_CONTEXT_FIELD_NUMBER;
      hash = (53 * hash) + getSharedSpanContext().hashCode();
    }
    hash = (37 * hash) + COLLECTOR_ENDPOINT_VERSION_FIELD_NUMBER;
    // The raw enum number is hashed, matching the number comparison in equals.
    hash = (53 * hash) + collectorEndpointVersion_;
    hash = (37 * hash) + COLLECTOR_HOSTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getCollectorHostname().hashCode();
    hash = (37 * hash) + SPLIT_SPANS_FOR_REQUEST_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getSplitSpansForRequest());
    hash = (37 * hash) + TRACE_CONTEXT_OPTION_FIELD_NUMBER;
    hash = (53 * hash) + traceContextOption_;
    if (hasCollectorService()) {
      hash = (37 * hash) + COLLECTOR_SERVICE_FIELD_NUMBER;
      hash = (53 * hash) + getCollectorService().hashCode();
    }
    // Unknown fields are hashed too, because equals compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its input to PARSER, and overloads that take an
   * ExtensionRegistryLite pass it along. Malformed data raises InvalidProtocolBufferException.
   */
  public static ZipkinConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZipkinConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ZipkinConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZipkinConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ZipkinConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZipkinConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ZipkinConfig parseFrom(InputStream input)
      throws IOException {
    // Goes through parseWithIOException, so an I/O failure from the stream surfaces as IOException
    // rather than being wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ZipkinConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and parses exactly that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static ZipkinConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ZipkinConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ZipkinConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ZipkinConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on DEFAULT_INSTANCE skips the merge, so this returns a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ZipkinConfig prototype) {
    // Copies only the prototype's non-default fields, following the merge rules of
    // Builder.mergeFrom(ZipkinConfig).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging it is skipped; any other instance has
    // its set fields merged into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes through onChanged, which lets an enclosing builder see
    // edits made through this one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.config.trace.v3.ZipkinConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.trace.v3.ZipkinConfig)
      ZipkinConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZipkinProto.internal_static_envoy_config_trace_v3_ZipkinConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZipkinProto.internal_static_envoy_config_trace_v3_ZipkinConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZipkinConfig.class, Builder.class);
    }

    // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.ZipkinConfig.newBuilder()
    private Builder() {
      // Nested field builders are normally created on first demand; this may create them up front.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime's alwaysUseFieldBuilders flag is on, both message fields are held through
      // SingleFieldBuilderV3 from the start instead of as plain references.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getSharedSpanContextFieldBuilder();
        getCollectorServiceFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets the base-class state, such as unknown fields, before resetting this builder's own
      // fields and mask.
      super.clear();
      bitField0_ = 0;
      collectorCluster_ = "";
      collectorEndpoint_ = "";
      traceId128Bit_ = false;
      sharedSpanContext_ = null;
      if (sharedSpanContextBuilder_ != null) {
        // dispose detaches the nested builder from this parent so its later edits no longer notify
        // this builder.
        sharedSpanContextBuilder_.dispose();
        sharedSpanContextBuilder_ = null;
      }
      collectorEndpointVersion_ = 0;
      collectorHostname_ = "";
      splitSpansForRequest_ = false;
      traceContextOption_ = 0;
      collectorService_ = null;
      if (collectorServiceBuilder_ != null) {
        collectorServiceBuilder_.dispose();
        collectorServiceBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ZipkinProto.internal_static_envoy_config_trace_v3_ZipkinConfig_descriptor;
    }

    @Override
    public ZipkinConfig getDefaultInstanceForType() {
      return ZipkinConfig.getDefaultInstance();
    }

    @Override
    public ZipkinConfig build() {
      // isInitialized on the result returns true here, so build succeeds whenever buildPartial
      // does.
      ZipkinConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ZipkinConfig buildPartial() {
      ZipkinConfig result = new ZipkinConfig(this);
      // When no bit is set, nothing is copied and the result keeps every declared default.
      if (bitField0_ != 0) { buildPartial0(result); }
      // Marks this builder clean in the base class, so later edits notify the parent again.
      onBuilt();
      return result;
    }

    private void buildPartial0(ZipkinConfig result) {
      // Translates the builder's nine per-field bits into the message's two presence bits. For
      // example, builder bits 0x108 (shared_span_context and collector_service) become message
      // bits 0x3, and a builder bit of 0x1 for collector_cluster only triggers a copy.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.collectorCluster_ = collectorCluster_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.collectorEndpoint_ = collectorEndpoint_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.traceId128Bit_ = traceId128Bit_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000008) != 0)) {
        // A live nested builder is built now, so the message gets a snapshot and later builder
        // edits do not reach it.
        result.sharedSpanContext_ = sharedSpanContextBuilder_ == null
            ? sharedSpanContext_
            : sharedSpanContextBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.collectorEndpointVersion_ = collectorEndpointVersion_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.collectorHostname_ = collectorHostname_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.splitSpansForRequest_ = splitSpansForRequest_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.traceContextOption_ = traceContextOption_;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.collectorService_ = collectorServiceBuilder_ == null
            ? collectorService_
            : collectorServiceBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // ORed into the result's mask because only presence bits for the copied message fields
      // belong there.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      // This and the overrides below only narrow the return type to Builder for chaining; the base
      // class does the work.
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
      // A ZipkinConfig takes the typed merge below; any other Message goes through the base
      // class's descriptor-driven merge.
      if (other instanceof ZipkinConfig) {
        return mergeFrom((ZipkinConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ZipkinConfig other) {
      // Compared by reference: the default instance has no fields to merge.
      if (other == ZipkinConfig.getDefaultInstance()) return this;
      // Non-empty strings overwrite and empty ones leave the current value, so a merge cannot
      // reset a string to empty. The stored object is copied as is, in either String or ByteString
      // form.
      if (!other.getCollectorCluster().isEmpty()) {
        collectorCluster_ = other.collectorCluster_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getCollectorEndpoint().isEmpty()) {
        collectorEndpoint_ = other.collectorEndpoint_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      // Copied through the setter so bit 0x4 is set; a false value is treated as unset and
      // skipped.
      if (other.getTraceId128Bit() != false) {
        setTraceId128Bit(other.getTraceId128Bit());
      }
      // A present nested message is merged field by field into the existing value rather than
      // replacing it.
      if (other.hasSharedSpanContext()) {
        mergeSharedSpanContext(other.getSharedSpanContext());
      }
      // Number 0 is treated as unset; any non-zero number, including unknown ones, is copied.
      if (other.collectorEndpointVersion_ != 0) {
        setCollectorEndpointVersionValue(other.getCollectorEndpointVersionValue());
      }
      if (!other.getCollectorHostname().isEmpty()) {
        collectorHostname_ = other.collectorHostname_;
        bitField0_ |= 0x00000020;
        onChanged();
      }
      if (other.getSplitSpansForRequest() != false) {
        setSplitSpansForRequest(other.getSplitSpansForRequest());
      }
      if (other.traceContextOption_ != 0) {
        setTraceContextOptionValue(other.getTraceContextOptionValue());
      }
      if (other.hasCollectorService()) {
        mergeCollectorService(other.getCollectorService());
      }
      // Unknown fields from the other message are added to those already held.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Throws explicitly for a null registry before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input; otherwise the tag is the field number times 8
          // plus the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2 (length-delimited): 1 × 8 + 2. readStringRequireUtf8
            // rejects bytes that are not valid UTF-8.
            case 10: {
              collectorCluster_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              collectorEndpoint_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            // 24 is field 3 with wire type 0 (varint): 3 × 8 + 0. A later occurrence of the same
            // field overwrites an earlier one.
            case 24: {
              traceId128Bit_ = input.readBool();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            // 34 is 4 × 8 + 2. readMessage merges into the nested builder, so repeated occurrences
            // of field 4 combine instead of replacing each other.
            case 34: {
              input.readMessage(
                  getSharedSpanContextFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            // 40 is 5 × 8 + 0. readEnum keeps unknown numbers as they are, so they reach the
            // message unchanged.
            case 40: {
              collectorEndpointVersion_ = input.readEnum();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            // 50 is 6 × 8 + 2, read with the same UTF-8 check as field 1.
            case 50: {
              collectorHostname_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000020;
              break;
            } // case 50
            // 56 is 7 × 8 + 0.
            case 56: {
              splitSpansForRequest_ = input.readBool();
              bitField0_ |= 0x00000040;
              break;
            } // case 56
            // 64 is 8 × 8 + 0.
            case 64: {
              traceContextOption_ = input.readEnum();
              bitField0_ |= 0x00000080;
              break;
            } // case 64
            // 74 is 9 × 8 + 2, merged into the collector_service nested builder in the same way as
            // field 4.
            case 74: {
              input.readMessage(
                  getCollectorServiceFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000100;
              break;
            } // case 74
            default: {
              // Unrecognized tags are stored as unknown fields. A false return marks an end-group
              // tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the exception wraps an IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so fields assigned before the error are still reported to
        // a parent builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * One bit per field in field-number order: 0x1 collector_cluster, 0x2 collector_endpoint, 0x4
     * trace_id_128bit, 0x8 shared_span_context, 0x10 collector_endpoint_version, 0x20
     * collector_hostname, 0x40 split_spans_for_request, 0x80 trace_context_option, 0x100
     * collector_service.
     */
    private int bitField0_;

    /**
     * Same dual String or ByteString storage as the message field; either form is passed to the
     * message unchanged by buildPartial0.
     */
    private Object collectorCluster_ = "";
    /**
     * <code>string collector_cluster = 1;</code>
     * @return The collectorCluster.
     */
    public String getCollectorCluster() {
      Object ref = collectorCluster_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        collectorCluster_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string collector_cluster = 1;</code>
     * @return The bytes for collectorCluster.
     */
    public ByteString
        getCollectorClusterBytes() {
      Object ref = collectorCluster_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        collectorCluster_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string collector_cluster = 1;</code>
     * @param value The collectorCluster to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorCluster(
        String value) {
      // Null is rejected. An empty string is accepted and sets the bit, but writeTo leaves it off
      // the wire.
      if (value == null) { throw new NullPointerException(); }
      collectorCluster_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string collector_cluster = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectorCluster() {
      // Takes the default instance's value, an empty string, and clears the bit so buildPartial0
      // skips the field.
      collectorCluster_ = getDefaultInstance().getCollectorCluster();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string collector_cluster = 1;</code>
     * @param value The bytes for collectorCluster to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorClusterBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, the same check parsing applies through
      // readStringRequireUtf8.
      checkByteStringIsUtf8(value);
      collectorCluster_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private Object collectorEndpoint_ = "";
    /**
     * <code>string collector_endpoint = 2;</code>
     * @return The collectorEndpoint.
     */
    public String getCollectorEndpoint() {
      Object ref = collectorEndpoint_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        collectorEndpoint_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string collector_endpoint = 2;</code>
     * @return The bytes for collectorEndpoint.
     */
    public ByteString
        getCollectorEndpointBytes() {
      Object ref = collectorEndpoint_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        collectorEndpoint_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string collector_endpoint = 2;</code>
     * @param value The collectorEndpoint to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorEndpoint(
        String value) {
      // Null is rejected; the same rules as setCollectorCluster apply.
      if (value == null) { throw new NullPointerException(); }
      collectorEndpoint_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string collector_endpoint = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectorEndpoint() {
      collectorEndpoint_ = getDefaultInstance().getCollectorEndpoint();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string collector_endpoint = 2;</code>
     * @param value The bytes for collectorEndpoint to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorEndpointBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setCollectorClusterBytes.
      checkByteStringIsUtf8(value);
      collectorEndpoint_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private boolean traceId128Bit_ ;
    /**
     * <code>bool trace_id_128bit = 3;</code>
     * @return The traceId128Bit.
     */
    @Override
    public boolean getTraceId128Bit() {
      return traceId128Bit_;
    }
    /**
     * <code>bool trace_id_128bit = 3;</code>
     * @param value The traceId128Bit to set.
     * @return This builder for chaining.
     */
    public Builder setTraceId128Bit(boolean value) {

      // Setting false still sets bit 0x4, so buildPartial0 copies the value, although writeTo
      // omits false.
      traceId128Bit_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bool trace_id_128bit = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTraceId128Bit() {
      bitField0_ = (bitField0_ & ~0x00000004);
      traceId128Bit_ = false;
      onChanged();
      return this;
    }

    /**
     * The value lives either in sharedSpanContext_ or, once created, in sharedSpanContextBuilder_.
     * Only one store is active at a time; the plain field is nulled when the nested builder takes
     * over.
     */
    private BoolValue sharedSpanContext_;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> sharedSpanContextBuilder_;
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     * @return Whether the sharedSpanContext field is set.
     */
    public boolean hasSharedSpanContext() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     * @return The sharedSpanContext.
     */
    public BoolValue getSharedSpanContext() {
      // Reads from whichever store is active, and falls back to the default BoolValue when neither
      // holds a value.
      if (sharedSpanContextBuilder_ == null) {
        return sharedSpanContext_ == null ? BoolValue.getDefaultInstance() : sharedSpanContext_;
      } else {
        return sharedSpanContextBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public Builder setSharedSpanContext(BoolValue value) {
      if (sharedSpanContextBuilder_ == null) {
        // Null is rejected in plain-field mode before being stored.
        if (value == null) {
          throw new NullPointerException();
        }
        sharedSpanContext_ = value;
      } else {
        sharedSpanContextBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public Builder setSharedSpanContext(
        BoolValue.Builder builderForValue) {
      if (sharedSpanContextBuilder_ == null) {
        // The passed builder is built now, so later edits to it do not reach this field.
        sharedSpanContext_ = builderForValue.build();
      } else {
        sharedSpanContextBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public Builder mergeSharedSpanContext(BoolValue value) {
      if (sharedSpanContextBuilder_ == null) {
        // Merges field by field only when a non-default value is already set; otherwise the
        // incoming value replaces the field.
        if (((bitField0_ & 0x00000008) != 0) &&
          sharedSpanContext_ != null &&
          sharedSpanContext_ != BoolValue.getDefaultInstance()) {
          // getSharedSpanContextBuilder sets bit 0x8 itself and moves the current value into the
          // nested builder before the merge.
          getSharedSpanContextBuilder().mergeFrom(value);
        } else {
          sharedSpanContext_ = value;
        }
      } else {
        sharedSpanContextBuilder_.mergeFrom(value);
      }
      // Marks presence for the direct replacement case, where the value was stored in the plain
      // field.
      if (sharedSpanContext_ != null) {
        bitField0_ |= 0x00000008;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public Builder clearSharedSpanContext() {
      // Clears the bit and both stores, detaching any nested builder so its later edits are
      // ignored.
      bitField0_ = (bitField0_ & ~0x00000008);
      sharedSpanContext_ = null;
      if (sharedSpanContextBuilder_ != null) {
        sharedSpanContextBuilder_.dispose();
        sharedSpanContextBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public BoolValue.Builder getSharedSpanContextBuilder() {
      // Requesting the builder marks the field present even if it is never edited, so an empty
      // BoolValue is then written.
      bitField0_ |= 0x00000008;
      onChanged();
      return getSharedSpanContextFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    public BoolValueOrBuilder getSharedSpanContextOrBuilder() {
      // Returns a read view from the active store without creating a nested builder.
      if (sharedSpanContextBuilder_ != null) {
        return sharedSpanContextBuilder_.getMessageOrBuilder();
      } else {
        return sharedSpanContext_ == null ?
            BoolValue.getDefaultInstance() : sharedSpanContext_;
      }
    }
    /**
     * <code>.google.protobuf.BoolValue shared_span_context = 4;</code>
     */
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getSharedSpanContextFieldBuilder() {
      // Created on first demand, seeded with the current value and with this builder as parent for
      // change notifications. The plain field is then nulled so the nested builder is the single
      // source.
      if (sharedSpanContextBuilder_ == null) {
        sharedSpanContextBuilder_ = new SingleFieldBuilderV3<>(
            getSharedSpanContext(),
            getParentForChildren(),
            isClean());
        sharedSpanContext_ = null;
      }
      return sharedSpanContextBuilder_;
    }

    private int collectorEndpointVersion_ = 0;
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
     * @return The enum numeric value on the wire for collectorEndpointVersion.
     */
    @Override public int getCollectorEndpointVersionValue() {
      return collectorEndpointVersion_;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
     * @param value The enum numeric value on the wire for collectorEndpointVersion to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorEndpointVersionValue(int value) {
      // Accepts any int. For example, 9 is stored, reads back as UNRECOGNIZED, and is still
      // written as 9.
      collectorEndpointVersion_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
     * @return The collectorEndpointVersion.
     */
    @Override
    public CollectorEndpointVersion getCollectorEndpointVersion() {
      CollectorEndpointVersion result = CollectorEndpointVersion.forNumber(collectorEndpointVersion_);
      return result == null ? CollectorEndpointVersion.UNRECOGNIZED : result;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
     * @param value The collectorEndpointVersion to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorEndpointVersion(CollectorEndpointVersion value) {
      // Null is rejected. Passing UNRECOGNIZED throws IllegalArgumentException from getNumber.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      collectorEndpointVersion_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.CollectorEndpointVersion collector_endpoint_version = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectorEndpointVersion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Resets to number 0, which is the default that writeTo omits.
      collectorEndpointVersion_ = 0;
      onChanged();
      return this;
    }

    private Object collectorHostname_ = "";
    /**
     * <code>string collector_hostname = 6;</code>
     * @return The collectorHostname.
     */
    public String getCollectorHostname() {
      // Same lazy String and ByteString caching as getCollectorCluster.
      Object ref = collectorHostname_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        collectorHostname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string collector_hostname = 6;</code>
     * @return The bytes for collectorHostname.
     */
    public ByteString
        getCollectorHostnameBytes() {
      Object ref = collectorHostname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        collectorHostname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string collector_hostname = 6;</code>
     * @param value The collectorHostname to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorHostname(
        String value) {
      // Null is rejected; the same rules as setCollectorCluster apply.
      if (value == null) { throw new NullPointerException(); }
      collectorHostname_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>string collector_hostname = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectorHostname() {
      collectorHostname_ = getDefaultInstance().getCollectorHostname();
      bitField0_ = (bitField0_ & ~0x00000020);
      onChanged();
      return this;
    }
    /**
     * <code>string collector_hostname = 6;</code>
     * @param value The bytes for collectorHostname to set.
     * @return This builder for chaining.
     */
    public Builder setCollectorHostnameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setCollectorClusterBytes.
      checkByteStringIsUtf8(value);
      collectorHostname_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    private boolean splitSpansForRequest_ ;
    /**
     * <code>bool split_spans_for_request = 7 [deprecated = true];</code>
     * @return The splitSpansForRequest.
     */
    @java.lang.Deprecated @Override
    public boolean getSplitSpansForRequest() {
      return splitSpansForRequest_;
    }
    /**
     * <code>bool split_spans_for_request = 7 [deprecated = true];</code>
     * @param value The splitSpansForRequest to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setSplitSpansForRequest(boolean value) {

      // Setting false still sets bit 0x40, as with setTraceId128Bit.
      splitSpansForRequest_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>bool split_spans_for_request = 7 [deprecated = true];</code>
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearSplitSpansForRequest() {
      bitField0_ = (bitField0_ & ~0x00000040);
      splitSpansForRequest_ = false;
      onChanged();
      return this;
    }

    private int traceContextOption_ = 0;
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
     * @return The enum numeric value on the wire for traceContextOption.
     */
    @Override public int getTraceContextOptionValue() {
      return traceContextOption_;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
     * @param value The enum numeric value on the wire for traceContextOption to set.
     * @return This builder for chaining.
     */
    public Builder setTraceContextOptionValue(int value) {
      // Accepts any int, including numbers TraceContextOption does not define; they read back as
      // UNRECOGNIZED.
      traceContextOption_ = value;
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
     * @return The traceContextOption.
     */
    @Override
    public TraceContextOption getTraceContextOption() {
      TraceContextOption result = TraceContextOption.forNumber(traceContextOption_);
      return result == null ? TraceContextOption.UNRECOGNIZED : result;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
     * @param value The traceContextOption to set.
     * @return This builder for chaining.
     */
    public Builder setTraceContextOption(TraceContextOption value) {
      // Null is rejected, and UNRECOGNIZED makes getNumber throw IllegalArgumentException.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      traceContextOption_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.trace.v3.ZipkinConfig.TraceContextOption trace_context_option = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearTraceContextOption() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Number 0 is USE_B3, the default that writeTo omits.
      traceContextOption_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same two-store scheme as shared_span_context: a plain reference until
     * getCollectorServiceFieldBuilder creates the nested builder.
     */
    private HttpService collectorService_;
    private SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder> collectorServiceBuilder_;
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     * @return Whether the collectorService field is set.
     */
    public boolean hasCollectorService() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     * @return The collectorService.
     */
    public HttpService getCollectorService() {
      if (collectorServiceBuilder_ == null) {
        return collectorService_ == null ? HttpService.getDefaultInstance() : collectorService_;
      } else {
        return collectorServiceBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public Builder setCollectorService(HttpService value) {
      if (collectorServiceBuilder_ == null) {
        // Null is rejected in plain-field mode before being stored.
        if (value == null) {
          throw new NullPointerException();
        }
        collectorService_ = value;
      } else {
        collectorServiceBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public Builder setCollectorService(
        HttpService.Builder builderForValue) {
      if (collectorServiceBuilder_ == null) {
        // Built at once, so later edits to builderForValue do not reach this field.
        collectorService_ = builderForValue.build();
      } else {
        collectorServiceBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public Builder mergeCollectorService(HttpService value) {
      if (collectorServiceBuilder_ == null) {
        // Merges into a non-default value already set; otherwise the incoming HttpService replaces
        // the field.
        if (((bitField0_ & 0x00000100) != 0) &&
          collectorService_ != null &&
          collectorService_ != HttpService.getDefaultInstance()) {
          getCollectorServiceBuilder().mergeFrom(value);
        } else {
          collectorService_ = value;
        }
      } else {
        collectorServiceBuilder_.mergeFrom(value);
      }
      // Marks presence for the direct replacement case; in the merge-into case
      // getCollectorServiceBuilder has already set bit 0x100.
      if (collectorService_ != null) {
        bitField0_ |= 0x00000100;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public Builder clearCollectorService() {
      // Clears the bit and both stores, disposing any nested builder.
      bitField0_ = (bitField0_ & ~0x00000100);
      collectorService_ = null;
      if (collectorServiceBuilder_ != null) {
        collectorServiceBuilder_.dispose();
        collectorServiceBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public HttpService.Builder getCollectorServiceBuilder() {
      // Marks the field present even if the returned builder is never edited.
      bitField0_ |= 0x00000100;
      onChanged();
      return getCollectorServiceFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    public HttpServiceOrBuilder getCollectorServiceOrBuilder() {
      if (collectorServiceBuilder_ != null) {
        return collectorServiceBuilder_.getMessageOrBuilder();
      } else {
        return collectorService_ == null ?
            HttpService.getDefaultInstance() : collectorService_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.HttpService collector_service = 9;</code>
     */
    private SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder>
        getCollectorServiceFieldBuilder() {
      // Seeds the nested builder with the current value, or the default, and then nulls the plain
      // field.
      if (collectorServiceBuilder_ == null) {
        collectorServiceBuilder_ = new SingleFieldBuilderV3<>(
            getCollectorService(),
            getParentForChildren(),
            isClean());
        collectorService_ = null;
      }
      return collectorServiceBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Only narrows the return type; the base class stores the set.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Only narrows the return type; the base class combines the sets.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.trace.v3.ZipkinConfig)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.trace.v3.ZipkinConfig)
  private static final ZipkinConfig DEFAULT_INSTANCE;
  static {
    // Created with every field at its default. mergeFrom and toBuilder compare against this
    // instance by reference.
    DEFAULT_INSTANCE = new ZipkinConfig();
  }

  public static ZipkinConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ZipkinConfig>
      PARSER = new AbstractParser<ZipkinConfig>() {
    @Override
    public ZipkinConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing always goes through a fresh Builder, so the resulting message shares no mutable
      // state with earlier parses.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The fields read before the error are attached as a partial message for callers that want
        // them.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converts a missing-required-field failure into the parse exception type, again with the
        // partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped the same way, so every error from this method is an
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial, so no initialization check runs here; the base parser decides whether
      // to check afterwards.
      return builder.buildPartial();
    }
  };

  public static Parser<ZipkinConfig> parser() {
    return PARSER;
  }

  @Override
  public Parser<ZipkinConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public ZipkinConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
