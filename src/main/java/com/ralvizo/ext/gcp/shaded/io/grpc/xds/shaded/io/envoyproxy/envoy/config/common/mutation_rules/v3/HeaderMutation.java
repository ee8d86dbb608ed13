/*
 * Holds one header mutation as an immutable protobuf message that stores its single action in one
 * shared slot, action_, tagged by actionCase_. The action is a removal by header name (a string,
 * field 1), an append (a HeaderValueOption, field 2), or a removal by key matcher (the nested
 * RemoveOnMatch message, field 3). Instances come from Builder, which keeps the same tag-and-slot
 * pair and may move the slot's value into a nested field builder created on first use;
 * buildPartial copies the tag and slot into the new message. Wire input goes through PARSER into
 * Builder.mergeFrom, while writeTo and getSerializedSize emit only the field the tag names, then
 * any unknown fields, and memoize size and hash.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.mutation_rules.v3;

/**
 * A single header mutation: exactly one of {@code remove}, {@code append} or
 * {@code remove_on_match} is set.
 */
public final class HeaderMutation extends
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3 implements
    HeaderMutationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HeaderMutation.newBuilder() to construct.
  private HeaderMutation(com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance, leaving actionCase_ at 0 and action_ null, which
   * every getter reads as "no action set".
   */
  private HeaderMutation() {
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message; the marker argument exists only to match the base-class
    // signature and is ignored.
    return new HeaderMutation();
  }

  public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is a static owned by MutationRulesProto; reflection, hashCode and the default
    // equals fallback all use it.
    return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // the first time it is called, and later calls reuse the same table.
    return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HeaderMutation.class, Builder.class);
  }

  /**
   * Read-only view shared by RemoveOnMatch and its Builder, so callers can read the key matcher
   * without caring which of the two they hold.
   */
  public interface RemoveOnMatchOrBuilder extends
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

    boolean hasKeyMatcher();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getKeyMatcher();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder getKeyMatcherOrBuilder();
  }
  /**
   * Message holding the key matcher of the headers to remove.
   */
  public  static final class RemoveOnMatch extends
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3 implements
      RemoveOnMatchOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use RemoveOnMatch.newBuilder() to construct.
    private RemoveOnMatch(com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private RemoveOnMatch() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new RemoveOnMatch();
    }

    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_RemoveOnMatch_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_RemoveOnMatch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RemoveOnMatch.class, Builder.class);
    }

    /**
     * Bit 0x1 records whether key_matcher was set; presence is tracked here and not by keyMatcher_
     * being non-null.
     */
    private int bitField0_;
    public static final int KEY_MATCHER_FIELD_NUMBER = 1;
    private com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher keyMatcher_;
    @java.lang.Override
    public boolean hasKeyMatcher() {
      // Presence comes from the bit, so a matcher explicitly set to the default StringMatcher
      // still counts as present.
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getKeyMatcher() {
      // Never returns null: an unset matcher reads as the shared default StringMatcher instance.
      return keyMatcher_ == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance() : keyMatcher_;
    }
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder getKeyMatcherOrBuilder() {
      return keyMatcher_ == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance() : keyMatcher_;
    }

    /**
     * Caches the isInitialized answer: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so there is nothing to check and the cached answer is
      // always 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Field 1 is written only when its presence bit is set; a present but empty matcher is still
      // written as a zero-length nested message.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getKeyMatcher());
      }
      // Unknown fields picked up during parsing are written back, so a parse and re-serialize
      // round trip keeps fields this class does not know.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; caching is valid because the message cannot
      // change after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeMessageSize counts the tag, the length prefix and the nested message body.
        size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getKeyMatcher());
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
      if (!(obj instanceof RemoveOnMatch)) {
        // Anything that is not a RemoveOnMatch is handed to the base-class comparison.
        return super.equals(obj);
      }
      RemoveOnMatch other = (RemoveOnMatch) obj;

      // Presence is compared before value, so an unset matcher and a matcher explicitly set to the
      // default are not equal.
      if (hasKeyMatcher() != other.hasKeyMatcher()) return false;
      if (hasKeyMatcher()) {
        if (!getKeyMatcher()
            .equals(other.getKeyMatcher())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // Zero marks "not computed"; if a hash happens to come out as 0 it is recomputed on every
      // call, but the result stays the same.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, then for each present field its number and value, then unknown
      // fields, using the same fields equals compares, so equal messages hash equally.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKeyMatcher()) {
        hash = (37 * hash) + KEY_MATCHER_FIELD_NUMBER;
        hash = (53 * hash) + getKeyMatcher().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER; the stream
     * variants go through parseWithIOException so stream failures surface as IOException rather
     * than a wrapped protocol error.
     */
    public static RemoveOnMatch parseFrom(
        java.nio.ByteBuffer data)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RemoveOnMatch parseFrom(
        java.nio.ByteBuffer data,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RemoveOnMatch parseFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RemoveOnMatch parseFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RemoveOnMatch parseFrom(byte[] data)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RemoveOnMatch parseFrom(
        byte[] data,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RemoveOnMatch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RemoveOnMatch parseFrom(
        java.io.InputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited parsing first reads a varint length and then parses exactly that many bytes, so
     * several messages can follow one another on one stream.
     */
    public static RemoveOnMatch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RemoveOnMatch parseDelimitedFrom(
        java.io.InputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RemoveOnMatch parseFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RemoveOnMatch parseFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance skips merging, so this returns an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RemoveOnMatch prototype) {
      // Starts empty and merges the prototype, so later changes to the builder never touch the
      // prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Only a non-default message needs its contents merged into the new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent notifies that parent on changes, which lets it be edited in place
      // as a nested field of an enclosing builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for {@link RemoveOnMatch}.
     */
    public static final class Builder extends
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        RemoveOnMatchOrBuilder {
      public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_RemoveOnMatch_descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_RemoveOnMatch_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RemoveOnMatch.class, Builder.class);
      }

      private Builder() {
        // The no-parent builder may eagerly create its field builder, depending on the runtime
        // flag checked below.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime's alwaysUseFieldBuilders flag is on, the key-matcher field builder is
        // created at once instead of on first use.
        if (com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getKeyMatcherFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // Clears presence before dropping the value, so hasKeyMatcher reads false right away.
        bitField0_ = 0;
        keyMatcher_ = null;
        if (keyMatcherBuilder_ != null) {
          // dispose detaches the nested builder from this parent so it stops sending change
          // notices here.
          keyMatcherBuilder_.dispose();
          keyMatcherBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_RemoveOnMatch_descriptor;
      }

      @java.lang.Override
      public RemoveOnMatch getDefaultInstanceForType() {
        return RemoveOnMatch.getDefaultInstance();
      }

      @java.lang.Override
      public RemoveOnMatch build() {
        RemoveOnMatch result = buildPartial();
        // With no required fields RemoveOnMatch.isInitialized always returns true, so this check
        // never throws and build gives the same result as buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public RemoveOnMatch buildPartial() {
        RemoveOnMatch result = new RemoveOnMatch(this);
        // When no presence bit is set nothing is copied and the result keeps its null matcher,
        // which reads as unset.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(RemoveOnMatch result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Takes the value from the nested builder when one exists, since
          // getKeyMatcherFieldBuilder nulls keyMatcher_ once it creates that builder.
          result.keyMatcher_ = keyMatcherBuilder_ == null
              ? keyMatcher_
              : keyMatcherBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        // OR-ing the collected bits marks in the result exactly the fields copied above.
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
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
        // Messages of another type go to the base class's reflective, field-by-field merge.
        if (other instanceof RemoveOnMatch) {
          return mergeFrom((RemoveOnMatch)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RemoveOnMatch other) {
        // Merging the default instance changes nothing, so it returns early by identity check.
        if (other == RemoveOnMatch.getDefaultInstance()) return this;
        // Only a present matcher is merged, and it is merged into any existing one instead of
        // replacing it.
        if (other.hasKeyMatcher()) {
          mergeKeyMatcher(other.getKeyMatcher());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        // Reports the change to any parent builder even when only unknown fields were added.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always ready to build.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected up front, before any bytes are read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          // Reads tag by tag until tag 0, meaning end of input, or until an end-group tag ends a
          // group this message was embedded in.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited key
              // matcher.
              case 10: {
                // Reading into the field builder means a second occurrence of field 1 in the same
                // input is merged into the first instead of replacing it.
                input.readMessage(
                    getKeyMatcherFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              default: {
                // parseUnknownField keeps unrecognized fields in the unknown-field set and returns
                // false only for an end-group tag.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException turns a protocol exception that wraps a plain IOException back into
          // that IOException before rethrowing.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails partway, so a parent builder still learns about the
          // fields already merged.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      /**
       * keyMatcher_ holds the value until the nested builder exists; after that the builder is the
       * only holder and keyMatcher_ stays null.
       */
      private com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher keyMatcher_;
      private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder> keyMatcherBuilder_;
      public boolean hasKeyMatcher() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getKeyMatcher() {
        // Reads from whichever of the two holders is active, falling back to the default instance
        // when nothing was set.
        if (keyMatcherBuilder_ == null) {
          return keyMatcher_ == null ? com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance() : keyMatcher_;
        } else {
          return keyMatcherBuilder_.getMessage();
        }
      }
      /**
       * Replaces any current matcher instead of merging, and marks the field present.
       */
      public Builder setKeyMatcher(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher value) {
        if (keyMatcherBuilder_ == null) {
          // On the direct path a null value is refused so the field never holds null while marked
          // present.
          if (value == null) {
            throw new NullPointerException();
          }
          keyMatcher_ = value;
        } else {
          keyMatcherBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * The given builder is built once, right here; later edits to builderForValue do not reach
       * this message.
       */
      public Builder setKeyMatcher(
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder builderForValue) {
        if (keyMatcherBuilder_ == null) {
          keyMatcher_ = builderForValue.build();
        } else {
          keyMatcherBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Merges into an existing matcher field by field, or stores the value outright when nothing
       * non-default is held yet.
       */
      public Builder mergeKeyMatcher(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher value) {
        if (keyMatcherBuilder_ == null) {
          // Merging is needed only when a real, non-default value is already present; otherwise
          // storing the incoming value directly gives the same result without copying.
          if (((bitField0_ & 0x00000001) != 0) &&
            keyMatcher_ != null &&
            keyMatcher_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance()) {
            // getKeyMatcherBuilder creates the nested builder seeded with the current value and
            // merges into it, which also moves the value out of keyMatcher_.
            getKeyMatcherBuilder().mergeFrom(value);
          } else {
            keyMatcher_ = value;
          }
        } else {
          keyMatcherBuilder_.mergeFrom(value);
        }
        if (keyMatcher_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      public Builder clearKeyMatcher() {
        // Clears only bit 0x1, leaving any other bits alone.
        bitField0_ = (bitField0_ & ~0x00000001);
        keyMatcher_ = null;
        if (keyMatcherBuilder_ != null) {
          // Disposing drops the nested builder, so the next edit starts again from the
          // stored-value path.
          keyMatcherBuilder_.dispose();
          keyMatcherBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * Asking for the builder marks the field present even if nothing is then written to it, so
       * the built message will carry an empty matcher.
       */
      public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder getKeyMatcherBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getKeyMatcherFieldBuilder().getBuilder();
      }
      public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder getKeyMatcherOrBuilder() {
        if (keyMatcherBuilder_ != null) {
          // While the nested builder exists, the live view comes from it so edits made through
          // getKeyMatcherBuilder show up here.
          return keyMatcherBuilder_.getMessageOrBuilder();
        } else {
          return keyMatcher_ == null ?
              com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.getDefaultInstance() : keyMatcher_;
        }
      }
      private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder>
          getKeyMatcherFieldBuilder() {
        // Created lazily and seeded with the current matcher, this object's parent-for-children
        // and clean state, so later edits to the nested builder report back here.
        if (keyMatcherBuilder_ == null) {
          keyMatcherBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
              com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder>(
                  getKeyMatcher(),
                  getParentForChildren(),
                  isClean());
          // Clearing keyMatcher_ after the handover leaves the nested builder as the only source
          // for the matcher.
          keyMatcher_ = null;
        }
        return keyMatcherBuilder_;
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

    }

    /**
     * One shared empty instance, used as the starting point for builders and as the value returned
     * for unset fields of this type.
     */
    private static final RemoveOnMatch DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RemoveOnMatch();
    }

    public static RemoveOnMatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging the input into a fresh builder; on any failure the exception carries
     * whatever was built so far as its unfinished message.
     */
    private static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<RemoveOnMatch>
        PARSER = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<RemoveOnMatch>() {
      @java.lang.Override
      public RemoveOnMatch parsePartialFrom(
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
          // An uninitialized-message failure is rethrown as a protocol error so callers deal with
          // one exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other IOException is wrapped the same way, keeping the partly parsed message
          // attached.
          throw new com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check, which cannot fail here anyway.
        return builder.buildPartial();
      }
    };

    public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<RemoveOnMatch> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<RemoveOnMatch> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public RemoveOnMatch getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * actionCase_ is the field number of the active action, or 0 for none; action_ then holds a
   * String or ByteString for 1, a HeaderValueOption for 2, or a RemoveOnMatch for 3.
   */
  private int actionCase_ = 0;
  private java.lang.Object action_;
  /**
   * Each constant's number equals the oneof field number it stands for, with ACTION_NOT_SET as 0,
   * so the raw actionCase_ maps straight to a constant.
   */
  public enum ActionCase
      implements com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.EnumLite,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    REMOVE(1),
    APPEND(2),
    REMOVE_ON_MATCH(3),
    ACTION_NOT_SET(0);
    private final int value;
    private ActionCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ActionCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers other than 0 to 3 return null instead of throwing.
     */
    public static ActionCase forNumber(int value) {
      switch (value) {
        case 1: return REMOVE;
        case 2: return APPEND;
        case 3: return REMOVE_ON_MATCH;
        case 0: return ACTION_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ActionCase
  getActionCase() {
    // Built from the stored number each time; no enum value is kept in the message.
    return ActionCase.forNumber(
        actionCase_);
  }

  public static final int REMOVE_FIELD_NUMBER = 1;
  public boolean hasRemove() {
    return actionCase_ == 1;
  }
  /**
   * Returns "" when another action or none is set, since ref starts as the empty string and is
   * replaced only for case 1.
   */
  public java.lang.String getRemove() {
    java.lang.Object ref = "";
    if (actionCase_ == 1) {
      ref = action_;
    }
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs =
          (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
      // A parsed name arrives as a ByteString; after the first decode the String is cached back
      // into action_, so later calls skip the UTF-8 decode.
      java.lang.String s = bs.toStringUtf8();
      // The cache is written only while the remove action is active, so the shared "" fallback
      // never lands in the slot.
      if (actionCase_ == 1) {
        action_ = s;
      }
      return s;
    }
  }
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
      getRemoveBytes() {
    // The inverse of getRemove: a stored String is encoded to UTF-8 once and the ByteString is
    // cached in its place.
    java.lang.Object ref = "";
    if (actionCase_ == 1) {
      ref = action_;
    }
    if (ref instanceof java.lang.String) {
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b =
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      if (actionCase_ == 1) {
        action_ = b;
      }
      return b;
    } else {
      return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int APPEND_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasAppend() {
    return actionCase_ == 2;
  }
  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption getAppend() {
    // The cast is valid because action_ holds a HeaderValueOption whenever the case is 2.
    if (actionCase_ == 2) {
       return (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_;
    }
    // Any other case reads as the default HeaderValueOption, never null.
    return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
  }
  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder getAppendOrBuilder() {
    if (actionCase_ == 2) {
       return (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_;
    }
    return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
  }

  public static final int REMOVE_ON_MATCH_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasRemoveOnMatch() {
    return actionCase_ == 3;
  }
  @java.lang.Override
  public RemoveOnMatch getRemoveOnMatch() {
    // Returns the stored nested message only while the case is 3, otherwise the shared default
    // RemoveOnMatch.
    if (actionCase_ == 3) {
       return (RemoveOnMatch) action_;
    }
    return RemoveOnMatch.getDefaultInstance();
  }
  @java.lang.Override
  public RemoveOnMatchOrBuilder getRemoveOnMatchOrBuilder() {
    if (actionCase_ == 3) {
       return (RemoveOnMatch) action_;
    }
    return RemoveOnMatch.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields exist, so the cached answer always becomes 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // At most one of these three branches runs, since actionCase_ holds one number; writeString
    // accepts the slot whether it holds a String or a ByteString.
    if (actionCase_ == 1) {
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.writeString(output, 1, action_);
    }
    if (actionCase_ == 2) {
      output.writeMessage(2, (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_);
    }
    if (actionCase_ == 3) {
      output.writeMessage(3, (RemoveOnMatch) action_);
    }
    // Unknown fields follow the action, so fields from unknown wire data are written after it.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means the size has not been computed yet; the message is immutable so the cached value
    // stays correct.
    if (size != -1) return size;

    size = 0;
    if (actionCase_ == 1) {
      // computeStringSize likewise handles either representation of the name held in action_.
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.computeStringSize(1, action_);
    }
    if (actionCase_ == 2) {
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_);
    }
    if (actionCase_ == 3) {
      size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (RemoveOnMatch) action_);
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
    if (!(obj instanceof HeaderMutation)) {
      // A non-HeaderMutation argument is passed to the base-class comparison.
      return super.equals(obj);
    }
    HeaderMutation other = (HeaderMutation) obj;

    // Messages with different actions are unequal at once; with the same case only that case's
    // value is compared, and for case 0 only unknown fields decide.
    if (!getActionCase().equals(other.getActionCase())) return false;
    switch (actionCase_) {
      case 1:
        // Compares the decoded strings, so a message holding the name as a String equals one
        // holding the same UTF-8 bytes as a ByteString.
        if (!getRemove()
            .equals(other.getRemove())) return false;
        break;
      case 2:
        if (!getAppend()
            .equals(other.getAppend())) return false;
        break;
      case 3:
        if (!getRemoveOnMatch()
            .equals(other.getRemoveOnMatch())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means "not cached"; a computed hash of exactly 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Only the active action contributes, mixed with its field number so that, for example, remove
    // "x" and a different case with an equal-hashing value still differ.
    switch (actionCase_) {
      case 1:
        hash = (37 * hash) + REMOVE_FIELD_NUMBER;
        hash = (53 * hash) + getRemove().hashCode();
        break;
      case 2:
        hash = (37 * hash) + APPEND_FIELD_NUMBER;
        hash = (53 * hash) + getAppend().hashCode();
        break;
      case 3:
        hash = (37 * hash) + REMOVE_ON_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getRemoveOnMatch().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, matching the final check in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse overload below delegates to PARSER; stream overloads turn stream failures into
   * IOException through parseWithIOException.
   */
  public static HeaderMutation parseFrom(
      java.nio.ByteBuffer data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      java.nio.ByteBuffer data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(byte[] data)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      byte[] data,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HeaderMutation parseFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read one after another from one
   * stream.
   */
  public static HeaderMutation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HeaderMutation parseDelimitedFrom(
      java.io.InputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a new empty Builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HeaderMutation prototype) {
    // Merges the prototype into an empty builder; the prototype itself is never changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Non-default messages are copied into the new builder through the typed mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parented builder reports its changes to an enclosing builder that owns it as a nested
    // field.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Builder for {@link HeaderMutation}.
   */
  public static final class Builder extends
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      HeaderMutationOrBuilder {
    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HeaderMutation.class, Builder.class);
    }

    /**
     * Unlike the RemoveOnMatch builder, this one creates no nested field builders up front; they
     * appear only when an append or remove-on-match builder is asked for.
     */
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // Existing nested builders are emptied but kept, so later edits reuse the same objects;
      // resetting the tag below makes the getters ignore them.
      if (appendBuilder_ != null) {
        appendBuilder_.clear();
      }
      if (removeOnMatchBuilder_ != null) {
        removeOnMatchBuilder_.clear();
      }
      // Case 0 with a null slot is the same "no action" state the default instance holds.
      actionCase_ = 0;
      action_ = null;
      return this;
    }

    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return MutationRulesProto.internal_static_envoy_config_common_mutation_rules_v3_HeaderMutation_descriptor;
    }

    @java.lang.Override
    public HeaderMutation getDefaultInstanceForType() {
      return HeaderMutation.getDefaultInstance();
    }

    @java.lang.Override
    public HeaderMutation build() {
      // The message has no required fields, so isInitialized is true and this never throws.
      HeaderMutation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public HeaderMutation buildPartial() {
      // The constructor takes over unknown fields, and buildPartialOneofs then fills in the
      // action.
      HeaderMutation result = new HeaderMutation(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(HeaderMutation result) {
      int from_bitField0_ = bitField0_;
    }

    /**
     * Copies the tag and the raw slot, then, for an append or remove-on-match being edited through
     * a nested builder, replaces the slot with that builder's output.
     */
    private void buildPartialOneofs(HeaderMutation result) {
      result.actionCase_ = actionCase_;
      result.action_ = this.action_;
      // For example, after getAppendBuilder the slot is null and appendBuilder_ holds the value,
      // so the result's action_ becomes appendBuilder_.build(); without this step the result would
      // carry null under case 2.
      if (actionCase_ == 2 &&
          appendBuilder_ != null) {
        result.action_ = appendBuilder_.build();
      }
      if (actionCase_ == 3 &&
          removeOnMatchBuilder_ != null) {
        result.action_ = removeOnMatchBuilder_.build();
      }
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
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
      // Messages of another type go to the base class's reflective merge.
      if (other instanceof HeaderMutation) {
        return mergeFrom((HeaderMutation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HeaderMutation other) {
      // Merging the default instance is a no-op, detected by identity.
      if (other == HeaderMutation.getDefaultInstance()) return this;
      // The other message's action wins when set: a name replaces the slot outright, while append
      // and remove-on-match merge into an existing value of the same case or replace a different
      // one; ACTION_NOT_SET leaves this builder's action as it is.
      switch (other.getActionCase()) {
        case REMOVE: {
          actionCase_ = 1;
          // The other message's String or ByteString is immutable, so storing the same reference
          // is enough.
          action_ = other.action_;
          onChanged();
          break;
        }
        case APPEND: {
          // For example, if this builder holds remove "x" and other holds append A, mergeAppend
          // sees actionCase_ is not 2, stores A and switches the case to 2, dropping the name.
          mergeAppend(other.getAppend());
          break;
        }
        case REMOVE_ON_MATCH: {
          mergeRemoveOnMatch(other.getRemoveOnMatch());
          break;
        }
        case ACTION_NOT_SET: {
          break;
        }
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
      // A null registry is refused before reading starts.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        // Loops over tags until 0 (end of input) or an end-group tag; when different action fields
        // appear, the one read last sets the final case.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, wire type 2 (1 << 3 | 2): the header name to remove.
            case 10: {
              // readStringRequireUtf8 throws a protocol exception if the bytes are not valid
              // UTF-8, so action_ only ever holds well-formed text here.
              java.lang.String s = input.readStringRequireUtf8();
              actionCase_ = 1;
              action_ = s;
              break;
            } // case 10
            // Tag 18 is field 2, wire type 2 (2 << 3 | 2): the append option.
            case 18: {
              // getAppendFieldBuilder switches the case to 2; if its nested builder does not yet
              // exist and another case is active, it seeds that builder from the default
              // HeaderValueOption before the bytes are merged in.
              input.readMessage(
                  getAppendFieldBuilder().getBuilder(),
                  extensionRegistry);
              actionCase_ = 2;
              break;
            } // case 18
            // Tag 26 is field 3, wire type 2 (3 << 3 | 2): the remove-on-match message, read
            // through its own nested builder the same way.
            case 26: {
              input.readMessage(
                  getRemoveOnMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              actionCase_ = 3;
              break;
            } // case 26
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag ended this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // A protocol exception that only wraps a plain IOException is rethrown as that
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // In the finally block so a parent builder still learns about fields merged before a
        // failure.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Same encoding as the message: the action's field number, or 0, plus a slot whose type
     * depends on that number, except that for cases 2 and 3 the slot is null while a nested
     * builder holds the value.
     */
    private int actionCase_ = 0;
    private java.lang.Object action_;
    public ActionCase
        getActionCase() {
      return ActionCase.forNumber(
          actionCase_);
    }

    /**
     * Resets the tag and slot; nested builders keep their contents but are ignored by the getters
     * while the case differs.
     */
    public Builder clearAction() {
      actionCase_ = 0;
      action_ = null;
      onChanged();
      return this;
    }

    private int bitField0_;

    @java.lang.Override
    public boolean hasRemove() {
      return actionCase_ == 1;
    }
    public java.lang.String getRemove() {
      // Reads as "" unless the remove action is active.
      java.lang.Object ref = "";
      if (actionCase_ == 1) {
        ref = action_;
      }
      if (!(ref instanceof java.lang.String)) {
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString bs =
            (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
        // Decodes a ByteString name once and caches the String back into the slot, but only while
        // the case is still 1.
        java.lang.String s = bs.toStringUtf8();
        if (actionCase_ == 1) {
          action_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getRemoveBytes() {
      // Encodes a String name to UTF-8 once and caches the ByteString, under the same case-1
      // guard.
      java.lang.Object ref = "";
      if (actionCase_ == 1) {
        ref = action_;
      }
      if (ref instanceof String) {
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString b = 
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        if (actionCase_ == 1) {
          action_ = b;
        }
        return b;
      } else {
        return (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Switches the action to remove-by-name, discarding whichever action was active; nested
     * builders are left as they are.
     */
    public Builder setRemove(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      actionCase_ = 1;
      action_ = value;
      onChanged();
      return this;
    }
    /**
     * Has an effect only while the remove action is active, so calling it cannot wipe an append or
     * remove-on-match.
     */
    public Builder clearRemove() {
      if (actionCase_ == 1) {
        actionCase_ = 0;
        action_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setRemoveBytes(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before the action changes.
      checkByteStringIsUtf8(value);
      actionCase_ = 1;
      action_ = value;
      onChanged();
      return this;
    }

    /**
     * Created on first use; from then on the case-2 value lives inside it and action_ is null
     * while case 2 is active.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder> appendBuilder_;
    @java.lang.Override
    public boolean hasAppend() {
      return actionCase_ == 2;
    }
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption getAppend() {
      // Reads the stored message, or the nested builder's current message once that exists; any
      // other case reads as the default HeaderValueOption.
      if (appendBuilder_ == null) {
        if (actionCase_ == 2) {
          return (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_;
        }
        return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
      } else {
        if (actionCase_ == 2) {
          return appendBuilder_.getMessage();
        }
        return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
      }
    }
    /**
     * Replaces the active action with this append, whatever case was set before.
     */
    public Builder setAppend(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption value) {
      if (appendBuilder_ == null) {
        // A null value is refused on the direct path before the slot changes.
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        onChanged();
      } else {
        appendBuilder_.setMessage(value);
      }
      // The case is switched last, after the value is stored in the slot or the nested builder.
      actionCase_ = 2;
      return this;
    }
    public Builder setAppend(
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder builderForValue) {
      if (appendBuilder_ == null) {
        // The supplied builder is built once here; later edits to it do not reach this builder.
        action_ = builderForValue.build();
        onChanged();
      } else {
        appendBuilder_.setMessage(builderForValue.build());
      }
      actionCase_ = 2;
      return this;
    }
    /**
     * Merges into an existing append when the case is already 2, otherwise replaces the active
     * action with the given value.
     */
    public Builder mergeAppend(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption value) {
      if (appendBuilder_ == null) {
        // Merging is needed only when a non-default append is already held; merging into the
        // default gives the same result as storing the value directly.
        if (actionCase_ == 2 &&
            action_ != com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance()) {
          // Builds a merged copy, so the previously stored HeaderValueOption, which may be shared,
          // is never modified.
          action_ = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.newBuilder((com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_)
              .mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, merge only when it holds the active append; otherwise its stale
        // contents are overwritten with setMessage.
        if (actionCase_ == 2) {
          appendBuilder_.mergeFrom(value);
        } else {
          appendBuilder_.setMessage(value);
        }
      }
      actionCase_ = 2;
      return this;
    }
    public Builder clearAppend() {
      // The case is reset only when append is the active action, so another action survives this
      // call.
      if (appendBuilder_ == null) {
        if (actionCase_ == 2) {
          actionCase_ = 0;
          action_ = null;
          onChanged();
        }
      } else {
        if (actionCase_ == 2) {
          actionCase_ = 0;
          action_ = null;
        }
        // Once a nested builder exists its contents are emptied whether or not append was active.
        appendBuilder_.clear();
      }
      return this;
    }
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder getAppendBuilder() {
      // Fetching the builder makes append the active action, replacing any other action.
      return getAppendFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder getAppendOrBuilder() {
      // Returns the live nested-builder view only while append is active and that builder exists.
      if ((actionCase_ == 2) && (appendBuilder_ != null)) {
        return appendBuilder_.getMessageOrBuilder();
      } else {
        if (actionCase_ == 2) {
          return (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_;
        }
        return com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder>
        getAppendFieldBuilder() {
      // Created once and seeded with the current append, or with the default HeaderValueOption
      // when another action was active, so stale slot contents of another type never reach the
      // cast.
      if (appendBuilder_ == null) {
        if (!(actionCase_ == 2)) {
          action_ = com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance();
        }
        appendBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder>(
                (com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption) action_,
                getParentForChildren(),
                isClean());
        // The slot is cleared because the nested builder is now the only holder of the append
        // value.
        action_ = null;
      }
      // Every call makes append the active action and notifies listeners, even when the builder
      // already existed.
      actionCase_ = 2;
      onChanged();
      return appendBuilder_;
    }

    /**
     * Created on first use; while it exists and case 3 is active, action_ is null and the
     * remove-on-match value lives here.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RemoveOnMatch, RemoveOnMatch.Builder, RemoveOnMatchOrBuilder> removeOnMatchBuilder_;
    @java.lang.Override
    public boolean hasRemoveOnMatch() {
      return actionCase_ == 3;
    }
    @java.lang.Override
    public RemoveOnMatch getRemoveOnMatch() {
      // Reads the stored message, or the nested builder's current message once that exists; other
      // cases read as the default RemoveOnMatch.
      if (removeOnMatchBuilder_ == null) {
        if (actionCase_ == 3) {
          return (RemoveOnMatch) action_;
        }
        return RemoveOnMatch.getDefaultInstance();
      } else {
        if (actionCase_ == 3) {
          return removeOnMatchBuilder_.getMessage();
        }
        return RemoveOnMatch.getDefaultInstance();
      }
    }
    /**
     * Replaces the active action with this remove-on-match, refusing null on the direct path.
     */
    public Builder setRemoveOnMatch(RemoveOnMatch value) {
      if (removeOnMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        onChanged();
      } else {
        removeOnMatchBuilder_.setMessage(value);
      }
      actionCase_ = 3;
      return this;
    }
    public Builder setRemoveOnMatch(
        RemoveOnMatch.Builder builderForValue) {
      // The supplied builder is built once here; later edits to it are not seen.
      if (removeOnMatchBuilder_ == null) {
        action_ = builderForValue.build();
        onChanged();
      } else {
        removeOnMatchBuilder_.setMessage(builderForValue.build());
      }
      actionCase_ = 3;
      return this;
    }
    /**
     * Merges into an existing remove-on-match when the case is already 3, otherwise replaces the
     * active action.
     */
    public Builder mergeRemoveOnMatch(RemoveOnMatch value) {
      if (removeOnMatchBuilder_ == null) {
        // A non-default existing value is merged into a copy so the stored instance is never
        // modified; an absent or default value is simply replaced.
        if (actionCase_ == 3 &&
            action_ != RemoveOnMatch.getDefaultInstance()) {
          action_ = RemoveOnMatch.newBuilder((RemoveOnMatch) action_)
              .mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, merge only while it holds the active value; otherwise overwrite
        // its stale contents.
        if (actionCase_ == 3) {
          removeOnMatchBuilder_.mergeFrom(value);
        } else {
          removeOnMatchBuilder_.setMessage(value);
        }
      }
      actionCase_ = 3;
      return this;
    }
    public Builder clearRemoveOnMatch() {
      // The case is reset only when remove-on-match is active; a nested builder is emptied either
      // way.
      if (removeOnMatchBuilder_ == null) {
        if (actionCase_ == 3) {
          actionCase_ = 0;
          action_ = null;
          onChanged();
        }
      } else {
        if (actionCase_ == 3) {
          actionCase_ = 0;
          action_ = null;
        }
        removeOnMatchBuilder_.clear();
      }
      return this;
    }
    public RemoveOnMatch.Builder getRemoveOnMatchBuilder() {
      // Fetching the builder makes remove-on-match the active action, replacing any other.
      return getRemoveOnMatchFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public RemoveOnMatchOrBuilder getRemoveOnMatchOrBuilder() {
      // Uses the live nested-builder view only while case 3 is active and the builder exists.
      if ((actionCase_ == 3) && (removeOnMatchBuilder_ != null)) {
        return removeOnMatchBuilder_.getMessageOrBuilder();
      } else {
        if (actionCase_ == 3) {
          return (RemoveOnMatch) action_;
        }
        return RemoveOnMatch.getDefaultInstance();
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RemoveOnMatch, RemoveOnMatch.Builder, RemoveOnMatchOrBuilder>
        getRemoveOnMatchFieldBuilder() {
      // Seeds the new nested builder from the current value, or from the default RemoveOnMatch
      // when another action was active, then clears the slot so the builder is the only holder.
      if (removeOnMatchBuilder_ == null) {
        if (!(actionCase_ == 3)) {
          action_ = RemoveOnMatch.getDefaultInstance();
        }
        removeOnMatchBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            RemoveOnMatch, RemoveOnMatch.Builder, RemoveOnMatchOrBuilder>(
                (RemoveOnMatch) action_,
                getParentForChildren(),
                isClean());
        action_ = null;
      }
      // Every call switches the action to remove-on-match and notifies listeners.
      actionCase_ = 3;
      onChanged();
      return removeOnMatchBuilder_;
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

  }

  /**
   * The shared empty message: no action, no unknown fields; newBuilder starts from it and
   * mergeFrom skips it by identity.
   */
  private static final HeaderMutation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeaderMutation();
  }

  public static HeaderMutation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by merging into a fresh builder; every failure path attaches the partly built message
   * to the thrown InvalidProtocolBufferException.
   */
  private static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<HeaderMutation>
      PARSER = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser<HeaderMutation>() {
    @java.lang.Override
    public HeaderMutation parsePartialFrom(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception is rethrown with the fields read so far attached as its unfinished
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
        // Uninitialized-message errors are converted so callers see only
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain IOExceptions are wrapped the same way, keeping the partial message.
        throw new com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which cannot fail for this message anyway.
      return builder.buildPartial();
    }
  };

  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<HeaderMutation> parser() {
    // Exposes the same single PARSER instance that the static parse methods use.
    return PARSER;
  }

  @java.lang.Override
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser<HeaderMutation> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public HeaderMutation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
