/*
 * Read-only accessors for the typed_config list, implemented both by the immutable message and by
 * its Builder, so code can read the list, its size and individual entries from either one. Entries
 * come back as built messages or as OrBuilder views.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.util.List;

/**
 * In a Builder, the OrBuilder forms can return live nested builders instead of built messages.
 */
public interface FilterChainConfigurationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.filters.http.composite.v3.FilterChainConfiguration)
    MessageOrBuilder {

  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  List<TypedExtensionConfig> 
      getTypedConfigList();
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  TypedExtensionConfig getTypedConfig(int index);
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  int getTypedConfigCount();
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  List<? extends TypedExtensionConfigOrBuilder> 
      getTypedConfigOrBuilderList();
  /**
   * <code>repeated .envoy.config.core.v3.TypedExtensionConfig typed_config = 1;</code>
   */
  TypedExtensionConfigOrBuilder getTypedConfigOrBuilder(
      int index);
}
