package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.ext_proc.v3;

import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode;

/**
 * Read view shared by ProtocolConfiguration and its Builder, so code can take either without
 * building first.
 */
public interface ProtocolConfigurationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.service.ext_proc.v3.ProtocolConfiguration)
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
     * @return The enum numeric value on the wire for requestBodyMode.
     */
    int getRequestBodyModeValue();
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode request_body_mode = 1;</code>
     * @return The requestBodyMode.
     */
    ProcessingMode.BodySendMode getRequestBodyMode();

    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
     * @return The enum numeric value on the wire for responseBodyMode.
     */
    int getResponseBodyModeValue();
    /**
     * <code>.envoy.extensions.filters.http.ext_proc.v3.ProcessingMode.BodySendMode response_body_mode = 2;</code>
     * @return The responseBodyMode.
     */
    ProcessingMode.BodySendMode getResponseBodyMode();

    /**
     * <code>bool send_body_without_waiting_for_header_response = 3;</code>
     * @return The sendBodyWithoutWaitingForHeaderResponse.
     */
    boolean getSendBodyWithoutWaitingForHeaderResponse();
}
