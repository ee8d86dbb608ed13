/*
 * Holds an immutable protocol buffer message with two optional ListStringMatcher fields,
 * allowed_headers (field 1) and disallowed_headers (field 2), and the mutable Builder that
 * produces it. A bit in bitField0_ records whether each field is present, so an explicitly set
 * empty matcher still counts as present and is still written out. Data enters through Builder
 * setters and merges, or through PARSER, which feeds a fresh Builder from
 * mergeFrom(CodedInputStream, ...) and then calls buildPartial. buildPartial copies the builder's
 * values and presence bits into a new message. The message then serializes, hashes and compares
 * using those bits, and caches its size and hash because its fields are not reassigned after
 * building.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListStringMatcher;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListStringMatcherOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules}
 */
public final class HeaderForwardingRules extends GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules)
        HeaderForwardingRulesOrBuilder {
    /**
     * Fixed serialization id, so Java serialization of this class does not depend on a computed
     * default id.
     */
    private static final long serialVersionUID = 0L;
    // Use HeaderForwardingRules.newBuilder() to construct.
    private HeaderForwardingRules(GeneratedMessageV3.Builder<?> builder) {
        // The base class constructor takes the builder's unknown fields; the known fields and
        // presence bits are filled in afterwards by Builder.buildPartial0.
        super(builder);
    }

    /**
     * Leaves both fields null and bitField0_ zero, which is the state of DEFAULT_INSTANCE and of
     * instances made through newInstance.
     */
    private HeaderForwardingRules() {
    }

    /**
     * The protobuf runtime calls this to get a blank instance of the exact message type; the
     * parameter only restricts who can call it.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new HeaderForwardingRules();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in the ExtProcProto holder class, so it and the accessor table
        // below are shared by every instance and by the Builder.
        return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_HeaderForwardingRules_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use; later
        // calls return the already set up table.
        return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_HeaderForwardingRules_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HeaderForwardingRules.class, Builder.class);
    }

    /**
     * Presence bits for the message: 0x1 marks allowed_headers as set and 0x2 marks
     * disallowed_headers. Only buildPartial0 sets them.
     */
    private int bitField0_;
    public static final int ALLOWED_HEADERS_FIELD_NUMBER = 1;
    /**
     * Null when the field was never set; the getters then return ListStringMatcher's default
     * instance, so callers never see null.
     */
    private ListStringMatcher allowedHeaders_;

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
     *
     * @return Whether the allowedHeaders field is set.
     */
    @Override
    public boolean hasAllowedHeaders() {
        // Reads the presence bit, not the reference, so this is true for a field explicitly set to
        // an empty matcher.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
     *
     * @return The allowedHeaders.
     */
    @Override
    public ListStringMatcher getAllowedHeaders() {
        // Returns the stored matcher or, when absent, the shared default instance; use
        // hasAllowedHeaders to tell "unset" from "set to empty".
        return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
    }

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
     */
    @Override
    public ListStringMatcherOrBuilder getAllowedHeadersOrBuilder() {
        // The message is immutable, so the read-only view is the same object the plain getter
        // returns.
        return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
    }

    public static final int DISALLOWED_HEADERS_FIELD_NUMBER = 2;
    /**
     * Same null-means-absent rule as allowedHeaders_, with presence held in bit 0x2.
     */
    private ListStringMatcher disallowedHeaders_;

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
     *
     * @return Whether the disallowedHeaders field is set.
     */
    @Override
    public boolean hasDisallowedHeaders() {
        // Presence comes from bit 0x2 only, independent of whether the stored matcher is empty.
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
     *
     * @return The disallowedHeaders.
     */
    @Override
    public ListStringMatcher getDisallowedHeaders() {
        // Falls back to the shared default instance when the field is absent, so the result is
        // never null.
        return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
    }

    /**
     * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
     */
    @Override
    public ListStringMatcherOrBuilder getDisallowedHeadersOrBuilder() {
        // Same object as getDisallowedHeaders, since the built message does not change.
        return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields and the check does not look into its sub-messages, so
        // once computed the answer is always true and only the first call stores it.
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
        // Fields are written in field-number order and only when their presence bit is set; an
        // explicitly set empty matcher is still written as tag 10 followed by length 0, two bytes
        // in all.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getAllowedHeaders());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getDisallowedHeaders());
        }
        // Unknown fields kept from parsing are written last, so bytes this class does not
        // recognise survive a parse and re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; since the message is immutable, the first result is
        // cached and reused by later calls.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            // computeMessageSize counts the tag, the length prefix and the nested body; for an
            // empty matcher that is 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, getAllowedHeaders());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getDisallowedHeaders());
        }
        // Unknown fields are counted so the size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut before any field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeaderForwardingRules)) {
            // Any object that is not a HeaderForwardingRules falls back to the base class
            // comparison instead of returning false here.
            return super.equals(obj);
        }
        HeaderForwardingRules other = (HeaderForwardingRules) obj;

        // Presence is compared first, so an unset field and a field set to an empty matcher make
        // the messages unequal even though both getters return an empty matcher.
        if (hasAllowedHeaders() != other.hasAllowedHeaders()) {
            return false;
        }
        if (hasAllowedHeaders()) {
            if (!getAllowedHeaders()
                    .equals(other.getAllowedHeaders())) {
                return false;
            }
        }
        if (hasDisallowedHeaders() != other.hasDisallowedHeaders()) {
            return false;
        }
        if (hasDisallowedHeaders()) {
            if (!getDisallowedHeaders()
                    .equals(other.getDisallowedHeaders())) {
                return false;
            }
        }
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means "not computed yet"; a hash that really comes out as 0 is simply recomputed on
        // each call, which gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of different types with the same field
        // contents from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasAllowedHeaders()) {
            // Each present field adds its field number and then its value, each with its own
            // multiplier, so which field holds a matcher changes the hash as well as the matcher's
            // contents.
            hash = (37 * hash) + ALLOWED_HEADERS_FIELD_NUMBER;
            hash = (53 * hash) + getAllowedHeaders().hashCode();
        }
        if (hasDisallowedHeaders()) {
            hash = (37 * hash) + DISALLOWED_HEADERS_FIELD_NUMBER;
            hash = (53 * hash) + getDisallowedHeaders().hashCode();
        }
        // Unknown fields are hashed last, matching their part in equals so equal messages get
        // equal hashes.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static HeaderForwardingRules parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-based overloads parse through PARSER and throw InvalidProtocolBufferException
        // on malformed data, with any partial message attached to the exception.
        return PARSER.parseFrom(data);
    }

    public static HeaderForwardingRules parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderForwardingRules parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderForwardingRules parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderForwardingRules parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeaderForwardingRules parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeaderForwardingRules parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException so that I/O failures reach the caller
        // as IOException rather than wrapped in a protocol buffer exception.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HeaderForwardingRules parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeaderForwardingRules parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message,
        // which allows several messages to sit back to back on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HeaderForwardingRules parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeaderForwardingRules parseFrom(
            CodedInputStream input)
            throws IOException {
        // CodedInputStream overloads skip the stream wrapping and read directly from the given
        // coded stream.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HeaderForwardingRules parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a builder with no fields set, whatever the state of this instance.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes the shortcut that skips merging, so this is a cheap
        // empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HeaderForwardingRules prototype) {
        // Starts from an empty builder and merges the prototype into it, so sub-messages are
        // merged field by field rather than shared as builders.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so the shortcut only avoids the work;
        // any other instance is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of changes made through this builder, which is how nested builders
        // keep an enclosing builder up to date.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules)
            HeaderForwardingRulesOrBuilder {
        /**
         * Mutable counterpart of HeaderForwardingRules; each field is held either as a plain
         * message or, once nested editing starts, in a SingleFieldBuilderV3, but never in both at
         * once.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_HeaderForwardingRules_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_HeaderForwardingRules_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HeaderForwardingRules.class, Builder.class);
        }

        // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules.newBuilder()
        private Builder() {
            // Only creates the nested field builders eagerly when the runtime's global flag asks
            // for it; otherwise they are created lazily on first use.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // With the flag off nothing happens here and both fields stay in their plain form
            // until a nested builder is requested.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getAllowedHeadersFieldBuilder();
                getDisallowedHeadersFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The base clear drops unknown fields; the lines below reset the presence bits and
            // both field slots.
            super.clear();
            bitField0_ = 0;
            allowedHeaders_ = null;
            if (allowedHeadersBuilder_ != null) {
                // dispose detaches the nested builder from this parent so later edits to a builder
                // the caller kept no longer mark this builder as changed.
                allowedHeadersBuilder_.dispose();
                allowedHeadersBuilder_ = null;
            }
            disallowedHeaders_ = null;
            if (disallowedHeadersBuilder_ != null) {
                disallowedHeadersBuilder_.dispose();
                disallowedHeadersBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
                getDescriptorForType() {
            return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_HeaderForwardingRules_descriptor;
        }

        @Override
        public HeaderForwardingRules getDefaultInstanceForType() {
            return HeaderForwardingRules.getDefaultInstance();
        }

        @Override
        public HeaderForwardingRules build() {
            // isInitialized is always true for this type, so in practice build never throws here
            // and returns the same as buildPartial.
            HeaderForwardingRules result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeaderForwardingRules buildPartial() {
            // The constructor copies only unknown fields; known fields are copied below.
            HeaderForwardingRules result = new HeaderForwardingRules(this);
            // With no presence bits set there is nothing to copy, and the result keeps null
            // fields, which its getters report as default instances.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt lets the runtime know the builder's current state has been handed out, so a
            // later change is treated as a fresh modification.
            onBuilt();
            return result;
        }

        private void buildPartial0(HeaderForwardingRules result) {
            // Bits are collected in a local and ORed into the result once at the end; for example,
            // with both fields set from_bitField0_ is 0x3 and the result gets 0x3.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // If a nested builder exists it holds the current value and allowedHeaders_ is
                // null, so the value must be built from the nested builder.
                result.allowedHeaders_ = allowedHeadersBuilder_ == null
                        ? allowedHeaders_
                        : allowedHeadersBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Same choice as for allowed_headers: the nested builder wins when it exists,
                // because the plain field is then null.
                result.disallowedHeaders_ = disallowedHeadersBuilder_ == null
                        ? disallowedHeaders_
                        : disallowedHeadersBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ |= to_bitField0_;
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
            // A message of this exact type takes the typed merge below; any other message is
            // merged reflectively by field descriptor in the base class.
            if (other instanceof HeaderForwardingRules) {
                return mergeFrom((HeaderForwardingRules) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HeaderForwardingRules other) {
            // Merging the default instance would change nothing, so return early and skip the
            // change notification.
            if (other == HeaderForwardingRules.getDefaultInstance()) {
                return this;
            }
            if (other.hasAllowedHeaders()) {
                // Present sub-messages are merged into the existing value rather than replacing
                // it, following protobuf merge rules for message fields.
                mergeAllowedHeaders(other.getAllowedHeaders());
            }
            if (other.hasDisallowedHeaders()) {
                mergeDisallowedHeaders(other.getDisallowedHeaders());
            }
            // Unknown fields from the other message are appended, so none of its unrecognised data
            // is lost.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always complete enough to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front rather than failing later while a nested
            // message is being read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs field number and wire type as (number << 3) | type; a tag of
                    // 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The bytes are merged
                        // into the nested builder, so a field that appears twice in the input has
                        // its two values merged.
                        case 10: {
                            input.readMessage(
                                    getAllowedHeadersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            // The presence bit is set only after readMessage returns; if reading
                            // fails, the bit is left as it was.
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // Tag 18 is (2 << 3) | 2: field 2, length-delimited, handled just like
                        // field 1.
                        case 18: {
                            input.readMessage(
                                    getDisallowedHeadersFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Unrecognised tags are kept as unknown fields; a false return marks
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(
                                    input,
                                    extensionRegistry,
                                    tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when there is one, so
                // callers see the real I/O failure rather than a wrapped one.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a builder left partly filled by a failed parse still
                // reports that it changed.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder's own presence bits, using the same 0x1 and 0x2 layout as the message's
         * bitField0_.
         */
        private int bitField0_;

        /**
         * Holds the value only while allowedHeadersBuilder_ is null; once the nested builder
         * exists this is set to null and the builder holds the value.
         */
        private ListStringMatcher allowedHeaders_;
        private SingleFieldBuilderV3<
                ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> allowedHeadersBuilder_;

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         *
         * @return Whether the allowedHeaders field is set.
         */
        public boolean hasAllowedHeaders() {
            // Answers from the presence bit, so a field reached through getAllowedHeadersBuilder
            // counts as set even if nothing was written into it.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         *
         * @return The allowedHeaders.
         */
        public ListStringMatcher getAllowedHeaders() {
            // Reads from whichever slot currently holds the value; the nested builder's getMessage
            // builds a snapshot of its current state.
            if (allowedHeadersBuilder_ == null) {
                return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
            } else {
                return allowedHeadersBuilder_.getMessage();
            }
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public Builder setAllowedHeaders(ListStringMatcher value) {
            // Without a nested builder the value is stored directly, after rejecting null; with
            // one, the value replaces the nested builder's contents.
            if (allowedHeadersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                allowedHeaders_ = value;
            } else {
                allowedHeadersBuilder_.setMessage(value);
            }
            // The presence bit is set on either path and the change is reported to any parent
            // builder.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public Builder setAllowedHeaders(
                ListStringMatcher.Builder builderForValue) {
            if (allowedHeadersBuilder_ == null) {
                // The given builder is built immediately, so later changes to that builder are not
                // seen here.
                allowedHeaders_ = builderForValue.build();
            } else {
                allowedHeadersBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public Builder mergeAllowedHeaders(ListStringMatcher value) {
            // In plain form, merging is done only when the field is already set to a non-default
            // value; otherwise the incoming value simply replaces it, because merging into an
            // empty matcher would produce the same result.
            if (allowedHeadersBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0) &&
                        allowedHeaders_ != null &&
                        allowedHeaders_ != ListStringMatcher.getDefaultInstance()) {
                    // getAllowedHeadersBuilder switches the field to the nested builder form, so
                    // the merge happens there and allowedHeaders_ becomes null.
                    getAllowedHeadersBuilder().mergeFrom(value);
                } else {
                    allowedHeaders_ = value;
                }
            } else {
                // With a nested builder already in use, merging goes straight into it.
                allowedHeadersBuilder_.mergeFrom(value);
            }
            if (allowedHeaders_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public Builder clearAllowedHeaders() {
            // Clears the presence bit and both slots, so afterwards hasAllowedHeaders is false and
            // the getter returns the default instance.
            bitField0_ = (bitField0_ & ~0x00000001);
            allowedHeaders_ = null;
            if (allowedHeadersBuilder_ != null) {
                allowedHeadersBuilder_.dispose();
                allowedHeadersBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public ListStringMatcher.Builder getAllowedHeadersBuilder() {
            // Marks the field as present before returning the builder, since the caller is
            // expected to edit the value in place.
            bitField0_ |= 0x00000001;
            onChanged();
            // The returned builder is live: edits made through it show up in this builder and in
            // later calls to build.
            return getAllowedHeadersFieldBuilder().getBuilder();
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        public ListStringMatcherOrBuilder getAllowedHeadersOrBuilder() {
            // Returns the nested builder's current view when one exists, so the result reflects
            // edits that have not been built yet.
            if (allowedHeadersBuilder_ != null) {
                return allowedHeadersBuilder_.getMessageOrBuilder();
            } else {
                return allowedHeaders_ == null ?
                        ListStringMatcher.getDefaultInstance() : allowedHeaders_;
            }
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher allowed_headers = 1;</code>
         */
        private SingleFieldBuilderV3<
                ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>
        getAllowedHeadersFieldBuilder() {
            // Created lazily and seeded with the current value; getAllowedHeaders is read before
            // allowedHeaders_ is cleared, so the value moves over to the builder instead of being
            // lost.
            if (allowedHeadersBuilder_ == null) {
                allowedHeadersBuilder_ = new SingleFieldBuilderV3<>(
                        getAllowedHeaders(),
                        getParentForChildren(),
                        isClean());
                // From here on the nested builder is the only holder of the value, which is what
                // buildPartial0 and the getters rely on.
                allowedHeaders_ = null;
            }
            return allowedHeadersBuilder_;
        }

        /**
         * Holds the value only while disallowedHeadersBuilder_ is null, with the same hand-over
         * rule as allowedHeaders_.
         */
        private ListStringMatcher disallowedHeaders_;
        private SingleFieldBuilderV3<
                ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> disallowedHeadersBuilder_;

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         *
         * @return Whether the disallowedHeaders field is set.
         */
        public boolean hasDisallowedHeaders() {
            // Answers from bit 0x2, so a field reached through getDisallowedHeadersBuilder counts
            // as set.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         *
         * @return The disallowedHeaders.
         */
        public ListStringMatcher getDisallowedHeaders() {
            // Reads the plain slot or builds a snapshot from the nested builder, whichever
            // currently holds the value.
            if (disallowedHeadersBuilder_ == null) {
                return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
            } else {
                return disallowedHeadersBuilder_.getMessage();
            }
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public Builder setDisallowedHeaders(ListStringMatcher value) {
            // Same two paths as setAllowedHeaders: store directly after rejecting null, or replace
            // the nested builder's contents.
            if (disallowedHeadersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                disallowedHeaders_ = value;
            } else {
                disallowedHeadersBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public Builder setDisallowedHeaders(
                ListStringMatcher.Builder builderForValue) {
            if (disallowedHeadersBuilder_ == null) {
                // Builds the supplied builder now; later changes to it do not reach this field.
                disallowedHeaders_ = builderForValue.build();
            } else {
                disallowedHeadersBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public Builder mergeDisallowedHeaders(ListStringMatcher value) {
            if (disallowedHeadersBuilder_ == null) {
                // Merges only into an existing non-default value; an unset or default field is
                // replaced outright.
                if (((bitField0_ & 0x00000002) != 0) &&
                        disallowedHeaders_ != null &&
                        disallowedHeaders_ != ListStringMatcher.getDefaultInstance()) {
                    getDisallowedHeadersBuilder().mergeFrom(value);
                } else {
                    disallowedHeaders_ = value;
                }
            } else {
                disallowedHeadersBuilder_.mergeFrom(value);
            }
            if (disallowedHeaders_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public Builder clearDisallowedHeaders() {
            // Clears bit 0x2 and both slots, detaching any nested builder first.
            bitField0_ = (bitField0_ & ~0x00000002);
            disallowedHeaders_ = null;
            if (disallowedHeadersBuilder_ != null) {
                disallowedHeadersBuilder_.dispose();
                disallowedHeadersBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public ListStringMatcher.Builder getDisallowedHeadersBuilder() {
            // Sets the presence bit up front, since the returned builder is meant to be edited in
            // place.
            bitField0_ |= 0x00000002;
            onChanged();
            return getDisallowedHeadersFieldBuilder().getBuilder();
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        public ListStringMatcherOrBuilder getDisallowedHeadersOrBuilder() {
            // Prefers the nested builder's live view so that edits not yet built are visible.
            if (disallowedHeadersBuilder_ != null) {
                return disallowedHeadersBuilder_.getMessageOrBuilder();
            } else {
                return disallowedHeaders_ == null ?
                        ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
            }
        }

        /**
         * <code>.envoy.type.matcher.v3.ListStringMatcher disallowed_headers = 2;</code>
         */
        private SingleFieldBuilderV3<
                ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>
        getDisallowedHeadersFieldBuilder() {
            // Seeds the nested builder from the current value before nulling disallowedHeaders_,
            // so the value moves over without being lost.
            if (disallowedHeadersBuilder_ == null) {
                disallowedHeadersBuilder_ = new SingleFieldBuilderV3<>(
                        getDisallowedHeaders(),
                        getParentForChildren(),
                        isClean());
                disallowedHeaders_ = null;
            }
            return disallowedHeadersBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields; declared here so the return type is this Builder for
            // chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the existing unknown fields; mergeFrom uses this to carry over another
            // message's unrecognised data.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules)
    }

    // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.ext_proc.v3.HeaderForwardingRules)
    private static final HeaderForwardingRules DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so it has no fields set; the builder code
        // compares against it by identity to skip needless work.
        DEFAULT_INSTANCE = new HeaderForwardingRules();
    }

    public static HeaderForwardingRules getDefaultInstance() {
        // Shared empty message with no fields set, handed out instead of null by getters and used
        // as a merge shortcut.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<HeaderForwardingRules>
            PARSER = new AbstractParser<HeaderForwardingRules>() {
        @Override
        public HeaderForwardingRules parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder so a failure leaves no shared state behind.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure attaches whatever was parsed so far via buildPartial, so callers
                // can inspect the partial message from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted so that every parse failure reaches the caller as an
                // InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped too, keeping the parser's single exception type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which cannot fail for this type anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<HeaderForwardingRules> parser() {
        // Same single parser instance used by every parseFrom overload above.
        return PARSER;
    }

    @Override
    public Parser<HeaderForwardingRules> getParserForType() {
        // Instance access to the shared parser, used by code that holds only a message instance.
        return PARSER;
    }

    @Override
    public HeaderForwardingRules getDefaultInstanceForType() {
        // Every instance reports the same shared empty message as its type's default.
        return DEFAULT_INSTANCE;
    }

}
