package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3;

/**
 * Read-only view shared by the message and its builder, so callers can read token from either one.
 */
public interface AccessTokenCredentialsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.grpc_service.call_credentials.access_token.v3.AccessTokenCredentials)
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string token = 1;</code>
   * @return The token.
   */
  java.lang.String getToken();
  /**
   * <code>string token = 1;</code>
   * @return The bytes for token.
   */
  com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
      getTokenBytes();
}
