/*
 * Declares the read-only view of an HTTP filter entry shared by the message and its builder. It
 * exposes a name as text or bytes, two alternative config sources and two plain flags. A case
 * getter tells which config source is present.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Any;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AnyOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionConfigSource;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionConfigSourceOrBuilder;

public interface HttpFilterOrBuilder extends MessageOrBuilder {

   String getName();

   ByteString getNameBytes();

   boolean hasTypedConfig();

   Any getTypedConfig();

   AnyOrBuilder getTypedConfigOrBuilder();

   boolean hasConfigDiscovery();

   ExtensionConfigSource getConfigDiscovery();

   ExtensionConfigSourceOrBuilder getConfigDiscoveryOrBuilder();

   boolean getIsOptional();

   boolean getDisabled();

   /**
    * Names the set config alternative, or the not-set constant if neither typed config nor
    * discovery was assigned; only one can be set at once.
    */
   HttpFilter.ConfigTypeCase getConfigTypeCase();
}
