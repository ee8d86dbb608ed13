package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

/**
 * Read access shared by CelExpressionConfig and its Builder, so code can read flags from either
 * without building first.
 */
public interface CelExpressionConfigOrBuilder extends
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool enable_string_conversion = 1;</code>
   * @return The enableStringConversion.
   */
  boolean getEnableStringConversion();

  /**
   * <code>bool enable_string_concat = 2;</code>
   * @return The enableStringConcat.
   */
  boolean getEnableStringConcat();

  /**
   * <code>bool enable_string_functions = 3;</code>
   * @return The enableStringFunctions.
   */
  boolean getEnableStringFunctions();
}
