/*
 * Represents a recursive match rule as a protobuf message. Its single oneof, rule, holds one of
 * ten alternatives: an OR or AND over a nested MatchSet list, a negated nested MatchPredicate, a
 * constant boolean, four header or trailer matches, or two body matches. Both MatchPredicate and
 * its nested MatchSet are immutable once built, and each can come from a Builder, from bytes
 * through a static PARSER, or from a shared DEFAULT_INSTANCE. In the message, ruleCase_ records
 * which alternative is active and rule_ holds its value, so every accessor, writeTo,
 * getSerializedSize, equals and hashCode branches on ruleCase_. The Builder keeps the same pair
 * but can move the active sub-message into a lazily created field builder. After that move rule_
 * is null and the field builder holds the value until buildPartialOneofs copies a built message
 * back into the result.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3;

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
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message whose constructors are both private, so instances come only from
 * Builder.buildPartial, from PARSER or from DEFAULT_INSTANCE. The active alternative is tracked by
 * the ruleCase_ and rule_ pair declared further down, and that pair is never changed after
 * construction.
 */
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class MatchPredicate extends
    GeneratedMessageV3 implements
    MatchPredicateOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MatchPredicate.newBuilder() to construct.
  private MatchPredicate(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  // Leaves ruleCase_ at 0 and rule_ null, so an instance made here, including DEFAULT_INSTANCE,
  // reports RULE_NOT_SET and returns default values from every getter.
  private MatchPredicate() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new MatchPredicate();
  }

  // The schema descriptor is held by MatcherProto; the Builder's getDescriptor returns the same
  // object, so reflective calls on the message and on its builder agree on the schema.
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor;
  }

  // Reflective access such as getField and setField goes through this table;
  // ensureFieldAccessorsInitialized binds it to this class and its Builder the first time it is
  // needed.
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MatchPredicate.class, Builder.class);
  }

  // Read-only view shared by MatchSet and MatchSet.Builder, so code that only reads the rules can
  // accept either a built set or a builder that is still being filled.
  public interface MatchSetOrBuilder extends
      MessageOrBuilder {

    java.util.List<com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3.MatchPredicate>
        getRulesList();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3.MatchPredicate getRules(int index);
    int getRulesCount();
    java.util.List<? extends com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3.MatchPredicateOrBuilder>
        getRulesOrBuilderList();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3.MatchPredicateOrBuilder getRulesOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code envoy.config.common.matcher.v3.MatchPredicate.MatchSet}
   */
  public static final class MatchSet extends
      GeneratedMessageV3 implements
      MatchSetOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use MatchSet.newBuilder() to construct.
    private MatchSet(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty immutable list instead of null, so getRulesCount, writeTo and
     * hashCode work on DEFAULT_INSTANCE without any null check.
     */
    private MatchSet() {
      rules_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new MatchSet();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MatchSet.class, Builder.class);
    }

    /**
     * Field number 1 of MatchSet; combined with wire type 2 (length-delimited) it gives the tag 10
     * that the Builder's stream mergeFrom switches on.
     */
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * Each element is a full MatchPredicate, so a rule inside a set can itself be an OR, AND or
     * NOT holding further sets, which lets rules nest to any depth. The list is supplied by the
     * Builder and only read afterwards.
     */
    @SuppressWarnings("serial")
    private List<MatchPredicate> rules_;
    @Override
    public List<MatchPredicate> getRulesList() {
      return rules_;
    }
    @Override
    public List<? extends MatchPredicateOrBuilder>
        getRulesOrBuilderList() {
      // Returns the very same list as getRulesList; a MatchPredicate already implements
      // MatchPredicateOrBuilder, so no wrapping or copying is needed.
      return rules_;
    }
    @Override
    public int getRulesCount() {
      return rules_.size();
    }
    @Override
    public MatchPredicate getRules(int index) {
      // Behaves like List.get, so an index outside 0 to getRulesCount() - 1 throws
      // IndexOutOfBoundsException.
      return rules_.get(index);
    }
    @Override
    public MatchPredicateOrBuilder getRulesOrBuilder(
        int index) {
      return rules_.get(index);
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field of MatchSet is checked before this store, so the first call always records 1 and
      // every later call returns true through the early exit above.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes each rule as its own field-1 entry, in list order; an empty list writes nothing, so
      // an empty set serializes to just its unknown fields, which is zero bytes for
      // DEFAULT_INSTANCE.
      for (int i = 0; i < rules_.size(); i++) {
        output.writeMessage(1, rules_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first computation; since the message cannot change, the
      // cached size stays valid for its whole life.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < rules_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the nested bytes. For example,
        // a single rule that is an empty MatchPredicate costs 1 tag byte plus 1 length byte plus 0
        // content bytes, 2 bytes in total.
        size += CodedOutputStream
          .computeMessageSize(1, rules_.get(i));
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
      // A non-MatchSet argument is handed to the superclass comparison instead of simply returning
      // false.
      if (!(obj instanceof MatchSet)) {
        return super.equals(obj);
      }
      MatchSet other = (MatchSet) obj;

      // Lists compare element by element in order, so the same rules in a different order make two
      // sets unequal.
      if (!getRulesList()
          .equals(other.getRulesList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not yet computed; the value is cached because the message is immutable.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The rules term is mixed in only for a non-empty list, so an empty set hashes alike
      // whichever empty list object it holds, in step with equals, which also treats such sets as
      // equal.
      if (getRulesCount() > 0) {
        hash = (37 * hash) + RULES_FIELD_NUMBER;
        hash = (53 * hash) + getRulesList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-based ones report malformed input as
     * InvalidProtocolBufferException, while the stream-based ones further down can also pass on an
     * IOException from the stream.
     */
    public static MatchSet parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MatchSet parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MatchSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MatchSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MatchSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MatchSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MatchSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MatchSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several sets
     * written one after another with their lengths can be read back one at a time from one stream.
     */
    public static MatchSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static MatchSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static MatchSet parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MatchSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() yields a plain empty Builder, because toBuilder skips the merge
     * for the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's rules and unknown fields into a fresh builder; the prototype itself
     * is left unchanged.
     */
    public static Builder newBuilder(MatchSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips mergeFrom for the default instance because it has nothing to copy, and merges every
      // other instance into a fresh Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent is used when this set is edited as a nested field, and it
      // reports its edits to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code envoy.config.common.matcher.v3.MatchPredicate.MatchSet}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MatchSetOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MatchSet.class, Builder.class);
      }

      // Construct using MatchSet.newBuilder()
      private Builder() {

      }

      /**
       * Parent-aware constructor used by newBuilderForType(BuilderParent), so that onChanged can
       * reach the enclosing builder.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets the rules in one of two ways. Without a field builder it drops back to the shared
       * empty list. With a field builder it clears that builder, and rules_ stays null because the
       * field builder owns the list from then on.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        if (rulesBuilder_ == null) {
          rules_ = java.util.Collections.emptyList();
        } else {
          rules_ = null;
          rulesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor;
      }

      @Override
      public MatchSet getDefaultInstanceForType() {
        return MatchSet.getDefaultInstance();
      }

      @Override
      public MatchSet build() {
        // Same as buildPartial plus an isInitialized check; since MatchSet's isInitialized returns
        // true in every case, this never throws.
        MatchSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MatchSet buildPartial() {
        // The message is constructed first and its rules filled in afterwards; onBuilt then
        // informs the runtime that a message has been produced from this builder's current state.
        MatchSet result = new MatchSet(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Hands the current list to the result without copying it. When the builder owns a mutable
       * list (bit 0 set), the list is first wrapped unmodifiable and the bit cleared, so the next
       * change through this builder copies into a new ArrayList instead of altering the list the
       * built message now shares.
       */
      private void buildPartialRepeatedFields(MatchSet result) {
        if (rulesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            rules_ = java.util.Collections.unmodifiableList(rules_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.rules_ = rules_;
        } else {
          // With a field builder, build produces an immutable list of built rules, so later edits
          // through nested builders cannot reach the result.
          result.rules_ = rulesBuilder_.build();
        }
      }

      private void buildPartial0(MatchSet result) {
        int from_bitField0_ = bitField0_;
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
        // Only a MatchSet gets the typed merge below; any other message goes through the
        // superclass merge.
        if (other instanceof MatchSet) {
          return mergeFrom((MatchSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's rules after this builder's own rules and never replaces them. Merging
       * DEFAULT_INSTANCE returns right away without touching the builder or calling onChanged.
       */
      public Builder mergeFrom(MatchSet other) {
        if (other == MatchSet.getDefaultInstance()) return this;
        if (rulesBuilder_ == null) {
          if (!other.rules_.isEmpty()) {
            // When this builder has no rules yet it borrows other's immutable list directly and
            // clears bit 0, so the borrowed list gets copied before any later change. Example: an
            // empty builder merged with a set of 3 rules, then addRules(x), first copies those 3
            // into a new ArrayList, and x becomes the fourth rule.
            if (rules_.isEmpty()) {
              rules_ = other.rules_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureRulesIsMutable();
              rules_.addAll(other.rules_);
            }
            onChanged();
          }
        } else {
          if (!other.rules_.isEmpty()) {
            // An empty field builder is disposed and other's list is borrowed as above. A new
            // field builder is created again only when the runtime is set to use field builders
            // everywhere; otherwise getRulesFieldBuilder recreates one when it is next needed.
            if (rulesBuilder_.isEmpty()) {
              rulesBuilder_.dispose();
              rulesBuilder_ = null;
              rules_ = other.rules_;
              bitField0_ = (bitField0_ & ~0x00000001);
              rulesBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getRulesFieldBuilder() : null;
            } else {
              rulesBuilder_.addAllMessages(other.rules_);
            }
          }
        }
        // Unknown fields are merged as well, so fields this code does not recognize survive a
        // merge.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * The builder reports itself initialized in every state, matching the message.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence
              // parses one whole MatchPredicate and appends it, so a set of two rules arrives as
              // two separate tag-10 entries.
              case 10: {
                MatchPredicate m =
                    input.readMessage(
                        MatchPredicate.parser(),
                        extensionRegistry);
                if (rulesBuilder_ == null) {
                  ensureRulesIsMutable();
                  rules_.add(m);
                } else {
                  rulesBuilder_.addMessage(m);
                }
                break;
              } // case 10
              // Any other tag is kept as an unknown field; parseUnknownField returns false only
              // for an end-group tag, which ends this message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // Turns a wrapped stream failure back into the original IOException so callers see the
          // real cause.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails part way, so a parent builder still learns of the rules
          // already appended.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit 0 set means rules_ is a private ArrayList this builder may change in place. Clear
       * means the list may be shared: the empty list, a list borrowed in mergeFrom, or one already
       * handed to a built message.
       */
      private int bitField0_;

      private List<MatchPredicate> rules_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard called before every in-place change to rules_. It copies only while
       * bit 0 is clear, so a run of several adds copies the list once at most.
       */
      private void ensureRulesIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          rules_ = new ArrayList<MatchPredicate>(rules_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Created lazily by getRulesFieldBuilder. Once it exists it owns the rules and rules_ is
       * null, so every accessor below first checks which of the two holds the data.
       */
      private RepeatedFieldBuilderV3<
          MatchPredicate, MatchPredicate.Builder, com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3.MatchPredicateOrBuilder> rulesBuilder_;

      public List<MatchPredicate> getRulesList() {
        if (rulesBuilder_ == null) {
          // Wrapped so callers cannot change the builder's list without going through its methods
          // and the copy-on-write guard.
          return java.util.Collections.unmodifiableList(rules_);
        } else {
          return rulesBuilder_.getMessageList();
        }
      }
      public int getRulesCount() {
        if (rulesBuilder_ == null) {
          return rules_.size();
        } else {
          return rulesBuilder_.getCount();
        }
      }
      public MatchPredicate getRules(int index) {
        if (rulesBuilder_ == null) {
          return rules_.get(index);
        } else {
          return rulesBuilder_.getMessage(index);
        }
      }
      public Builder setRules(
          int index, MatchPredicate value) {
        // The null check here covers the plain-list path; the field-builder path passes the value
        // straight to setMessage.
        if (rulesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRulesIsMutable();
          rules_.set(index, value);
          onChanged();
        } else {
          rulesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built right away, so later edits to that builder do not reach this
       * list.
       */
      public Builder setRules(
          int index, MatchPredicate.Builder builderForValue) {
        if (rulesBuilder_ == null) {
          ensureRulesIsMutable();
          rules_.set(index, builderForValue.build());
          onChanged();
        } else {
          rulesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end, after ensureRulesIsMutable has copied a shared or borrowed list.
       */
      public Builder addRules(MatchPredicate value) {
        if (rulesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRulesIsMutable();
          rules_.add(value);
          onChanged();
        } else {
          rulesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts before index and shifts later rules right; an index greater than getRulesCount()
       * throws IndexOutOfBoundsException.
       */
      public Builder addRules(
          int index, MatchPredicate value) {
        if (rulesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRulesIsMutable();
          rules_.add(index, value);
          onChanged();
        } else {
          rulesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRules(
          MatchPredicate.Builder builderForValue) {
        if (rulesBuilder_ == null) {
          ensureRulesIsMutable();
          rules_.add(builderForValue.build());
          onChanged();
        } else {
          rulesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRules(
          int index, MatchPredicate.Builder builderForValue) {
        if (rulesBuilder_ == null) {
          ensureRulesIsMutable();
          rules_.add(index, builderForValue.build());
          onChanged();
        } else {
          rulesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Adds the values in iteration order after making the list mutable, and calls onChanged once
       * for the whole batch rather than once per element.
       */
      public Builder addAllRules(
          Iterable<? extends MatchPredicate> values) {
        if (rulesBuilder_ == null) {
          ensureRulesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, rules_);
          onChanged();
        } else {
          rulesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list instead of clearing in place, because the current list
       * may be shared with an already built MatchSet.
       */
      public Builder clearRules() {
        if (rulesBuilder_ == null) {
          rules_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          rulesBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies a shared list before removing from it, so a built MatchSet that shares the old list
       * keeps all of its rules.
       */
      public Builder removeRules(int index) {
        if (rulesBuilder_ == null) {
          ensureRulesIsMutable();
          rules_.remove(index);
          onChanged();
        } else {
          rulesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode, after which rules_ is null. Edits made
       * through the returned nested builder appear in this set's next build.
       */
      public MatchPredicate.Builder getRulesBuilder(
          int index) {
        return getRulesFieldBuilder().getBuilder(index);
      }
      public MatchPredicateOrBuilder getRulesOrBuilder(
          int index) {
        if (rulesBuilder_ == null) {
          return rules_.get(index);
        } else {
          return rulesBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends MatchPredicateOrBuilder>
           getRulesOrBuilderList() {
        if (rulesBuilder_ != null) {
          return rulesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(rules_);
        }
      }
      /**
       * Appends a new empty rule and returns its builder, so the rule can be filled in place
       * without building it separately first.
       */
      public MatchPredicate.Builder addRulesBuilder() {
        return getRulesFieldBuilder().addBuilder(
            MatchPredicate.getDefaultInstance());
      }
      public MatchPredicate.Builder addRulesBuilder(
          int index) {
        return getRulesFieldBuilder().addBuilder(
            index, MatchPredicate.getDefaultInstance());
      }
      public List<MatchPredicate.Builder>
           getRulesBuilderList() {
        return getRulesFieldBuilder().getBuilderList();
      }
      /**
       * On first call moves the current list into a RepeatedFieldBuilderV3. It passes along
       * whether the list is already privately owned, so the field builder knows whether it must
       * copy before changing it, and then nulls rules_.
       */
      private RepeatedFieldBuilderV3<
          MatchPredicate, MatchPredicate.Builder, MatchPredicateOrBuilder>
          getRulesFieldBuilder() {
        if (rulesBuilder_ == null) {
          rulesBuilder_ = new RepeatedFieldBuilderV3<
              MatchPredicate, MatchPredicate.Builder, MatchPredicateOrBuilder>(
                  rules_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          rules_ = null;
        }
        return rulesBuilder_;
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

    }

    /**
     * Shared empty MatchSet returned by getDefaultInstance and used by getters of the enclosing
     * message when no OR or AND set is active.
     */
    private static final MatchSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MatchSet();
    }

    public static MatchSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser instance behind every static parseFrom overload, parser() and
     * getParserForType.
     */
    private static final Parser<MatchSet>
        PARSER = new AbstractParser<MatchSet>() {
      @Override
      public MatchSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parses into a fresh builder. On any failure the exception carries whatever was parsed so
        // far through setUnfinishedMessage; on success buildPartial is used, since no
        // initialization check applies to this type.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<MatchSet> parser() {
      return PARSER;
    }

    @Override
    public Parser<MatchSet> getParserForType() {
      return PARSER;
    }

    @Override
    public MatchSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  // 0 means no alternative is set; otherwise it equals the field number of the active alternative,
  // 1 through 10, and matches a RuleCase constant.
  private int ruleCase_ = 0;
  // Holds the active alternative's value: a MatchSet for cases 1 and 2, a MatchPredicate for 3, a
  // Boolean for 4, an HttpHeadersMatch for 5 to 8 and an HttpGenericBodyMatch for 9 and 10. It is
  // null when no alternative is set.
  @SuppressWarnings("serial")
  private Object rule_;
  // Each constant's number equals the field number of its alternative, so forNumber turns
  // ruleCase_ straight into a constant.
  public enum RuleCase
      implements Internal.EnumLite,
          AbstractMessageLite.InternalOneOfEnum {
    OR_MATCH(1),
    AND_MATCH(2),
    NOT_MATCH(3),
    ANY_MATCH(4),
    HTTP_REQUEST_HEADERS_MATCH(5),
    HTTP_REQUEST_TRAILERS_MATCH(6),
    HTTP_RESPONSE_HEADERS_MATCH(7),
    HTTP_RESPONSE_TRAILERS_MATCH(8),
    HTTP_REQUEST_GENERIC_BODY_MATCH(9),
    HTTP_RESPONSE_GENERIC_BODY_MATCH(10),
    RULE_NOT_SET(0);
    private final int value;
    private RuleCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RuleCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers outside 0 to 10 give null instead of throwing, so callers passing arbitrary numbers
     * must handle a null result.
     */
    public static RuleCase forNumber(int value) {
      switch (value) {
        case 1: return OR_MATCH;
        case 2: return AND_MATCH;
        case 3: return NOT_MATCH;
        case 4: return ANY_MATCH;
        case 5: return HTTP_REQUEST_HEADERS_MATCH;
        case 6: return HTTP_REQUEST_TRAILERS_MATCH;
        case 7: return HTTP_RESPONSE_HEADERS_MATCH;
        case 8: return HTTP_RESPONSE_TRAILERS_MATCH;
        case 9: return HTTP_REQUEST_GENERIC_BODY_MATCH;
        case 10: return HTTP_RESPONSE_GENERIC_BODY_MATCH;
        case 0: return RULE_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  // Converts the stored number with forNumber; for example, ruleCase_ 4 gives ANY_MATCH and 0
  // gives RULE_NOT_SET.
  public RuleCase
  getRuleCase() {
    return RuleCase.forNumber(
        ruleCase_);
  }

  // On the wire this field carries tag 10, field 1 with wire type 2.
  public static final int OR_MATCH_FIELD_NUMBER = 1;
  @Override
  public boolean hasOrMatch() {
    return ruleCase_ == 1;
  }
  @Override
  public MatchSet getOrMatch() {
    // The cast holds because ruleCase_ 1 is only ever paired with a MatchSet in rule_.
    if (ruleCase_ == 1) {
       return (MatchSet) rule_;
    }
    // Never returns null: with another alternative active, or none, the empty default set comes
    // back, so hasOrMatch is the only way to tell an unset OR from an empty one.
    return MatchSet.getDefaultInstance();
  }
  @Override
  public MatchSetOrBuilder getOrMatchOrBuilder() {
    if (ruleCase_ == 1) {
      return (MatchSet) rule_;
    }
    return MatchSet.getDefaultInstance();
  }

  // AND uses the same MatchSet type as OR; only the field number, and with it ruleCase_, tells the
  // two apart.
  public static final int AND_MATCH_FIELD_NUMBER = 2;
  @Override
  public boolean hasAndMatch() {
    return ruleCase_ == 2;
  }
  @Override
  public MatchSet getAndMatch() {
    if (ruleCase_ == 2) {
       return (MatchSet) rule_;
    }
    return MatchSet.getDefaultInstance();
  }
  @Override
  public MatchSetOrBuilder getAndMatchOrBuilder() {
    if (ruleCase_ == 2) {
      return (MatchSet) rule_;
    }
    return MatchSet.getDefaultInstance();
  }

  public static final int NOT_MATCH_FIELD_NUMBER = 3;
  @Override
  public boolean hasNotMatch() {
    return ruleCase_ == 3;
  }
  // The value is a whole further predicate, so a NOT can wrap an OR, an AND or another NOT, with
  // no fixed depth.
  @Override
  public MatchPredicate getNotMatch() {
    if (ruleCase_ == 3) {
       return (MatchPredicate) rule_;
    }
    return MatchPredicate.getDefaultInstance();
  }
  @Override
  public MatchPredicateOrBuilder getNotMatchOrBuilder() {
    if (ruleCase_ == 3) {
       return (MatchPredicate) rule_;
    }
    return MatchPredicate.getDefaultInstance();
  }

  public static final int ANY_MATCH_FIELD_NUMBER = 4;
  @Override
  public boolean hasAnyMatch() {
    return ruleCase_ == 4;
  }
  // Returns false when another alternative is active, the same value as an explicit false, so
  // hasAnyMatch is needed to tell the two apart.
  @Override
  public boolean getAnyMatch() {
    if (ruleCase_ == 4) {
      return (Boolean) rule_;
    }
    return false;
  }

  // Fields 5 to 8 all hold HttpHeadersMatch and differ only by field number, so the case number
  // alone says whether request or response headers or trailers are meant.
  public static final int HTTP_REQUEST_HEADERS_MATCH_FIELD_NUMBER = 5;
  @Override
  public boolean hasHttpRequestHeadersMatch() {
    return ruleCase_ == 5;
  }
  @Override
  public HttpHeadersMatch getHttpRequestHeadersMatch() {
    if (ruleCase_ == 5) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }
  @Override
  public HttpHeadersMatchOrBuilder getHttpRequestHeadersMatchOrBuilder() {
    if (ruleCase_ == 5) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }

  public static final int HTTP_REQUEST_TRAILERS_MATCH_FIELD_NUMBER = 6;
  @Override
  public boolean hasHttpRequestTrailersMatch() {
    return ruleCase_ == 6;
  }
  @Override
  public HttpHeadersMatch getHttpRequestTrailersMatch() {
    if (ruleCase_ == 6) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }
  @Override
  public HttpHeadersMatchOrBuilder getHttpRequestTrailersMatchOrBuilder() {
    if (ruleCase_ == 6) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }

  public static final int HTTP_RESPONSE_HEADERS_MATCH_FIELD_NUMBER = 7;
  @Override
  public boolean hasHttpResponseHeadersMatch() {
    return ruleCase_ == 7;
  }
  @Override
  public HttpHeadersMatch getHttpResponseHeadersMatch() {
    if (ruleCase_ == 7) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }
  @Override
  public HttpHeadersMatchOrBuilder getHttpResponseHeadersMatchOrBuilder() {
    if (ruleCase_ == 7) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }

  public static final int HTTP_RESPONSE_TRAILERS_MATCH_FIELD_NUMBER = 8;
  @Override
  public boolean hasHttpResponseTrailersMatch() {
    return ruleCase_ == 8;
  }
  @Override
  public HttpHeadersMatch getHttpResponseTrailersMatch() {
    if (ruleCase_ == 8) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }
  @Override
  public HttpHeadersMatchOrBuilder getHttpResponseTrailersMatchOrBuilder() {
    if (ruleCase_ == 8) {
       return (HttpHeadersMatch) rule_;
    }
    return HttpHeadersMatch.getDefaultInstance();
  }

  // Fields 9 and 10 both hold HttpGenericBodyMatch; as with the header fields, only the case
  // number separates request from response.
  public static final int HTTP_REQUEST_GENERIC_BODY_MATCH_FIELD_NUMBER = 9;
  @Override
  public boolean hasHttpRequestGenericBodyMatch() {
    return ruleCase_ == 9;
  }
  @Override
  public HttpGenericBodyMatch getHttpRequestGenericBodyMatch() {
    if (ruleCase_ == 9) {
       return (HttpGenericBodyMatch) rule_;
    }
    return HttpGenericBodyMatch.getDefaultInstance();
  }
  @Override
  public HttpGenericBodyMatchOrBuilder getHttpRequestGenericBodyMatchOrBuilder() {
    if (ruleCase_ == 9) {
       return (HttpGenericBodyMatch) rule_;
    }
    return HttpGenericBodyMatch.getDefaultInstance();
  }

  public static final int HTTP_RESPONSE_GENERIC_BODY_MATCH_FIELD_NUMBER = 10;
  @Override
  public boolean hasHttpResponseGenericBodyMatch() {
    return ruleCase_ == 10;
  }
  @Override
  public HttpGenericBodyMatch getHttpResponseGenericBodyMatch() {
    if (ruleCase_ == 10) {
       return (HttpGenericBodyMatch) rule_;
    }
    return HttpGenericBodyMatch.getDefaultInstance();
  }
  @Override
  public HttpGenericBodyMatchOrBuilder getHttpResponseGenericBodyMatchOrBuilder() {
    if (ruleCase_ == 10) {
       return (HttpGenericBodyMatch) rule_;
    }
    return HttpGenericBodyMatch.getDefaultInstance();
  }

  // Same caching scheme as in MatchSet; no alternative is checked, so the cached value is always 1
  // once computed.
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
    // At most one of these branches can run, since ruleCase_ holds a single number; with
    // RULE_NOT_SET only the unknown fields are written.
    if (ruleCase_ == 1) {
      output.writeMessage(1, (MatchSet) rule_);
    }
    if (ruleCase_ == 2) {
      output.writeMessage(2, (MatchSet) rule_);
    }
    if (ruleCase_ == 3) {
      output.writeMessage(3, (MatchPredicate) rule_);
    }
    if (ruleCase_ == 4) {
      // Written as a varint under tag 32, which is (4 << 3) | 0. A false value is still written,
      // because the oneof case and not the value decides whether the field is present.
      output.writeBool(
          4, (boolean)((Boolean) rule_));
    }
    if (ruleCase_ == 5) {
      output.writeMessage(5, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 6) {
      output.writeMessage(6, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 7) {
      output.writeMessage(7, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 8) {
      output.writeMessage(8, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 9) {
      output.writeMessage(9, (HttpGenericBodyMatch) rule_);
    }
    if (ruleCase_ == 10) {
      output.writeMessage(10, (HttpGenericBodyMatch) rule_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached size stays valid because the message is immutable.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (ruleCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (MatchSet) rule_);
    }
    if (ruleCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (MatchSet) rule_);
    }
    if (ruleCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (MatchPredicate) rule_);
    }
    // Example: anyMatch set to true costs 2 bytes, one for tag 32 and one for the varint value 1.
    if (ruleCase_ == 4) {
      size += CodedOutputStream
        .computeBoolSize(
            4, (boolean)((Boolean) rule_));
    }
    if (ruleCase_ == 5) {
      size += CodedOutputStream
        .computeMessageSize(5, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 6) {
      size += CodedOutputStream
        .computeMessageSize(6, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 7) {
      size += CodedOutputStream
        .computeMessageSize(7, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 8) {
      size += CodedOutputStream
        .computeMessageSize(8, (HttpHeadersMatch) rule_);
    }
    if (ruleCase_ == 9) {
      size += CodedOutputStream
        .computeMessageSize(9, (HttpGenericBodyMatch) rule_);
    }
    if (ruleCase_ == 10) {
      size += CodedOutputStream
        .computeMessageSize(10, (HttpGenericBodyMatch) rule_);
    }
    // Unknown fields kept from parsing add their own bytes, so a re-serialized message keeps them.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MatchPredicate)) {
      return super.equals(obj);
    }
    MatchPredicate other = (MatchPredicate) obj;

    // Messages with different active alternatives are unequal even when both values are defaults;
    // for example, an empty OR set and an empty AND set differ here.
    if (!getRuleCase().equals(other.getRuleCase())) return false;
    // Only the active alternative's value is compared; with no alternative set, control falls
    // through to the unknown-field comparison.
    switch (ruleCase_) {
      case 1:
        if (!getOrMatch()
            .equals(other.getOrMatch())) return false;
        break;
      case 2:
        if (!getAndMatch()
            .equals(other.getAndMatch())) return false;
        break;
      case 3:
        if (!getNotMatch()
            .equals(other.getNotMatch())) return false;
        break;
      case 4:
        if (getAnyMatch()
            != other.getAnyMatch()) return false;
        break;
      case 5:
        if (!getHttpRequestHeadersMatch()
            .equals(other.getHttpRequestHeadersMatch())) return false;
        break;
      case 6:
        if (!getHttpRequestTrailersMatch()
            .equals(other.getHttpRequestTrailersMatch())) return false;
        break;
      case 7:
        if (!getHttpResponseHeadersMatch()
            .equals(other.getHttpResponseHeadersMatch())) return false;
        break;
      case 8:
        if (!getHttpResponseTrailersMatch()
            .equals(other.getHttpResponseTrailersMatch())) return false;
        break;
      case 9:
        if (!getHttpRequestGenericBodyMatch()
            .equals(other.getHttpRequestGenericBodyMatch())) return false;
        break;
      case 10:
        if (!getHttpResponseGenericBodyMatch()
            .equals(other.getHttpResponseGenericBodyMatch())) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Mixes in the field number as well as the value of the active alternative, so an empty OR set
    // and an empty AND set hash differently (37 * hash + 1 against 37 * hash + 2).
    switch (ruleCase_) {
      case 1:
        hash = (37 * hash) + OR_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getOrMatch().hashCode();
        break;
      case 2:
        hash = (37 * hash) + AND_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getAndMatch().hashCode();
        break;
      case 3:
        hash = (37 * hash) + NOT_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getNotMatch().hashCode();
        break;
      case 4:
        hash = (37 * hash) + ANY_MATCH_FIELD_NUMBER;
        // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        hash = (53 * hash) + Internal.hashBoolean(
            getAnyMatch());
        break;
      case 5:
        hash = (37 * hash) + HTTP_REQUEST_HEADERS_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpRequestHeadersMatch().hashCode();
        break;
      case 6:
        hash = (37 * hash) + HTTP_REQUEST_TRAILERS_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpRequestTrailersMatch().hashCode();
        break;
      case 7:
        hash = (37 * hash) + HTTP_RESPONSE_HEADERS_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpResponseHeadersMatch().hashCode();
        break;
      case 8:
        hash = (37 * hash) + HTTP_RESPONSE_TRAILERS_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpResponseTrailersMatch().hashCode();
        break;
      case 9:
        hash = (37 * hash) + HTTP_REQUEST_GENERIC_BODY_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpRequestGenericBodyMatch().hashCode();
        break;
      case 10:
        hash = (37 * hash) + HTTP_RESPONSE_GENERIC_BODY_MATCH_FIELD_NUMBER;
        hash = (53 * hash) + getHttpResponseGenericBodyMatch().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  // Every parseFrom overload here delegates to PARSER, which reads into a Builder and returns its
  // buildPartial result.
  public static MatchPredicate parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MatchPredicate parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchPredicate parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MatchPredicate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchPredicate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MatchPredicate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchPredicate parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MatchPredicate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static MatchPredicate parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MatchPredicate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MatchPredicate parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MatchPredicate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // For the default instance toBuilder creates an empty Builder, so this is simply a fresh
    // builder with no alternative set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MatchPredicate prototype) {
    // Starts from an empty builder and merges the prototype's active alternative and unknown
    // fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Parent-aware builder used when this predicate is edited inside another message, for example
    // as the NOT value or as a rule in a MatchSet being built.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.config.common.matcher.v3.MatchPredicate}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MatchPredicateOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MatchPredicate.class, Builder.class);
    }

    // Construct using MatchPredicate.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      // The parent is told of changes through onChanged, so a builder nested inside another one
      // reports edits upward.
      super(parent);

    }
    /**
     * Clears every field builder that exists but keeps it allocated, then resets the case to 0 and
     * rule_ to null. A later getXxxBuilder call therefore reuses the cleared nested builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      if (orMatchBuilder_ != null) {
        orMatchBuilder_.clear();
      }
      if (andMatchBuilder_ != null) {
        andMatchBuilder_.clear();
      }
      if (notMatchBuilder_ != null) {
        notMatchBuilder_.clear();
      }
      if (httpRequestHeadersMatchBuilder_ != null) {
        httpRequestHeadersMatchBuilder_.clear();
      }
      if (httpRequestTrailersMatchBuilder_ != null) {
        httpRequestTrailersMatchBuilder_.clear();
      }
      if (httpResponseHeadersMatchBuilder_ != null) {
        httpResponseHeadersMatchBuilder_.clear();
      }
      if (httpResponseTrailersMatchBuilder_ != null) {
        httpResponseTrailersMatchBuilder_.clear();
      }
      if (httpRequestGenericBodyMatchBuilder_ != null) {
        httpRequestGenericBodyMatchBuilder_.clear();
      }
      if (httpResponseGenericBodyMatchBuilder_ != null) {
        httpResponseGenericBodyMatchBuilder_.clear();
      }
      ruleCase_ = 0;
      rule_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MatcherProto.internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor;
    }

    @Override
    public MatchPredicate getDefaultInstanceForType() {
      return MatchPredicate.getDefaultInstance();
    }

    @Override
    public MatchPredicate build() {
      // Same as buildPartial plus an isInitialized check that always passes, so this never throws
      // for this type.
      MatchPredicate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MatchPredicate buildPartial() {
      // The case and value are filled in after construction by buildPartialOneofs; onBuilt then
      // reports that a message was produced.
      MatchPredicate result = new MatchPredicate(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(MatchPredicate result) {
      int from_bitField0_ = bitField0_;
    }

    /**
     * Copies the case and the raw rule_ first. If the active alternative lives in a field builder,
     * rule_ is null here and is replaced with that builder's built message below. Case 4 has no
     * field builder, so its Boolean is copied as is.
     */
    private void buildPartialOneofs(MatchPredicate result) {
      result.ruleCase_ = ruleCase_;
      result.rule_ = this.rule_;
      // Each check pairs a case with its own field builder; a field builder left over from an
      // inactive alternative is not read.
      if (ruleCase_ == 1 &&
          orMatchBuilder_ != null) {
        result.rule_ = orMatchBuilder_.build();
      }
      if (ruleCase_ == 2 &&
          andMatchBuilder_ != null) {
        result.rule_ = andMatchBuilder_.build();
      }
      if (ruleCase_ == 3 &&
          notMatchBuilder_ != null) {
        result.rule_ = notMatchBuilder_.build();
      }
      if (ruleCase_ == 5 &&
          httpRequestHeadersMatchBuilder_ != null) {
        result.rule_ = httpRequestHeadersMatchBuilder_.build();
      }
      if (ruleCase_ == 6 &&
          httpRequestTrailersMatchBuilder_ != null) {
        result.rule_ = httpRequestTrailersMatchBuilder_.build();
      }
      if (ruleCase_ == 7 &&
          httpResponseHeadersMatchBuilder_ != null) {
        result.rule_ = httpResponseHeadersMatchBuilder_.build();
      }
      if (ruleCase_ == 8 &&
          httpResponseTrailersMatchBuilder_ != null) {
        result.rule_ = httpResponseTrailersMatchBuilder_.build();
      }
      if (ruleCase_ == 9 &&
          httpRequestGenericBodyMatchBuilder_ != null) {
        result.rule_ = httpRequestGenericBodyMatchBuilder_.build();
      }
      if (ruleCase_ == 10 &&
          httpResponseGenericBodyMatchBuilder_ != null) {
        result.rule_ = httpResponseGenericBodyMatchBuilder_.build();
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
      // Only a MatchPredicate gets the typed merge; any other message goes through the superclass
      // merge.
      if (other instanceof MatchPredicate) {
        return mergeFrom((MatchPredicate)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MatchPredicate other) {
      // Merging DEFAULT_INSTANCE returns right away and changes nothing.
      if (other == MatchPredicate.getDefaultInstance()) return this;
      // Acts only on the alternative active in other. A sub-message alternative merges field by
      // field into this builder's value when this builder has the same alternative active, and
      // replaces it otherwise; anyMatch simply overwrites; RULE_NOT_SET leaves this builder's
      // alternative as it was.
      switch (other.getRuleCase()) {
        case OR_MATCH: {
          mergeOrMatch(other.getOrMatch());
          break;
        }
        case AND_MATCH: {
          mergeAndMatch(other.getAndMatch());
          break;
        }
        case NOT_MATCH: {
          mergeNotMatch(other.getNotMatch());
          break;
        }
        case ANY_MATCH: {
          setAnyMatch(other.getAnyMatch());
          break;
        }
        case HTTP_REQUEST_HEADERS_MATCH: {
          mergeHttpRequestHeadersMatch(other.getHttpRequestHeadersMatch());
          break;
        }
        case HTTP_REQUEST_TRAILERS_MATCH: {
          mergeHttpRequestTrailersMatch(other.getHttpRequestTrailersMatch());
          break;
        }
        case HTTP_RESPONSE_HEADERS_MATCH: {
          mergeHttpResponseHeadersMatch(other.getHttpResponseHeadersMatch());
          break;
        }
        case HTTP_RESPONSE_TRAILERS_MATCH: {
          mergeHttpResponseTrailersMatch(other.getHttpResponseTrailersMatch());
          break;
        }
        case HTTP_REQUEST_GENERIC_BODY_MATCH: {
          mergeHttpRequestGenericBodyMatch(other.getHttpRequestGenericBodyMatch());
          break;
        }
        case HTTP_RESPONSE_GENERIC_BODY_MATCH: {
          mergeHttpResponseGenericBodyMatch(other.getHttpResponseGenericBodyMatch());
          break;
        }
        case RULE_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are merged after the oneof, so unrecognized data survives the
      // merge.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing in the oneof is checked, so the builder reports initialized in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 marks the end of the input and stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = (1 << 3) | 2. The bytes are read straight into the OR field builder, which
            // getOrMatchFieldBuilder makes the active alternative. If several alternatives appear
            // in one input, the last one read sets the case; a repeated OR entry merges into the
            // same nested builder.
            case 10: {
              input.readMessage(
                  getOrMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 1;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getAndMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 2;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getNotMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 3;
              break;
            } // case 26
            // Tag 32 = (4 << 3) | 0, a varint. The Boolean goes directly into rule_ because this
            // alternative has no field builder.
            case 32: {
              rule_ = input.readBool();
              ruleCase_ = 4;
              break;
            } // case 32
            // Tags 42, 50, 58 and 66 are fields 5 to 8 with wire type 2; for example (5 << 3) | 2
            // = 42. Each reads into its own field builder like the OR case.
            case 42: {
              input.readMessage(
                  getHttpRequestHeadersMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 5;
              break;
            } // case 42
            case 50: {
              input.readMessage(
                  getHttpRequestTrailersMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 6;
              break;
            } // case 50
            case 58: {
              input.readMessage(
                  getHttpResponseHeadersMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 7;
              break;
            } // case 58
            case 66: {
              input.readMessage(
                  getHttpResponseTrailersMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 8;
              break;
            } // case 66
            // Tags 74 and 82 are fields 9 and 10, each read into an HttpGenericBodyMatch field
            // builder.
            case 74: {
              input.readMessage(
                  getHttpRequestGenericBodyMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 9;
              break;
            } // case 74
            case 82: {
              input.readMessage(
                  getHttpResponseGenericBodyMatchFieldBuilder().getBuilder(),
                  extensionRegistry);
              ruleCase_ = 10;
              break;
            } // case 82
            // Unrecognized tags are kept as unknown fields; an end-group tag makes
            // parseUnknownField return false and ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // A wrapped stream failure is unwrapped so the caller sees the original IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder learns of the fields already read.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own copy of the oneof pair. While a field builder holds the active
     * sub-message, rule_ is null and ruleCase_ alone says which field builder to read.
     */
    private int ruleCase_ = 0;
    private Object rule_;
    public RuleCase
        getRuleCase() {
      return RuleCase.forNumber(
          ruleCase_);
    }

    /**
     * Resets only the case and the stored value; field builders created earlier keep their
     * contents.
     */
    public Builder clearRule() {
      ruleCase_ = 0;
      rule_ = null;
      onChanged();
      return this;
    }

    private int bitField0_;

    /**
     * Created on first use by getOrMatchFieldBuilder; while it is null the OR value, if active,
     * sits in rule_.
     */
    private SingleFieldBuilderV3<
        MatchSet, MatchSet.Builder, MatchSetOrBuilder> orMatchBuilder_;
    @Override
    public boolean hasOrMatch() {
      return ruleCase_ == 1;
    }
    @Override
    public MatchSet getOrMatch() {
      // Reads from rule_ until a field builder exists and from the field builder afterwards; in
      // both paths a different active alternative yields the empty default set.
      if (orMatchBuilder_ == null) {
        if (ruleCase_ == 1) {
          return (MatchSet) rule_;
        }
        return MatchSet.getDefaultInstance();
      } else {
        if (ruleCase_ == 1) {
          return orMatchBuilder_.getMessage();
        }
        return MatchSet.getDefaultInstance();
      }
    }
    /**
     * Replaces the value of whichever alternative was active and makes OR the active one; on the
     * plain path a null value throws NullPointerException.
     */
    public Builder setOrMatch(MatchSet value) {
      if (orMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        orMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 1;
      return this;
    }
    /**
     * builderForValue is built at once, so later edits to it do not affect this predicate.
     */
    public Builder setOrMatch(
        MatchSet.Builder builderForValue) {
      if (orMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        orMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 1;
      return this;
    }
    /**
     * Merges field by field only when OR is already active with a value other than the default
     * instance; otherwise value simply replaces what was there. Since merging sets appends rules,
     * merging a set {a} into an existing {b} gives the rules b then a.
     */
    public Builder mergeOrMatch(MatchSet value) {
      if (orMatchBuilder_ == null) {
        if (ruleCase_ == 1 &&
            rule_ != MatchSet.getDefaultInstance()) {
          rule_ = MatchSet.newBuilder((MatchSet) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 1) {
          orMatchBuilder_.mergeFrom(value);
        } else {
          orMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 1;
      return this;
    }
    /**
     * Leaves the case untouched when another alternative is active. When a field builder exists,
     * it is cleared even in that case.
     */
    public Builder clearOrMatch() {
      if (orMatchBuilder_ == null) {
        if (ruleCase_ == 1) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 1) {
          ruleCase_ = 0;
          rule_ = null;
        }
        orMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Getting the nested builder also makes OR the active alternative, even if nothing is edited
     * afterwards; a previously active different alternative is dropped.
     */
    public MatchSet.Builder getOrMatchBuilder() {
      return getOrMatchFieldBuilder().getBuilder();
    }
    /**
     * With a field builder and OR active, this returns a live view, so later edits through
     * getOrMatchBuilder show through it.
     */
    @Override
    public MatchSetOrBuilder getOrMatchOrBuilder() {
      if ((ruleCase_ == 1) && (orMatchBuilder_ != null)) {
        return orMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 1) {
          return (MatchSet) rule_;
        }
        return MatchSet.getDefaultInstance();
      }
    }
    /**
     * On first call seeds the field builder with the current OR value, or with an empty set when
     * another alternative was active. It then nulls rule_ so the field builder is the only holder
     * of the value.
     */
    private SingleFieldBuilderV3<
        MatchSet, MatchSet.Builder, MatchSetOrBuilder>
        getOrMatchFieldBuilder() {
      if (orMatchBuilder_ == null) {
        if (!(ruleCase_ == 1)) {
          rule_ = MatchSet.getDefaultInstance();
        }
        orMatchBuilder_ = new SingleFieldBuilderV3<
            MatchSet, MatchSet.Builder, MatchSetOrBuilder>(
                (MatchSet) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      // Even when the field builder already existed, every call re-selects OR as the active case
      // and reports a change.
      ruleCase_ = 1;
      onChanged();
      return orMatchBuilder_;
    }

    /**
     * Same lazy scheme as orMatchBuilder_, but for the AND set under case 2.
     */
    private SingleFieldBuilderV3<
        MatchSet, MatchSet.Builder, MatchSetOrBuilder> andMatchBuilder_;
    @Override
    public boolean hasAndMatch() {
      return ruleCase_ == 2;
    }
    @Override
    public MatchSet getAndMatch() {
      if (andMatchBuilder_ == null) {
        if (ruleCase_ == 2) {
          return (MatchSet) rule_;
        }
        return MatchSet.getDefaultInstance();
      } else {
        if (ruleCase_ == 2) {
          return andMatchBuilder_.getMessage();
        }
        return MatchSet.getDefaultInstance();
      }
    }
    public Builder setAndMatch(MatchSet value) {
      if (andMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        andMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 2;
      return this;
    }
    public Builder setAndMatch(
        MatchSet.Builder builderForValue) {
      if (andMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        andMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 2;
      return this;
    }
    /**
     * Same merge rule as mergeOrMatch: field-wise merge only when AND is already active with a
     * non-default value, otherwise replacement; merged sets keep the existing rules first.
     */
    public Builder mergeAndMatch(MatchSet value) {
      if (andMatchBuilder_ == null) {
        if (ruleCase_ == 2 &&
            rule_ != MatchSet.getDefaultInstance()) {
          rule_ = MatchSet.newBuilder((MatchSet) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 2) {
          andMatchBuilder_.mergeFrom(value);
        } else {
          andMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 2;
      return this;
    }
    public Builder clearAndMatch() {
      if (andMatchBuilder_ == null) {
        if (ruleCase_ == 2) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 2) {
          ruleCase_ = 0;
          rule_ = null;
        }
        andMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Makes AND the active alternative as a side effect, discarding a different alternative that
     * was active.
     */
    public MatchSet.Builder getAndMatchBuilder() {
      return getAndMatchFieldBuilder().getBuilder();
    }
    @Override
    public MatchSetOrBuilder getAndMatchOrBuilder() {
      if ((ruleCase_ == 2) && (andMatchBuilder_ != null)) {
        return andMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 2) {
          return (MatchSet) rule_;
        }
        return MatchSet.getDefaultInstance();
      }
    }
    /**
     * Seeds from rule_ when AND is already active and from an empty set otherwise, then nulls
     * rule_.
     */
    private SingleFieldBuilderV3<
        MatchSet, MatchSet.Builder, MatchSetOrBuilder>
        getAndMatchFieldBuilder() {
      if (andMatchBuilder_ == null) {
        if (!(ruleCase_ == 2)) {
          rule_ = MatchSet.getDefaultInstance();
        }
        andMatchBuilder_ = new SingleFieldBuilderV3<
            MatchSet, MatchSet.Builder, MatchSetOrBuilder>(
                (MatchSet) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 2;
      onChanged();
      return andMatchBuilder_;
    }

    /**
     * Holder for the negated predicate under case 3; since that predicate has the same type as
     * this message, a NOT can nest any alternative, including another NOT.
     */
    private SingleFieldBuilderV3<
        MatchPredicate, MatchPredicate.Builder, MatchPredicateOrBuilder> notMatchBuilder_;
    @Override
    public boolean hasNotMatch() {
      return ruleCase_ == 3;
    }
    @Override
    public MatchPredicate getNotMatch() {
      if (notMatchBuilder_ == null) {
        if (ruleCase_ == 3) {
          return (MatchPredicate) rule_;
        }
        return MatchPredicate.getDefaultInstance();
      } else {
        if (ruleCase_ == 3) {
          return notMatchBuilder_.getMessage();
        }
        return MatchPredicate.getDefaultInstance();
      }
    }
    public Builder setNotMatch(MatchPredicate value) {
      if (notMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        notMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 3;
      return this;
    }
    public Builder setNotMatch(
        MatchPredicate.Builder builderForValue) {
      if (notMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        notMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 3;
      return this;
    }
    /**
     * Field-wise merge uses MatchPredicate's own mergeFrom, so the incoming alternative wins when
     * it differs. Example: an existing NOT value with OR active, merged with a value that has
     * anyMatch true, becomes a NOT over anyMatch true.
     */
    public Builder mergeNotMatch(MatchPredicate value) {
      if (notMatchBuilder_ == null) {
        if (ruleCase_ == 3 &&
            rule_ != MatchPredicate.getDefaultInstance()) {
          rule_ = MatchPredicate.newBuilder((MatchPredicate) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 3) {
          notMatchBuilder_.mergeFrom(value);
        } else {
          notMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 3;
      return this;
    }
    public Builder clearNotMatch() {
      if (notMatchBuilder_ == null) {
        if (ruleCase_ == 3) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 3) {
          ruleCase_ = 0;
          rule_ = null;
        }
        notMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects NOT as the active case and returns a nested builder whose edits appear in this
     * builder's next build.
     */
    public MatchPredicate.Builder getNotMatchBuilder() {
      return getNotMatchFieldBuilder().getBuilder();
    }
    @Override
    public MatchPredicateOrBuilder getNotMatchOrBuilder() {
      if ((ruleCase_ == 3) && (notMatchBuilder_ != null)) {
        return notMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 3) {
          return (MatchPredicate) rule_;
        }
        return MatchPredicate.getDefaultInstance();
      }
    }
    /**
     * Seeds from the current NOT value, or from an empty predicate when another alternative was
     * active, then nulls rule_.
     */
    private SingleFieldBuilderV3<
        MatchPredicate, MatchPredicate.Builder, MatchPredicateOrBuilder>
        getNotMatchFieldBuilder() {
      if (notMatchBuilder_ == null) {
        if (!(ruleCase_ == 3)) {
          rule_ = MatchPredicate.getDefaultInstance();
        }
        notMatchBuilder_ = new SingleFieldBuilderV3<
            MatchPredicate, MatchPredicate.Builder, MatchPredicateOrBuilder>(
                (MatchPredicate) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 3;
      onChanged();
      return notMatchBuilder_;
    }

    /**
     * The boolean alternative has no field builder; its value is stored directly in rule_ as a
     * Boolean.
     */
    public boolean hasAnyMatch() {
      return ruleCase_ == 4;
    }
    public boolean getAnyMatch() {
      if (ruleCase_ == 4) {
        return (Boolean) rule_;
      }
      return false;
    }
    /**
     * @param value The anyMatch to set.
     * @return This builder for chaining.
     */
    public Builder setAnyMatch(boolean value) {

      // Setting false still makes this alternative active and replaces any other, after which
      // hasAnyMatch returns true.
      ruleCase_ = 4;
      rule_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAnyMatch() {
      // Clears only when ANY_MATCH is active; a different active alternative stays as it is.
      if (ruleCase_ == 4) {
        ruleCase_ = 0;
        rule_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Holder for the request headers match, case 5 and tag 42, created lazily by
     * getHttpRequestHeadersMatchFieldBuilder.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder> httpRequestHeadersMatchBuilder_;
    @Override
    public boolean hasHttpRequestHeadersMatch() {
      return ruleCase_ == 5;
    }
    @Override
    public HttpHeadersMatch getHttpRequestHeadersMatch() {
      if (httpRequestHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 5) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 5) {
          return httpRequestHeadersMatchBuilder_.getMessage();
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    public Builder setHttpRequestHeadersMatch(HttpHeadersMatch value) {
      if (httpRequestHeadersMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpRequestHeadersMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 5;
      return this;
    }
    public Builder setHttpRequestHeadersMatch(
        HttpHeadersMatch.Builder builderForValue) {
      if (httpRequestHeadersMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpRequestHeadersMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 5;
      return this;
    }
    /**
     * Field-wise merge when case 5 is active with a non-default value, otherwise replacement; the
     * merge goes through HttpHeadersMatch's own builder.
     */
    public Builder mergeHttpRequestHeadersMatch(HttpHeadersMatch value) {
      if (httpRequestHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 5 &&
            rule_ != HttpHeadersMatch.getDefaultInstance()) {
          rule_ = HttpHeadersMatch.newBuilder((HttpHeadersMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 5) {
          httpRequestHeadersMatchBuilder_.mergeFrom(value);
        } else {
          httpRequestHeadersMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 5;
      return this;
    }
    public Builder clearHttpRequestHeadersMatch() {
      if (httpRequestHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 5) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 5) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpRequestHeadersMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Makes request headers the active alternative even if the returned builder is never edited.
     */
    public HttpHeadersMatch.Builder getHttpRequestHeadersMatchBuilder() {
      return getHttpRequestHeadersMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpHeadersMatchOrBuilder getHttpRequestHeadersMatchOrBuilder() {
      if ((ruleCase_ == 5) && (httpRequestHeadersMatchBuilder_ != null)) {
        return httpRequestHeadersMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 5) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds from rule_ when case 5 is active, or from the empty default otherwise, and nulls rule_
     * afterwards.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>
        getHttpRequestHeadersMatchFieldBuilder() {
      if (httpRequestHeadersMatchBuilder_ == null) {
        if (!(ruleCase_ == 5)) {
          rule_ = HttpHeadersMatch.getDefaultInstance();
        }
        httpRequestHeadersMatchBuilder_ = new SingleFieldBuilderV3<
            HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>(
                (HttpHeadersMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 5;
      onChanged();
      return httpRequestHeadersMatchBuilder_;
    }

    /**
     * Holder for request trailers under case 6; it uses the same HttpHeadersMatch type as case 5,
     * so the setter chosen, not the value's type, decides the case.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder> httpRequestTrailersMatchBuilder_;
    @Override
    public boolean hasHttpRequestTrailersMatch() {
      return ruleCase_ == 6;
    }
    @Override
    public HttpHeadersMatch getHttpRequestTrailersMatch() {
      if (httpRequestTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 6) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 6) {
          return httpRequestTrailersMatchBuilder_.getMessage();
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    public Builder setHttpRequestTrailersMatch(HttpHeadersMatch value) {
      if (httpRequestTrailersMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpRequestTrailersMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 6;
      return this;
    }
    public Builder setHttpRequestTrailersMatch(
        HttpHeadersMatch.Builder builderForValue) {
      if (httpRequestTrailersMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpRequestTrailersMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 6;
      return this;
    }
    /**
     * Same merge rule as for request headers, keyed on case 6.
     */
    public Builder mergeHttpRequestTrailersMatch(HttpHeadersMatch value) {
      if (httpRequestTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 6 &&
            rule_ != HttpHeadersMatch.getDefaultInstance()) {
          rule_ = HttpHeadersMatch.newBuilder((HttpHeadersMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 6) {
          httpRequestTrailersMatchBuilder_.mergeFrom(value);
        } else {
          httpRequestTrailersMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 6;
      return this;
    }
    public Builder clearHttpRequestTrailersMatch() {
      if (httpRequestTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 6) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 6) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpRequestTrailersMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects case 6 as a side effect of returning the nested builder.
     */
    public HttpHeadersMatch.Builder getHttpRequestTrailersMatchBuilder() {
      return getHttpRequestTrailersMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpHeadersMatchOrBuilder getHttpRequestTrailersMatchOrBuilder() {
      if ((ruleCase_ == 6) && (httpRequestTrailersMatchBuilder_ != null)) {
        return httpRequestTrailersMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 6) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds from the current trailers value or from an empty HttpHeadersMatch, then hands
     * ownership to the field builder.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>
        getHttpRequestTrailersMatchFieldBuilder() {
      if (httpRequestTrailersMatchBuilder_ == null) {
        if (!(ruleCase_ == 6)) {
          rule_ = HttpHeadersMatch.getDefaultInstance();
        }
        httpRequestTrailersMatchBuilder_ = new SingleFieldBuilderV3<
            HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>(
                (HttpHeadersMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 6;
      onChanged();
      return httpRequestTrailersMatchBuilder_;
    }

    /**
     * Holder for response headers under case 7, tag 58.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder> httpResponseHeadersMatchBuilder_;
    @Override
    public boolean hasHttpResponseHeadersMatch() {
      return ruleCase_ == 7;
    }
    @Override
    public HttpHeadersMatch getHttpResponseHeadersMatch() {
      if (httpResponseHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 7) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 7) {
          return httpResponseHeadersMatchBuilder_.getMessage();
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    public Builder setHttpResponseHeadersMatch(HttpHeadersMatch value) {
      if (httpResponseHeadersMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpResponseHeadersMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 7;
      return this;
    }
    public Builder setHttpResponseHeadersMatch(
        HttpHeadersMatch.Builder builderForValue) {
      if (httpResponseHeadersMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpResponseHeadersMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 7;
      return this;
    }
    /**
     * Field-wise merge only when case 7 is active with a non-default value; otherwise value
     * replaces the current alternative.
     */
    public Builder mergeHttpResponseHeadersMatch(HttpHeadersMatch value) {
      if (httpResponseHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 7 &&
            rule_ != HttpHeadersMatch.getDefaultInstance()) {
          rule_ = HttpHeadersMatch.newBuilder((HttpHeadersMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 7) {
          httpResponseHeadersMatchBuilder_.mergeFrom(value);
        } else {
          httpResponseHeadersMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 7;
      return this;
    }
    public Builder clearHttpResponseHeadersMatch() {
      if (httpResponseHeadersMatchBuilder_ == null) {
        if (ruleCase_ == 7) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 7) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpResponseHeadersMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects case 7 and returns a nested builder whose edits reach the next build.
     */
    public HttpHeadersMatch.Builder getHttpResponseHeadersMatchBuilder() {
      return getHttpResponseHeadersMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpHeadersMatchOrBuilder getHttpResponseHeadersMatchOrBuilder() {
      if ((ruleCase_ == 7) && (httpResponseHeadersMatchBuilder_ != null)) {
        return httpResponseHeadersMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 7) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds the field builder and nulls rule_, so later reads of case 7 go through the field
     * builder.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>
        getHttpResponseHeadersMatchFieldBuilder() {
      if (httpResponseHeadersMatchBuilder_ == null) {
        if (!(ruleCase_ == 7)) {
          rule_ = HttpHeadersMatch.getDefaultInstance();
        }
        httpResponseHeadersMatchBuilder_ = new SingleFieldBuilderV3<
            HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>(
                (HttpHeadersMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 7;
      onChanged();
      return httpResponseHeadersMatchBuilder_;
    }

    /**
     * Holder for response trailers under case 8, tag 66.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder> httpResponseTrailersMatchBuilder_;
    @Override
    public boolean hasHttpResponseTrailersMatch() {
      return ruleCase_ == 8;
    }
    @Override
    public HttpHeadersMatch getHttpResponseTrailersMatch() {
      if (httpResponseTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 8) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 8) {
          return httpResponseTrailersMatchBuilder_.getMessage();
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    public Builder setHttpResponseTrailersMatch(HttpHeadersMatch value) {
      if (httpResponseTrailersMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpResponseTrailersMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 8;
      return this;
    }
    public Builder setHttpResponseTrailersMatch(
        HttpHeadersMatch.Builder builderForValue) {
      if (httpResponseTrailersMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpResponseTrailersMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 8;
      return this;
    }
    /**
     * Same merge rule keyed on case 8.
     */
    public Builder mergeHttpResponseTrailersMatch(HttpHeadersMatch value) {
      if (httpResponseTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 8 &&
            rule_ != HttpHeadersMatch.getDefaultInstance()) {
          rule_ = HttpHeadersMatch.newBuilder((HttpHeadersMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 8) {
          httpResponseTrailersMatchBuilder_.mergeFrom(value);
        } else {
          httpResponseTrailersMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 8;
      return this;
    }
    public Builder clearHttpResponseTrailersMatch() {
      if (httpResponseTrailersMatchBuilder_ == null) {
        if (ruleCase_ == 8) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 8) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpResponseTrailersMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects case 8 as a side effect.
     */
    public HttpHeadersMatch.Builder getHttpResponseTrailersMatchBuilder() {
      return getHttpResponseTrailersMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpHeadersMatchOrBuilder getHttpResponseTrailersMatchOrBuilder() {
      if ((ruleCase_ == 8) && (httpResponseTrailersMatchBuilder_ != null)) {
        return httpResponseTrailersMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 8) {
          return (HttpHeadersMatch) rule_;
        }
        return HttpHeadersMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds from the current value or an empty HttpHeadersMatch and moves ownership into the field
     * builder.
     */
    private SingleFieldBuilderV3<
        HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>
        getHttpResponseTrailersMatchFieldBuilder() {
      if (httpResponseTrailersMatchBuilder_ == null) {
        if (!(ruleCase_ == 8)) {
          rule_ = HttpHeadersMatch.getDefaultInstance();
        }
        httpResponseTrailersMatchBuilder_ = new SingleFieldBuilderV3<
            HttpHeadersMatch, HttpHeadersMatch.Builder, HttpHeadersMatchOrBuilder>(
                (HttpHeadersMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 8;
      onChanged();
      return httpResponseTrailersMatchBuilder_;
    }

    /**
     * Holder for the request body match under case 9, tag 74, holding an HttpGenericBodyMatch.
     */
    private SingleFieldBuilderV3<
        HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder> httpRequestGenericBodyMatchBuilder_;
    @Override
    public boolean hasHttpRequestGenericBodyMatch() {
      return ruleCase_ == 9;
    }
    @Override
    public HttpGenericBodyMatch getHttpRequestGenericBodyMatch() {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 9) {
          return (HttpGenericBodyMatch) rule_;
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 9) {
          return httpRequestGenericBodyMatchBuilder_.getMessage();
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      }
    }
    public Builder setHttpRequestGenericBodyMatch(HttpGenericBodyMatch value) {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpRequestGenericBodyMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 9;
      return this;
    }
    public Builder setHttpRequestGenericBodyMatch(
        HttpGenericBodyMatch.Builder builderForValue) {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpRequestGenericBodyMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 9;
      return this;
    }
    /**
     * Field-wise merge through HttpGenericBodyMatch's builder when case 9 is already active with a
     * non-default value, otherwise replacement.
     */
    public Builder mergeHttpRequestGenericBodyMatch(HttpGenericBodyMatch value) {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 9 &&
            rule_ != HttpGenericBodyMatch.getDefaultInstance()) {
          rule_ = HttpGenericBodyMatch.newBuilder((HttpGenericBodyMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 9) {
          httpRequestGenericBodyMatchBuilder_.mergeFrom(value);
        } else {
          httpRequestGenericBodyMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 9;
      return this;
    }
    public Builder clearHttpRequestGenericBodyMatch() {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 9) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 9) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpRequestGenericBodyMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects case 9 as a side effect of returning the nested builder.
     */
    public HttpGenericBodyMatch.Builder getHttpRequestGenericBodyMatchBuilder() {
      return getHttpRequestGenericBodyMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpGenericBodyMatchOrBuilder getHttpRequestGenericBodyMatchOrBuilder() {
      if ((ruleCase_ == 9) && (httpRequestGenericBodyMatchBuilder_ != null)) {
        return httpRequestGenericBodyMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 9) {
          return (HttpGenericBodyMatch) rule_;
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds from the current body match or an empty one, then nulls rule_.
     */
    private SingleFieldBuilderV3<
        HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder>
        getHttpRequestGenericBodyMatchFieldBuilder() {
      if (httpRequestGenericBodyMatchBuilder_ == null) {
        if (!(ruleCase_ == 9)) {
          rule_ = HttpGenericBodyMatch.getDefaultInstance();
        }
        httpRequestGenericBodyMatchBuilder_ = new SingleFieldBuilderV3<
            HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder>(
                (HttpGenericBodyMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 9;
      onChanged();
      return httpRequestGenericBodyMatchBuilder_;
    }

    /**
     * Holder for the response body match under case 10, tag 82, sharing its type with case 9.
     */
    private SingleFieldBuilderV3<
        HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder> httpResponseGenericBodyMatchBuilder_;
    @Override
    public boolean hasHttpResponseGenericBodyMatch() {
      return ruleCase_ == 10;
    }
    @Override
    public HttpGenericBodyMatch getHttpResponseGenericBodyMatch() {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 10) {
          return (HttpGenericBodyMatch) rule_;
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      } else {
        if (ruleCase_ == 10) {
          return httpResponseGenericBodyMatchBuilder_.getMessage();
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      }
    }
    public Builder setHttpResponseGenericBodyMatch(HttpGenericBodyMatch value) {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rule_ = value;
        onChanged();
      } else {
        httpResponseGenericBodyMatchBuilder_.setMessage(value);
      }
      ruleCase_ = 10;
      return this;
    }
    public Builder setHttpResponseGenericBodyMatch(
        HttpGenericBodyMatch.Builder builderForValue) {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        rule_ = builderForValue.build();
        onChanged();
      } else {
        httpResponseGenericBodyMatchBuilder_.setMessage(builderForValue.build());
      }
      ruleCase_ = 10;
      return this;
    }
    /**
     * Same merge rule keyed on case 10.
     */
    public Builder mergeHttpResponseGenericBodyMatch(HttpGenericBodyMatch value) {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 10 &&
            rule_ != HttpGenericBodyMatch.getDefaultInstance()) {
          rule_ = HttpGenericBodyMatch.newBuilder((HttpGenericBodyMatch) rule_)
              .mergeFrom(value).buildPartial();
        } else {
          rule_ = value;
        }
        onChanged();
      } else {
        if (ruleCase_ == 10) {
          httpResponseGenericBodyMatchBuilder_.mergeFrom(value);
        } else {
          httpResponseGenericBodyMatchBuilder_.setMessage(value);
        }
      }
      ruleCase_ = 10;
      return this;
    }
    public Builder clearHttpResponseGenericBodyMatch() {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        if (ruleCase_ == 10) {
          ruleCase_ = 0;
          rule_ = null;
          onChanged();
        }
      } else {
        if (ruleCase_ == 10) {
          ruleCase_ = 0;
          rule_ = null;
        }
        httpResponseGenericBodyMatchBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects case 10 as a side effect.
     */
    public HttpGenericBodyMatch.Builder getHttpResponseGenericBodyMatchBuilder() {
      return getHttpResponseGenericBodyMatchFieldBuilder().getBuilder();
    }
    @Override
    public HttpGenericBodyMatchOrBuilder getHttpResponseGenericBodyMatchOrBuilder() {
      if ((ruleCase_ == 10) && (httpResponseGenericBodyMatchBuilder_ != null)) {
        return httpResponseGenericBodyMatchBuilder_.getMessageOrBuilder();
      } else {
        if (ruleCase_ == 10) {
          return (HttpGenericBodyMatch) rule_;
        }
        return HttpGenericBodyMatch.getDefaultInstance();
      }
    }
    /**
     * Seeds from the current value or an empty HttpGenericBodyMatch, then nulls rule_ so the field
     * builder is the only holder.
     */
    private SingleFieldBuilderV3<
        HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder>
        getHttpResponseGenericBodyMatchFieldBuilder() {
      if (httpResponseGenericBodyMatchBuilder_ == null) {
        if (!(ruleCase_ == 10)) {
          rule_ = HttpGenericBodyMatch.getDefaultInstance();
        }
        httpResponseGenericBodyMatchBuilder_ = new SingleFieldBuilderV3<
            HttpGenericBodyMatch, HttpGenericBodyMatch.Builder, HttpGenericBodyMatchOrBuilder>(
                (HttpGenericBodyMatch) rule_,
                getParentForChildren(),
                isClean());
        rule_ = null;
      }
      ruleCase_ = 10;
      onChanged();
      return httpResponseGenericBodyMatchBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields at once, unlike mergeUnknownFields below, which combines them
      // with the existing ones.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  // Shared empty predicate with RULE_NOT_SET, returned by getDefaultInstance and by getNotMatch
  // when NOT is not the active alternative.
  private static final MatchPredicate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MatchPredicate();
  }

  public static MatchPredicate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Single parser behind every static parseFrom overload, parser() and getParserForType, and also
  // used for nested rules inside MatchSet.
  private static final Parser<MatchPredicate>
      PARSER = new AbstractParser<MatchPredicate>() {
    @Override
    public MatchPredicate parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a fresh builder. Any failure is rethrown as InvalidProtocolBufferException
      // carrying the partly built predicate, and on success buildPartial is returned without an
      // initialization check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  // The same instance as PARSER; MatchSet's stream mergeFrom uses it to read each nested rule.
  public static Parser<MatchPredicate> parser() {
    return PARSER;
  }

  @Override
  public Parser<MatchPredicate> getParserForType() {
    return PARSER;
  }

  @Override
  public MatchPredicate getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
