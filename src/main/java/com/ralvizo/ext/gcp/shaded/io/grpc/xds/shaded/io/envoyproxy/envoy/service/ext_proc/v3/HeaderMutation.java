/*
 * Holds an immutable message with two repeated fields, set_headers (field 1, HeaderValueOption
 * messages) and remove_headers (field 2, UTF-8 strings), plus a nested Builder that assembles it.
 * Parsing goes from the static parse methods through PARSER, which fills a fresh Builder with the
 * stream mergeFrom and then calls buildPartial. Encoding goes through writeTo, and
 * getSerializedSize predicts and caches its byte count. The Builder keeps field 1 either as a
 * plain list or, once a nested builder is requested, inside a RepeatedFieldBuilderV3. Its
 * bitField0_ records whether each list is a private copy it may change, so later Builder edits do
 * not reach a message already built.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code envoy.service.ext_proc.v3.HeaderMutation}
 */
public final class HeaderMutation extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.service.ext_proc.v3.HeaderMutation)
    HeaderMutationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HeaderMutation.newBuilder() to construct.
  private HeaderMutation(GeneratedMessageV3.Builder<?> builder) {
    // Unknown fields come from the builder through the superclass. buildPartialRepeatedFields
    // assigns setHeaders_ right after this runs. removeHeaders_ keeps its empty initializer unless
    // buildPartial0 replaces it.
    super(builder);
  }
  /**
   * Called only for DEFAULT_INSTANCE and by newInstance. Both lists start as shared empty
   * immutable lists.
   */
  private HeaderMutation() {
    setHeaders_ = java.util.Collections.emptyList();
    removeHeaders_ = com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
  }

  /**
   * Returns a new empty message rather than DEFAULT_INSTANCE, so the caller gets an instance of
   * its own.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new HeaderMutation();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_HeaderMutation_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds descriptor-based access, such as getField and setField,
   * to this class and its Builder on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_HeaderMutation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HeaderMutation.class, HeaderMutation.Builder.class);
  }

  /**
   * Field numbers are mixed into hashCode and match the tag numbers passed to writeTo and
   * computeMessageSize.
   */
  public static final int SET_HEADERS_FIELD_NUMBER = 1;
  /**
   * The Builder hands over an unmodifiable list, so the getters below return this field directly
   * without copying.
   */
  @SuppressWarnings("serial")
  private List<HeaderValueOption> setHeaders_;
  /**
   * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
   */
  @Override
  public List<HeaderValueOption> getSetHeadersList() {
    return setHeaders_;
  }
  /**
   * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
   */
  @Override
  public List<? extends HeaderValueOptionOrBuilder>
      getSetHeadersOrBuilderList() {
    return setHeaders_;
  }
  /**
   * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
   */
  @Override
  public int getSetHeadersCount() {
    return setHeaders_.size();
  }
  /**
   * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
   */
  @Override
  public HeaderValueOption getSetHeaders(int index) {
    return setHeaders_.get(index);
  }
  /**
   * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
   */
  @Override
  public HeaderValueOptionOrBuilder getSetHeadersOrBuilder(
      int index) {
    return setHeaders_.get(index);
  }

  public static final int REMOVE_HEADERS_FIELD_NUMBER = 2;
  /**
   * LazyStringArrayList can hold each element as a String or as the raw ByteString read off the
   * wire, and converts on access.
   */
  @SuppressWarnings("serial")
  private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList removeHeaders_ =
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
  /**
   * <code>repeated string remove_headers = 2;</code>
   * @return A list containing the removeHeaders.
   */
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
      getRemoveHeadersList() {
    return removeHeaders_;
  }
  /**
   * <code>repeated string remove_headers = 2;</code>
   * @return The count of removeHeaders.
   */
  public int getRemoveHeadersCount() {
    return removeHeaders_.size();
  }
  /**
   * <code>repeated string remove_headers = 2;</code>
   * @param index The index of the element to return.
   * @return The removeHeaders at the given index.
   */
  public String getRemoveHeaders(int index) {
    return removeHeaders_.get(index);
  }
  /**
   * <code>repeated string remove_headers = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the removeHeaders at the given index.
   */
  public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
      getRemoveHeadersBytes(int index) {
    // getByteString gives the UTF-8 bytes of the element without decoding to a String first.
    return removeHeaders_.getByteString(index);
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always passes and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes field 1 elements in list order as length-delimited messages, then the field 2 strings,
   * then any unknown fields kept from parsing, so parsing and writing again keeps data this type
   * does not recognise.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < setHeaders_.size(); i++) {
      output.writeMessage(1, setHeaders_.get(i));
    }
    for (int i = 0; i < removeHeaders_.size(); i++) {
      // getRaw passes the stored String or ByteString, so an element still held as bytes is
      // written without re-encoding.
      GeneratedMessageV3.writeString(output, 2, removeHeaders_.getRaw(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * memoizedSize starts at -1, and the message cannot change after it is built, so the first
   * computed size is reused on later calls.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < setHeaders_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own bytes.
      size += CodedOutputStream.computeMessageSize(1, setHeaders_.get(i));
    }
    {
      int dataSize = 0;
      for (int i = 0; i < removeHeaders_.size(); i++) {
        // Each string's size includes its length prefix but not its tag, which is added below.
        dataSize += computeStringSizeNoTag(removeHeaders_.getRaw(i));
      }
      size += dataSize;
      // Tag 18 for field 2 fits in one varint byte, so each element adds one tag byte. For
      // example, strings "a" and "bc" give data (1+1) + (1+2) = 5 plus 2 tag bytes, 7 in all.
      size += 1 * getRemoveHeadersList().size();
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
    // Objects of any other type are compared by the superclass's descriptor-based equality.
    if (!(obj instanceof HeaderMutation)) {
      return super.equals(obj);
    }
    HeaderMutation other = (HeaderMutation) obj;

    // List equality goes element by element in order, so the same entries in a different order
    // make two messages unequal.
    if (!getSetHeadersList()
        .equals(other.getSetHeadersList())) return false;
    if (!getRemoveHeadersList()
        .equals(other.getRemoveHeadersList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed; a hash that really is 0 is just computed again on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty fields add nothing, so a message with no entries hashes from the descriptor and the
    // unknown fields alone.
    if (getSetHeadersCount() > 0) {
      hash = (37 * hash) + SET_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getSetHeadersList().hashCode();
    }
    if (getRemoveHeadersCount() > 0) {
      hash = (37 * hash) + REMOVE_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getRemoveHeadersList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each static parse overload hands off to PARSER. The InputStream and CodedInputStream forms go
   * through parseWithIOException, so a stream failure reaches the caller as an IOException rather
   * than wrapped in a parse error.
   */
  public static HeaderMutation parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HeaderMutation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HeaderMutation parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HeaderMutation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited forms read a varint length first and then exactly that many bytes, so several
   * messages can follow one another on one stream.
   */
  public static HeaderMutation parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static HeaderMutation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HeaderMutation parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static HeaderMutation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * New builders start from DEFAULT_INSTANCE, so they hold two empty lists.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HeaderMutation prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder created with a parent reports its changes to that parent through onChanged, used
   * when this message is edited as a nested field of another builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.service.ext_proc.v3.HeaderMutation}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.service.ext_proc.v3.HeaderMutation)
      HeaderMutationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_HeaderMutation_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_HeaderMutation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HeaderMutation.class, HeaderMutation.Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets both lists to empty. In nested-builder mode the RepeatedFieldBuilderV3 is kept and
     * emptied, and setHeaders_ stays null because that builder owns field 1.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      if (setHeadersBuilder_ == null) {
        setHeaders_ = java.util.Collections.emptyList();
      } else {
        setHeaders_ = null;
        setHeadersBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      removeHeaders_ =
          com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExternalProcessorProto.internal_static_envoy_service_ext_proc_v3_HeaderMutation_descriptor;
    }

    @Override
    public HeaderMutation getDefaultInstanceForType() {
      return HeaderMutation.getDefaultInstance();
    }

    /**
     * No field is required, so the exception branch cannot fire and build returns the same result
     * as buildPartial.
     */
    @Override
    public HeaderMutation build() {
      HeaderMutation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Field 1 is always handed over. buildPartial0 runs only when some bit is set and acts only on
     * bit 0x2, so an untouched remove_headers leaves the message with its own empty list.
     */
    @Override
    public HeaderMutation buildPartial() {
      HeaderMutation result = new HeaderMutation(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * In list mode the list is wrapped as unmodifiable and bit 0x1 is cleared, so the next Builder
     * edit copies it through ensureSetHeadersIsMutable instead of changing the message just built.
     * In nested-builder mode the field builder produces the list.
     */
    private void buildPartialRepeatedFields(HeaderMutation result) {
      if (setHeadersBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          setHeaders_ = java.util.Collections.unmodifiableList(setHeaders_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.setHeaders_ = setHeaders_;
      } else {
        result.setHeaders_ = setHeadersBuilder_.build();
      }
    }

    /**
     * makeImmutable freezes the list in place before the message shares it. A later add on the
     * Builder finds it unmodifiable and copies it first.
     */
    private void buildPartial0(HeaderMutation result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        removeHeaders_.makeImmutable();
        result.removeHeaders_ = removeHeaders_;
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
    /**
     * Messages of this type take the typed merge below; any other message goes through the
     * superclass's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message other) {
      if (other instanceof HeaderMutation) {
        return mergeFrom((HeaderMutation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends the other message's entries after this builder's own, for both lists, and merges its
     * unknown fields. Merging DEFAULT_INSTANCE returns at once with no change.
     */
    public Builder mergeFrom(HeaderMutation other) {
      if (other == HeaderMutation.getDefaultInstance()) return this;
      if (setHeadersBuilder_ == null) {
        if (!other.setHeaders_.isEmpty()) {
          // A builder with nothing of its own borrows the other message's unmodifiable list and
          // clears bit 0x1, so a later edit copies it rather than altering the other message.
          if (setHeaders_.isEmpty()) {
            setHeaders_ = other.setHeaders_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSetHeadersIsMutable();
            setHeaders_.addAll(other.setHeaders_);
          }
          onChanged();
        }
      } else {
        if (!other.setHeaders_.isEmpty()) {
          // An empty field builder is disposed and replaced by the other message's list. It is
          // rebuilt at once only when alwaysUseFieldBuilders is set, otherwise on the next request
          // for a nested builder.
          if (setHeadersBuilder_.isEmpty()) {
            setHeadersBuilder_.dispose();
            setHeadersBuilder_ = null;
            setHeaders_ = other.setHeaders_;
            bitField0_ = (bitField0_ & ~0x00000001);
            setHeadersBuilder_ =
              HeaderMutation.alwaysUseFieldBuilders ?
                 getSetHeadersFieldBuilder() : null;
          } else {
            setHeadersBuilder_.addAllMessages(other.setHeaders_);
          }
        }
      }
      if (!other.removeHeaders_.isEmpty()) {
        // The list is borrowed the same way. Bit 0x2 is set so buildPartial0 passes it on, and
        // because every built message's list is frozen or the shared empty one,
        // ensureRemoveHeadersIsMutable copies it before any write.
        if (removeHeaders_.isEmpty()) {
          removeHeaders_ = other.removeHeaders_;
          bitField0_ |= 0x00000002;
        } else {
          ensureRemoveHeadersIsMutable();
          removeHeaders_.addAll(other.removeHeaders_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always complete.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tag after tag until end of input or an end-group tag, appending repeated elements in
     * wire order to whatever the builder already holds.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are read rather than at the first nested
      // message.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input or at the current limit, which ends the loop
            // normally.
            case 0:
              done = true;
              break;
            // A tag is the field number shifted left three bits OR'd with the wire type.
            // Length-delimited is type 2, so field 1 gives (1<<3)|2 = 10 and field 2 gives
            // (2<<3)|2 = 18.
            case 10: {
              HeaderValueOption m =
                  input.readMessage(
                      HeaderValueOption.parser(),
                      extensionRegistry);
              if (setHeadersBuilder_ == null) {
                // Each element is read as a complete nested message and then appended to whichever
                // storage is active.
                ensureSetHeadersIsMutable();
                setHeaders_.add(m);
              } else {
                setHeadersBuilder_.addMessage(m);
              }
              break;
            } // case 10
            case 18: {
              // Invalid UTF-8 fails the parse with an InvalidProtocolBufferException instead of
              // storing a damaged string.
              String s = input.readStringRequireUtf8();
              ensureRemoveHeadersIsMutable();
              removeHeaders_.add(s);
              break;
            } // case 18
            default: {
              // Unrecognised fields are kept in the unknown field set so writeTo can write them
              // out again. A false return signals an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException yields the underlying IOException when the parse error wrapped one,
        // and otherwise the exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so fields read before an error stay in the builder and
        // the parent is still told of the change.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 means setHeaders_ is a private ArrayList this builder may change. Bit 0x2 means
     * removeHeaders_ has been written or borrowed and must be passed into the built message.
     */
    private int bitField0_;

    private List<HeaderValueOption> setHeaders_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: a borrowed or shared empty list is copied into a new ArrayList once. Later
     * edits go straight to that copy until a build clears the bit.
     */
    private void ensureSetHeadersIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        setHeaders_ = new ArrayList<HeaderValueOption>(setHeaders_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested builder is first requested. Once set it owns field 1 and setHeaders_ is
     * null, so every accessor checks this field first.
     */
    private RepeatedFieldBuilderV3<
        HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder> setHeadersBuilder_;

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public List<HeaderValueOption> getSetHeadersList() {
      // The unmodifiable wrapper stops callers from changing the builder's list, but it is a view
      // and still shows later builder edits.
      if (setHeadersBuilder_ == null) {
        return java.util.Collections.unmodifiableList(setHeaders_);
      } else {
        return setHeadersBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public int getSetHeadersCount() {
      if (setHeadersBuilder_ == null) {
        return setHeaders_.size();
      } else {
        return setHeadersBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public HeaderValueOption getSetHeaders(int index) {
      if (setHeadersBuilder_ == null) {
        return setHeaders_.get(index);
      } else {
        return setHeadersBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder setSetHeaders(
        int index, HeaderValueOption value) {
      if (setHeadersBuilder_ == null) {
        // In list mode a null element is rejected here, before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSetHeadersIsMutable();
        setHeaders_.set(index, value);
        onChanged();
      } else {
        setHeadersBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder setSetHeaders(
        int index, HeaderValueOption.Builder builderForValue) {
      if (setHeadersBuilder_ == null) {
        ensureSetHeadersIsMutable();
        // The passed builder is built at call time, so later edits to it do not reach this list.
        setHeaders_.set(index, builderForValue.build());
        onChanged();
      } else {
        setHeadersBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder addSetHeaders(HeaderValueOption value) {
      if (setHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSetHeadersIsMutable();
        setHeaders_.add(value);
        onChanged();
      } else {
        setHeadersBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder addSetHeaders(
        int index, HeaderValueOption value) {
      if (setHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSetHeadersIsMutable();
        setHeaders_.add(index, value);
        onChanged();
      } else {
        setHeadersBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder addSetHeaders(
        HeaderValueOption.Builder builderForValue) {
      if (setHeadersBuilder_ == null) {
        ensureSetHeadersIsMutable();
        setHeaders_.add(builderForValue.build());
        onChanged();
      } else {
        setHeadersBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder addSetHeaders(
        int index, HeaderValueOption.Builder builderForValue) {
      if (setHeadersBuilder_ == null) {
        ensureSetHeadersIsMutable();
        setHeaders_.add(index, builderForValue.build());
        onChanged();
      } else {
        setHeadersBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder addAllSetHeaders(
        Iterable<? extends HeaderValueOption> values) {
      // The list is made private first, so the library helper can append each value without
      // touching a borrowed list.
      if (setHeadersBuilder_ == null) {
        ensureSetHeadersIsMutable();
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, setHeaders_);
        onChanged();
      } else {
        setHeadersBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder clearSetHeaders() {
      // Resets to the shared empty list and clears bit 0x1, so the next add creates a fresh
      // ArrayList.
      if (setHeadersBuilder_ == null) {
        setHeaders_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        setHeadersBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public Builder removeSetHeaders(int index) {
      if (setHeadersBuilder_ == null) {
        ensureSetHeadersIsMutable();
        setHeaders_.remove(index);
        onChanged();
      } else {
        setHeadersBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public HeaderValueOption.Builder getSetHeadersBuilder(
        int index) {
      // Requesting a nested builder switches field 1 to nested-builder mode. Only mergeFrom ever
      // leaves that mode, and only when the field builder is empty.
      return getSetHeadersFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public HeaderValueOptionOrBuilder getSetHeadersOrBuilder(
        int index) {
      if (setHeadersBuilder_ == null) {
        return setHeaders_.get(index);  } else {
        return setHeadersBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public List<? extends HeaderValueOptionOrBuilder>
         getSetHeadersOrBuilderList() {
      if (setHeadersBuilder_ != null) {
        return setHeadersBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(setHeaders_);
      }
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public HeaderValueOption.Builder addSetHeadersBuilder() {
      // Appends a default HeaderValueOption and returns its builder; edits to that builder show up
      // in this list.
      return getSetHeadersFieldBuilder().addBuilder(
          HeaderValueOption.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public HeaderValueOption.Builder addSetHeadersBuilder(
        int index) {
      return getSetHeadersFieldBuilder().addBuilder(
          index, HeaderValueOption.getDefaultInstance());
    }
    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption set_headers = 1;</code>
     */
    public List<HeaderValueOption.Builder>
         getSetHeadersBuilderList() {
      return getSetHeadersFieldBuilder().getBuilderList();
    }
    /**
     * The current list, and whether this builder owns it (bit 0x1), go to RepeatedFieldBuilderV3.
     * setHeaders_ is then set to null so no stale list is read afterwards.
     */
    private RepeatedFieldBuilderV3<
        HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>
        getSetHeadersFieldBuilder() {
      if (setHeadersBuilder_ == null) {
        setHeadersBuilder_ = new RepeatedFieldBuilderV3<
            HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>(
                setHeaders_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        setHeaders_ = null;
      }
      return setHeadersBuilder_;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList removeHeaders_ =
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
    /**
     * isModifiable is false for the shared empty list and for frozen lists, so those are copied
     * before the first write. The bit is set either way so the list reaches the built message.
     */
    private void ensureRemoveHeadersIsMutable() {
      if (!removeHeaders_.isModifiable()) {
        removeHeaders_ =
            new com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList(removeHeaders_);
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @return A list containing the removeHeaders.
     */
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
        getRemoveHeadersList() {
      // Freezing before returning stops the caller from changing the builder's list. The next add
      // then copies it through ensureRemoveHeadersIsMutable.
      removeHeaders_.makeImmutable();
      return removeHeaders_;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @return The count of removeHeaders.
     */
    public int getRemoveHeadersCount() {
      return removeHeaders_.size();
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param index The index of the element to return.
     * @return The removeHeaders at the given index.
     */
    public String getRemoveHeaders(int index) {
      return removeHeaders_.get(index);
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the removeHeaders at the given index.
     */
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getRemoveHeadersBytes(int index) {
      return removeHeaders_.getByteString(index);
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param index The index to set the value at.
     * @param value The removeHeaders to set.
     * @return This builder for chaining.
     */
    public Builder setRemoveHeaders(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRemoveHeadersIsMutable();
      removeHeaders_.set(index, value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param value The removeHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addRemoveHeaders(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRemoveHeadersIsMutable();
      removeHeaders_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param values The removeHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addAllRemoveHeaders(
        Iterable<String> values) {
      ensureRemoveHeadersIsMutable();
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, removeHeaders_);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemoveHeaders() {
      // Resetting to the empty list and clearing bit 0x2 means buildPartial0 leaves the built
      // message's own empty list in place.
      removeHeaders_ =
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string remove_headers = 2;</code>
     * @param value The bytes of the removeHeaders to add.
     * @return This builder for chaining.
     */
    public Builder addRemoveHeadersBytes(
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Field 2 holds UTF-8 strings, so bytes that are not valid UTF-8 are rejected here, as the
      // parser rejects them.
      checkByteStringIsUtf8(value);
      ensureRemoveHeadersIsMutable();
      removeHeaders_.add(value);
      bitField0_ |= 0x00000002;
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


    // @@protoc_insertion_point(builder_scope:envoy.service.ext_proc.v3.HeaderMutation)
  }

  // @@protoc_insertion_point(class_scope:envoy.service.ext_proc.v3.HeaderMutation)
  private static final HeaderMutation DEFAULT_INSTANCE;
  static {
    // One shared empty message. mergeFrom compares against it by identity to skip work, and
    // toBuilder uses it to skip copying.
    DEFAULT_INSTANCE = new HeaderMutation();
  }

  public static HeaderMutation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a new Builder. On any failure the thrown exception carries buildPartial of
   * what was read so far, and a success returns buildPartial without a required-field check, since
   * this message has no required fields.
   */
  private static final Parser<HeaderMutation>
      PARSER = new AbstractParser<HeaderMutation>() {
    @Override
    public HeaderMutation parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException e) {
        // The uninitialized case is turned into an InvalidProtocolBufferException, so callers
        // handle a single exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped in an InvalidProtocolBufferException with the partial
        // message attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Exposes PARSER so other code can read this type, in the same way mergeFrom here reads nested
   * elements with HeaderValueOption.parser().
   */
  public static Parser<HeaderMutation> parser() {
    return PARSER;
  }

  @Override
  public Parser<HeaderMutation> getParserForType() {
    return PARSER;
  }

  @Override
  public HeaderMutation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
