/*
 * Builds the protobuf file descriptor for the composite filter schema once, when the class is
 * loaded, from a serialized descriptor held in string literals. The build links it to six
 * dependency descriptors. It then takes descriptors for four top-level message types and one
 * nested map-entry type, and pairs each with a FieldAccessorTable that maps its fields to accessor
 * names. Message classes in this package read these package-private static fields. Finally, three
 * annotation extensions are registered so that custom options inside the descriptor are parsed.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

/**
 * Holds only static members: the file descriptor plus a descriptor and accessor table for each
 * message type it defines.
 */
public final class CompositeProto {
  /**
   * The private constructor keeps the class from being instantiated, since all of its state is
   * static.
   */
  private CompositeProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Lets callers that have a full ExtensionRegistry use the same entry point as the lite overload.
   */
  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it the call would pick this same method and
    // recurse forever.
    registerAllExtensions(
        (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set in the static block from index 0 of the file's top-level message types.
   */
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor;
  /**
   * Built from the descriptor above with the single accessor name "NamedFilterChains".
   */
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_filters_http_composite_v3_Composite_fieldAccessorTable;
  /**
   * Descriptor of the first nested type of the message at index 0, which holds the key/value
   * entries of its map field.
   */
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_filters_http_composite_v3_DynamicConfig_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_filters_http_composite_v3_DynamicConfig_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block; it is non-null once class initialization has
   * finished.
   */
  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block and never reassigned afterwards.
   */
  private static  com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split across concatenated literals; it is passed to the
    // builder unchanged, and its escape sequences are raw bytes, not readable text.
    String[] descriptorData = {
      "\n:envoy/extensions/filters/http/composit"
          + "e/v3/composite.proto\022*envoy.extensions.fi"
          + "lters.http.composite.v3\032\037envoy/config/co"
          + "re/v3/base.proto\032(envoy/config/core/v3/co"
          + "nfig_source.proto\032$envoy/config/core/v3/e"
          + "xtension.proto\032\036udpa/annotations/migrate"
          + ".proto\032\035udpa/annotations/status.proto\032\027"
          + "validate/validate.proto\"\366\001\n\tComposite\022i\n"
          + "\023named_filter_chains\030\001 \003(\0132L.envoy.exten"
          + "sions.filters.http.composite.v3.Composite"
          + ".NamedFilterChainsEntry\032~\n\026NamedFilterCh"
          + "ainsEntry\022\013\n\003key\030\001 \001(\t\022S\n\005value\030\002 \001(\0132D.e"
          + "nvoy.extensions.filters.http.composite.v3"
          + ".FilterChainConfiguration:\0028\001\"\\\n\030FilterC"
          + "hainConfiguration\022@\n\014typed_config\030\001 \003(\0132"
          + "*.envoy.config.core.v3.TypedExtensionConf"
          + "ig\"m\n\rDynamicConfig\022\025\n\004name\030\001 \001(\tB\007\372B\004r\002"
          + "\020\001\022E\n\020config_discovery\030\002 \001(\0132+.envoy.con"
          + "fig.core.v3.ExtensionConfigSource\"\223\003\n\023Ex"
          + "ecuteFilterAction\022U\n\014typed_config\030\001 \001(\0132"
          + "*.envoy.config.core.v3.TypedExtensionConf"
          + "igB\023\362\230\376\217\005\r\022\013config_type\022f\n\016dynamic_conf"
          + "ig\030\002 \001(\01329.envoy.extensions.filters.http"
          + ".composite.v3.DynamicConfigB\023\362\230\376\217\005\r\022\013con"
          + "fig_type\022Z\n\014filter_chain\030\004 \001(\0132D.envoy."
          + "extensions.filters.http.composite.v3.Filt"
          + "erChainConfiguration\022\031\n\021filter_chain_nam"
          + "e\030\005 \001(\t\022F\n\016sample_percent\030\003 \001(\0132..envoy."
          + "config.core.v3.RuntimeFractionalPercentB"
          + "\263\001\n8io.envoyproxy.envoy.extensions.filter"
          + "s.http.composite.v3B\016CompositeProtoP\001Z]g"
          + "ithub.com/envoyproxy/go-control-plane/env"
          + "oy/extensions/filters/http/composite/v3;"
          + "compositev3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // Parses the bytes and resolves type references against the dependency descriptors; each
    // dependency's getDescriptor() call also loads that class first. This assignment must run
    // before the getDescriptor() calls below, or they would return null.
    descriptor = com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSourceProto.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionProto.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Migrate.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor(),
        });
    // Index 0 must match the declaration order in the serialized schema; if the two disagree,
    // every lookup that follows pairs the wrong message with the wrong names.
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are in the same order as the message's fields; each one is the base name from
    // which reflection looks up get/set/has methods.
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor,
        new String[] { "NamedFilterChains", });
    // Nested types are indexed per parent, so this get(0) is the first type nested inside the
    // index-0 message, not the second top-level type.
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_descriptor =
      internal_static_envoy_extensions_filters_http_composite_v3_Composite_descriptor
      .getNestedTypes().get(0);
    // "Key" and "Value" are the two fields of the map entry.
    internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_filters_http_composite_v3_Composite_NamedFilterChainsEntry_descriptor,
        new String[] { "Key", "Value", });
    // Top-level index 1, looked up by position in the same way as index 0.
    internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_filters_http_composite_v3_FilterChainConfiguration_descriptor,
        new String[] { "TypedConfig", });
    // Top-level index 2, which has two fields, "Name" and "ConfigDiscovery".
    internal_static_envoy_extensions_filters_http_composite_v3_DynamicConfig_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_envoy_extensions_filters_http_composite_v3_DynamicConfig_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_filters_http_composite_v3_DynamicConfig_descriptor,
        new String[] { "Name", "ConfigDiscovery", });
    // Top-level index 3 is the last message type the file defines.
    internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Five accessor names: five field slots, matched to the descriptor's fields in order.
    internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_filters_http_composite_v3_ExecuteFilterAction_descriptor,
        new String[] { "TypedConfig", "DynamicConfig", "FilterChain", "FilterChainName", "SamplePercent", });
    // A fresh registry that holds only the extensions this file's options rely on.
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry =
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry.newInstance();
    // The three extensions added here cover the migrate, status and validate annotations the
    // schema imports, so their option values can be read.
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Migrate.fieldMigrate);
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.rules);
    // Re-parses the descriptor's options against the registry, so annotation values are typed
    // extension fields rather than unknown fields.
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches each dependency class again so that all six are fully initialized by the time this
    // class finishes initializing.
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSourceProto.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionProto.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Migrate.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
