/*
 * Read-only view of a QUIC listener options message, shared by the message and its builder so
 * callers can read either one. Each optional message field has a has/get/getOrBuilder triple. One
 * field is repeated and is read by list, index, count and builder views. One field is a plain
 * boolean with no presence check.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValue;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Duration;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.DurationOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32Value;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32ValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlagOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketCmsgHeaders;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketCmsgHeadersOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.util.List;

public interface QuicProtocolOptionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.listener.v3.QuicProtocolOptions)
    MessageOrBuilder {

  /**
   * Presence test for the nested core options; by protobuf convention the getter below returns a
   * default instance rather than null when this is false.
   */
  boolean hasQuicProtocolOptions();
  /**
   * Fully qualified because the core-package type has the same simple name as the listener-package
   * message this interface describes.
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptions getQuicProtocolOptions();
  /**
   * On a builder this can return the nested builder, so reads show edits in progress.
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptionsOrBuilder getQuicProtocolOptionsOrBuilder();

  boolean hasIdleTimeout();
  Duration getIdleTimeout();
  DurationOrBuilder getIdleTimeoutOrBuilder();

  boolean hasCryptoHandshakeTimeout();
  Duration getCryptoHandshakeTimeout();
  DurationOrBuilder getCryptoHandshakeTimeoutOrBuilder();

  boolean hasEnabled();
  RuntimeFeatureFlag getEnabled();
  RuntimeFeatureFlagOrBuilder getEnabledOrBuilder();

  /**
   * The wrapper type lets an unset ratio be told apart from an explicit zero through the has
   * method.
   */
  boolean hasPacketsToReadToConnectionCountRatio();
  UInt32Value getPacketsToReadToConnectionCountRatio();
  UInt32ValueOrBuilder getPacketsToReadToConnectionCountRatioOrBuilder();

  boolean hasCryptoStreamConfig();
  TypedExtensionConfig getCryptoStreamConfig();
  TypedExtensionConfigOrBuilder getCryptoStreamConfigOrBuilder();

  boolean hasProofSourceConfig();
  TypedExtensionConfig getProofSourceConfig();
  TypedExtensionConfigOrBuilder getProofSourceConfigOrBuilder();

  boolean hasConnectionIdGeneratorConfig();
  TypedExtensionConfig getConnectionIdGeneratorConfig();
  TypedExtensionConfigOrBuilder getConnectionIdGeneratorConfigOrBuilder();

  boolean hasServerPreferredAddressConfig();
  TypedExtensionConfig getServerPreferredAddressConfig();
  TypedExtensionConfigOrBuilder getServerPreferredAddressConfigOrBuilder();

  boolean hasSendDisableActiveMigration();
  BoolValue getSendDisableActiveMigration();
  BoolValueOrBuilder getSendDisableActiveMigrationOrBuilder();

  boolean hasConnectionDebugVisitorConfig();
  TypedExtensionConfig getConnectionDebugVisitorConfig();
  TypedExtensionConfigOrBuilder getConnectionDebugVisitorConfigOrBuilder();

  List<SocketCmsgHeaders> 
      getSaveCmsgConfigList();
  /**
   * The index is zero-based and must be below getSaveCmsgConfigCount().
   */
  SocketCmsgHeaders getSaveCmsgConfig(int index);
  int getSaveCmsgConfigCount();
  /**
   * The wildcard element type lets a builder return element builders as well as finished messages.
   */
  List<? extends SocketCmsgHeadersOrBuilder> 
      getSaveCmsgConfigOrBuilderList();
  SocketCmsgHeadersOrBuilder getSaveCmsgConfigOrBuilder(
      int index);

  /**
   * Plain scalar with no has method, so unset and false read the same, unlike the wrapped boolean
   * above.
   */
  boolean getRejectNewConnections();

  boolean hasMaxSessionsPerEventLoop();
  UInt32Value getMaxSessionsPerEventLoop();
  UInt32ValueOrBuilder getMaxSessionsPerEventLoopOrBuilder();
}
