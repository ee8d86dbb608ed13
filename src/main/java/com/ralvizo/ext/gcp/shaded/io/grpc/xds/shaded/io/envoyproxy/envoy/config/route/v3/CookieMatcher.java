/*
 * Holds an immutable message with three fields, a name string, an optional nested StringMatcher
 * and an invert flag, and converts it to and from the protocol-buffer wire format. Values are
 * assembled in the nested Builder, which marks each assigned field in its own bit mask;
 * buildPartial copies only the marked fields into a new message and remaps the presence bit.
 * Parsing runs the Builder's tag loop through PARSER, so decoding and building share one path. The
 * name is kept as either a String or a UTF-8 ByteString and switches to whichever form was last
 * read. Serialized size and hash code are cached on first use, which relies on field values
 * staying fixed once a message is built.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

/**
 * Protobuf type {@code envoy.config.route.v3.CookieMatcher}
 */
public final class CookieMatcher extends com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:envoy.config.route.v3.CookieMatcher)
        CookieMatcherOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Only bit 0x1 is used in the message, and it marks that stringMatch is present; the builder's
     * bit 0x2 is translated into it by buildPartial0.
     */
    private int bitField0_;

    // Use CookieMatcher.newBuilder() to construct.
    private CookieMatcher(com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance: name starts empty, stringMatch_ stays null and
     * invertMatch_ stays false, so the message reports no fields present.
     */
    private CookieMatcher() {
        name_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CookieMatcher();
    }

    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return RouteComponentsProto.internal_static_envoy_config_route_v3_CookieMatcher_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first call;
        // reflective setField, getField and merge calls depend on this table.
        return RouteComponentsProto.internal_static_envoy_config_route_v3_CookieMatcher_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CookieMatcher.class,
                        CookieMatcher.Builder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;

    @SuppressWarnings("serial")
    private volatile Object name_ = "";

    /**
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
        Object ref = name_;
        // A String is returned as is; a ByteString is decoded from UTF-8 and the String replaces
        // it, so later calls skip the decode. For example, a name parsed as the bytes of "abc" is
        // decoded once and then served as "abc".
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs = (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name_;
        // The reverse of getName: a String is encoded to UTF-8 and the ByteString is cached in its
        // place, so alternating calls keep swapping the stored form without changing the value.
        if (ref instanceof String) {
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b =
                    com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
        }
    }

    public static final int STRING_MATCH_FIELD_NUMBER = 2;
    /**
     * Null means the field was never set; the getters below substitute the StringMatcher default
     * instance, so callers never receive null.
     */
    private com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher stringMatch_;

    /**
     * @return Whether the stringMatch field is set.
     */
    @java.lang.Override
    public boolean hasStringMatch() {
        // Presence is read from the bit, not from stringMatch_, so a field explicitly set to the
        // default StringMatcher still counts as present.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The stringMatch.
     */
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getStringMatch() {
        return stringMatch_ == null
                ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()
                : stringMatch_;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder
    getStringMatchOrBuilder() {
        return stringMatch_ == null
                ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()
                : stringMatch_;
    }

    public static final int INVERT_MATCH_FIELD_NUMBER = 3;
    private boolean invertMatch_ = false;

    /**
     * <code>bool invert_match = 3;</code>
     *
     * @return The invertMatch.
     */
    @java.lang.Override
    public boolean getInvertMatch() {
        return invertMatch_;
    }

    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first check records true and every later call returns
        // from the cached value.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order and those holding default values are skipped:
        // an empty name and a false invert flag produce no bytes.
        if (!isStringEmpty(name_)) {
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        // stringMatch is written whenever its bit is set, even if its value equals the default
        // instance, so explicit presence survives a round trip.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(2, getStringMatch());
        }
        if (invertMatch_ != false) {
            output.writeBool(3, invertMatch_);
        }
        // Unrecognized fields captured during parsing are appended last so they are passed through
        // unchanged.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // The cached value is trusted whenever it is not -1, so the size is computed once per
        // message.
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or the reported size would differ from the
        // bytes written. For example, name "ab" costs one tag byte, one length byte and two data
        // bytes, 4 in total, and invert true adds a tag byte and a value byte for 6.
        if (!isStringEmpty(name_)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream.computeMessageSize(2, getStringMatch());
        }
        if (invertMatch_ != false) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream.computeBoolSize(3, invertMatch_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-CookieMatcher is handed to the superclass comparison rather than answered false
        // here.
        if (!(obj instanceof CookieMatcher)) {
            return super.equals(obj);
        }
        CookieMatcher other =
                (CookieMatcher) obj;

        // Names are compared as decoded Strings, so one message holding a ByteString and another
        // holding an equal String are still equal.
        if (!getName()
                .equals(other.getName())) return false;
        // Presence is compared before value, so an unset stringMatch and one set to the default
        // instance make the messages unequal.
        if (hasStringMatch() != other.hasStringMatch()) return false;
        if (hasStringMatch()) {
            if (!getStringMatch()
                    .equals(other.getStringMatch())) return false;
        }
        if (getInvertMatch()
                != other.getInvertMatch()) return false;
        // Unknown fields take part in equality, so two messages differing only in unrecognized
        // data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Zero is read as not yet computed; a hash that happens to equal zero is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field mixes in its field number before its value, and stringMatch contributes only
        // when present, mirroring the presence rule used by equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        if (hasStringMatch()) {
            hash = (37 * hash) + STRING_MATCH_FIELD_NUMBER;
            hash = (53 * hash) + getStringMatch().hashCode();
        }
        hash = (37 * hash) + INVERT_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(getInvertMatch());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CookieMatcher parseFrom(java.nio.ByteBuffer data)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which throws
        // InvalidProtocolBufferException carrying whatever part of the message was read before the
        // failure.
        return PARSER.parseFrom(data);
    }

    public static CookieMatcher parseFrom(
            java.nio.ByteBuffer data,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CookieMatcher parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CookieMatcher parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CookieMatcher parseFrom(byte[] data)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CookieMatcher parseFrom(
            byte[] data,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CookieMatcher parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream variants let a plain IOException from the stream surface as such instead of
        // being wrapped as a protocol error.
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CookieMatcher parseFrom(
            java.io.InputStream input,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static CookieMatcher parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read back to back from one stream.
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CookieMatcher parseDelimitedFrom(
            java.io.InputStream input,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static CookieMatcher parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CookieMatcher parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder, so this is a fresh builder
        // with no fields marked.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            CookieMatcher prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default name and
        // invert flag and a present stringMatch are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent receives change notifications when this builder is nested in another
        // message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code envoy.config.route.v3.CookieMatcher}
     */
    public static final class Builder
            extends com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<Builder>
            implements
            // @@protoc_insertion_point(builder_implements:envoy.config.route.v3.CookieMatcher)
            CookieMatcherOrBuilder {

        public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RouteComponentsProto.internal_static_envoy_config_route_v3_CookieMatcher_descriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteComponentsProto.internal_static_envoy_config_route_v3_CookieMatcher_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CookieMatcher.class,
                            CookieMatcher.Builder.class);
        }

        // Construct using CookieMatcher.newBuilder()
        private Builder() {
            // When field builders are forced on, the nested StringMatcher builder is created up
            // front instead of on first request.
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getStringMatchFieldBuilder();
            }
        }

        @java.lang.Override
        public Builder clear() {
            // Disposing the nested builder detaches it from this builder, so edits to a builder
            // handed out earlier no longer reach this one.
            super.clear();
            bitField0_ = 0;
            name_ = "";
            stringMatch_ = null;
            if (stringMatchBuilder_ != null) {
                stringMatchBuilder_.dispose();
                stringMatchBuilder_ = null;
            }
            invertMatch_ = false;
            return this;
        }

        @java.lang.Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return RouteComponentsProto.internal_static_envoy_config_route_v3_CookieMatcher_descriptor;
        }

        @java.lang.Override
        public CookieMatcher getDefaultInstanceForType() {
            return CookieMatcher.getDefaultInstance();
        }

        @java.lang.Override
        public CookieMatcher build() {
            // isInitialized is always true for this message, so this check never throws here.
            CookieMatcher result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public CookieMatcher buildPartial() {
            CookieMatcher result =
                    new CookieMatcher(this);
            // With no bits marked, the new message keeps every field default and the copy is
            // skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(
                CookieMatcher result) {
            // Builder bits are 0x1 name, 0x2 stringMatch and 0x4 invertMatch; only 0x2 becomes a
            // message bit, as 0x1. For example, builder bits 0x6 copy stringMatch and invertMatch
            // and give the result bits 0x1.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.name_ = name_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // The value lives either in the plain field or in the nested builder, never both,
                // so whichever is active supplies it.
                result.stringMatch_ =
                        stringMatchBuilder_ == null
                                ? stringMatch_
                                : stringMatchBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.invertMatch_ = invertMatch_;
            }
            // ORed into the result rather than assigned, so any bits already on the new message
            // are kept.
            result.bitField0_ |= to_bitField0_;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder setField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message other) {
            // A CookieMatcher takes the typed field-by-field merge below; any other message falls
            // back to reflective merging.
            if (other instanceof CookieMatcher) {
                return mergeFrom((CookieMatcher) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(
                CookieMatcher other) {
            // Identity comparison with the default instance: it carries no fields or unknown data,
            // so nothing changes.
            if (other ==
                    CookieMatcher.getDefaultInstance()) {
                return this;
            }
            // An empty name in other does not overwrite this one. For example, this name "a"
            // merged with an other whose name is empty stays "a".
            if (!other.getName().isEmpty()) {
                // The raw stored object is copied, so a ByteString stays a ByteString and no UTF-8
                // decode happens during merge.
                name_ = other.name_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            // The nested message is merged field by field through mergeStringMatch, not replaced.
            if (other.hasStringMatch()) {
                mergeStringMatch(other.getStringMatch());
            }
            // A false flag in other never clears a true flag here; only true is carried over.
            if (other.getInvertMatch() != false) {
                setInvertMatch(other.getInvertMatch());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            if (extensionRegistry == null) {
                // A null registry is rejected before any input is consumed.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as number times 8 plus type:
                    // 10 is field 1 length-delimited, 18 is field 2 length-delimited, 24 is field
                    // 3 varint, and 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Invalid UTF-8 in the name makes this read throw instead of storing
                            // undecodable bytes.
                            name_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Reads into the nested builder, so a field 2 that appears more than
                            // once is merged with what was read before.
                            input.readMessage(
                                    getStringMatchFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 24: {
                            // A repeated field 3 simply overwrites, so the last value in the input
                            // wins.
                            invertMatch_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        default: {
                            // Unrecognized fields are kept for re-serialization; a false return
                            // means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
                // A wrapped IOException is rethrown in its original form.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so a parent builder learns of fields already
                // applied before an error.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0_;

        /**
         * Unlike the message field this is not volatile, so a builder must not be shared between
         * threads without outside locking.
         */
        private Object name_ = "";

        /**
         * @return The name.
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs =
                        (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for name.
         */
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b =
                        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(String value) {
            if (value == null) {
                // Null is rejected here; clearName is the way to reset the name.
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            // Resets to the default instance's name and clears bit 0x1, so buildPartial leaves the
            // result's name unset.
            name_ = getDefaultInstance().getName();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected up front, so getName can always decode
            // what was stored.
            checkByteStringIsUtf8(value);
            name_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Holds the value only while no nested builder exists; once getStringMatchFieldBuilder
         * runs, the value moves into stringMatchBuilder_ and this becomes null.
         */
        private com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher stringMatch_;
        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher,
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder,
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder>
                stringMatchBuilder_;

        /**
         * @return Whether the stringMatch field is set.
         */
        public boolean hasStringMatch() {
            // Presence comes from bit 0x2 alone, which getStringMatchBuilder sets even if nothing
            // is then assigned on the returned builder.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The stringMatch.
         */
        public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getStringMatch() {
            if (stringMatchBuilder_ == null) {
                return stringMatch_ == null
                        ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()
                        : stringMatch_;
            } else {
                // With a nested builder active, the current state is built from it on each call.
                return stringMatchBuilder_.getMessage();
            }
        }

        public Builder setStringMatch(
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher value) {
            if (stringMatchBuilder_ == null) {
                // The null check only covers the plain path; with a nested builder the value is
                // handed to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                stringMatch_ = value;
            } else {
                stringMatchBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setStringMatch(
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder builderForValue) {
            if (stringMatchBuilder_ == null) {
                // The given builder is built right away, so later edits to it are not seen by this
                // message.
                stringMatch_ = builderForValue.build();
            } else {
                stringMatchBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder mergeStringMatch(
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher value) {
            if (stringMatchBuilder_ == null) {
                // A merge happens only onto an existing non-default value; otherwise the argument
                // replaces the field outright. For example, merging into an unset field just
                // stores the argument, while merging into a set one combines their fields.
                if (((bitField0_ & 0x00000002) != 0)
                        && stringMatch_ != null
                        && stringMatch_
                        != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()) {
                    // getStringMatchBuilder moves the current value into a nested builder, so the
                    // merge runs there.
                    getStringMatchBuilder().mergeFrom(value);
                } else {
                    stringMatch_ = value;
                }
            } else {
                stringMatchBuilder_.mergeFrom(value);
            }
            if (stringMatch_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public Builder clearStringMatch() {
            // Clears the bit and both stores; a disposed nested builder no longer forwards changes
            // here.
            bitField0_ = (bitField0_ & ~0x00000002);
            stringMatch_ = null;
            if (stringMatchBuilder_ != null) {
                stringMatchBuilder_.dispose();
                stringMatchBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder
        getStringMatchBuilder() {
            // Requesting the nested builder marks the field present, so the built message reports
            // hasStringMatch even if the returned builder is never changed.
            bitField0_ |= 0x00000002;
            onChanged();
            return getStringMatchFieldBuilder().getBuilder();
        }

        public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder
        getStringMatchOrBuilder() {
            // Unlike getStringMatch, this returns the live builder view without building a
            // message.
            if (stringMatchBuilder_ != null) {
                return stringMatchBuilder_.getMessageOrBuilder();
            } else {
                return stringMatch_ == null
                        ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()
                        : stringMatch_;
            }
        }

        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher,
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder,
                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder>
        getStringMatchFieldBuilder() {
            // Created lazily, seeded with the current value, and the plain field is then cleared
            // so that only one store ever holds the value.
            if (stringMatchBuilder_ == null) {
                stringMatchBuilder_ =
                        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher,
                                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder,
                                com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder>(
                                getStringMatch(),
                                getParentForChildren(),
                                isClean());
                stringMatch_ = null;
            }
            return stringMatchBuilder_;
        }

        private boolean invertMatch_;

        /**
         * <code>bool invert_match = 3;</code>
         *
         * @return The invertMatch.
         */
        @java.lang.Override
        public boolean getInvertMatch() {
            return invertMatch_;
        }

        /**
         * <code>bool invert_match = 3;</code>
         *
         * @param value The invertMatch to set.
         * @return This builder for chaining.
         */
        public Builder setInvertMatch(boolean value) {

            // Setting false still marks bit 0x4; the result's invertMatch_ is false either way,
            // and writeTo skips false, so the wire output is unchanged.
            invertMatch_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>bool invert_match = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInvertMatch() {
            // Clearing drops the bit, so buildPartial leaves the result at its default of false.
            bitField0_ = (bitField0_ & ~0x00000004);
            invertMatch_ = false;
            onChanged();
            return this;
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:envoy.config.route.v3.CookieMatcher)
    }

    // @@protoc_insertion_point(class_scope:envoy.config.route.v3.CookieMatcher)
    private static final CookieMatcher
            DEFAULT_INSTANCE;

    static {
        // Built once when the class loads; newBuilder, getDefaultInstance and identity checks in
        // mergeFrom and toBuilder all rely on this single object.
        DEFAULT_INSTANCE = new CookieMatcher();
    }

    public static CookieMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a fresh Builder, feeds it the input and returns buildPartial, which skips
     * the initialization check that build performs.
     */
    private static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<CookieMatcher> PARSER =
            new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<CookieMatcher>() {
                @java.lang.Override
                public CookieMatcher parsePartialFrom(
                        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
                        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
                        // The fields read before the error are attached as the unfinished message,
                        // so a caller can inspect partial input.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
                        // An uninitialized-message failure is turned into a protocol error with
                        // the same partial message attached.
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (java.io.IOException e) {
                        // Any other IOException is wrapped as a protocol error and also carries
                        // the partial message.
                        throw new com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Normal end of input: the builder's marked fields become the returned
                    // message.
                    return builder.buildPartial();
                }
            };

    public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<CookieMatcher> parser() {
        // This same shared instance backs every static parseFrom and parseDelimitedFrom above.
        return PARSER;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<CookieMatcher> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public CookieMatcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
