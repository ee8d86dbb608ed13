/*
 * Represents one composite-filter action message with four optional nested messages and one UTF-8
 * string, and converts it to and from the protobuf wire format. Instances are immutable: the
 * nested Builder collects values through setters, merges or its tag-driven parse loop, and
 * buildPartial copies them into a new message. Every parseFrom overload goes through the static
 * PARSER, which runs that same parse loop. Message and builder each track which nested messages
 * are present in their own bitField0_, but the layouts differ. The builder gives the string bit
 * 0x08 and the sample-percent message 0x10, while the message gives sample percent 0x08 and keeps
 * no bit for the string. Serialized size and hash code are computed on first use and then
 * memoized.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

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
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.extensions.filters.http.composite.v3.ExecuteFilterAction}
 */
public final class ExecuteFilterAction extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.composite.v3.ExecuteFilterAction)
        ExecuteFilterActionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ExecuteFilterAction.newBuilder() to construct.
  private ExecuteFilterAction(GeneratedMessageV3.Builder<?> builder) {
    // Only hands the builder to the base class; the field values themselves are copied afterwards
    // by Builder.buildPartial0.
    super(builder);
  }
  private ExecuteFilterAction() {
    // Used for DEFAULT_INSTANCE and newInstance: all nested messages stay null, so their getters
    // return the nested default instances, and the empty name means writeTo emits nothing for
    // field 5.
    filterChainName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message rather than the shared DEFAULT_INSTANCE.
    return new ExecuteFilterAction();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table binds descriptor fields to the accessor methods of this class and
    // of Builder, and is filled on first use; reflective getField and setField calls go through
    // it.
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExecuteFilterAction.class, Builder.class);
  }

  /**
   * Message-side presence bits: 0x01 typed config, 0x02 dynamic config, 0x04 filter chain, 0x08
   * sample percent. They are only set by Builder.buildPartial0, and the string field has no bit
   * here.
   */
  private int bitField0_;
  public static final int TYPED_CONFIG_FIELD_NUMBER = 1;
  private TypedExtensionConfig typedConfig_;
  /**
   * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   * @return Whether the typedConfig field is set.
   */
  @Override
  public boolean hasTypedConfig() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   * @return The typedConfig.
   */
  @Override
  public TypedExtensionConfig getTypedConfig() {
    // An unset field reads as the shared default instance, never null, so reads can be chained.
    // Only hasTypedConfig can tell an unset field from one set to an empty message.
    return typedConfig_ == null ? TypedExtensionConfig.getDefaultInstance() : typedConfig_;
  }
  /**
   * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public TypedExtensionConfigOrBuilder getTypedConfigOrBuilder() {
    return typedConfig_ == null ? TypedExtensionConfig.getDefaultInstance() : typedConfig_;
  }

  public static final int DYNAMIC_CONFIG_FIELD_NUMBER = 2;
  private DynamicConfig dynamicConfig_;
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
   * @return Whether the dynamicConfig field is set.
   */
  @Override
  public boolean hasDynamicConfig() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
   * @return The dynamicConfig.
   */
  @Override
  public DynamicConfig getDynamicConfig() {
    // Same default-instance fallback as getTypedConfig; presence comes only from hasDynamicConfig
    // and bit 0x02.
    return dynamicConfig_ == null ? DynamicConfig.getDefaultInstance() : dynamicConfig_;
  }
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
   */
  @Override
  public DynamicConfigOrBuilder getDynamicConfigOrBuilder() {
    return dynamicConfig_ == null ? DynamicConfig.getDefaultInstance() : dynamicConfig_;
  }

  /**
   * Field number 4 is declared ahead of field 3 (sample percent), but writeTo still emits the
   * fields in ascending number order.
   */
  public static final int FILTER_CHAIN_FIELD_NUMBER = 4;
  private FilterChainConfiguration filterChain_;
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
   * @return Whether the filterChain field is set.
   */
  @Override
  public boolean hasFilterChain() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
   * @return The filterChain.
   */
  @Override
  public FilterChainConfiguration getFilterChain() {
    return filterChain_ == null ? FilterChainConfiguration.getDefaultInstance() : filterChain_;
  }
  /**
   * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
   */
  @Override
  public FilterChainConfigurationOrBuilder getFilterChainOrBuilder() {
    return filterChain_ == null ? FilterChainConfiguration.getDefaultInstance() : filterChain_;
  }

  public static final int FILTER_CHAIN_NAME_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString with the same text; the getters below swap one form for
   * the other and cache it. Being volatile, a swapped value written by one thread is seen by
   * others.
   */
  @SuppressWarnings("serial")
  private volatile Object filterChainName_ = "";
  /**
   * <code>string filter_chain_name = 5;</code>
   * @return The filterChainName.
   */
  @Override
  public String getFilterChainName() {
    // After parsing, this holds the raw ByteString read from the wire. The first call decodes it
    // as UTF-8 and caches the String, so later calls return at the instanceof test without
    // decoding again.
    Object ref = filterChainName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      filterChainName_ = s;
      return s;
    }
  }
  /**
   * <code>string filter_chain_name = 5;</code>
   * @return The bytes for filterChainName.
   */
  @Override
  public ByteString
      getFilterChainNameBytes() {
    // Mirror of getFilterChainName: it encodes a cached String once and stores the bytes. The
    // field therefore flips form depending on which getter ran last, but its text never changes.
    Object ref = filterChainName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      filterChainName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field number 3 is stored under message bit 0x08, while the builder keeps it under 0x10;
   * buildPartial0 translates between the two.
   */
  public static final int SAMPLE_PERCENT_FIELD_NUMBER = 3;
  private RuntimeFractionalPercent samplePercent_;
  /**
   * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
   * @return Whether the samplePercent field is set.
   */
  @Override
  public boolean hasSamplePercent() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
   * @return The samplePercent.
   */
  @Override
  public RuntimeFractionalPercent getSamplePercent() {
    return samplePercent_ == null ? RuntimeFractionalPercent.getDefaultInstance() : samplePercent_;
  }
  /**
   * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
   */
  @Override
  public RuntimeFractionalPercentOrBuilder getSamplePercentOrBuilder() {
    return samplePercent_ == null ? RuntimeFractionalPercent.getDefaultInstance() : samplePercent_;
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 known false, 1 known true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns at the first test.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order 1 to 5. The bit tests look out of order
    // because field 3 (sample percent) owns bit 0x08 and field 4 owns 0x04.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getTypedConfig());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getDynamicConfig());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(3, getSamplePercent());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(4, getFilterChain());
    }
    // With no presence bit, the string is written only when non-empty, so a name explicitly set to
    // "" serializes and reads back exactly like an unset one.
    if (!GeneratedMessageV3.isStringEmpty(filterChainName_)) {
      GeneratedMessageV3.writeString(output, 5, filterChainName_);
    }
    // Unknown fields kept from parsing are written last, so data from fields this class does not
    // know survives a parse and reserialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so a cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(1, getTypedConfig());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(2, getDynamicConfig());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(3, getSamplePercent());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(4, getFilterChain());
    }
    if (!GeneratedMessageV3.isStringEmpty(filterChainName_)) {
      // Example: the name "ab" costs 4 bytes: one tag byte (field 5, wire type 2 gives 42), one
      // length byte, and two bytes of text.
      size += GeneratedMessageV3.computeStringSize(5, filterChainName_);
    }
    // Unknown fields are counted too, so the total matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ExecuteFilterAction)) {
      // A non-ExecuteFilterAction argument is left to the base class's comparison instead of
      // returning false outright.
      return super.equals(obj);
    }
    ExecuteFilterAction other = (ExecuteFilterAction) obj;

    // Presence is compared before value, so an unset field and a field set to an empty message are
    // unequal even though both getters return an equal default.
    if (hasTypedConfig() != other.hasTypedConfig()) return false;
    if (hasTypedConfig()) {
      if (!getTypedConfig()
          .equals(other.getTypedConfig())) return false;
    }
    if (hasDynamicConfig() != other.hasDynamicConfig()) return false;
    if (hasDynamicConfig()) {
      if (!getDynamicConfig()
          .equals(other.getDynamicConfig())) return false;
    }
    if (hasFilterChain() != other.hasFilterChain()) return false;
    if (hasFilterChain()) {
      if (!getFilterChain()
          .equals(other.getFilterChain())) return false;
    }
    // The name is compared by value alone, matching writeTo, which treats empty as unset.
    if (!getFilterChainName()
        .equals(other.getFilterChainName())) return false;
    if (hasSamplePercent() != other.hasSamplePercent()) return false;
    if (hasSamplePercent()) {
      if (!getSamplePercent()
          .equals(other.getSamplePercent())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognised wire
    // data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seed 41, then the descriptor is mixed in with factor 19. Each present field adds its field
    // number (factor 37) and its value hash (factor 53), in the same order equals checks them, so
    // equal messages get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasTypedConfig()) {
      hash = (37 * hash) + TYPED_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getTypedConfig().hashCode();
    }
    if (hasDynamicConfig()) {
      hash = (37 * hash) + DYNAMIC_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicConfig().hashCode();
    }
    if (hasFilterChain()) {
      hash = (37 * hash) + FILTER_CHAIN_FIELD_NUMBER;
      hash = (53 * hash) + getFilterChain().hashCode();
    }
    // The name contributes even when empty, because it has no presence bit to test.
    hash = (37 * hash) + FILTER_CHAIN_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getFilterChainName().hashCode();
    if (hasSamplePercent()) {
      hash = (37 * hash) + SAMPLE_PERCENT_FIELD_NUMBER;
      hash = (53 * hash) + getSamplePercent().hashCode();
    }
    // Unknown fields go in last with factor 29, matching their part in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ExecuteFilterAction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte-array overloads report any malformed input as
    // InvalidProtocolBufferException through PARSER.
    return PARSER.parseFrom(data);
  }
  public static ExecuteFilterAction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecuteFilterAction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecuteFilterAction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecuteFilterAction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecuteFilterAction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecuteFilterAction parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so an I/O failure from the stream
    // surfaces as a plain IOException rather than a wrapped parse error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExecuteFilterAction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExecuteFilterAction parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages written
    // back to back can be read one by one from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ExecuteFilterAction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExecuteFilterAction parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExecuteFilterAction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the identity branch below and returns an empty Builder
    // without running any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExecuteFilterAction prototype) {
    // The prototype is copied under mergeFrom's rules, so an empty name in the prototype leaves
    // the new builder's name empty rather than setting its presence bit.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it; any other message
    // is merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used for nested building: a builder with a parent notifies that parent through onChanged
    // when its contents change.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.extensions.filters.http.composite.v3.ExecuteFilterAction}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.composite.v3.ExecuteFilterAction)
      ExecuteFilterActionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExecuteFilterAction.class, Builder.class);
    }

    // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When this runtime-wide switch is on, all four nested field builders are created up front
      // instead of on first use; normally they are created lazily.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTypedConfigFieldBuilder();
        getDynamicConfigFieldBuilder();
        getFilterChainFieldBuilder();
        getSamplePercentFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing resets every presence bit and nulls each plain value. It also disposes each field
      // builder, so the nested builder stops reporting changes to this one.
      bitField0_ = 0;
      typedConfig_ = null;
      if (typedConfigBuilder_ != null) {
        typedConfigBuilder_.dispose();
        typedConfigBuilder_ = null;
      }
      dynamicConfig_ = null;
      if (dynamicConfigBuilder_ != null) {
        dynamicConfigBuilder_.dispose();
        dynamicConfigBuilder_ = null;
      }
      filterChain_ = null;
      if (filterChainBuilder_ != null) {
        filterChainBuilder_.dispose();
        filterChainBuilder_ = null;
      }
      filterChainName_ = "";
      samplePercent_ = null;
      if (samplePercentBuilder_ != null) {
        samplePercentBuilder_.dispose();
        samplePercentBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor;
    }

    @Override
    public ExecuteFilterAction getDefaultInstanceForType() {
      return ExecuteFilterAction.getDefaultInstance();
    }

    @Override
    public ExecuteFilterAction build() {
      // build differs from buildPartial only by the initialization check, and the shown
      // isInitialized only ever yields true, so the throw is not reached for this type.
      ExecuteFilterAction result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExecuteFilterAction buildPartial() {
      // If no builder bit is set, buildPartial0 is skipped and the result keeps the constructor
      // state: null nested messages, empty name and zero bits.
      ExecuteFilterAction result = new ExecuteFilterAction(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(ExecuteFilterAction result) {
      // Translates builder bits to message bits: 0x01, 0x02 and 0x04 map across unchanged, builder
      // 0x08 copies the name but sets no message bit, and builder 0x10 becomes message 0x08. For
      // example, builder bits 0x19 (typed config, name, sample percent) become message bits 0x09.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The value is taken from the field builder when one exists, because creating that builder
        // nulls the plain field and hands it ownership of the value.
        result.typedConfig_ = typedConfigBuilder_ == null
            ? typedConfig_
            : typedConfigBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.dynamicConfig_ = dynamicConfigBuilder_ == null
            ? dynamicConfig_
            : dynamicConfigBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.filterChain_ = filterChainBuilder_ == null
            ? filterChain_
            : filterChainBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        // The raw String or ByteString is copied as is; the message's writeTo decides by emptiness
        // whether to emit it.
        result.filterChainName_ = filterChainName_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.samplePercent_ = samplePercentBuilder_ == null
            ? samplePercent_
            : samplePercentBuilder_.build();
        // This is the only place sample percent moves from builder bit 0x10 to message bit 0x08.
        to_bitField0_ |= 0x00000008;
      }
      // The result's bits start at zero, so ORing here has the same effect as assigning.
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
      // A message of this exact type takes the typed field-by-field merge below; any other message
      // goes through the base class's descriptor-driven merge.
      if (other instanceof ExecuteFilterAction) {
        return mergeFrom((ExecuteFilterAction)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExecuteFilterAction other) {
      // Merging the shared empty instance would change nothing, so it returns at once, without
      // even calling onChanged.
      if (other == ExecuteFilterAction.getDefaultInstance()) return this;
      // Nested messages are combined through the merge methods rather than replaced, so fields set
      // only in this builder's value survive the merge.
      if (other.hasTypedConfig()) {
        mergeTypedConfig(other.getTypedConfig());
      }
      if (other.hasDynamicConfig()) {
        mergeDynamicConfig(other.getDynamicConfig());
      }
      if (other.hasFilterChain()) {
        mergeFilterChain(other.getFilterChain());
      }
      // Only a non-empty name overwrites, so an empty name in other never clears this builder's
      // name. The raw field is copied in whichever form, String or ByteString, it currently holds.
      if (!other.getFilterChainName().isEmpty()) {
        filterChainName_ = other.filterChainName_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      if (other.hasSamplePercent()) {
        mergeSamplePercent(other.getSamplePercent());
      }
      // Unknown fields from other are merged in, so unrecognised data from both sides is kept.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so the builder always reports itself complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry is checked up front, so a null registry fails before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as number << 3 | type. readTag returns 0 at the
          // end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited (1 << 3 | 2). Reading into the nested builder
            // means that if field 1 occurs several times, the occurrences merge into one value, as
            // protobuf requires for embedded messages.
            case 10: {
              input.readMessage(
                  getTypedConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            // Tag 18 is field 2, length-delimited (2 << 3 | 2), merged into the nested builder
            // like field 1.
            case 18: {
              input.readMessage(
                  getDynamicConfigFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            // Tag 26 is field 3 (3 << 3 | 2). It sets builder bit 0x10, not 0x08, which belongs to
            // the name on the builder side.
            case 26: {
              input.readMessage(
                  getSamplePercentFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 26
            // Tag 34 is field 4 (4 << 3 | 2), merged into the filter-chain field builder.
            case 34: {
              input.readMessage(
                  getFilterChainFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 34
            case 42: {
              // Tag 42 is field 5 (5 << 3 | 2). Invalid UTF-8 is rejected with
              // InvalidProtocolBufferException, a repeated field 5 keeps its last value, and the
              // bit is set even when the string read is empty.
              filterChainName_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 42
            // Any other tag, including a known field number with an unexpected wire type such as
            // tag 8 for field 1, is kept in unknown fields. A false return means an end-group tag,
            // which ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error wraps an I/O failure from the underlying input, that IOException is
        // rethrown instead of the wrapper.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally, so a parent builder learns of values merged before a failure as well as
        // after a full parse.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder-side presence bits: 0x01 typed config, 0x02 dynamic config, 0x04 filter chain, 0x08
     * name, 0x10 sample percent.
     */
    private int bitField0_;

    /**
     * Ownership rule: at most one of typedConfig_ and typedConfigBuilder_ holds the value. Once
     * the field builder exists, the plain field is null and all reads and writes go through the
     * field builder.
     */
    private TypedExtensionConfig typedConfig_;
    private SingleFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> typedConfigBuilder_;
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     * @return Whether the typedConfig field is set.
     */
    public boolean hasTypedConfig() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     * @return The typedConfig.
     */
    public TypedExtensionConfig getTypedConfig() {
      // Reads from whichever holder currently owns the value, falling back to the default instance
      // when neither holds one.
      if (typedConfigBuilder_ == null) {
        return typedConfig_ == null ? TypedExtensionConfig.getDefaultInstance() : typedConfig_;
      } else {
        return typedConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder setTypedConfig(TypedExtensionConfig value) {
      // Replaces rather than merges, and the presence bit is set whichever holder receives the
      // value.
      if (typedConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        typedConfig_ = value;
      } else {
        typedConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder setTypedConfig(
        TypedExtensionConfig.Builder builderForValue) {
      // The given builder is built right away, so later edits to builderForValue do not reach this
      // field.
      if (typedConfigBuilder_ == null) {
        typedConfig_ = builderForValue.build();
      } else {
        typedConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder mergeTypedConfig(TypedExtensionConfig value) {
      // If a non-default value is already set, the new value is merged into it through the nested
      // builder, which getTypedConfigBuilder creates and which takes ownership. Otherwise the
      // value is simply stored, since merging into an empty message equals replacing it; for
      // example, merging X into an unset field stores X itself and creates no nested builder.
      if (typedConfigBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
          typedConfig_ != null &&
          typedConfig_ != TypedExtensionConfig.getDefaultInstance()) {
          getTypedConfigBuilder().mergeFrom(value);
        } else {
          typedConfig_ = value;
        }
      } else {
        typedConfigBuilder_.mergeFrom(value);
      }
      if (typedConfig_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder clearTypedConfig() {
      // Clears the bit, drops the plain value and disposes any field builder, returning the field
      // to its unset state.
      bitField0_ = (bitField0_ & ~0x00000001);
      typedConfig_ = null;
      if (typedConfigBuilder_ != null) {
        typedConfigBuilder_.dispose();
        typedConfigBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfig.Builder getTypedConfigBuilder() {
      // Marks the field present even if the caller never edits the returned builder, so an unset
      // field becomes an empty message. On the wire that is two bytes: tag 10 and length 0.
      bitField0_ |= 0x00000001;
      onChanged();
      return getTypedConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfigOrBuilder getTypedConfigOrBuilder() {
      // Gives a read view without building, returning the live nested builder when one exists.
      if (typedConfigBuilder_ != null) {
        return typedConfigBuilder_.getMessageOrBuilder();
      } else {
        return typedConfig_ == null ?
            TypedExtensionConfig.getDefaultInstance() : typedConfig_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    private SingleFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder>
        getTypedConfigFieldBuilder() {
      // Created lazily, seeded with the current value (the default instance when unset), and given
      // this builder as parent so nested edits propagate through onChanged.
      if (typedConfigBuilder_ == null) {
        typedConfigBuilder_ = new SingleFieldBuilderV3<
            TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder>(
                getTypedConfig(),
                getParentForChildren(),
                isClean());
        // Nulled so the new field builder is the sole owner of the value, as the ownership rule
        // above requires.
        typedConfig_ = null;
      }
      return typedConfigBuilder_;
    }

    /**
     * Follows the same one-owner scheme and presence handling as typed config, under builder bit
     * 0x02.
     */
    private DynamicConfig dynamicConfig_;
    private SingleFieldBuilderV3<
        DynamicConfig, DynamicConfig.Builder, DynamicConfigOrBuilder> dynamicConfigBuilder_;
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     * @return Whether the dynamicConfig field is set.
     */
    public boolean hasDynamicConfig() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     * @return The dynamicConfig.
     */
    public DynamicConfig getDynamicConfig() {
      if (dynamicConfigBuilder_ == null) {
        return dynamicConfig_ == null ? DynamicConfig.getDefaultInstance() : dynamicConfig_;
      } else {
        return dynamicConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public Builder setDynamicConfig(DynamicConfig value) {
      if (dynamicConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dynamicConfig_ = value;
      } else {
        dynamicConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public Builder setDynamicConfig(
        DynamicConfig.Builder builderForValue) {
      if (dynamicConfigBuilder_ == null) {
        dynamicConfig_ = builderForValue.build();
      } else {
        dynamicConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public Builder mergeDynamicConfig(DynamicConfig value) {
      if (dynamicConfigBuilder_ == null) {
        // Merges into an existing non-default value through the nested builder; otherwise the
        // incoming value is stored directly.
        if (((bitField0_ & 0x00000002) != 0) &&
          dynamicConfig_ != null &&
          dynamicConfig_ != DynamicConfig.getDefaultInstance()) {
          getDynamicConfigBuilder().mergeFrom(value);
        } else {
          dynamicConfig_ = value;
        }
      } else {
        dynamicConfigBuilder_.mergeFrom(value);
      }
      if (dynamicConfig_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public Builder clearDynamicConfig() {
      bitField0_ = (bitField0_ & ~0x00000002);
      dynamicConfig_ = null;
      if (dynamicConfigBuilder_ != null) {
        dynamicConfigBuilder_.dispose();
        dynamicConfigBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public DynamicConfig.Builder getDynamicConfigBuilder() {
      // Sets bit 0x02 before handing out the nested builder, so an untouched builder still yields
      // an empty but present dynamic config.
      bitField0_ |= 0x00000002;
      onChanged();
      return getDynamicConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    public DynamicConfigOrBuilder getDynamicConfigOrBuilder() {
      if (dynamicConfigBuilder_ != null) {
        return dynamicConfigBuilder_.getMessageOrBuilder();
      } else {
        return dynamicConfig_ == null ?
            DynamicConfig.getDefaultInstance() : dynamicConfig_;
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.DynamicConfig dynamic_config = 2;</code>
     */
    private SingleFieldBuilderV3<
        DynamicConfig, DynamicConfig.Builder, DynamicConfigOrBuilder>
        getDynamicConfigFieldBuilder() {
      if (dynamicConfigBuilder_ == null) {
        dynamicConfigBuilder_ = new SingleFieldBuilderV3<
            DynamicConfig, DynamicConfig.Builder, DynamicConfigOrBuilder>(
                getDynamicConfig(),
                getParentForChildren(),
                isClean());
        dynamicConfig_ = null;
      }
      return dynamicConfigBuilder_;
    }

    /**
     * Follows the same one-owner scheme as typed config, under builder bit 0x04.
     */
    private FilterChainConfiguration filterChain_;
    private SingleFieldBuilderV3<
        FilterChainConfiguration, FilterChainConfiguration.Builder, FilterChainConfigurationOrBuilder> filterChainBuilder_;
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     * @return Whether the filterChain field is set.
     */
    public boolean hasFilterChain() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     * @return The filterChain.
     */
    public FilterChainConfiguration getFilterChain() {
      if (filterChainBuilder_ == null) {
        return filterChain_ == null ? FilterChainConfiguration.getDefaultInstance() : filterChain_;
      } else {
        return filterChainBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public Builder setFilterChain(FilterChainConfiguration value) {
      if (filterChainBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterChain_ = value;
      } else {
        filterChainBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public Builder setFilterChain(
        FilterChainConfiguration.Builder builderForValue) {
      if (filterChainBuilder_ == null) {
        filterChain_ = builderForValue.build();
      } else {
        filterChainBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public Builder mergeFilterChain(FilterChainConfiguration value) {
      if (filterChainBuilder_ == null) {
        // Same merge-or-replace rule as mergeTypedConfig, applied to the filter chain.
        if (((bitField0_ & 0x00000004) != 0) &&
          filterChain_ != null &&
          filterChain_ != FilterChainConfiguration.getDefaultInstance()) {
          getFilterChainBuilder().mergeFrom(value);
        } else {
          filterChain_ = value;
        }
      } else {
        filterChainBuilder_.mergeFrom(value);
      }
      if (filterChain_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public Builder clearFilterChain() {
      bitField0_ = (bitField0_ & ~0x00000004);
      filterChain_ = null;
      if (filterChainBuilder_ != null) {
        filterChainBuilder_.dispose();
        filterChainBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public FilterChainConfiguration.Builder getFilterChainBuilder() {
      // Marks filter chain present before returning the nested builder, even if that builder is
      // never edited.
      bitField0_ |= 0x00000004;
      onChanged();
      return getFilterChainFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    public FilterChainConfigurationOrBuilder getFilterChainOrBuilder() {
      if (filterChainBuilder_ != null) {
        return filterChainBuilder_.getMessageOrBuilder();
      } else {
        return filterChain_ == null ?
            FilterChainConfiguration.getDefaultInstance() : filterChain_;
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.composite.v3.ExecuteFilterAction.FilterChainConfiguration filter_chain = 4;</code>
     */
    private SingleFieldBuilderV3<
        FilterChainConfiguration, FilterChainConfiguration.Builder, FilterChainConfigurationOrBuilder>
        getFilterChainFieldBuilder() {
      if (filterChainBuilder_ == null) {
        filterChainBuilder_ = new SingleFieldBuilderV3<
            FilterChainConfiguration, FilterChainConfiguration.Builder, FilterChainConfigurationOrBuilder>(
                getFilterChain(),
                getParentForChildren(),
                isClean());
        filterChain_ = null;
      }
      return filterChainBuilder_;
    }

    /**
     * Holds a String or a ByteString, like the message field. Builder bit 0x08 records whether it
     * was set, but the built message ignores that bit and looks only at emptiness.
     */
    private Object filterChainName_ = "";
    /**
     * <code>string filter_chain_name = 5;</code>
     * @return The filterChainName.
     */
    public String getFilterChainName() {
      Object ref = filterChainName_;
      // Decodes cached bytes once and stores the String, so later calls return without decoding
      // again.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        filterChainName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string filter_chain_name = 5;</code>
     * @return The bytes for filterChainName.
     */
    public ByteString
        getFilterChainNameBytes() {
      // Encodes the cached String once and stores the bytes, so the field flips form while its
      // text stays the same.
      Object ref = filterChainName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        filterChainName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string filter_chain_name = 5;</code>
     * @param value The filterChainName to set.
     * @return This builder for chaining.
     */
    public Builder setFilterChainName(
        String value) {
      // Null is rejected. An empty string is accepted and sets the bit, yet the built message will
      // not serialize it.
      if (value == null) { throw new NullPointerException(); }
      filterChainName_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>string filter_chain_name = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilterChainName() {
      // Resets to the default instance's name, which is empty, and clears bit 0x08.
      filterChainName_ = getDefaultInstance().getFilterChainName();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>string filter_chain_name = 5;</code>
     * @param value The bytes for filterChainName to set.
     * @return This builder for chaining.
     */
    public Builder setFilterChainNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The bytes are checked as UTF-8 before storing, and an IllegalArgumentException is thrown
      // if they do not decode, so getFilterChainName can always turn them into text.
      checkByteStringIsUtf8(value);
      filterChainName_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * Follows the same one-owner scheme as the other nested messages, but under builder bit 0x10,
     * which buildPartial0 maps to message bit 0x08.
     */
    private RuntimeFractionalPercent samplePercent_;
    private SingleFieldBuilderV3<
        RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder> samplePercentBuilder_;
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     * @return Whether the samplePercent field is set.
     */
    public boolean hasSamplePercent() {
      // Tests builder bit 0x10; the message-side hasSamplePercent tests 0x08 for the same field.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     * @return The samplePercent.
     */
    public RuntimeFractionalPercent getSamplePercent() {
      if (samplePercentBuilder_ == null) {
        return samplePercent_ == null ? RuntimeFractionalPercent.getDefaultInstance() : samplePercent_;
      } else {
        return samplePercentBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public Builder setSamplePercent(RuntimeFractionalPercent value) {
      if (samplePercentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        samplePercent_ = value;
      } else {
        samplePercentBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public Builder setSamplePercent(
        RuntimeFractionalPercent.Builder builderForValue) {
      if (samplePercentBuilder_ == null) {
        samplePercent_ = builderForValue.build();
      } else {
        samplePercentBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public Builder mergeSamplePercent(RuntimeFractionalPercent value) {
      if (samplePercentBuilder_ == null) {
        // Merges into an existing non-default sample percent through its nested builder; otherwise
        // the incoming value replaces it.
        if (((bitField0_ & 0x00000010) != 0) &&
          samplePercent_ != null &&
          samplePercent_ != RuntimeFractionalPercent.getDefaultInstance()) {
          getSamplePercentBuilder().mergeFrom(value);
        } else {
          samplePercent_ = value;
        }
      } else {
        samplePercentBuilder_.mergeFrom(value);
      }
      if (samplePercent_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public Builder clearSamplePercent() {
      // Clears bit 0x10 and drops both holders, leaving sample percent unset.
      bitField0_ = (bitField0_ & ~0x00000010);
      samplePercent_ = null;
      if (samplePercentBuilder_ != null) {
        samplePercentBuilder_.dispose();
        samplePercentBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public RuntimeFractionalPercent.Builder getSamplePercentBuilder() {
      // Marks sample percent present under 0x10 before returning its nested builder, even if that
      // builder is never edited.
      bitField0_ |= 0x00000010;
      onChanged();
      return getSamplePercentFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    public RuntimeFractionalPercentOrBuilder getSamplePercentOrBuilder() {
      if (samplePercentBuilder_ != null) {
        return samplePercentBuilder_.getMessageOrBuilder();
      } else {
        return samplePercent_ == null ?
            RuntimeFractionalPercent.getDefaultInstance() : samplePercent_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.RuntimeFractionalPercent sample_percent = 3;</code>
     */
    private SingleFieldBuilderV3<
        RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder>
        getSamplePercentFieldBuilder() {
      // Created lazily from the current value, with this builder as parent, after which the plain
      // field is nulled to keep one owner.
      if (samplePercentBuilder_ == null) {
        samplePercentBuilder_ = new SingleFieldBuilderV3<
            RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder>(
                getSamplePercent(),
                getParentForChildren(),
                isClean());
        samplePercent_ = null;
      }
      return samplePercentBuilder_;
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


    // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.composite.v3.ExecuteFilterAction)
  }

  // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.composite.v3.ExecuteFilterAction)
  private static final ExecuteFilterAction DEFAULT_INSTANCE;
  static {
    // The shared empty message returned by getDefaultInstance. newBuilder and toBuilder compare
    // against it by identity, and mergeFrom skips it.
    DEFAULT_INSTANCE = new ExecuteFilterAction();
  }

  public static ExecuteFilterAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExecuteFilterAction>
      PARSER = new AbstractParser<ExecuteFilterAction>() {
    @Override
    public ExecuteFilterAction parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing starts from a fresh builder, runs the tag loop, and finishes with buildPartial,
      // which skips the initialization check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Whatever was read before the failure is attached as the unfinished message, so a caller
        // can inspect the partial result.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An uninitialized-message error is reported as a protocol error carrying the partial
        // message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped into InvalidProtocolBufferException, again with the
        // partial message attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Exposes the same single PARSER instance that getParserForType returns and that every parseFrom
   * overload uses.
   */
  public static Parser<ExecuteFilterAction> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExecuteFilterAction> getParserForType() {
    return PARSER;
  }

  @Override
  public ExecuteFilterAction getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
