/*
 * An immutable protobuf message with a single repeated field, typed_config (field 1), which holds
 * an ordered list of TypedExtensionConfig messages, plus its mutable Builder. Parsing goes through
 * PARSER, which creates a fresh Builder. The Builder's stream mergeFrom appends each field-1
 * entry, and buildPartial then hands the accumulated list to a new message. Inside the Builder,
 * the list lives either in typedConfig_, with bit 0 of bitField0_ marking it as a private copy, or
 * inside typedConfigBuilder_ once nested builders are requested. Only one of the two holds the
 * data at a time. Serialization writes the elements in order, followed by any unknown fields, and
 * both the size and the hash are cached on first use.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code envoy.extensions.filters.http.composite.v3.FilterChainConfiguration}
 */
public final class FilterChainConfiguration extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.composite.v3.FilterChainConfiguration)
    FilterChainConfigurationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use FilterChainConfiguration.newBuilder() to construct.
  private FilterChainConfiguration(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; starting from the shared empty list means the
   * getters never see null.
   */
  private FilterChainConfiguration() {
    typedConfig_ = java.util.Collections.emptyList();
  }

  /**
   * Reflective creation hook of the protobuf runtime; it always yields an empty message.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new FilterChainConfiguration();
  }

  public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder, so setField and getField by
   * descriptor reach typedConfig_.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FilterChainConfiguration.class, FilterChainConfiguration.Builder.class);
  }

  /**
   * Field number 1 with length-delimited wire type 2 gives the wire tag (1 << 3) | 2 = 10, which
   * is the case the Builder's stream parser matches.
   */
  public static final int TYPED_CONFIG_FIELD_NUMBER = 1;
  /**
   * Holds whatever list the Builder supplied: the shared empty list, an unmodifiable wrapper,
   * another message's list adopted by mergeFrom, or the field builder's built list. It is never
   * changed after construction.
   */
  @SuppressWarnings("serial")
  private List<TypedExtensionConfig> typedConfig_;
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public List<TypedExtensionConfig> getTypedConfigList() {
    // Returned without wrapping; its immutability comes from how buildPartialRepeatedFields stored
    // it.
    return typedConfig_;
  }
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public List<? extends TypedExtensionConfigOrBuilder> 
      getTypedConfigOrBuilderList() {
    return typedConfig_;
  }
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public int getTypedConfigCount() {
    return typedConfig_.size();
  }
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public TypedExtensionConfig getTypedConfig(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from the underlying list.
    return typedConfig_.get(index);
  }
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  @Override
  public TypedExtensionConfigOrBuilder getTypedConfigOrBuilder(
      int index) {
    return typedConfig_.get(index);
  }

  /**
   * Tri-state cache: -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This type has no required fields to check, so the first call caches 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Each element is written as its own length-delimited field 1 in list order, so a round trip
   * keeps the order; unknown fields from parsing are re-emitted after them.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < typedConfig_.size(); i++) {
      output.writeMessage(1, typedConfig_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, so any other value is a finished result from an earlier call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < typedConfig_.size(); i++) {
      // Each element costs tag size, length-prefix size and body size; for example, a 20-byte
      // element adds 1 + 1 + 20 = 22 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, typedConfig_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    // Caching holds because neither the list nor the unknown fields change after construction.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type fall back to the inherited comparison instead of returning false
    // directly.
    if (!(obj instanceof FilterChainConfiguration)) {
      return super.equals(obj);
    }
    FilterChainConfiguration other = (FilterChainConfiguration) obj;

    // List equality is element by element and order-sensitive, so the same configs in a different
    // order make the messages unequal.
    if (!getTypedConfigList()
        .equals(other.getTypedConfigList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed", so a hash that really came out as 0 would be recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number and list are mixed in only when the list is non-empty, so an empty message
    // hashes from just the descriptor and its unknown fields.
    if (getTypedConfigCount() > 0) {
      hash = (37 * hash) + TYPED_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getTypedConfigList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER; the InputStream and CodedInputStream forms route
   * through parseWithIOException so stream failures reach the caller as IOException.
   */
  public static FilterChainConfiguration parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FilterChainConfiguration parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FilterChainConfiguration parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FilterChainConfiguration parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FilterChainConfiguration parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FilterChainConfiguration parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FilterChainConfiguration parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FilterChainConfiguration parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, which allows several
   * messages to be read from one stream in sequence.
   */
  public static FilterChainConfiguration parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static FilterChainConfiguration parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FilterChainConfiguration parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FilterChainConfiguration parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Goes through toBuilder on the default instance, which returns a bare Builder without any
   * merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's elements are appended to an empty builder, so the result starts as a copy of
   * prototype.
   */
  public static Builder newBuilder(FilterChainConfiguration prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would add nothing, so identity with it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.extensions.filters.http.composite.v3.FilterChainConfiguration}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.composite.v3.FilterChainConfiguration)
      FilterChainConfigurationOrBuilder {
    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FilterChainConfiguration.class, FilterChainConfiguration.Builder.class);
    }

    // Construct using FilterChainConfiguration.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // The inherited clear resets the unknown fields; the rest resets this type's own list state.
      super.clear();
      bitField0_ = 0;
      if (typedConfigBuilder_ == null) {
        typedConfig_ = java.util.Collections.emptyList();
      } else {
        // While the field builder owns the elements, typedConfig_ stays null and the field builder
        // is emptied instead.
        typedConfig_ = null;
        typedConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor;
    }

    @Override
    public FilterChainConfiguration getDefaultInstanceForType() {
      return FilterChainConfiguration.getDefaultInstance();
    }

    @Override
    public FilterChainConfiguration build() {
      // Since the message's isInitialized always returns true, the exception branch is not reached
      // for this type.
      FilterChainConfiguration result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FilterChainConfiguration buildPartial() {
      // The list is attached before onBuilt runs, so the returned message is complete when the
      // builder is marked as built.
      FilterChainConfiguration result = new FilterChainConfiguration(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(FilterChainConfiguration result) {
      if (typedConfigBuilder_ == null) {
        // A private ArrayList (bit 0 set) is wrapped as unmodifiable, and bit 0 is cleared. Any
        // later change in this builder then copies first instead of altering the list the built
        // message now shares.
        if (((bitField0_ & 0x00000001) != 0)) {
          typedConfig_ = java.util.Collections.unmodifiableList(typedConfig_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.typedConfig_ = typedConfig_;
      } else {
        // In field-builder mode, the field builder produces the list, so the message holds built
        // elements, not live builders.
        result.typedConfig_ = typedConfigBuilder_.build();
      }
    }

    private void buildPartial0(FilterChainConfiguration result) {
      int from_bitField0_ = bitField0_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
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
      // Same-type input takes the typed merge below; any other message type is merged reflectively
      // by field descriptor.
      if (other instanceof FilterChainConfiguration) {
        return mergeFrom((FilterChainConfiguration)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's elements after the existing ones and merges its unknown fields. Merging the
     * default instance changes nothing.
     */
    public Builder mergeFrom(FilterChainConfiguration other) {
      if (other == FilterChainConfiguration.getDefaultInstance()) return this;
      if (typedConfigBuilder_ == null) {
        if (!other.typedConfig_.isEmpty()) {
          // With nothing of its own yet, the builder adopts other's list directly and clears bit
          // 0, so the first later edit copies rather than writing into other's list.
          if (typedConfig_.isEmpty()) {
            typedConfig_ = other.typedConfig_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTypedConfigIsMutable();
            typedConfig_.addAll(other.typedConfig_);
          }
          onChanged();
        }
      } else {
        if (!other.typedConfig_.isEmpty()) {
          // An empty field builder is discarded and other's list adopted as in plain mode; a new
          // field builder is created only when alwaysUseFieldBuilders requires one.
          if (typedConfigBuilder_.isEmpty()) {
            typedConfigBuilder_.dispose();
            typedConfigBuilder_ = null;
            typedConfig_ = other.typedConfig_;
            bitField0_ = (bitField0_ & ~0x00000001);
            typedConfigBuilder_ = 
              alwaysUseFieldBuilders ? getTypedConfigFieldBuilder() : null;
          } else {
            typedConfigBuilder_.addAllMessages(other.typedConfig_);
          }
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
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        // Reads tags until 0, which marks end of input, or until parseUnknownField reports an
        // end-group tag. Repeated entries accumulate, so a field-1 entry appearing twice yields
        // two elements.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              TypedExtensionConfig m =
                  input.readMessage(
                      TypedExtensionConfig.parser(),
                      extensionRegistry);
              // Each parsed element is appended to whichever container currently owns the list.
              if (typedConfigBuilder_ == null) {
                ensureTypedConfigIsMutable();
                typedConfig_.add(m);
              } else {
                typedConfigBuilder_.addMessage(m);
              }
              break;
            } // case 10
            default: {
              // Unrecognised tags are kept as unknown fields, so writeTo can re-emit them.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception was only wrapping one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is notified of the partially merged
        // entries.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0 set means typedConfig_ is an ArrayList private to this builder and may be mutated in
     * place; clear means it may be shared or immutable and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list with bit 0 clear, so nothing is allocated until
     * the first write.
     */
    private List<TypedExtensionConfig> typedConfig_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard run before every in-place change. For example, after mergeFrom adopts
     * another message's 3-element list, the next add copies those 3 into a new ArrayList, sets bit
     * 0 and then adds the fourth, leaving the other message untouched.
     */
    private void ensureTypedConfigIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        typedConfig_ = new ArrayList<TypedExtensionConfig>(typedConfig_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested-builder accessor needs it. Once set, it owns the elements and
     * typedConfig_ is null, which is why each accessor branches on it.
     */
    private RepeatedFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> typedConfigBuilder_;

    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public List<TypedExtensionConfig> getTypedConfigList() {
      if (typedConfigBuilder_ == null) {
        // Wrapped so callers cannot modify the builder's list behind the bit-0 bookkeeping.
        return java.util.Collections.unmodifiableList(typedConfig_);
      } else {
        return typedConfigBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public int getTypedConfigCount() {
      if (typedConfigBuilder_ == null) {
        return typedConfig_.size();
      } else {
        return typedConfigBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfig getTypedConfig(int index) {
      if (typedConfigBuilder_ == null) {
        return typedConfig_.get(index);
      } else {
        return typedConfigBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder setTypedConfig(
        int index, TypedExtensionConfig value) {
      if (typedConfigBuilder_ == null) {
        // In plain-list mode, a null value is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTypedConfigIsMutable();
        typedConfig_.set(index, value);
        onChanged();
      } else {
        typedConfigBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder setTypedConfig(
        int index, TypedExtensionConfig.Builder builderForValue) {
      if (typedConfigBuilder_ == null) {
        ensureTypedConfigIsMutable();
        // The builder is built at this point, so later edits to builderForValue do not affect the
        // stored element.
        typedConfig_.set(index, builderForValue.build());
        onChanged();
      } else {
        typedConfigBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder addTypedConfig(TypedExtensionConfig value) {
      if (typedConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTypedConfigIsMutable();
        typedConfig_.add(value);
        onChanged();
      } else {
        typedConfigBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder addTypedConfig(
        int index, TypedExtensionConfig value) {
      if (typedConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTypedConfigIsMutable();
        // Inserting shifts the element at index and all later ones up by one; an index equal to
        // the count appends.
        typedConfig_.add(index, value);
        onChanged();
      } else {
        typedConfigBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder addTypedConfig(
        TypedExtensionConfig.Builder builderForValue) {
      if (typedConfigBuilder_ == null) {
        ensureTypedConfigIsMutable();
        typedConfig_.add(builderForValue.build());
        onChanged();
      } else {
        typedConfigBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder addTypedConfig(
        int index, TypedExtensionConfig.Builder builderForValue) {
      if (typedConfigBuilder_ == null) {
        ensureTypedConfigIsMutable();
        typedConfig_.add(index, builderForValue.build());
        onChanged();
      } else {
        typedConfigBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder addAllTypedConfig(
        Iterable<? extends TypedExtensionConfig> values) {
      if (typedConfigBuilder_ == null) {
        ensureTypedConfigIsMutable();
        // Values are appended in iteration order after a copy-on-write check.
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, typedConfig_);
        onChanged();
      } else {
        typedConfigBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder clearTypedConfig() {
      if (typedConfigBuilder_ == null) {
        // Reverts to the shared empty list and clears bit 0 rather than emptying the current list,
        // which may be shared.
        typedConfig_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        typedConfigBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public Builder removeTypedConfig(int index) {
      if (typedConfigBuilder_ == null) {
        // Copies first, so removing from a list adopted via mergeFrom never changes its source; an
        // out-of-range index throws.
        ensureTypedConfigIsMutable();
        typedConfig_.remove(index);
        onChanged();
      } else {
        typedConfigBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfig.Builder getTypedConfigBuilder(
        int index) {
      // Switches this builder to field-builder mode; the returned nested builder stays linked, so
      // edits to it show up in this builder's list.
      return getTypedConfigFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfigOrBuilder getTypedConfigOrBuilder(
        int index) {
      if (typedConfigBuilder_ == null) {
        return typedConfig_.get(index);
      } else {
        return typedConfigBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public List<? extends TypedExtensionConfigOrBuilder> 
         getTypedConfigOrBuilderList() {
      if (typedConfigBuilder_ != null) {
        return typedConfigBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(typedConfig_);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfig.Builder addTypedConfigBuilder() {
      // Appends a new element starting from the default instance and returns its builder for
      // editing in place.
      return getTypedConfigFieldBuilder().addBuilder(
          TypedExtensionConfig.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public TypedExtensionConfig.Builder addTypedConfigBuilder(
        int index) {
      return getTypedConfigFieldBuilder().addBuilder(
          index, TypedExtensionConfig.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
     */
    public List<TypedExtensionConfig.Builder> 
         getTypedConfigBuilderList() {
      return getTypedConfigFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> 
        getTypedConfigFieldBuilder() {
      if (typedConfigBuilder_ == null) {
        // Seeds the field builder with the current list and bit 0, which tells it whether it may
        // modify that list in place or must copy it first.
        typedConfigBuilder_ = new RepeatedFieldBuilderV3<
            TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder>(
                typedConfig_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Ownership passes to the field builder; leaving typedConfig_ set would give two diverging
        // copies of the list.
        typedConfig_ = null;
      }
      return typedConfigBuilder_;
    }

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


    // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.composite.v3.FilterChainConfiguration)
  }

  // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.composite.v3.FilterChainConfiguration)
  private static final FilterChainConfiguration DEFAULT_INSTANCE;
  static {
    // The single empty instance; methods compare against it by identity to skip needless merges
    // and copies.
    DEFAULT_INSTANCE = new FilterChainConfiguration();
  }

  public static FilterChainConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FilterChainConfiguration>
      PARSER = new AbstractParser<FilterChainConfiguration>() {
    @Override
    public FilterChainConfiguration parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partly built message is attached to the exception, so callers can
        // inspect what was read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain IOExceptions are wrapped so this method only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<FilterChainConfiguration> parser() {
    return PARSER;
  }

  @Override
  public Parser<FilterChainConfiguration> getParserForType() {
    return PARSER;
  }

  @Override
  public FilterChainConfiguration getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
