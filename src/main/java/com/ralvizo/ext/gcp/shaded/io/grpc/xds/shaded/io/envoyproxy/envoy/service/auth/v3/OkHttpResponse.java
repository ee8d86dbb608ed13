/*
 * Holds one immutable protocol-buffer message with five repeated fields (headers, header names to
 * remove, response headers to add, query parameters to set, and query parameter names to remove)
 * and one optional Struct of dynamic metadata, along with the Builder that assembles it. Data
 * enters through the Builder's setters, its stream-reading mergeFrom, or the static PARSER, which
 * wraps that mergeFrom. It leaves the Builder through buildPartial, which hands the Builder's
 * lists to the new message and marks them as shared, so any later Builder edit copies a list
 * before changing it. The message writes its fields in field-number order followed by unknown
 * fields, and caches its size, its hash and its initialization check. The bitField0_ masks mean
 * different things in the two classes. In the message only 0x1 is used, for dynamic-metadata
 * presence, while in the Builder six bits track one field each.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.auth.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Struct;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.StructOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QueryParameter;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QueryParameterOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code envoy.service.auth.v3.OkHttpResponse}
 */
public final class OkHttpResponse extends GeneratedMessageV3
        implements OkHttpResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Only bit 0x1 is used here: it records that dynamic_metadata was set, and buildPartial0
     * copies it from the Builder's 0x4 bit. hasDynamicMetadata, writeTo, getSerializedSize, equals
     * and hashCode all test this bit instead of checking the field for null.
     */
    private int bitField0_;

    // Use OkHttpResponse.newBuilder() to construct.
    private OkHttpResponse(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not read from the builder here. buildPartial assigns them straight into
        // the new instance's fields after this constructor returns, so an instance built this way
        // is incomplete until buildPartial finishes.
        super(builder);
    }

    /**
     * Used for the default instance and by newInstance. Every repeated field starts empty and
     * dynamicMetadata_ stays null, so all getters report an empty message with no dynamic metadata
     * present.
     */
    private OkHttpResponse() {
        headers_ = Collections.emptyList();
        headersToRemove_ =
                LazyStringArrayList.emptyList();
        responseHeadersToAdd_ = Collections.emptyList();
        queryParametersToSet_ = Collections.emptyList();
        queryParametersToRemove_ =
                LazyStringArrayList.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Hands the reflection machinery in the base class a fresh empty message built by the
        // private no-arg constructor, so its repeated fields already point at the shared empty
        // lists.
        return new OkHttpResponse();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor object is returned by the Builder's getDescriptor and
        // getDescriptorForType, and its hash is the first value mixed into hashCode.
        return ExternalAuthProto.internal_static_envoy_service_auth_v3_OkHttpResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use. The
        // reflective calls that the Builder passes up to its base class, such as setField and
        // addRepeatedField, depend on this table.
        return ExternalAuthProto.internal_static_envoy_service_auth_v3_OkHttpResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OkHttpResponse.class, Builder.class);
    }

    /**
     * Field numbers feed both hashCode and the wire tags. A length-delimited field's tag is number
     * << 3 | 2, so field 2 appears on the wire as tag 18.
     */
    public static final int HEADERS_FIELD_NUMBER = 2;
    /**
     * Holds field 2. It has no initializer here: the private no-arg constructor or
     * buildPartialRepeatedFields assigns it, so a message obtained from either path always has a
     * list in place.
     */
    @SuppressWarnings("serial")
    private List<HeaderValueOption> headers_;

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
     */
    @Override
    public List<HeaderValueOption> getHeadersList() {
        // Returns the stored list itself rather than a copy. getHeadersOrBuilderList hands out the
        // very same object, typed more loosely.
        return headers_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
     */
    @Override
    public List<? extends HeaderValueOptionOrBuilder>
    getHeadersOrBuilderList() {
        return headers_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
     */
    @Override
    public int getHeadersCount() {
        return headers_.size();
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
     */
    @Override
    public HeaderValueOption getHeaders(int index) {
        // Indexing is plain List.get, so an index outside 0 to getHeadersCount()-1 throws
        // IndexOutOfBoundsException instead of returning a default value.
        return headers_.get(index);
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
     */
    @Override
    public HeaderValueOptionOrBuilder getHeadersOrBuilder(
            int index) {
        return headers_.get(index);
    }

    /**
     * Field 5, on the wire as tag 42. A LazyStringArrayList stores each entry as a String or as
     * UTF-8 bytes and converts on demand, which is why both a String getter and a ByteString
     * getter are offered.
     */
    public static final int HEADERS_TO_REMOVE_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private LazyStringArrayList headersToRemove_ =
            LazyStringArrayList.emptyList();

    /**
     * <code>repeated string headers_to_remove = 5;</code>
     * @return A list containing the headersToRemove.
     */
    @Override
    public ProtocolStringList
    getHeadersToRemoveList() {
        return headersToRemove_;
    }

    /**
     * <code>repeated string headers_to_remove = 5;</code>
     * @return The count of headersToRemove.
     */
    @Override
    public int getHeadersToRemoveCount() {
        return headersToRemove_.size();
    }

    /**
     * <code>repeated string headers_to_remove = 5;</code>
     * @param index The index of the element to return.
     * @return The headersToRemove at the given index.
     */
    @Override
    public String getHeadersToRemove(int index) {
        return headersToRemove_.get(index);
    }

    /**
     * <code>repeated string headers_to_remove = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the headersToRemove at the given index.
     */
    @Override
    public ByteString
    getHeadersToRemoveBytes(int index) {
        // Returns the entry's UTF-8 bytes. When the entry was parsed from the wire, no String
        // conversion is needed to write it out again.
        return headersToRemove_.getByteString(index);
    }

    /**
     * Field 3, on the wire as tag 26. The reference may be null on a built message when the field
     * was never set, so every getter below substitutes the default Struct.
     */
    public static final int DYNAMIC_METADATA_FIELD_NUMBER = 3;
    private Struct dynamicMetadata_;

    /**
     * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
     * @return Whether the dynamicMetadata field is set.
     */
    @Override
    @Deprecated
    public boolean hasDynamicMetadata() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
     * @return The dynamicMetadata.
     */
    @Override
    @Deprecated
    public Struct getDynamicMetadata() {
        // An unset field reads as the default empty Struct. hasDynamicMetadata() is therefore the
        // only way to tell an unset field from one explicitly set to an empty Struct.
        return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
    }

    /**
     * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
     */
    @Override
    @Deprecated
    public StructOrBuilder getDynamicMetadataOrBuilder() {
        return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
    }

    /**
     * Field 6, on the wire as tag 50. Like headers_, the list is assigned by the constructor or by
     * buildPartialRepeatedFields rather than by an initializer.
     */
    public static final int RESPONSE_HEADERS_TO_ADD_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    private List<HeaderValueOption> responseHeadersToAdd_;

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
     */
    @Override
    public List<HeaderValueOption> getResponseHeadersToAddList() {
        return responseHeadersToAdd_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
     */
    @Override
    public List<? extends HeaderValueOptionOrBuilder>
    getResponseHeadersToAddOrBuilderList() {
        return responseHeadersToAdd_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
     */
    @Override
    public int getResponseHeadersToAddCount() {
        return responseHeadersToAdd_.size();
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
     */
    @Override
    public HeaderValueOption getResponseHeadersToAdd(int index) {
        return responseHeadersToAdd_.get(index);
    }

    /**
     * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
     */
    @Override
    public HeaderValueOptionOrBuilder getResponseHeadersToAddOrBuilder(
            int index) {
        return responseHeadersToAdd_.get(index);
    }

    /**
     * Field 7, on the wire as tag 58. It holds QueryParameter messages rather than header options,
     * but its storage and build path match the two header lists.
     */
    public static final int QUERY_PARAMETERS_TO_SET_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private List<QueryParameter> queryParametersToSet_;

    /**
     * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
     */
    @Override
    public List<QueryParameter> getQueryParametersToSetList() {
        return queryParametersToSet_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
     */
    @Override
    public List<? extends QueryParameterOrBuilder>
    getQueryParametersToSetOrBuilderList() {
        return queryParametersToSet_;
    }

    /**
     * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
     */
    @Override
    public int getQueryParametersToSetCount() {
        return queryParametersToSet_.size();
    }

    /**
     * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
     */
    @Override
    public QueryParameter getQueryParametersToSet(int index) {
        return queryParametersToSet_.get(index);
    }

    /**
     * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
     */
    @Override
    public QueryParameterOrBuilder getQueryParametersToSetOrBuilder(
            int index) {
        return queryParametersToSet_.get(index);
    }

    /**
     * Field 8, on the wire as tag 66. It is stored exactly like headers_to_remove, and its entries
     * are serialized one tag per string.
     */
    public static final int QUERY_PARAMETERS_TO_REMOVE_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private LazyStringArrayList queryParametersToRemove_ =
            LazyStringArrayList.emptyList();

    /**
     * <code>repeated string query_parameters_to_remove = 8;</code>
     * @return A list containing the queryParametersToRemove.
     */
    @Override
    public ProtocolStringList
    getQueryParametersToRemoveList() {
        return queryParametersToRemove_;
    }

    /**
     * <code>repeated string query_parameters_to_remove = 8;</code>
     * @return The count of queryParametersToRemove.
     */
    @Override
    public int getQueryParametersToRemoveCount() {
        return queryParametersToRemove_.size();
    }

    /**
     * <code>repeated string query_parameters_to_remove = 8;</code>
     * @param index The index of the element to return.
     * @return The queryParametersToRemove at the given index.
     */
    @Override
    public String getQueryParametersToRemove(int index) {
        return queryParametersToRemove_.get(index);
    }

    /**
     * <code>repeated string query_parameters_to_remove = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the queryParametersToRemove at the given index.
     */
    @Override
    public ByteString
    getQueryParametersToRemoveBytes(int index) {
        return queryParametersToRemove_.getByteString(index);
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. With no required fields in
     * this message, isInitialized always stores and returns 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing in this message can be missing, so the first call caches 1 and every later call
        // returns at the first test. This is also why the Builder's build never throws.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order 2, 3, 5, 6, 7, 8, with unknown fields
        // last. Each element of a repeated field becomes its own tagged record, so a list of three
        // headers produces three tag-18 records.
        for (int i = 0; i < headers_.size(); i++) {
            output.writeMessage(2, headers_.get(i));
        }
        // Written only when the presence bit is set. Because getDynamicMetadata never returns
        // null, an explicitly set empty Struct still produces a tag-26 record with zero-length
        // content.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(3, getDynamicMetadata());
        }
        for (int i = 0; i < headersToRemove_.size(); i++) {
            // getRaw passes along whichever form the entry is stored in, String or ByteString, and
            // writeString encodes either form, so no conversion happens just to serialize.
            GeneratedMessageV3.writeString(output, 5, headersToRemove_.getRaw(i));
        }
        for (int i = 0; i < responseHeadersToAdd_.size(); i++) {
            output.writeMessage(6, responseHeadersToAdd_.get(i));
        }
        for (int i = 0; i < queryParametersToSet_.size(); i++) {
            output.writeMessage(7, queryParametersToSet_.get(i));
        }
        for (int i = 0; i < queryParametersToRemove_.size(); i++) {
            GeneratedMessageV3.writeString(output, 8, queryParametersToRemove_.getRaw(i));
        }
        // Fields that parsing did not recognise are written back out here, so reading and
        // rewriting a message keeps data this class has no accessors for.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The total is cached because a built message does not
        // change afterwards, so the loops below run at most once per instance.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < headers_.size(); i++) {
            // computeMessageSize counts the tag byte, the varint length prefix and the nested
            // message body for each element.
            size += CodedOutputStream.computeMessageSize(2, headers_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(3, getDynamicMetadata());
        }
        {
            // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes. For example,
            // the entry "ab" counts 1 + 2 = 3 bytes.
            int dataSize = 0;
            for (int i = 0; i < headersToRemove_.size(); i++) {
                dataSize += computeStringSizeNoTag(headersToRemove_.getRaw(i));
            }
            size += dataSize;
            // Each string adds one more byte for its tag, because tag 42 fits in a single varint
            // byte. One entry "ab" therefore costs 3 + 1 = 4 bytes in total.
            size += 1 * getHeadersToRemoveList().size();
        }
        for (int i = 0; i < responseHeadersToAdd_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, responseHeadersToAdd_.get(i));
        }
        for (int i = 0; i < queryParametersToSet_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, queryParametersToSet_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < queryParametersToRemove_.size(); i++) {
                dataSize += computeStringSizeNoTag(queryParametersToRemove_.getRaw(i));
            }
            size += dataSize;
            // Field 8's tag, 66, also fits in one byte, so each query-parameter name adds one tag
            // byte on top of its length prefix and bytes.
            size += 1 * getQueryParametersToRemoveList().size();
        }
        // Unknown fields are included so that the cached size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        // The cached value is read back by the first test in this method, and callers such as
        // delimited writing or nested-message sizing can hit that cache.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object of another type goes to the base class comparison instead of failing
        // outright. Only OkHttpResponse instances get the field-by-field checks below.
        if (!(obj instanceof OkHttpResponse)) {
            return super.equals(obj);
        }
        OkHttpResponse other = (OkHttpResponse) obj;

        if (!getHeadersList()
                .equals(other.getHeadersList())) return false;
        if (!getHeadersToRemoveList()
                .equals(other.getHeadersToRemoveList())) return false;
        // Presence is compared before value. An unset field and one set to an empty Struct
        // therefore compare unequal, even though both getters return an empty Struct.
        if (hasDynamicMetadata() != other.hasDynamicMetadata()) return false;
        if (hasDynamicMetadata()) {
            if (!getDynamicMetadata()
                    .equals(other.getDynamicMetadata())) return false;
        }
        if (!getResponseHeadersToAddList()
                .equals(other.getResponseHeadersToAddList())) return false;
        if (!getQueryParametersToSetList()
                .equals(other.getQueryParametersToSetList())) return false;
        if (!getQueryParametersToRemoveList()
                .equals(other.getQueryParametersToRemoveList())) return false;
        // Two messages whose known fields all match still differ if they carry different unknown
        // fields.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet". A hash that really works out to 0 is simply recomputed on
        // each call rather than cached.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in 37*hash plus its field number, then 53*hash plus its value's
        // hash, so equal values stored under different fields still hash differently. Empty lists
        // and unset metadata add nothing, which agrees with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getHeadersCount() > 0) {
            hash = (37 * hash) + HEADERS_FIELD_NUMBER;
            hash = (53 * hash) + getHeadersList().hashCode();
        }
        if (getHeadersToRemoveCount() > 0) {
            hash = (37 * hash) + HEADERS_TO_REMOVE_FIELD_NUMBER;
            hash = (53 * hash) + getHeadersToRemoveList().hashCode();
        }
        if (hasDynamicMetadata()) {
            hash = (37 * hash) + DYNAMIC_METADATA_FIELD_NUMBER;
            hash = (53 * hash) + getDynamicMetadata().hashCode();
        }
        if (getResponseHeadersToAddCount() > 0) {
            hash = (37 * hash) + RESPONSE_HEADERS_TO_ADD_FIELD_NUMBER;
            hash = (53 * hash) + getResponseHeadersToAddList().hashCode();
        }
        if (getQueryParametersToSetCount() > 0) {
            hash = (37 * hash) + QUERY_PARAMETERS_TO_SET_FIELD_NUMBER;
            hash = (53 * hash) + getQueryParametersToSetList().hashCode();
        }
        if (getQueryParametersToRemoveCount() > 0) {
            hash = (37 * hash) + QUERY_PARAMETERS_TO_REMOVE_FIELD_NUMBER;
            hash = (53 * hash) + getQueryParametersToRemoveList().hashCode();
        }
        // Unknown fields take part in the hash, just as they take part in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-array, ByteBuffer and ByteString
     * forms report malformed input as InvalidProtocolBufferException.
     */
    public static OkHttpResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static OkHttpResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OkHttpResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static OkHttpResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OkHttpResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static OkHttpResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OkHttpResponse parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, so read failures from the stream
        // itself reach the caller as IOException rather than as a parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static OkHttpResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OkHttpResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes. Several messages
        // written back to back can therefore be read one at a time from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static OkHttpResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static OkHttpResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static OkHttpResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Delegates to the static newBuilder, so a builder obtained through a message instance
        // starts empty rather than holding that instance's fields.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through DEFAULT_INSTANCE.toBuilder(), whose identity check skips any merge and
        // returns a plain empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(OkHttpResponse prototype) {
        // Copies prototype into a fresh builder through the typed mergeFrom. The prototype's lists
        // are adopted without copying until the builder first modifies them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only the default instance skips mergeFrom. Any other message has its fields merged into
        // an empty Builder, and its repeated lists are shared rather than copied.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told about changes made through this nested builder, which lets an
        // enclosing builder know its cached state is stale.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code envoy.service.auth.v3.OkHttpResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            OkHttpResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExternalAuthProto.internal_static_envoy_service_auth_v3_OkHttpResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExternalAuthProto.internal_static_envoy_service_auth_v3_OkHttpResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OkHttpResponse.class, Builder.class);
        }

        // Construct using OkHttpResponse.newBuilder()
        private Builder() {
            // When the library's alwaysUseFieldBuilders flag is on, every nested field moves into
            // a field builder at construction. Otherwise field builders are created lazily, on the
            // first call that needs one.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Calls only the four getters for message-typed fields. The two string lists have no field
         * builder, so there is nothing to force for them.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getHeadersFieldBuilder();
                getDynamicMetadataFieldBuilder();
                getResponseHeadersToAddFieldBuilder();
                getQueryParametersToSetFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Zeroing every bit also marks each list as not privately owned and metadata as
            // absent, so the next edit to any list copies before writing.
            bitField0_ = 0;
            // Without a field builder, the list is just replaced. With one, the builder owns the
            // elements, so it is cleared in place and headers_ stays null.
            if (headersBuilder_ == null) {
                headers_ = Collections.emptyList();
            } else {
                headers_ = null;
                headersBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            headersToRemove_ =
                    LazyStringArrayList.emptyList();
            // dispose detaches the Struct field builder from this parent before it is dropped, so
            // a stale child builder cannot report changes to this builder afterwards.
            dynamicMetadata_ = null;
            if (dynamicMetadataBuilder_ != null) {
                dynamicMetadataBuilder_.dispose();
                dynamicMetadataBuilder_ = null;
            }
            if (responseHeadersToAddBuilder_ == null) {
                responseHeadersToAdd_ = Collections.emptyList();
            } else {
                responseHeadersToAdd_ = null;
                responseHeadersToAddBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            if (queryParametersToSetBuilder_ == null) {
                queryParametersToSet_ = Collections.emptyList();
            } else {
                queryParametersToSet_ = null;
                queryParametersToSetBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000010);
            queryParametersToRemove_ =
                    LazyStringArrayList.emptyList();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExternalAuthProto.internal_static_envoy_service_auth_v3_OkHttpResponse_descriptor;
        }

        @Override
        public OkHttpResponse getDefaultInstanceForType() {
            return OkHttpResponse.getDefaultInstance();
        }

        @Override
        public OkHttpResponse build() {
            // The message's isInitialized always returns true, so build returns the same result as
            // buildPartial and never throws here.
            OkHttpResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public OkHttpResponse buildPartial() {
            // Repeated message fields are transferred on every build. buildPartial0 handles the
            // string lists and metadata only when some bit is set.
            OkHttpResponse result = new OkHttpResponse(this);
            buildPartialRepeatedFields(result);
            // Skipping buildPartial0 leaves the new message's string lists at their
            // field-initializer empty lists and its metadata null, which is exactly the empty
            // state.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(OkHttpResponse result) {
            if (headersBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Wrapping the list and clearing the mutable bit hands the same list to the
                    // message while the builder marks it as shared. A later edit copies it in
                    // ensureHeadersIsMutable, so the built message never changes under its reader.
                    headers_ = Collections.unmodifiableList(headers_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.headers_ = headers_;
            } else {
                // With a field builder in place, build() produces the element list from the
                // builder's current elements and nested builders.
                result.headers_ = headersBuilder_.build();
            }
            if (responseHeadersToAddBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    responseHeadersToAdd_ = Collections.unmodifiableList(responseHeadersToAdd_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.responseHeadersToAdd_ = responseHeadersToAdd_;
            } else {
                result.responseHeadersToAdd_ = responseHeadersToAddBuilder_.build();
            }
            if (queryParametersToSetBuilder_ == null) {
                if (((bitField0_ & 0x00000010) != 0)) {
                    queryParametersToSet_ = Collections.unmodifiableList(queryParametersToSet_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.queryParametersToSet_ = queryParametersToSet_;
            } else {
                result.queryParametersToSet_ = queryParametersToSetBuilder_.build();
            }
        }

        private void buildPartial0(OkHttpResponse result) {
            // The message's presence bit for metadata is 0x1, while the builder's is 0x4.
            // to_bitField0_ collects translated bits and ORs them into the result in one step.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // makeImmutable freezes the list in place so the message and the builder can share
                // it. Afterwards isModifiable() is false, and the builder copies before its next
                // write.
                headersToRemove_.makeImmutable();
                result.headersToRemove_ = headersToRemove_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // A field builder, when present, supplies the current value through build().
                // Otherwise the plain reference is passed, which setDynamicMetadata has already
                // checked is not null.
                result.dynamicMetadata_ = dynamicMetadataBuilder_ == null
                        ? dynamicMetadata_
                        : dynamicMetadataBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                queryParametersToRemove_.makeImmutable();
                result.queryParametersToRemove_ = queryParametersToRemove_;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            // The overrides from here through addRepeatedField only narrow the return type to
            // Builder for chaining. All work happens in the base class, through the accessor
            // table.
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
            // Same-type messages take the typed path below, which can share lists. Any other
            // Message goes through the base class's descriptor-driven merge.
            if (other instanceof OkHttpResponse) {
                return mergeFrom((OkHttpResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(OkHttpResponse other) {
            // Merging the default instance changes nothing, so the method returns at once, before
            // even calling onChanged.
            if (other == OkHttpResponse.getDefaultInstance()) return this;
            if (headersBuilder_ == null) {
                if (!other.headers_.isEmpty()) {
                    if (headers_.isEmpty()) {
                        // When this builder's list is empty, it adopts other's list outright
                        // instead of copying it, clearing the mutable bit so a later edit copies
                        // first. Otherwise it appends, so merging [a] into [b] gives [b, a].
                        headers_ = other.headers_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureHeadersIsMutable();
                        headers_.addAll(other.headers_);
                    }
                    onChanged();
                }
            } else {
                if (!other.headers_.isEmpty()) {
                    // A field builder that exists but holds nothing is disposed, and the other
                    // list is adopted cheaply. A new field builder is created again only when
                    // alwaysUseFieldBuilders demands one.
                    if (headersBuilder_.isEmpty()) {
                        headersBuilder_.dispose();
                        headersBuilder_ = null;
                        headers_ = other.headers_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        headersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getHeadersFieldBuilder() : null;
                    } else {
                        // With a non-empty field builder, the other message's elements are
                        // appended after the existing ones, preserving order as in the plain-list
                        // path.
                        headersBuilder_.addAllMessages(other.headers_);
                    }
                }
            }
            if (!other.headersToRemove_.isEmpty()) {
                if (headersToRemove_.isEmpty()) {
                    // Adopting the other list sets bit 0x2 rather than clearing a bit, because for
                    // string lists the bit means "transfer on build". Mutability is tested
                    // separately, through isModifiable().
                    headersToRemove_ = other.headersToRemove_;
                    bitField0_ |= 0x00000002;
                } else {
                    ensureHeadersToRemoveIsMutable();
                    headersToRemove_.addAll(other.headersToRemove_);
                }
                onChanged();
            }
            if (other.hasDynamicMetadata()) {
                // Goes through mergeDynamicMetadata, so an already-set Struct is merged field by
                // field rather than replaced by other's value.
                mergeDynamicMetadata(other.getDynamicMetadata());
            }
            if (responseHeadersToAddBuilder_ == null) {
                if (!other.responseHeadersToAdd_.isEmpty()) {
                    if (responseHeadersToAdd_.isEmpty()) {
                        responseHeadersToAdd_ = other.responseHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureResponseHeadersToAddIsMutable();
                        responseHeadersToAdd_.addAll(other.responseHeadersToAdd_);
                    }
                    onChanged();
                }
            } else {
                if (!other.responseHeadersToAdd_.isEmpty()) {
                    if (responseHeadersToAddBuilder_.isEmpty()) {
                        responseHeadersToAddBuilder_.dispose();
                        responseHeadersToAddBuilder_ = null;
                        responseHeadersToAdd_ = other.responseHeadersToAdd_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        responseHeadersToAddBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getResponseHeadersToAddFieldBuilder() : null;
                    } else {
                        responseHeadersToAddBuilder_.addAllMessages(other.responseHeadersToAdd_);
                    }
                }
            }
            if (queryParametersToSetBuilder_ == null) {
                if (!other.queryParametersToSet_.isEmpty()) {
                    if (queryParametersToSet_.isEmpty()) {
                        queryParametersToSet_ = other.queryParametersToSet_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureQueryParametersToSetIsMutable();
                        queryParametersToSet_.addAll(other.queryParametersToSet_);
                    }
                    onChanged();
                }
            } else {
                if (!other.queryParametersToSet_.isEmpty()) {
                    if (queryParametersToSetBuilder_.isEmpty()) {
                        queryParametersToSetBuilder_.dispose();
                        queryParametersToSetBuilder_ = null;
                        queryParametersToSet_ = other.queryParametersToSet_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        queryParametersToSetBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getQueryParametersToSetFieldBuilder() : null;
                    } else {
                        queryParametersToSetBuilder_.addAllMessages(other.queryParametersToSet_);
                    }
                }
            }
            if (!other.queryParametersToRemove_.isEmpty()) {
                if (queryParametersToRemove_.isEmpty()) {
                    queryParametersToRemove_ = other.queryParametersToRemove_;
                    bitField0_ |= 0x00000020;
                } else {
                    ensureQueryParametersToRemoveIsMutable();
                    queryParametersToRemove_.addAll(other.queryParametersToRemove_);
                }
                onChanged();
            }
            // Unknown fields from other are combined with this builder's own. The final onChanged
            // notifies any parent even when only unknown fields arrived.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are consumed, so a failed call leaves
            // the builder untouched.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop. Other tags are field
                    // number << 3 | wire type: 18 is 2 << 3 | 2, and likewise 26, 42, 50, 58 and
                    // 66 are fields 3, 5, 6, 7 and 8.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 18: {
                            // Each tag-18 record is one complete HeaderValueOption. It is
                            // appended, never merged, so repeated records accumulate in wire
                            // order.
                            HeaderValueOption m =
                                    input.readMessage(
                                            HeaderValueOption.parser(),
                                            extensionRegistry);
                            if (headersBuilder_ == null) {
                                ensureHeadersIsMutable();
                                headers_.add(m);
                            } else {
                                headersBuilder_.addMessage(m);
                            }
                            break;
                        } // case 18
                        case 26: {
                            // Reading into the field builder's existing Struct builder merges
                            // repeated occurrences of field 3 into one value rather than letting
                            // the last occurrence win.
                            input.readMessage(
                                    getDynamicMetadataFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            // The bit is set only after the read succeeds. If the read throws, the
                            // bit stays as it was, though part of the Struct may already be
                            // merged.
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 42: {
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, matching the check
                            // addHeadersToRemoveBytes performs on input from callers.
                            String s = input.readStringRequireUtf8();
                            ensureHeadersToRemoveIsMutable();
                            headersToRemove_.add(s);
                            break;
                        } // case 42
                        case 50: {
                            HeaderValueOption m =
                                    input.readMessage(
                                            HeaderValueOption.parser(),
                                            extensionRegistry);
                            if (responseHeadersToAddBuilder_ == null) {
                                ensureResponseHeadersToAddIsMutable();
                                responseHeadersToAdd_.add(m);
                            } else {
                                responseHeadersToAddBuilder_.addMessage(m);
                            }
                            break;
                        } // case 50
                        case 58: {
                            QueryParameter m =
                                    input.readMessage(
                                            QueryParameter.parser(),
                                            extensionRegistry);
                            if (queryParametersToSetBuilder_ == null) {
                                ensureQueryParametersToSetIsMutable();
                                queryParametersToSet_.add(m);
                            } else {
                                queryParametersToSetBuilder_.addMessage(m);
                            }
                            break;
                        } // case 58
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            ensureQueryParametersToRemoveIsMutable();
                            queryParametersToRemove_.add(s);
                            break;
                        } // case 66
                        default: {
                            // parseUnknownField keeps unrecognised fields so writeTo can emit them
                            // again. It returns false only for an end-group tag, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // A protobuf exception that merely wraps a stream IOException is turned back into
                // that IOException. The finally block's onChanged runs either way, so a parent
                // still learns of fields merged before the failure.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            } // finally
            return this;
        }

        /**
         * Six bits: 0x1, 0x8 and 0x10 mean headers_, responseHeadersToAdd_ or
         * queryParametersToSet_ is a private mutable ArrayList. 0x2 and 0x20 mean a string list
         * must be transferred on build. 0x4 means dynamic metadata is set.
         */
        private int bitField0_;

        private List<HeaderValueOption> headers_ =
                Collections.emptyList();

        /**
         * Copies into a new ArrayList only when the current list may be shared, such as the empty
         * list or one adopted from another message. Each add or set must call this first.
         */
        private void ensureHeadersIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                headers_ = new ArrayList<HeaderValueOption>(headers_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until getHeadersFieldBuilder is first called. From then on it owns the elements and
         * headers_ is null, which is why every accessor below branches on it.
         */
        private RepeatedFieldBuilderV3<
                HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder> headersBuilder_;

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        @Override
        public List<HeaderValueOption> getHeadersList() {
            if (headersBuilder_ == null) {
                // Hands out a read-only view, so callers cannot change the list without the
                // mutable-bit bookkeeping and onChanged notifications that the builder's setters
                // perform.
                return Collections.unmodifiableList(headers_);
            } else {
                return headersBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        @Override
        public int getHeadersCount() {
            if (headersBuilder_ == null) {
                return headers_.size();
            } else {
                return headersBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        @Override
        public HeaderValueOption getHeaders(int index) {
            if (headersBuilder_ == null) {
                return headers_.get(index);
            } else {
                return headersBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder setHeaders(
                int index, HeaderValueOption value) {
            if (headersBuilder_ == null) {
                // Null is rejected before the list is touched, so a failed call leaves both the
                // list and the mutable bit unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadersIsMutable();
                headers_.set(index, value);
                onChanged();
            } else {
                headersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder setHeaders(
                int index, HeaderValueOption.Builder builderForValue) {
            if (headersBuilder_ == null) {
                ensureHeadersIsMutable();
                // The passed builder is built at call time. Later edits to builderForValue do not
                // reach the stored element.
                headers_.set(index, builderForValue.build());
                onChanged();
            } else {
                headersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder addHeaders(HeaderValueOption value) {
            if (headersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadersIsMutable();
                headers_.add(value);
                onChanged();
            } else {
                headersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder addHeaders(
                int index, HeaderValueOption value) {
            if (headersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHeadersIsMutable();
                headers_.add(index, value);
                onChanged();
            } else {
                headersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder addHeaders(
                HeaderValueOption.Builder builderForValue) {
            if (headersBuilder_ == null) {
                ensureHeadersIsMutable();
                headers_.add(builderForValue.build());
                onChanged();
            } else {
                headersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder addHeaders(
                int index, HeaderValueOption.Builder builderForValue) {
            if (headersBuilder_ == null) {
                ensureHeadersIsMutable();
                headers_.add(index, builderForValue.build());
                onChanged();
            } else {
                headersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder addAllHeaders(
                Iterable<? extends HeaderValueOption> values) {
            if (headersBuilder_ == null) {
                ensureHeadersIsMutable();
                // Copies each element of values into the now-private list. The whole iterable is
                // appended after existing elements.
                AbstractMessageLite.Builder.addAll(
                        values, headers_);
                onChanged();
            } else {
                headersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder clearHeaders() {
            if (headersBuilder_ == null) {
                // Swapping in the shared empty list and clearing the bit means the next add
                // allocates a fresh ArrayList rather than writing into a shared one.
                headers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                // Once a field builder exists, clearing happens inside it, and headers_ stays
                // null.
                headersBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public Builder removeHeaders(int index) {
            if (headersBuilder_ == null) {
                ensureHeadersIsMutable();
                headers_.remove(index);
                onChanged();
            } else {
                headersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public HeaderValueOption.Builder getHeadersBuilder(
                int index) {
            // Asking for an element's builder forces the switch to a field builder, after which
            // edits to the returned builder show up in the built message.
            return getHeadersFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        @Override
        public HeaderValueOptionOrBuilder getHeadersOrBuilder(
                int index) {
            if (headersBuilder_ == null) {
                return headers_.get(index);
            } else {
                return headersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        @Override
        public List<? extends HeaderValueOptionOrBuilder>
        getHeadersOrBuilderList() {
            if (headersBuilder_ != null) {
                return headersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(headers_);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public HeaderValueOption.Builder addHeadersBuilder() {
            // Appends a new empty element and returns its builder. The element counts toward
            // getHeadersCount right away, even if the builder is never touched.
            return getHeadersFieldBuilder().addBuilder(
                    HeaderValueOption.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public HeaderValueOption.Builder addHeadersBuilder(
                int index) {
            return getHeadersFieldBuilder().addBuilder(
                    index, HeaderValueOption.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption headers = 2;</code>
         */
        public List<HeaderValueOption.Builder>
        getHeadersBuilderList() {
            return getHeadersFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>
        getHeadersFieldBuilder() {
            if (headersBuilder_ == null) {
                // The current list and its mutable flag are passed so the field builder knows
                // whether it may modify the list in place or must copy it first; isClean tells it
                // whether a change notification is already pending.
                headersBuilder_ = new RepeatedFieldBuilderV3<
                        HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>(
                        headers_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // The plain list is dropped because the field builder now owns its contents.
                // Keeping both would let them drift apart.
                headers_ = null;
            }
            return headersBuilder_;
        }

        private LazyStringArrayList headersToRemove_ =
                LazyStringArrayList.emptyList();

        /**
         * Copies only when the list is frozen, then always sets 0x2, so any list touched through
         * this method is transferred by buildPartial0.
         */
        private void ensureHeadersToRemoveIsMutable() {
            if (!headersToRemove_.isModifiable()) {
                headersToRemove_ = new LazyStringArrayList(headersToRemove_);
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @return A list containing the headersToRemove.
         */
        @Override
        public ProtocolStringList
        getHeadersToRemoveList() {
            // Freezes the builder's own list before returning it. The next mutation copies it
            // first through ensureHeadersToRemoveIsMutable, so the returned list stays unchanged.
            headersToRemove_.makeImmutable();
            return headersToRemove_;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @return The count of headersToRemove.
         */
        @Override
        public int getHeadersToRemoveCount() {
            return headersToRemove_.size();
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param index The index of the element to return.
         * @return The headersToRemove at the given index.
         */
        @Override
        public String getHeadersToRemove(int index) {
            return headersToRemove_.get(index);
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param index The index of the value to return.
         * @return The bytes of the headersToRemove at the given index.
         */
        @Override
        public ByteString
        getHeadersToRemoveBytes(int index) {
            return headersToRemove_.getByteString(index);
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param index The index to set the value at.
         * @param value The headersToRemove to set.
         * @return This builder for chaining.
         */
        public Builder setHeadersToRemove(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHeadersToRemoveIsMutable();
            headersToRemove_.set(index, value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param value The headersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addHeadersToRemove(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHeadersToRemoveIsMutable();
            headersToRemove_.add(value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param values The headersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addAllHeadersToRemove(
                Iterable<String> values) {
            ensureHeadersToRemoveIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, headersToRemove_);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearHeadersToRemove() {
            // Resets to the shared empty list and clears 0x2. A build after this leaves the
            // message's field at its own empty initializer.
            headersToRemove_ =
                    LazyStringArrayList.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string headers_to_remove = 5;</code>
         * @param value The bytes of the headersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addHeadersToRemoveBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, before the list is copied or changed, matching the
            // UTF-8 requirement enforced when parsing this field.
            checkByteStringIsUtf8(value);
            ensureHeadersToRemoveIsMutable();
            headersToRemove_.add(value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Like the repeated fields, the value lives either in dynamicMetadata_ or in
         * dynamicMetadataBuilder_, never both. getDynamicMetadataFieldBuilder moves it from the
         * first to the second.
         */
        private Struct dynamicMetadata_;
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder> dynamicMetadataBuilder_;

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         * @return Whether the dynamicMetadata field is set.
         */
        @Override
        @Deprecated
        public boolean hasDynamicMetadata() {
            // Builder-side presence uses bit 0x4. buildPartial0 translates it to the message's
            // 0x1.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         * @return The dynamicMetadata.
         */
        @Override
        @Deprecated
        public Struct getDynamicMetadata() {
            if (dynamicMetadataBuilder_ == null) {
                return dynamicMetadata_ == null ? Struct.getDefaultInstance() : dynamicMetadata_;
            } else {
                return dynamicMetadataBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Deprecated
        public Builder setDynamicMetadata(Struct value) {
            if (dynamicMetadataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The plain reference is stored without copying, and the presence bit below marks
                // the field as set even for an empty Struct.
                dynamicMetadata_ = value;
            } else {
                dynamicMetadataBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Deprecated
        public Builder setDynamicMetadata(
                Struct.Builder builderForValue) {
            if (dynamicMetadataBuilder_ == null) {
                dynamicMetadata_ = builderForValue.build();
            } else {
                dynamicMetadataBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Deprecated
        public Builder mergeDynamicMetadata(Struct value) {
            if (dynamicMetadataBuilder_ == null) {
                // The existing value is merged only when it is set and not the default Struct. The
                // merge then runs through getDynamicMetadataBuilder, which sets the presence bit
                // itself. Otherwise the incoming value simply replaces the field.
                if (((bitField0_ & 0x00000004) != 0) &&
                        dynamicMetadata_ != null &&
                        dynamicMetadata_ != Struct.getDefaultInstance()) {
                    getDynamicMetadataBuilder().mergeFrom(value);
                } else {
                    dynamicMetadata_ = value;
                }
            } else {
                dynamicMetadataBuilder_.mergeFrom(value);
            }
            // The bit is raised here only when the plain field holds a value after the steps
            // above. The builder path relies on getDynamicMetadataBuilder having set it.
            if (dynamicMetadata_ != null) {
                bitField0_ |= 0x00000004;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Deprecated
        public Builder clearDynamicMetadata() {
            // Clears presence and disposes of any field builder, so the next access starts from
            // the plain field again with the default Struct.
            bitField0_ = (bitField0_ & ~0x00000004);
            dynamicMetadata_ = null;
            if (dynamicMetadataBuilder_ != null) {
                dynamicMetadataBuilder_.dispose();
                dynamicMetadataBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Deprecated
        public Struct.Builder getDynamicMetadataBuilder() {
            // Marks the field present before handing out a builder. Even if the builder is never
            // edited, the built message reports hasDynamicMetadata() true with an empty Struct.
            bitField0_ |= 0x00000004;
            onChanged();
            return getDynamicMetadataFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        @Override
        @Deprecated
        public StructOrBuilder getDynamicMetadataOrBuilder() {
            // With a field builder, the live builder is returned as the read view, so later edits
            // through getDynamicMetadataBuilder remain visible to this reference.
            if (dynamicMetadataBuilder_ != null) {
                return dynamicMetadataBuilder_.getMessageOrBuilder();
            } else {
                return dynamicMetadata_ == null ?
                        Struct.getDefaultInstance() : dynamicMetadata_;
            }
        }

        /**
         * <code>.google.protobuf.Struct dynamic_metadata = 3 [deprecated = true];</code>
         */
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder>
        getDynamicMetadataFieldBuilder() {
            if (dynamicMetadataBuilder_ == null) {
                dynamicMetadataBuilder_ = new SingleFieldBuilderV3<
                        Struct, Struct.Builder, StructOrBuilder>(
                        getDynamicMetadata(), getParentForChildren(), isClean());
                dynamicMetadata_ = null;
            }
            return dynamicMetadataBuilder_;
        }

        private List<HeaderValueOption> responseHeadersToAdd_ =
                Collections.emptyList();

        /**
         * Same copy-on-first-write rule as ensureHeadersIsMutable, but keyed on bit 0x8. Any list
         * adopted from another message is copied before its first change.
         */
        private void ensureResponseHeadersToAddIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                responseHeadersToAdd_ = new ArrayList<HeaderValueOption>(responseHeadersToAdd_);
                bitField0_ |= 0x00000008;
            }
        }

        private RepeatedFieldBuilderV3<
                HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder> responseHeadersToAddBuilder_;

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        @Override
        public List<HeaderValueOption> getResponseHeadersToAddList() {
            if (responseHeadersToAddBuilder_ == null) {
                // The read-only view keeps callers from changing the list without the builder's
                // mutable-bit handling and change notifications.
                return Collections.unmodifiableList(responseHeadersToAdd_);
            } else {
                return responseHeadersToAddBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        @Override
        public int getResponseHeadersToAddCount() {
            if (responseHeadersToAddBuilder_ == null) {
                return responseHeadersToAdd_.size();
            } else {
                return responseHeadersToAddBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        @Override
        public HeaderValueOption getResponseHeadersToAdd(int index) {
            if (responseHeadersToAddBuilder_ == null) {
                return responseHeadersToAdd_.get(index);
            } else {
                return responseHeadersToAddBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder setResponseHeadersToAdd(
                int index, HeaderValueOption value) {
            if (responseHeadersToAddBuilder_ == null) {
                // Null is refused only on the plain-list path. With a field builder present, the
                // value goes directly to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.set(index, value);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder setResponseHeadersToAdd(
                int index, HeaderValueOption.Builder builderForValue) {
            if (responseHeadersToAddBuilder_ == null) {
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.set(index, builderForValue.build());
                onChanged();
            } else {
                responseHeadersToAddBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder addResponseHeadersToAdd(HeaderValueOption value) {
            if (responseHeadersToAddBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.add(value);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder addResponseHeadersToAdd(
                int index, HeaderValueOption value) {
            if (responseHeadersToAddBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.add(index, value);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder addResponseHeadersToAdd(
                HeaderValueOption.Builder builderForValue) {
            if (responseHeadersToAddBuilder_ == null) {
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.add(builderForValue.build());
                onChanged();
            } else {
                responseHeadersToAddBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder addResponseHeadersToAdd(
                int index, HeaderValueOption.Builder builderForValue) {
            if (responseHeadersToAddBuilder_ == null) {
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.add(index, builderForValue.build());
                onChanged();
            } else {
                responseHeadersToAddBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder addAllResponseHeadersToAdd(
                Iterable<? extends HeaderValueOption> values) {
            if (responseHeadersToAddBuilder_ == null) {
                ensureResponseHeadersToAddIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, responseHeadersToAdd_);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder clearResponseHeadersToAdd() {
            if (responseHeadersToAddBuilder_ == null) {
                // Resetting to the shared empty list and clearing 0x8 makes the next add allocate
                // a new private ArrayList.
                responseHeadersToAdd_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public Builder removeResponseHeadersToAdd(int index) {
            if (responseHeadersToAddBuilder_ == null) {
                ensureResponseHeadersToAddIsMutable();
                responseHeadersToAdd_.remove(index);
                onChanged();
            } else {
                responseHeadersToAddBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public HeaderValueOption.Builder getResponseHeadersToAddBuilder(
                int index) {
            // Forces the switch to a field builder. The returned element builder stays linked, so
            // edits to it appear in the next build.
            return getResponseHeadersToAddFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        @Override
        public HeaderValueOptionOrBuilder getResponseHeadersToAddOrBuilder(
                int index) {
            if (responseHeadersToAddBuilder_ == null) {
                return responseHeadersToAdd_.get(index);
            } else {
                return responseHeadersToAddBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        @Override
        public List<? extends HeaderValueOptionOrBuilder>
        getResponseHeadersToAddOrBuilderList() {
            if (responseHeadersToAddBuilder_ != null) {
                return responseHeadersToAddBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(responseHeadersToAdd_);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public HeaderValueOption.Builder addResponseHeadersToAddBuilder() {
            return getResponseHeadersToAddFieldBuilder().addBuilder(
                    HeaderValueOption.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public HeaderValueOption.Builder addResponseHeadersToAddBuilder(
                int index) {
            return getResponseHeadersToAddFieldBuilder().addBuilder(
                    index, HeaderValueOption.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.HeaderValueOption response_headers_to_add = 6;</code>
         */
        public List<HeaderValueOption.Builder>
        getResponseHeadersToAddBuilderList() {
            return getResponseHeadersToAddFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>
        getResponseHeadersToAddFieldBuilder() {
            if (responseHeadersToAddBuilder_ == null) {
                // The field builder receives the list along with its 0x8 ownership flag, then
                // takes over the elements, and the plain field is set to null.
                responseHeadersToAddBuilder_ = new RepeatedFieldBuilderV3<
                        HeaderValueOption, HeaderValueOption.Builder, HeaderValueOptionOrBuilder>(
                        responseHeadersToAdd_,
                        ((bitField0_ & 0x00000008) != 0),
                        getParentForChildren(),
                        isClean());
                responseHeadersToAdd_ = null;
            }
            return responseHeadersToAddBuilder_;
        }

        private List<QueryParameter> queryParametersToSet_ =
                Collections.emptyList();

        /**
         * Bit 0x10 marks queryParametersToSet_ as privately owned. Without it, the list may be
         * shared with a built message and must be copied before writing.
         */
        private void ensureQueryParametersToSetIsMutable() {
            if (!((bitField0_ & 0x00000010) != 0)) {
                queryParametersToSet_ = new ArrayList<QueryParameter>(queryParametersToSet_);
                bitField0_ |= 0x00000010;
            }
        }

        private RepeatedFieldBuilderV3<
                QueryParameter, QueryParameter.Builder, QueryParameterOrBuilder> queryParametersToSetBuilder_;

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        @Override
        public List<QueryParameter> getQueryParametersToSetList() {
            if (queryParametersToSetBuilder_ == null) {
                // The read-only view means any change to query parameters must go through the add,
                // set and remove methods that maintain bit 0x10.
                return Collections.unmodifiableList(queryParametersToSet_);
            } else {
                return queryParametersToSetBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        @Override
        public int getQueryParametersToSetCount() {
            if (queryParametersToSetBuilder_ == null) {
                return queryParametersToSet_.size();
            } else {
                return queryParametersToSetBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        @Override
        public QueryParameter getQueryParametersToSet(int index) {
            if (queryParametersToSetBuilder_ == null) {
                return queryParametersToSet_.get(index);
            } else {
                return queryParametersToSetBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder setQueryParametersToSet(
                int index, QueryParameter value) {
            if (queryParametersToSetBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueryParametersToSetIsMutable();
                // The list was just made private by the preceding ensure call, so replacing an
                // element cannot affect a message built earlier.
                queryParametersToSet_.set(index, value);
                onChanged();
            } else {
                queryParametersToSetBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder setQueryParametersToSet(
                int index, QueryParameter.Builder builderForValue) {
            if (queryParametersToSetBuilder_ == null) {
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.set(index, builderForValue.build());
                onChanged();
            } else {
                queryParametersToSetBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder addQueryParametersToSet(QueryParameter value) {
            if (queryParametersToSetBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.add(value);
                onChanged();
            } else {
                queryParametersToSetBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder addQueryParametersToSet(
                int index, QueryParameter value) {
            if (queryParametersToSetBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.add(index, value);
                onChanged();
            } else {
                queryParametersToSetBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder addQueryParametersToSet(
                QueryParameter.Builder builderForValue) {
            if (queryParametersToSetBuilder_ == null) {
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.add(builderForValue.build());
                onChanged();
            } else {
                queryParametersToSetBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder addQueryParametersToSet(
                int index, QueryParameter.Builder builderForValue) {
            if (queryParametersToSetBuilder_ == null) {
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.add(index, builderForValue.build());
                onChanged();
            } else {
                queryParametersToSetBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder addAllQueryParametersToSet(
                Iterable<? extends QueryParameter> values) {
            if (queryParametersToSetBuilder_ == null) {
                ensureQueryParametersToSetIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, queryParametersToSet_);
                onChanged();
            } else {
                queryParametersToSetBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder clearQueryParametersToSet() {
            if (queryParametersToSetBuilder_ == null) {
                // Clearing bit 0x10 along with the list reset keeps the rule that the shared empty
                // list is never written to directly.
                queryParametersToSet_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                queryParametersToSetBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public Builder removeQueryParametersToSet(int index) {
            if (queryParametersToSetBuilder_ == null) {
                ensureQueryParametersToSetIsMutable();
                queryParametersToSet_.remove(index);
                onChanged();
            } else {
                queryParametersToSetBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public QueryParameter.Builder getQueryParametersToSetBuilder(
                int index) {
            // Converts storage to the field builder on first call. Afterwards
            // queryParametersToSet_ stays null until clear or mergeFrom replaces the builder.
            return getQueryParametersToSetFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        @Override
        public QueryParameterOrBuilder getQueryParametersToSetOrBuilder(
                int index) {
            if (queryParametersToSetBuilder_ == null) {
                return queryParametersToSet_.get(index);
            } else {
                return queryParametersToSetBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        @Override
        public List<? extends QueryParameterOrBuilder>
        getQueryParametersToSetOrBuilderList() {
            if (queryParametersToSetBuilder_ != null) {
                return queryParametersToSetBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(queryParametersToSet_);
            }
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public QueryParameter.Builder addQueryParametersToSetBuilder() {
            return getQueryParametersToSetFieldBuilder().addBuilder(
                    QueryParameter.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public QueryParameter.Builder addQueryParametersToSetBuilder(
                int index) {
            return getQueryParametersToSetFieldBuilder().addBuilder(
                    index, QueryParameter.getDefaultInstance());
        }

        /**
         * <code>repeated .envoy.config.core.v3.QueryParameter query_parameters_to_set = 7;</code>
         */
        public List<QueryParameter.Builder>
        getQueryParametersToSetBuilderList() {
            return getQueryParametersToSetFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                QueryParameter, QueryParameter.Builder, QueryParameterOrBuilder>
        getQueryParametersToSetFieldBuilder() {
            if (queryParametersToSetBuilder_ == null) {
                // The field builder starts from the current list and learns from bit 0x10 whether
                // it already owns that list or must copy it before its first change.
                queryParametersToSetBuilder_ = new RepeatedFieldBuilderV3<
                        QueryParameter, QueryParameter.Builder, QueryParameterOrBuilder>(
                        queryParametersToSet_,
                        ((bitField0_ & 0x00000010) != 0),
                        getParentForChildren(),
                        isClean());
                queryParametersToSet_ = null;
            }
            return queryParametersToSetBuilder_;
        }

        private LazyStringArrayList queryParametersToRemove_ =
                LazyStringArrayList.emptyList();

        /**
         * Follows the same rule as headers_to_remove: copy only a frozen list, then always set
         * 0x20 so buildPartial0 transfers it.
         */
        private void ensureQueryParametersToRemoveIsMutable() {
            if (!queryParametersToRemove_.isModifiable()) {
                queryParametersToRemove_ = new LazyStringArrayList(queryParametersToRemove_);
            }
            bitField0_ |= 0x00000020;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @return A list containing the queryParametersToRemove.
         */
        @Override
        public ProtocolStringList
        getQueryParametersToRemoveList() {
            // Freezing before returning means a caller holding this list never sees later builder
            // edits, because those edits go into a fresh copy.
            queryParametersToRemove_.makeImmutable();
            return queryParametersToRemove_;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @return The count of queryParametersToRemove.
         */
        @Override
        public int getQueryParametersToRemoveCount() {
            return queryParametersToRemove_.size();
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param index The index of the element to return.
         * @return The queryParametersToRemove at the given index.
         */
        @Override
        public String getQueryParametersToRemove(int index) {
            return queryParametersToRemove_.get(index);
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param index The index of the value to return.
         * @return The bytes of the queryParametersToRemove at the given index.
         */
        @Override
        public ByteString
        getQueryParametersToRemoveBytes(int index) {
            return queryParametersToRemove_.getByteString(index);
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param index The index to set the value at.
         * @param value The queryParametersToRemove to set.
         * @return This builder for chaining.
         */
        public Builder setQueryParametersToRemove(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureQueryParametersToRemoveIsMutable();
            // The entry is replaced in the list made modifiable just before. An index outside the
            // current size throws, as List.set does.
            queryParametersToRemove_.set(index, value);
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param value The queryParametersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addQueryParametersToRemove(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureQueryParametersToRemoveIsMutable();
            queryParametersToRemove_.add(value);
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param values The queryParametersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addAllQueryParametersToRemove(
                Iterable<String> values) {
            ensureQueryParametersToRemoveIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, queryParametersToRemove_);
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearQueryParametersToRemove() {
            // Resets to the shared empty list and clears 0x20, so buildPartial0 skips this field
            // and the built message keeps its own empty list.
            queryParametersToRemove_ =
                    LazyStringArrayList.emptyList();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string query_parameters_to_remove = 8;</code>
         * @param value The bytes of the queryParametersToRemove to add.
         * @return This builder for chaining.
         */
        public Builder addQueryParametersToRemoveBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before changing the list, so a failed call
            // leaves the list and bit 0x20 as they were.
            checkByteStringIsUtf8(value);
            ensureQueryParametersToRemoveIsMutable();
            queryParametersToRemove_.add(value);
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type to Builder. Replacing or merging unknown fields is done
            // entirely by the base class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.service.auth.v3.OkHttpResponse)
    }

    // @@protoc_insertion_point(class_scope:envoy.service.auth.v3.OkHttpResponse)
    private static final OkHttpResponse DEFAULT_INSTANCE;

    static {
        // Created by the private no-arg constructor, so every field is empty. newBuilder,
        // getDefaultInstance and mergeFrom's early return all compare against or start from this
        // one object.
        DEFAULT_INSTANCE = new OkHttpResponse();
    }

    public static OkHttpResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<OkHttpResponse>
            PARSER = new AbstractParser<OkHttpResponse>() {
        @Override
        public OkHttpResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty builder, so no state is carried over between
            // calls on the shared PARSER.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are built and attached to the exception,
                // so the caller can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An uninitialized-message error is converted into the same protocol-buffer
                // exception type, with the partial message attached, so callers handle a single
                // exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException from the input is wrapped as InvalidProtocolBufferException,
                // because parsePartialFrom may throw only that type. The partial message is
                // attached as well.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build; because this message has no required fields,
            // the two return the same result.
            return builder.buildPartial();
        }
    };

    /**
     * The same stateless PARSER instance serves every static parseFrom overload, parser(), and
     * getParserForType.
     */
    public static Parser<OkHttpResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<OkHttpResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public OkHttpResponse getDefaultInstanceForType() {
        // Returns the single shared empty instance. Comparing against it by identity is how
        // mergeFrom detects that there is nothing to merge.
        return DEFAULT_INSTANCE;
    }

}
