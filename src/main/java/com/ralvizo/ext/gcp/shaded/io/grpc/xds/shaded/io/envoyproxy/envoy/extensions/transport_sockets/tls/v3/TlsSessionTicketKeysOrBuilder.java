package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSourceOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the TlsSessionTicketKeys message and its builder. The keys are a
 * repeated DataSource field, read through the list, the count or by index. Indexes run from zero
 * up to one less than getKeysCount. The OrBuilder accessors return views that may still be
 * builders.
 */
public interface TlsSessionTicketKeysOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.transport_sockets.tls.v3.TlsSessionTicketKeys)
    MessageOrBuilder {

  /**
   * <pre>
   * Keys for encrypting and decrypting TLS session tickets.
   * </pre>
   */
  java.util.List<DataSource> 
      getKeysList();
  /**
   * <pre>
   * Keys for encrypting and decrypting TLS session tickets.
   * </pre>
   */
  DataSource getKeys(int index);
  /**
   * <pre>
   * Keys for encrypting and decrypting TLS session tickets.
   * </pre>
   */
  int getKeysCount();
  /**
   * <pre>
   * Keys for encrypting and decrypting TLS session tickets.
   * </pre>
   */
  java.util.List<? extends DataSourceOrBuilder> 
      getKeysOrBuilderList();
  /**
   * <pre>
   * Keys for encrypting and decrypting TLS session tickets.
   * </pre>
   */
  DataSourceOrBuilder getKeysOrBuilder(
      int index);
}
