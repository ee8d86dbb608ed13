/*
 * Holds consistent-hashing load-balancer settings as an immutable protobuf message: a boolean that
 * picks the hostname over the resolved address as the hash key, an optional UInt32Value balance
 * factor, and an ordered list of RouteAction.HashPolicy entries. The nested Builder collects
 * values through setters, merges or the wire parser, then buildPartial copies them into a new
 * message and hands over the policy list, freezing it first when the builder held a private copy.
 * Parsing from bytes, buffers and streams all goes through PARSER, which drives Builder.mergeFrom
 * over field numbers 1 to 3 and keeps any other fields as unknown fields. Serialization, size,
 * equality and hashing read the same three fields plus the unknown-field set, and size and hash
 * code are cached after first use.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.OneofDescriptor;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32Value;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32ValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteAction.HashPolicy;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteAction.HashPolicyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * Configuration parameters related to consistent hashing.
 * </pre>
 *
 * Protobuf type {@code envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig}
 */
public final class ConsistentHashingLbConfig extends GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig)
        ConsistentHashingLbConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits of the built message: only bit 0x1 is used, and it marks hash_balance_factor
     * as set; the boolean has no bit because false is treated as absent.
     */
    private int bitField0_;

    // Use ConsistentHashingLbConfig.newBuilder() to construct.
    private ConsistentHashingLbConfig(GeneratedMessageV3.Builder<?> builder) {
        // Field values are filled in afterwards by the builder's buildPartial, not by this
        // constructor.
        super(builder);
    }

    private ConsistentHashingLbConfig() {
        // Starts the repeated field as the shared empty list so getters and serialization never
        // meet a null list; this constructor backs DEFAULT_INSTANCE and newInstance.
        hashPolicy_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new empty message: false, no balance factor, no hash policies.
        return new ConsistentHashingLbConfig();
    }

    public static final Descriptor
    getDescriptor() {
        // The descriptor lives in CommonProto and is shared with Builder, so both describe the
        // same three fields.
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_ConsistentHashingLbConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // on first use; descriptor-driven calls such as getField and setField route through this
        // table.
        return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_ConsistentHashingLbConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ConsistentHashingLbConfig.class, Builder.class);
    }

    public static final int USE_HOSTNAME_FOR_HASHING_FIELD_NUMBER = 1;
    /**
     * Proto3 scalar without presence: false doubles as unset, which is why writeTo,
     * getSerializedSize and Builder.mergeFrom all skip it when false.
     */
    private boolean useHostnameForHashing_ = false;

    /**
     * <pre>
     * If set to `true`, the hostname is used instead of the resolved
     * address as the key to consistently hash to an upstream host.
     * </pre>
     *
     * <code>bool use_hostname_for_hashing = 1;</code>
     *
     * @return The useHostnameForHashing.
     */
    @Override
    public boolean getUseHostnameForHashing() {
        return useHostnameForHashing_;
    }

    public static final int HASH_BALANCE_FACTOR_FIELD_NUMBER = 2;
    /**
     * Getters substitute UInt32Value's default instance when this is null, so callers never get
     * null and must use hasHashBalanceFactor to learn whether the field was set.
     */
    private UInt32Value hashBalanceFactor_;

    /**
     * <pre>
     * Configure percentage of average cluster load to bound per upstream host.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
     *
     * @return Whether the hashBalanceFactor field is set.
     */
    @Override
    public boolean hasHashBalanceFactor() {
        // Reads message bit 0x1, which buildPartial0 sets when the builder's bit 0x2 was set; a
        // factor explicitly set to 0 still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * Configure percentage of average cluster load to bound per upstream host.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
     *
     * @return The hashBalanceFactor.
     */
    @Override
    public UInt32Value getHashBalanceFactor() {
        // Returns the default instance, whose value is 0, when the field is absent; code that must
        // tell 0 from unset checks hasHashBalanceFactor first.
        return hashBalanceFactor_ == null
                ? UInt32Value.getDefaultInstance() : hashBalanceFactor_;
    }

    /**
     * <pre>
     * Configure percentage of average cluster load to bound per upstream host.
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
     */
    @Override
    public UInt32ValueOrBuilder getHashBalanceFactorOrBuilder() {
        return hashBalanceFactor_ == null
                ? UInt32Value.getDefaultInstance() : hashBalanceFactor_;
    }

    public static final int HASH_POLICY_FIELD_NUMBER = 3;
    /**
     * Filled by buildPartialRepeatedFields with the shared empty list, a list frozen from the
     * builder, a list adopted during a merge, or the list produced by the repeated field builder.
     */
    @SuppressWarnings("serial")
    private List<HashPolicy> hashPolicy_;

    /**
     * <pre>
     * Specifies the hash policy for hashing load balancers.
     * </pre>
     *
     * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
     */
    @Override
    public List<HashPolicy> getHashPolicyList() {
        // Returns the stored list itself, without copying.
        return hashPolicy_;
    }

    /**
     * <pre>
     * Specifies the hash policy for hashing load balancers.
     * </pre>
     *
     * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
     */
    @Override
    public List<? extends HashPolicyOrBuilder>
    getHashPolicyOrBuilderList() {
        return hashPolicy_;
    }

    /**
     * <pre>
     * Specifies the hash policy for hashing load balancers.
     * </pre>
     *
     * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
     */
    @Override
    public int getHashPolicyCount() {
        return hashPolicy_.size();
    }

    /**
     * <pre>
     * Specifies the hash policy for hashing load balancers.
     * </pre>
     *
     * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
     */
    @Override
    public HashPolicy getHashPolicy(int index) {
        // An index outside 0 to getHashPolicyCount() minus 1 throws IndexOutOfBoundsException, as
        // List.get does.
        return hashPolicy_.get(index);
    }

    /**
     * <pre>
     * Specifies the hash policy for hashing load balancers.
     * </pre>
     *
     * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
     */
    @Override
    public HashPolicyOrBuilder getHashPolicyOrBuilder(
            int index) {
        return hashPolicy_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field of this message is required, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in number order: field 1 only when true, field 2 whenever its presence bit
        // is set even if its value is 0, then each policy as its own field-3 entry, then unknown
        // fields.
        if (useHostnameForHashing_ != false) {
            output.writeBool(1, useHostnameForHashing_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(2, getHashBalanceFactor());
        }
        for (int i = 0; i < hashPolicy_.size(); i++) {
            output.writeMessage(3, hashPolicy_.get(i));
        }
        // Writing unknown fields back keeps data this schema does not know, so it survives a parse
        // and re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until computed; the message never changes, so the cached total
        // stays valid. It must equal exactly what writeTo emits, so both methods test the same
        // conditions.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (useHostnameForHashing_ != false) {
            // Example: true costs 2 bytes, one tag byte for field 1 and one value byte.
            size += CodedOutputStream
                    .computeBoolSize(1, useHostnameForHashing_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // computeMessageSize counts tag, length prefix and nested bytes; a factor set to 0 is
            // an empty nested message and costs 2 bytes, one tag byte and one zero length byte.
            size += CodedOutputStream.computeMessageSize(2, getHashBalanceFactor());
        }
        for (int i = 0; i < hashPolicy_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, hashPolicy_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuit avoids comparing lists and unknown fields against itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConsistentHashingLbConfig)) {
            // Any object that is not this class is handed to the superclass comparison instead of
            // returning false outright.
            return super.equals(obj);
        }
        ConsistentHashingLbConfig other = (ConsistentHashingLbConfig) obj;

        if (getUseHostnameForHashing()
                != other.getUseHostnameForHashing()) return false;
        // Presence is compared before value, so an unset factor and a factor explicitly set to 0
        // are unequal even though both getters return a value of 0.
        if (hasHashBalanceFactor() != other.hasHashBalanceFactor()) return false;
        if (hasHashBalanceFactor()) {
            if (!getHashBalanceFactor()
                    .equals(other.getHashBalanceFactor())) return false;
        }
        // List equality is order-sensitive: the same policies in a different order make the
        // messages unequal.
        if (!getHashPolicyList()
                .equals(other.getHashPolicyList())) return false;
        // Unknown fields take part in equality, so two messages differing only in unrecognized
        // data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode uses 0 as not computed; a hash that happens to come out as 0 is
        // recomputed on each call and gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field's number and value with fixed multipliers; the
        // boolean is always mixed in, while the factor and the policies contribute only when
        // present or non-empty, matching equals so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USE_HOSTNAME_FOR_HASHING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getUseHostnameForHashing());
        if (hasHashBalanceFactor()) {
            hash = (37 * hash) + HASH_BALANCE_FACTOR_FIELD_NUMBER;
            hash = (53 * hash) + getHashBalanceFactor().hashCode();
        }
        if (getHashPolicyCount() > 0) {
            hash = (37 * hash) + HASH_POLICY_FIELD_NUMBER;
            hash = (53 * hash) + getHashPolicyList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * These overloads hand the data to PARSER, which fills a Builder and throws
     * InvalidProtocolBufferException, with the partly parsed message attached, when the bytes are
     * malformed.
     */
    public static ConsistentHashingLbConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The extension registry is passed through to nested message parsing; Builder.mergeFrom
     * rejects a null registry with NullPointerException.
     */
    public static ConsistentHashingLbConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConsistentHashingLbConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConsistentHashingLbConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConsistentHashingLbConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConsistentHashingLbConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConsistentHashingLbConfig parseFrom(InputStream input)
            throws IOException {
        // Stream variants use parseWithIOException so that genuine I/O failures come out as
        // IOException rather than as a protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ConsistentHashingLbConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ConsistentHashingLbConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read back to back from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ConsistentHashingLbConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ConsistentHashingLbConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ConsistentHashingLbConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder; nothing from this instance is copied.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE takes the toBuilder branch that returns a plain empty
        // Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ConsistentHashingLbConfig prototype) {
        // Copies prototype's fields into a fresh builder; unless field builders are forced, the
        // policy list is adopted by reference and copied only on the builder's first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A parented builder reports its changes to parent, so an enclosing builder learns that
        // this nested value changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * Configuration parameters related to consistent hashing.
     * </pre>
     * <p>
     * Protobuf type {@code envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig)
            ConsistentHashingLbConfigOrBuilder {
        public static final Descriptor
        getDescriptor() {
            return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_ConsistentHashingLbConfig_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_ConsistentHashingLbConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConsistentHashingLbConfig.class, Builder.class);
        }

        // Construct using ConsistentHashingLbConfig.newBuilder()
        private Builder() {
            // Private: builders are obtained only through newBuilder, toBuilder or
            // newBuilderForType.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a runtime flag from GeneratedMessageV3; when true, both
            // message fields start in field-builder form, otherwise they stay plain values until a
            // builder getter needs one.
            if (ConsistentHashingLbConfig.alwaysUseFieldBuilders) {
                getHashBalanceFactorFieldBuilder();
                getHashPolicyFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default; the balance-factor field builder is dropped, but
            // an existing policy field builder is kept and emptied, so later policy calls keep
            // using it.
            super.clear();
            bitField0_ = 0;
            useHostnameForHashing_ = false;
            hashBalanceFactor_ = null;
            if (hashBalanceFactorBuilder_ != null) {
                hashBalanceFactorBuilder_.dispose();
                hashBalanceFactorBuilder_ = null;
            }
            if (hashPolicyBuilder_ == null) {
                hashPolicy_ = Collections.emptyList();
            } else {
                hashPolicy_ = null;
                hashPolicyBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        @Override
        public Descriptor
        getDescriptorForType() {
            return CommonProto.internal_static_envoy_extensions_load_balancing_policies_common_v3_ConsistentHashingLbConfig_descriptor;
        }

        @Override
        public ConsistentHashingLbConfig getDefaultInstanceForType() {
            return ConsistentHashingLbConfig.getDefaultInstance();
        }

        @Override
        public ConsistentHashingLbConfig build() {
            // buildPartial does the copying; the check cannot fail for this type because no field
            // is required, so build never throws UninitializedMessageException here.
            ConsistentHashingLbConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ConsistentHashingLbConfig buildPartial() {
            // The repeated field is handed over first, because buildPartialRepeatedFields also
            // clears bit 0x4. Example: a builder holding only added policies has bits 0x4, which
            // drop to 0, so buildPartial0 is skipped.
            ConsistentHashingLbConfig result = new ConsistentHashingLbConfig(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt marks the builder as clean, so its next change notifies a parent again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(ConsistentHashingLbConfig result) {
            if (hashPolicyBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    // Freezing the list and clearing the bit hands ownership to the message: any
                    // later edit on this builder goes through ensureHashPolicyIsMutable, which
                    // copies first, so the built message's list never changes afterwards.
                    hashPolicy_ = Collections.unmodifiableList(hashPolicy_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.hashPolicy_ = hashPolicy_;
            } else {
                // With a field builder present, build() turns any nested HashPolicy builders into
                // messages for the result.
                result.hashPolicy_ = hashPolicyBuilder_.build();
            }
        }

        private void buildPartial0(ConsistentHashingLbConfig result) {
            // Translates builder bits to message bits: builder bit 0x1 only gates copying the
            // boolean, builder bit 0x2 becomes message bit 0x1, and bit 0x4 never reaches the
            // message.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // The boolean is copied only when it was explicitly set; otherwise the message
                // keeps the false it was constructed with.
                result.useHostnameForHashing_ = useHostnameForHashing_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Takes the value from whichever form is live, building the nested builder if one
                // exists.
                result.hashBalanceFactor_ = hashBalanceFactorBuilder_ == null
                        ? hashBalanceFactor_
                        : hashBalanceFactorBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // ORed into the result so bits already on the new message are kept.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to Builder; descriptor-driven
         * set, clear and repeated-field calls reach the typed fields through the accessor table
         * from internalGetFieldAccessorTable.
         */
        @Override
        public Builder setField(
                FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact class takes the typed merge below; any other Message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof ConsistentHashingLbConfig) {
                return mergeFrom((ConsistentHashingLbConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ConsistentHashingLbConfig other) {
            // Merging the default instance would change nothing, so identity with it returns early
            // without calling onChanged.
            if (other == ConsistentHashingLbConfig.getDefaultInstance()) return this;
            // false cannot be told apart from unset, so only true is merged; a true already held
            // here is never reset by merging a message holding false.
            if (other.getUseHostnameForHashing() != false) {
                setUseHostnameForHashing(other.getUseHostnameForHashing());
            }
            if (other.hasHashBalanceFactor()) {
                // When both sides have a factor, mergeHashBalanceFactor combines them instead of
                // replacing the current one.
                mergeHashBalanceFactor(other.getHashBalanceFactor());
            }
            if (hashPolicyBuilder_ == null) {
                // Other's policies are appended after this builder's own, keeping both orders;
                // duplicates are kept.
                if (!other.hashPolicy_.isEmpty()) {
                    if (hashPolicy_.isEmpty()) {
                        // With no policies of its own, the builder adopts other's list by
                        // reference and clears bit 0x4, so the first later edit copies it rather
                        // than altering the other message's list.
                        hashPolicy_ = other.hashPolicy_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        // Example: holding 2 policies and merging 3 gives 5, this builder's 2
                        // first, in a private copy.
                        ensureHashPolicyIsMutable();
                        hashPolicy_.addAll(other.hashPolicy_);
                    }
                    onChanged();
                }
            } else {
                if (!other.hashPolicy_.isEmpty()) {
                    if (hashPolicyBuilder_.isEmpty()) {
                        // An empty field builder is discarded so the list can be adopted as in the
                        // plain branch; a new field builder is made again, seeded from that list,
                        // only when the runtime flag forces field builders.
                        hashPolicyBuilder_.dispose();
                        hashPolicyBuilder_ = null;
                        hashPolicy_ = other.hashPolicy_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        hashPolicyBuilder_
                                = ConsistentHashingLbConfig.alwaysUseFieldBuilders
                                ? getHashPolicyFieldBuilder() : null;
                    } else {
                        // Otherwise the other policies are appended as messages inside the
                        // existing field builder.
                        hashPolicyBuilder_.addAllMessages(other.hashPolicy_);
                    }
                }
            }
            // Unknown fields from other are merged in, so unrecognized data is not lost across a
            // merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input or at the limit of an enclosing
                    // length-delimited message, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; a repeated
                        // occurrence overwrites the earlier value, so the last one wins, and the
                        // bit is set even for false.
                        case 8: {
                            useHostnameForHashing_ = input.readBool();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // Tag 18 is field 2, length-delimited, (2 << 3) | 2. Reading into the
                        // field builder's nested builder merges repeated occurrences into one
                        // value instead of replacing it.
                        case 18: {
                            input.readMessage(
                                    getHashBalanceFactorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        // Tag 26 is field 3, length-delimited, (3 << 3) | 2; each occurrence is
                        // parsed as a whole HashPolicy and appended, so wire order becomes list
                        // order.
                        case 26: {
                            HashPolicy m =
                                    input.readMessage(
                                            HashPolicy.parser(),
                                            extensionRegistry);
                            if (hashPolicyBuilder_ == null) {
                                // Copies the list first when it is shared, for example after a
                                // merge adopted another message's list.
                                ensureHashPolicyIsMutable();
                                hashPolicy_.add(m);
                            } else {
                                hashPolicyBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        default: {
                            // Fields with other numbers or wire types are kept as unknown fields;
                            // false means an end-group tag was read, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the protocol
                // exception wraps one, so callers see the original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs in finally because fields read before a failure stay in this
                // builder, and a parent must still be told.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder bits: 0x1 boolean set, 0x2 hash_balance_factor set, 0x4 hashPolicy_ is a private
         * ArrayList this builder may change in place.
         */
        private int bitField0_;

        private boolean useHostnameForHashing_;

        /**
         * <pre>
         * If set to `true`, the hostname is used instead of the resolved
         * address as the key to consistently hash to an upstream host.
         * </pre>
         *
         * <code>bool use_hostname_for_hashing = 1;</code>
         *
         * @return The useHostnameForHashing.
         */
        @Override
        public boolean getUseHostnameForHashing() {
            return useHostnameForHashing_;
        }

        /**
         * <pre>
         * If set to `true`, the hostname is used instead of the resolved
         * address as the key to consistently hash to an upstream host.
         * </pre>
         *
         * <code>bool use_hostname_for_hashing = 1;</code>
         *
         * @param value The useHostnameForHashing to set.
         * @return This builder for chaining.
         */
        public Builder setUseHostnameForHashing(boolean value) {

            // Setting false still sets bit 0x1 so buildPartial0 copies it; the built message then
            // serializes it exactly as if unset.
            useHostnameForHashing_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * If set to `true`, the hostname is used instead of the resolved
         * address as the key to consistently hash to an upstream host.
         * </pre>
         *
         * <code>bool use_hostname_for_hashing = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUseHostnameForHashing() {
            // Clears the bit as well as the value, so buildPartial0 leaves the message at its
            // constructed false.
            bitField0_ = (bitField0_ & ~0x00000001);
            useHostnameForHashing_ = false;
            onChanged();
            return this;
        }

        /**
         * Only one form holds the value at a time: this field while hashBalanceFactorBuilder_ is
         * null, and the field builder once getHashBalanceFactorFieldBuilder has created it, which
         * nulls this field.
         */
        private UInt32Value hashBalanceFactor_;
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> hashBalanceFactorBuilder_;

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         *
         * @return Whether the hashBalanceFactor field is set.
         */
        public boolean hasHashBalanceFactor() {
            // Checks builder bit 0x2, not the value, so a factor set to 0 still counts as present.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         *
         * @return The hashBalanceFactor.
         */
        public UInt32Value getHashBalanceFactor() {
            // Reads from whichever form is live; when unset it returns the default instance, value
            // 0, never null.
            if (hashBalanceFactorBuilder_ == null) {
                return hashBalanceFactor_ == null
                        ? UInt32Value.getDefaultInstance() : hashBalanceFactor_;
            } else {
                return hashBalanceFactorBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public Builder setHashBalanceFactor(UInt32Value value) {
            // On the plain path a null value throws NullPointerException before anything changes.
            if (hashBalanceFactorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hashBalanceFactor_ = value;
            } else {
                hashBalanceFactorBuilder_.setMessage(value);
            }
            // The bit is set after storing, marking the field present even when its value is 0.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public Builder setHashBalanceFactor(
                UInt32Value.Builder builderForValue) {
            if (hashBalanceFactorBuilder_ == null) {
                // The passed builder is built immediately, so later edits to builderForValue do
                // not reach this field.
                hashBalanceFactor_ = builderForValue.build();
            } else {
                hashBalanceFactorBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public Builder mergeHashBalanceFactor(UInt32Value value) {
            if (hashBalanceFactorBuilder_ == null) {
                // Merges field by field only when a non-default value is already held; otherwise
                // the incoming value simply replaces it. Example: holding 150 and merging 200
                // gives 200 through UInt32Value's merge, while holding nothing and merging 200
                // stores that instance directly.
                if (((bitField0_ & 0x00000002) != 0)
                        && hashBalanceFactor_ != null
                        && hashBalanceFactor_
                        != UInt32Value.getDefaultInstance()) {
                    // Going through getHashBalanceFactorBuilder switches this field to the
                    // field-builder form until the field is cleared.
                    getHashBalanceFactorBuilder().mergeFrom(value);
                } else {
                    hashBalanceFactor_ = value;
                }
            } else {
                hashBalanceFactorBuilder_.mergeFrom(value);
            }
            if (hashBalanceFactor_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public Builder clearHashBalanceFactor() {
            // Disposing and dropping the field builder returns the field to the plain form; a
            // fresh field builder is created on next need.
            bitField0_ = (bitField0_ & ~0x00000002);
            hashBalanceFactor_ = null;
            if (hashBalanceFactorBuilder_ != null) {
                hashBalanceFactorBuilder_.dispose();
                hashBalanceFactorBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public UInt32Value.Builder getHashBalanceFactorBuilder() {
            // Marks the field present before handing out the nested builder, so the built message
            // carries field 2 even if the caller never changes it, with value 0.
            bitField0_ |= 0x00000002;
            onChanged();
            return getHashBalanceFactorFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        public UInt32ValueOrBuilder getHashBalanceFactorOrBuilder() {
            // Returns the live nested builder's view when one exists, avoiding a build just to
            // read the value.
            if (hashBalanceFactorBuilder_ != null) {
                return hashBalanceFactorBuilder_.getMessageOrBuilder();
            } else {
                return hashBalanceFactor_ == null
                        ? UInt32Value.getDefaultInstance() : hashBalanceFactor_;
            }
        }

        /**
         * <pre>
         * Configure percentage of average cluster load to bound per upstream host.
         * </pre>
         *
         * <code>.google.protobuf.UInt32Value hash_balance_factor = 2 [(.udpa.annotations.field_migrate) = { ... }</code>
         */
        private SingleFieldBuilderV3<
                UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
        getHashBalanceFactorFieldBuilder() {
            if (hashBalanceFactorBuilder_ == null) {
                // Seeds the field builder with the current value, or the default instance when
                // unset, and links it to this builder's parent handle so edits made through it are
                // reported back here.
                hashBalanceFactorBuilder_ = new SingleFieldBuilderV3<
                        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                        getHashBalanceFactor(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field leaves one source of truth; every accessor checks
                // hashBalanceFactorBuilder_ first.
                hashBalanceFactor_ = null;
            }
            return hashBalanceFactorBuilder_;
        }

        /**
         * Starts as the shared empty list with bit 0x4 clear, so the first add copies it into an
         * ArrayList.
         */
        private List<HashPolicy> hashPolicy_ = Collections.emptyList();

        private void ensureHashPolicyIsMutable() {
            // Copy-on-write: while bit 0x4 is clear the list may be the shared empty list, one
            // frozen into a built message, or one adopted from a merged message. Example: after
            // mergeFrom adopted three policies, addHashPolicy copies those three into a new
            // ArrayList and appends the fourth there.
            if (!((bitField0_ & 0x00000004) != 0)) {
                hashPolicy_ = new ArrayList<HashPolicy>(hashPolicy_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Like the factor, policies live either in hashPolicy_ or, once this is non-null, only in
         * the field builder, which can also hand out nested HashPolicy builders.
         */
        private RepeatedFieldBuilderV3<
                HashPolicy, HashPolicy.Builder, HashPolicyOrBuilder> hashPolicyBuilder_;

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public List<HashPolicy> getHashPolicyList() {
            if (hashPolicyBuilder_ == null) {
                // A read-only view, so changes must go through the add, set and remove methods
                // that manage bit 0x4 and onChanged.
                return Collections.unmodifiableList(hashPolicy_);
            } else {
                return hashPolicyBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public int getHashPolicyCount() {
            if (hashPolicyBuilder_ == null) {
                return hashPolicy_.size();
            } else {
                return hashPolicyBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public HashPolicy getHashPolicy(int index) {
            if (hashPolicyBuilder_ == null) {
                return hashPolicy_.get(index);
            } else {
                return hashPolicyBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder setHashPolicy(
                int index, HashPolicy value) {
            // Replaces an existing entry; an index outside the current list throws
            // IndexOutOfBoundsException from List.set.
            if (hashPolicyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashPolicyIsMutable();
                hashPolicy_.set(index, value);
                onChanged();
            } else {
                hashPolicyBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder setHashPolicy(
                int index, HashPolicy.Builder builderForValue) {
            if (hashPolicyBuilder_ == null) {
                ensureHashPolicyIsMutable();
                hashPolicy_.set(index, builderForValue.build());
                onChanged();
            } else {
                hashPolicyBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder addHashPolicy(HashPolicy value) {
            if (hashPolicyBuilder_ == null) {
                // A null policy is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashPolicyIsMutable();
                hashPolicy_.add(value);
                onChanged();
            } else {
                hashPolicyBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder addHashPolicy(
                int index, HashPolicy value) {
            if (hashPolicyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashPolicyIsMutable();
                // Inserts at index and shifts later policies right; index may equal the current
                // count, which appends.
                hashPolicy_.add(index, value);
                onChanged();
            } else {
                hashPolicyBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder addHashPolicy(
                HashPolicy.Builder builderForValue) {
            if (hashPolicyBuilder_ == null) {
                ensureHashPolicyIsMutable();
                // The passed builder is built now, so later edits to builderForValue are not seen
                // here.
                hashPolicy_.add(builderForValue.build());
                onChanged();
            } else {
                hashPolicyBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder addHashPolicy(
                int index, HashPolicy.Builder builderForValue) {
            if (hashPolicyBuilder_ == null) {
                ensureHashPolicyIsMutable();
                hashPolicy_.add(index, builderForValue.build());
                onChanged();
            } else {
                hashPolicyBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder addAllHashPolicy(
                Iterable<? extends HashPolicy> values) {
            if (hashPolicyBuilder_ == null) {
                ensureHashPolicyIsMutable();
                // Appends every element of values, in iteration order, to the list that
                // ensureHashPolicyIsMutable just made private.
                AbstractMessageLite.Builder.addAll(
                        values, hashPolicy_);
                onChanged();
            } else {
                hashPolicyBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder clearHashPolicy() {
            if (hashPolicyBuilder_ == null) {
                // Goes back to the shared empty list and clears bit 0x4 rather than clearing in
                // place, since the current list may be shared with a built message or a merged
                // one.
                hashPolicy_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                // With a field builder present, it is emptied but kept, as clear() does.
                hashPolicyBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public Builder removeHashPolicy(int index) {
            if (hashPolicyBuilder_ == null) {
                ensureHashPolicyIsMutable();
                // Removes the entry at index and shifts later ones left, copying first when the
                // list is not privately owned.
                hashPolicy_.remove(index);
                onChanged();
            } else {
                hashPolicyBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public HashPolicy.Builder getHashPolicyBuilder(
                int index) {
            // Forces the field-builder form so the returned nested builder stays attached; its
            // edits appear in the next build.
            return getHashPolicyFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public HashPolicyOrBuilder getHashPolicyOrBuilder(
                int index) {
            if (hashPolicyBuilder_ == null) {
                // Returns the stored message without building anything when no field builder
                // exists.
                return hashPolicy_.get(index);
            } else {
                return hashPolicyBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public List<? extends HashPolicyOrBuilder>
        getHashPolicyOrBuilderList() {
            if (hashPolicyBuilder_ != null) {
                return hashPolicyBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(hashPolicy_);
            }
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public HashPolicy.Builder addHashPolicyBuilder() {
            // Appends a default HashPolicy and returns its live builder; the entry counts toward
            // getHashPolicyCount at once, before the caller fills it in.
            return getHashPolicyFieldBuilder().addBuilder(
                    HashPolicy.getDefaultInstance());
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public HashPolicy.Builder addHashPolicyBuilder(
                int index) {
            // Same as the no-index form, but inserts at index and shifts later entries right.
            return getHashPolicyFieldBuilder().addBuilder(
                    index, HashPolicy.getDefaultInstance());
        }

        /**
         * <pre>
         * Specifies the hash policy for hashing load balancers.
         * </pre>
         *
         * <code>repeated .envoy.config.route.v3.RouteAction.HashPolicy hash_policy = 3;</code>
         */
        public List<HashPolicy.Builder>
        getHashPolicyBuilderList() {
            // Switches to the field-builder form so every returned nested builder is tied to this
            // builder.
            return getHashPolicyFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                HashPolicy, HashPolicy.Builder, HashPolicyOrBuilder>
        getHashPolicyFieldBuilder() {
            if (hashPolicyBuilder_ == null) {
                // Bit 0x4 tells the field builder whether hashPolicy_ is privately owned, so it
                // knows whether it may change that list directly or must copy it first.
                hashPolicyBuilder_ = new RepeatedFieldBuilderV3<
                        HashPolicy, HashPolicy.Builder, HashPolicyOrBuilder>(
                        hashPolicy_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                // The plain list is dropped; from here on all policy accessors go through
                // hashPolicyBuilder_.
                hashPolicy_ = null;
            }
            return hashPolicyBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the builder's unknown fields.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig)
    }

    // @@protoc_insertion_point(class_scope:envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig)
    private static final ConsistentHashingLbConfig DEFAULT_INSTANCE;

    static {
        // Built once at class load with all defaults; toBuilder and mergeFrom compare against it
        // by identity, and newBuilder starts from it.
        DEFAULT_INSTANCE = new ConsistentHashingLbConfig();
    }

    public static ConsistentHashingLbConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ConsistentHashingLbConfig>
            PARSER = new AbstractParser<ConsistentHashingLbConfig>() {
        @Override
        public ConsistentHashingLbConfig parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder; on each failure below, the fields read so far are
            // attached as the unfinished message so the caller can inspect partial input.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An UninitializedMessageException is converted to InvalidProtocolBufferException
                // so callers handle one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way; the stream-based parseFrom methods
                // unwrap them again through parseWithIOException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used here; any initialization check is left to the caller of
            // parsePartialFrom.
            return builder.buildPartial();
        }
    };

    public static Parser<ConsistentHashingLbConfig> parser() {
        // PARSER keeps no state between calls, since each parse uses its own builder, so one
        // instance serves every caller.
        return PARSER;
    }

    @Override
    public Parser<ConsistentHashingLbConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public ConsistentHashingLbConfig getDefaultInstanceForType() {
        // Returns the same shared default instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
