/*
 * Declares the read-only accessors shared by the HttpConnectionManager message and its builder, so
 * code can inspect connection-manager settings from either one without knowing which it holds.
 * Each field kind follows one protobuf accessor shape. Nested messages get a has, get and
 * OrBuilder method. Repeated fields get a list, an indexed get, a count and two OrBuilder forms.
 * Strings come as text plus bytes, enums as a raw int plus a typed constant, and two case getters
 * report which alternative of each oneof is set.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValue;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Duration;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.DurationOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32Value;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UInt32ValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLog;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLogOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptions;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptionsOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptions;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptionsOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptions;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptionsOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptions;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptionsOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformation;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformationOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteConfiguration;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteConfigurationOrBuilder;

import java.util.List;

public interface HttpConnectionManagerOrBuilder extends MessageOrBuilder {

   /**
    * Raw wire number of the codec enum. It keeps numbers this enum does not define, while
    * getCodecType maps those to UNRECOGNIZED, so read this method when an unknown value must be
    * preserved or compared.
    */
   int getCodecTypeValue();

   HttpConnectionManager.CodecType getCodecType();

   /**
    * Decoded text of the stat prefix; getStatPrefixBytes reads the same field as UTF-8 bytes, so
    * the two always describe one value.
    */
   String getStatPrefix();

   ByteString getStatPrefixBytes();

   /**
    * Message fields use has/get/OrBuilder. The has method reports presence. The get method returns
    * the type's default instance rather than null when the field is absent. The OrBuilder form
    * gives a read-only view that works whether the nested value is a message or a builder.
    */
   boolean hasRds();

   Rds getRds();

   RdsOrBuilder getRdsOrBuilder();

   boolean hasRouteConfig();

   RouteConfiguration getRouteConfig();

   RouteConfigurationOrBuilder getRouteConfigOrBuilder();

   boolean hasScopedRoutes();

   ScopedRoutes getScopedRoutes();

   ScopedRoutesOrBuilder getScopedRoutesOrBuilder();

   /**
    * Repeated fields keep the order they were added or parsed in. With three filters the count is
    * 3 and valid indices are 0 to 2; any other index throws.
    */
   List<HttpFilter> getHttpFiltersList();

   HttpFilter getHttpFilters(int index);

   int getHttpFiltersCount();

   List<? extends HttpFilterOrBuilder> getHttpFiltersOrBuilderList();

   HttpFilterOrBuilder getHttpFiltersOrBuilder(int index);

   /**
    * The BoolValue wrapper has three states. If hasAddUserAgent is false the field is unset;
    * otherwise getAddUserAgent().getValue() holds true or false. Reading the value without
    * checking presence turns unset into false.
    */
   boolean hasAddUserAgent();

   BoolValue getAddUserAgent();

   BoolValueOrBuilder getAddUserAgentOrBuilder();

   boolean hasTracing();

   HttpConnectionManager.Tracing getTracing();

   HttpConnectionManager.TracingOrBuilder getTracingOrBuilder();

   boolean hasCommonHttpProtocolOptions();

   HttpProtocolOptions getCommonHttpProtocolOptions();

   HttpProtocolOptionsOrBuilder getCommonHttpProtocolOptionsOrBuilder();

   /**
    * Plain bool with no has method, so an unset field and an explicit false read the same.
    */
   boolean getHttp1SafeMaxConnectionDuration();

   boolean hasHttpProtocolOptions();

   Http1ProtocolOptions getHttpProtocolOptions();

   Http1ProtocolOptionsOrBuilder getHttpProtocolOptionsOrBuilder();

   boolean hasHttp2ProtocolOptions();

   Http2ProtocolOptions getHttp2ProtocolOptions();

   Http2ProtocolOptionsOrBuilder getHttp2ProtocolOptionsOrBuilder();

   boolean hasHttp3ProtocolOptions();

   Http3ProtocolOptions getHttp3ProtocolOptions();

   Http3ProtocolOptionsOrBuilder getHttp3ProtocolOptionsOrBuilder();

   String getServerName();

   ByteString getServerNameBytes();

   int getServerHeaderTransformationValue();

   HttpConnectionManager.ServerHeaderTransformation getServerHeaderTransformation();

   boolean hasSchemeHeaderTransformation();

   SchemeHeaderTransformation getSchemeHeaderTransformation();

   SchemeHeaderTransformationOrBuilder getSchemeHeaderTransformationOrBuilder();

   /**
    * Wrapped in UInt32Value so that hasMaxRequestHeadersKb can tell an explicit 0 apart from an
    * unset field.
    */
   boolean hasMaxRequestHeadersKb();

   UInt32Value getMaxRequestHeadersKb();

   UInt32ValueOrBuilder getMaxRequestHeadersKbOrBuilder();

   /**
    * When the field is absent, getStreamIdleTimeout returns a Duration of 0 seconds and 0 nanos,
    * which cannot be told from an explicit zero. Check hasStreamIdleTimeout first; the same holds
    * for every timeout below.
    */
   boolean hasStreamIdleTimeout();

   Duration getStreamIdleTimeout();

   DurationOrBuilder getStreamIdleTimeoutOrBuilder();

   boolean hasStreamFlushTimeout();

   Duration getStreamFlushTimeout();

   DurationOrBuilder getStreamFlushTimeoutOrBuilder();

   boolean hasRequestTimeout();

   Duration getRequestTimeout();

   DurationOrBuilder getRequestTimeoutOrBuilder();

   boolean hasRequestHeadersTimeout();

   Duration getRequestHeadersTimeout();

   DurationOrBuilder getRequestHeadersTimeoutOrBuilder();

   boolean hasDrainTimeout();

   Duration getDrainTimeout();

   DurationOrBuilder getDrainTimeoutOrBuilder();

   boolean hasDelayedCloseTimeout();

   Duration getDelayedCloseTimeout();

   DurationOrBuilder getDelayedCloseTimeoutOrBuilder();

   List<AccessLog> getAccessLogList();

   AccessLog getAccessLog(int index);

   int getAccessLogCount();

   List<? extends AccessLogOrBuilder> getAccessLogOrBuilderList();

   AccessLogOrBuilder getAccessLogOrBuilder(int index);

   /**
    * The deprecated accessors still read their fields normally; the annotation only makes callers
    * get a compiler deprecation warning.
    */
   @Deprecated
   boolean hasAccessLogFlushInterval();

   @Deprecated
   Duration getAccessLogFlushInterval();

   @Deprecated
   DurationOrBuilder getAccessLogFlushIntervalOrBuilder();

   @Deprecated
   boolean getFlushAccessLogOnNewRequest();

   boolean hasAccessLogOptions();

   HttpConnectionManager.HcmAccessLogOptions getAccessLogOptions();

   HttpConnectionManager.HcmAccessLogOptionsOrBuilder getAccessLogOptionsOrBuilder();

   boolean hasUseRemoteAddress();

   BoolValue getUseRemoteAddress();

   BoolValueOrBuilder getUseRemoteAddressOrBuilder();

   /**
    * Plain int with no presence method; it reads 0 when unset.
    */
   int getXffNumTrustedHops();

   /**
    * Both extension lists below follow the repeated-field shape, and each entry's position is kept
    * as stored.
    */
   List<TypedExtensionConfig> getOriginalIpDetectionExtensionsList();

   TypedExtensionConfig getOriginalIpDetectionExtensions(int index);

   int getOriginalIpDetectionExtensionsCount();

   List<? extends TypedExtensionConfigOrBuilder> getOriginalIpDetectionExtensionsOrBuilderList();

   TypedExtensionConfigOrBuilder getOriginalIpDetectionExtensionsOrBuilder(int index);

   List<TypedExtensionConfig> getEarlyHeaderMutationExtensionsList();

   TypedExtensionConfig getEarlyHeaderMutationExtensions(int index);

   int getEarlyHeaderMutationExtensionsCount();

   List<? extends TypedExtensionConfigOrBuilder> getEarlyHeaderMutationExtensionsOrBuilderList();

   TypedExtensionConfigOrBuilder getEarlyHeaderMutationExtensionsOrBuilder(int index);

   boolean hasInternalAddressConfig();

   HttpConnectionManager.InternalAddressConfig getInternalAddressConfig();

   HttpConnectionManager.InternalAddressConfigOrBuilder getInternalAddressConfigOrBuilder();

   boolean getSkipXffAppend();

   String getVia();

   ByteString getViaBytes();

   boolean hasGenerateRequestId();

   BoolValue getGenerateRequestId();

   BoolValueOrBuilder getGenerateRequestIdOrBuilder();

   boolean getPreserveExternalRequestId();

   boolean getAlwaysSetRequestIdInResponse();

   /**
    * Raw number behind getForwardClientCertDetails, kept even when it matches no enum constant.
    */
   int getForwardClientCertDetailsValue();

   HttpConnectionManager.ForwardClientCertDetails getForwardClientCertDetails();

   boolean hasSetCurrentClientCertDetails();

   HttpConnectionManager.SetCurrentClientCertDetails getSetCurrentClientCertDetails();

   HttpConnectionManager.SetCurrentClientCertDetailsOrBuilder getSetCurrentClientCertDetailsOrBuilder();

   boolean hasForwardClientCertMatcher();

   Matcher getForwardClientCertMatcher();

   MatcherOrBuilder getForwardClientCertMatcherOrBuilder();

   boolean getProxy100Continue();

   boolean getRepresentIpv4RemoteAddressAsIpv4MappedIpv6();

   List<HttpConnectionManager.UpgradeConfig> getUpgradeConfigsList();

   HttpConnectionManager.UpgradeConfig getUpgradeConfigs(int index);

   int getUpgradeConfigsCount();

   List<? extends HttpConnectionManager.UpgradeConfigOrBuilder> getUpgradeConfigsOrBuilderList();

   HttpConnectionManager.UpgradeConfigOrBuilder getUpgradeConfigsOrBuilder(int index);

   boolean hasNormalizePath();

   BoolValue getNormalizePath();

   BoolValueOrBuilder getNormalizePathOrBuilder();

   boolean getMergeSlashes();

   /**
    * Raw number behind getPathWithEscapedSlashesAction; the typed getter yields UNRECOGNIZED for
    * numbers the enum lacks.
    */
   int getPathWithEscapedSlashesActionValue();

   HttpConnectionManager.PathWithEscapedSlashesAction getPathWithEscapedSlashesAction();

   boolean hasRequestIdExtension();

   RequestIDExtension getRequestIdExtension();

   RequestIDExtensionOrBuilder getRequestIdExtensionOrBuilder();

   boolean hasLocalReplyConfig();

   LocalReplyConfig getLocalReplyConfig();

   LocalReplyConfigOrBuilder getLocalReplyConfigOrBuilder();

   boolean getStripMatchingHostPort();

   /**
    * Unlike getStripMatchingHostPort, this bool has a has method. Generated code gives a scalar
    * that method only when presence is tracked, as for a oneof member. getStripPortModeCase names
    * which member is set.
    */
   boolean hasStripAnyHostPort();

   boolean getStripAnyHostPort();

   boolean hasStreamErrorOnInvalidHttpMessage();

   BoolValue getStreamErrorOnInvalidHttpMessage();

   BoolValueOrBuilder getStreamErrorOnInvalidHttpMessageOrBuilder();

   boolean hasPathNormalizationOptions();

   HttpConnectionManager.PathNormalizationOptions getPathNormalizationOptions();

   HttpConnectionManager.PathNormalizationOptionsOrBuilder getPathNormalizationOptionsOrBuilder();

   boolean getStripTrailingHostDot();

   boolean hasProxyStatusConfig();

   HttpConnectionManager.ProxyStatusConfig getProxyStatusConfig();

   HttpConnectionManager.ProxyStatusConfigOrBuilder getProxyStatusConfigOrBuilder();

   boolean hasTypedHeaderValidationConfig();

   TypedExtensionConfig getTypedHeaderValidationConfig();

   TypedExtensionConfigOrBuilder getTypedHeaderValidationConfigOrBuilder();

   boolean getAppendXForwardedPort();

   boolean getAppendLocalOverload();

   boolean hasAddProxyProtocolConnectionState();

   BoolValue getAddProxyProtocolConnectionState();

   BoolValueOrBuilder getAddProxyProtocolConnectionStateOrBuilder();

   /**
    * Reports which alternative of the route-specifier oneof is set, or the not-set constant when
    * none is. Setting one alternative through a builder clears the others, so at most one is set
    * at a time.
    */
   HttpConnectionManager.RouteSpecifierCase getRouteSpecifierCase();

   /**
    * Same idea for the strip-port-mode oneof; it reads the not-set constant when no member was
    * assigned.
    */
   HttpConnectionManager.StripPortModeCase getStripPortModeCase();
}
