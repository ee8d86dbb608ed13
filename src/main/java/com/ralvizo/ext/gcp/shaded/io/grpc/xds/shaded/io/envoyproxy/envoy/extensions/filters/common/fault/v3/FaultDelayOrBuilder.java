package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.common.fault.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Duration;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.DurationOrBuilder;

/**
 * Read-only view shared by the FaultDelay message and its builder, so callers can inspect either
 * without copying; fixedDelay and headerDelay sit in one oneof, so at most one is set.
 */
public interface FaultDelayOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.filters.common.fault.v3.FaultDelay)
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Adds a fixed delay.
   * </pre>
   *
   * @return Whether the fixedDelay field is set.
   */
  boolean hasFixedDelay();
  /**
   * <pre>
   * Adds a fixed delay.
   * </pre>
   *
   * @return The fixedDelay.
   */
  Duration getFixedDelay();
  /**
   * <pre>
   * Adds a fixed delay.
   * </pre>
   */
  DurationOrBuilder getFixedDelayOrBuilder();

  /**
   * <pre>
   * Fault delays are controlled via an HTTP header (if applicable). See the
   * HTTP fault filter documentation for more information.
   * </pre>
   *
   * @return Whether the headerDelay field is set.
   */
  boolean hasHeaderDelay();
  /**
   * <pre>
   * Fault delays are controlled via an HTTP header (if applicable). See the
   * HTTP fault filter documentation for more information.
   * </pre>
   *
   * @return The headerDelay.
   */
  FaultDelay.HeaderDelay getHeaderDelay();
  /**
   * <pre>
   * Fault delays are controlled via an HTTP header (if applicable). See the
   * HTTP fault filter documentation for more information.
   * </pre>
   */
  FaultDelay.HeaderDelayOrBuilder getHeaderDelayOrBuilder();

  /**
   * <pre>
   * Probability of an injected delay, in range [0, 1].
   * </pre>
   *
   * @return Whether the percentage field is set.
   */
  boolean hasPercentage();
  /**
   * <pre>
   * Probability of an injected delay, in range [0, 1].
   * </pre>
   *
   * @return The percentage.
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent getPercentage();
  /**
   * <pre>
   * Probability of an injected delay, in range [0, 1].
   * </pre>
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercentOrBuilder getPercentageOrBuilder();

  /**
   * Tells which oneof member is set, fixedDelay or headerDelay, or that neither is; check this
   * before the getters, because the getter of an unset member still returns a default instance
   * rather than null. The misspelt "Secifier" is part of the generated API, so callers must use it
   * as it stands.
   */
  public FaultDelay.FaultDelaySecifierCase getFaultDelaySecifierCase();
}
