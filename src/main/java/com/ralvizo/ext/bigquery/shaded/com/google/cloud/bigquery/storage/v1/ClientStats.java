/*
 * Defines a Protocol Buffers message for client-side statistics, made of two optional nested
 * messages: RequestStats (send time and queued-request count) and WindowStats (eight int64
 * counters and timings for a window). Each message is an immutable value produced by its Builder,
 * which tracks which fields are set in a presence bit mask; buildPartial copies only the flagged
 * fields and that mask into a new message. Parsing goes through each type's PARSER, which feeds a
 * fresh Builder tag by tag. Serialization writes only flagged fields, in field-number order,
 * followed by unknown fields kept from parsing.
 */
package com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1;

import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.AbstractMessage;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.GeneratedMessage;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.RuntimeVersion;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.SingleFieldBuilder;
import com.ralvizo.ext.bigquery.shaded.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats}
 */
public final class ClientStats extends GeneratedMessage implements ClientStatsOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Runs once when the class loads and asks the protobuf runtime to accept this message class.
    // If the check throws, class initialization fails, so an incompatible runtime shows up on
    // first use of the type rather than partway through a parse.
    RuntimeVersion.validateProtobufGencodeVersion(             RuntimeVersion.RuntimeDomain.PUBLIC,             4, 33, 6,             "",             "ClientStats");   }
  // Use ClientStats.newBuilder() to construct.
  private ClientStats(GeneratedMessage.Builder<?> builder) {
    // The superclass constructor takes what it needs from the builder. Field values and presence
    // bits are copied afterwards by Builder.buildPartial0, not here.
    super(builder);
  }

  /**
   * Called only to create DEFAULT_INSTANCE. Both nested fields stay null and bitField0_ stays 0,
   * so every has-method returns false and both getters return nested default instances.
   */
  private ClientStats() {}

  /**
   * hashCode mixes this descriptor into every hash, so the message type contributes to the hash as
   * well as the field data.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return StorageProto
        .internal_static_google_cloud_bigquery_storage_v1_ClientStats_descriptor;
  }

  /**
   * Maps descriptor fields to this class's and Builder's accessors for reflective access through
   * the Message interface. ensureFieldAccessorsInitialized fills the table on first use, and the
   * two class arguments must name this type and its Builder.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return StorageProto
        .internal_static_google_cloud_bigquery_storage_v1_ClientStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClientStats.class, Builder.class);
  }

  /**
   * Read-only view implemented by both RequestStats and its Builder, so code that only reads can
   * accept either a finished message or one still being edited.
   */
  public interface RequestStatsOrBuilder
      extends
      MessageOrBuilder {

    /**
     * <code>optional int64 send_time_millis = 1;</code>
     * @return Whether the sendTimeMillis field is set.
     */
    boolean hasSendTimeMillis();

    /**
     * <code>optional int64 send_time_millis = 1;</code>
     * @return The sendTimeMillis.
     */
    long getSendTimeMillis();

    /**
     * <code>optional int64 queued_requests_count = 2;</code>
     * @return Whether the queuedRequestsCount field is set.
     */
    boolean hasQueuedRequestsCount();

    /**
     * <code>optional int64 queued_requests_count = 2;</code>
     * @return The queuedRequestsCount.
     */
    long getQueuedRequestsCount();
  }
  /**
   * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats.RequestStats}
   */
  public static final class RequestStats extends GeneratedMessage implements RequestStatsOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
      // The same runtime check as the outer class. It is repeated here because a nested static
      // class initializes separately from its enclosing class.
      RuntimeVersion.validateProtobufGencodeVersion(               RuntimeVersion.RuntimeDomain.PUBLIC,               4, 33, 6,               "",               "RequestStats");     }
    // Use RequestStats.newBuilder() to construct.
    private RequestStats(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE, so both values stay 0 and no presence bit is set.
     */
    private RequestStats() {}

    public static final Descriptors.Descriptor getDescriptor() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_RequestStats_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_RequestStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RequestStats.class, Builder.class);
    }

    /**
     * Presence mask: bit 0x1 marks send_time_millis and bit 0x2 marks queued_requests_count. An
     * unset field also reads 0, so only the bit can tell an explicit 0 from absence.
     */
    private int bitField0_;
    public static final int SEND_TIME_MILLIS_FIELD_NUMBER = 1;
    private long sendTimeMillis_ = 0L;

    /**
     * <code>optional int64 send_time_millis = 1;</code>
     * @return Whether the sendTimeMillis field is set.
     */
    @Override
    public boolean hasSendTimeMillis() {
      // For example, after setSendTimeMillis(0) the mask holds 0x1, so this returns true even
      // though the value equals the default.
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int64 send_time_millis = 1;</code>
     * @return The sendTimeMillis.
     */
    @Override
    public long getSendTimeMillis() {
      // Returns 0 when the field is unset. Callers that must tell unset from zero call
      // hasSendTimeMillis first.
      return sendTimeMillis_;
    }

    public static final int QUEUED_REQUESTS_COUNT_FIELD_NUMBER = 2;
    private long queuedRequestsCount_ = 0L;

    /**
     * <code>optional int64 queued_requests_count = 2;</code>
     * @return Whether the queuedRequestsCount field is set.
     */
    @Override
    public boolean hasQueuedRequestsCount() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional int64 queued_requests_count = 2;</code>
     * @return The queuedRequestsCount.
     */
    @Override
    public long getQueuedRequestsCount() {
      return queuedRequestsCount_;
    }

    /**
     * Cache for isInitialized: -1 means not computed yet and 1 means initialized. It is kept per
     * instance because built messages do not change.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      // The type has no required fields, so the first call stores 1 and returns true, and later
      // calls answer from the cache.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Each field is written only when its bit is set. For example, with only
      // queued_requests_count set to 3, the output is tag byte 0x10 (field 2 shifted left three
      // bits, wire type 0 for varint) followed by 0x03.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, sendTimeMillis_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, queuedRequestsCount_);
      }
      // Unknown fields collected during parsing are appended last, so unrecognized tags survive a
      // parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call, after which the stored sum is returned. This
      // relies on a built message never changing its fields.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeInt64Size counts the one-byte tag plus the value's varint. A negative value takes
        // the full ten-byte varint, so -1 costs 11 bytes where 0 or 1 costs 2.
        size += CodedOutputStream.computeInt64Size(1, sendTimeMillis_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeInt64Size(2, queuedRequestsCount_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is part of equality: an instance with send_time_millis unset differs from one where
     * it is set to 0, although both getters return 0.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Any other type, including RequestStats.Builder, falls back to the superclass comparison
      // instead of the typed checks below.
      if (!(obj instanceof RequestStats)) {
        return super.equals(obj);
      }
      RequestStats other = (RequestStats) obj;

      if (hasSendTimeMillis() != other.hasSendTimeMillis()) {
        return false;
      }
      if (hasSendTimeMillis()) {
        if (getSendTimeMillis() != other.getSendTimeMillis()) {
          return false;
        }
      }
      if (hasQueuedRequestsCount() != other.hasQueuedRequestsCount()) {
        return false;
      }
      if (hasQueuedRequestsCount()) {
        if (getQueuedRequestsCount() != other.getQueuedRequestsCount()) {
          return false;
        }
      }
      // Unknown fields must also match, so two messages with the same known fields but different
      // unrecognized tags are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode stays 0 until computed. A hash that happens to come out as exactly 0 is
      // recomputed on each call, with the same result each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only set fields contribute, each preceded by its field number, mirroring equals, which
      // also ignores unset fields; equal messages therefore hash equally.
      if (hasSendTimeMillis()) {
        hash = (37 * hash) + SEND_TIME_MILLIS_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low 32-bit
        // halves.
        hash = (53 * hash) + Internal.hashLong(getSendTimeMillis());
      }
      if (hasQueuedRequestsCount()) {
        hash = (37 * hash) + QUEUED_REQUESTS_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getQueuedRequestsCount());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads delegate to PARSER and report malformed
     * input as InvalidProtocolBufferException, with any partly read fields attached as the
     * unfinished message.
     */
    public static RequestStats parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed down to Builder.mergeFrom, which throws NullPointerException if it is
     * null.
     */
    public static RequestStats parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestStats parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestStats parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestStats parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which turns a wrapped stream
     * IOException back into the plain IOException the stream threw.
     */
    public static RequestStats parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static RequestStats parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another on one stream. The library returns null when the stream is already at its end.
     */
    public static RequestStats parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static RequestStats parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from the stream's current position until end of input or an enclosing limit, so a
     * caller embedding this message among other data must set that limit.
     */
    public static RequestStats parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static RequestStats parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Starts from the default instance, so toBuilder takes its shortcut and returns an empty
     * Builder with no merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field and the unknown fields of prototype into a fresh Builder through
     * mergeFrom(RequestStats).
     */
    public static Builder newBuilder(RequestStats prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a bare Builder is returned. Any other
      // instance is merged into a new Builder, leaving this message untouched.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a child of another builder; parent receives change
     * notifications through onChanged.
     */
    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats.RequestStats}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements
        RequestStatsOrBuilder {
      /**
       * Builder keeps its own copies of the two values and the presence mask, separate from any
       * message, so editing it never alters a message already built.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_RequestStats_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_RequestStats_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RequestStats.class, Builder.class);
      }

      private Builder() {}

      private Builder(AbstractMessage.BuilderParent parent) {
        super(parent);
      }

      @Override
      public Builder clear() {
        // super.clear also drops unknown fields; the lines below then zero the values and the
        // mask, leaving the builder equivalent to a fresh one.
        super.clear();
        bitField0_ = 0;
        sendTimeMillis_ = 0L;
        queuedRequestsCount_ = 0L;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_RequestStats_descriptor;
      }

      @Override
      public RequestStats getDefaultInstanceForType() {
        return RequestStats.getDefaultInstance();
      }

      @Override
      public RequestStats build() {
        RequestStats result = buildPartial();
        // The message's isInitialized always returns true for this type, so this branch does not
        // throw and build behaves like buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RequestStats buildPartial() {
        RequestStats result = new RequestStats(this);
        // When no bit is set the copy step is skipped, and the new message keeps zero values and
        // an empty mask, matching the default instance in content.
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        // onBuilt marks the builder clean, which lets its next onChanged notify a parent builder
        // again.
        onBuilt();
        return result;
      }

      /**
       * Copies each flagged value and ORs the same bits into the result's mask, leaving unflagged
       * fields at 0. For example, mask 0x2 with queuedRequestsCount_ 7 yields a message with only
       * queued_requests_count present, value 7.
       */
      private void buildPartial0(RequestStats result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.sendTimeMillis_ = sendTimeMillis_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.queuedRequestsCount_ = queuedRequestsCount_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Messages of another type fall back to the superclass merge, which works through
        // descriptors rather than these typed setters.
        if (other instanceof RequestStats) {
          return mergeFrom((RequestStats) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RequestStats other) {
        // The identity check skips merging the shared empty instance. A separate empty instance
        // still runs through the body and merges only its unknown fields.
        if (other == RequestStats.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder. For example, a builder with send time
        // 10 and queued count 4, merged with a message that has only send time 20, ends with send
        // time 20 and queued count 4.
        if (other.hasSendTimeMillis()) {
          setSendTimeMillis(other.getSendTimeMillis());
        }
        if (other.hasQueuedRequestsCount()) {
          setQueuedRequestsCount(other.getQueuedRequestsCount());
        }
        // Unknown fields are merged rather than replaced, so unrecognized data from both sides is
        // kept.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // A constant true, since no field of this type is required.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input or at a pushed limit, which ends the loop.
            // Each other tag is field number times 8 plus wire type, so 8 is field 1 and 16 is
            // field 2, both as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                {
                  // When the same field appears twice in the input, the later value overwrites the
                  // earlier one, so the last occurrence wins.
                  sendTimeMillis_ = input.readInt64();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 8
              case 16:
                {
                  queuedRequestsCount_ = input.readInt64();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 16
              // Any other tag, including field 1 or 2 arriving with an unexpected wire type, is
              // kept as an unknown field and written back out later by writeTo.
              default:
                {
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // If the protocol exception wraps an IOException from the stream, that IOException is
          // rethrown; otherwise the protocol exception itself is.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder is notified of fields merged before
          // the error.
          onChanged();
        } // finally
        return this;
      }

      /**
       * The builder's own presence mask, using the same bits as the message: 0x1 for the send time
       * and 0x2 for the queued count.
       */
      private int bitField0_;

      private long sendTimeMillis_;

      /**
       * <code>optional int64 send_time_millis = 1;</code>
       * @return Whether the sendTimeMillis field is set.
       */
      @Override
      public boolean hasSendTimeMillis() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * <code>optional int64 send_time_millis = 1;</code>
       * @return The sendTimeMillis.
       */
      @Override
      public long getSendTimeMillis() {
        return sendTimeMillis_;
      }

      /**
       * <code>optional int64 send_time_millis = 1;</code>
       * @param value The sendTimeMillis to set.
       * @return This builder for chaining.
       */
      public Builder setSendTimeMillis(long value) {

        // Any value, 0 included, marks the field present. onChanged then passes the edit up to a
        // parent builder if there is one.
        sendTimeMillis_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 send_time_millis = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSendTimeMillis() {
        // Drops the presence bit and resets the value, so the next build omits field 1 from its
        // output.
        bitField0_ = (bitField0_ & ~0x00000001);
        sendTimeMillis_ = 0L;
        onChanged();
        return this;
      }

      private long queuedRequestsCount_;

      /**
       * <code>optional int64 queued_requests_count = 2;</code>
       * @return Whether the queuedRequestsCount field is set.
       */
      @Override
      public boolean hasQueuedRequestsCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      /**
       * <code>optional int64 queued_requests_count = 2;</code>
       * @return The queuedRequestsCount.
       */
      @Override
      public long getQueuedRequestsCount() {
        return queuedRequestsCount_;
      }

      /**
       * <code>optional int64 queued_requests_count = 2;</code>
       * @param value The queuedRequestsCount to set.
       * @return This builder for chaining.
       */
      public Builder setQueuedRequestsCount(long value) {

        // Same presence rule as setSendTimeMillis, on bit 0x2; a queued count of 0 is still
        // written once set.
        queuedRequestsCount_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 queued_requests_count = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearQueuedRequestsCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        queuedRequestsCount_ = 0L;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty instance, returned by getDefaultInstance and by the outer getters when
     * request_stats is absent. Several checks in this document compare against it by identity.
     */
    private static final RequestStats DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new RequestStats();
    }

    public static RequestStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<RequestStats> PARSER =
        new AbstractParser<RequestStats>() {
          @Override
          public RequestStats parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Parses into a fresh Builder and builds without an initialization check. On any
            // failure, the fields read so far are attached to the exception as the unfinished
            // message so callers can inspect partial data.
            Builder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              // Converted to the protocol exception type, so every failure leaves this method as
              // InvalidProtocolBufferException.
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              // Other stream errors are wrapped as well; the stream parseFrom overloads above
              // unwrap them again through parseWithIOException.
              throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };

    /**
     * The anonymous parser has no fields of its own, so one instance serves every parse and can be
     * handed out freely.
     */
    public static Parser<RequestStats> parser() {
      return PARSER;
    }

    @Override
    public Parser<RequestStats> getParserForType() {
      return PARSER;
    }

    @Override
    public RequestStats getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read-only view implemented by WindowStats and its Builder, covering eight optional int64
   * fields numbered 1 through 8.
   */
  public interface WindowStatsOrBuilder
      extends
      MessageOrBuilder {

    /**
     * <code>optional int64 max_response_latency_millis = 1;</code>
     * @return Whether the maxResponseLatencyMillis field is set.
     */
    boolean hasMaxResponseLatencyMillis();
    /**
     * <code>optional int64 max_response_latency_millis = 1;</code>
     * @return The maxResponseLatencyMillis.
     */
    long getMaxResponseLatencyMillis();

    /**
     * <code>optional int64 avg_response_latency_millis = 2;</code>
     * @return Whether the avgResponseLatencyMillis field is set.
     */
    boolean hasAvgResponseLatencyMillis();
    /**
     * <code>optional int64 avg_response_latency_millis = 2;</code>
     * @return The avgResponseLatencyMillis.
     */
    long getAvgResponseLatencyMillis();

    /**
     * <code>optional int64 longest_wait_no_response_millis = 3;</code>
     * @return Whether the longestWaitNoResponseMillis field is set.
     */
    boolean hasLongestWaitNoResponseMillis();

    /**
     * <code>optional int64 longest_wait_no_response_millis = 3;</code>
     * @return The longestWaitNoResponseMillis.
     */
    long getLongestWaitNoResponseMillis();

    /**
     * <code>optional int64 requests_sent_count = 4;</code>
     * @return Whether the requestsSentCount field is set.
     */
    boolean hasRequestsSentCount();
    /**
     * <code>optional int64 requests_sent_count = 4;</code>
     * @return The requestsSentCount.
     */
    long getRequestsSentCount();

    /**
     * <code>optional int64 responses_received_count = 5;</code>
     * @return Whether the responsesReceivedCount field is set.
     */
    boolean hasResponsesReceivedCount();
    /**
     * <code>optional int64 responses_received_count = 5;</code>
     * @return The responsesReceivedCount.
     */
    long getResponsesReceivedCount();

    /**
     * <code>optional int64 bytes_sent_count = 6;</code>
     * @return Whether the bytesSentCount field is set.
     */
    boolean hasBytesSentCount();
    /**
     * <code>optional int64 bytes_sent_count = 6;</code>
     * @return The bytesSentCount.
     */
    long getBytesSentCount();

    /**
     * <code>optional int64 window_start_time_epoch_millis = 7;</code>
     * @return Whether the windowStartTimeEpochMillis field is set.
     */
    boolean hasWindowStartTimeEpochMillis();
    /**
     * <code>optional int64 window_start_time_epoch_millis = 7;</code>
     * @return The windowStartTimeEpochMillis.
     */
    long getWindowStartTimeEpochMillis();

    /**
     * <code>optional int64 window_millis = 8;</code>
     * @return Whether the windowMillis field is set.
     */
    boolean hasWindowMillis();
    /**
     * <code>optional int64 window_millis = 8;</code>
     * @return The windowMillis.
     */
    long getWindowMillis();
  }
  /**
   * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats.WindowStats}
   */
  public static final class WindowStats extends GeneratedMessage implements WindowStatsOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
      // The same runtime check as the other classes, run when WindowStats itself initializes.
      RuntimeVersion.validateProtobufGencodeVersion(               RuntimeVersion.RuntimeDomain.PUBLIC,               4, 33, 6,               "",               "WindowStats");     }
    // Use WindowStats.newBuilder() to construct.
    private WindowStats(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE, with all eight values at 0 and no presence bit set.
     */
    private WindowStats() {}

    public static final Descriptors.Descriptor getDescriptor() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_WindowStats_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_WindowStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WindowStats.class, Builder.class);
    }

    /**
     * Presence mask for eight fields: field n uses 1 shifted left by n minus 1, so 0x1 is
     * max_response_latency_millis and 0x80 is window_millis.
     */
    private int bitField0_;
    public static final int MAX_RESPONSE_LATENCY_MILLIS_FIELD_NUMBER = 1;
    private long maxResponseLatencyMillis_ = 0L;
    /**
     * <code>optional int64 max_response_latency_millis = 1;</code>
     * @return Whether the maxResponseLatencyMillis field is set.
     */
    @Override
    public boolean hasMaxResponseLatencyMillis() {
      // For example, a mask of 0x21 means max_response_latency_millis (0x1) and bytes_sent_count
      // (0x20) are set, and every other has-method returns false.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 max_response_latency_millis = 1;</code>
     * @return The maxResponseLatencyMillis.
     */
    @Override
    public long getMaxResponseLatencyMillis() {
      return maxResponseLatencyMillis_;
    }

    public static final int AVG_RESPONSE_LATENCY_MILLIS_FIELD_NUMBER = 2;
    private long avgResponseLatencyMillis_ = 0L;
    /**
     * <code>optional int64 avg_response_latency_millis = 2;</code>
     * @return Whether the avgResponseLatencyMillis field is set.
     */
    @Override
    public boolean hasAvgResponseLatencyMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 avg_response_latency_millis = 2;</code>
     * @return The avgResponseLatencyMillis.
     */
    @Override
    public long getAvgResponseLatencyMillis() {
      // Returns the stored value as given. Nothing in this class derives it from other fields,
      // such as the request or response counts.
      return avgResponseLatencyMillis_;
    }

    public static final int LONGEST_WAIT_NO_RESPONSE_MILLIS_FIELD_NUMBER = 3;
    private long longestWaitNoResponseMillis_ = 0L;
    /**
     * <code>optional int64 longest_wait_no_response_millis = 3;</code>
     * @return Whether the longestWaitNoResponseMillis field is set.
     */
    @Override
    public boolean hasLongestWaitNoResponseMillis() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int64 longest_wait_no_response_millis = 3;</code>
     * @return The longestWaitNoResponseMillis.
     */
    @Override
    public long getLongestWaitNoResponseMillis() {
      return longestWaitNoResponseMillis_;
    }

    public static final int REQUESTS_SENT_COUNT_FIELD_NUMBER = 4;
    private long requestsSentCount_ = 0L;
    /**
     * <code>optional int64 requests_sent_count = 4;</code>
     * @return Whether the requestsSentCount field is set.
     */
    @Override
    public boolean hasRequestsSentCount() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int64 requests_sent_count = 4;</code>
     * @return The requestsSentCount.
     */
    @Override
    public long getRequestsSentCount() {
      return requestsSentCount_;
    }

    public static final int RESPONSES_RECEIVED_COUNT_FIELD_NUMBER = 5;
    private long responsesReceivedCount_ = 0L;
    /**
     * <code>optional int64 responses_received_count = 5;</code>
     * @return Whether the responsesReceivedCount field is set.
     */
    @Override
    public boolean hasResponsesReceivedCount() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int64 responses_received_count = 5;</code>
     * @return The responsesReceivedCount.
     */
    @Override
    public long getResponsesReceivedCount() {
      return responsesReceivedCount_;
    }

    public static final int BYTES_SENT_COUNT_FIELD_NUMBER = 6;
    private long bytesSentCount_ = 0L;
    /**
     * <code>optional int64 bytes_sent_count = 6;</code>
     * @return Whether the bytesSentCount field is set.
     */
    @Override
    public boolean hasBytesSentCount() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int64 bytes_sent_count = 6;</code>
     * @return The bytesSentCount.
     */
    @Override
    public long getBytesSentCount() {
      return bytesSentCount_;
    }

    public static final int WINDOW_START_TIME_EPOCH_MILLIS_FIELD_NUMBER = 7;
    private long windowStartTimeEpochMillis_ = 0L;
    /**
     * <code>optional int64 window_start_time_epoch_millis = 7;</code>
     * @return Whether the windowStartTimeEpochMillis field is set.
     */
    @Override
    public boolean hasWindowStartTimeEpochMillis() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 window_start_time_epoch_millis = 7;</code>
     * @return The windowStartTimeEpochMillis.
     */
    @Override
    public long getWindowStartTimeEpochMillis() {
      return windowStartTimeEpochMillis_;
    }

    public static final int WINDOW_MILLIS_FIELD_NUMBER = 8;
    private long windowMillis_ = 0L;
    /**
     * <code>optional int64 window_millis = 8;</code>
     * @return Whether the windowMillis field is set.
     */
    @Override
    public boolean hasWindowMillis() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int64 window_millis = 8;</code>
     * @return The windowMillis.
     */
    @Override
    public long getWindowMillis() {
      return windowMillis_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      // Same caching as in RequestStats: with no required fields, the first call stores 1 and the
      // method returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in number order and only when flagged, so a message with no bits set
      // writes only its unknown fields. For example, with only window_millis at 60000, the output
      // is tag 0x40 (field 8, varint) followed by a three-byte varint.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, maxResponseLatencyMillis_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, avgResponseLatencyMillis_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, longestWaitNoResponseMillis_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt64(4, requestsSentCount_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt64(5, responsesReceivedCount_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt64(6, bytesSentCount_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt64(7, windowStartTimeEpochMillis_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt64(8, windowMillis_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // For example, with only requests_sent_count at 5 and window_start_time_epoch_millis at
      // 1700000000000, the first costs 2 bytes and the 41-bit second costs 1 tag byte plus a
      // 6-byte varint, giving 9 before unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt64Size(1, maxResponseLatencyMillis_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeInt64Size(2, avgResponseLatencyMillis_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.computeInt64Size(3, longestWaitNoResponseMillis_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeInt64Size(4, requestsSentCount_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeInt64Size(5, responsesReceivedCount_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream.computeInt64Size(6, bytesSentCount_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.computeInt64Size(7, windowStartTimeEpochMillis_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream.computeInt64Size(8, windowMillis_);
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
      if (!(obj instanceof WindowStats)) {
        return super.equals(obj);
      }
      WindowStats other = (WindowStats) obj;

      // Presence and then value are compared for each of the eight fields in number order, and the
      // method returns at the first difference.
      if (hasMaxResponseLatencyMillis() != other.hasMaxResponseLatencyMillis()) {
        return false;
      }
      if (hasMaxResponseLatencyMillis()) {
        if (getMaxResponseLatencyMillis() != other.getMaxResponseLatencyMillis()) {
          return false;
        }
      }
      if (hasAvgResponseLatencyMillis() != other.hasAvgResponseLatencyMillis()) {
        return false;
      }
      if (hasAvgResponseLatencyMillis()) {
        if (getAvgResponseLatencyMillis() != other.getAvgResponseLatencyMillis()) {
          return false;
        }
      }
      if (hasLongestWaitNoResponseMillis() != other.hasLongestWaitNoResponseMillis()) {
        return false;
      }
      if (hasLongestWaitNoResponseMillis()) {
        if (getLongestWaitNoResponseMillis() != other.getLongestWaitNoResponseMillis()) {
          return false;
        }
      }
      if (hasRequestsSentCount() != other.hasRequestsSentCount()) {
        return false;
      }
      if (hasRequestsSentCount()) {
        if (getRequestsSentCount() != other.getRequestsSentCount()) {
          return false;
        }
      }
      if (hasResponsesReceivedCount() != other.hasResponsesReceivedCount()) {
        return false;
      }
      if (hasResponsesReceivedCount()) {
        if (getResponsesReceivedCount() != other.getResponsesReceivedCount()) {
          return false;
        }
      }
      if (hasBytesSentCount() != other.hasBytesSentCount()) {
        return false;
      }
      if (hasBytesSentCount()) {
        if (getBytesSentCount() != other.getBytesSentCount()) {
          return false;
        }
      }
      if (hasWindowStartTimeEpochMillis() != other.hasWindowStartTimeEpochMillis()) {
        return false;
      }
      if (hasWindowStartTimeEpochMillis()) {
        if (getWindowStartTimeEpochMillis() != other.getWindowStartTimeEpochMillis()) {
          return false;
        }
      }
      if (hasWindowMillis() != other.hasWindowMillis()) {
        return false;
      }
      if (hasWindowMillis()) {
        if (getWindowMillis() != other.getWindowMillis()) {
          return false;
        }
      }
      // Unknown fields must match too, as in RequestStats.equals.
      if (!getUnknownFields().equals(other.getUnknownFields())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // As in RequestStats, 0 marks an uncomputed hash, so a true hash of 0 is recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each set field folds in its field number before its value, so the same value in two
      // different fields changes the hash differently.
      if (hasMaxResponseLatencyMillis()) {
        hash = (37 * hash) + MAX_RESPONSE_LATENCY_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getMaxResponseLatencyMillis());
      }
      if (hasAvgResponseLatencyMillis()) {
        hash = (37 * hash) + AVG_RESPONSE_LATENCY_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getAvgResponseLatencyMillis());
      }
      if (hasLongestWaitNoResponseMillis()) {
        hash = (37 * hash) + LONGEST_WAIT_NO_RESPONSE_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getLongestWaitNoResponseMillis());
      }
      if (hasRequestsSentCount()) {
        hash = (37 * hash) + REQUESTS_SENT_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getRequestsSentCount());
      }
      if (hasResponsesReceivedCount()) {
        hash = (37 * hash) + RESPONSES_RECEIVED_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getResponsesReceivedCount());
      }
      if (hasBytesSentCount()) {
        hash = (37 * hash) + BYTES_SENT_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getBytesSentCount());
      }
      if (hasWindowStartTimeEpochMillis()) {
        hash = (37 * hash) + WINDOW_START_TIME_EPOCH_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getWindowStartTimeEpochMillis());
      }
      if (hasWindowMillis()) {
        hash = (37 * hash) + WINDOW_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getWindowMillis());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same delegation to PARSER as the RequestStats overloads; malformed input raises
     * InvalidProtocolBufferException carrying any partly read fields.
     */
    public static WindowStats parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WindowStats parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WindowStats parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WindowStats parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WindowStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WindowStats parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms unwrap stream IOExceptions through parseWithIOException instead of leaving
     * them wrapped.
     */
    public static WindowStats parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static WindowStats parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Length-prefixed form for reading one message from a stream that carries several in sequence.
     */
    public static WindowStats parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static WindowStats parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WindowStats parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static WindowStats parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      // Relies on the toBuilder shortcut for the default instance to return an empty Builder
      // without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WindowStats prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Only a non-default instance is copied into the new Builder; this message itself is never
      // modified.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats.WindowStats}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements
        WindowStatsOrBuilder {
      /**
       * The WindowStats Builder holds its own eight values and presence mask, separate from any
       * built message.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_WindowStats_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_WindowStats_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WindowStats.class, Builder.class);
      }

      private Builder() {}

      private Builder(AbstractMessage.BuilderParent parent) {
        super(parent);
      }

      @Override
      public Builder clear() {
        // Resets all eight values and the mask after super.clear drops unknown fields, so a
        // cleared builder builds a message equal to the default instance.
        super.clear();
        bitField0_ = 0;
        maxResponseLatencyMillis_ = 0L;
        avgResponseLatencyMillis_ = 0L;
        longestWaitNoResponseMillis_ = 0L;
        requestsSentCount_ = 0L;
        responsesReceivedCount_ = 0L;
        bytesSentCount_ = 0L;
        windowStartTimeEpochMillis_ = 0L;
        windowMillis_ = 0L;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return StorageProto
            .internal_static_google_cloud_bigquery_storage_v1_ClientStats_WindowStats_descriptor;
      }

      @Override
      public WindowStats getDefaultInstanceForType() {
        return WindowStats.getDefaultInstance();
      }

      @Override
      public WindowStats build() {
        WindowStats result = buildPartial();
        // Cannot throw for this type, because WindowStats.isInitialized always returns true.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public WindowStats buildPartial() {
        WindowStats result = new WindowStats(this);
        // Skips the copy when nothing is set, which leaves the result with zero values and an
        // empty mask.
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        onBuilt();
        return result;
      }

      /**
       * For example, a builder mask of 0x81 copies max_response_latency_millis and window_millis
       * and sets 0x81 in the result, while the six other fields stay 0 and unset.
       */
      private void buildPartial0(WindowStats result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.maxResponseLatencyMillis_ = maxResponseLatencyMillis_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.avgResponseLatencyMillis_ = avgResponseLatencyMillis_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.longestWaitNoResponseMillis_ = longestWaitNoResponseMillis_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.requestsSentCount_ = requestsSentCount_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.responsesReceivedCount_ = responsesReceivedCount_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.bytesSentCount_ = bytesSentCount_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.windowStartTimeEpochMillis_ = windowStartTimeEpochMillis_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.windowMillis_ = windowMillis_;
          to_bitField0_ |= 0x00000080;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Messages of another type go through the superclass merge, which uses descriptors instead
        // of the typed setters below.
        if (other instanceof WindowStats) {
          return mergeFrom((WindowStats) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(WindowStats other) {
        // Only the shared empty instance is skipped by identity; any other instance is merged
        // field by field.
        if (other == WindowStats.getDefaultInstance()) return this;
        // Fields are handled in number order, and each present one goes through its setter, which
        // sets its bit and calls onChanged; fields unset in other keep this builder's values.
        if (other.hasMaxResponseLatencyMillis()) {
          setMaxResponseLatencyMillis(other.getMaxResponseLatencyMillis());
        }
        if (other.hasAvgResponseLatencyMillis()) {
          setAvgResponseLatencyMillis(other.getAvgResponseLatencyMillis());
        }
        if (other.hasLongestWaitNoResponseMillis()) {
          setLongestWaitNoResponseMillis(other.getLongestWaitNoResponseMillis());
        }
        if (other.hasRequestsSentCount()) {
          setRequestsSentCount(other.getRequestsSentCount());
        }
        if (other.hasResponsesReceivedCount()) {
          setResponsesReceivedCount(other.getResponsesReceivedCount());
        }
        if (other.hasBytesSentCount()) {
          setBytesSentCount(other.getBytesSentCount());
        }
        if (other.hasWindowStartTimeEpochMillis()) {
          setWindowStartTimeEpochMillis(other.getWindowStartTimeEpochMillis());
        }
        if (other.hasWindowMillis()) {
          setWindowMillis(other.getWindowMillis());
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
        // Rejects a null registry before consuming any input.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Tags here are field number times 8 with wire type 0, so 8, 16, 24 through 64 select
            // fields 1 through 8; for example, a longest_wait_no_response_millis value arrives
            // under tag 24.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                {
                  // A repeated tag overwrites the earlier value, so the last occurrence in the
                  // input wins.
                  maxResponseLatencyMillis_ = input.readInt64();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 8
              case 16:
                {
                  avgResponseLatencyMillis_ = input.readInt64();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 16
              case 24:
                {
                  longestWaitNoResponseMillis_ = input.readInt64();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 24
              case 32:
                {
                  requestsSentCount_ = input.readInt64();
                  bitField0_ |= 0x00000008;
                  break;
                } // case 32
              case 40:
                {
                  responsesReceivedCount_ = input.readInt64();
                  bitField0_ |= 0x00000010;
                  break;
                } // case 40
              case 48:
                {
                  bytesSentCount_ = input.readInt64();
                  bitField0_ |= 0x00000020;
                  break;
                } // case 48
              case 56:
                {
                  windowStartTimeEpochMillis_ = input.readInt64();
                  bitField0_ |= 0x00000040;
                  break;
                } // case 56
              case 64:
                {
                  windowMillis_ = input.readInt64();
                  bitField0_ |= 0x00000080;
                  break;
                } // case 64
              // Unmatched tags, including a known field number with a wrong wire type, are stored
              // as unknown fields and written back out later.
              default:
                {
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // A wrapped stream IOException is rethrown as itself; other protocol errors propagate
          // unchanged.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure as well, so a parent builder hears about fields merged before the
          // error.
          onChanged();
        } // finally
        return this;
      }

      /**
       * Builder-side presence mask, with the same bit for each field as the message's mask.
       */
      private int bitField0_;

      private long maxResponseLatencyMillis_;
      /**
       * <code>optional int64 max_response_latency_millis = 1;</code>
       * @return Whether the maxResponseLatencyMillis field is set.
       */
      @Override
      public boolean hasMaxResponseLatencyMillis() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 max_response_latency_millis = 1;</code>
       * @return The maxResponseLatencyMillis.
       */
      @Override
      public long getMaxResponseLatencyMillis() {
        return maxResponseLatencyMillis_;
      }
      /**
       * <code>optional int64 max_response_latency_millis = 1;</code>
       * @param value The maxResponseLatencyMillis to set.
       * @return This builder for chaining.
       */
      public Builder setMaxResponseLatencyMillis(long value) {

        // Any value, 0 included, marks field 1 present; onChanged passes the edit to a parent
        // builder if there is one.
        maxResponseLatencyMillis_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 max_response_latency_millis = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxResponseLatencyMillis() {
        // Clears bit 0x1 and zeroes the value, so the next build omits field 1.
        bitField0_ = (bitField0_ & ~0x00000001);
        maxResponseLatencyMillis_ = 0L;
        onChanged();
        return this;
      }

      private long avgResponseLatencyMillis_;
      /**
       * <code>optional int64 avg_response_latency_millis = 2;</code>
       * @return Whether the avgResponseLatencyMillis field is set.
       */
      @Override
      public boolean hasAvgResponseLatencyMillis() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int64 avg_response_latency_millis = 2;</code>
       * @return The avgResponseLatencyMillis.
       */
      @Override
      public long getAvgResponseLatencyMillis() {
        return avgResponseLatencyMillis_;
      }
      /**
       * <code>optional int64 avg_response_latency_millis = 2;</code>
       * @param value The avgResponseLatencyMillis to set.
       * @return This builder for chaining.
       */
      public Builder setAvgResponseLatencyMillis(long value) {

        avgResponseLatencyMillis_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 avg_response_latency_millis = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgResponseLatencyMillis() {
        bitField0_ = (bitField0_ & ~0x00000002);
        avgResponseLatencyMillis_ = 0L;
        onChanged();
        return this;
      }

      private long longestWaitNoResponseMillis_;
      /**
       * <code>optional int64 longest_wait_no_response_millis = 3;</code>
       * @return Whether the longestWaitNoResponseMillis field is set.
       */
      @Override
      public boolean hasLongestWaitNoResponseMillis() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int64 longest_wait_no_response_millis = 3;</code>
       * @return The longestWaitNoResponseMillis.
       */
      @Override
      public long getLongestWaitNoResponseMillis() {
        return longestWaitNoResponseMillis_;
      }
      /**
       * <code>optional int64 longest_wait_no_response_millis = 3;</code>
       * @param value The longestWaitNoResponseMillis to set.
       * @return This builder for chaining.
       */
      public Builder setLongestWaitNoResponseMillis(long value) {

        longestWaitNoResponseMillis_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longest_wait_no_response_millis = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongestWaitNoResponseMillis() {
        bitField0_ = (bitField0_ & ~0x00000004);
        longestWaitNoResponseMillis_ = 0L;
        onChanged();
        return this;
      }

      private long requestsSentCount_;
      /**
       * <code>optional int64 requests_sent_count = 4;</code>
       * @return Whether the requestsSentCount field is set.
       */
      @Override
      public boolean hasRequestsSentCount() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int64 requests_sent_count = 4;</code>
       * @return The requestsSentCount.
       */
      @Override
      public long getRequestsSentCount() {
        return requestsSentCount_;
      }
      /**
       * <code>optional int64 requests_sent_count = 4;</code>
       * @param value The requestsSentCount to set.
       * @return This builder for chaining.
       */
      public Builder setRequestsSentCount(long value) {

        // Same presence rule on bit 0x8: a count of 0 is written once set.
        requestsSentCount_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 requests_sent_count = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestsSentCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        requestsSentCount_ = 0L;
        onChanged();
        return this;
      }

      private long responsesReceivedCount_;
      /**
       * <code>optional int64 responses_received_count = 5;</code>
       * @return Whether the responsesReceivedCount field is set.
       */
      @Override
      public boolean hasResponsesReceivedCount() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int64 responses_received_count = 5;</code>
       * @return The responsesReceivedCount.
       */
      @Override
      public long getResponsesReceivedCount() {
        return responsesReceivedCount_;
      }
      /**
       * <code>optional int64 responses_received_count = 5;</code>
       * @param value The responsesReceivedCount to set.
       * @return This builder for chaining.
       */
      public Builder setResponsesReceivedCount(long value) {

        responsesReceivedCount_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 responses_received_count = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearResponsesReceivedCount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        responsesReceivedCount_ = 0L;
        onChanged();
        return this;
      }

      private long bytesSentCount_;
      /**
       * <code>optional int64 bytes_sent_count = 6;</code>
       * @return Whether the bytesSentCount field is set.
       */
      @Override
      public boolean hasBytesSentCount() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int64 bytes_sent_count = 6;</code>
       * @return The bytesSentCount.
       */
      @Override
      public long getBytesSentCount() {
        return bytesSentCount_;
      }
      /**
       * <code>optional int64 bytes_sent_count = 6;</code>
       * @param value The bytesSentCount to set.
       * @return This builder for chaining.
       */
      public Builder setBytesSentCount(long value) {

        bytesSentCount_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 bytes_sent_count = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearBytesSentCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        bytesSentCount_ = 0L;
        onChanged();
        return this;
      }

      private long windowStartTimeEpochMillis_;
      /**
       * <code>optional int64 window_start_time_epoch_millis = 7;</code>
       * @return Whether the windowStartTimeEpochMillis field is set.
       */
      @Override
      public boolean hasWindowStartTimeEpochMillis() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional int64 window_start_time_epoch_millis = 7;</code>
       * @return The windowStartTimeEpochMillis.
       */
      @Override
      public long getWindowStartTimeEpochMillis() {
        return windowStartTimeEpochMillis_;
      }
      /**
       * <code>optional int64 window_start_time_epoch_millis = 7;</code>
       * @param value The windowStartTimeEpochMillis to set.
       * @return This builder for chaining.
       */
      public Builder setWindowStartTimeEpochMillis(long value) {

        // Sets bit 0x40; the value is stored as given, with no check of its range.
        windowStartTimeEpochMillis_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 window_start_time_epoch_millis = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearWindowStartTimeEpochMillis() {
        bitField0_ = (bitField0_ & ~0x00000040);
        windowStartTimeEpochMillis_ = 0L;
        onChanged();
        return this;
      }

      private long windowMillis_;
      /**
       * <code>optional int64 window_millis = 8;</code>
       * @return Whether the windowMillis field is set.
       */
      @Override
      public boolean hasWindowMillis() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional int64 window_millis = 8;</code>
       * @return The windowMillis.
       */
      @Override
      public long getWindowMillis() {
        return windowMillis_;
      }
      /**
       * <code>optional int64 window_millis = 8;</code>
       * @param value The windowMillis to set.
       * @return This builder for chaining.
       */
      public Builder setWindowMillis(long value) {

        // Sets bit 0x80, the highest bit this mask uses.
        windowMillis_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 window_millis = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearWindowMillis() {
        // Clears bit 0x80 and zeroes the value; the other seven fields are left alone.
        bitField0_ = (bitField0_ & ~0x00000080);
        windowMillis_ = 0L;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty WindowStats, returned by the outer getters when window_stats is absent and
     * compared against by identity in mergeFrom and mergeWindowStats.
     */
    private static final WindowStats DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new WindowStats();
    }

    public static WindowStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<WindowStats> PARSER =
        new AbstractParser<WindowStats>() {
          @Override
          public WindowStats parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Same partial-result handling as the RequestStats parser: any failure carries the
            // fields read so far as the unfinished message.
            Builder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
              // Turned into InvalidProtocolBufferException so that every parse failure leaves with
              // that type.
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };

    /**
     * The parser has no fields of its own, so this single instance is shared by every parse.
     */
    public static Parser<WindowStats> parser() {
      return PARSER;
    }

    @Override
    public Parser<WindowStats> getParserForType() {
      return PARSER;
    }

    @Override
    public WindowStats getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Presence mask for the outer message: 0x1 for request_stats and 0x2 for window_stats. It is the
   * only record of presence, because the getters never return null.
   */
  private int bitField0_;
  public static final int REQUEST_STATS_FIELD_NUMBER = 1;
  /**
   * Null when absent; the getters substitute RequestStats.getDefaultInstance so callers never see
   * null.
   */
  private RequestStats requestStats_;

  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
   * </code>
   *
   * @return Whether the requestStats field is set.
   */
  @Override
  public boolean hasRequestStats() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
   * </code>
   *
   * @return The requestStats.
   */
  @Override
  public RequestStats getRequestStats() {
    // Returns the empty default when unset, so a chained read such as
    // getRequestStats().getSendTimeMillis() gives 0 without a null check. hasRequestStats tells an
    // absent field from a present empty one.
    return requestStats_ == null ? RequestStats.getDefaultInstance() : requestStats_;
  }
  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
   * </code>
   */
  @Override
  public RequestStatsOrBuilder getRequestStatsOrBuilder() {
    // On a built message, the finished nested message itself serves as the read-only view.
    return requestStats_ == null ? RequestStats.getDefaultInstance() : requestStats_;
  }

  public static final int WINDOW_STATS_FIELD_NUMBER = 2;
  private WindowStats windowStats_;

  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
   * </code>
   *
   * @return Whether the windowStats field is set.
   */
  @Override
  public boolean hasWindowStats() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
   * </code>
   *
   * @return The windowStats.
   */
  @Override
  public WindowStats getWindowStats() {
    // Same rule as getRequestStats: an unset field reads as WindowStats.getDefaultInstance, never
    // null.
    return windowStats_ == null ? WindowStats.getDefaultInstance() : windowStats_;
  }
  /**
   * <code>optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
   * </code>
   */
  @Override
  public WindowStatsOrBuilder getWindowStatsOrBuilder() {
    return windowStats_ == null ? WindowStats.getDefaultInstance() : windowStats_;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // Neither nested type has required fields, so the first call stores 1 without inspecting
    // request_stats or window_stats.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Nested messages are written length-delimited: tag 0x0A (field 1, wire type 2) or 0x12 (field
    // 2), then the nested size as a varint, then its bytes. For example, a present but empty
    // request_stats costs the two bytes 0x0A 0x00.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getRequestStats());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getWindowStats());
    }
    // Unknown fields follow both nested fields, as in the nested types.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // computeMessageSize adds the tag, the length varint and the nested message's
      // getSerializedSize, which the nested message caches itself.
      size += CodedOutputStream.computeMessageSize(1, getRequestStats());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getWindowStats());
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
    if (!(obj instanceof ClientStats)) {
      return super.equals(obj);
    }
    ClientStats other = (ClientStats) obj;

    // Presence is checked before content, so an absent request_stats never equals a present empty
    // one, even though both getters then return messages with no fields set.
    if (hasRequestStats() != other.hasRequestStats()) {
      return false;
    }
    if (hasRequestStats()) {
      if (!getRequestStats().equals(other.getRequestStats())) {
        return false;
      }
    }
    if (hasWindowStats() != other.hasWindowStats()) {
      return false;
    }
    if (hasWindowStats()) {
      if (!getWindowStats().equals(other.getWindowStats())) {
        return false;
      }
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRequestStats()) {
      hash = (37 * hash) + REQUEST_STATS_FIELD_NUMBER;
      // Uses the nested message's own cached hashCode, so any change in a nested value changes the
      // outer hash.
      hash = (53 * hash) + getRequestStats().hashCode();
    }
    if (hasWindowStats()) {
      hash = (37 * hash) + WINDOW_STATS_FIELD_NUMBER;
      hash = (53 * hash) + getWindowStats().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Delegates to PARSER; malformed bytes raise InvalidProtocolBufferException with the partly
   * built ClientStats attached.
   */
  public static ClientStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ClientStats parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ClientStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ClientStats parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ClientStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ClientStats parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream errors come out as the original IOException through parseWithIOException.
   */
  public static ClientStats parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ClientStats parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads one length-prefixed ClientStats, leaving the stream positioned at the next message.
   */
  public static ClientStats parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ClientStats parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ClientStats parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ClientStats parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Returns an empty Builder through the toBuilder shortcut for the default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ClientStats prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // A non-default message is merged into a fresh Builder; nested fields are merged into the new
    // builder's empty fields, so they end up equal to this message's.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
    // Created as a child of parent, which receives notifications when this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code google.cloud.bigquery.storage.v1.ClientStats}
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements
      ClientStatsOrBuilder {
    /**
     * Each nested field is held in one of two forms: a finished message in requestStats_ or
     * windowStats_, or a SingleFieldBuilder once nested editing starts. Switching to the second
     * form clears the first, so at most one of them holds the value.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClientStats.class, Builder.class);
    }

    private Builder() {
      // Both constructors call this, so the library-wide flag is honored however the builder is
      // created.
      maybeForceBuilderInitialization();
    }

    private Builder(AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a library-wide flag. When it is set, both nested field builders
      // are created right away, and reads and writes go through them until clear disposes them.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetRequestStatsFieldBuilder();
        internalGetWindowStatsFieldBuilder();
      }
    }

    @Override
    public Builder clear() {
      // Both forms of each nested field are reset. dispose detaches the nested field builder from
      // this parent, so edits through a nested builder handed out earlier no longer notify this
      // one.
      super.clear();
      bitField0_ = 0;
      requestStats_ = null;
      if (requestStatsBuilder_ != null) {
        requestStatsBuilder_.dispose();
        requestStatsBuilder_ = null;
      }
      windowStats_ = null;
      if (windowStatsBuilder_ != null) {
        windowStatsBuilder_.dispose();
        windowStatsBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return StorageProto
          .internal_static_google_cloud_bigquery_storage_v1_ClientStats_descriptor;
    }

    @Override
    public ClientStats getDefaultInstanceForType() {
      return ClientStats.getDefaultInstance();
    }

    @Override
    public ClientStats build() {
      ClientStats result = buildPartial();
      // Cannot throw for this type, because ClientStats.isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ClientStats buildPartial() {
      ClientStats result = new ClientStats(this);
      // With no bit set, both nested fields of the result stay null and read as default instances.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(ClientStats result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Builds the nested message from its field builder when one exists; otherwise the stored
      // message is taken as is. For example, after getRequestStatsBuilder().setSendTimeMillis(9),
      // the mask is 0x1 and the result's request_stats carries send time 9.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.requestStats_ =
            requestStatsBuilder_ == null ? requestStats_ : requestStatsBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.windowStats_ =
            windowStatsBuilder_ == null ? windowStats_ : windowStatsBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // Presence follows the builder's bits, not whether a nested value is empty, so a field
      // marked present but empty is still written.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of another type fall back to the superclass merge, which uses descriptors instead
      // of mergeRequestStats and mergeWindowStats.
      if (other instanceof ClientStats) {
        return mergeFrom((ClientStats) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ClientStats other) {
      // Nested fields are merged, not replaced. For example, merging a ClientStats whose
      // request_stats has only queued count 3 into a builder whose request_stats has send time 10
      // yields request_stats with both values.
      if (other == ClientStats.getDefaultInstance()) return this;
      if (other.hasRequestStats()) {
        mergeRequestStats(other.getRequestStats());
      }
      if (other.hasWindowStats()) {
        mergeWindowStats(other.getWindowStats());
      }
      // Unknown fields from other are added to this builder's own rather than replacing them.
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
      // Rejects a null registry before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Tag 10 is field 1 and tag 18 is field 2, each computed as field number times 8 plus
          // wire type 2 (length-delimited).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              {
                // readMessage merges the nested bytes into the field builder, creating it if
                // needed. If request_stats appears twice in the input, the two occurrences are
                // combined rather than the later replacing the earlier.
                input.readMessage(
                    internalGetRequestStatsFieldBuilder().getBuilder(), extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
            case 18:
              {
                input.readMessage(
                    internalGetWindowStatsFieldBuilder().getBuilder(), extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
            default:
              {
                // Unrecognized tags are kept as unknown fields so writeTo can emit them again.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // A wrapped stream IOException is rethrown as itself; other protocol errors propagate
        // unchanged.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, so a parent builder is notified of nested data merged before
        // the error.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Builder presence mask, with the same bits as the message: 0x1 request_stats, 0x2
     * window_stats.
     */
    private int bitField0_;

    private RequestStats requestStats_;
    /**
     * Non-null once nested editing has started for request_stats; from then on it owns the value,
     * requestStats_ stays null, and the methods below check it first.
     */
    private SingleFieldBuilder<RequestStats, RequestStats.Builder, RequestStatsOrBuilder>
        requestStatsBuilder_;

    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     *
     * @return Whether the requestStats field is set.
     */
    public boolean hasRequestStats() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     *
     * @return The requestStats.
     */
    public RequestStats getRequestStats() {
      // With a field builder, returns its current message, building it if needed; without one, an
      // unset field reads as the default instance.
      if (requestStatsBuilder_ == null) {
        return requestStats_ == null ? RequestStats.getDefaultInstance() : requestStats_;
      } else {
        return requestStatsBuilder_.getMessage();
      }
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public Builder setRequestStats(RequestStats value) {
      if (requestStatsBuilder_ == null) {
        // On the plain path null is rejected here; on the builder path the value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        requestStats_ = value;
      } else {
        requestStatsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public Builder setRequestStats(RequestStats.Builder builderForValue) {
      if (requestStatsBuilder_ == null) {
        // builderForValue is built at call time, so later edits to that builder are not seen by
        // this one.
        requestStats_ = builderForValue.build();
      } else {
        requestStatsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public Builder mergeRequestStats(RequestStats value) {
      if (requestStatsBuilder_ == null) {
        // Merges into the existing value only when one is present and is not the shared default.
        // Otherwise value replaces the field outright, since there is nothing to keep. The merge
        // path goes through getRequestStatsBuilder, which sets the bit and switches storage to the
        // field-builder form.
        if (((bitField0_ & 0x00000001) != 0)
            && requestStats_ != null
            && requestStats_ != RequestStats.getDefaultInstance()) {
          getRequestStatsBuilder().mergeFrom(value);
        } else {
          requestStats_ = value;
        }
      } else {
        requestStatsBuilder_.mergeFrom(value);
      }
      // On the replace path this records presence. On the merge path requestStats_ has just been
      // cleared by the switch to the field builder, and getRequestStatsBuilder has already set the
      // bit.
      if (requestStats_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public Builder clearRequestStats() {
      // Drops presence and both storage forms; the disposed field builder no longer reports to
      // this builder.
      bitField0_ = (bitField0_ & ~0x00000001);
      requestStats_ = null;
      if (requestStatsBuilder_ != null) {
        requestStatsBuilder_.dispose();
        requestStatsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public RequestStats.Builder getRequestStatsBuilder() {
      // Marks the field present before any edit, so calling this alone makes hasRequestStats true
      // and the next build writes an empty request_stats (bytes 0x0A 0x00).
      bitField0_ |= 0x00000001;
      onChanged();
      return internalGetRequestStatsFieldBuilder().getBuilder();
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    public RequestStatsOrBuilder getRequestStatsOrBuilder() {
      // Prefers the live field builder's view, so callers see edits that have not been built yet.
      if (requestStatsBuilder_ != null) {
        return requestStatsBuilder_.getMessageOrBuilder();
      } else {
        return requestStats_ == null ? RequestStats.getDefaultInstance() : requestStats_;
      }
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.RequestStats request_stats = 1;
     * </code>
     */
    private SingleFieldBuilder<RequestStats, RequestStats.Builder, RequestStatsOrBuilder>
        internalGetRequestStatsFieldBuilder() {
      if (requestStatsBuilder_ == null) {
        // The field builder starts from the current value, or the default instance when unset,
        // with this builder as parent so nested edits reach onChanged. isClean passes this
        // builder's current clean state.
        requestStatsBuilder_ =
            new SingleFieldBuilder<RequestStats, RequestStats.Builder, RequestStatsOrBuilder>(
                getRequestStats(), getParentForChildren(), isClean());
        // Cleared so the field builder is the only holder of the value from here on.
        requestStats_ = null;
      }
      return requestStatsBuilder_;
    }

    private WindowStats windowStats_;
    private SingleFieldBuilder<WindowStats, WindowStats.Builder, WindowStatsOrBuilder>
        windowStatsBuilder_;

    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     *
     * @return Whether the windowStats field is set.
     */
    public boolean hasWindowStats() {
      // Bit 0x2 alone decides presence, even when the stored window_stats has no fields set.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     *
     * @return The windowStats.
     */
    public WindowStats getWindowStats() {
      // Reads through the field builder when present; otherwise an unset field reads as
      // WindowStats.getDefaultInstance.
      if (windowStatsBuilder_ == null) {
        return windowStats_ == null ? WindowStats.getDefaultInstance() : windowStats_;
      } else {
        return windowStatsBuilder_.getMessage();
      }
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public Builder setWindowStats(WindowStats value) {
      if (windowStatsBuilder_ == null) {
        // Null is rejected only on the plain path; with a field builder, the value is handed to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        windowStats_ = value;
      } else {
        windowStatsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public Builder setWindowStats(WindowStats.Builder builderForValue) {
      if (windowStatsBuilder_ == null) {
        // Takes a snapshot of builderForValue now, so later edits to it are not seen.
        windowStats_ = builderForValue.build();
      } else {
        windowStatsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public Builder mergeWindowStats(WindowStats value) {
      if (windowStatsBuilder_ == null) {
        // As in mergeRequestStats, a present non-default value is merged field by field through a
        // nested builder; otherwise value simply replaces the field.
        if (((bitField0_ & 0x00000002) != 0)
            && windowStats_ != null
            && windowStats_ != WindowStats.getDefaultInstance()) {
          getWindowStatsBuilder().mergeFrom(value);
        } else {
          windowStats_ = value;
        }
      } else {
        windowStatsBuilder_.mergeFrom(value);
      }
      // Sets presence on the replace path. On the merge path windowStats_ is null after the switch
      // to the field builder, and getWindowStatsBuilder has already set bit 0x2.
      if (windowStats_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public Builder clearWindowStats() {
      // Clears bit 0x2 and both storage forms, detaching any field builder from this parent.
      bitField0_ = (bitField0_ & ~0x00000002);
      windowStats_ = null;
      if (windowStatsBuilder_ != null) {
        windowStatsBuilder_.dispose();
        windowStatsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public WindowStats.Builder getWindowStatsBuilder() {
      // Marks window_stats present before any edit, so the next build writes it (bytes 0x12 0x00
      // when left empty).
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetWindowStatsFieldBuilder().getBuilder();
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    public WindowStatsOrBuilder getWindowStatsOrBuilder() {
      // Returns the live view when nested editing is active, so unbuilt edits are visible.
      if (windowStatsBuilder_ != null) {
        return windowStatsBuilder_.getMessageOrBuilder();
      } else {
        return windowStats_ == null ? WindowStats.getDefaultInstance() : windowStats_;
      }
    }
    /**
     * <code>
     * optional .google.cloud.bigquery.storage.v1.ClientStats.WindowStats window_stats = 2;
     * </code>
     */
    private SingleFieldBuilder<WindowStats, WindowStats.Builder, WindowStatsOrBuilder>
        internalGetWindowStatsFieldBuilder() {
      if (windowStatsBuilder_ == null) {
        // Seeded from the current value or the default instance, with this builder as parent for
        // change notifications.
        windowStatsBuilder_ =
            new SingleFieldBuilder<WindowStats, WindowStats.Builder, WindowStatsOrBuilder>(
                getWindowStats(), getParentForChildren(), isClean());
        // The plain field is cleared so only the field builder holds the value.
        windowStats_ = null;
      }
      return windowStatsBuilder_;
    }
  }

  /**
   * Shared empty ClientStats. toBuilder and Builder.mergeFrom compare against it by identity to
   * skip copying.
   */
  private static final ClientStats DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ClientStats();
  }

  public static ClientStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ClientStats> PARSER =
      new AbstractParser<ClientStats>() {
        @Override
        public ClientStats parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Parses into a fresh Builder and returns buildPartial's result, with no initialization
          // check. On failure, whatever was merged so far, including partly filled nested
          // messages, is attached to the exception.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            // Converted so that every parse failure leaves as InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Other stream errors are wrapped too; the stream parseFrom overloads unwrap them
            // again.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

  /**
   * The parser keeps no state of its own, so this single instance serves all ClientStats parsing.
   */
  public static Parser<ClientStats> parser() {
    return PARSER;
  }

  @Override
  public Parser<ClientStats> getParserForType() {
    return PARSER;
  }

  @Override
  public ClientStats getDefaultInstanceForType() {
    // Returns the same shared empty instance as getDefaultInstance, not a new object.
    return DEFAULT_INSTANCE;
  }
}
