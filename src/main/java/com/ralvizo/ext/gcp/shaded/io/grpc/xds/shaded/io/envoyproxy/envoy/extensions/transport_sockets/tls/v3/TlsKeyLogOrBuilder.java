package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRangeOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the TlsKeyLog message and its builder. The path is available as a
 * String or as its raw bytes. The local and remote ranges are repeated fields; each has a list
 * accessor, an indexed accessor, a count and OrBuilder variants. The indexed accessors expect an
 * index from zero up to one less than the matching count. An empty list means that side lists no
 * address ranges. The OrBuilder variants give views without forcing a built copy of each range.
 */
public interface TlsKeyLogOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.transport_sockets.tls.v3.TlsKeyLog)
    MessageOrBuilder {

  /**
   * <pre>
   * The path to save the TLS key log.
   * </pre>
   *
   * @return The path.
   */
  String getPath();
  /**
   * <pre>
   * The path to save the TLS key log.
   * </pre>
   *
   * @return The bytes for path.
   */
  ByteString
      getPathBytes();

  /**
   * <pre>
   * The local address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  java.util.List<CidrRange> 
      getLocalAddressRangeList();
  /**
   * <pre>
   * The local address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  CidrRange getLocalAddressRange(int index);
  /**
   * <pre>
   * The local address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  int getLocalAddressRangeCount();
  /**
   * <pre>
   * The local address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  java.util.List<? extends CidrRangeOrBuilder> 
      getLocalAddressRangeOrBuilderList();
  /**
   * <pre>
   * The local address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  CidrRangeOrBuilder getLocalAddressRangeOrBuilder(
      int index);

  /**
   * <pre>
   * The remote address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  java.util.List<CidrRange> 
      getRemoteAddressRangeList();
  /**
   * <pre>
   * The remote address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  CidrRange getRemoteAddressRange(int index);
  /**
   * <pre>
   * The remote address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  int getRemoteAddressRangeCount();
  /**
   * <pre>
   * The remote address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  java.util.List<? extends CidrRangeOrBuilder> 
      getRemoteAddressRangeOrBuilderList();
  /**
   * <pre>
   * The remote address ranges where this TlsKeyLog applies to.
   * </pre>
   */
  CidrRangeOrBuilder getRemoteAddressRangeOrBuilder(
      int index);
}
