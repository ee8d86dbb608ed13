/*
 * Builds the file descriptor for the rate limit unit enum schema once, at class load, from
 * serialized data that depends only on the status annotation file. It then resolves that file's
 * option through a registry holding the file status extension.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status;

/**
 * Holds the file descriptor for {@code envoy/type/v3/ratelimit_unit.proto}.
 */
public final class RatelimitUnitProto {
  private static Descriptors.FileDescriptor
      descriptor;

  static {
    // Serialized descriptor with inline length prefixes; it must stay byte-exact.
    String[] descriptorData = {
      "\n\"envoy/type/v3/ratelimit_unit.proto\022\r" +
      "envoy.type.v3\032\035udpa/annotations/status.pr" +
      "oto*\\\n\rRateLimitUnit\022\013\n\007UNKNOWN\020\000\022\n\n\006SECO" +
      "ND\020\001\022\n\n\006MINUTE\020\002\022\010\n\004HOUR\020\003\022\007\n\003DAY\020\004\022\t\n\005M" +
      "ONTH\020\005\022\010\n\004YEAR\020\006Bx\n\033io.envoyproxy.envoy.t" +
      "ype.v3B\022RatelimitUnitProtoP\001Z;github.com" +
      "/envoyproxy/go-control-plane/envoy/type/v" +
      "3;typev3\272\200\310\321\006\002\020\002b\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Status.getDescriptor(),
        });
    // Needed so the file-level status option resolves to a typed extension value.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Status.fileStatus);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Repeats the dependency lookup to ensure it is initialized; the result is discarded.
    Status.getDescriptor();
  }

  private RatelimitUnitProto() {}
  /**
   * No extensions are declared here, so nothing is added.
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
}
