/*
 * Builds the protobuf file descriptor for the rate limit strategy schema once, when the class
 * loads, and exposes it with reflection data for one message type and one type nested inside it.
 * The static initializer parses the serialized descriptor against five dependency descriptors. It
 * then picks the message types by index and wraps each one in a FieldAccessorTable keyed by
 * property names. Custom options are resolved again through a registry of annotation and
 * validation extensions. The package-private fields are only filled once this initializer has run,
 * so any code that reads them relies on it.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.xds.annotations.v3.Status;

/**
 * Holds the file descriptor for {@code envoy/type/v3/ratelimit_strategy.proto}.
 */
public final class RatelimitStrategyProto {
  /**
   * Taken from index 0 of getMessageTypes, so it relies on the order in which messages appear in
   * the serialized data.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_type_v3_RateLimitStrategy_descriptor;
  /**
   * Built from four names, BlanketRule, RequestsPerTimeUnit, TokenBucket and Strategy; the library
   * matches them by camel-case name, so a renamed field that no longer matches breaks accessor
   * lookup.
   */
  static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_envoy_type_v3_RateLimitStrategy_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor;
  /**
   * Two accessor names, RequestsPerTimeUnit and TimeUnit, for the nested type.
   */
  static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_fieldAccessorTable;
  private static Descriptors.FileDescriptor
      descriptor;

  static {
    // Serialized descriptor bytes split across concatenated literals; the encoding holds inline
    // lengths, so editing any part by hand corrupts the parse.
    String[] descriptorData = {
      "\n&envoy/type/v3/ratelimit_strategy.proto\022\r" +
      "envoy.type.v3\032\"envoy/type/v3/ratelimit_u" +
      "nit.proto\032 envoy/type/v3/token_bucket.pr" +
      "oto\032\037xds/annotations/v3/status.proto\032\035ud" +
      "pa/annotations/status.proto\032\027validate/va" +
      "lidate.proto\"\236\003\n\021RateLimitStrategy\022N\n\014bl" +
      "anket_rule\030\001 \001(\0162,.envoy.type.v3.RateLim" +
      "itStrategy.BlanketRuleB\010\372B\005\202\001\002\020\001H\000\022V\n\026re" +
      "quests_per_time_unit\030\002 \001(\01324.envoy.type." +
      "v3.RateLimitStrategy.RequestsPerTimeUnit" +
      "H\000\0222\n\014token_bucket\030\003 \001(\0132\032.envoy.type.v3." +
      "TokenBucketH\000\032p\n\023RequestsPerTimeUnit\022\036\n\026" +
      "requests_per_time_unit\030\001 \001(\004\0229\n\ttime_uni" +
      "t\030\002 \001(\0162\034.envoy.type.v3.RateLimitUnitB\010\372" +
      "B\005\202\001\002\020\001\"*\n\013BlanketRule\022\r\n\tALLOW_ALL\020\000\022\014" +
      "\n\010DENY_ALL\020\001B\017\n\010strategy\022\003\370B\001B\204\001\n\033io.en" +
      "voyproxy.envoy.type.v3B\026RatelimitStrateg" +
      "yProtoP\001Z;github.com/envoyproxy/go-contr" +
      "ol-plane/envoy/type/v3;typev3\272\200\310\321\006\002\020\002\322\306" +
      "\244\341\006\002\010\001b\006proto3"
    };
    // Every file imported by the serialized data must appear in this array; each getDescriptor
    // call here also forces that dependency class to initialize first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RatelimitUnitProto.getDescriptor(),
          TokenBucketProto.getDescriptor(),
          Status.getDescriptor(),
          com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
          Validate.getDescriptor(),
        });
    internal_static_envoy_type_v3_RateLimitStrategy_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_envoy_type_v3_RateLimitStrategy_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_type_v3_RateLimitStrategy_descriptor,
        new String[] { "BlanketRule", "RequestsPerTimeUnit", "TokenBucket", "Strategy", });
    // Index 0 of the nested types, again tied to declaration order in the serialized data.
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor =
      internal_static_envoy_type_v3_RateLimitStrategy_descriptor.getNestedTypes().get(0);
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor,
        new String[] { "RequestsPerTimeUnit", "TimeUnit", });
    // With this registry, internalUpdateFileDescriptor parses custom options again, so status and
    // validation options become typed extensions rather than unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    registry.add(Validate.required);
    registry.add(Validate.rules);
    registry.add(Status.fileStatus);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    RatelimitUnitProto.getDescriptor();
    TokenBucketProto.getDescriptor();
    Status.getDescriptor();
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
    Validate.getDescriptor();
  }

  private RatelimitStrategyProto() {}
  /**
   * Empty because the schema declares no extensions of its own.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast sends the full registry to the lite overload.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
