/*
 * Declares the read accessors for the named_filter_chains map that both Composite and its Builder
 * implement, so code can read either one through this interface. Lookups take a non-null key; the
 * default-returning lookup hands back its defaultValue argument, possibly null, when the key is
 * absent.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.composite.v3;

/**
 * Implementations reject null keys with NullPointerException, and getNamedFilterChainsOrThrow
 * throws IllegalArgumentException for an absent key.
 */
public interface CompositeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.filters.http.composite.v3.Composite)
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  int getNamedFilterChainsCount();
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  boolean containsNamedFilterChains(
      String key);
  /**
   * Use {@link #getNamedFilterChainsMap()} instead.
   */
  @Deprecated
  java.util.Map<String, FilterChainConfiguration>
  getNamedFilterChains();
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  java.util.Map<String, FilterChainConfiguration>
  getNamedFilterChainsMap();
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  /* nullable */
FilterChainConfiguration getNamedFilterChainsOrDefault(
      String key,
      /* nullable */
FilterChainConfiguration defaultValue);
  /**
   * <code>map&lt;string, .envoy.extensions.filters.http.composite.v3.FilterChainConfiguration&gt; named_filter_chains = 1;</code>
   */
  FilterChainConfiguration getNamedFilterChainsOrThrow(
      String key);
}
