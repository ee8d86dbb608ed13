/*
 * Holds an immutable protobuf message with one map field, named_filter_chains (field 1), which
 * maps string keys to FilterChainConfiguration messages. The message keeps the map in a MapField
 * that stays null until a builder fills it, and every reader goes through
 * internalGetNamedFilterChains, which substitutes a shared empty map. Builder gathers entries in a
 * MapFieldBuilder, records that the field was touched in bit 0x1 of bitField0_, and buildPartial
 * copies them into a new message. Parsing runs through PARSER, which feeds a fresh Builder via
 * mergeFrom and returns buildPartial. Serialized size and hash code are cached after first use.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapEntry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapField;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapFieldBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapFieldReflectionAccessor;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Protobuf type {@code envoy.extensions.filters.http.composite.v3.Composite}
 */
public final class Composite extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.composite.v3.Composite)
    CompositeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Composite.newBuilder() to construct.
  private Composite(GeneratedMessageV3.Builder<?> builder) {
    // The map is not set here; Builder.buildPartial0 assigns it afterwards, so it stays null when
    // the builder never touched the field.
    super(builder);
  }
  /**
   * Leaves the map null, which readers see as empty; DEFAULT_INSTANCE and newInstance both use
   * this form.
   */
  private Composite() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the protobuf runtime a blank instance, with the same empty map as the default
    // instance.
    return new Composite();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor;
  }

  @Override
  @SuppressWarnings({"rawtypes"})
  protected MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    // Field 1 is the only map field, so any other number is a caller error and throws.
    switch (number) {
      case 1:
        return internalGetNamedFilterChains();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Composite.class, Builder.class);
  }

  /**
   * On the wire each entry is tagged (1 << 3) | 2 = 10, meaning field 1 with a length-delimited
   * payload; mergeFrom matches on that 10.
   */
  public static final int NAMED_FILTER_CHAINS_FIELD_NUMBER = 1;
  /**
   * The nested holder class builds the default entry on first use: an empty-string key and the
   * default FilterChainConfiguration value. The same entry serves as the template for writing,
   * sizing and parsing each map entry.
   */
  private static final class NamedFilterChainsDefaultEntryHolder {
    static final MapEntry<
        String, FilterChainConfiguration> defaultEntry =
            MapEntry.<String, FilterChainConfiguration>newDefaultInstance(
                CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                FilterChainConfiguration.getDefaultInstance());
  }
  /**
   * Null until a builder with the field set is built; read it only through
   * internalGetNamedFilterChains.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, FilterChainConfiguration> namedFilterChains_;
  private MapField<String, FilterChainConfiguration>
  internalGetNamedFilterChains() {
    // Returns a shared empty MapField instead of null, so callers never have to check for null.
    if (namedFilterChains_ == null) {
      return MapField.emptyMapField(
          NamedFilterChainsDefaultEntryHolder.defaultEntry);
    }
    return namedFilterChains_;
  }

  @Override
  public int getNamedFilterChainsCount() {
    return internalGetNamedFilterChains().getMap().size();
  }
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  @Override
  public boolean containsNamedFilterChains(
      String key) {
    // Null keys are rejected before the lookup, because entry keys cannot be null.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetNamedFilterChains().getMap().containsKey(key);
  }
  /**
   * Use {@link #getNamedFilterChainsMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, FilterChainConfiguration> getNamedFilterChains() {
    return getNamedFilterChainsMap();
  }
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  @Override
  public java.util.Map<String, FilterChainConfiguration> getNamedFilterChainsMap() {
    // For a message built without entries this is the shared empty map.
    return internalGetNamedFilterChains().getMap();
  }
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  @Override
  public FilterChainConfiguration getNamedFilterChainsOrDefault(
      String key,
      FilterChainConfiguration defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, FilterChainConfiguration> map =
        internalGetNamedFilterChains().getMap();
    // Uses containsKey before get, so defaultValue, which may itself be null, is returned only for
    // an absent key.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  @Override
  public FilterChainConfiguration getNamedFilterChainsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, FilterChainConfiguration> map =
        internalGetNamedFilterChains().getMap();
    if (!map.containsKey(key)) {
      // An absent key throws IllegalArgumentException with no message rather than returning null.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the first check always caches true and build
    // never fails this test.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes each map entry as a nested field-1 message, encoded through the default entry
    // template.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetNamedFilterChains(),
        NamedFilterChainsDefaultEntryHolder.defaultEntry,
        1);
    // Unknown fields are written after the known ones, so fields read but not understood survive a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message is immutable, so the cached value stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<String, FilterChainConfiguration> entry
         : internalGetNamedFilterChains().getMap().entrySet()) {
      // Each entry is rebuilt as a MapEntry so the size matches what writeTo emits.
      // computeMessageSize adds the tag and length prefix: an entry whose body is 20 bytes costs 1
      // tag byte (10), 1 length byte and 20 body bytes, 22 in all.
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapEntry<String, FilterChainConfiguration>
      namedFilterChains__ = NamedFilterChainsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, namedFilterChains__);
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
    // A non-Composite argument is handed to the base class comparison.
    if (!(obj instanceof Composite)) {
      return super.equals(obj);
    }
    Composite other = (Composite) obj;

    // Compares map contents, then unknown fields; both must match for equality.
    if (!internalGetNamedFilterChains().equals(
        other.internalGetNamedFilterChains())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the field number only when the map has entries, so a message with no entries hashes
    // the same as the default instance.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (!internalGetNamedFilterChains().getMap().isEmpty()) {
      hash = (37 * hash) + NAMED_FILTER_CHAINS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetNamedFilterChains().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Composite parseFrom(
      java.nio.ByteBuffer data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER. The byte-based overloads throw
    // InvalidProtocolBufferException; the stream overloads go through parseWithIOException, which
    // reports stream failures as IOException.
    return PARSER.parseFrom(data);
  }
  public static Composite parseFrom(
      java.nio.ByteBuffer data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Composite parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Composite parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Composite parseFrom(byte[] data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Composite parseFrom(
      byte[] data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Composite parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Composite parseFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static Composite parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Composite parseDelimitedFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Composite parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Composite parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance yields a plain empty Builder through toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Composite prototype) {
    // Starts empty and then merges the prototype's entries and unknown fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that enclosing builder through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.extensions.filters.http.composite.v3.Composite}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.composite.v3.Composite)
      CompositeOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      // Read-only reflection path; it does not set bit 0x1 or call onChanged.
      switch (number) {
        case 1:
          return internalGetNamedFilterChains();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Mutable reflection path; it goes through internalGetMutableNamedFilterChains, which marks
      // the field as set and calls onChanged.
      switch (number) {
        case 1:
          return internalGetMutableNamedFilterChains();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Composite.class, Builder.class);
    }

    // Construct using Composite.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // The following call to internalGetMutableNamedFilterChains sets bit 0x1 again, so after
      // clear the bit is on and buildPartial copies an empty map.
      bitField0_ = 0;
      internalGetMutableNamedFilterChains().clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CompositeProto.internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor;
    }

    @Override
    public Composite getDefaultInstanceForType() {
      return Composite.getDefaultInstance();
    }

    @Override
    public Composite build() {
      // Composite.isInitialized always returns true, so build gives the same result as
      // buildPartial.
      Composite result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Composite buildPartial() {
      Composite result = new Composite(this);
      // With no bits set, buildPartial0 is skipped and the message's map stays null, which reads
      // as empty.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(Composite result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // Converts each stored value, whether message or nested builder, into a message through
        // namedFilterChainsConverter.
        result.namedFilterChains_ = internalGetNamedFilterChains()
            .build(NamedFilterChainsDefaultEntryHolder.defaultEntry);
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
      // Composite arguments take the typed merge; anything else goes through descriptor-based
      // merging in the base class.
      if (other instanceof Composite) {
        return mergeFrom((Composite)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Composite other) {
      // Merging the default instance changes nothing, so the bit is not set and onChanged is not
      // called.
      if (other == Composite.getDefaultInstance()) return this;
      // Keys present in other replace the same keys here; other keys are kept.
      internalGetMutableNamedFilterChains().mergeFrom(
          other.internalGetNamedFilterChains());
      bitField0_ |= 0x00000001;
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 marks the end of input and ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each field-1 record holds one entry. put means a key repeated later in the input
            // replaces the earlier value.
            case 10: {
              com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapEntry<String, FilterChainConfiguration>
              namedFilterChains__ = input.readMessage(
                  NamedFilterChainsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              internalGetMutableNamedFilterChains().ensureBuilderMap().put(
                  namedFilterChains__.getKey(), namedFilterChains__.getValue());
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            default: {
              // Unrecognised tags are kept as unknown fields. A false return means an end-group
              // tag was read, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // When the parse failure came from a stream error, the underlying IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally, so a parent builder is notified even when parsing stops part-way.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 means named_filter_chains has been touched and must be copied by buildPartial0.
     */
    private int bitField0_;

    /**
     * Builder map values can be finished messages or nested builders; build returns a message
     * unchanged and builds a builder.
     */
    private static final class NamedFilterChainsConverter implements
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.MapFieldBuilder.Converter<String, FilterChainConfigurationOrBuilder, FilterChainConfiguration> {
      @Override
      public FilterChainConfiguration build(FilterChainConfigurationOrBuilder val) {
        if (val instanceof FilterChainConfiguration) { return (FilterChainConfiguration) val; }
        return ((FilterChainConfiguration.Builder) val).build();
      }

      @Override
      public MapEntry<String, FilterChainConfiguration> defaultEntry() {
        return NamedFilterChainsDefaultEntryHolder.defaultEntry;
      }
    };
    private static final NamedFilterChainsConverter namedFilterChainsConverter = new NamedFilterChainsConverter();

    private MapFieldBuilder<
        String, FilterChainConfigurationOrBuilder, FilterChainConfiguration, FilterChainConfiguration.Builder> namedFilterChains_;
    private MapFieldBuilder<String, FilterChainConfigurationOrBuilder, FilterChainConfiguration, FilterChainConfiguration.Builder>
        internalGetNamedFilterChains() {
      // When the field was never created, returns a new empty MapFieldBuilder without storing it,
      // so plain reads neither mark the field nor notify.
      if (namedFilterChains_ == null) {
        return new MapFieldBuilder<>(namedFilterChainsConverter);
      }
      return namedFilterChains_;
    }
    /**
     * Creates the map on demand, and on every call sets bit 0x1 and calls onChanged.
     */
    private MapFieldBuilder<String, FilterChainConfigurationOrBuilder, FilterChainConfiguration, FilterChainConfiguration.Builder>
        internalGetMutableNamedFilterChains() {
      if (namedFilterChains_ == null) {
        namedFilterChains_ = new MapFieldBuilder<>(namedFilterChainsConverter);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return namedFilterChains_;
    }
    @Override
    public int getNamedFilterChainsCount() {
      // The count is taken from the builder-form map, which holds both message and builder values.
      return internalGetNamedFilterChains().ensureBuilderMap().size();
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    @Override
    public boolean containsNamedFilterChains(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetNamedFilterChains().ensureBuilderMap().containsKey(key);
    }
    /**
     * Use {@link #getNamedFilterChainsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, FilterChainConfiguration> getNamedFilterChains() {
      return getNamedFilterChainsMap();
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    @Override
    public java.util.Map<String, FilterChainConfiguration> getNamedFilterChainsMap() {
      // Returns a map of finished messages, built from any builder values.
      return internalGetNamedFilterChains().getImmutableMap();
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    @Override
    public FilterChainConfiguration getNamedFilterChainsOrDefault(
        String key,
        FilterChainConfiguration defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Goes through the mutable accessor, so even a lookup sets bit 0x1 and calls onChanged; a
      // builder value is built into a message when it is read.
      java.util.Map<String, FilterChainConfigurationOrBuilder> map = internalGetMutableNamedFilterChains().ensureBuilderMap();
      return map.containsKey(key) ? namedFilterChainsConverter.build(map.get(key)) : defaultValue;
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    @Override
    public FilterChainConfiguration getNamedFilterChainsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Absent keys throw IllegalArgumentException; a present value is converted to a message the
      // same way as in getNamedFilterChainsOrDefault.
      java.util.Map<String, FilterChainConfigurationOrBuilder> map = internalGetMutableNamedFilterChains().ensureBuilderMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return namedFilterChainsConverter.build(map.get(key));
    }

    public Builder clearNamedFilterChains() {
      // The bit is cleared first, but internalGetMutableNamedFilterChains sets it again while
      // emptying the map.
      bitField0_ = (bitField0_ & ~0x00000001);
      internalGetMutableNamedFilterChains().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    public Builder removeNamedFilterChains(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Removing an absent key leaves the map unchanged.
      internalGetMutableNamedFilterChains().ensureBuilderMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, FilterChainConfiguration>
        getMutableNamedFilterChains() {
      // Hands out the map in message form for direct editing, so the field is marked as set.
      bitField0_ |= 0x00000001;
      return internalGetMutableNamedFilterChains().ensureMessageMap();
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    public Builder putNamedFilterChains(
        String key,
        FilterChainConfiguration value) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Null values are rejected before the map is touched.
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableNamedFilterChains().ensureBuilderMap()
          .put(key, value);
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */

    public Builder putAllNamedFilterChains(
        java.util.Map<String, FilterChainConfiguration> values) {
      // All entries are checked before any is stored, so a null key or value leaves the builder
      // unchanged.
      for (java.util.Map.Entry<String, FilterChainConfiguration> e : values.entrySet()) {
        if (e.getKey() == null || e.getValue() == null) {
          throw new NullPointerException();
        }
      }
      internalGetMutableNamedFilterChains().ensureBuilderMap()
          .putAll(values);
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
     */
    public FilterChainConfiguration.Builder putNamedFilterChainsBuilderIfAbsent(
        String key) {
      // Returns the builder stored under key. An absent key gets a new empty builder, and a stored
      // message is replaced by its toBuilder form, so edits to the returned builder show up in the
      // map. For example, key "a" holding a message becomes a builder here and is turned back into
      // a message by buildPartial0.
      java.util.Map<String, FilterChainConfigurationOrBuilder> builderMap = internalGetMutableNamedFilterChains().ensureBuilderMap();
      FilterChainConfigurationOrBuilder entry = builderMap.get(key);
      if (entry == null) {
        entry = FilterChainConfiguration.newBuilder();
        builderMap.put(key, entry);
      }
      if (entry instanceof FilterChainConfiguration) {
        entry = ((FilterChainConfiguration) entry).toBuilder();
        builderMap.put(key, entry);
      }
      return (FilterChainConfiguration.Builder) entry;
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


    // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.composite.v3.Composite)
  }

  // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.composite.v3.Composite)
  private static final Composite DEFAULT_INSTANCE;
  static {
    // Shared empty message returned by getDefaultInstance; toBuilder and mergeFrom recognise it by
    // identity.
    DEFAULT_INSTANCE = new Composite();
  }

  public static Composite getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<Composite>
      PARSER = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<Composite>() {
    @Override
    public Composite parsePartialFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      // Builds through a fresh Builder and returns buildPartial, so the parser never performs the
      // initialization check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure carries the partly parsed message, so callers can inspect what was read
        // before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain stream errors are wrapped as InvalidProtocolBufferException, which matches this
        // method's declared exception.
        throw new com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<Composite> parser() {
    return PARSER;
  }

  @Override
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<Composite> getParserForType() {
    return PARSER;
  }

  @Override
  public Composite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
