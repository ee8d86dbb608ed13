package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder;

/**
 * Read-only view shared by the SubjectAltNameMatcher message and its builder, so callers can
 * inspect either without knowing which one they hold. The SAN type is exposed two ways: the raw
 * wire number from getSanTypeValue and the enum from getSanType. Only the raw number keeps values
 * this enum does not name. The OID is read only when the type is OTHER_NAME.
 */
public interface SubjectAltNameMatcherOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher)
    MessageOrBuilder {

  /**
   * <pre>
   * Specification of type of SAN.
   * </pre>
   *
   * @return The enum numeric value on the wire for sanType.
   */
  int getSanTypeValue();
  /**
   * <pre>
   * Specification of type of SAN.
   * </pre>
   *
   * @return The sanType.
   */
  SubjectAltNameMatcher.SanType getSanType();

  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   *
   * @return Whether the matcher field is set.
   */
  boolean hasMatcher();
  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   *
   * @return The matcher.
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher getMatcher();
  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   */
  com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder getMatcherOrBuilder();

  /**
   * <pre>
   * When the SAN type is OTHER_NAME, this is used to specify the OID.
   * </pre>
   *
   * @return The oid.
   */
  String getOid();
  /**
   * <pre>
   * When the SAN type is OTHER_NAME, this is used to specify the OID.
   * </pre>
   *
   * @return The bytes for oid.
   */
  ByteString
      getOidBytes();
}
