package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

/**
 * Read-only view shared by CookieMatcher and its Builder, so code can read the fields from either
 * without building a message first. getStringMatchOrBuilder avoids building the nested matcher
 * when the caller holds a builder.
 */
public interface CookieMatcherOrBuilder extends
        // @@protoc_insertion_point(interface_extends:envoy.config.route.v3.CookieMatcher)
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder {

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString
    getNameBytes();

    /**
     * @return Whether the stringMatch field is set.
     */
    boolean hasStringMatch();

    /**
     * @return The stringMatch.
     */
    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getStringMatch();

    com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder getStringMatchOrBuilder();

    /**
     * <code>bool invert_match = 3;</code>
     *
     * @return The invertMatch.
     */
    boolean getInvertMatch();

}
