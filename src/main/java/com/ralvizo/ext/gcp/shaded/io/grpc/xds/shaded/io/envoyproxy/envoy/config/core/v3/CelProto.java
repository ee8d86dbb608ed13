/*
 * Holds the protobuf file descriptor for CelExpressionConfig. It is built once in the static
 * initializer from serialized descriptor bytes, with the Status descriptor as its dependency. The
 * static block then takes message type 0 as CelExpressionConfig's descriptor and builds its field
 * accessor table from three property names. It also re-resolves the descriptor against a registry
 * that holds Status.fileStatus. Reading any of these fields first runs the static block through
 * class initialization.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status;

public final class CelProto {
  private CelProto() {}
  /**
   * No extensions are declared, so registering does nothing; the ExtensionRegistry overload only
   * forwards here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static final Descriptors.Descriptor
    internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_core_v3_CelExpressionConfig_fieldAccessorTable;

  static {
    // Serialized descriptor split into string pieces, handed unchanged to the descriptor builder.
    String[] descriptorData = {
      "\n\036envoy/config/core/v3/cel.proto\022\024envoy." +
      "config.core.v3\032\035udpa/annotations/status.p" +
      "roto\"v\n\023CelExpressionConfig\022 \n\030enable_str" +
      "ing_conversion\030\001 \001(\b\022\034\n\024enable_string_con" +
      "cat\030\002 \001(\b\022\037\n\027enable_string_functions\030\003 \001" +
      "(\bB|\n\"io.envoyproxy.envoy.config.core.v3B" +
      "\010CelProtoP\001ZBgithub.com/envoyproxy/go-con" +
      "trol-plane/envoy/config/core/v3;corev3\272\200\310" +
      "\321\006\002\020\002b\006proto3"
    };
    // Status's descriptor is supplied as a dependency so that references to it inside the
    // serialized data can be resolved.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Status.getDescriptor(),
        });
    internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are property names that reflection turns into getEnableStringConversion and the
    // matching accessors, listed in field-number order.
    internal_static_envoy_config_core_v3_CelExpressionConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_core_v3_CelExpressionConfig_descriptor,
        new String[] { "EnableStringConversion", "EnableStringConcat", "EnableStringFunctions", });
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Registering this option extension lets the descriptor's option bytes be read as typed
    // extension values instead of staying unknown fields.
    registry.add(Status.fileStatus);
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    Status.getDescriptor();
  }

}
