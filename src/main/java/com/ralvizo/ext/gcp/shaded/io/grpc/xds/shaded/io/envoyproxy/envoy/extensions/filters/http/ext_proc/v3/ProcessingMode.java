package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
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
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * This configuration describes which parts of an HTTP request and its response
 * are sent to the external processor.
 * </pre>
 *
 * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ProcessingMode}
 */
public final class ProcessingMode extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode)
        ProcessingModeOrBuilder {
/**
 * Fixed serialization id, so the serialized Java form of a message does not depend on the class
 * shape.
 */
private static final long serialVersionUID = 0L;
    // Use ProcessingMode.newBuilder() to construct.
    private ProcessingMode(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not read from the builder here; buildPartial0 copies them in
        // afterwards, and only for fields whose builder bit is set.
        super(builder);
    }
    private ProcessingMode() {
        // Zero is the default for all six fields: DEFAULT for the header and trailer modes, NONE
        // for the body modes. The field initializers already give zero, so these lines repeat that
        // value.
        requestHeaderMode_ = 0;
        responseHeaderMode_ = 0;
        requestBodyMode_ = 0;
        responseBodyMode_ = 0;
        requestTrailerMode_ = 0;
        responseTrailerMode_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The base class calls this through reflection to get an empty instance. The parameter
        // only keeps the signature apart from other overloads.
        return new ProcessingMode();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor belongs to ProcessingModeProto, so this class and its builder report the
        // same descriptor object.
        return ProcessingModeProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ProcessingMode_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflective field access is bound on first use, against both the message and the builder
        // class.
        return ProcessingModeProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ProcessingMode_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProcessingMode.class, ProcessingMode.Builder.class);
    }

    /**
     * <pre>
     * Control how headers and trailers are handled
     * </pre>
     *
     * Protobuf enum {@code envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode}
     */
    public enum HeaderSendMode
            implements ProtocolMessageEnum {
        /**
         * <pre>
         * The default HeaderSendMode depends on which part of the message is being
         * processed.
         * </pre>
         *
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <pre>
         * Send the header or trailer.
         * </pre>
         *
         * <code>SEND = 1;</code>
         */
        SEND(1),
        /**
         * <pre>
         * Do not send the header or trailer.
         * </pre>
         *
         * <code>SKIP = 2;</code>
         */
        SKIP(2),
        /**
         * UNRECOGNIZED stands for any wire number this enum does not list. It has no descriptor
         * and no number, and the message getters return it in place of null.
         */
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * The default HeaderSendMode depends on which part of the message is being
         * processed.
         * </pre>
         *
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <pre>
         * Send the header or trailer.
         * </pre>
         *
         * <code>SEND = 1;</code>
         */
        public static final int SEND_VALUE = 1;
        /**
         * <pre>
         * Do not send the header or trailer.
         * </pre>
         *
         * <code>SKIP = 2;</code>
         */
        public static final int SKIP_VALUE = 2;


        public final int getNumber() {
            // Asking UNRECOGNIZED for its number throws IllegalArgumentException. So a builder
            // setter that takes the enum rejects UNRECOGNIZED, and an unknown number can only be
            // set through the int setter.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static HeaderSendMode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static HeaderSendMode forNumber(int value) {
            // Wire numbers map to constants by explicit cases, not by ordinal. The numbers may
            // have gaps or be reordered without breaking this lookup.
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return SEND;
                case 2:
                    return SKIP;
                default:
                    // Numbers with no constant, including negative ones, give null rather than
                    // UNRECOGNIZED. Each caller decides how to treat them.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<HeaderSendMode>
        internalGetValueMap() {
            // The runtime uses this map to check whether a parsed number belongs to the enum.
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                HeaderSendMode> internalValueMap =
                new Internal.EnumLiteMap<HeaderSendMode>() {
                    @Override
                    public HeaderSendMode findValueByNumber(int number) {
                        return HeaderSendMode.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // UNRECOGNIZED is declared last and has no matching descriptor value, so it is
            // rejected before the ordinal lookup below.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The ordinal indexes the descriptor's value list. This only holds while the Java
            // constants stay in the same order as the enum values in the descriptor (DEFAULT=0,
            // SEND=1, SKIP=2).
            return getDescriptor().getValues().get(ordinal());
        }
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 is valid because HeaderSendMode is the first enum nested in ProcessingMode's
            // descriptor. Reordering the nested enums would require changing this index and the
            // one in BodySendMode.
            return ProcessingMode.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() makes a new array on each call, so the array is cached once for descriptor
         * lookups.
         */
        private static final HeaderSendMode[] VALUES = values();

        public static HeaderSendMode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity comparison: a descriptor from a different enum type is rejected even when
            // it has the same index.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value descriptor outside the declared list. It maps to
            // UNRECOGNIZED instead of going out of bounds in VALUES.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        HeaderSendMode(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode)
    }

    /**
     * <pre>
     * Control how the request and response bodies are handled
     * </pre>
     *
     * Protobuf enum {@code envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode}
     */
    public enum BodySendMode
            implements ProtocolMessageEnum {
        /**
         * <pre>
         * Do not send the body at all. This is the default.
         * </pre>
         *
         * <code>NONE = 0;</code>
         */
        NONE(0),
        /**
         * <pre>
         * Stream the body to the server in pieces.
         * </pre>
         *
         * <code>STREAMED = 1;</code>
         */
        STREAMED(1),
        /**
         * <pre>
         * Buffer the message body in memory and send the entire body at once.
         * </pre>
         *
         * <code>BUFFERED = 2;</code>
         */
        BUFFERED(2),
        /**
         * <pre>
         * Buffer the message body in memory and send it in one chunk.
         * </pre>
         *
         * <code>BUFFERED_PARTIAL = 3;</code>
         */
        BUFFERED_PARTIAL(3),
        /**
         * <code>FULL_DUPLEX_STREAMED = 4;</code>
         */
        FULL_DUPLEX_STREAMED(4),
        /**
         * <pre>
         * Send the body in gRPC frames.
         * </pre>
         *
         * <code>GRPC = 5;</code>
         */
        GRPC(5),
        /**
         * As with HeaderSendMode, this catches wire numbers outside 0..5. getNumber and
         * getValueDescriptor both refuse it.
         */
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * Do not send the body at all. This is the default.
         * </pre>
         *
         * <code>NONE = 0;</code>
         */
        public static final int NONE_VALUE = 0;
        /**
         * <pre>
         * Stream the body to the server in pieces.
         * </pre>
         *
         * <code>STREAMED = 1;</code>
         */
        public static final int STREAMED_VALUE = 1;
        /**
         * <pre>
         * Buffer the message body in memory and send the entire body at once.
         * </pre>
         *
         * <code>BUFFERED = 2;</code>
         */
        public static final int BUFFERED_VALUE = 2;
        /**
         * <pre>
         * Buffer the message body in memory and send it in one chunk.
         * </pre>
         *
         * <code>BUFFERED_PARTIAL = 3;</code>
         */
        public static final int BUFFERED_PARTIAL_VALUE = 3;
        /**
         * <code>FULL_DUPLEX_STREAMED = 4;</code>
         */
        public static final int FULL_DUPLEX_STREAMED_VALUE = 4;
        /**
         * <pre>
         * Send the body in gRPC frames.
         * </pre>
         *
         * <code>GRPC = 5;</code>
         */
        public static final int GRPC_VALUE = 5;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BodySendMode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static BodySendMode forNumber(int value) {
            // Explicit cases make 3 map to BUFFERED_PARTIAL and 5 to GRPC no matter where the
            // constants sit in the declaration.
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return STREAMED;
                case 2:
                    return BUFFERED;
                case 3:
                    return BUFFERED_PARTIAL;
                case 4:
                    return FULL_DUPLEX_STREAMED;
                case 5:
                    return GRPC;
                default:
                    // Any number above 5 or below 0 gives null, and the message getters turn that
                    // into UNRECOGNIZED.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BodySendMode>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                BodySendMode> internalValueMap =
                new Internal.EnumLiteMap<BodySendMode>() {
                    @Override
                    public BodySendMode findValueByNumber(int number) {
                        return BodySendMode.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Relies on the declared order NONE, STREAMED, BUFFERED, BUFFERED_PARTIAL,
            // FULL_DUPLEX_STREAMED, GRPC matching the descriptor's value order.
            return getDescriptor().getValues().get(ordinal());
        }
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1 because BodySendMode is the second enum nested in ProcessingMode's
            // descriptor, after HeaderSendMode.
            return ProcessingMode.getDescriptor().getEnumTypes().get(1);
        }

        private static final BodySendMode[] VALUES = values();

        public static BodySendMode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        BodySendMode(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode)
    }

    public static final int REQUEST_HEADER_MODE_FIELD_NUMBER = 1;
    /**
     * Stored as a raw int, not as the enum, so a wire number this code does not know still
     * survives a parse and a re-serialize. For example, 7 read in is written out again as 7.
     */
    private int requestHeaderMode_ = 0;
    /**
     * <pre>
     * How to handle the request header.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
     * @return The enum numeric value on the wire for requestHeaderMode.
     */
    @Override public int getRequestHeaderModeValue() {
        // Returns the raw number even when it has no constant; unlike getRequestHeaderMode it
        // never yields UNRECOGNIZED.
        return requestHeaderMode_;
    }
    /**
     * <pre>
     * How to handle the request header.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
     * @return The requestHeaderMode.
     */
    @Override public HeaderSendMode getRequestHeaderMode() {
        HeaderSendMode result = HeaderSendMode.forNumber(requestHeaderMode_);
        // Unknown numbers come back as UNRECOGNIZED, never null. Callers that need the actual
        // number must use the ...Value getter.
        return result == null ? HeaderSendMode.UNRECOGNIZED : result;
    }

    public static final int RESPONSE_HEADER_MODE_FIELD_NUMBER = 2;
    private int responseHeaderMode_ = 0;
    /**
     * <pre>
     * How to handle the response header.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
     * @return The enum numeric value on the wire for responseHeaderMode.
     */
    @Override public int getResponseHeaderModeValue() {
        return responseHeaderMode_;
    }
    /**
     * <pre>
     * How to handle the response header.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
     * @return The responseHeaderMode.
     */
    @Override public HeaderSendMode getResponseHeaderMode() {
        HeaderSendMode result = HeaderSendMode.forNumber(responseHeaderMode_);
        return result == null ? HeaderSendMode.UNRECOGNIZED : result;
    }

    public static final int REQUEST_BODY_MODE_FIELD_NUMBER = 3;
    /**
     * The body modes keep the raw int in the same way. A value of 9 reads as UNRECOGNIZED from
     * getRequestBodyMode but as 9 from getRequestBodyModeValue.
     */
    private int requestBodyMode_ = 0;
    /**
     * <pre>
     * How to handle the request body.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
     * @return The enum numeric value on the wire for requestBodyMode.
     */
    @Override public int getRequestBodyModeValue() {
        return requestBodyMode_;
    }
    /**
     * <pre>
     * How to handle the request body.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
     * @return The requestBodyMode.
     */
    @Override public BodySendMode getRequestBodyMode() {
        BodySendMode result = BodySendMode.forNumber(requestBodyMode_);
        return result == null ? BodySendMode.UNRECOGNIZED : result;
    }

    public static final int RESPONSE_BODY_MODE_FIELD_NUMBER = 4;
    private int responseBodyMode_ = 0;
    /**
     * <pre>
     * How to handle the response body.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
     * @return The enum numeric value on the wire for responseBodyMode.
     */
    @Override public int getResponseBodyModeValue() {
        return responseBodyMode_;
    }
    /**
     * <pre>
     * How to handle the response body.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
     * @return The responseBodyMode.
     */
    @Override public BodySendMode getResponseBodyMode() {
        BodySendMode result = BodySendMode.forNumber(responseBodyMode_);
        return result == null ? BodySendMode.UNRECOGNIZED : result;
    }

    public static final int REQUEST_TRAILER_MODE_FIELD_NUMBER = 5;
    private int requestTrailerMode_ = 0;
    /**
     * <pre>
     * How to handle the request trailers.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
     * @return The enum numeric value on the wire for requestTrailerMode.
     */
    @Override public int getRequestTrailerModeValue() {
        return requestTrailerMode_;
    }
    /**
     * <pre>
     * How to handle the request trailers.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
     * @return The requestTrailerMode.
     */
    @Override public HeaderSendMode getRequestTrailerMode() {
        HeaderSendMode result = HeaderSendMode.forNumber(requestTrailerMode_);
        return result == null ? HeaderSendMode.UNRECOGNIZED : result;
    }

    public static final int RESPONSE_TRAILER_MODE_FIELD_NUMBER = 6;
    private int responseTrailerMode_ = 0;
    /**
     * <pre>
     * How to handle the response trailers.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
     * @return The enum numeric value on the wire for responseTrailerMode.
     */
    @Override public int getResponseTrailerModeValue() {
        return responseTrailerMode_;
    }
    /**
     * <pre>
     * How to handle the response trailers.
     * </pre>
     *
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
     * @return The responseTrailerMode.
     */
    @Override public HeaderSendMode getResponseTrailerMode() {
        HeaderSendMode result = HeaderSendMode.forNumber(responseTrailerMode_);
        return result == null ? HeaderSendMode.UNRECOGNIZED : result;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means not initialized, 1 means initialized.
     * This message has no required fields, so the first check always stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is the default and is never written. So a field set explicitly to DEFAULT or NONE
        // leaves the same bytes as an unset field, and the reader cannot tell the two apart.
        if (requestHeaderMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            // Fields go out in ascending field number order, 1 to 6, and unknown fields follow
            // last. getSerializedSize must add exactly the same fields, or buffers sized from it
            // come out wrong.
            output.writeEnum(1, requestHeaderMode_);
        }
        if (responseHeaderMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            output.writeEnum(2, responseHeaderMode_);
        }
        if (requestBodyMode_
                != BodySendMode.NONE.getNumber()) {
            output.writeEnum(3, requestBodyMode_);
        }
        if (responseBodyMode_
                != BodySendMode.NONE.getNumber()) {
            output.writeEnum(4, responseBodyMode_);
        }
        if (requestTrailerMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            output.writeEnum(5, requestTrailerMode_);
        }
        if (responseTrailerMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            output.writeEnum(6, responseTrailerMode_);
        }
        // Unknown fields kept from parsing are written back after the known fields, so data this
        // code does not understand is passed through.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed. The message is immutable after build, so a
        // cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (requestHeaderMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            // Each nonzero field costs one tag byte plus its varint. For example,
            // request_header_mode = SKIP (2) gives tag 8 plus value 2, which is 2 bytes. A
            // negative raw value set through the int setter is encoded sign-extended and takes 10
            // bytes for the value.
            size += CodedOutputStream
                    .computeEnumSize(1, requestHeaderMode_);
        }
        if (responseHeaderMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, responseHeaderMode_);
        }
        if (requestBodyMode_
                != BodySendMode.NONE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, requestBodyMode_);
        }
        if (responseBodyMode_
                != BodySendMode.NONE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, responseBodyMode_);
        }
        if (requestTrailerMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, requestTrailerMode_);
        }
        if (responseTrailerMode_
                != HeaderSendMode.DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, responseTrailerMode_);
        }
        // Unknown fields are counted too, to match what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessingMode)) {
            // Objects of another class are passed to the base comparison instead of being declared
            // unequal here.
            return super.equals(obj);
        }
        ProcessingMode other = (ProcessingMode) obj;

        // Raw ints are compared, so two messages with the same unlisted number (both UNRECOGNIZED
        // through the getter) are equal only if the numbers match.
        if (requestHeaderMode_ != other.requestHeaderMode_) return false;
        if (responseHeaderMode_ != other.responseHeaderMode_) return false;
        if (requestBodyMode_ != other.requestBodyMode_) return false;
        if (responseBodyMode_ != other.responseBodyMode_) return false;
        if (requestTrailerMode_ != other.requestTrailerMode_) return false;
        if (responseTrailerMode_ != other.responseTrailerMode_) return false;
        // Unknown fields take part in equality. Two messages with the same six modes but different
        // unknown data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that happens to come out as 0 is simply recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with identical field values
        // from sharing a hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field adds its field number and then its raw value, so the same value in a
        // different field changes the hash. hashCode uses the same fields equals compares,
        // including unknown fields.
        hash = (37 * hash) + REQUEST_HEADER_MODE_FIELD_NUMBER;
        hash = (53 * hash) + requestHeaderMode_;
        hash = (37 * hash) + RESPONSE_HEADER_MODE_FIELD_NUMBER;
        hash = (53 * hash) + responseHeaderMode_;
        hash = (37 * hash) + REQUEST_BODY_MODE_FIELD_NUMBER;
        hash = (53 * hash) + requestBodyMode_;
        hash = (37 * hash) + RESPONSE_BODY_MODE_FIELD_NUMBER;
        hash = (53 * hash) + responseBodyMode_;
        hash = (37 * hash) + REQUEST_TRAILER_MODE_FIELD_NUMBER;
        hash = (53 * hash) + requestTrailerMode_;
        hash = (37 * hash) + RESPONSE_TRAILER_MODE_FIELD_NUMBER;
        hash = (53 * hash) + responseTrailerMode_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProcessingMode parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProcessingMode parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProcessingMode parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProcessingMode parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProcessingMode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProcessingMode parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProcessingMode parseFrom(InputStream input)
            throws IOException {
        // This helper rethrows the stream's own IOException unchanged instead of wrapping it as a
        // protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ProcessingMode parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProcessingMode parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form reads a varint length prefix and then exactly that many bytes, so
        // several messages can share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ProcessingMode parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProcessingMode parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ProcessingMode parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh, empty builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProcessingMode prototype) {
        // Merging the prototype copies only its nonzero fields and its unknown fields into the
        // fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped for it.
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
     * <pre>
     * This configuration describes which parts of an HTTP request and its response
     * are sent to the external processor.
     * </pre>
     *
     * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ProcessingMode}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode)
            ProcessingModeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProcessingModeProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ProcessingMode_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProcessingModeProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ProcessingMode_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ProcessingMode.class, ProcessingMode.Builder.class);
        }


        // Construct using ProcessingMode.newBuilder()
        private Builder() {
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
        }
        @Override
        public Builder clear() {
            super.clear();
            // All presence bits are cleared along with the values, so buildPartial then copies
            // nothing and the result holds only zeros.
            bitField0_ = 0;
            requestHeaderMode_ = 0;
            responseHeaderMode_ = 0;
            requestBodyMode_ = 0;
            responseBodyMode_ = 0;
            requestTrailerMode_ = 0;
            responseTrailerMode_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProcessingModeProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ProcessingMode_descriptor;
        }

        @Override
        public ProcessingMode getDefaultInstanceForType() {
            return ProcessingMode.getDefaultInstance();
        }

        @Override
        public ProcessingMode build() {
            // isInitialized is always true for this message, so the exception branch cannot be
            // reached here.
            ProcessingMode result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ProcessingMode buildPartial() {
            ProcessingMode result = new ProcessingMode(this);
            // With no bits set, every field of the new message keeps the zero from its
            // constructor, and the copy is skipped.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        /**
         * Bit layout: 0x01 request header, 0x02 response header, 0x04 request body, 0x08 response
         * body, 0x10 request trailer, 0x20 response trailer. A field explicitly set to zero has
         * its bit set and copies a zero, which gives the same result as leaving it unset.
         */
        private void buildPartial0(ProcessingMode result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.requestHeaderMode_ = requestHeaderMode_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseHeaderMode_ = responseHeaderMode_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.requestBodyMode_ = requestBodyMode_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.responseBodyMode_ = responseBodyMode_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.requestTrailerMode_ = requestTrailerMode_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.responseTrailerMode_ = responseTrailerMode_;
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
            // A different message type is merged field by field through reflection by the base
            // class. This message's own type takes the direct path below.
            if (other instanceof ProcessingMode) {
                return mergeFrom((ProcessingMode)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ProcessingMode other) {
            // Merging the shared default instance has no effect, so it returns at once and skips
            // onChanged.
            if (other == ProcessingMode.getDefaultInstance()) {
                return this;
            }
            // Only nonzero fields override. Merging a message whose mode is DEFAULT or NONE can
            // never reset a mode already set in this builder.
            if (other.requestHeaderMode_ != 0) {
                setRequestHeaderModeValue(other.getRequestHeaderModeValue());
            }
            if (other.responseHeaderMode_ != 0) {
                setResponseHeaderModeValue(other.getResponseHeaderModeValue());
            }
            if (other.requestBodyMode_ != 0) {
                setRequestBodyModeValue(other.getRequestBodyModeValue());
            }
            if (other.responseBodyMode_ != 0) {
                setResponseBodyModeValue(other.getResponseBodyModeValue());
            }
            if (other.requestTrailerMode_ != 0) {
                setRequestTrailerModeValue(other.getRequestTrailerModeValue());
            }
            if (other.responseTrailerMode_ != 0) {
                setResponseTrailerModeValue(other.getResponseTrailerModeValue());
            }
            // Unknown fields from the other message are added to those already held here.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read, so the stream is left
            // untouched.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3, combined with the wire type.
                    // All six fields are varints (type 0), so field 1 is 8 and field 6 is 48. Tag
                    // 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // readEnum accepts any int, listed or not. If a field appears more
                            // than once, the last occurrence wins.
                            requestHeaderMode_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            responseHeaderMode_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            requestBodyMode_ = input.readEnum();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            responseBodyMode_ = input.readEnum();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            requestTrailerMode_ = input.readEnum();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            responseTrailerMode_ = input.readEnum();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        default: {
                            // A known field number sent with an unexpected wire type does not
                            // match any case, so it lands here and is kept as an unknown field. A
                            // false result means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An IOException from the underlying stream arrives wrapped; it is unwrapped so
                // the caller sees the original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so listeners learn about fields already read
                // before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * One bit per field records which fields the builder has touched; buildPartial0 uses it to
         * decide what to copy.
         */
        private int bitField0_;

        private int requestHeaderMode_ = 0;
        /**
         * <pre>
         * How to handle the request header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
         * @return The enum numeric value on the wire for requestHeaderMode.
         */
        @Override public int getRequestHeaderModeValue() {
            return requestHeaderMode_;
        }
        /**
         * <pre>
         * How to handle the request header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
         * @param value The enum numeric value on the wire for requestHeaderMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestHeaderModeValue(int value) {
            // There is no range check: any int is stored and will be serialized, including numbers
            // no constant matches.
            requestHeaderMode_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
         * @return The requestHeaderMode.
         */
        @Override
        public HeaderSendMode getRequestHeaderMode() {
            HeaderSendMode result = HeaderSendMode.forNumber(requestHeaderMode_);
            return result == null ? HeaderSendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the request header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
         * @param value The requestHeaderMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestHeaderMode(HeaderSendMode value) {
            // Null is rejected. UNRECOGNIZED is also rejected, because getNumber below throws for
            // it.
            if (value == null) {
                throw new NullPointerException();
            }
            // The bit is set before getNumber runs. If getNumber throws, the bit stays set while
            // the stored value is unchanged.
            bitField0_ |= 0x00000001;
            requestHeaderMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_header_mode = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestHeaderMode() {
            // Clearing both drops the bit and restores zero, so the field reads as DEFAULT and is
            // not written.
            bitField0_ = (bitField0_ & ~0x00000001);
            requestHeaderMode_ = 0;
            onChanged();
            return this;
        }

        private int responseHeaderMode_ = 0;
        /**
         * <pre>
         * How to handle the response header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
         * @return The enum numeric value on the wire for responseHeaderMode.
         */
        @Override public int getResponseHeaderModeValue() {
            return responseHeaderMode_;
        }
        /**
         * <pre>
         * How to handle the response header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
         * @param value The enum numeric value on the wire for responseHeaderMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseHeaderModeValue(int value) {
            responseHeaderMode_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
         * @return The responseHeaderMode.
         */
        @Override
        public HeaderSendMode getResponseHeaderMode() {
            HeaderSendMode result = HeaderSendMode.forNumber(responseHeaderMode_);
            return result == null ? HeaderSendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the response header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
         * @param value The responseHeaderMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseHeaderMode(HeaderSendMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            responseHeaderMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response header.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_header_mode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearResponseHeaderMode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            responseHeaderMode_ = 0;
            onChanged();
            return this;
        }

        private int requestBodyMode_ = 0;
        /**
         * <pre>
         * How to handle the request body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
         * @return The enum numeric value on the wire for requestBodyMode.
         */
        @Override public int getRequestBodyModeValue() {
            return requestBodyMode_;
        }
        /**
         * <pre>
         * How to handle the request body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
         * @param value The enum numeric value on the wire for requestBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestBodyModeValue(int value) {
            // Accepts any int, as the header setter does. Values 0 to 5 have constants and
            // anything else reads back as UNRECOGNIZED.
            requestBodyMode_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
         * @return The requestBodyMode.
         */
        @Override
        public BodySendMode getRequestBodyMode() {
            BodySendMode result = BodySendMode.forNumber(requestBodyMode_);
            return result == null ? BodySendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the request body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
         * @param value The requestBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestBodyMode(BodySendMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The enum setter stores the constant's wire number. For example, GRPC is stored as 5.
            bitField0_ |= 0x00000004;
            requestBodyMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestBodyMode() {
            // Reset to zero, which reads back as NONE, the body default.
            bitField0_ = (bitField0_ & ~0x00000004);
            requestBodyMode_ = 0;
            onChanged();
            return this;
        }

        private int responseBodyMode_ = 0;
        /**
         * <pre>
         * How to handle the response body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
         * @return The enum numeric value on the wire for responseBodyMode.
         */
        @Override public int getResponseBodyModeValue() {
            return responseBodyMode_;
        }
        /**
         * <pre>
         * How to handle the response body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
         * @param value The enum numeric value on the wire for responseBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseBodyModeValue(int value) {
            responseBodyMode_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
         * @return The responseBodyMode.
         */
        @Override
        public BodySendMode getResponseBodyMode() {
            BodySendMode result = BodySendMode.forNumber(responseBodyMode_);
            return result == null ? BodySendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the response body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
         * @param value The responseBodyMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseBodyMode(BodySendMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            responseBodyMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response body.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearResponseBodyMode() {
            bitField0_ = (bitField0_ & ~0x00000008);
            responseBodyMode_ = 0;
            onChanged();
            return this;
        }

        private int requestTrailerMode_ = 0;
        /**
         * <pre>
         * How to handle the request trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
         * @return The enum numeric value on the wire for requestTrailerMode.
         */
        @Override public int getRequestTrailerModeValue() {
            return requestTrailerMode_;
        }
        /**
         * <pre>
         * How to handle the request trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
         * @param value The enum numeric value on the wire for requestTrailerMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestTrailerModeValue(int value) {
            requestTrailerMode_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
         * @return The requestTrailerMode.
         */
        @Override
        public HeaderSendMode getRequestTrailerMode() {
            // The result may be UNRECOGNIZED if a number outside 0..2 was set or parsed.
            @SuppressWarnings("deprecation")
            HeaderSendMode result = HeaderSendMode.forNumber(requestTrailerMode_);
            return result == null ? HeaderSendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the request trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
         * @param value The requestTrailerMode to set.
         * @return This builder for chaining.
         */
        public Builder setRequestTrailerMode(HeaderSendMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            requestTrailerMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the request trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode request_trailer_mode = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestTrailerMode() {
            bitField0_ = (bitField0_ & ~0x00000010);
            requestTrailerMode_ = 0;
            onChanged();
            return this;
        }

        private int responseTrailerMode_ = 0;
        /**
         * <pre>
         * How to handle the response trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
         * @return The enum numeric value on the wire for responseTrailerMode.
         */
        @Override public int getResponseTrailerModeValue() {
            return responseTrailerMode_;
        }
        /**
         * <pre>
         * How to handle the response trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
         * @param value The enum numeric value on the wire for responseTrailerMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseTrailerModeValue(int value) {
            responseTrailerMode_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
         * @return The responseTrailerMode.
         */
        @Override
        public HeaderSendMode getResponseTrailerMode() {
            @SuppressWarnings("deprecation")
            HeaderSendMode result = HeaderSendMode.forNumber(responseTrailerMode_);
            return result == null ? HeaderSendMode.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * How to handle the response trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
         * @param value The responseTrailerMode to set.
         * @return This builder for chaining.
         */
        public Builder setResponseTrailerMode(HeaderSendMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            responseTrailerMode_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * How to handle the response trailers.
         * </pre>
         *
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.HeaderSendMode response_trailer_mode = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearResponseTrailerMode() {
            bitField0_ = (bitField0_ & ~0x00000020);
            responseTrailerMode_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields held by the builder; the merge method below adds to them
            // instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode)
    }

    // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.ext_proc.v3.ProcessingMode)
    private static final ProcessingMode DEFAULT_INSTANCE;
    static {
        // The shared default has every mode at zero and no unknown fields. newBuilder and
        // toBuilder compare against it by identity.
        DEFAULT_INSTANCE = new ProcessingMode();
    }

    public static ProcessingMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ProcessingMode>
            PARSER = new AbstractParser<ProcessingMode>() {
        @Override
        public ProcessingMode parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing goes through a builder so that, on failure, the fields read so far can be
            // attached to the exception.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached so callers can inspect what was decoded
                // before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Cannot be raised here while the message has no required fields. It is still
                // converted to a protocol error that carries the partial message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped as protocol errors, with the fields read so far
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check. That is fine here, since this message
            // has no required fields.
            return builder.buildPartial();
        }
    };

    public static Parser<ProcessingMode> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProcessingMode> getParserForType() {
        // All instances share one stateless parser.
        return PARSER;
    }

    @Override
    public ProcessingMode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
