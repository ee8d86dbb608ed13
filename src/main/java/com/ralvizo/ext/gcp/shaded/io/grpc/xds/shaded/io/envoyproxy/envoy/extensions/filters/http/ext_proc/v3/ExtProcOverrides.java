package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValue;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValue;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *
 * Allows selectively overriding the mutable portions of the :ref:`external processing
 * filter &lt;envoy_v3_api_msg_extensions.filters.http.ext_proc.v3.ExternalProcessor&gt;` per virtual host,
 * route or cluster.
 * </pre>
 *
 * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides}
 */
public final class ExtProcOverrides extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides)
        ExtProcOverridesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ExtProcOverrides.newBuilder() to construct.
    private ExtProcOverrides(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance and for newInstance. The builder-based constructor leaves
     * grpcInitialMetadata_ to buildPartialRepeatedFields, which always assigns it.
     */
    private ExtProcOverrides() {
        requestAttributes_ = com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
        responseAttributes_ = com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
        grpcInitialMetadata_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh empty object, not DEFAULT_INSTANCE.
        return new ExtProcOverrides();
    }

    public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ExtProcProto
                .internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcOverrides_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its Builder on first use, then reused.
        return ExtProcProto
                .internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcOverrides_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ExtProcOverrides.class, ExtProcOverrides.Builder.class);
    }

    /**
     * Presence bits for message-typed fields only: 0x01 processing mode, 0x02 grpc service, 0x04
     * metadata options, 0x08 failure mode allow, 0x10 request modifier.
     */
    private int bitField0_;
    public static final int PROCESSING_MODE_FIELD_NUMBER = 1;
    private ProcessingMode processingMode_;

    /**
     * <pre>
     * Set a different processing mode for this http filter than defined in the parent http filter
     * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
     *
     * @return Whether the processingMode field is set.
     */
    @Override
    public boolean hasProcessingMode() {
        // Message bit 0x01; the builder uses the same bit for this field.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * Set a different processing mode for this http filter than defined in the parent http filter
     * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
     *
     * @return The processingMode.
     */
    @Override
    public ProcessingMode getProcessingMode() {
        // Never returns null: an unset field reads as the shared default instance. Use
        // hasProcessingMode, not a null check, to tell set from unset.
        return processingMode_ == null ? ProcessingMode.getDefaultInstance() : processingMode_;
    }

    /**
     * <pre>
     * Set a different processing mode for this http filter than defined in the parent http filter
     * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
     */
    @Override
    public ProcessingModeOrBuilder getProcessingModeOrBuilder() {
        return processingMode_ == null ? ProcessingMode.getDefaultInstance() : processingMode_;
    }

    public static final int ASYNC_MODE_FIELD_NUMBER = 2;
    private boolean asyncMode_ = false;

    /**
     * <pre>
     * **Deprecated.**
     * Set a different asynchronous processing option than defined in the parent http filter block.
     * :ref:`async_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.async_mode>`.
     * </pre>
     * <p>
     * <code>bool async_mode = 2 [deprecated = true];</code>
     *
     * @return The asyncMode.
     */
    @Override
    @Deprecated
    public boolean getAsyncMode() {
        return asyncMode_;
    }

    public static final int REQUEST_ATTRIBUTES_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList requestAttributes_ =
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();

    /**
     * <pre>
     * Override the :ref:`request_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string request_attributes = 3;</code>
     *
     * @return A list containing the requestAttributes.
     */
    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
    getRequestAttributesList() {
        // This list was frozen in buildPartial0 or is the shared empty list, so it cannot be
        // changed through the message.
        return requestAttributes_;
    }

    /**
     * <pre>
     * Override the :ref:`request_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string request_attributes = 3;</code>
     *
     * @return The count of requestAttributes.
     */
    @Override
    public int getRequestAttributesCount() {
        return requestAttributes_.size();
    }

    /**
     * <pre>
     * Override the :ref:`request_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string request_attributes = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The requestAttributes at the given index.
     */
    @Override
    public String getRequestAttributes(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return requestAttributes_.get(index);
    }

    /**
     * <pre>
     * Override the :ref:`request_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string request_attributes = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the requestAttributes at the given index.
     */
    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
    getRequestAttributesBytes(int index) {
        // Returns the UTF-8 bytes of the element; elements stored as bytes are returned as they
        // are.
        return requestAttributes_.getByteString(index);
    }

    public static final int RESPONSE_ATTRIBUTES_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList responseAttributes_ =
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();

    /**
     * <pre>
     * Override the :ref:`response_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string response_attributes = 4;</code>
     *
     * @return A list containing the responseAttributes.
     */
    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
    getResponseAttributesList() {
        return responseAttributes_;
    }

    /**
     * <pre>
     * Override the :ref:`response_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string response_attributes = 4;</code>
     *
     * @return The count of responseAttributes.
     */
    @Override
    public int getResponseAttributesCount() {
        return responseAttributes_.size();
    }

    /**
     * <pre>
     * Override the :ref:`response_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string response_attributes = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The responseAttributes at the given index.
     */
    @Override
    public String getResponseAttributes(int index) {
        return responseAttributes_.get(index);
    }

    /**
     * <pre>
     * Override the :ref:`response_attributes
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>repeated string response_attributes = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the responseAttributes at the given index.
     */
    @Override
    public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
    getResponseAttributesBytes(int index) {
        return responseAttributes_.getByteString(index);
    }

    public static final int GRPC_SERVICE_FIELD_NUMBER = 5;
    private GrpcService grpcService_;

    /**
     * <pre>
     * Override the :ref:`grpc_service
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
     *
     * @return Whether the grpcService field is set.
     */
    @Override
    public boolean hasGrpcService() {
        // Message bit 0x02 corresponds to builder bit 0x10.
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <pre>
     * Override the :ref:`grpc_service
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
     *
     * @return The grpcService.
     */
    @Override
    public GrpcService getGrpcService() {
        return grpcService_ == null ? GrpcService.getDefaultInstance() : grpcService_;
    }

    /**
     * <pre>
     * Override the :ref:`grpc_service
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
     */
    @Override
    public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
        return grpcService_ == null ? GrpcService.getDefaultInstance() : grpcService_;
    }

    public static final int METADATA_OPTIONS_FIELD_NUMBER = 6;
    private MetadataOptions metadataOptions_;

    /**
     * <pre>
     * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
     *
     * @return Whether the metadataOptions field is set.
     */
    @Override
    public boolean hasMetadataOptions() {
        // Message bit 0x04 corresponds to builder bit 0x20.
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <pre>
     * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
     *
     * @return The metadataOptions.
     */
    @Override
    public MetadataOptions getMetadataOptions() {
        return metadataOptions_ == null ? MetadataOptions.getDefaultInstance() : metadataOptions_;
    }

    /**
     * <pre>
     * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
     * </pre>
     * <p>
     * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
     */
    @Override
    public MetadataOptionsOrBuilder getMetadataOptionsOrBuilder() {
        return metadataOptions_ == null ? MetadataOptions.getDefaultInstance() : metadataOptions_;
    }

    public static final int GRPC_INITIAL_METADATA_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private List<HeaderValue> grpcInitialMetadata_;

    /**
     * <pre>
     * Additional metadata to be added to the initial gRPC request from the filter.
     * </pre>
     * <p>
     * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
     */
    @Override
    public List<HeaderValue> getGrpcInitialMetadataList() {
        // The list was wrapped read-only when the message was built, or is the shared empty list.
        return grpcInitialMetadata_;
    }

    /**
     * <pre>
     * Additional metadata to be added to the initial gRPC request from the filter.
     * </pre>
     * <p>
     * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
     */
    @Override
    public List<? extends HeaderValueOrBuilder>
    getGrpcInitialMetadataOrBuilderList() {
        return grpcInitialMetadata_;
    }

    /**
     * <pre>
     * Additional metadata to be added to the initial gRPC request from the filter.
     * </pre>
     * <p>
     * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
     */
    @Override
    public int getGrpcInitialMetadataCount() {
        return grpcInitialMetadata_.size();
    }

    /**
     * <pre>
     * Additional metadata to be added to the initial gRPC request from the filter.
     * </pre>
     * <p>
     * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
     */
    @Override
    public HeaderValue getGrpcInitialMetadata(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return grpcInitialMetadata_.get(index);
    }

    /**
     * <pre>
     * Additional metadata to be added to the initial gRPC request from the filter.
     * </pre>
     * <p>
     * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
     */
    @Override
    public HeaderValueOrBuilder getGrpcInitialMetadataOrBuilder(
            int index) {
        return grpcInitialMetadata_.get(index);
    }

    public static final int FAILURE_MODE_ALLOW_FIELD_NUMBER = 8;
    private BoolValue failureModeAllow_;

    /**
     * <pre>
     * Override the :ref:`failure_mode_allow
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
     *
     * @return Whether the failureModeAllow field is set.
     */
    @Override
    public boolean hasFailureModeAllow() {
        // Message bit 0x08 corresponds to builder bit 0x80.
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <pre>
     * Override the :ref:`failure_mode_allow
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
     *
     * @return The failureModeAllow.
     */
    @Override
    public BoolValue getFailureModeAllow() {
        // An unset field reads as a BoolValue holding false. Use hasFailureModeAllow to tell an
        // explicit false from no override.
        return failureModeAllow_ == null ? BoolValue.getDefaultInstance() : failureModeAllow_;
    }

    /**
     * <pre>
     * Override the :ref:`failure_mode_allow
     * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
     * option in the filter configuration.
     * </pre>
     * <p>
     * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
     */
    @Override
    public BoolValueOrBuilder getFailureModeAllowOrBuilder() {
        return failureModeAllow_ == null ? BoolValue.getDefaultInstance() : failureModeAllow_;
    }

    public static final int PROCESSING_REQUEST_MODIFIER_FIELD_NUMBER = 9;
    private TypedExtensionConfig processingRequestModifier_;

    /**
     * <pre>
     * Processing request modifier to modify ext_proc processing request directly
     * before sending it to the external processor.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
     *
     * @return Whether the processingRequestModifier field is set.
     */
    @Override
    public boolean hasProcessingRequestModifier() {
        // Message bit 0x10 corresponds to builder bit 0x100.
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <pre>
     * Processing request modifier to modify ext_proc processing request directly
     * before sending it to the external processor.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
     *
     * @return The processingRequestModifier.
     */
    @Override
    public TypedExtensionConfig getProcessingRequestModifier() {
        return processingRequestModifier_ == null ? TypedExtensionConfig.getDefaultInstance()
                : processingRequestModifier_;
    }

    /**
     * <pre>
     * Processing request modifier to modify ext_proc processing request directly
     * before sending it to the external processor.
     * </pre>
     * <p>
     * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
     */
    @Override
    public TypedExtensionConfigOrBuilder getProcessingRequestModifierOrBuilder() {
        return processingRequestModifier_ == null ? TypedExtensionConfig.getDefaultInstance()
                : processingRequestModifier_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Cached as -1 (unknown), 0 (false) or 1 (true). This type has no required fields and
        // checks no nested ones, so only 1 is ever stored and the result is always true.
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
    public void writeTo(com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order, followed by unknown fields.
        // getSerializedSize must cover exactly the same fields under the same conditions, because
        // its result is used to size the output before writing.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getProcessingMode());
        }
        if (asyncMode_ != false) {
            output.writeBool(2, asyncMode_);
        }
        for (int i = 0; i < requestAttributes_.size(); i++) {
            // getRaw returns each element in the form it is stored, String or ByteString. Bytes
            // kept from parsing are therefore written without first being decoded to a String.
            GeneratedMessageV3.writeString(output, 3, requestAttributes_.getRaw(i));
        }
        for (int i = 0; i < responseAttributes_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, responseAttributes_.getRaw(i));
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(5, getGrpcService());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeMessage(6, getMetadataOptions());
        }
        // Every element is written, including entries equal to the default HeaderValue. An empty
        // list writes nothing.
        for (int i = 0; i < grpcInitialMetadata_.size(); i++) {
            output.writeMessage(7, grpcInitialMetadata_.get(i));
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeMessage(8, getFailureModeAllow());
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            output.writeMessage(9, getProcessingRequestModifier());
        }
        // Unknown fields read during parsing are written back, so a round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. The message is immutable, so the cached
        // total stays valid for its lifetime.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getProcessingMode());
        }
        // Only true is counted. false is never written (see writeTo), and the two methods must
        // agree field for field.
        if (asyncMode_ != false) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeBoolSize(2, asyncMode_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < requestAttributes_.size(); i++) {
                dataSize += computeStringSizeNoTag(requestAttributes_.getRaw(i));
            }
            size += dataSize;
            // Each element costs one tag byte. Fields 3 and 4 are below 16, so their tags 26 and
            // 34 fit in a single varint byte. Example: entries "ab" and "xyz" cost (1 + 2) + (1 +
            // 3) bytes of length and data, plus 2 tag bytes, for 9 bytes.
            size += 1 * getRequestAttributesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < responseAttributes_.size(); i++) {
                dataSize += computeStringSizeNoTag(responseAttributes_.getRaw(i));
            }
            size += dataSize;
            // Same sum as above, for field 4.
            size += 1 * getResponseAttributesList().size();
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getGrpcService());
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getMetadataOptions());
        }
        for (int i = 0; i < grpcInitialMetadata_.size(); i++) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, grpcInitialMetadata_.get(i));
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getFailureModeAllow());
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            size += com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getProcessingRequestModifier());
        }
        // Unknown fields count toward the size, because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // For every message-typed field, presence is compared before value. A field set to its
        // empty default therefore differs from the same field left unset.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtProcOverrides)) {
            // Any other object goes to the base class comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        ExtProcOverrides other = (ExtProcOverrides) obj;

        if (hasProcessingMode() != other.hasProcessingMode()) {
            return false;
        }
        if (hasProcessingMode()) {
            if (!getProcessingMode()
                    .equals(other.getProcessingMode())) {
                return false;
            }
        }
        // The async flag has no presence, so only its value counts: unset and an explicit false
        // compare equal.
        if (getAsyncMode()
                != other.getAsyncMode()) {
            return false;
        }
        // List comparison is order-sensitive: the same attributes in a different order make the
        // messages unequal.
        if (!getRequestAttributesList()
                .equals(other.getRequestAttributesList())) {
            return false;
        }
        if (!getResponseAttributesList()
                .equals(other.getResponseAttributesList())) {
            return false;
        }
        if (hasGrpcService() != other.hasGrpcService()) {
            return false;
        }
        if (hasGrpcService()) {
            if (!getGrpcService()
                    .equals(other.getGrpcService())) {
                return false;
            }
        }
        if (hasMetadataOptions() != other.hasMetadataOptions()) {
            return false;
        }
        if (hasMetadataOptions()) {
            if (!getMetadataOptions()
                    .equals(other.getMetadataOptions())) {
                return false;
            }
        }
        if (!getGrpcInitialMetadataList()
                .equals(other.getGrpcInitialMetadataList())) {
            return false;
        }
        if (hasFailureModeAllow() != other.hasFailureModeAllow()) {
            return false;
        }
        if (hasFailureModeAllow()) {
            if (!getFailureModeAllow()
                    .equals(other.getFailureModeAllow())) {
                return false;
            }
        }
        if (hasProcessingRequestModifier() != other.hasProcessingRequestModifier()) {
            return false;
        }
        if (hasProcessingRequestModifier()) {
            if (!getProcessingRequestModifier()
                    .equals(other.getProcessingRequestModifier())) {
                return false;
            }
        }
        // Unknown fields take part in the comparison. Two messages with matching known fields but
        // different extra parsed bytes compare unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. A hash that really works out to 0 is recomputed on
        // every call; this costs time but never gives a wrong result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with matching fields apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasProcessingMode()) {
            // The field number is mixed in before the value, so equal values held in different
            // fields hash differently.
            hash = (37 * hash) + PROCESSING_MODE_FIELD_NUMBER;
            hash = (53 * hash) + getProcessingMode().hashCode();
        }
        // Unlike the other fields, the async flag is always mixed in, with no presence test. Equal
        // messages hold equal flags, so they still hash alike.
        hash = (37 * hash) + ASYNC_MODE_FIELD_NUMBER;
        hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
                getAsyncMode());
        // Empty lists are skipped, consistent with equals treating any two empty lists as equal.
        if (getRequestAttributesCount() > 0) {
            hash = (37 * hash) + REQUEST_ATTRIBUTES_FIELD_NUMBER;
            hash = (53 * hash) + getRequestAttributesList().hashCode();
        }
        if (getResponseAttributesCount() > 0) {
            hash = (37 * hash) + RESPONSE_ATTRIBUTES_FIELD_NUMBER;
            hash = (53 * hash) + getResponseAttributesList().hashCode();
        }
        // Hashing follows the same presence rules as equals, so messages that are equal always
        // hash alike.
        if (hasGrpcService()) {
            hash = (37 * hash) + GRPC_SERVICE_FIELD_NUMBER;
            hash = (53 * hash) + getGrpcService().hashCode();
        }
        if (hasMetadataOptions()) {
            hash = (37 * hash) + METADATA_OPTIONS_FIELD_NUMBER;
            hash = (53 * hash) + getMetadataOptions().hashCode();
        }
        if (getGrpcInitialMetadataCount() > 0) {
            hash = (37 * hash) + GRPC_INITIAL_METADATA_FIELD_NUMBER;
            hash = (53 * hash) + getGrpcInitialMetadataList().hashCode();
        }
        if (hasFailureModeAllow()) {
            hash = (37 * hash) + FAILURE_MODE_ALLOW_FIELD_NUMBER;
            hash = (53 * hash) + getFailureModeAllow().hashCode();
        }
        if (hasProcessingRequestModifier()) {
            hash = (37 * hash) + PROCESSING_REQUEST_MODIFIER_FIELD_NUMBER;
            hash = (53 * hash) + getProcessingRequestModifier().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Malformed input throws InvalidProtocolBufferException, with the fields read so far attached.
     */
    public static ExtProcOverrides parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExtProcOverrides parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExtProcOverrides parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExtProcOverrides parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExtProcOverrides parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExtProcOverrides parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets stream IOExceptions pass through unchanged instead of wrapping
     * them as parse errors.
     */
    public static ExtProcOverrides parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ExtProcOverrides parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static ExtProcOverrides parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ExtProcOverrides parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ExtProcOverrides parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ExtProcOverrides parseFrom(
            com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public ExtProcOverrides.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ExtProcOverrides.Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the branch that returns a bare Builder, so no merge
        // runs.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ExtProcOverrides.Builder newBuilder(ExtProcOverrides prototype) {
        // Starts empty and merges prototype in. Nested messages are taken by reference, and lists
        // are shared until the first edit copies them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ExtProcOverrides.Builder toBuilder() {
        // The default instance has nothing to merge, so mergeFrom is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new ExtProcOverrides.Builder() : new ExtProcOverrides.Builder().mergeFrom(this);
    }

    @Override
    protected ExtProcOverrides.Builder newBuilderForType(
            BuilderParent parent) {
        ExtProcOverrides.Builder builder = new ExtProcOverrides.Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *
     * Allows selectively overriding the mutable portions of the :ref:`external processing
     * filter &lt;envoy_v3_api_msg_extensions.filters.http.ext_proc.v3.ExternalProcessor&gt;` per virtual host,
     * route or cluster.
     * </pre>
     * <p>
     * Protobuf type {@code envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ExtProcOverrides.Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides)
            ExtProcOverridesOrBuilder {
        public static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ExtProcProto
                    .internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcOverrides_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExtProcProto
                    .internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcOverrides_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ExtProcOverrides.class, ExtProcOverrides.Builder.class);
        }

        // Construct using ExtProcOverrides.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library-wide flag is on, every nested builder is created up front so all
            // field access runs through them. Otherwise they are created lazily on first request.
            if (com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getProcessingModeFieldBuilder();
                getGrpcServiceFieldBuilder();
                getMetadataOptionsFieldBuilder();
                getGrpcInitialMetadataFieldBuilder();
                getFailureModeAllowFieldBuilder();
                getProcessingRequestModifierFieldBuilder();
            }
        }

        @Override
        public ExtProcOverrides.Builder clear() {
            super.clear();
            bitField0_ = 0;
            processingMode_ = null;
            // Each nested builder is disposed and dropped, which detaches builders handed out
            // earlier from this one.
            if (processingModeBuilder_ != null) {
                processingModeBuilder_.dispose();
                processingModeBuilder_ = null;
            }
            asyncMode_ = false;
            requestAttributes_ =
                    com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
            responseAttributes_ =
                    com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
            grpcService_ = null;
            if (grpcServiceBuilder_ != null) {
                grpcServiceBuilder_.dispose();
                grpcServiceBuilder_ = null;
            }
            metadataOptions_ = null;
            if (metadataOptionsBuilder_ != null) {
                metadataOptionsBuilder_.dispose();
                metadataOptionsBuilder_ = null;
            }
            // A repeated field builder, once created, is kept and emptied. Only the plain-list
            // path goes back to the shared empty list.
            if (grpcInitialMetadataBuilder_ == null) {
                grpcInitialMetadata_ = Collections.emptyList();
            } else {
                grpcInitialMetadata_ = null;
                grpcInitialMetadataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000040);
            failureModeAllow_ = null;
            if (failureModeAllowBuilder_ != null) {
                failureModeAllowBuilder_.dispose();
                failureModeAllowBuilder_ = null;
            }
            processingRequestModifier_ = null;
            if (processingRequestModifierBuilder_ != null) {
                processingRequestModifierBuilder_.dispose();
                processingRequestModifierBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ExtProcProto
                    .internal_static_envoy_extensions_filters_http_ext_proc_v3_ExtProcOverrides_descriptor;
        }

        @Override
        public ExtProcOverrides getDefaultInstanceForType() {
            return ExtProcOverrides.getDefaultInstance();
        }

        @Override
        public ExtProcOverrides build() {
            ExtProcOverrides result = buildPartial();
            // Builder.isInitialized always returns true, so this check never throws, and build
            // returns the same as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ExtProcOverrides buildPartial() {
            // Repeated message fields are handed over first and unconditionally. Everything else
            // is copied only when some builder bit is set.
            ExtProcOverrides result = new ExtProcOverrides(this);
            buildPartialRepeatedFields(result);
            // With no builder bits set, every scalar and singular field of result keeps its
            // constructor default, so the copy step is skipped. The initial-metadata list was
            // already handed over above regardless, because its bit 0x40 means ownership, not
            // presence.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Bit 0x40 means the builder holds its own mutable ArrayList. Wrapping that list read-only
         * and clearing the bit gives it to the message and forces the next builder edit to copy it
         * first. This way the message and the builder never write to the same list.
         */
        private void buildPartialRepeatedFields(ExtProcOverrides result) {
            if (grpcInitialMetadataBuilder_ == null) {
                if (((bitField0_ & 0x00000040) != 0)) {
                    grpcInitialMetadata_ = Collections.unmodifiableList(grpcInitialMetadata_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.grpcInitialMetadata_ = grpcInitialMetadata_;
            } else {
                // Once a repeated field builder exists it is the only store for this field, and
                // the plain list is null.
                result.grpcInitialMetadata_ = grpcInitialMetadataBuilder_.build();
            }
        }

        private void buildPartial0(ExtProcOverrides result) {
            // The builder and the message number their presence bits differently. In the builder,
            // 0x01 is processing mode, 0x02 async mode, 0x04 and 0x08 the two attribute lists,
            // 0x10 grpc service, 0x20 metadata options, 0x40 ownership of the initial-metadata
            // list, 0x80 failure mode allow and 0x100 the request modifier. The message keeps bits
            // only for its five message-typed fields, packed as 0x01, 0x02, 0x04, 0x08 and 0x10.
            // Each copy below therefore ORs in the message bit, not the builder bit. Example: a
            // builder holding grpc service and failure mode allow has 0x90 (0x10 | 0x80) and
            // yields a message with 0x0A (0x02 | 0x08).
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.processingMode_ = processingModeBuilder_ == null
                        ? processingMode_ : processingModeBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // The async flag and both attribute lists have no presence in the message. Their
            // builder bits only say the builder value must be copied across, so nothing is added
            // to to_bitField0_ for them.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.asyncMode_ = asyncMode_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // The list is frozen before it is handed over, so the message and the builder can
                // share one list. A later edit through the builder reaches
                // ensureRequestAttributesIsMutable, finds the list no longer modifiable and copies
                // it first. The built message therefore never changes afterwards.
                requestAttributes_.makeImmutable();
                result.requestAttributes_ = requestAttributes_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                responseAttributes_.makeImmutable();
                result.responseAttributes_ = responseAttributes_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.grpcService_ = grpcServiceBuilder_ == null
                        ? grpcService_ : grpcServiceBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.metadataOptions_ = metadataOptionsBuilder_ == null
                        ? metadataOptions_ : metadataOptionsBuilder_.build();
                to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                result.failureModeAllow_ = failureModeAllowBuilder_ == null
                        ? failureModeAllow_ : failureModeAllowBuilder_.build();
                to_bitField0_ |= 0x00000008;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.processingRequestModifier_ = processingRequestModifierBuilder_ == null
                        ? processingRequestModifier_ : processingRequestModifierBuilder_.build();
                to_bitField0_ |= 0x00000010;
            }
            // result was constructed just above with no bits set, so after this OR it carries
            // exactly the presence bits gathered here.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public ExtProcOverrides.Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to this Builder for chaining; behavior is
         * the base class's.
         */
        @Override
        public ExtProcOverrides.Builder setField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public ExtProcOverrides.Builder clearField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public ExtProcOverrides.Builder clearOneof(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public ExtProcOverrides.Builder setRepeatedField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public ExtProcOverrides.Builder addRepeatedField(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ExtProcOverrides.Builder mergeFrom(com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message other) {
            // Uses the typed merge when possible; any other message type is merged reflectively
            // through the base class.
            if (other instanceof ExtProcOverrides) {
                return mergeFrom((ExtProcOverrides) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ExtProcOverrides.Builder mergeFrom(ExtProcOverrides other) {
            // This is an identity check only. A distinct message that happens to be empty is still
            // walked field by field and still triggers onChanged.
            if (other == ExtProcOverrides.getDefaultInstance()) {
                return this;
            }
            if (other.hasProcessingMode()) {
                mergeProcessingMode(other.getProcessingMode());
            }
            // Only true is carried over. Unset and false look the same for this field, so a false
            // in other cannot reset a true already held here.
            if (other.getAsyncMode() != false) {
                setAsyncMode(other.getAsyncMode());
            }
            // Attribute lists are concatenated, not replaced: existing entries stay first and
            // other's entries follow, duplicates included.
            if (!other.requestAttributes_.isEmpty()) {
                if (requestAttributes_.isEmpty()) {
                    // Shares the other message's frozen list. Setting 0x04 marks the field for
                    // copying into the next build. Any later edit copies the list first, because
                    // it is not modifiable.
                    requestAttributes_ = other.requestAttributes_;
                    bitField0_ |= 0x00000004;
                } else {
                    ensureRequestAttributesIsMutable();
                    requestAttributes_.addAll(other.requestAttributes_);
                }
                onChanged();
            }
            if (!other.responseAttributes_.isEmpty()) {
                if (responseAttributes_.isEmpty()) {
                    responseAttributes_ = other.responseAttributes_;
                    bitField0_ |= 0x00000008;
                } else {
                    ensureResponseAttributesIsMutable();
                    responseAttributes_.addAll(other.responseAttributes_);
                }
                onChanged();
            }
            if (other.hasGrpcService()) {
                mergeGrpcService(other.getGrpcService());
            }
            if (other.hasMetadataOptions()) {
                mergeMetadataOptions(other.getMetadataOptions());
            }
            // This field lives in one of two storage modes: a plain list, or a repeated field
            // builder once one has been requested. The merge follows whichever mode is active, and
            // both paths append after any existing entries.
            if (grpcInitialMetadataBuilder_ == null) {
                if (!other.grpcInitialMetadata_.isEmpty()) {
                    if (grpcInitialMetadata_.isEmpty()) {
                        // Adopts the other message's list without copying it. Clearing 0x40 marks
                        // the list as not owned here, so the next local add, set or remove goes
                        // through ensureGrpcInitialMetadataIsMutable and copies it first.
                        grpcInitialMetadata_ = other.grpcInitialMetadata_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureGrpcInitialMetadataIsMutable();
                        grpcInitialMetadata_.addAll(other.grpcInitialMetadata_);
                    }
                    onChanged();
                }
            } else {
                if (!other.grpcInitialMetadata_.isEmpty()) {
                    // An empty nested builder holds nothing worth keeping, so it is discarded and
                    // the other message's list is adopted directly. The nested builder is
                    // recreated only when the library flag forces field builders everywhere.
                    if (grpcInitialMetadataBuilder_.isEmpty()) {
                        grpcInitialMetadataBuilder_.dispose();
                        grpcInitialMetadataBuilder_ = null;
                        grpcInitialMetadata_ = other.grpcInitialMetadata_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        grpcInitialMetadataBuilder_ =
                                com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getGrpcInitialMetadataFieldBuilder() : null;
                    } else {
                        grpcInitialMetadataBuilder_.addAllMessages(other.grpcInitialMetadata_);
                    }
                }
            }
            if (other.hasFailureModeAllow()) {
                mergeFailureModeAllow(other.getFailureModeAllow());
            }
            if (other.hasProcessingRequestModifier()) {
                mergeProcessingRequestModifier(other.getProcessingRequestModifier());
            }
            // Unknown fields from other accumulate with the ones already held; they do not replace
            // them.
            this.mergeUnknownFields(other.getUnknownFields());
            // onChanged runs even when other added nothing.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ExtProcOverrides.Builder mergeFrom(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads tag after tag until end of input (tag 0) or an end-group tag. Each tag is
                // the field number shifted left three bits, ORed with the wire type. For example,
                // 10 = (1 << 3) | 2 is the length-delimited processing mode, and 16 = (2 << 3) | 0
                // is the varint async flag.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated occurrence of field 1 merges into the same nested builder
                        // instead of replacing it, so later bytes overwrite only the sub-fields
                        // they carry.
                        case 10: {
                            input.readMessage(
                                    getProcessingModeFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 16: {
                            // Scalar field: the last occurrence on the wire wins.
                            asyncMode_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 26: {
                            // Tag 26 = (3 << 3) | 2. Input that is not valid UTF-8 throws
                            // InvalidProtocolBufferException, and the builder keeps whatever was
                            // read before it.
                            String s = input.readStringRequireUtf8();
                            ensureRequestAttributesIsMutable();
                            requestAttributes_.add(s);
                            break;
                        } // case 26
                        case 34: {
                            // Tag 34 = (4 << 3) | 2. The same UTF-8 rule applies as for request
                            // attributes.
                            String s = input.readStringRequireUtf8();
                            ensureResponseAttributesIsMutable();
                            responseAttributes_.add(s);
                            break;
                        } // case 34
                        case 42: {
                            input.readMessage(
                                    getGrpcServiceFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        case 50: {
                            input.readMessage(
                                    getMetadataOptionsFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 50
                        // Tag 58 = (7 << 3) | 2. Each occurrence is parsed into its own
                        // HeaderValue and appended, so entries stay separate and in wire order.
                        case 58: {
                            HeaderValue m =
                                    input.readMessage(
                                            HeaderValue.parser(),
                                            extensionRegistry);
                            if (grpcInitialMetadataBuilder_ == null) {
                                ensureGrpcInitialMetadataIsMutable();
                                grpcInitialMetadata_.add(m);
                            } else {
                                grpcInitialMetadataBuilder_.addMessage(m);
                            }
                            break;
                        } // case 58
                        case 66: {
                            input.readMessage(
                                    getFailureModeAllowFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 66
                        case 74: {
                            input.readMessage(
                                    getProcessingRequestModifierFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 74
                        default: {
                            // Unrecognized tags go into the unknown field set, and writeTo writes
                            // them back out. Only an end-group tag stops the loop here.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping lets an IOException from the underlying stream surface as itself
                // rather than as a parse error.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally, so listeners are notified even when parsing stops partway and
                // the builder holds a partial result.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder bits: 0x01 processing mode, 0x02 async mode, 0x04 and 0x08 the attribute lists,
         * 0x10 grpc service, 0x20 metadata options, 0x40 initial-metadata list owned, 0x80 failure
         * mode allow, 0x100 request modifier.
         */
        private int bitField0_;

        private ProcessingMode processingMode_;
        private SingleFieldBuilderV3<
                ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder> processingModeBuilder_;

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         *
         * @return Whether the processingMode field is set.
         */
        @Override
        public boolean hasProcessingMode() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         *
         * @return The processingMode.
         */
        @Override
        public ProcessingMode getProcessingMode() {
            if (processingModeBuilder_ == null) {
                return processingMode_ == null
                        ? ProcessingMode.getDefaultInstance()
                        : processingMode_;
            } else {
                return processingModeBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        public ExtProcOverrides.Builder setProcessingMode(ProcessingMode value) {
            if (processingModeBuilder_ == null) {
                // Null is rejected here only when no nested builder exists yet.
                if (value == null) {
                    throw new NullPointerException();
                }
                processingMode_ = value;
            } else {
                processingModeBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        public ExtProcOverrides.Builder setProcessingMode(
                ProcessingMode.Builder builderForValue) {
            if (processingModeBuilder_ == null) {
                // builderForValue is built once at this point. Later changes to builderForValue do
                // not reach this builder.
                processingMode_ = builderForValue.build();
            } else {
                processingModeBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        public ExtProcOverrides.Builder mergeProcessingMode(ProcessingMode value) {
            if (processingModeBuilder_ == null) {
                // Merging field by field happens only when a non-default value is already present.
                // Otherwise the incoming message replaces the field by reference. The merge branch
                // goes through getProcessingModeBuilder, which also sets the presence bit.
                if (((bitField0_ & 0x00000001) != 0)
                        && processingMode_ != null
                        && processingMode_ != ProcessingMode.getDefaultInstance()) {
                    getProcessingModeBuilder().mergeFrom(value);
                } else {
                    processingMode_ = value;
                }
            } else {
                processingModeBuilder_.mergeFrom(value);
            }
            // After the nested-builder branch above, the plain field is null, so the bit and the
            // notification come from getProcessingModeBuilder rather than from this check.
            if (processingMode_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        public ExtProcOverrides.Builder clearProcessingMode() {
            // Clearing the bit makes the next build leave the message field null, so it reads as
            // the default and hasProcessingMode is false.
            bitField0_ = (bitField0_ & ~0x00000001);
            processingMode_ = null;
            // Disposing detaches the nested builder, so edits through a previously returned nested
            // builder no longer mark this builder as changed.
            if (processingModeBuilder_ != null) {
                processingModeBuilder_.dispose();
                processingModeBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        public ProcessingMode.Builder getProcessingModeBuilder() {
            // Calling this alone marks the field present. The next build then carries an empty
            // processing mode, even if the returned builder is never touched.
            bitField0_ |= 0x00000001;
            onChanged();
            return getProcessingModeFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        @Override
        public ProcessingModeOrBuilder getProcessingModeOrBuilder() {
            if (processingModeBuilder_ != null) {
                return processingModeBuilder_.getMessageOrBuilder();
            } else {
                return processingMode_ == null
                        ? ProcessingMode.getDefaultInstance() : processingMode_;
            }
        }

        /**
         * <pre>
         * Set a different processing mode for this http filter than defined in the parent http filter
         * block. :ref:`processing_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.processing_mode>`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode processing_mode = 1;</code>
         */
        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder>
        getProcessingModeFieldBuilder() {
            if (processingModeBuilder_ == null) {
                // Moves the value from the plain field into a nested builder. The plain field is
                // nulled so the nested builder becomes the only store. getParentForChildren lets
                // edits made on the nested builder mark this builder as changed.
                processingModeBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                        ProcessingMode, ProcessingMode.Builder, ProcessingModeOrBuilder>(
                        getProcessingMode(),
                        getParentForChildren(),
                        isClean());
                processingMode_ = null;
            }
            return processingModeBuilder_;
        }

        private boolean asyncMode_;

        /**
         * <pre>
         * **Deprecated.**
         * Set a different asynchronous processing option than defined in the parent http filter block.
         * :ref:`async_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.async_mode>`.
         * </pre>
         * <p>
         * <code>bool async_mode = 2 [deprecated = true];</code>
         *
         * @return The asyncMode.
         */
        @Override
        @Deprecated
        public boolean getAsyncMode() {
            return asyncMode_;
        }

        /**
         * <pre>
         * **Deprecated.**
         * Set a different asynchronous processing option than defined in the parent http filter block.
         * :ref:`async_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.async_mode>`.
         * </pre>
         * <p>
         * <code>bool async_mode = 2 [deprecated = true];</code>
         *
         * @param value The asyncMode to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public ExtProcOverrides.Builder setAsyncMode(boolean value) {

            // The bit is set even for false. The message still never writes false, because this
            // field has no presence on the wire.
            asyncMode_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * **Deprecated.**
         * Set a different asynchronous processing option than defined in the parent http filter block.
         * :ref:`async_mode <envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.async_mode>`.
         * </pre>
         * <p>
         * <code>bool async_mode = 2 [deprecated = true];</code>
         *
         * @return This builder for chaining.
         */
        @Deprecated
        public ExtProcOverrides.Builder clearAsyncMode() {
            // Clearing 0x02 and resetting to false together make the built message read false.
            bitField0_ = (bitField0_ & ~0x00000002);
            asyncMode_ = false;
            onChanged();
            return this;
        }

        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList requestAttributes_ =
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();

        /**
         * Copies only when the list is frozen or shared, that is, not modifiable. Bit 0x04 is set
         * on every call, so the next build hands the list to the message even when it holds no
         * elements.
         */
        private void ensureRequestAttributesIsMutable() {
            if (!requestAttributes_.isModifiable()) {
                requestAttributes_ =
                        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList(
                                requestAttributes_);
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @return A list containing the requestAttributes.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
        getRequestAttributesList() {
            // Freezes the list before returning it, so the caller's view cannot change. The next
            // builder edit copies the list through ensureRequestAttributesIsMutable.
            requestAttributes_.makeImmutable();
            return requestAttributes_;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @return The count of requestAttributes.
         */
        @Override
        public int getRequestAttributesCount() {
            return requestAttributes_.size();
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The requestAttributes at the given index.
         */
        @Override
        public String getRequestAttributes(int index) {
            return requestAttributes_.get(index);
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the requestAttributes at the given index.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getRequestAttributesBytes(int index) {
            return requestAttributes_.getByteString(index);
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The requestAttributes to set.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder setRequestAttributes(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRequestAttributesIsMutable();
            // index must lie within the current size; set replaces an element and never appends.
            requestAttributes_.set(index, value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param value The requestAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addRequestAttributes(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRequestAttributesIsMutable();
            requestAttributes_.add(value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param values The requestAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addAllRequestAttributes(
                Iterable<String> values) {
            ensureRequestAttributesIsMutable();
            // Elements are appended in iteration order after any existing ones. An empty iterable
            // still marks the list for copying into the next build.
            AbstractMessageLite.Builder.addAll(
                    values, requestAttributes_);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder clearRequestAttributes() {
            // Goes back to the shared frozen empty list and clears 0x04, so the next build keeps
            // the message's own empty default.
            requestAttributes_ =
                    com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`request_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.request_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string request_attributes = 3;</code>
         *
         * @param value The bytes of the requestAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addRequestAttributesBytes(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are rejected unless they are valid UTF-8, matching what the parser demands for
            // this field. They are stored as bytes, without decoding.
            checkByteStringIsUtf8(value);
            ensureRequestAttributesIsMutable();
            requestAttributes_.add(value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList responseAttributes_ =
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();

        /**
         * Same copy-on-write rule as the request attributes, using bit 0x08.
         */
        private void ensureResponseAttributesIsMutable() {
            if (!responseAttributes_.isModifiable()) {
                responseAttributes_ =
                        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList(
                                responseAttributes_);
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @return A list containing the responseAttributes.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList
        getResponseAttributesList() {
            // Frozen for the same reason as getRequestAttributesList: the returned list cannot
            // change under the caller.
            responseAttributes_.makeImmutable();
            return responseAttributes_;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @return The count of responseAttributes.
         */
        @Override
        public int getResponseAttributesCount() {
            return responseAttributes_.size();
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The responseAttributes at the given index.
         */
        @Override
        public String getResponseAttributes(int index) {
            return responseAttributes_.get(index);
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the responseAttributes at the given index.
         */
        @Override
        public com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
        getResponseAttributesBytes(int index) {
            return responseAttributes_.getByteString(index);
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The responseAttributes to set.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder setResponseAttributes(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureResponseAttributesIsMutable();
            responseAttributes_.set(index, value);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param value The responseAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addResponseAttributes(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureResponseAttributesIsMutable();
            responseAttributes_.add(value);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param values The responseAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addAllResponseAttributes(
                Iterable<String> values) {
            ensureResponseAttributesIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, responseAttributes_);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder clearResponseAttributes() {
            // Clearing 0x08 makes the next build keep the message's own empty list.
            responseAttributes_ =
                    com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`response_attributes
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.response_attributes&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>repeated string response_attributes = 4;</code>
         *
         * @param value The bytes of the responseAttributes to add.
         * @return This builder for chaining.
         */
        public ExtProcOverrides.Builder addResponseAttributesBytes(
                com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 rule applies as for request attributes.
            checkByteStringIsUtf8(value);
            ensureResponseAttributesIsMutable();
            responseAttributes_.add(value);
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        private GrpcService grpcService_;
        private SingleFieldBuilderV3<
                GrpcService, GrpcService.Builder, GrpcServiceOrBuilder> grpcServiceBuilder_;

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         *
         * @return Whether the grpcService field is set.
         */
        @Override
        public boolean hasGrpcService() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         *
         * @return The grpcService.
         */
        @Override
        public GrpcService getGrpcService() {
            if (grpcServiceBuilder_ == null) {
                return grpcService_ == null
                        ? GrpcService.getDefaultInstance()
                        : grpcService_;
            } else {
                return grpcServiceBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        public ExtProcOverrides.Builder setGrpcService(GrpcService value) {
            if (grpcServiceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                grpcService_ = value;
            } else {
                grpcServiceBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        public ExtProcOverrides.Builder setGrpcService(
                GrpcService.Builder builderForValue) {
            if (grpcServiceBuilder_ == null) {
                grpcService_ = builderForValue.build();
            } else {
                grpcServiceBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        public ExtProcOverrides.Builder mergeGrpcService(GrpcService value) {
            if (grpcServiceBuilder_ == null) {
                // Same merge rule as processing mode: a field-by-field merge only over an existing
                // non-default value, otherwise replacement by reference.
                if (((bitField0_ & 0x00000010) != 0)
                        && grpcService_ != null
                        && grpcService_ != GrpcService.getDefaultInstance()) {
                    getGrpcServiceBuilder().mergeFrom(value);
                } else {
                    grpcService_ = value;
                }
            } else {
                grpcServiceBuilder_.mergeFrom(value);
            }
            if (grpcService_ != null) {
                bitField0_ |= 0x00000010;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        public ExtProcOverrides.Builder clearGrpcService() {
            bitField0_ = (bitField0_ & ~0x00000010);
            grpcService_ = null;
            if (grpcServiceBuilder_ != null) {
                grpcServiceBuilder_.dispose();
                grpcServiceBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        public GrpcService.Builder getGrpcServiceBuilder() {
            // Calling this alone marks grpc service present. The next build then writes an empty
            // GrpcService.
            bitField0_ |= 0x00000010;
            onChanged();
            return getGrpcServiceFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        @Override
        public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
            if (grpcServiceBuilder_ != null) {
                return grpcServiceBuilder_.getMessageOrBuilder();
            } else {
                return grpcService_ == null
                        ? GrpcService.getDefaultInstance() : grpcService_;
            }
        }

        /**
         * <pre>
         * Override the :ref:`grpc_service
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.grpc_service&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.GrpcService grpc_service = 5;</code>
         */
        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                GrpcService, GrpcService.Builder, GrpcServiceOrBuilder>
        getGrpcServiceFieldBuilder() {
            if (grpcServiceBuilder_ == null) {
                // Moves the value into a nested builder and nulls the plain field, so the nested
                // builder is the only store from here on.
                grpcServiceBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
                        GrpcService, GrpcService.Builder, GrpcServiceOrBuilder>(
                        getGrpcService(),
                        getParentForChildren(),
                        isClean());
                grpcService_ = null;
            }
            return grpcServiceBuilder_;
        }

        private MetadataOptions metadataOptions_;
        private SingleFieldBuilderV3<
                MetadataOptions, MetadataOptions.Builder, MetadataOptionsOrBuilder> metadataOptionsBuilder_;

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         *
         * @return Whether the metadataOptions field is set.
         */
        @Override
        public boolean hasMetadataOptions() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         *
         * @return The metadataOptions.
         */
        @Override
        public MetadataOptions getMetadataOptions() {
            if (metadataOptionsBuilder_ == null) {
                return metadataOptions_ == null
                        ? MetadataOptions.getDefaultInstance()
                        : metadataOptions_;
            } else {
                return metadataOptionsBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        public ExtProcOverrides.Builder setMetadataOptions(MetadataOptions value) {
            if (metadataOptionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                metadataOptions_ = value;
            } else {
                metadataOptionsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        public ExtProcOverrides.Builder setMetadataOptions(
                MetadataOptions.Builder builderForValue) {
            if (metadataOptionsBuilder_ == null) {
                metadataOptions_ = builderForValue.build();
            } else {
                metadataOptionsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        public ExtProcOverrides.Builder mergeMetadataOptions(MetadataOptions value) {
            if (metadataOptionsBuilder_ == null) {
                // Same merge rule as processing mode, applied to the metadata options.
                if (((bitField0_ & 0x00000020) != 0)
                        && metadataOptions_ != null
                        && metadataOptions_ != MetadataOptions.getDefaultInstance()) {
                    getMetadataOptionsBuilder().mergeFrom(value);
                } else {
                    metadataOptions_ = value;
                }
            } else {
                metadataOptionsBuilder_.mergeFrom(value);
            }
            if (metadataOptions_ != null) {
                bitField0_ |= 0x00000020;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        public ExtProcOverrides.Builder clearMetadataOptions() {
            bitField0_ = (bitField0_ & ~0x00000020);
            metadataOptions_ = null;
            if (metadataOptionsBuilder_ != null) {
                metadataOptionsBuilder_.dispose();
                metadataOptionsBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        public MetadataOptions.Builder getMetadataOptionsBuilder() {
            // Calling this alone marks metadata options present, with an empty value.
            bitField0_ |= 0x00000020;
            onChanged();
            return getMetadataOptionsFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        @Override
        public MetadataOptionsOrBuilder getMetadataOptionsOrBuilder() {
            if (metadataOptionsBuilder_ != null) {
                return metadataOptionsBuilder_.getMessageOrBuilder();
            } else {
                return metadataOptions_ == null
                        ? MetadataOptions.getDefaultInstance() : metadataOptions_;
            }
        }

        /**
         * <pre>
         * Set different optional properties than defined in the parent http filter block. :ref:`metadata_options
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.metadata_options&gt;`.
         * </pre>
         * <p>
         * <code>.envoy.extensions.filters.http.ext_proc.v3.MetadataOptions metadata_options = 6;</code>
         */
        private SingleFieldBuilderV3<
                MetadataOptions, MetadataOptions.Builder, MetadataOptionsOrBuilder>
        getMetadataOptionsFieldBuilder() {
            if (metadataOptionsBuilder_ == null) {
                metadataOptionsBuilder_ = new SingleFieldBuilderV3<
                        MetadataOptions, MetadataOptions.Builder, MetadataOptionsOrBuilder>(
                        getMetadataOptions(),
                        getParentForChildren(),
                        isClean());
                metadataOptions_ = null;
            }
            return metadataOptionsBuilder_;
        }

        private List<HeaderValue> grpcInitialMetadata_ =
                Collections.emptyList();

        /**
         * Copy-on-write. Until bit 0x40 is set, the list may be the shared empty list, another
         * message's list or a read-only wrapper, so it is copied into a fresh ArrayList before the
         * first change. The bit stays set while the builder owns that copy.
         */
        private void ensureGrpcInitialMetadataIsMutable() {
            if (!((bitField0_ & 0x00000040) != 0)) {
                grpcInitialMetadata_ = new ArrayList<HeaderValue>(grpcInitialMetadata_);
                bitField0_ |= 0x00000040;
            }
        }

        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3<
                HeaderValue, HeaderValue.Builder, HeaderValueOrBuilder> grpcInitialMetadataBuilder_;

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        @Override
        public List<HeaderValue> getGrpcInitialMetadataList() {
            if (grpcInitialMetadataBuilder_ == null) {
                // Callers get a read-only wrapper; all writes must go through the builder methods
                // so ownership bit 0x40 is kept.
                return Collections.unmodifiableList(grpcInitialMetadata_);
            } else {
                return grpcInitialMetadataBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        @Override
        public int getGrpcInitialMetadataCount() {
            if (grpcInitialMetadataBuilder_ == null) {
                return grpcInitialMetadata_.size();
            } else {
                return grpcInitialMetadataBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        @Override
        public HeaderValue getGrpcInitialMetadata(int index) {
            if (grpcInitialMetadataBuilder_ == null) {
                return grpcInitialMetadata_.get(index);
            } else {
                return grpcInitialMetadataBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder setGrpcInitialMetadata(
                int index, HeaderValue value) {
            // Null is rejected here only on the plain-list path. index must lie within the current
            // size, otherwise the list throws IndexOutOfBoundsException.
            if (grpcInitialMetadataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.set(index, value);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder setGrpcInitialMetadata(
                int index, HeaderValue.Builder builderForValue) {
            if (grpcInitialMetadataBuilder_ == null) {
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.set(index, builderForValue.build());
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder addGrpcInitialMetadata(HeaderValue value) {
            if (grpcInitialMetadataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.add(value);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder addGrpcInitialMetadata(
                int index, HeaderValue value) {
            // Inserts at index and shifts later entries right. index may equal the current size,
            // which appends.
            if (grpcInitialMetadataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.add(index, value);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder addGrpcInitialMetadata(
                HeaderValue.Builder builderForValue) {
            if (grpcInitialMetadataBuilder_ == null) {
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.add(builderForValue.build());
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder addGrpcInitialMetadata(
                int index, HeaderValue.Builder builderForValue) {
            if (grpcInitialMetadataBuilder_ == null) {
                ensureGrpcInitialMetadataIsMutable();
                grpcInitialMetadata_.add(index, builderForValue.build());
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder addAllGrpcInitialMetadata(
                Iterable<? extends HeaderValue> values) {
            if (grpcInitialMetadataBuilder_ == null) {
                ensureGrpcInitialMetadataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, grpcInitialMetadata_);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder clearGrpcInitialMetadata() {
            // On the plain-list path this goes back to the shared empty list and drops ownership.
            // A nested builder is emptied in place.
            if (grpcInitialMetadataBuilder_ == null) {
                grpcInitialMetadata_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public ExtProcOverrides.Builder removeGrpcInitialMetadata(int index) {
            if (grpcInitialMetadataBuilder_ == null) {
                ensureGrpcInitialMetadataIsMutable();
                // Removes at index and shifts later entries left, after first taking ownership of
                // the list.
                grpcInitialMetadata_.remove(index);
                onChanged();
            } else {
                grpcInitialMetadataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public HeaderValue.Builder getGrpcInitialMetadataBuilder(
                int index) {
            // Switches the field to a repeated field builder for good. From then on the plain list
            // is null and every accessor goes through the nested builder.
            return getGrpcInitialMetadataFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        @Override
        public HeaderValueOrBuilder getGrpcInitialMetadataOrBuilder(
                int index) {
            if (grpcInitialMetadataBuilder_ == null) {
                return grpcInitialMetadata_.get(index);
            } else {
                return grpcInitialMetadataBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        @Override
        public List<? extends HeaderValueOrBuilder>
        getGrpcInitialMetadataOrBuilderList() {
            if (grpcInitialMetadataBuilder_ != null) {
                return grpcInitialMetadataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(grpcInitialMetadata_);
            }
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public HeaderValue.Builder addGrpcInitialMetadataBuilder() {
            // Appends a default HeaderValue and returns its builder. The entry stays in the list
            // even if it is never edited.
            return getGrpcInitialMetadataFieldBuilder().addBuilder(
                    HeaderValue.getDefaultInstance());
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public HeaderValue.Builder addGrpcInitialMetadataBuilder(
                int index) {
            return getGrpcInitialMetadataFieldBuilder().addBuilder(
                    index, HeaderValue.getDefaultInstance());
        }

        /**
         * <pre>
         * Additional metadata to be added to the initial gRPC request from the filter.
         * </pre>
         * <p>
         * <code>repeated .envoy.config.core.v3.HeaderValue grpc_initial_metadata = 7;</code>
         */
        public List<HeaderValue.Builder>
        getGrpcInitialMetadataBuilderList() {
            // Also switches the field to builder mode. The returned list reflects the nested
            // builder's entries.
            return getGrpcInitialMetadataFieldBuilder().getBuilderList();
        }

        private com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3<
                HeaderValue, HeaderValue.Builder, HeaderValueOrBuilder>
        getGrpcInitialMetadataFieldBuilder() {
            if (grpcInitialMetadataBuilder_ == null) {
                // Passes ownership bit 0x40, so the nested builder knows whether it may change the
                // list in place or must copy it first. The plain list is then nulled.
                grpcInitialMetadataBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.RepeatedFieldBuilderV3<
                        HeaderValue, HeaderValue.Builder, HeaderValueOrBuilder>(
                        grpcInitialMetadata_,
                        ((bitField0_ & 0x00000040) != 0),
                        getParentForChildren(),
                        isClean());
                grpcInitialMetadata_ = null;
            }
            return grpcInitialMetadataBuilder_;
        }

        private BoolValue failureModeAllow_;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> failureModeAllowBuilder_;

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         *
         * @return Whether the failureModeAllow field is set.
         */
        @Override
        public boolean hasFailureModeAllow() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         *
         * @return The failureModeAllow.
         */
        @Override
        public BoolValue getFailureModeAllow() {
            if (failureModeAllowBuilder_ == null) {
                return failureModeAllow_ == null
                        ? BoolValue.getDefaultInstance()
                        : failureModeAllow_;
            } else {
                return failureModeAllowBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        public ExtProcOverrides.Builder setFailureModeAllow(BoolValue value) {
            if (failureModeAllowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                failureModeAllow_ = value;
            } else {
                failureModeAllowBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        public ExtProcOverrides.Builder setFailureModeAllow(
                BoolValue.Builder builderForValue) {
            if (failureModeAllowBuilder_ == null) {
                failureModeAllow_ = builderForValue.build();
            } else {
                failureModeAllowBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        public ExtProcOverrides.Builder mergeFailureModeAllow(BoolValue value) {
            if (failureModeAllowBuilder_ == null) {
                // A BoolValue already present merges field by field, so the incoming value's flag
                // ends up in the held one.
                if (((bitField0_ & 0x00000080) != 0)
                        && failureModeAllow_ != null
                        && failureModeAllow_ != BoolValue.getDefaultInstance()) {
                    getFailureModeAllowBuilder().mergeFrom(value);
                } else {
                    failureModeAllow_ = value;
                }
            } else {
                failureModeAllowBuilder_.mergeFrom(value);
            }
            if (failureModeAllow_ != null) {
                bitField0_ |= 0x00000080;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        public ExtProcOverrides.Builder clearFailureModeAllow() {
            bitField0_ = (bitField0_ & ~0x00000080);
            failureModeAllow_ = null;
            if (failureModeAllowBuilder_ != null) {
                failureModeAllowBuilder_.dispose();
                failureModeAllowBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        public BoolValue.Builder getFailureModeAllowBuilder() {
            // For this wrapper type, merely calling this makes the override present with value
            // false. That differs from leaving it unset.
            bitField0_ |= 0x00000080;
            onChanged();
            return getFailureModeAllowFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        @Override
        public BoolValueOrBuilder getFailureModeAllowOrBuilder() {
            if (failureModeAllowBuilder_ != null) {
                return failureModeAllowBuilder_.getMessageOrBuilder();
            } else {
                return failureModeAllow_ == null
                        ? BoolValue.getDefaultInstance() : failureModeAllow_;
            }
        }

        /**
         * <pre>
         * Override the :ref:`failure_mode_allow
         * &lt;envoy_v3_api_field_extensions.filters.http.ext_proc.v3.ExternalProcessor.failure_mode_allow&gt;`
         * option in the filter configuration.
         * </pre>
         * <p>
         * <code>.google.protobuf.BoolValue failure_mode_allow = 8;</code>
         */
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getFailureModeAllowFieldBuilder() {
            if (failureModeAllowBuilder_ == null) {
                failureModeAllowBuilder_ = new SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getFailureModeAllow(),
                        getParentForChildren(),
                        isClean());
                failureModeAllow_ = null;
            }
            return failureModeAllowBuilder_;
        }

        private TypedExtensionConfig processingRequestModifier_;
        private SingleFieldBuilderV3<
                TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> processingRequestModifierBuilder_;

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         *
         * @return Whether the processingRequestModifier field is set.
         */
        @Override
        public boolean hasProcessingRequestModifier() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         *
         * @return The processingRequestModifier.
         */
        @Override
        public TypedExtensionConfig getProcessingRequestModifier() {
            if (processingRequestModifierBuilder_ == null) {
                return processingRequestModifier_ == null
                        ? TypedExtensionConfig.getDefaultInstance()
                        : processingRequestModifier_;
            } else {
                return processingRequestModifierBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        public ExtProcOverrides.Builder setProcessingRequestModifier(
                TypedExtensionConfig value) {
            if (processingRequestModifierBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                processingRequestModifier_ = value;
            } else {
                processingRequestModifierBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        public ExtProcOverrides.Builder setProcessingRequestModifier(
                TypedExtensionConfig.Builder builderForValue) {
            if (processingRequestModifierBuilder_ == null) {
                processingRequestModifier_ = builderForValue.build();
            } else {
                processingRequestModifierBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        public ExtProcOverrides.Builder mergeProcessingRequestModifier(TypedExtensionConfig value) {
            if (processingRequestModifierBuilder_ == null) {
                // Same merge rule as processing mode, applied to the request modifier.
                if (((bitField0_ & 0x00000100) != 0)
                        && processingRequestModifier_ != null
                        && processingRequestModifier_ != TypedExtensionConfig.getDefaultInstance()) {
                    getProcessingRequestModifierBuilder().mergeFrom(value);
                } else {
                    processingRequestModifier_ = value;
                }
            } else {
                processingRequestModifierBuilder_.mergeFrom(value);
            }
            if (processingRequestModifier_ != null) {
                bitField0_ |= 0x00000100;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        public ExtProcOverrides.Builder clearProcessingRequestModifier() {
            bitField0_ = (bitField0_ & ~0x00000100);
            processingRequestModifier_ = null;
            if (processingRequestModifierBuilder_ != null) {
                processingRequestModifierBuilder_.dispose();
                processingRequestModifierBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        public TypedExtensionConfig.Builder getProcessingRequestModifierBuilder() {
            // Calling this alone marks the modifier present, with an empty TypedExtensionConfig.
            bitField0_ |= 0x00000100;
            onChanged();
            return getProcessingRequestModifierFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        @Override
        public TypedExtensionConfigOrBuilder getProcessingRequestModifierOrBuilder() {
            if (processingRequestModifierBuilder_ != null) {
                return processingRequestModifierBuilder_.getMessageOrBuilder();
            } else {
                return processingRequestModifier_ == null
                        ? TypedExtensionConfig.getDefaultInstance()
                        : processingRequestModifier_;
            }
        }

        /**
         * <pre>
         * Processing request modifier to modify ext_proc processing request directly
         * before sending it to the external processor.
         * </pre>
         * <p>
         * <code>.envoy.config.core.v3.TypedExtensionConfig processing_request_modifier = 9;</code>
         */
        private SingleFieldBuilderV3<
                TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder>
        getProcessingRequestModifierFieldBuilder() {
            if (processingRequestModifierBuilder_ == null) {
                processingRequestModifierBuilder_ = new SingleFieldBuilderV3<
                        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder>(
                        getProcessingRequestModifier(),
                        getParentForChildren(),
                        isClean());
                processingRequestModifier_ = null;
            }
            return processingRequestModifierBuilder_;
        }

        @Override
        public final ExtProcOverrides.Builder setUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ExtProcOverrides.Builder mergeUnknownFields(
                final com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides)
    }

    // @@protoc_insertion_point(class_scope:envoy.extensions.filters.http.ext_proc.v3.ExtProcOverrides)
    private static final ExtProcOverrides DEFAULT_INSTANCE;

    static {
        // Created once at class load. Getters of unset message fields return shared default
        // instances, and mergeFrom, toBuilder and newBuilder compare against or start from this
        // instance by identity.
        DEFAULT_INSTANCE = new ExtProcOverrides();
    }

    public static ExtProcOverrides getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ExtProcOverrides> PARSER =
            new AbstractParser<ExtProcOverrides>() {
                @Override
                public ExtProcOverrides parsePartialFrom(
                        com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each failure is rethrown with buildPartial() attached, so a caller catching
                    // InvalidProtocolBufferException can inspect the fields read before the error.
                    // Other IOExceptions are wrapped into InvalidProtocolBufferException the same
                    // way.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Uses buildPartial, so no initialization check runs. isInitialized is always
                    // true for this type anyway.
                    return builder.buildPartial();
                }
            };

    /**
     * One shared stateless parser; every parseFrom overload delegates to it.
     */
    public static Parser<ExtProcOverrides> parser() {
        return PARSER;
    }

    @Override
    public Parser<ExtProcOverrides> getParserForType() {
        return PARSER;
    }

    @Override
    public ExtProcOverrides getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
