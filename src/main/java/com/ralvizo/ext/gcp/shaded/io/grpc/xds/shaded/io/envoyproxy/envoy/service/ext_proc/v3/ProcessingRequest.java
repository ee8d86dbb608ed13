/*
 * Holds the ProcessingRequest protocol buffer message and its Builder. The message is read-only
 * once built. It has a oneof slot for at most one of six header, body or trailer payloads (field
 * numbers 2 to 7), plus an optional metadata context, a string-to-Struct attributes map, an
 * observability flag and an optional protocol configuration. A Builder collects values through
 * setters, merges or its wire-format parse loop, and buildPartial then copies them into a new
 * message, translating the builder's presence bits into the message's own layout. The static
 * PARSER feeds a fresh Builder for every parseFrom entry point. Serialization writes fields in
 * ascending field-number order and caches its size, and getters fall back to default instances
 * instead of returning null.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapEntry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapField;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapFieldBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapFieldReflectionAccessor;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Struct;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.StructOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.WireFormat;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.MetadataOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Protobuf type {@code envoy.service.ext_proc.v3.ProcessingRequest}
 */
public final class ProcessingRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.service.ext_proc.v3.ProcessingRequest)
        ProcessingRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for the two singular message fields that track presence: 0x1 for metadata
     * context and 0x2 for protocol config. Builder.buildPartial0 fills them from the builder's
     * 0x40 and 0x200 bits. The oneof, the map and the boolean do not use this word.
     */
    private int bitField0_;

    // Use ProcessingRequest.newBuilder() to construct.
    private ProcessingRequest(com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Hands the builder to the library base class so it can take what it needs, such as the
        // builder's unknown fields. The field values themselves are copied afterwards by
        // buildPartial0 and buildPartialOneofs.
        super(builder);
    }

    /**
     * Leaves every field at its Java default, which is how DEFAULT_INSTANCE and newInstance get an
     * all-unset message: requestCase_ is 0, both presence bits are clear and attributes_ is null.
     */
    private ProcessingRequest() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Reflection hook the protobuf runtime uses to make a blank instance. The parameter exists
        // only to keep this overload distinct.
        return new ProcessingRequest();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in ExternalProcessorProto and is shared by the message and its
        // Builder, so both report the same type.
        return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_descriptor;
    }

    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
        // Field 9 is the only map field, so reflective map access for any other number is a caller
        // error and throws instead of returning null.
        switch (number) {
            case 9:
                return internalGetAttributes();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. Later calls return the table that is already bound.
        return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProcessingRequest.class, ProcessingRequest.Builder.class);
    }

    /**
     * Which field of the {@code request} oneof is set.
     */
    public enum RequestCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant carries its field number, so forNumber and getNumber convert in both
         * directions. REQUEST_NOT_SET uses 0, which protobuf never allows as a field number, so it
         * cannot clash with a real member.
         */
        REQUEST_HEADERS(2),
        RESPONSE_HEADERS(3),
        REQUEST_BODY(4),
        RESPONSE_BODY(5),
        REQUEST_TRAILERS(6),
        RESPONSE_TRAILERS(7),
        REQUEST_NOT_SET(0);
        private final int value;

        private RequestCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RequestCase valueOf(int value) {
            // Only an alias: it behaves exactly like forNumber, including returning null for
            // numbers outside the oneof.
            return forNumber(value);
        }

        public static RequestCase forNumber(int value) {
            // Unknown numbers map to null instead of throwing. For example, forNumber(4) returns
            // REQUEST_BODY, while forNumber(8) returns null because 8 is the metadata context
            // field and not a oneof member. In this class requestCase_ only ever holds 0 or 2 to
            // 7, so getRequestCase never sees null.
            switch (value) {
                case 2:
                    return REQUEST_HEADERS;
                case 3:
                    return RESPONSE_HEADERS;
                case 4:
                    return REQUEST_BODY;
                case 5:
                    return RESPONSE_BODY;
                case 6:
                    return REQUEST_TRAILERS;
                case 7:
                    return RESPONSE_TRAILERS;
                case 0:
                    return REQUEST_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    ;

    /**
     * Discriminator of the request oneof. It is 0 when nothing is set; otherwise it is the field
     * number (2 to 7) of the member held in request_. The two fields always change together, so
     * the casts in the getters match the stored type.
     */
    private int requestCase_ = 0;
    private Object request_;

    public RequestCase
    getRequestCase() {
        // Converts the stored number back to the enum. A message built without any oneof member
        // reports REQUEST_NOT_SET.
        return RequestCase.forNumber(
                requestCase_);
    }

    /**
     * Field numbers of the oneof members double as their requestCase_ values, so this constant is
     * both the wire field number and the case number for request headers.
     */
    public static final int REQUEST_HEADERS_FIELD_NUMBER = 2;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
     *
     * @return Whether the requestHeaders field is set.
     */
    @Override
    public boolean hasRequestHeaders() {
        // Presence of a oneof member is the case number alone, with no separate bit. Setting any
        // other member makes this false.
        return requestCase_ == 2;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
     *
     * @return The requestHeaders.
     */
    @Override
    public HttpHeaders getRequestHeaders() {
        // The cast holds because case 2 is only ever paired with an HttpHeaders in request_.
        // Response headers use the same HttpHeaders type under case 3, so the case number, not the
        // object's class, decides which getter returns the value. Any other case yields the shared
        // default instance, so callers never get null.
        if (requestCase_ == 2) {
            return (HttpHeaders) request_;
        }
        return HttpHeaders.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
     */
    @Override
    public HttpHeadersOrBuilder getRequestHeadersOrBuilder() {
        // On a built message the stored value is already a finished message, so it serves directly
        // as the OrBuilder view.
        if (requestCase_ == 2) {
            return (HttpHeaders) request_;
        }
        return HttpHeaders.getDefaultInstance();
    }

    public static final int RESPONSE_HEADERS_FIELD_NUMBER = 3;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
     *
     * @return Whether the responseHeaders field is set.
     */
    @Override
    public boolean hasResponseHeaders() {
        // Case 3 shares the HttpHeaders type with case 2, and only requestCase_ tells them apart.
        return requestCase_ == 3;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
     *
     * @return The responseHeaders.
     */
    @Override
    public HttpHeaders getResponseHeaders() {
        // Returns the stored headers only under case 3. A case-2 value of the same type gives the
        // default instance here.
        if (requestCase_ == 3) {
            return (HttpHeaders) request_;
        }
        return HttpHeaders.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
     */
    @Override
    public HttpHeadersOrBuilder getResponseHeadersOrBuilder() {
        if (requestCase_ == 3) {
            return (HttpHeaders) request_;
        }
        return HttpHeaders.getDefaultInstance();
    }

    /**
     * Field 4, whose length-delimited tag byte is 34 ((4 << 3) | 2). The same number is its
     * requestCase_ value.
     */
    public static final int REQUEST_BODY_FIELD_NUMBER = 4;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
     *
     * @return Whether the requestBody field is set.
     */
    @Override
    public boolean hasRequestBody() {
        return requestCase_ == 4;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
     *
     * @return The requestBody.
     */
    @Override
    public HttpBody getRequestBody() {
        // If request_ holds a response body (case 5), this still returns the default instance,
        // even though the stored object is an HttpBody too.
        if (requestCase_ == 4) {
            return (HttpBody) request_;
        }
        return HttpBody.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
     */
    @Override
    public HttpBodyOrBuilder getRequestBodyOrBuilder() {
        if (requestCase_ == 4) {
            return (HttpBody) request_;
        }
        return HttpBody.getDefaultInstance();
    }

    /**
     * Field 5, tag byte 42, and case value 5.
     */
    public static final int RESPONSE_BODY_FIELD_NUMBER = 5;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
     *
     * @return Whether the responseBody field is set.
     */
    @Override
    public boolean hasResponseBody() {
        return requestCase_ == 5;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
     *
     * @return The responseBody.
     */
    @Override
    public HttpBody getResponseBody() {
        // Same pattern as the request body getter, keyed on case 5.
        if (requestCase_ == 5) {
            return (HttpBody) request_;
        }
        return HttpBody.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
     */
    @Override
    public HttpBodyOrBuilder getResponseBodyOrBuilder() {
        if (requestCase_ == 5) {
            return (HttpBody) request_;
        }
        return HttpBody.getDefaultInstance();
    }

    /**
     * Field 6, tag byte 50. Request and response trailers share the HttpTrailers type and differ
     * only by case number.
     */
    public static final int REQUEST_TRAILERS_FIELD_NUMBER = 6;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
     *
     * @return Whether the requestTrailers field is set.
     */
    @Override
    public boolean hasRequestTrailers() {
        return requestCase_ == 6;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
     *
     * @return The requestTrailers.
     */
    @Override
    public HttpTrailers getRequestTrailers() {
        // Returns the stored trailers only under case 6; case 7 holds the response trailers.
        if (requestCase_ == 6) {
            return (HttpTrailers) request_;
        }
        return HttpTrailers.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
     */
    @Override
    public HttpTrailersOrBuilder getRequestTrailersOrBuilder() {
        if (requestCase_ == 6) {
            return (HttpTrailers) request_;
        }
        return HttpTrailers.getDefaultInstance();
    }

    /**
     * Field 7, tag byte 58. It is the highest-numbered oneof member.
     */
    public static final int RESPONSE_TRAILERS_FIELD_NUMBER = 7;

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
     *
     * @return Whether the responseTrailers field is set.
     */
    @Override
    public boolean hasResponseTrailers() {
        return requestCase_ == 7;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
     *
     * @return The responseTrailers.
     */
    @Override
    public HttpTrailers getResponseTrailers() {
        // Keyed on case 7. Every other case, including 0, yields the default trailers instance.
        if (requestCase_ == 7) {
            return (HttpTrailers) request_;
        }
        return HttpTrailers.getDefaultInstance();
    }

    /**
     * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
     */
    @Override
    public HttpTrailersOrBuilder getResponseTrailersOrBuilder() {
        if (requestCase_ == 7) {
            return (HttpTrailers) request_;
        }
        return HttpTrailers.getDefaultInstance();
    }

    /**
     * Field 8, written with tag byte 66 ((8 << 3) | 2).
     */
    public static final int METADATA_CONTEXT_FIELD_NUMBER = 8;
    /**
     * Null until a builder sets it. Presence is tracked by bit 0x1 instead of by a null check, and
     * hasMetadataContext reads that bit.
     */
    private Metadata metadataContext_;

    /**
     * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
     *
     * @return Whether the metadataContext field is set.
     */
    @Override
    public boolean hasMetadataContext() {
        // Reads the bit, so a metadata context explicitly set to the default instance still counts
        // as present and is still serialized as field 8.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
     *
     * @return The metadataContext.
     */
    @Override
    public Metadata getMetadataContext() {
        // Falls back to the shared default so callers never see null, even when hasMetadataContext
        // is false.
        return metadataContext_ == null ? Metadata.getDefaultInstance() : metadataContext_;
    }

    /**
     * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
     */
    @Override
    public MetadataOrBuilder getMetadataContextOrBuilder() {
        return metadataContext_ == null ? Metadata.getDefaultInstance() : metadataContext_;
    }

    /**
     * Field 9. Each map entry appears on the wire as its own nested field-9 message with tag byte
     * 74.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 9;

    /**
     * Nested holder class, so the prototype map entry is built only when this holder is first
     * used. The entry pairs a string key type with a Struct value type and its defaults. Every
     * serializer, parser and MapField for field 9 shares this one entry.
     */
    private static final class AttributesDefaultEntryHolder {
        static final MapEntry<
                String, Struct> defaultEntry =
                MapEntry
                        .<String, Struct>newDefaultInstance(
                                ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_AttributesEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                Struct.getDefaultInstance());
    }

    /**
     * Null when the message was built without the builder's attributes bit. internalGetAttributes
     * substitutes an empty map field for reads.
     */
    @SuppressWarnings("serial")
    private MapField<
            String, Struct> attributes_;

    private MapField<String, Struct>
    internalGetAttributes() {
        // Returning a shared empty MapField instead of storing one means every reader sees an
        // empty map, never null.
        if (attributes_ == null) {
            return MapField.emptyMapField(
                    AttributesDefaultEntryHolder.defaultEntry);
        }
        return attributes_;
    }

    public int getAttributesCount() {
        // Counts entries in the read view. The count is zero for a message whose attributes were
        // never set.
        return internalGetAttributes().getMap().size();
    }

    /**
     * {@code map<string, .google.protobuf.Struct> attributes = 9;}
     */
    @Override
    public boolean containsAttributes(
            String key) {
        // Protobuf maps hold no null keys, so a null lookup is rejected up front instead of
        // answering false.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetAttributes().getMap().containsKey(key);
    }

    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Struct> getAttributes() {
        // Only an alias for getAttributesMap.
        return getAttributesMap();
    }

    /**
     * {@code map<string, .google.protobuf.Struct> attributes = 9;}
     */
    @Override
    public Map<String, Struct> getAttributesMap() {
        // The map from MapField.getMap is the read view of the stored entries. The message exposes
        // no mutators for it.
        return internalGetAttributes().getMap();
    }

    /**
     * {@code map<string, .google.protobuf.Struct> attributes = 9;}
     */
    @Override
    public Struct getAttributesOrDefault(
            String key,
            Struct defaultValue) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, Struct> map =
                internalGetAttributes().getMap();
        // containsKey is checked first, so the caller's default is returned only when the key is
        // absent, not when a stored value is present.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * {@code map<string, .google.protobuf.Struct> attributes = 9;}
     */
    @Override
    public Struct getAttributesOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, Struct> map =
                internalGetAttributes().getMap();
        if (!map.containsKey(key)) {
            // A missing key throws IllegalArgumentException with no message. Use
            // containsAttributes or getAttributesOrDefault when the key may be absent.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Field 10, a varint with tag byte 80 ((10 << 3) | 0).
     */
    public static final int OBSERVABILITY_MODE_FIELD_NUMBER = 10;
    /**
     * Plain proto3 boolean with no presence bit: false is both the default and the unset state. It
     * is written only when true.
     */
    private boolean observabilityMode_ = false;

    /**
     * {@code bool observability_mode = 10;}
     *
     * @return The observabilityMode.
     */
    @Override
    public boolean getObservabilityMode() {
        return observabilityMode_;
    }

    /**
     * Field 11, tag byte 90.
     */
    public static final int PROTOCOL_CONFIG_FIELD_NUMBER = 11;
    /**
     * Null when unset. Presence lives in bit 0x2 of bitField0_.
     */
    private ProtocolConfiguration protocolConfig_;

    /**
     * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
     *
     * @return Whether the protocolConfig field is set.
     */
    @Override
    public boolean hasProtocolConfig() {
        // Bit 0x2 is copied from the builder's 0x200 bit in buildPartial0, so an explicitly set
        // default value still counts as present.
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
     *
     * @return The protocolConfig.
     */
    @Override
    public ProtocolConfiguration getProtocolConfig() {
        // Never returns null; an unset field reads as the shared default configuration.
        return protocolConfig_ == null ? ProtocolConfiguration.getDefaultInstance() : protocolConfig_;
    }

    /**
     * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
     */
    @Override
    public ProtocolConfigurationOrBuilder getProtocolConfigOrBuilder() {
        return protocolConfig_ == null ? ProtocolConfiguration.getDefaultInstance() : protocolConfig_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // There is nothing to check for this type, so the first call caches 1 and every call
        // returns true. Nothing in this class ever stores 0.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order. requestCase_ holds one value, so at most
        // one of these six branches writes anything, and the cast picks the type that field number
        // carries.
        if (requestCase_ == 2) {
            output.writeMessage(2, (HttpHeaders) request_);
        }
        if (requestCase_ == 3) {
            output.writeMessage(3, (HttpHeaders) request_);
        }
        if (requestCase_ == 4) {
            output.writeMessage(4, (HttpBody) request_);
        }
        if (requestCase_ == 5) {
            output.writeMessage(5, (HttpBody) request_);
        }
        if (requestCase_ == 6) {
            output.writeMessage(6, (HttpTrailers) request_);
        }
        if (requestCase_ == 7) {
            output.writeMessage(7, (HttpTrailers) request_);
        }
        // Field 8 is written whenever its presence bit is set, even if the value equals the
        // default instance.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(8, getMetadataContext());
        }
        // Each map entry is written as a nested key/value message under field 9, using the shared
        // default entry for the key and value types. An empty or unset map writes nothing.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetAttributes(),
                        AttributesDefaultEntryHolder.defaultEntry,
                        9);
        // Proto3 scalars are skipped at their default, so only a true flag costs bytes: tag byte
        // 80 plus one value byte.
        if (observabilityMode_ != false) {
            output.writeBool(10, observabilityMode_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(11, getProtocolConfig());
        }
        // Unknown fields kept from parsing are written back last, so a parse-and-write round trip
        // preserves data this class does not model.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited state where -1 means not yet computed. A built message does
        // not change, so the first result is cached and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (requestCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (HttpHeaders) request_);
        }
        if (requestCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (HttpHeaders) request_);
        }
        if (requestCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (HttpBody) request_);
        }
        if (requestCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (HttpBody) request_);
        }
        if (requestCase_ == 6) {
            size += CodedOutputStream
                    .computeMessageSize(6, (HttpTrailers) request_);
        }
        if (requestCase_ == 7) {
            size += CodedOutputStream
                    .computeMessageSize(7, (HttpTrailers) request_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(8, getMetadataContext());
        }
        // Sizing mirrors serializeStringMapTo in writeTo: each entry is wrapped in a temporary
        // MapEntry so its length prefix and contents can be measured as a field-9 message. Those
        // wrappers are rebuilt on every uncached call, and the total is cached below, so the cost
        // is paid once per message.
        for (Map.Entry<String, Struct> entry
                : internalGetAttributes().getMap().entrySet()) {
            MapEntry<String, Struct>
                    attributes__ = AttributesDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream
                    .computeMessageSize(9, attributes__);
        }
        // Adds exactly 2 bytes when true: one for tag 80 and one for the varint value 1.
        if (observabilityMode_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, observabilityMode_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(11, getProtocolConfig());
        }
        // The total must match what writeTo emits, because embedding this message as a
        // length-delimited field elsewhere relies on this number.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is the fast path. An argument of any other type is handed to the base class
        // comparison instead of being rejected here.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessingRequest)) {
            return super.equals(obj);
        }
        ProcessingRequest other = (ProcessingRequest) obj;

        // Presence is compared before content, so an explicitly set default metadata context
        // differs from an unset one, even though both getters return the same default value.
        if (hasMetadataContext() != other.hasMetadataContext()) {
            return false;
        }
        if (hasMetadataContext()) {
            if (!getMetadataContext()
                    .equals(other.getMetadataContext())) {
                return false;
            }
        }
        // Both sides go through internalGetAttributes, so an unset map and an empty map compare
        // equal, and the entries are compared by content.
        if (!internalGetAttributes().equals(
                other.internalGetAttributes())) {
            return false;
        }
        if (getObservabilityMode()
                != other.getObservabilityMode()) {
            return false;
        }
        if (hasProtocolConfig() != other.hasProtocolConfig()) {
            return false;
        }
        if (hasProtocolConfig()) {
            if (!getProtocolConfig()
                    .equals(other.getProtocolConfig())) {
                return false;
            }
        }
        // The cases are compared first. The switch below compares payloads only when both sides
        // hold the same member, and case 0 has no payload to check.
        if (!getRequestCase().equals(other.getRequestCase())) {
            return false;
        }
        switch (requestCase_) {
            case 2:
                if (!getRequestHeaders()
                        .equals(other.getRequestHeaders())) {
                    return false;
                }
                break;
            case 3:
                if (!getResponseHeaders()
                        .equals(other.getResponseHeaders())) {
                    return false;
                }
                break;
            case 4:
                if (!getRequestBody()
                        .equals(other.getRequestBody())) {
                    return false;
                }
                break;
            case 5:
                if (!getResponseBody()
                        .equals(other.getResponseBody())) {
                    return false;
                }
                break;
            case 6:
                if (!getRequestTrailers()
                        .equals(other.getRequestTrailers())) {
                    return false;
                }
                break;
            case 7:
                if (!getResponseTrailers()
                        .equals(other.getResponseTrailers())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        // Unknown fields take part in equality, so two messages that differ only in fields this
        // class does not know are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not yet computed", so a message whose hash really is 0 recomputes it on
        // each call; the value is still the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeded with 41, then mixed with the descriptor's hash. Each present field then mixes in
        // its field number times 37 and its value hash times 53. For example, a message with only
        // the flag set computes 41, then 19*41 plus the descriptor hash, then that times 37 plus
        // 10, then that times 53 plus Internal.hashBoolean(true).
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasMetadataContext()) {
            hash = (37 * hash) + METADATA_CONTEXT_FIELD_NUMBER;
            hash = (53 * hash) + getMetadataContext().hashCode();
        }
        // An empty attributes map contributes nothing, which matches equals, where unset and empty
        // maps compare equal.
        if (!internalGetAttributes().getMap().isEmpty()) {
            hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
            hash = (53 * hash) + internalGetAttributes().hashCode();
        }
        // The flag is always mixed in, even when false, so its field number is part of every hash.
        hash = (37 * hash) + OBSERVABILITY_MODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getObservabilityMode());
        if (hasProtocolConfig()) {
            hash = (37 * hash) + PROTOCOL_CONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getProtocolConfig().hashCode();
        }
        // Only the active oneof member contributes. Its field number is mixed in first, so
        // identical HttpHeaders under case 2 and under case 3 hash differently.
        switch (requestCase_) {
            case 2:
                hash = (37 * hash) + REQUEST_HEADERS_FIELD_NUMBER;
                hash = (53 * hash) + getRequestHeaders().hashCode();
                break;
            case 3:
                hash = (37 * hash) + RESPONSE_HEADERS_FIELD_NUMBER;
                hash = (53 * hash) + getResponseHeaders().hashCode();
                break;
            case 4:
                hash = (37 * hash) + REQUEST_BODY_FIELD_NUMBER;
                hash = (53 * hash) + getRequestBody().hashCode();
                break;
            case 5:
                hash = (37 * hash) + RESPONSE_BODY_FIELD_NUMBER;
                hash = (53 * hash) + getResponseBody().hashCode();
                break;
            case 6:
                hash = (37 * hash) + REQUEST_TRAILERS_FIELD_NUMBER;
                hash = (53 * hash) + getRequestTrailers().hashCode();
                break;
            case 7:
                hash = (37 * hash) + RESPONSE_TRAILERS_FIELD_NUMBER;
                hash = (53 * hash) + getResponseTrailers().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are mixed in last and the result is cached in memoizedHashCode; a built
        // message does not change, so the cached value stays valid.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProcessingRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads go straight to PARSER, which reports
        // malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static ProcessingRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProcessingRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProcessingRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProcessingRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProcessingRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProcessingRequest parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, so an I/O failure reaches the caller
        // as its own IOException instead of wrapped inside the protobuf exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ProcessingRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProcessingRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read back to back from one stream. At end of stream the library returns null instead
        // of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ProcessingRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProcessingRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        // A CodedInputStream lets callers reuse one decoder across several reads. Errors surface
        // the same way as in the InputStream overloads.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ProcessingRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Every builder made for this type starts empty, from the default instance.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the cheap branch and returns an empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ProcessingRequest prototype) {
        // Copies the prototype's fields into a fresh builder through mergeFrom(ProcessingRequest),
        // so later edits to the builder do not reach the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A populated message is loaded into a fresh Builder through mergeFrom. Merging into an
        // empty builder has the same effect as copying.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged whenever this nested builder changes, so an
        // enclosing builder can refresh its own state.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code envoy.service.ext_proc.v3.ProcessingRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.service.ext_proc.v3.ProcessingRequest)
            ProcessingRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapFieldReflectionAccessor internalGetMapFieldReflection(
                int number) {
            // Read-only reflective map access uses internalGetAttributes, which neither creates
            // the map builder nor sets its bit.
            switch (number) {
                case 9:
                    return internalGetAttributes();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                int number) {
            // Mutable reflective access goes through internalGetMutableAttributes, which creates
            // the map builder if needed and sets bit 0x80 so buildPartial copies it.
            switch (number) {
                case 9:
                    return internalGetMutableAttributes();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ProcessingRequest.class, ProcessingRequest.Builder.class);
        }

        private Builder() {
            // Field builders are normally created lazily on first nested access, unless the
            // library flag below forces them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a library-wide flag. When it is on, the metadata context and
         * protocol config field builders are created at once, and any plain value moves into them.
         * The six oneof builders are not forced here.
         */
        private void maybeForceBuilderInitialization() {
            if (ProcessingRequest.alwaysUseFieldBuilders) {
                getMetadataContextFieldBuilder();
                getProtocolConfigFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets the base class state, such as unknown fields. Every presence
            // bit is then dropped before the per-field resets.
            super.clear();
            bitField0_ = 0;
            // Oneof field builders are cleared but kept, unlike the two singular builders below,
            // which are disposed and dropped. requestCase_ and request_ are reset at the end
            // whichever member was set.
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
            metadataContext_ = null;
            if (metadataContextBuilder_ != null) {
                metadataContextBuilder_.dispose();
                metadataContextBuilder_ = null;
            }
            // internalGetMutableAttributes sets bit 0x80 again after bitField0_ was zeroed, so a
            // cleared builder still copies an empty attributes map in buildPartial0.
            internalGetMutableAttributes().clear();
            observabilityMode_ = false;
            protocolConfig_ = null;
            if (protocolConfigBuilder_ != null) {
                protocolConfigBuilder_.dispose();
                protocolConfigBuilder_ = null;
            }
            // Resetting the case makes every oneof getter fall back to default instances, even
            // though the cleared oneof builders still exist.
            requestCase_ = 0;
            request_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_ProcessingRequest_descriptor;
        }

        @Override
        public ProcessingRequest getDefaultInstanceForType() {
            return ProcessingRequest.getDefaultInstance();
        }

        @Override
        public ProcessingRequest build() {
            // Adds only the initialization check to buildPartial. isInitialized is always true for
            // this type, so the exception branch is not taken.
            ProcessingRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProcessingRequest buildPartial() {
            // After the constructor, two helpers copy the field values. buildPartial0 is skipped
            // when no presence bit is set, which leaves the result's singular fields null, its map
            // unset and its flag false.
            ProcessingRequest result = new ProcessingRequest(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // The oneof is copied unconditionally because its state lives in requestCase_, not in
            // bitField0_.
            buildPartialOneofs(result);
            // onBuilt marks the builder clean, so the next change notifies the parent builder
            // again.
            onBuilt();
            return result;
        }

        private void buildPartial0(ProcessingRequest result) {
            // Builder and message use different bit layouts: builder bit 0x40 (metadata context)
            // becomes message bit 0x1, and builder bit 0x200 (protocol config) becomes 0x2. For
            // example, a builder with bitField0_ 0x240 yields a message with bitField0_ 0x3.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000040) != 0)) {
                // When a field builder exists it owns the value and metadataContext_ is null, so
                // the built message comes from the builder. Otherwise the plain field is shared as
                // it is.
                result.metadataContext_ = metadataContextBuilder_ == null
                        ? metadataContext_
                        : metadataContextBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                // MapFieldBuilder.build turns any Struct.Builder values into Struct through
                // attributesConverter and produces the message's MapField.
                result.attributes_ = internalGetAttributes()
                        .build(AttributesDefaultEntryHolder.defaultEntry);
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                // Copied only when the flag was touched. An untouched builder leaves the message
                // at false, the same value it would have copied.
                result.observabilityMode_ = observabilityMode_;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.protocolConfig_ = protocolConfigBuilder_ == null
                        ? protocolConfig_
                        : protocolConfigBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            // OR-ing into the freshly constructed result, whose word starts at 0, leaves it with
            // exactly the translated bits.
            result.bitField0_ |= to_bitField0_;
        }

        private void buildPartialOneofs(ProcessingRequest result) {
            // request_ is copied first as it is. If the active member is owned by a field builder,
            // request_ was nulled when that builder took over, and the built value replaces it
            // below.
            result.requestCase_ = requestCase_;
            result.request_ = this.request_;
            // Each branch needs both the matching case and a live builder, so a field builder left
            // over from an earlier member never overrides the current one.
            if (requestCase_ == 2
                    && requestHeadersBuilder_ != null) {
                result.request_ = requestHeadersBuilder_.build();
            }
            if (requestCase_ == 3
                    && responseHeadersBuilder_ != null) {
                result.request_ = responseHeadersBuilder_.build();
            }
            if (requestCase_ == 4
                    && requestBodyBuilder_ != null) {
                result.request_ = requestBodyBuilder_.build();
            }
            if (requestCase_ == 5
                    && responseBodyBuilder_ != null) {
                result.request_ = responseBodyBuilder_.build();
            }
            if (requestCase_ == 6
                    && requestTrailersBuilder_ != null) {
                result.request_ = requestTrailersBuilder_.build();
            }
            if (requestCase_ == 7
                    && responseTrailersBuilder_ != null) {
                result.request_ = responseTrailersBuilder_.build();
            }
        }

        @Override
        public Builder clone() {
            // These overrides only narrow the base-class return type to Builder so calls chain.
            // The same holds for the reflective setters below.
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
            // Messages of this exact type take the field-by-field path below. Any other message
            // goes through the base class's descriptor-driven merge.
            if (other instanceof ProcessingRequest) {
                return mergeFrom((ProcessingRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ProcessingRequest other) {
            // Identity check against the default instance: merging an all-unset message changes
            // nothing, so the method returns early without firing onChanged.
            if (other == ProcessingRequest.getDefaultInstance()) return this;
            // Singular message fields merge recursively: when both sides have a metadata context,
            // the other's fields are merged into this one instead of replacing it.
            if (other.hasMetadataContext()) {
                mergeMetadataContext(other.getMetadataContext());
            }
            // Entries from the other map are put into this one, so on a duplicate key the other
            // message's value wins.
            internalGetMutableAttributes().mergeFrom(
                    other.internalGetAttributes());
            // Sets bit 0x80 even when the other map was empty, so buildPartial0 always copies the
            // map after a merge.
            bitField0_ |= 0x00000080;
            // Only a true flag is copied, so merging a message whose flag is false never turns a
            // true flag back off.
            if (other.getObservabilityMode() != false) {
                setObservabilityMode(other.getObservabilityMode());
            }
            if (other.hasProtocolConfig()) {
                mergeProtocolConfig(other.getProtocolConfig());
            }
            // The other message's oneof member goes through its merge method. If this builder
            // holds the same member, the two are merged field by field; if it holds a different
            // one, the other's value replaces it. For example, when this builder holds a request
            // body and the other holds response headers, the result holds only the response
            // headers.
            switch (other.getRequestCase()) {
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
                case REQUEST_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from both sides accumulate. onChanged then notifies any parent once
            // for the whole merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected outright. Callers with no extensions can pass
            // ExtensionRegistryLite.getEmptyRegistry().
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. readTag returns 0 at the end of
                    // input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 18 = (2 << 3) | 2, so field 2 is length-delimited. The nested message is
                        // parsed straight into the request headers field builder, and fetching
                        // that builder has already switched requestCase_ to 2. A repeated field 2
                        // merges into the same builder, and a later field of another member moves
                        // the case to that member.
                        case 18: {
                            input.readMessage(
                                    getRequestHeadersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 2;
                            break;
                        } // case 18
                        // 26 = (3 << 3) | 2. The response headers are parsed into their own field
                        // builder and become the active member.
                        case 26: {
                            input.readMessage(
                                    getResponseHeadersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 3;
                            break;
                        } // case 26
                        // 34 = (4 << 3) | 2. The request body is parsed into its field builder,
                        // which makes case 4 active.
                        case 34: {
                            input.readMessage(
                                    getRequestBodyFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 4;
                            break;
                        } // case 34
                        // 42 = (5 << 3) | 2. The response body becomes the active member.
                        case 42: {
                            input.readMessage(
                                    getResponseBodyFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 5;
                            break;
                        } // case 42
                        // 50 = (6 << 3) | 2, for the request trailers.
                        case 50: {
                            input.readMessage(
                                    getRequestTrailersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 6;
                            break;
                        } // case 50
                        // 58 = (7 << 3) | 2, for the response trailers, the last oneof member.
                        case 58: {
                            input.readMessage(
                                    getResponseTrailersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            requestCase_ = 7;
                            break;
                        } // case 58
                        // 66 = (8 << 3) | 2. Parsing into the field builder merges repeated
                        // occurrences, and bit 0x40 marks the field present for buildPartial0.
                        case 66: {
                            input.readMessage(
                                    getMetadataContextFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 66
                        // 74 = (9 << 3) | 2. Each occurrence carries one key/value entry, parsed
                        // with the shared default entry's parser. put replaces an earlier entry
                        // with the same key, so the last one on the wire wins.
                        case 74: {
                            MapEntry<String, Struct>
                                    attributes__ = input.readMessage(
                                    AttributesDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            internalGetMutableAttributes().ensureBuilderMap().put(
                                    attributes__.getKey(), attributes__.getValue());
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 74
                        // 80 = (10 << 3) | 0, a varint. readBool treats any nonzero value as true,
                        // and the last occurrence wins.
                        case 80: {
                            observabilityMode_ = input.readBool();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 80
                        // 90 = (11 << 3) | 2. Repeated occurrences merge into the protocol config
                        // field builder.
                        case 90: {
                            input.readMessage(
                                    getProtocolConfigFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000200;
                            break;
                        } // case 90
                        // Any other tag is kept in the unknown field set. parseUnknownField
                        // returns false only for an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the protobuf
                // exception only wraps one, so I/O failures keep their original type.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure, so a parent builder learns of the fields read
                // before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Same encoding as in the message: 0 for none, 2 to 7 for the active member. request_
         * holds that member's plain value, or null while its field builder owns it.
         */
        private int requestCase_ = 0;
        private Object request_;

        public RequestCase
        getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        /**
         * Resets only the discriminator and the plain value. Any oneof field builders keep their
         * contents, but getters and buildPartialOneofs ignore them while the case is 0.
         */
        public Builder clearRequest() {
            requestCase_ = 0;
            request_ = null;
            onChanged();
            return this;
        }

        /**
         * Builder presence bits: 0x40 for metadata context, 0x80 when attributes were touched,
         * 0x100 when the flag was set, and 0x200 for protocol config. This layout differs from the
         * message's and is translated in buildPartial0.
         */
        private int bitField0_;

        /**
         * Created lazily by getRequestHeadersFieldBuilder. Once it exists and case 2 is active, it
         * owns the value and request_ is null.
         */
        private SingleFieldBuilderV3<
                HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder> requestHeadersBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         *
         * @return Whether the requestHeaders field is set.
         */
        @Override
        public boolean hasRequestHeaders() {
            return requestCase_ == 2;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         *
         * @return The requestHeaders.
         */
        @Override
        public HttpHeaders getRequestHeaders() {
            // There are two storage modes. Without a field builder the value sits in request_;
            // with one, the builder holds it and getMessage builds from it. Either way, another
            // active member yields the default instance.
            if (requestHeadersBuilder_ == null) {
                if (requestCase_ == 2) {
                    return (HttpHeaders) request_;
                }
                return HttpHeaders.getDefaultInstance();
            } else {
                if (requestCase_ == 2) {
                    return requestHeadersBuilder_.getMessage();
                }
                return HttpHeaders.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        public Builder setRequestHeaders(HttpHeaders value) {
            // Null is checked only in the plain branch; in the builder branch the value goes to
            // SingleFieldBuilderV3.setMessage. Setting this member switches the case to 2, and the
            // previous member is no longer visible through its getters.
            if (requestHeadersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                requestHeadersBuilder_.setMessage(value);
            }
            requestCase_ = 2;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        public Builder setRequestHeaders(
                HttpHeaders.Builder builderForValue) {
            if (requestHeadersBuilder_ == null) {
                // The supplied builder is built at once, so later edits to it do not change this
                // field.
                request_ = builderForValue.build();
                onChanged();
            } else {
                requestHeadersBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 2;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        public Builder mergeRequestHeaders(HttpHeaders value) {
            // A merge needs an existing non-default case-2 value to merge into; otherwise the
            // argument simply becomes the value. For example, with a request body active,
            // mergeRequestHeaders(h) leaves request_ equal to h and the case at 2.
            if (requestHeadersBuilder_ == null) {
                if (requestCase_ == 2
                        && request_ != HttpHeaders.getDefaultInstance()) {
                    // buildPartial keeps the merge from failing on an uninitialized result. The
                    // merged copy replaces request_ instead of changing the stored message.
                    request_ = HttpHeaders.newBuilder((HttpHeaders) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                // In builder mode the same rule applies: merge into the builder's contents only
                // when case 2 is already active, otherwise overwrite them.
                if (requestCase_ == 2) {
                    requestHeadersBuilder_.mergeFrom(value);
                } else {
                    requestHeadersBuilder_.setMessage(value);
                }
            }
            requestCase_ = 2;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        public Builder clearRequestHeaders() {
            // Clearing does nothing when another member is active, so clearing request headers
            // never drops, say, a response body.
            if (requestHeadersBuilder_ == null) {
                if (requestCase_ == 2) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 2) {
                    requestCase_ = 0;
                    request_ = null;
                }
                // The field builder is cleared even when another member is active, and it stays
                // allocated for later use.
                requestHeadersBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        public HttpHeaders.Builder getRequestHeadersBuilder() {
            // Asking for the nested builder makes request headers the active member, seeded from
            // any current value. Edits through it show up in later builds.
            return getRequestHeadersFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        @Override
        public HttpHeadersOrBuilder getRequestHeadersOrBuilder() {
            // While the builder is active this returns a live view that changes as the builder is
            // edited.
            if ((requestCase_ == 2) && (requestHeadersBuilder_ != null)) {
                return requestHeadersBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 2) {
                    return (HttpHeaders) request_;
                }
                return HttpHeaders.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders request_headers = 2;}
         */
        private SingleFieldBuilderV3<
                HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder>
        getRequestHeadersFieldBuilder() {
            // On first use, the current request headers value, or the default instance if another
            // member is active, seeds the new field builder, and request_ is nulled because the
            // builder now owns the value. The case is then forced to 2 and onChanged fires, even
            // when the builder already existed.
            if (requestHeadersBuilder_ == null) {
                if (!(requestCase_ == 2)) {
                    request_ = HttpHeaders.getDefaultInstance();
                }
                // isClean tells the nested builder whether it must notify this builder on its
                // first change.
                requestHeadersBuilder_ = new SingleFieldBuilderV3<
                        HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder>(
                        (HttpHeaders) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 2;
            onChanged();
            return requestHeadersBuilder_;
        }

        /**
         * Same ownership rules as requestHeadersBuilder_, applied to case 3.
         */
        private SingleFieldBuilderV3<
                HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder> responseHeadersBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         *
         * @return Whether the responseHeaders field is set.
         */
        @Override
        public boolean hasResponseHeaders() {
            return requestCase_ == 3;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         *
         * @return The responseHeaders.
         */
        @Override
        public HttpHeaders getResponseHeaders() {
            // Reads from the field builder when one exists, but only while case 3 is active.
            if (responseHeadersBuilder_ == null) {
                if (requestCase_ == 3) {
                    return (HttpHeaders) request_;
                }
                return HttpHeaders.getDefaultInstance();
            } else {
                if (requestCase_ == 3) {
                    return responseHeadersBuilder_.getMessage();
                }
                return HttpHeaders.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        public Builder setResponseHeaders(HttpHeaders value) {
            // The HttpHeaders type is shared with request headers, but this setter moves the case
            // to 3 and replaces any other active member.
            if (responseHeadersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                responseHeadersBuilder_.setMessage(value);
            }
            requestCase_ = 3;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        public Builder setResponseHeaders(
                HttpHeaders.Builder builderForValue) {
            // The builder argument is built immediately, so later changes to it do not reach this
            // field.
            if (responseHeadersBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                responseHeadersBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 3;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        public Builder mergeResponseHeaders(HttpHeaders value) {
            // Combines only with an existing non-default case-3 value. A value stored under case 2
            // is not merged in, even though it has the same type.
            if (responseHeadersBuilder_ == null) {
                if (requestCase_ == 3
                        && request_ != HttpHeaders.getDefaultInstance()) {
                    request_ = HttpHeaders.newBuilder((HttpHeaders) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 3) {
                    responseHeadersBuilder_.mergeFrom(value);
                } else {
                    responseHeadersBuilder_.setMessage(value);
                }
            }
            requestCase_ = 3;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        public Builder clearResponseHeaders() {
            // In plain mode this acts only when case 3 is active. In builder mode the builder is
            // cleared whichever member is active.
            if (responseHeadersBuilder_ == null) {
                if (requestCase_ == 3) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 3) {
                    requestCase_ = 0;
                    request_ = null;
                }
                responseHeadersBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        public HttpHeaders.Builder getResponseHeadersBuilder() {
            // Fetching the nested builder makes response headers the active member, even if
            // nothing is edited afterwards.
            return getResponseHeadersFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        @Override
        public HttpHeadersOrBuilder getResponseHeadersOrBuilder() {
            // Gives a live view while the builder owns the active value, and the stored message or
            // the default otherwise.
            if ((requestCase_ == 3) && (responseHeadersBuilder_ != null)) {
                return responseHeadersBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 3) {
                    return (HttpHeaders) request_;
                }
                return HttpHeaders.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpHeaders response_headers = 3;}
         */
        private SingleFieldBuilderV3<
                HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder>
        getResponseHeadersFieldBuilder() {
            // Switches the oneof to case 3 whenever it is called, which also happens while parsing
            // tag 26.
            if (responseHeadersBuilder_ == null) {
                if (!(requestCase_ == 3)) {
                    request_ = HttpHeaders.getDefaultInstance();
                }
                responseHeadersBuilder_ = new SingleFieldBuilderV3<
                        HttpHeaders, HttpHeaders.Builder, HttpHeadersOrBuilder>(
                        (HttpHeaders) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 3;
            onChanged();
            return responseHeadersBuilder_;
        }

        /**
         * Holds request body edits once the nested builder has been requested or tag 34 has been
         * parsed.
         */
        private SingleFieldBuilderV3<
                HttpBody, HttpBody.Builder, HttpBodyOrBuilder> requestBodyBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         *
         * @return Whether the requestBody field is set.
         */
        @Override
        public boolean hasRequestBody() {
            return requestCase_ == 4;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         *
         * @return The requestBody.
         */
        @Override
        public HttpBody getRequestBody() {
            // Request body reads follow the same two-mode rule as the headers getters, keyed on
            // case 4.
            if (requestBodyBuilder_ == null) {
                if (requestCase_ == 4) {
                    return (HttpBody) request_;
                }
                return HttpBody.getDefaultInstance();
            } else {
                if (requestCase_ == 4) {
                    return requestBodyBuilder_.getMessage();
                }
                return HttpBody.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        public Builder setRequestBody(HttpBody value) {
            // A null body throws NullPointerException in plain mode before any state changes.
            if (requestBodyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                requestBodyBuilder_.setMessage(value);
            }
            requestCase_ = 4;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        public Builder setRequestBody(
                HttpBody.Builder builderForValue) {
            // Builds the argument at once and stores the result as the case-4 value.
            if (requestBodyBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                requestBodyBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 4;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        public Builder mergeRequestBody(HttpBody value) {
            // Body merges mirror header merges: combine with an existing non-default case-4 value,
            // else replace.
            if (requestBodyBuilder_ == null) {
                if (requestCase_ == 4
                        && request_ != HttpBody.getDefaultInstance()) {
                    request_ = HttpBody.newBuilder((HttpBody) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 4) {
                    requestBodyBuilder_.mergeFrom(value);
                } else {
                    requestBodyBuilder_.setMessage(value);
                }
            }
            requestCase_ = 4;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        public Builder clearRequestBody() {
            // clearRequestBody leaves a case-5 response body in place and removes only a case-4
            // value.
            if (requestBodyBuilder_ == null) {
                if (requestCase_ == 4) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 4) {
                    requestCase_ = 0;
                    request_ = null;
                }
                requestBodyBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        public HttpBody.Builder getRequestBodyBuilder() {
            // The returned HttpBody.Builder stays tied to this builder, and buildPartialOneofs
            // picks up its edits on the next build.
            return getRequestBodyFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        @Override
        public HttpBodyOrBuilder getRequestBodyOrBuilder() {
            // The OrBuilder view comes from the field builder only while case 4 is active and the
            // builder exists.
            if ((requestCase_ == 4) && (requestBodyBuilder_ != null)) {
                return requestBodyBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 4) {
                    return (HttpBody) request_;
                }
                return HttpBody.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody request_body = 4;}
         */
        private SingleFieldBuilderV3<
                HttpBody, HttpBody.Builder, HttpBodyOrBuilder>
        getRequestBodyFieldBuilder() {
            // Seeds from the current body or the default instance, takes ownership of the value,
            // then forces case 4.
            if (requestBodyBuilder_ == null) {
                if (!(requestCase_ == 4)) {
                    request_ = HttpBody.getDefaultInstance();
                }
                requestBodyBuilder_ = new SingleFieldBuilderV3<
                        HttpBody, HttpBody.Builder, HttpBodyOrBuilder>(
                        (HttpBody) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 4;
            onChanged();
            return requestBodyBuilder_;
        }

        /**
         * Field builder for the response body. Like the others, it is ignored whenever the case is
         * not 5.
         */
        private SingleFieldBuilderV3<
                HttpBody, HttpBody.Builder, HttpBodyOrBuilder> responseBodyBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         *
         * @return Whether the responseBody field is set.
         */
        @Override
        public boolean hasResponseBody() {
            return requestCase_ == 5;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         *
         * @return The responseBody.
         */
        @Override
        public HttpBody getResponseBody() {
            // The response body is read only under case 5; a case-4 request body gives the default
            // here.
            if (responseBodyBuilder_ == null) {
                if (requestCase_ == 5) {
                    return (HttpBody) request_;
                }
                return HttpBody.getDefaultInstance();
            } else {
                if (requestCase_ == 5) {
                    return responseBodyBuilder_.getMessage();
                }
                return HttpBody.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        public Builder setResponseBody(HttpBody value) {
            // Setting the response body moves the case to 5 and hides any other active member.
            if (responseBodyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                responseBodyBuilder_.setMessage(value);
            }
            requestCase_ = 5;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        public Builder setResponseBody(
                HttpBody.Builder builderForValue) {
            // The value is built from the argument immediately, so the caller can keep reusing its
            // builder.
            if (responseBodyBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                responseBodyBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 5;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        public Builder mergeResponseBody(HttpBody value) {
            // Combines with an existing non-default case-5 value; any other state is replaced by
            // the argument.
            if (responseBodyBuilder_ == null) {
                if (requestCase_ == 5
                        && request_ != HttpBody.getDefaultInstance()) {
                    request_ = HttpBody.newBuilder((HttpBody) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 5) {
                    responseBodyBuilder_.mergeFrom(value);
                } else {
                    responseBodyBuilder_.setMessage(value);
                }
            }
            requestCase_ = 5;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        public Builder clearResponseBody() {
            // Clears only a case-5 value in plain mode. In builder mode the builder is always
            // emptied.
            if (responseBodyBuilder_ == null) {
                if (requestCase_ == 5) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 5) {
                    requestCase_ = 0;
                    request_ = null;
                }
                responseBodyBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        public HttpBody.Builder getResponseBodyBuilder() {
            // Requesting this nested builder makes response body the active member.
            return getResponseBodyFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        @Override
        public HttpBodyOrBuilder getResponseBodyOrBuilder() {
            // Same view rules as the other oneof OrBuilder getters, keyed on case 5.
            if ((requestCase_ == 5) && (responseBodyBuilder_ != null)) {
                return responseBodyBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 5) {
                    return (HttpBody) request_;
                }
                return HttpBody.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpBody response_body = 5;}
         */
        private SingleFieldBuilderV3<
                HttpBody, HttpBody.Builder, HttpBodyOrBuilder>
        getResponseBodyFieldBuilder() {
            // Creates the response body field builder from the current value or the default, hands
            // it ownership and forces case 5.
            if (responseBodyBuilder_ == null) {
                if (!(requestCase_ == 5)) {
                    request_ = HttpBody.getDefaultInstance();
                }
                responseBodyBuilder_ = new SingleFieldBuilderV3<
                        HttpBody, HttpBody.Builder, HttpBodyOrBuilder>(
                        (HttpBody) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 5;
            onChanged();
            return responseBodyBuilder_;
        }

        /**
         * Field builder for the request trailers, active only while the case is 6.
         */
        private SingleFieldBuilderV3<
                HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder> requestTrailersBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         *
         * @return Whether the requestTrailers field is set.
         */
        @Override
        public boolean hasRequestTrailers() {
            return requestCase_ == 6;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         *
         * @return The requestTrailers.
         */
        @Override
        public HttpTrailers getRequestTrailers() {
            // Reads the request trailers only under case 6; the response trailers, stored under
            // case 7, are not returned here.
            if (requestTrailersBuilder_ == null) {
                if (requestCase_ == 6) {
                    return (HttpTrailers) request_;
                }
                return HttpTrailers.getDefaultInstance();
            } else {
                if (requestCase_ == 6) {
                    return requestTrailersBuilder_.getMessage();
                }
                return HttpTrailers.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        public Builder setRequestTrailers(HttpTrailers value) {
            // A null argument throws only in plain mode. Either way the case becomes 6 afterwards.
            if (requestTrailersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                requestTrailersBuilder_.setMessage(value);
            }
            requestCase_ = 6;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        public Builder setRequestTrailers(
                HttpTrailers.Builder builderForValue) {
            // Stores a built copy of the supplied builder's current state.
            if (requestTrailersBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                requestTrailersBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 6;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        public Builder mergeRequestTrailers(HttpTrailers value) {
            // Merges into existing non-default case-6 trailers, otherwise replaces whatever member
            // was active.
            if (requestTrailersBuilder_ == null) {
                if (requestCase_ == 6
                        && request_ != HttpTrailers.getDefaultInstance()) {
                    request_ = HttpTrailers.newBuilder((HttpTrailers) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 6) {
                    requestTrailersBuilder_.mergeFrom(value);
                } else {
                    requestTrailersBuilder_.setMessage(value);
                }
            }
            requestCase_ = 6;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        public Builder clearRequestTrailers() {
            // Leaves other members untouched. Only an active case 6 is reset to 0.
            if (requestTrailersBuilder_ == null) {
                if (requestCase_ == 6) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 6) {
                    requestCase_ = 0;
                    request_ = null;
                }
                requestTrailersBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        public HttpTrailers.Builder getRequestTrailersBuilder() {
            // Fetching the builder selects request trailers as the active member, seeded from any
            // current value.
            return getRequestTrailersFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        @Override
        public HttpTrailersOrBuilder getRequestTrailersOrBuilder() {
            // Live builder view under case 6 when a field builder exists, stored value or default
            // otherwise.
            if ((requestCase_ == 6) && (requestTrailersBuilder_ != null)) {
                return requestTrailersBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 6) {
                    return (HttpTrailers) request_;
                }
                return HttpTrailers.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers request_trailers = 6;}
         */
        private SingleFieldBuilderV3<
                HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder>
        getRequestTrailersFieldBuilder() {
            // Takes ownership of the current request trailers, or the default, and forces case 6
            // with onChanged.
            if (requestTrailersBuilder_ == null) {
                if (!(requestCase_ == 6)) {
                    request_ = HttpTrailers.getDefaultInstance();
                }
                requestTrailersBuilder_ = new SingleFieldBuilderV3<
                        HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder>(
                        (HttpTrailers) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 6;
            onChanged();
            return requestTrailersBuilder_;
        }

        /**
         * Field builder for the response trailers, read only while the case is 7.
         */
        private SingleFieldBuilderV3<
                HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder> responseTrailersBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         *
         * @return Whether the responseTrailers field is set.
         */
        @Override
        public boolean hasResponseTrailers() {
            return requestCase_ == 7;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         *
         * @return The responseTrailers.
         */
        @Override
        public HttpTrailers getResponseTrailers() {
            // Returns the case-7 trailers from whichever store currently owns them, or the default
            // instance.
            if (responseTrailersBuilder_ == null) {
                if (requestCase_ == 7) {
                    return (HttpTrailers) request_;
                }
                return HttpTrailers.getDefaultInstance();
            } else {
                if (requestCase_ == 7) {
                    return responseTrailersBuilder_.getMessage();
                }
                return HttpTrailers.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        public Builder setResponseTrailers(HttpTrailers value) {
            // Setting the response trailers makes case 7 active, replacing any earlier member.
            if (responseTrailersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                onChanged();
            } else {
                responseTrailersBuilder_.setMessage(value);
            }
            requestCase_ = 7;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        public Builder setResponseTrailers(
                HttpTrailers.Builder builderForValue) {
            // The argument is built immediately and stored as the new case-7 value.
            if (responseTrailersBuilder_ == null) {
                request_ = builderForValue.build();
                onChanged();
            } else {
                responseTrailersBuilder_.setMessage(builderForValue.build());
            }
            requestCase_ = 7;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        public Builder mergeResponseTrailers(HttpTrailers value) {
            // Combines with an existing non-default case-7 value, otherwise takes the argument as
            // the new value.
            if (responseTrailersBuilder_ == null) {
                if (requestCase_ == 7
                        && request_ != HttpTrailers.getDefaultInstance()) {
                    request_ = HttpTrailers.newBuilder((HttpTrailers) request_)
                            .mergeFrom(value).buildPartial();
                } else {
                    request_ = value;
                }
                onChanged();
            } else {
                if (requestCase_ == 7) {
                    responseTrailersBuilder_.mergeFrom(value);
                } else {
                    responseTrailersBuilder_.setMessage(value);
                }
            }
            requestCase_ = 7;
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        public Builder clearResponseTrailers() {
            // Resets the case only when case 7 was active. In builder mode the builder is emptied
            // regardless.
            if (responseTrailersBuilder_ == null) {
                if (requestCase_ == 7) {
                    requestCase_ = 0;
                    request_ = null;
                    onChanged();
                }
            } else {
                if (requestCase_ == 7) {
                    requestCase_ = 0;
                    request_ = null;
                }
                responseTrailersBuilder_.clear();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        public HttpTrailers.Builder getResponseTrailersBuilder() {
            // The returned builder is live: edits appear in the next build as long as case 7 stays
            // active.
            return getResponseTrailersFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        @Override
        public HttpTrailersOrBuilder getResponseTrailersOrBuilder() {
            // Under case 7 with a field builder present this is a live view; otherwise it is the
            // stored value or the default.
            if ((requestCase_ == 7) && (responseTrailersBuilder_ != null)) {
                return responseTrailersBuilder_.getMessageOrBuilder();
            } else {
                if (requestCase_ == 7) {
                    return (HttpTrailers) request_;
                }
                return HttpTrailers.getDefaultInstance();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.HttpTrailers response_trailers = 7;}
         */
        private SingleFieldBuilderV3<
                HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder>
        getResponseTrailersFieldBuilder() {
            // Seeds from current response trailers or the default, moves ownership into the field
            // builder and forces case 7.
            if (responseTrailersBuilder_ == null) {
                if (!(requestCase_ == 7)) {
                    request_ = HttpTrailers.getDefaultInstance();
                }
                responseTrailersBuilder_ = new SingleFieldBuilderV3<
                        HttpTrailers, HttpTrailers.Builder, HttpTrailersOrBuilder>(
                        (HttpTrailers) request_,
                        getParentForChildren(),
                        isClean());
                request_ = null;
            }
            requestCase_ = 7;
            onChanged();
            return responseTrailersBuilder_;
        }

        /**
         * Plain storage for field 8 until a field builder takes over. After that this is null and
         * metadataContextBuilder_ holds the value.
         */
        private Metadata metadataContext_;
        private SingleFieldBuilderV3<
                Metadata, Metadata.Builder, MetadataOrBuilder> metadataContextBuilder_;

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         *
         * @return Whether the metadataContext field is set.
         */
        @Override
        public boolean hasMetadataContext() {
            // Uses the builder's own bit 0x40, not the message's 0x1.
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         *
         * @return The metadataContext.
         */
        @Override
        public Metadata getMetadataContext() {
            // Returns the field builder's current message when one exists, otherwise the stored
            // value or the default instance, so the result is never null.
            if (metadataContextBuilder_ == null) {
                return metadataContext_ == null ? Metadata.getDefaultInstance() : metadataContext_;
            } else {
                return metadataContextBuilder_.getMessage();
            }
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        public Builder setMetadataContext(Metadata value) {
            // Marks the field present even for the default instance, which then still counts for
            // hasMetadataContext and is still written as field 8.
            if (metadataContextBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                metadataContext_ = value;
            } else {
                metadataContextBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        public Builder setMetadataContext(
                Metadata.Builder builderForValue) {
            // Builds the supplied builder right away, so its later edits do not leak into this
            // field.
            if (metadataContextBuilder_ == null) {
                metadataContext_ = builderForValue.build();
            } else {
                metadataContextBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        public Builder mergeMetadataContext(Metadata value) {
            // When the field already holds a non-default value, the merge goes through
            // getMetadataContextBuilder, which moves that value into a field builder and merges
            // there. An unset or default value is simply replaced by the argument.
            if (metadataContextBuilder_ == null) {
                if (((bitField0_ & 0x00000040) != 0)
                        && metadataContext_ != null
                        && metadataContext_ != Metadata.getDefaultInstance()) {
                    getMetadataContextBuilder().mergeFrom(value);
                } else {
                    metadataContext_ = value;
                }
            } else {
                metadataContextBuilder_.mergeFrom(value);
            }
            // Raises the bit here when the plain field now holds a value; on the path through
            // getMetadataContextBuilder, that method has already raised it.
            if (metadataContext_ != null) {
                bitField0_ |= 0x00000040;
                onChanged();
            }
            return this;
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        public Builder clearMetadataContext() {
            // Drops the bit, the value and any field builder, so a later getMetadataContextBuilder
            // starts again from the default instance.
            bitField0_ = (bitField0_ & ~0x00000040);
            metadataContext_ = null;
            if (metadataContextBuilder_ != null) {
                metadataContextBuilder_.dispose();
                metadataContextBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        public Metadata.Builder getMetadataContextBuilder() {
            // Marks the field present before handing out the nested builder, so even an unedited
            // builder makes hasMetadataContext true and writes an empty field 8.
            bitField0_ |= 0x00000040;
            onChanged();
            return getMetadataContextFieldBuilder().getBuilder();
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        @Override
        public MetadataOrBuilder getMetadataContextOrBuilder() {
            // With a field builder this gives its live view; otherwise the stored value or the
            // default.
            if (metadataContextBuilder_ != null) {
                return metadataContextBuilder_.getMessageOrBuilder();
            } else {
                return metadataContext_ == null ?
                        Metadata.getDefaultInstance() : metadataContext_;
            }
        }

        /**
         * {@code optional .envoy.config.core.v3.Metadata metadata_context = 8;}
         */
        private SingleFieldBuilderV3<
                Metadata, Metadata.Builder, MetadataOrBuilder>
        getMetadataContextFieldBuilder() {
            // getMetadataContext is read before the plain field is nulled, so the new field
            // builder starts from the current value. Afterwards only the builder holds it.
            if (metadataContextBuilder_ == null) {
                metadataContextBuilder_ = new SingleFieldBuilderV3<
                        Metadata, Metadata.Builder, MetadataOrBuilder>(
                        getMetadataContext(),
                        getParentForChildren(),
                        isClean());
                metadataContext_ = null;
            }
            return metadataContextBuilder_;
        }

        /**
         * Lets the map builder hold either finished Struct values or mutable Struct.Builder values
         * and turn either into a Struct on demand.
         */
        private static final class AttributesConverter implements
                MapFieldBuilder.Converter<String, StructOrBuilder, Struct> {
            @Override
            public Struct build(StructOrBuilder val) {
                // Finished values are returned as they are. Any other value is cast to
                // Struct.Builder and built, which snapshots its current state.
                if (val instanceof Struct) {
                    return (Struct) val;
                }
                return ((Struct.Builder) val).build();
            }

            @Override
            public MapEntry<String, Struct>
            defaultEntry() {
                // Points the map builder at the same prototype entry the message uses, so the key
                // and value types agree on both sides.
                return AttributesDefaultEntryHolder.defaultEntry;
            }
        }

        ;

        /**
         * The converter holds no state, so one shared instance serves every builder.
         */
        private static final AttributesConverter attributesConverter = new AttributesConverter();

        /**
         * Null until the first mutable access. It may hold a mix of Struct and Struct.Builder
         * values until build converts them.
         */
        private MapFieldBuilder<
                String, StructOrBuilder,
                Struct, Struct.Builder> attributes_;

        private MapFieldBuilder<String, StructOrBuilder, Struct, Struct.Builder>
        internalGetAttributes() {
            // Read path: an absent map yields a fresh empty MapFieldBuilder that is not stored, so
            // reading never creates state or sets bit 0x80.
            if (attributes_ == null) {
                return new MapFieldBuilder<>(attributesConverter);
            }
            return attributes_;
        }

        private MapFieldBuilder<String, StructOrBuilder, Struct, Struct.Builder>
        internalGetMutableAttributes() {
            // Write path: creates and keeps the map builder, and on every call sets bit 0x80 and
            // fires onChanged, so any mutation is copied by buildPartial0.
            if (attributes_ == null) {
                attributes_ = new MapFieldBuilder<>(attributesConverter);
            }
            bitField0_ |= 0x00000080;
            onChanged();
            return attributes_;
        }

        public int getAttributesCount() {
            // Counts entries in the builder-side map, whether they are stored as Struct or as
            // Struct.Builder.
            return internalGetAttributes().ensureBuilderMap().size();
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        @Override
        public boolean containsAttributes(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            // The lookup goes through the read path, so checking a key neither creates the map nor
            // sets bit 0x80.
            return internalGetAttributes().ensureBuilderMap()
                    .containsKey(key);
        }

        /**
         * Use {@link #getAttributesMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, Struct> getAttributes() {
            return getAttributesMap();
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        @Override
        public Map<String, Struct> getAttributesMap() {
            // getImmutableMap returns a read-only view with every value converted to Struct.
            return internalGetAttributes().getImmutableMap();
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        @Override
        public Struct getAttributesOrDefault(
                String key,
                Struct defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            // Goes through the mutable accessor, so even this read creates the map builder if
            // needed, sets bit 0x80 and fires onChanged. A stored Struct.Builder is built into a
            // fresh Struct on each call.
            Map<String, StructOrBuilder> map = internalGetMutableAttributes().ensureBuilderMap();
            return map.containsKey(key) ? attributesConverter.build(map.get(key)) : defaultValue;
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        @Override
        public Struct getAttributesOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            // Same access path as getAttributesOrDefault. A missing key throws
            // IllegalArgumentException without a message.
            Map<String, StructOrBuilder> map = internalGetMutableAttributes().ensureBuilderMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return attributesConverter.build(map.get(key));
        }

        public Builder clearAttributes() {
            // The bit is cleared first, but internalGetMutableAttributes sets it again, so after
            // clearing, buildPartial still copies an empty map.
            bitField0_ = (bitField0_ & ~0x00000080);
            internalGetMutableAttributes().clear();
            return this;
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        public Builder removeAttributes(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            // Removing an absent key leaves the entries unchanged, though the mutable accessor
            // still sets bit 0x80.
            internalGetMutableAttributes().ensureBuilderMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, Struct>
        getMutableAttributes() {
            // Returns the map builder's Struct-valued map for direct edits, so changes made
            // through it land in this builder.
            bitField0_ |= 0x00000080;
            return internalGetMutableAttributes().ensureMessageMap();
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        public Builder putAttributes(
                String key,
                Struct value) {
            // Null key and null value are both rejected before the map is touched. A later put
            // with the same key replaces the earlier value.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableAttributes().ensureBuilderMap()
                    .put(key, value);
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        public Builder putAllAttributes(
                Map<String, Struct> values) {
            // Every entry is checked before any is inserted, so one null key or value makes the
            // whole call fail with nothing added.
            for (Map.Entry<String, Struct> e : values.entrySet()) {
                if (e.getKey() == null || e.getValue() == null) {
                    throw new NullPointerException();
                }
            }
            internalGetMutableAttributes().ensureBuilderMap()
                    .putAll(values);
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * {@code map<string, .google.protobuf.Struct> attributes = 9;}
         */
        public Struct.Builder putAttributesBuilderIfAbsent(
                String key) {
            // Returns a live Struct.Builder stored in the map. An absent key gets a new empty
            // builder, and a stored Struct is swapped for its toBuilder copy, so edits made on the
            // returned builder appear in the built message.
            Map<String, StructOrBuilder> builderMap = internalGetMutableAttributes().ensureBuilderMap();
            StructOrBuilder entry = builderMap.get(key);
            if (entry == null) {
                entry = Struct.newBuilder();
                builderMap.put(key, entry);
            }
            if (entry instanceof Struct) {
                entry = ((Struct) entry).toBuilder();
                builderMap.put(key, entry);
            }
            return (Struct.Builder) entry;
        }

        /**
         * Builder copy of field 10. Bit 0x100 records that it was set, so buildPartial0 copies it.
         */
        private boolean observabilityMode_;

        /**
         * {@code bool observability_mode = 10;}
         *
         * @return The observabilityMode.
         */
        @Override
        public boolean getObservabilityMode() {
            return observabilityMode_;
        }

        /**
         * {@code bool observability_mode = 10;}
         *
         * @param value The observabilityMode to set.
         * @return This builder for chaining.
         */
        public Builder setObservabilityMode(boolean value) {

            // Even setting false raises bit 0x100. buildPartial0 then copies false, which matches
            // the message default.
            observabilityMode_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * {@code bool observability_mode = 10;}
         *
         * @return This builder for chaining.
         */
        public Builder clearObservabilityMode() {
            // Clears the bit and restores false, so the built message's flag stays at its default.
            bitField0_ = (bitField0_ & ~0x00000100);
            observabilityMode_ = false;
            onChanged();
            return this;
        }

        /**
         * Plain storage for field 11 until protocolConfigBuilder_ takes over, after which this is
         * null.
         */
        private ProtocolConfiguration protocolConfig_;
        private SingleFieldBuilderV3<
                ProtocolConfiguration, ProtocolConfiguration.Builder, ProtocolConfigurationOrBuilder> protocolConfigBuilder_;

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         *
         * @return Whether the protocolConfig field is set.
         */
        @Override
        public boolean hasProtocolConfig() {
            // Builder bit 0x200, translated to the message's 0x2 in buildPartial0.
            return ((bitField0_ & 0x00000200) != 0);
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         *
         * @return The protocolConfig.
         */
        @Override
        public ProtocolConfiguration getProtocolConfig() {
            // Prefers the field builder's current message; otherwise the stored value or the
            // default, never null.
            if (protocolConfigBuilder_ == null) {
                return protocolConfig_ == null ? ProtocolConfiguration.getDefaultInstance() : protocolConfig_;
            } else {
                return protocolConfigBuilder_.getMessage();
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        public Builder setProtocolConfig(ProtocolConfiguration value) {
            // A null value throws in plain mode. Any accepted value, default included, marks the
            // field present.
            if (protocolConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                protocolConfig_ = value;
            } else {
                protocolConfigBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        public Builder setProtocolConfig(
                ProtocolConfiguration.Builder builderForValue) {
            // Stores a built snapshot of the argument and marks the field present.
            if (protocolConfigBuilder_ == null) {
                protocolConfig_ = builderForValue.build();
            } else {
                protocolConfigBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        public Builder mergeProtocolConfig(ProtocolConfiguration value) {
            // Same merge rule as metadata context: combine with an existing non-default value
            // through the nested builder, otherwise replace.
            if (protocolConfigBuilder_ == null) {
                if (((bitField0_ & 0x00000200) != 0)
                        && protocolConfig_ != null
                        && protocolConfig_ != ProtocolConfiguration.getDefaultInstance()) {
                    getProtocolConfigBuilder().mergeFrom(value);
                } else {
                    protocolConfig_ = value;
                }
            } else {
                protocolConfigBuilder_.mergeFrom(value);
            }
            if (protocolConfig_ != null) {
                bitField0_ |= 0x00000200;
                onChanged();
            }
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        public Builder clearProtocolConfig() {
            // Removes the value, its presence bit and any field builder, returning the field to
            // its unset state.
            bitField0_ = (bitField0_ & ~0x00000200);
            protocolConfig_ = null;
            if (protocolConfigBuilder_ != null) {
                protocolConfigBuilder_.dispose();
                protocolConfigBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        public ProtocolConfiguration.Builder getProtocolConfigBuilder() {
            // Raises bit 0x200 before returning the nested builder, so the field counts as set
            // even if nothing is edited.
            bitField0_ |= 0x00000200;
            onChanged();
            return getProtocolConfigFieldBuilder().getBuilder();
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        @Override
        public ProtocolConfigurationOrBuilder getProtocolConfigOrBuilder() {
            // Live view while a field builder exists, otherwise the stored value or the default
            // instance.
            if (protocolConfigBuilder_ != null) {
                return protocolConfigBuilder_.getMessageOrBuilder();
            } else {
                return protocolConfig_ == null ?
                        ProtocolConfiguration.getDefaultInstance() : protocolConfig_;
            }
        }

        /**
         * {@code .envoy.service.ext_proc.v3.ProtocolConfiguration protocol_config = 11;}
         */
        private SingleFieldBuilderV3<
                ProtocolConfiguration, ProtocolConfiguration.Builder, ProtocolConfigurationOrBuilder>
        getProtocolConfigFieldBuilder() {
            // Seeds the field builder with the current value and then nulls the plain field. From
            // then on getProtocolConfig reads from the builder.
            if (protocolConfigBuilder_ == null) {
                protocolConfigBuilder_ = new SingleFieldBuilderV3<
                        ProtocolConfiguration, ProtocolConfiguration.Builder, ProtocolConfigurationOrBuilder>(
                        getProtocolConfig(),
                        getParentForChildren(),
                        isClean());
                protocolConfig_ = null;
            }
            return protocolConfigBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final overrides that only pin the return type to Builder; the unknown-field handling
            // itself is in the base class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.service.ext_proc.v3.ProcessingRequest)
    }

    // @@protoc_insertion_point(class_scope:envoy.service.ext_proc.v3.ProcessingRequest)
    private static final ProcessingRequest DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, with every field unset. newBuilder, toBuilder and
        // mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new ProcessingRequest();
    }

    public static ProcessingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser behind every parseFrom overload and the parser() and getParserForType
     * accessors. It holds no state of its own.
     */
    private static final Parser<ProcessingRequest>
            PARSER = new AbstractParser<ProcessingRequest>() {
        @Override
        public ProcessingRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh builder, so separate calls share no state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the exception carries the fields read so far, built with
                // buildPartial, so callers can inspect a partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An UninitializedMessageException is turned into the protocol exception type this
                // method declares, still with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped as well, because parsePartialFrom may only throw
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns without an initialization check. The AbstractParser parseFrom methods add
            // that check on top of this partial parse.
            return builder.buildPartial();
        }
    };

    public static Parser<ProcessingRequest> parser() {
        // Exposes the same shared parser instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<ProcessingRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ProcessingRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
