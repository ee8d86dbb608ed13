/*
 * Holds one per-route choice between two mutually exclusive options: a boolean disabled flag
 * (field 1) or a nested ExtProcOverrides message (field 2). Both options share one slot made of an
 * int case number (0 none, 1 disabled, 2 overrides) and an Object holding the value, and every
 * accessor, serializer, equals and hashCode branches on that number. Messages are made through the
 * nested Builder, which keeps the same pair of fields and can move the overrides value into a
 * lazily created nested field builder before buildPartial copies the slot into a new message.
 * Parsing goes through the static PARSER, which drives Builder.mergeFrom on a coded stream and
 * attaches whatever was read to any parse error. Serialized size and hash are memoized on first
 * use, which depends on a built message never changing afterwards.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3;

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
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute}
 */
public final class ExtProcPerRoute extends GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute)
    ExtProcPerRouteOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ExtProcPerRoute.newBuilder() to construct.
  private ExtProcPerRoute(GeneratedMessageV3.Builder<?> builder) {
    // Only state held by the base builder, such as unknown fields, is taken here; the oneof slot
    // is filled in afterwards by Builder.buildPartialOneofs.
    super(builder);
  }
  /**
   * Leaves overrideCase_ at 0, so every getter on an instance made here returns its default;
   * DEFAULT_INSTANCE is created this way.
   */
  private ExtProcPerRoute() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Hands the runtime a fresh empty message with no option chosen; the unused parameter only
    // limits who can call this override.
    return new ExtProcPerRoute();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcPerRoute_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use; later calls
    // reuse the bound table.
    return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcPerRoute_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExtProcPerRoute.class, ExtProcPerRoute.Builder.class);
  }

  /**
   * Case number and value move together: override_ is a Boolean when the case is 1, an
   * ExtProcOverrides when it is 2, and is not read when it is 0.
   */
  private int overrideCase_ = 0;
  private Object override_;
  public enum OverrideCase
      implements com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    DISABLED(1),
    OVERRIDES(2),
    OVERRIDE_NOT_SET(0);
    private final int value;
    private OverrideCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OverrideCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a case number to its constant, for example 2 gives OVERRIDES and 7 gives null; the
     * shown code only ever stores 0, 1 or 2 in overrideCase_.
     */
    public static OverrideCase forNumber(int value) {
      switch (value) {
        case 0: return OVERRIDE_NOT_SET;
        case 1: return DISABLED;
        case 2: return OVERRIDES;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OverrideCase
  getOverrideCase() {
    return OverrideCase.forNumber(
        overrideCase_);
  }

  public static final int DISABLED_FIELD_NUMBER = 1;
  /**
   * <code>bool disabled = 1;</code>
   * @return Whether the disabled field is set.
   */
  @Override
  public boolean hasDisabled() {
    // Presence is tracked by the case number, not by the value, so a disabled flag explicitly set
    // to false still reports true here.
    return overrideCase_ == 1;
  }
  /**
   * <code>bool disabled = 1;</code>
   * @return The disabled.
   */
  @Override
  public boolean getDisabled() {
    // Returns false both when the flag is false and when the other option or neither is chosen;
    // hasDisabled tells these apart.
    if (overrideCase_ == 1) {
      return (Boolean) override_;
    }
    return false;
  }

  public static final int OVERRIDES_FIELD_NUMBER = 2;
  /**
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
   * @return Whether the overrides field is set.
   */
  @Override
  public boolean hasOverrides() {
    return overrideCase_ == 2;
  }
  /**
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
   * @return The overrides.
   */
  @Override
  public ExtProcOverrides getOverrides() {
    if (overrideCase_ == 2) {
       return (ExtProcOverrides) override_;
    }
    // Never returns null: when overrides is not the chosen option, the shared empty
    // ExtProcOverrides stands in.
    return ExtProcOverrides.getDefaultInstance();
  }
  /**
   * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
   */
  @Override
  public ExtProcOverridesOrBuilder getOverridesOrBuilder() {
    if (overrideCase_ == 2) {
       return (ExtProcOverrides) override_;
    }
    return ExtProcOverrides.getDefaultInstance();
  }

  /**
   * Cached answer: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Neither option has required fields, so the answer is cached as true on the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // The case checks exclude each other, so at most one option is written; unknown fields follow
    // after it.
    if (overrideCase_ == 1) {
      output.writeBool(
          1, (boolean)((Boolean) override_));
    }
    if (overrideCase_ == 2) {
      output.writeMessage(2, (ExtProcOverrides) override_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; caching is sound only because a built message does not
    // change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Worked example: disabled set to true costs one tag byte plus one value byte, so with no
    // unknown fields the size is 2.
    if (overrideCase_ == 1) {
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
        .computeBoolSize(
            1, (boolean)((Boolean) override_));
    }
    if (overrideCase_ == 2) {
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (ExtProcOverrides) override_);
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
    // Objects of another type go to the superclass comparison instead of being rejected outright.
    if (!(obj instanceof ExtProcPerRoute)) {
      return super.equals(obj);
    }
    ExtProcPerRoute other = (ExtProcPerRoute) obj;

    // Differing cases make messages unequal even when the values look alike, for example disabled
    // set to false versus no option set.
    if (!getOverrideCase().equals(other.getOverrideCase())) return false;
    switch (overrideCase_) {
      case 1:
        if (getDisabled()
            != other.getDisabled()) return false;
        break;
      case 2:
        if (!getOverrides()
            .equals(other.getOverrides())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored hash of 0 counts as not computed, so a hash that really is 0 is just recomputed on
    // each call with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes descriptor, the chosen field's number, its value and the unknown fields with separate
    // multipliers, so equal messages, which need equal cases and values, get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (overrideCase_) {
      case 1:
        hash = (37 * hash) + DISABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getDisabled());
        break;
      case 2:
        hash = (37 * hash) + OVERRIDES_FIELD_NUMBER;
        hash = (53 * hash) + getOverrides().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ExtProcPerRoute parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-based overload hands the input to PARSER, which throws
    // InvalidProtocolBufferException on malformed data.
    return PARSER.parseFrom(data);
  }
  public static ExtProcPerRoute parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtProcPerRoute parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtProcPerRoute parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtProcPerRoute parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtProcPerRoute parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtProcPerRoute parseFrom(InputStream input)
      throws IOException {
    // Stream overloads let I/O failures surface as IOException rather than as a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtProcPerRoute parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExtProcPerRoute parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read in sequence from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ExtProcPerRoute parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExtProcPerRoute parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtProcPerRoute parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance turns into an empty Builder through toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExtProcPerRoute prototype) {
    // Copies the prototype's chosen option and unknown fields into a fresh Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The shared default instance has nothing to copy, so merging it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent gets change notices from this builder when it is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute)
      ExtProcPerRouteOrBuilder {
    /**
     * Builder keeps its own case number and value slot, matching the message's, plus an optional
     * nested builder for the overrides option.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcPerRoute_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcPerRoute_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExtProcPerRoute.class, ExtProcPerRoute.Builder.class);
    }

    // Construct using ExtProcPerRoute.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // The nested overrides builder is cleared rather than dropped; afterwards no option is
      // chosen.
      super.clear();
      bitField0_ = 0;
      if (overridesBuilder_ != null) {
        overridesBuilder_.clear();
      }
      overrideCase_ = 0;
      override_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExtProcProto.internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcPerRoute_descriptor;
    }

    @Override
    public ExtProcPerRoute getDefaultInstanceForType() {
      return ExtProcPerRoute.getDefaultInstance();
    }

    @Override
    public ExtProcPerRoute build() {
      ExtProcPerRoute result = buildPartial();
      // Both isInitialized checks always pass, so this check does not throw for this message type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExtProcPerRoute buildPartial() {
      // Order matters: the message is created, then the oneof slot is copied in, then onBuilt
      // tells the builder that a result was taken.
      ExtProcPerRoute result = new ExtProcPerRoute(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(ExtProcPerRoute result) {
      int from_bitField0_ = bitField0_;
    }

    private void buildPartialOneofs(ExtProcPerRoute result) {
      // Case and value are copied as they stand; once a nested builder exists override_ is null,
      // so the overrides value is then taken from that builder instead.
      result.overrideCase_ = overrideCase_;
      result.override_ = this.override_;
      if (overrideCase_ == 2 &&
          overridesBuilder_ != null) {
        result.override_ = overridesBuilder_.build();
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
      // Messages of this exact type take the field-aware path below; any other Message is merged
      // reflectively by the superclass.
      if (other instanceof ExtProcPerRoute) {
        return mergeFrom((ExtProcPerRoute)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExtProcPerRoute other) {
      // Identity check against the shared empty message skips a merge that would change nothing.
      if (other == ExtProcPerRoute.getDefaultInstance()) return this;
      // The other message's option wins: a disabled value replaces whatever is chosen here,
      // overrides are merged field by field into existing overrides or otherwise replace the
      // current option, and no option leaves this builder as it is.
      switch (other.getOverrideCase()) {
        case DISABLED: {
          setDisabled(other.getDisabled());
          break;
        }
        case OVERRIDES: {
          mergeOverrides(other.getOverrides());
          break;
        }
        case OVERRIDE_NOT_SET: {
          break;
        }
      }
      // Unknown fields of the other message are added to this builder's set.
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
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type: 8 is field 1 as a varint, 18 is field 2
          // length-delimited, and 0 means the input is finished.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // A later value replaces an earlier one, so a disabled flag read after overrides
              // makes disabled the chosen option.
              override_ = input.readBool();
              overrideCase_ = 1;
              break;
            } // case 8
            case 18: {
              // Reading into the nested builder merges repeated occurrences of field 2 instead of
              // replacing them; when that builder is first created here it starts from the current
              // overrides value or an empty one.
              input.readMessage(
                  getOverridesFieldBuilder().getBuilder(),
                  extensionRegistry);
              overrideCase_ = 2;
              break;
            } // case 18
            default: {
              // Unrecognized fields are kept as unknown fields; a false return marks an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protocol error wraps an I/O failure, that underlying IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns about the fields that were
        // merged before the error.
        onChanged();
      } // finally
      return this;
    }
    private int overrideCase_ = 0;
    private Object override_;
    public OverrideCase
        getOverrideCase() {
      return OverrideCase.forNumber(
          overrideCase_);
    }

    public Builder clearOverride() {
      // Clears whichever option is chosen; an existing nested overrides builder stays in place.
      overrideCase_ = 0;
      override_ = null;
      onChanged();
      return this;
    }

    private int bitField0_;

    /**
     * <code>bool disabled = 1;</code>
     * @return Whether the disabled field is set.
     */
    @Override
    public boolean hasDisabled() {
      return overrideCase_ == 1;
    }
    /**
     * <code>bool disabled = 1;</code>
     * @return The disabled.
     */
    @Override
    public boolean getDisabled() {
      if (overrideCase_ == 1) {
        return (Boolean) override_;
      }
      return false;
    }
    /**
     * <code>bool disabled = 1;</code>
     * @param value The disabled to set.
     * @return This builder for chaining.
     */
    public Builder setDisabled(boolean value) {

      // Choosing disabled replaces an overrides value; an existing nested builder is kept but
      // ignored while the case is 1.
      overrideCase_ = 1;
      override_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool disabled = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisabled() {
      // Does nothing unless disabled is the chosen option, so it never clears overrides.
      if (overrideCase_ == 1) {
        overrideCase_ = 0;
        override_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Null until getOverridesFieldBuilder runs; from then on this builder, not override_, holds
     * the overrides value.
     */
    private SingleFieldBuilderV3<
        ExtProcOverrides, ExtProcOverrides.Builder, ExtProcOverridesOrBuilder> overridesBuilder_;
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     * @return Whether the overrides field is set.
     */
    @Override
    public boolean hasOverrides() {
      return overrideCase_ == 2;
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     * @return The overrides.
     */
    @Override
    public ExtProcOverrides getOverrides() {
      // Two storage modes: before a nested builder exists the value sits in override_; after, it
      // is read from the nested builder.
      if (overridesBuilder_ == null) {
        if (overrideCase_ == 2) {
          return (ExtProcOverrides) override_;
        }
        return ExtProcOverrides.getDefaultInstance();
      } else {
        if (overrideCase_ == 2) {
          return overridesBuilder_.getMessage();
        }
        return ExtProcOverrides.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    public Builder setOverrides(ExtProcOverrides value) {
      if (overridesBuilder_ == null) {
        // The explicit null check covers only direct storage; with a nested builder the value is
        // passed to setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        override_ = value;
        onChanged();
      } else {
        overridesBuilder_.setMessage(value);
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    public Builder setOverrides(
        ExtProcOverrides.Builder builderForValue) {
      if (overridesBuilder_ == null) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this message.
        override_ = builderForValue.build();
        onChanged();
      } else {
        overridesBuilder_.setMessage(builderForValue.build());
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    public Builder mergeOverrides(ExtProcOverrides value) {
      if (overridesBuilder_ == null) {
        // Existing non-empty overrides are merged with the new value into a new partial message;
        // otherwise, for example when disabled was chosen, the value simply replaces the option.
        if (overrideCase_ == 2 &&
            override_ != ExtProcOverrides.getDefaultInstance()) {
          override_ = ExtProcOverrides.newBuilder((ExtProcOverrides) override_)
              .mergeFrom(value).buildPartial();
        } else {
          override_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, merge into it if overrides is already chosen, else replace its
        // content.
        if (overrideCase_ == 2) {
          overridesBuilder_.mergeFrom(value);
        } else {
          overridesBuilder_.setMessage(value);
        }
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    public Builder clearOverrides() {
      // Without a nested builder only a chosen overrides option is cleared; with one, the nested
      // builder is cleared every time, even when overrides is not chosen.
      if (overridesBuilder_ == null) {
        if (overrideCase_ == 2) {
          overrideCase_ = 0;
          override_ = null;
          onChanged();
        }
      } else {
        if (overrideCase_ == 2) {
          overrideCase_ = 0;
          override_ = null;
        }
        overridesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    public ExtProcOverrides.Builder getOverridesBuilder() {
      // Makes overrides the chosen option immediately, so hasOverrides becomes true even if the
      // returned builder is never changed.
      return getOverridesFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    @Override
    public ExtProcOverridesOrBuilder getOverridesOrBuilder() {
      // Returns a view that may still change when the nested builder holds the value.
      if ((overrideCase_ == 2) && (overridesBuilder_ != null)) {
        return overridesBuilder_.getMessageOrBuilder();
      } else {
        if (overrideCase_ == 2) {
          return (ExtProcOverrides) override_;
        }
        return ExtProcOverrides.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides overrides = 2;</code>
     */
    private SingleFieldBuilderV3<
        ExtProcOverrides, ExtProcOverrides.Builder, ExtProcOverridesOrBuilder>
        getOverridesFieldBuilder() {
      // Created on first need and seeded with the current overrides or the empty instance; the
      // value then lives only in the nested builder, which is why override_ is set to null.
      if (overridesBuilder_ == null) {
        if (!(overrideCase_ == 2)) {
          override_ = ExtProcOverrides.getDefaultInstance();
        }
        overridesBuilder_ = new SingleFieldBuilderV3<
            ExtProcOverrides, ExtProcOverrides.Builder, ExtProcOverridesOrBuilder>(
                (ExtProcOverrides) override_,
                getParentForChildren(),
                isClean());
        override_ = null;
      }
      // Always switches the case to 2: after setDisabled(true), calling getOverridesBuilder()
      // makes hasDisabled() false and hasOverrides() true.
      overrideCase_ = 2;
      onChanged();
      return overridesBuilder_;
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


    // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute)
  }

  // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.ext_proc.v3.ExtProcPerRoute)
  private static final ExtProcPerRoute DEFAULT_INSTANCE;
  static {
    // Shared empty message with no option chosen; toBuilder and the typed mergeFrom recognize it
    // by identity.
    DEFAULT_INSTANCE = new ExtProcPerRoute();
  }

  public static ExtProcPerRoute getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExtProcPerRoute>
      PARSER = new AbstractParser<ExtProcPerRoute>() {
    @Override
    public ExtProcPerRoute parsePartialFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds into a fresh Builder and returns the partial result without an initialization
      // check; each failure path attaches what was read so far to the thrown exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // A missing-required-fields error becomes a protocol error so callers see a single
        // exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<ExtProcPerRoute> parser() {
    // The same single parser instance is shared by every static parse method.
    return PARSER;
  }

  @Override
  public Parser<ExtProcPerRoute> getParserForType() {
    return PARSER;
  }

  @Override
  public ExtProcPerRoute getDefaultInstanceForType() {
    // Returns the shared empty message, same as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
