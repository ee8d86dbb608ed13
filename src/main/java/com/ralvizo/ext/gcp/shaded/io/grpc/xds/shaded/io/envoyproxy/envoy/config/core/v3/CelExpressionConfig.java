/*
 * Holds three boolean flags as an immutable protobuf message, with a nested Builder that gathers
 * values and a static PARSER that reads the wire format. Values reach a message either through the
 * Builder setters or through Builder.mergeFrom(CodedInputStream). Both set a presence bit in
 * bitField0_ for each field they touch, and buildPartial copies only the flagged fields into a new
 * message. writeTo and getSerializedSize emit only the flags that are true, plus any unknown
 * fields kept from parsing, so a false flag and an absent one produce the same bytes. Size and
 * hash code are cached in inherited memo fields after their first computation. The descriptor and
 * reflection table both come from CelProto's static state.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.config.core.v3.CelExpressionConfig}
 */
public final class CelExpressionConfig extends
    GeneratedMessageV3 implements
    CelExpressionConfigOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use CelExpressionConfig.newBuilder() to construct.
  private CelExpressionConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private CelExpressionConfig() {
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new CelExpressionConfig();
  }

  public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CelProto.internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CelProto.internal_static_envoy_config_core_v3_CelExpressionConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CelExpressionConfig.class, CelExpressionConfig.Builder.class);
  }

  /**
   * Field number 1; combined with wire type 0 (varint) it gives the tag (1 << 3) | 0 = 8 that the
   * builder's parse loop matches.
   */
  public static final int ENABLE_STRING_CONVERSION_FIELD_NUMBER = 1;
  /**
   * Stays false unless buildPartial0 copies a value in; false is also the value that writeTo omits
   * from the wire.
   */
  private boolean enableStringConversion_ = false;
  /**
   * <code>bool enable_string_conversion = 1;</code>
   * @return The enableStringConversion.
   */
  @Override
  public boolean getEnableStringConversion() {
    return enableStringConversion_;
  }

  /**
   * Field number 2; its parse tag is (2 << 3) | 0 = 16.
   */
  public static final int ENABLE_STRING_CONCAT_FIELD_NUMBER = 2;
  private boolean enableStringConcat_ = false;
  /**
   * <code>bool enable_string_concat = 2;</code>
   * @return The enableStringConcat.
   */
  @Override
  public boolean getEnableStringConcat() {
    return enableStringConcat_;
  }

  /**
   * Field number 3; its parse tag is (3 << 3) | 0 = 24.
   */
  public static final int ENABLE_STRING_FUNCTIONS_FIELD_NUMBER = 3;
  private boolean enableStringFunctions_ = false;
  /**
   * <code>bool enable_string_functions = 3;</code>
   * @return The enableStringFunctions.
   */
  @Override
  public boolean getEnableStringFunctions() {
    return enableStringFunctions_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 false, 1 true. This type has no required fields,
   * so the first call stores 1 and every later call returns true from the cache.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Scalars are written only when they differ from the default false. A message with all three
    // flags false and no unknown fields therefore serializes to zero bytes.
    if (enableStringConversion_) {
      output.writeBool(1, enableStringConversion_);
    }
    if (enableStringConcat_) {
      output.writeBool(2, enableStringConcat_);
    }
    if (enableStringFunctions_) {
      output.writeBool(3, enableStringFunctions_);
    }
    // Unknown fields kept during parsing are written after the known ones, so data this type does
    // not recognise survives a parse and reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; any other value is reused, which relies on the
    // message not changing after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enableStringConversion_) {
      // computeBoolSize counts one tag byte plus one value byte, so each true flag adds 2. With
      // all three true and no unknown fields the total is 6.
      size += CodedOutputStream
        .computeBoolSize(1, enableStringConversion_);
    }
    if (enableStringConcat_) {
      size += CodedOutputStream
        .computeBoolSize(2, enableStringConcat_);
    }
    if (enableStringFunctions_) {
      size += CodedOutputStream
        .computeBoolSize(3, enableStringFunctions_);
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
    // Objects of another type fall back to the inherited comparison instead of returning false at
    // once.
    if (!(obj instanceof CelExpressionConfig)) {
      return super.equals(obj);
    }
    CelExpressionConfig other = (CelExpressionConfig) obj;

    if (getEnableStringConversion()
        != other.getEnableStringConversion()) return false;
    if (getEnableStringConcat()
        != other.getEnableStringConcat()) return false;
    if (getEnableStringFunctions()
        != other.getEnableStringFunctions()) return false;
    // Unknown fields take part in equality, so two messages with the same flags but different
    // retained unknown data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on every
    // call, with the same result each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value, using different
    // multipliers so equal values in different fields contribute differently; Internal.hashBoolean
    // maps true and false to two fixed ints.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENABLE_STRING_CONVERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnableStringConversion());
    hash = (37 * hash) + ENABLE_STRING_CONCAT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnableStringConcat());
    hash = (37 * hash) + ENABLE_STRING_FUNCTIONS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEnableStringFunctions());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads delegate to PARSER. The in-memory inputs throw
   * InvalidProtocolBufferException on malformed bytes, while the stream inputs go through
   * parseWithIOException so that underlying I/O failures surface as IOException.
   */
  public static CelExpressionConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CelExpressionConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CelExpressionConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CelExpressionConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CelExpressionConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CelExpressionConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CelExpressionConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CelExpressionConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint length prefix and then parses exactly that many bytes,
   * which lets several messages share one stream.
   */
  public static CelExpressionConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CelExpressionConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CelExpressionConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CelExpressionConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, for which toBuilder returns a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's true flags and its unknown fields, following Builder.mergeFrom.
   */
  public static Builder newBuilder(CelExpressionConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder created with a parent reports its changes to that parent, which is how it works when
   * nested inside another message's builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.config.core.v3.CelExpressionConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CelExpressionConfigOrBuilder {
    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CelProto.internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CelProto.internal_static_envoy_config_core_v3_CelExpressionConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CelExpressionConfig.class, CelExpressionConfig.Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // super.clear drops unknown fields. Zeroing bitField0_ makes a later buildPartial copy
      // nothing, and resetting the values keeps the getters consistent with that.
      super.clear();
      bitField0_ = 0;
      enableStringConversion_ = false;
      enableStringConcat_ = false;
      enableStringFunctions_ = false;
      return this;
    }

    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return CelProto.internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor;
    }

    @Override
    public CelExpressionConfig getDefaultInstanceForType() {
      return CelExpressionConfig.getDefaultInstance();
    }

    @Override
    public CelExpressionConfig build() {
      // isInitialized on this type always returns true, so in practice build never throws here and
      // returns the same result as buildPartial.
      CelExpressionConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CelExpressionConfig buildPartial() {
      CelExpressionConfig result = new CelExpressionConfig(this);
      // When no presence bit is set, the new message keeps its field initializers (all false), so
      // the copy step is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(CelExpressionConfig result) {
      // Each bit marks one field: 0x1 conversion, 0x2 concat, 0x4 functions. For example,
      // bitField0_ = 0x5 copies conversion and functions and leaves concat at false.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.enableStringConversion_ = enableStringConversion_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.enableStringConcat_ = enableStringConcat_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.enableStringFunctions_ = enableStringFunctions_;
      }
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
      // A message of the same type takes the field-by-field path below; any other Message goes to
      // the base class's reflection-based merge.
      if (other instanceof CelExpressionConfig) {
        return mergeFrom((CelExpressionConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CelExpressionConfig other) {
      // This is an identity check, so only the shared default instance short-circuits. An
      // all-false message built separately still runs the checks below, copies nothing, and calls
      // onChanged.
      if (other == CelExpressionConfig.getDefaultInstance()) return this;
      // Only true values are copied, because a false flag cannot be told apart from an unset one.
      // Merging therefore never turns a true flag in this builder back to false.
      if (other.getEnableStringConversion() != false) {
        setEnableStringConversion(other.getEnableStringConversion());
      }
      if (other.getEnableStringConcat() != false) {
        setEnableStringConcat(other.getEnableStringConcat());
      }
      if (other.getEnableStringFunctions() != false) {
        setEnableStringFunctions(other.getEnableStringFunctions());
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
      // A null registry is rejected up front, even though this type declares no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A repeated occurrence of the same field overwrites the earlier value, so the last
            // one read wins.
            case 8: {
              enableStringConversion_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              enableStringConcat_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              enableStringFunctions_ = input.readBool();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            // Any other tag, including a known field number sent with a different wire type, is
            // stored as an unknown field. parseUnknownField returns false on an end-group tag,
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
        // Wrapped I/O errors are unwrapped so callers see the original IOException instead of the
        // protobuf wrapper.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so listeners still hear about the fields that were read before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits for the three fields. Setters and parsing set them, the clear methods reset
     * them, and buildPartial0 reads them.
     */
    private int bitField0_;

    private boolean enableStringConversion_ ;
    /**
     * <code>bool enable_string_conversion = 1;</code>
     * @return The enableStringConversion.
     */
    @Override
    public boolean getEnableStringConversion() {
      return enableStringConversion_;
    }
    /**
     * <code>bool enable_string_conversion = 1;</code>
     * @param value The enableStringConversion to set.
     * @return This builder for chaining.
     */
    public Builder setEnableStringConversion(boolean value) {

      enableStringConversion_ = value;
      // Setting false still marks the field as present, so buildPartial copies the false; the
      // result is the same as the default.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>bool enable_string_conversion = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableStringConversion() {
      // Clears both the bit and the value, so buildPartial leaves this field at its default.
      bitField0_ = (bitField0_ & ~0x00000001);
      enableStringConversion_ = false;
      onChanged();
      return this;
    }

    private boolean enableStringConcat_ ;
    /**
     * <code>bool enable_string_concat = 2;</code>
     * @return The enableStringConcat.
     */
    @Override
    public boolean getEnableStringConcat() {
      return enableStringConcat_;
    }
    /**
     * <code>bool enable_string_concat = 2;</code>
     * @param value The enableStringConcat to set.
     * @return This builder for chaining.
     */
    public Builder setEnableStringConcat(boolean value) {

      enableStringConcat_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>bool enable_string_concat = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableStringConcat() {
      bitField0_ = (bitField0_ & ~0x00000002);
      enableStringConcat_ = false;
      onChanged();
      return this;
    }

    private boolean enableStringFunctions_ ;
    /**
     * <code>bool enable_string_functions = 3;</code>
     * @return The enableStringFunctions.
     */
    @Override
    public boolean getEnableStringFunctions() {
      return enableStringFunctions_;
    }
    /**
     * <code>bool enable_string_functions = 3;</code>
     * @param value The enableStringFunctions to set.
     * @return This builder for chaining.
     */
    public Builder setEnableStringFunctions(boolean value) {

      enableStringFunctions_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bool enable_string_functions = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableStringFunctions() {
      bitField0_ = (bitField0_ & ~0x00000004);
      enableStringFunctions_ = false;
      onChanged();
      return this;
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

  }

  /**
   * Shared all-false instance; newBuilder, toBuilder and mergeFrom compare against it by identity.
   */
  private static final CelExpressionConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CelExpressionConfig();
  }

  public static CelExpressionConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by merging into a fresh builder. On any failure, the thrown exception carries whatever
   * was read so far via buildPartial, so callers can inspect the partial message.
   */
  private static final Parser<CelExpressionConfig>
      PARSER = new AbstractParser<CelExpressionConfig>() {
    @Override
    public CelExpressionConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Missing required fields are reported as a parse error of the same type as the other
        // failures.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<CelExpressionConfig> parser() {
    return PARSER;
  }

  @Override
  public Parser<CelExpressionConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public CelExpressionConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
