/*
 * Builds and holds the protobuf file descriptor that AccessTokenCredentials uses for reflection.
 * The static initializer parses the embedded serialized descriptor, links it against the Status
 * annotation file it depends on, takes message type 0 as the AccessTokenCredentials descriptor,
 * and builds that type's field accessor table. AccessTokenCredentials reads these static fields,
 * so its first descriptor access runs this initializer.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.grpc_service.call_credentials.access_token.v3;

public final class AccessTokenCredentialsProto {
  private AccessTokenCredentialsProto() {}
  /**
   * Left empty because this file defines no extensions of its own; the ExtensionRegistry overload
   * casts and delegates here.
   */
  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_fieldAccessorTable;

  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated pieces form one serialized descriptor. The escape sequences are raw bytes
    // and must stay byte-exact, or parsing fails during class initialization.
    java.lang.String[] descriptorData = {
      "\n]envoy/extensions/grpc_service/call_crede" +
      "ntials/access_token/v3/access_token_crede" +
      "ntials.proto\022>envoy.extensions.grpc_serv" +
      "ice.call_credentials.access_token.v3\032\035ud" +
      "pa/annotations/status.proto\"\'\n\026AccessTok" +
      "enCredentials\022\r\n\005token\030\001 \001(\tB\353\001\nLio.env" +
      "oyproxy.envoy.extensions.grpc_service.ca" +
      "ll_credentials.access_token.v3B\033AccessTo" +
      "kenCredentialsProtoP\001Ztgithub.com/envoy" +
      "proxy/go-control-plane/envoy/extensions/" +
      "grpc_service/call_credentials/access_toke" +
      "n/v3;access_tokenv3\272\200\310\321\006\002\020\002b\006proto3"
    };
    descriptor = com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
        });
    // Index 0 must match the position of the message in the serialized data above.
    internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // "Token" is the camel-case field name the table uses to find getToken, setToken and the
    // related methods by reflection.
    internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_grpc_service_call_credentials_access_token_v3_AccessTokenCredentials_descriptor,
        new java.lang.String[] { "Token", });
    // The registry holds the Status file's extension, so internalUpdateFileDescriptor can re-read
    // the descriptor's custom options as known extensions instead of unknown fields.
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry =
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches the dependency's descriptor so that its class is initialized before this descriptor
    // is used.
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
