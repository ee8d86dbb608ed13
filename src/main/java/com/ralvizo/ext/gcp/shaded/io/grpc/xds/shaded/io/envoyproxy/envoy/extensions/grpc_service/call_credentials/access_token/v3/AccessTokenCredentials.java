/*
 * Represents a protobuf message with one string field, token (field 1), plus any unknown fields
 * kept from parsing; once built, the message is never changed. The nested Builder collects values,
 * and the static PARSER reads wire bytes into a Builder and then calls buildPartial. The token is
 * held as either a String or a UTF-8 ByteString, and each accessor converts to the form it needs
 * and caches that form in the same field. Serialization writes field 1 only when the token is
 * non-empty, and the serialized size and hash code are memoized after their first computation.
 * Builders start from the shared empty DEFAULT_INSTANCE.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3;

/**
 * Protobuf type {@code
 * envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials}
 */
public final class AccessTokenCredentials extends com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)
    AccessTokenCredentialsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use AccessTokenCredentials.newBuilder() to construct.
  private AccessTokenCredentials(com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's base state, such as its unknown fields; the token
    // itself is copied later by Builder.buildPartial0.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; the empty string is the field's default value, so
   * such an instance serializes to zero bytes.
   */
  private AccessTokenCredentials() {
    token_ = "";
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the base class create a fresh empty instance without a builder.
    return new AccessTokenCredentials();
  }

  public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Reading this field triggers static initialization of AccessTokenCredentialsProto, which
    // parses the file descriptor on first use.
    return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsProto.internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor;
  }

  @java.lang.Override
  protected com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the accessor table lazily to this class and its Builder, so reflective get and set by
    // field descriptor reach getToken and setToken.
    return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsProto.internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.class,
            com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.Builder.class);
  }

  public static final int TOKEN_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes for the same value, and the accessors
   * swap the stored form. The field is volatile, so a cached conversion written by one thread is
   * visible to others.
   */
  @SuppressWarnings("serial")
  private volatile java.lang.Object token_ = "";
  /**
   * <code>string token = 1;</code>
   * @return The token.
   */
  @java.lang.Override
  public java.lang.String getToken() {
    // The field is read once into a local variable, so the instanceof check and the cast always
    // see the same object, even if another thread swaps the form in between.
    java.lang.Object ref = token_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs = 
          (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
      // Parsed tokens stay as bytes until first read. Decoding then replaces them with the String,
      // so later getToken calls skip the decode.
      java.lang.String s = bs.toStringUtf8();
      token_ = s;
      return s;
    }
  }
  /**
   * <code>string token = 1;</code>
   * @return The bytes for token.
   */
  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
      getTokenBytes() {
    java.lang.Object ref = token_;
    if (ref instanceof java.lang.String) {
      // Encodes and caches the bytes. Calls that alternate between getToken and getTokenBytes
      // convert each time, because each call replaces the cached form.
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b = 
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      token_ = b;
      return b;
    } else {
      return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields to check, so it is always initialized and the result is
    // cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // isStringEmpty works on both stored forms. An empty token is skipped, so the default value
    // writes nothing for field 1.
    if (!com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.isStringEmpty(token_)) {
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.writeString(output, 1, token_);
    }
    // Unknown fields are written after the known field, so data read from the wire that this type
    // does not recognise is kept when the message is written again.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching is sound because the message never
    // changes after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.isStringEmpty(token_)) {
      // Adds the tag, the length varint and the UTF-8 bytes. For example, token "abc" gives 1 tag
      // byte (value 10) + 1 length byte + 3 data bytes = 5.
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.computeStringSize(1, token_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)) {
      // Objects that are not AccessTokenCredentials fall back to the base class comparison.
      return super.equals(obj);
    }
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials other = (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials) obj;

    // The tokens are compared as decoded Strings, so a message holding bytes and one holding the
    // equal String compare equal.
    if (!getToken()
        .equals(other.getToken())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that happens to come out as 0 is computed again on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, the field number and the token with separate multipliers. The field
    // number is always mixed in, even when the token is empty, which keeps hashCode consistent
    // with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getToken().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      java.nio.ByteBuffer data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    // The byte-array, ByteBuffer and ByteString overloads call PARSER directly and report
    // malformed data as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      java.nio.ByteBuffer data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(byte[] data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      byte[] data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads go through parseWithIOException, so read failures from the stream
    // surface as IOException.
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, which lets several
    // messages share one stream.
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseDelimitedFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns a plain new Builder, so this always starts with an
    // empty token and no bits set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials prototype) {
    // Starts empty, then copies the prototype's token when it is non-empty, along with its unknown
    // fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance holds nothing worth merging, so it skips mergeFrom and just creates a
    // Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code
   * envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials}
   */
  public static final class Builder extends
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)
      com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsOrBuilder {
    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsProto.internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor;
    }

    @java.lang.Override
    protected com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsProto.internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.class,
              com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.Builder.class);
    }

    // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.newBuilder()
    private Builder() {

    }

    /**
     * Used when this message is edited as part of an enclosing builder.
     */
    private Builder(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      // Resets the base state (including unknown fields), every presence bit and the token, so a
      // reused builder builds an empty message.
      super.clear();
      bitField0_ = 0;
      token_ = "";
      return this;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentialsProto.internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials getDefaultInstanceForType() {
      return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.getDefaultInstance();
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials build() {
      // isInitialized is always true for this type, so build never throws here and behaves like
      // buildPartial.
      com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials buildPartial() {
      // The constructor copies only base state. The token is copied below only if its bit is set;
      // otherwise the result keeps its empty-string initializer.
      com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials result = new com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials result) {
      int from_bitField0_ = bitField0_;
      // Bit 0x1 marks the token as set. The raw stored object, String or ByteString, is shared
      // with the message; both types are immutable.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.token_ = token_;
      }
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder for chaining, and delegate to the
     * reflective base implementations.
     */
    @java.lang.Override
    public Builder setField(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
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
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message other) {
      // Messages of the same type take the typed merge below; any other Message goes through the
      // base class's descriptor-driven merge.
      if (other instanceof com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials) {
        return mergeFrom((com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials other) {
      // Merging the default instance adds nothing, so it returns at once.
      if (other == com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials.getDefaultInstance()) return this;
      // Only a non-empty token overwrites. For example, a builder holding "a" keeps "a" when
      // merged with "" and becomes "b" when merged with "b". The raw stored object is copied, so
      // no conversion happens.
      if (!other.getToken().isEmpty()) {
        token_ = other.token_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // There are no required fields to check, so any state of the builder can be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. A tag is the field number shifted left by 3, OR
          // the wire type, so 10 = field 1 with length-delimited type 2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 makes this throw. If field 1 appears more than once, the last value
              // wins because each one overwrites the field.
              token_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            default: {
              // Unrecognised tags go into the unknown fields. A false result means an end-group
              // tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // Where the parse error wraps an underlying IOException, that exception is thrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is still notified of the fields read
        // before the failure.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits: 0x1 means the token was set since the last clear. buildPartial copies the
     * token only when this bit is set.
     */
    private int bitField0_;

    /**
     * Uses the same String-or-ByteString scheme as the message and starts as the empty default.
     */
    private java.lang.Object token_ = "";
    /**
     * <code>string token = 1;</code>
     * @return The token.
     */
    @java.lang.Override
    public java.lang.String getToken() {
      java.lang.Object ref = token_;
      // Decodes and caches bytes here exactly as the message's getToken does.
      if (!(ref instanceof java.lang.String)) {
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs =
            (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        token_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string token = 1;</code>
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getTokenBytes() {
      java.lang.Object ref = token_;
      if (ref instanceof String) {
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b = 
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        token_ = b;
        return b;
      } else {
        return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string token = 1;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        java.lang.String value) {
      // Null is rejected. An empty string is accepted and sets the bit, but it still serializes to
      // nothing.
      if (value == null) { throw new NullPointerException(); }
      token_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      // Restores the default empty token and clears the presence bit.
      token_ = getDefaultInstance().getToken();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected, so a later getToken decode never meets
      // malformed input.
      checkByteStringIsUtf8(value);
      token_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Both unknown-field overrides only narrow the return type to Builder.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)
  }

  // @@protoc_insertion_point(class_scope:envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)
  private static final com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials DEFAULT_INSTANCE;
  static {
    // The shared empty instance. newBuilder, getDefaultInstance and the merge shortcuts all
    // compare against or start from this object.
    DEFAULT_INSTANCE = new com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials();
  }

  public static com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<AccessTokenCredentials>
      PARSER = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<AccessTokenCredentials>() {
    @java.lang.Override
    public AccessTokenCredentials parsePartialFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      // Parses into a fresh builder and returns buildPartial without an initialization check. On
      // any failure, the fields read so far are attached to the exception as the unfinished
      // message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain I/O errors are wrapped, so callers of the parser see only
        // InvalidProtocolBufferException.
        throw new com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Exposes the same single PARSER instance that getParserForType returns.
   */
  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<AccessTokenCredentials> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<AccessTokenCredentials> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
