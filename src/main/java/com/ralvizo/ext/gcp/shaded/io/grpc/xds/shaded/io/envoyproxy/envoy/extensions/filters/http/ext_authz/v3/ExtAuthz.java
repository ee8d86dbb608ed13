/*
 * Holds one immutable protobuf message and the mutable nested Builder that assembles it. The
 * message has a oneof that picks a gRPC or an HTTP service, plus scalar, enum, string,
 * repeated-string and nested-message settings. Data comes in through Builder setters or the static
 * parseFrom family, which all go through PARSER; PARSER drives Builder.mergeFrom(CodedInputStream)
 * tag by tag and then calls buildPartial. Data goes out through writeTo and getSerializedSize,
 * which must visit the same fields under the same skip rules so that the cached size matches the
 * bytes written. The Builder keeps one presence bit for each non-oneof field, and buildPartial0
 * turns only the nested-message bits into the message's smaller bitField0_. Size, hash code and
 * initialization status are cached on the message, which is correct only because the message never
 * changes after it is built.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_authz.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractMessageLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.AbstractParser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValue;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.BoolValueOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ByteString;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedInputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.CodedOutputStream;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.InvalidProtocolBufferException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Message;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Parser;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ProtocolStringList;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Struct;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.StructOrBuilder;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UninitializedMessageException;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.UnknownFieldSet;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.mutation_rules.v3.HeaderMutationRules;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.mutation_rules.v3.HeaderMutationRulesOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ApiVersion;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlagOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListStringMatcher;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.ListStringMatcherOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.MetadataMatcher;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.MetadataMatcherOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.HttpStatus;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.HttpStatusOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are filled in only by the Builder (buildPartial0 and buildPartialOneofs write the
 * private fields directly) or by the no-argument constructor. After that, no method in this class
 * changes a field except the String/ByteString caches in the two string getters.
 */
public final class ExtAuthz extends
    GeneratedMessageV3 implements
    ExtAuthzOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ExtAuthz.newBuilder() to construct.
  private ExtAuthz(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor leaves every field at its initializer default. The Builder's
    // buildPartial then overwrites the fields it has marked, so fields the Builder never touched
    // keep those defaults.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance. It sets the proto3 defaults explicitly: enum number
   * 0, four empty repeated-string lists and two empty strings, so every getter returns a non-null
   * value without a Builder.
   */
  private ExtAuthz() {
    transportApiVersion_ = 0;
    metadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    typedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    routeMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    routeTypedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    statPrefix_ = "";
    bootstrapMetadataLabelsKey_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Reflection hook used by the protobuf runtime to get a blank object. It returns a new
    // default-valued instance each time instead of sharing DEFAULT_INSTANCE.
    return new ExtAuthz();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from ExtAuthzProto. Reflective access, the field accessor table and
    // hashCode all key off this single object.
    return ExtAuthzProto.internal_static_envoy_extensions_filters_http_ext_authz_v3_ExtAuthz_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors for both the message and Builder classes the first time they
    // are needed. The Builder's setField, clearField and related overrides depend on this table.
    return ExtAuthzProto.internal_static_envoy_extensions_filters_http_ext_authz_v3_ExtAuthz_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExtAuthz.class, Builder.class);
  }

  /**
   * Presence bits for the message's nested-message fields only: 0x1 withRequestBody, 0x2
   * statusOnError, 0x4 filterEnabled, 0x8 filterEnabledMetadata, 0x10 denyAtDisable, 0x20
   * allowedHeaders, 0x40 disallowedHeaders, 0x80 chargeClusterResponseStats, 0x100
   * decoderHeaderMutationRules, 0x200 enableDynamicMetadataIngestion, 0x400 filterMetadata.
   * Scalars, strings and lists have no presence and count as set when they differ from their
   * default.
   */
  private int bitField0_;
  /**
   * Holds the wire field number of the active oneof member: 0 for none, 1 for grpc_service, 3 for
   * http_service. services_ then holds that member's message, and every accessor casts it only
   * after checking this number.
   */
  private int servicesCase_ = 0;
  private Object services_;
  /**
   * The constants carry field numbers, not positions, so HTTP_SERVICE is 3 and not 2. Field 2
   * belongs to failure_mode_allow, outside the oneof.
   */
  public enum ServicesCase
      implements Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    GRPC_SERVICE(1),
    HTTP_SERVICE(3),
    SERVICES_NOT_SET(0);
    private final int value;
    private ServicesCase(int value) {
      this.value = value;
    }
    @Deprecated
    public static ServicesCase valueOf(int value) {
      // Kept for compatibility. It only forwards to forNumber, so it returns null for unknown
      // numbers instead of throwing the way Enum.valueOf would.
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant. Numbers outside 0, 1 and 3 give null; for
     * example forNumber(2) is null. The code in this file only ever stores 0, 1 or 3 in
     * servicesCase_.
     */
    public static ServicesCase forNumber(int value) {
      switch (value) {
        case 1: return GRPC_SERVICE;
        case 3: return HTTP_SERVICE;
        case 0: return SERVICES_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Derived from servicesCase_ on each call, so it always matches whatever buildPartialOneofs
   * copied from the Builder.
   */
  public ServicesCase
  getServicesCase() {
    return ServicesCase.forNumber(
        servicesCase_);
  }

  public static final int GRPC_SERVICE_FIELD_NUMBER = 1;
  @Override
  public boolean hasGrpcService() {
    // Presence here means only that the oneof points at this member. A GrpcService set to its own
    // default instance still answers true and is still written as an empty field 1.
    return servicesCase_ == 1;
  }
  @Override
  public GrpcService getGrpcService() {
    // Returns the default GrpcService when the HTTP member or no member is active, never null.
    // Callers must use hasGrpcService to tell an unset member from an empty one.
    if (servicesCase_ == 1) {
       return (GrpcService) services_;
    }
    return GrpcService.getDefaultInstance();
  }
  @Override
  public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
    // On an immutable message the OrBuilder view is the same object getGrpcService returns; the
    // method exists so message and Builder share the ExtAuthzOrBuilder interface.
    if (servicesCase_ == 1) {
       return (GrpcService) services_;
    }
    return GrpcService.getDefaultInstance();
  }

  public static final int HTTP_SERVICE_FIELD_NUMBER = 3;
  @Override
  public boolean hasHttpService() {
    return servicesCase_ == 3;
  }
  @Override
  public HttpService getHttpService() {
    // Same rule as the gRPC member: the stored value is returned only while servicesCase_ is 3,
    // otherwise the shared default HttpService.
    if (servicesCase_ == 3) {
       return (HttpService) services_;
    }
    return HttpService.getDefaultInstance();
  }
  @Override
  public HttpServiceOrBuilder getHttpServiceOrBuilder() {
    if (servicesCase_ == 3) {
       return (HttpService) services_;
    }
    return HttpService.getDefaultInstance();
  }

  public static final int TRANSPORT_API_VERSION_FIELD_NUMBER = 12;
  /**
   * Stores the raw enum number rather than an ApiVersion constant. A number this library does not
   * know survives parsing, equality, hashing and re-serialization unchanged.
   */
  private int transportApiVersion_ = 0;
  @Override public int getTransportApiVersionValue() {
    return transportApiVersion_;
  }
  @Override public ApiVersion getTransportApiVersion() {
    // forNumber yields null for unknown numbers, which this getter reports as UNRECOGNIZED. For
    // example, a parsed value of 99 gives getTransportApiVersion() == UNRECOGNIZED while
    // getTransportApiVersionValue() still returns 99.
    ApiVersion result = ApiVersion.forNumber(transportApiVersion_);
    return result == null ? ApiVersion.UNRECOGNIZED : result;
  }

  public static final int FAILURE_MODE_ALLOW_FIELD_NUMBER = 2;
  /**
   * A proto3 bool without presence: false is both the default and an explicit false, and writeTo
   * omits it in both cases.
   */
  private boolean failureModeAllow_ = false;
  @Override
  public boolean getFailureModeAllow() {
    return failureModeAllow_;
  }

  public static final int FAILURE_MODE_ALLOW_HEADER_ADD_FIELD_NUMBER = 19;
  private boolean failureModeAllowHeaderAdd_ = false;
  @Override
  public boolean getFailureModeAllowHeaderAdd() {
    return failureModeAllowHeaderAdd_;
  }

  public static final int WITH_REQUEST_BODY_FIELD_NUMBER = 5;
  private BufferSettings withRequestBody_;
  @Override
  public boolean hasWithRequestBody() {
    // Tests the message-side bit 0x1. buildPartial0 sets it when the Builder's bit 0x20 was on,
    // not by checking withRequestBody_ for null.
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public BufferSettings getWithRequestBody() {
    // Returns a shared empty BufferSettings when the field was never set, so callers never receive
    // null and need hasWithRequestBody to see presence.
    return withRequestBody_ == null ? BufferSettings.getDefaultInstance() : withRequestBody_;
  }
  @Override
  public BufferSettingsOrBuilder getWithRequestBodyOrBuilder() {
    return withRequestBody_ == null ? BufferSettings.getDefaultInstance() : withRequestBody_;
  }

  public static final int CLEAR_ROUTE_CACHE_FIELD_NUMBER = 6;
  private boolean clearRouteCache_ = false;
  @Override
  public boolean getClearRouteCache() {
    return clearRouteCache_;
  }

  public static final int STATUS_ON_ERROR_FIELD_NUMBER = 7;
  /**
   * Like the other nested-message fields, this reference stays null unless buildPartial0 copied a
   * value in, and the getters replace null with the type's default instance.
   */
  private HttpStatus statusOnError_;
  @Override
  public boolean hasStatusOnError() {
    // Message bit 0x2, which buildPartial0 derives from the Builder's bit 0x80.
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public HttpStatus getStatusOnError() {
    return statusOnError_ == null ? HttpStatus.getDefaultInstance() : statusOnError_;
  }
  @Override
  public HttpStatusOrBuilder getStatusOnErrorOrBuilder() {
    return statusOnError_ == null ? HttpStatus.getDefaultInstance() : statusOnError_;
  }

  public static final int VALIDATE_MUTATIONS_FIELD_NUMBER = 24;
  /**
   * Bool without presence, written as field 24 only when true.
   */
  private boolean validateMutations_ = false;
  @Override
  public boolean getValidateMutations() {
    return validateMutations_;
  }

  public static final int METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER = 8;
  /**
   * Starts as the library's empty immutable list. buildPartial0 replaces it with the Builder's
   * list after freezing that list, so the message never holds a list that can still change.
   */
  private LazyStringArrayList metadataContextNamespaces_ =
      LazyStringArrayList.emptyList();
  public ProtocolStringList
      getMetadataContextNamespacesList() {
    // Returns the stored list itself, not a copy. Because the list is frozen before it reaches the
    // message, callers cannot change the message through it.
    return metadataContextNamespaces_;
  }
  public int getMetadataContextNamespacesCount() {
    return metadataContextNamespaces_.size();
  }
  public String getMetadataContextNamespaces(int index) {
    // Elements may be held as String or as UTF-8 ByteString inside the lazy list; get converts on
    // access. An index outside 0..count-1 throws the usual list bounds exception.
    return metadataContextNamespaces_.get(index);
  }
  public ByteString
      getMetadataContextNamespacesBytes(int index) {
    // Returns the bytes form of one element, so a caller that only re-encodes can avoid a String
    // conversion.
    return metadataContextNamespaces_.getByteString(index);
  }

  public static final int TYPED_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER = 16;
  /**
   * Repeated field 16. Its tag is two bytes on the wire, which getSerializedSize accounts for with
   * a factor of 2 per element.
   */
  private LazyStringArrayList typedMetadataContextNamespaces_ =
      LazyStringArrayList.emptyList();
  public ProtocolStringList
      getTypedMetadataContextNamespacesList() {
    return typedMetadataContextNamespaces_;
  }
  public int getTypedMetadataContextNamespacesCount() {
    return typedMetadataContextNamespaces_.size();
  }
  public String getTypedMetadataContextNamespaces(int index) {
    return typedMetadataContextNamespaces_.get(index);
  }
  public ByteString
      getTypedMetadataContextNamespacesBytes(int index) {
    return typedMetadataContextNamespaces_.getByteString(index);
  }

  public static final int ROUTE_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER = 21;
  /**
   * Repeated field 21, same storage and freezing rules as metadataContextNamespaces_.
   */
  private LazyStringArrayList routeMetadataContextNamespaces_ =
      LazyStringArrayList.emptyList();
  public ProtocolStringList
      getRouteMetadataContextNamespacesList() {
    return routeMetadataContextNamespaces_;
  }
  public int getRouteMetadataContextNamespacesCount() {
    return routeMetadataContextNamespaces_.size();
  }
  public String getRouteMetadataContextNamespaces(int index) {
    return routeMetadataContextNamespaces_.get(index);
  }
  public ByteString
      getRouteMetadataContextNamespacesBytes(int index) {
    return routeMetadataContextNamespaces_.getByteString(index);
  }

  public static final int ROUTE_TYPED_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER = 22;
  /**
   * Repeated field 22, same storage and freezing rules as the other three namespace lists.
   */
  private LazyStringArrayList routeTypedMetadataContextNamespaces_ =
      LazyStringArrayList.emptyList();
  public ProtocolStringList
      getRouteTypedMetadataContextNamespacesList() {
    return routeTypedMetadataContextNamespaces_;
  }
  public int getRouteTypedMetadataContextNamespacesCount() {
    return routeTypedMetadataContextNamespaces_.size();
  }
  public String getRouteTypedMetadataContextNamespaces(int index) {
    return routeTypedMetadataContextNamespaces_.get(index);
  }
  public ByteString
      getRouteTypedMetadataContextNamespacesBytes(int index) {
    return routeTypedMetadataContextNamespaces_.getByteString(index);
  }

  public static final int FILTER_ENABLED_FIELD_NUMBER = 9;
  /**
   * Nested message with presence bit 0x4. An unset value reads as RuntimeFractionalPercent's
   * default instance.
   */
  private RuntimeFractionalPercent filterEnabled_;
  @Override
  public boolean hasFilterEnabled() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public RuntimeFractionalPercent getFilterEnabled() {
    return filterEnabled_ == null ? RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
  }
  @Override
  public RuntimeFractionalPercentOrBuilder getFilterEnabledOrBuilder() {
    return filterEnabled_ == null ? RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
  }

  public static final int FILTER_ENABLED_METADATA_FIELD_NUMBER = 14;
  /**
   * Nested message with presence bit 0x8. writeTo emits it as field 14 even when it equals its
   * type's default, as long as the bit is set.
   */
  private MetadataMatcher filterEnabledMetadata_;
  @Override
  public boolean hasFilterEnabledMetadata() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public MetadataMatcher getFilterEnabledMetadata() {
    return filterEnabledMetadata_ == null ? MetadataMatcher.getDefaultInstance() : filterEnabledMetadata_;
  }
  @Override
  public MetadataMatcherOrBuilder getFilterEnabledMetadataOrBuilder() {
    return filterEnabledMetadata_ == null ? MetadataMatcher.getDefaultInstance() : filterEnabledMetadata_;
  }

  public static final int DENY_AT_DISABLE_FIELD_NUMBER = 11;
  /**
   * Nested message with presence bit 0x10, written as field 11.
   */
  private RuntimeFeatureFlag denyAtDisable_;
  @Override
  public boolean hasDenyAtDisable() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @Override
  public RuntimeFeatureFlag getDenyAtDisable() {
    return denyAtDisable_ == null ? RuntimeFeatureFlag.getDefaultInstance() : denyAtDisable_;
  }
  @Override
  public RuntimeFeatureFlagOrBuilder getDenyAtDisableOrBuilder() {
    return denyAtDisable_ == null ? RuntimeFeatureFlag.getDefaultInstance() : denyAtDisable_;
  }

  public static final int INCLUDE_PEER_CERTIFICATE_FIELD_NUMBER = 10;
  /**
   * Bool without presence, written as field 10 only when true.
   */
  private boolean includePeerCertificate_ = false;
  @Override
  public boolean getIncludePeerCertificate() {
    return includePeerCertificate_;
  }

  public static final int STAT_PREFIX_FIELD_NUMBER = 13;
  /**
   * Holds either a String or a UTF-8 ByteString, depending on which form was last asked for. It is
   * volatile so a form swapped in by one thread's getter is seen by others.
   */
  private volatile Object statPrefix_ = "";
  @Override
  public String getStatPrefix() {
    // A parsed message usually stores a String here, because mergeFrom reads it with
    // readStringRequireUtf8. A ByteString stored by setStatPrefixBytes is decoded once and the
    // String replaces it, so later calls skip the decoding.
    Object ref = statPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      statPrefix_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getStatPrefixBytes() {
    Object ref = statPrefix_;
    if (ref instanceof String) {
      // Encodes the String form to UTF-8 and caches the result in place of the String. Repeated
      // serialization or byte access then reuses the same ByteString.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      statPrefix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BOOTSTRAP_METADATA_LABELS_KEY_FIELD_NUMBER = 15;
  /**
   * Same dual String/ByteString storage as statPrefix_, written as field 15 only when not empty.
   */
  private volatile Object bootstrapMetadataLabelsKey_ = "";
  @Override
  public String getBootstrapMetadataLabelsKey() {
    // Decodes and caches on first use, exactly like getStatPrefix.
    Object ref = bootstrapMetadataLabelsKey_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bootstrapMetadataLabelsKey_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getBootstrapMetadataLabelsKeyBytes() {
    // Encodes and caches the UTF-8 bytes on first use, exactly like getStatPrefixBytes.
    Object ref = bootstrapMetadataLabelsKey_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      bootstrapMetadataLabelsKey_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ALLOWED_HEADERS_FIELD_NUMBER = 17;
  /**
   * Nested message with presence bit 0x20, written as field 17.
   */
  private ListStringMatcher allowedHeaders_;
  @Override
  public boolean hasAllowedHeaders() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @Override
  public ListStringMatcher getAllowedHeaders() {
    return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
  }
  @Override
  public ListStringMatcherOrBuilder getAllowedHeadersOrBuilder() {
    return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
  }

  public static final int DISALLOWED_HEADERS_FIELD_NUMBER = 25;
  /**
   * Nested message with presence bit 0x40, written as field 25.
   */
  private ListStringMatcher disallowedHeaders_;
  @Override
  public boolean hasDisallowedHeaders() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public ListStringMatcher getDisallowedHeaders() {
    return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
  }
  @Override
  public ListStringMatcherOrBuilder getDisallowedHeadersOrBuilder() {
    return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
  }

  public static final int INCLUDE_TLS_SESSION_FIELD_NUMBER = 18;
  /**
   * Bool without presence, written as field 18 only when true.
   */
  private boolean includeTlsSession_ = false;
  @Override
  public boolean getIncludeTlsSession() {
    return includeTlsSession_;
  }

  public static final int CHARGE_CLUSTER_RESPONSE_STATS_FIELD_NUMBER = 20;
  /**
   * A BoolValue wrapper rather than a plain bool, so presence bit 0x80 can tell unset apart from
   * explicitly false. A set BoolValue holding false is still written as field 20.
   */
  private BoolValue chargeClusterResponseStats_;
  @Override
  public boolean hasChargeClusterResponseStats() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @Override
  public BoolValue getChargeClusterResponseStats() {
    return chargeClusterResponseStats_ == null ? BoolValue.getDefaultInstance() : chargeClusterResponseStats_;
  }
  @Override
  public BoolValueOrBuilder getChargeClusterResponseStatsOrBuilder() {
    return chargeClusterResponseStats_ == null ? BoolValue.getDefaultInstance() : chargeClusterResponseStats_;
  }

  public static final int ENCODE_RAW_HEADERS_FIELD_NUMBER = 23;
  /**
   * Bool without presence, written as field 23 only when true.
   */
  private boolean encodeRawHeaders_ = false;
  @Override
  public boolean getEncodeRawHeaders() {
    return encodeRawHeaders_;
  }

  public static final int DECODER_HEADER_MUTATION_RULES_FIELD_NUMBER = 26;
  /**
   * Nested message with presence bit 0x100, written as field 26.
   */
  private HeaderMutationRules decoderHeaderMutationRules_;
  @Override
  public boolean hasDecoderHeaderMutationRules() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @Override
  public HeaderMutationRules getDecoderHeaderMutationRules() {
    return decoderHeaderMutationRules_ == null ? HeaderMutationRules.getDefaultInstance() : decoderHeaderMutationRules_;
  }
  @Override
  public HeaderMutationRulesOrBuilder getDecoderHeaderMutationRulesOrBuilder() {
    return decoderHeaderMutationRules_ == null ? HeaderMutationRules.getDefaultInstance() : decoderHeaderMutationRules_;
  }

  public static final int ENABLE_DYNAMIC_METADATA_INGESTION_FIELD_NUMBER = 27;
  /**
   * BoolValue wrapper with presence bit 0x200, so unset and explicit false stay distinct.
   */
  private BoolValue enableDynamicMetadataIngestion_;
  @Override
  public boolean hasEnableDynamicMetadataIngestion() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @Override
  public BoolValue getEnableDynamicMetadataIngestion() {
    return enableDynamicMetadataIngestion_ == null ? BoolValue.getDefaultInstance() : enableDynamicMetadataIngestion_;
  }
  @Override
  public BoolValueOrBuilder getEnableDynamicMetadataIngestionOrBuilder() {
    return enableDynamicMetadataIngestion_ == null ? BoolValue.getDefaultInstance() : enableDynamicMetadataIngestion_;
  }

  public static final int FILTER_METADATA_FIELD_NUMBER = 28;
  /**
   * A Struct with presence bit 0x400. The Struct itself is compared and hashed through its own
   * equals and hashCode.
   */
  private Struct filterMetadata_;
  @Override
  public boolean hasFilterMetadata() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @Override
  public Struct getFilterMetadata() {
    return filterMetadata_ == null ? Struct.getDefaultInstance() : filterMetadata_;
  }
  @Override
  public StructOrBuilder getFilterMetadataOrBuilder() {
    return filterMetadata_ == null ? Struct.getDefaultInstance() : filterMetadata_;
  }

  public static final int EMIT_FILTER_STATE_STATS_FIELD_NUMBER = 29;
  /**
   * Bool without presence, written as field 29 only when true.
   */
  private boolean emitFilterStateStats_ = false;
  @Override
  public boolean getEmitFilterStateStats() {
    return emitFilterStateStats_;
  }

  public static final int MAX_DENIED_RESPONSE_BODY_BYTES_FIELD_NUMBER = 30;
  /**
   * Carried as a Java int but written and read as uint32. Values above 2147483647 appear negative
   * here: a wire value of 3000000000 reads back as -1294967296, and writing that int produces the
   * same wire bytes.
   */
  private int maxDeniedResponseBodyBytes_ = 0;
  @Override
  public int getMaxDeniedResponseBodyBytes() {
    return maxDeniedResponseBodyBytes_;
  }

  public static final int ENFORCE_RESPONSE_HEADER_LIMITS_FIELD_NUMBER = 31;
  /**
   * Bool without presence, written as field 31 only when true.
   */
  private boolean enforceResponseHeaderLimits_ = false;
  @Override
  public boolean getEnforceResponseHeaderLimits() {
    return enforceResponseHeaderLimits_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. A byte is enough for
   * these three states.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call records 1 and every later call
    // returns through the first shortcut.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order. The oneof members 1 and 3 are
    // interleaved with field 2 by checking servicesCase_ at each position, and only the active
    // member is written.
    if (servicesCase_ == 1) {
      output.writeMessage(1, (GrpcService) services_);
    }
    // Proto3 rule: scalars equal to their default are not written, so an explicit false costs no
    // bytes and parses back the same.
    if (failureModeAllow_ != false) {
      output.writeBool(2, failureModeAllow_);
    }
    if (servicesCase_ == 3) {
      output.writeMessage(3, (HttpService) services_);
    }
    // Nested messages are written when their presence bit is set. The getter turns an absent
    // reference into the default instance, so the call never passes null.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(5, getWithRequestBody());
    }
    if (clearRouteCache_ != false) {
      output.writeBool(6, clearRouteCache_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(7, getStatusOnError());
    }
    // Each element gets its own tag, so an empty string element is still written, and duplicates
    // are written as many times as they occur. getRaw passes the stored String or ByteString
    // without forcing a conversion.
    for (int i = 0; i < metadataContextNamespaces_.size(); i++) {
      GeneratedMessageV3.writeString(output, 8, metadataContextNamespaces_.getRaw(i));
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(9, getFilterEnabled());
    }
    if (includePeerCertificate_ != false) {
      output.writeBool(10, includePeerCertificate_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      output.writeMessage(11, getDenyAtDisable());
    }
    // Skipped only when the stored number equals AUTO's number. Any other number, including one
    // this library does not recognize, is written as-is. A negative number set through
    // setTransportApiVersionValue is encoded as a sign-extended 10-byte varint.
    if (transportApiVersion_ != ApiVersion.AUTO.getNumber()) {
      output.writeEnum(12, transportApiVersion_);
    }
    // isStringEmpty accepts either stored form, so the check does not force a conversion between
    // String and ByteString.
    if (!GeneratedMessageV3.isStringEmpty(statPrefix_)) {
      GeneratedMessageV3.writeString(output, 13, statPrefix_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(14, getFilterEnabledMetadata());
    }
    if (!GeneratedMessageV3.isStringEmpty(bootstrapMetadataLabelsKey_)) {
      GeneratedMessageV3.writeString(output, 15, bootstrapMetadataLabelsKey_);
    }
    // Field 16 elements. From here the tags take two varint bytes, since 16<<3|2 = 130 is at least
    // 128.
    for (int i = 0; i < typedMetadataContextNamespaces_.size(); i++) {
      GeneratedMessageV3.writeString(output, 16, typedMetadataContextNamespaces_.getRaw(i));
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      output.writeMessage(17, getAllowedHeaders());
    }
    if (includeTlsSession_ != false) {
      output.writeBool(18, includeTlsSession_);
    }
    if (failureModeAllowHeaderAdd_ != false) {
      output.writeBool(19, failureModeAllowHeaderAdd_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      output.writeMessage(20, getChargeClusterResponseStats());
    }
    for (int i = 0; i < routeMetadataContextNamespaces_.size(); i++) {
      GeneratedMessageV3.writeString(output, 21, routeMetadataContextNamespaces_.getRaw(i));
    }
    for (int i = 0; i < routeTypedMetadataContextNamespaces_.size(); i++) {
      GeneratedMessageV3.writeString(output, 22, routeTypedMetadataContextNamespaces_.getRaw(i));
    }
    if (encodeRawHeaders_ != false) {
      output.writeBool(23, encodeRawHeaders_);
    }
    if (validateMutations_ != false) {
      output.writeBool(24, validateMutations_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      output.writeMessage(25, getDisallowedHeaders());
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      output.writeMessage(26, getDecoderHeaderMutationRules());
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      output.writeMessage(27, getEnableDynamicMetadataIngestion());
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      output.writeMessage(28, getFilterMetadata());
    }
    if (emitFilterStateStats_ != false) {
      output.writeBool(29, emitFilterStateStats_);
    }
    // writeUInt32 treats the int's 32 bits as unsigned, so a negative stored value is written as a
    // 5-byte varint and not sign-extended to 10 bytes.
    if (maxDeniedResponseBodyBytes_ != 0) {
      output.writeUInt32(30, maxDeniedResponseBodyBytes_);
    }
    if (enforceResponseHeaderLimits_ != false) {
      output.writeBool(31, enforceResponseHeaderLimits_);
    }
    // Fields that mergeFrom did not recognize are kept in the unknown-field set and written back
    // last. Fields this class does not model therefore survive a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first call. Caching is correct because the message cannot
    // change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch below mirrors the matching branch in writeTo. If a condition is changed in one
    // method and not the other, the length prefixes produced by writeMessage disagree with the
    // bytes actually written.
    if (servicesCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (GrpcService) services_);
    }
    if (failureModeAllow_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, failureModeAllow_);
    }
    if (servicesCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (HttpService) services_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(5, getWithRequestBody());
    }
    if (clearRouteCache_ != false) {
      size += CodedOutputStream
        .computeBoolSize(6, clearRouteCache_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(7, getStatusOnError());
    }
    {
      // Repeated strings are sized as the sum of length-prefixed payloads plus one tag per
      // element. For example, elements "a" and "bc" give dataSize (1+1)+(1+2) = 5, and adding 1
      // tag byte each gives 7.
      int dataSize = 0;
      for (int i = 0; i < metadataContextNamespaces_.size(); i++) {
        dataSize += computeStringSizeNoTag(metadataContextNamespaces_.getRaw(i));
      }
      size += dataSize;
      // One tag byte per element because 8<<3|2 = 66 fits in a single varint byte.
      size += 1 * getMetadataContextNamespacesList().size();
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(9, getFilterEnabled());
    }
    if (includePeerCertificate_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, includePeerCertificate_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(11, getDenyAtDisable());
    }
    // computeEnumSize uses int32 rules, so a negative raw value counts as 10 varint bytes plus the
    // tag, which matches what writeEnum emits.
    if (transportApiVersion_ != ApiVersion.AUTO.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(12, transportApiVersion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(statPrefix_)) {
      size += GeneratedMessageV3.computeStringSize(13, statPrefix_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(14, getFilterEnabledMetadata());
    }
    if (!GeneratedMessageV3.isStringEmpty(bootstrapMetadataLabelsKey_)) {
      size += GeneratedMessageV3.computeStringSize(15, bootstrapMetadataLabelsKey_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < typedMetadataContextNamespaces_.size(); i++) {
        dataSize += computeStringSizeNoTag(typedMetadataContextNamespaces_.getRaw(i));
      }
      size += dataSize;
      // Two tag bytes per element because 16<<3|2 = 130 needs two varint bytes. For example, one
      // element "ns" costs 1+2 = 3 data bytes plus 2 tag bytes, 5 in all.
      size += 2 * getTypedMetadataContextNamespacesList().size();
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(17, getAllowedHeaders());
    }
    if (includeTlsSession_ != false) {
      size += CodedOutputStream
        .computeBoolSize(18, includeTlsSession_);
    }
    if (failureModeAllowHeaderAdd_ != false) {
      size += CodedOutputStream
        .computeBoolSize(19, failureModeAllowHeaderAdd_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(20, getChargeClusterResponseStats());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < routeMetadataContextNamespaces_.size(); i++) {
        dataSize += computeStringSizeNoTag(routeMetadataContextNamespaces_.getRaw(i));
      }
      size += dataSize;
      // Field 21 tag is 21<<3|2 = 170, also two varint bytes per element.
      size += 2 * getRouteMetadataContextNamespacesList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < routeTypedMetadataContextNamespaces_.size(); i++) {
        dataSize += computeStringSizeNoTag(routeTypedMetadataContextNamespaces_.getRaw(i));
      }
      size += dataSize;
      // Field 22 tag is 22<<3|2 = 178, two varint bytes per element.
      size += 2 * getRouteTypedMetadataContextNamespacesList().size();
    }
    if (encodeRawHeaders_ != false) {
      size += CodedOutputStream
        .computeBoolSize(23, encodeRawHeaders_);
    }
    if (validateMutations_ != false) {
      size += CodedOutputStream
        .computeBoolSize(24, validateMutations_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(25, getDisallowedHeaders());
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(26, getDecoderHeaderMutationRules());
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(27, getEnableDynamicMetadataIngestion());
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(28, getFilterMetadata());
    }
    if (emitFilterStateStats_ != false) {
      size += CodedOutputStream
        .computeBoolSize(29, emitFilterStateStats_);
    }
    if (maxDeniedResponseBodyBytes_ != 0) {
      // For a stored -1294967296 (wire value 3000000000), this counts the 2-byte tag 240 plus a
      // 5-byte varint, 7 bytes.
      size += CodedOutputStream
        .computeUInt32Size(30, maxDeniedResponseBodyBytes_);
    }
    if (enforceResponseHeaderLimits_ != false) {
      size += CodedOutputStream
        .computeBoolSize(31, enforceResponseHeaderLimits_);
    }
    // Unknown fields are counted last, matching their position in writeTo.
    size += getUnknownFields().getSerializedSize();
    // The cached size relies on writeTo emitting exactly these fields later. Nothing resets
    // memoizedSize, because nothing in this class changes a built message.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut. Without it the method would still return true, but only after comparing
    // every field.
    if (obj == this) {
     return true;
    }
    // Any other Message type is handed to the base class, which compares through descriptors
    // instead of returning false at once.
    if (!(obj instanceof ExtAuthz)) {
      return super.equals(obj);
    }
    ExtAuthz other = (ExtAuthz) obj;

    // Compares raw enum numbers, so two different unrecognized numbers are unequal even though
    // both read as UNRECOGNIZED.
    if (transportApiVersion_ != other.transportApiVersion_) return false;
    if (getFailureModeAllow()
        != other.getFailureModeAllow()) return false;
    if (getFailureModeAllowHeaderAdd()
        != other.getFailureModeAllowHeaderAdd()) return false;
    // Presence is compared before value, so an unset field and a field explicitly set to the
    // default BufferSettings are unequal. That matches the wire, where the set one costs a tag and
    // a zero length.
    if (hasWithRequestBody() != other.hasWithRequestBody()) return false;
    if (hasWithRequestBody()) {
      if (!getWithRequestBody()
          .equals(other.getWithRequestBody())) return false;
    }
    if (getClearRouteCache()
        != other.getClearRouteCache()) return false;
    if (hasStatusOnError() != other.hasStatusOnError()) return false;
    if (hasStatusOnError()) {
      if (!getStatusOnError()
          .equals(other.getStatusOnError())) return false;
    }
    if (getValidateMutations()
        != other.getValidateMutations()) return false;
    // Lists compare element by element and in order, so ["a","b"] differs from ["b","a"], and
    // duplicates count.
    if (!getMetadataContextNamespacesList()
        .equals(other.getMetadataContextNamespacesList())) return false;
    if (!getTypedMetadataContextNamespacesList()
        .equals(other.getTypedMetadataContextNamespacesList())) return false;
    if (!getRouteMetadataContextNamespacesList()
        .equals(other.getRouteMetadataContextNamespacesList())) return false;
    if (!getRouteTypedMetadataContextNamespacesList()
        .equals(other.getRouteTypedMetadataContextNamespacesList())) return false;
    if (hasFilterEnabled() != other.hasFilterEnabled()) return false;
    if (hasFilterEnabled()) {
      if (!getFilterEnabled()
          .equals(other.getFilterEnabled())) return false;
    }
    if (hasFilterEnabledMetadata() != other.hasFilterEnabledMetadata()) return false;
    if (hasFilterEnabledMetadata()) {
      if (!getFilterEnabledMetadata()
          .equals(other.getFilterEnabledMetadata())) return false;
    }
    if (hasDenyAtDisable() != other.hasDenyAtDisable()) return false;
    if (hasDenyAtDisable()) {
      if (!getDenyAtDisable()
          .equals(other.getDenyAtDisable())) return false;
    }
    if (getIncludePeerCertificate()
        != other.getIncludePeerCertificate()) return false;
    // getStatPrefix converts a stored ByteString to String first, so two messages holding the same
    // text in different forms still compare equal.
    if (!getStatPrefix()
        .equals(other.getStatPrefix())) return false;
    if (!getBootstrapMetadataLabelsKey()
        .equals(other.getBootstrapMetadataLabelsKey())) return false;
    if (hasAllowedHeaders() != other.hasAllowedHeaders()) return false;
    if (hasAllowedHeaders()) {
      if (!getAllowedHeaders()
          .equals(other.getAllowedHeaders())) return false;
    }
    if (hasDisallowedHeaders() != other.hasDisallowedHeaders()) return false;
    if (hasDisallowedHeaders()) {
      if (!getDisallowedHeaders()
          .equals(other.getDisallowedHeaders())) return false;
    }
    if (getIncludeTlsSession()
        != other.getIncludeTlsSession()) return false;
    if (hasChargeClusterResponseStats() != other.hasChargeClusterResponseStats()) return false;
    if (hasChargeClusterResponseStats()) {
      if (!getChargeClusterResponseStats()
          .equals(other.getChargeClusterResponseStats())) return false;
    }
    if (getEncodeRawHeaders()
        != other.getEncodeRawHeaders()) return false;
    if (hasDecoderHeaderMutationRules() != other.hasDecoderHeaderMutationRules()) return false;
    if (hasDecoderHeaderMutationRules()) {
      if (!getDecoderHeaderMutationRules()
          .equals(other.getDecoderHeaderMutationRules())) return false;
    }
    if (hasEnableDynamicMetadataIngestion() != other.hasEnableDynamicMetadataIngestion()) return false;
    if (hasEnableDynamicMetadataIngestion()) {
      if (!getEnableDynamicMetadataIngestion()
          .equals(other.getEnableDynamicMetadataIngestion())) return false;
    }
    if (hasFilterMetadata() != other.hasFilterMetadata()) return false;
    if (hasFilterMetadata()) {
      if (!getFilterMetadata()
          .equals(other.getFilterMetadata())) return false;
    }
    if (getEmitFilterStateStats()
        != other.getEmitFilterStateStats()) return false;
    if (getMaxDeniedResponseBodyBytes()
        != other.getMaxDeniedResponseBodyBytes()) return false;
    if (getEnforceResponseHeaderLimits()
        != other.getEnforceResponseHeaderLimits()) return false;
    // The active member must match first. Only then is the one live value compared, because the
    // inactive getter always returns a default instance.
    if (!getServicesCase().equals(other.getServicesCase())) return false;
    switch (servicesCase_) {
      case 1:
        if (!getGrpcService()
            .equals(other.getGrpcService())) return false;
        break;
      case 3:
        if (!getHttpService()
            .equals(other.getHttpService())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two messages that differ only in fields this class
    // does not model are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed". A message whose hash works out to 0 is therefore rehashed on
    // every call, which costs time but gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor's hash, so messages of other types with the same
    // field values tend to hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field mixes in its field number (times 37) before its value (times 53). Swapping the
    // values of two boolean fields therefore changes the hash.
    hash = (37 * hash) + TRANSPORT_API_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + transportApiVersion_;
    hash = (37 * hash) + FAILURE_MODE_ALLOW_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getFailureModeAllow());
    hash = (37 * hash) + FAILURE_MODE_ALLOW_HEADER_ADD_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getFailureModeAllowHeaderAdd());
    // Nested messages are mixed in only when present, matching equals, which ignores the value of
    // an absent field.
    if (hasWithRequestBody()) {
      hash = (37 * hash) + WITH_REQUEST_BODY_FIELD_NUMBER;
      hash = (53 * hash) + getWithRequestBody().hashCode();
    }
    hash = (37 * hash) + CLEAR_ROUTE_CACHE_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getClearRouteCache());
    if (hasStatusOnError()) {
      hash = (37 * hash) + STATUS_ON_ERROR_FIELD_NUMBER;
      hash = (53 * hash) + getStatusOnError().hashCode();
    }
    hash = (37 * hash) + VALIDATE_MUTATIONS_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getValidateMutations());
    // Empty lists are left out, which agrees with equals, since two empty lists compare equal
    // whatever object holds them.
    if (getMetadataContextNamespacesCount() > 0) {
      hash = (37 * hash) + METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER;
      hash = (53 * hash) + getMetadataContextNamespacesList().hashCode();
    }
    if (getTypedMetadataContextNamespacesCount() > 0) {
      hash = (37 * hash) + TYPED_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER;
      hash = (53 * hash) + getTypedMetadataContextNamespacesList().hashCode();
    }
    if (getRouteMetadataContextNamespacesCount() > 0) {
      hash = (37 * hash) + ROUTE_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER;
      hash = (53 * hash) + getRouteMetadataContextNamespacesList().hashCode();
    }
    if (getRouteTypedMetadataContextNamespacesCount() > 0) {
      hash = (37 * hash) + ROUTE_TYPED_METADATA_CONTEXT_NAMESPACES_FIELD_NUMBER;
      hash = (53 * hash) + getRouteTypedMetadataContextNamespacesList().hashCode();
    }
    if (hasFilterEnabled()) {
      hash = (37 * hash) + FILTER_ENABLED_FIELD_NUMBER;
      hash = (53 * hash) + getFilterEnabled().hashCode();
    }
    if (hasFilterEnabledMetadata()) {
      hash = (37 * hash) + FILTER_ENABLED_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + getFilterEnabledMetadata().hashCode();
    }
    if (hasDenyAtDisable()) {
      hash = (37 * hash) + DENY_AT_DISABLE_FIELD_NUMBER;
      hash = (53 * hash) + getDenyAtDisable().hashCode();
    }
    hash = (37 * hash) + INCLUDE_PEER_CERTIFICATE_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getIncludePeerCertificate());
    hash = (37 * hash) + STAT_PREFIX_FIELD_NUMBER;
    // Always mixed in, even when empty, because equals compares these strings without any presence
    // check.
    hash = (53 * hash) + getStatPrefix().hashCode();
    hash = (37 * hash) + BOOTSTRAP_METADATA_LABELS_KEY_FIELD_NUMBER;
    hash = (53 * hash) + getBootstrapMetadataLabelsKey().hashCode();
    if (hasAllowedHeaders()) {
      hash = (37 * hash) + ALLOWED_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedHeaders().hashCode();
    }
    if (hasDisallowedHeaders()) {
      hash = (37 * hash) + DISALLOWED_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getDisallowedHeaders().hashCode();
    }
    hash = (37 * hash) + INCLUDE_TLS_SESSION_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getIncludeTlsSession());
    if (hasChargeClusterResponseStats()) {
      hash = (37 * hash) + CHARGE_CLUSTER_RESPONSE_STATS_FIELD_NUMBER;
      hash = (53 * hash) + getChargeClusterResponseStats().hashCode();
    }
    hash = (37 * hash) + ENCODE_RAW_HEADERS_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getEncodeRawHeaders());
    if (hasDecoderHeaderMutationRules()) {
      hash = (37 * hash) + DECODER_HEADER_MUTATION_RULES_FIELD_NUMBER;
      hash = (53 * hash) + getDecoderHeaderMutationRules().hashCode();
    }
    if (hasEnableDynamicMetadataIngestion()) {
      hash = (37 * hash) + ENABLE_DYNAMIC_METADATA_INGESTION_FIELD_NUMBER;
      hash = (53 * hash) + getEnableDynamicMetadataIngestion().hashCode();
    }
    if (hasFilterMetadata()) {
      hash = (37 * hash) + FILTER_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + getFilterMetadata().hashCode();
    }
    hash = (37 * hash) + EMIT_FILTER_STATE_STATS_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getEmitFilterStateStats());
    hash = (37 * hash) + MAX_DENIED_RESPONSE_BODY_BYTES_FIELD_NUMBER;
    hash = (53 * hash) + getMaxDeniedResponseBodyBytes();
    hash = (37 * hash) + ENFORCE_RESPONSE_HEADER_LIMITS_FIELD_NUMBER;
    hash = (53 * hash) + com.ralvizo.ext.gcp.shaded.com.google.protobuf.Internal.hashBoolean(
        getEnforceResponseHeaderLimits());
    // Only the active oneof member is hashed, with its own field number, so a GrpcService and an
    // HttpService with the same hash still give different results.
    switch (servicesCase_) {
      case 1:
        hash = (37 * hash) + GRPC_SERVICE_FIELD_NUMBER;
        hash = (53 * hash) + getGrpcService().hashCode();
        break;
      case 3:
        hash = (37 * hash) + HTTP_SERVICE_FIELD_NUMBER;
        hash = (53 * hash) + getHttpService().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields get a final factor of 29, consistent with equals including them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    // Cached for later calls. A result of 0 is not distinguishable from "not computed", as noted
    // above.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands the bytes to PARSER, so parsing behavior and the attached
   * partial message on failure come from one place. The ByteBuffer, ByteString and byte[] forms
   * throw only InvalidProtocolBufferException.
   */
  public static ExtAuthz parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtAuthz parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthz parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtAuthz parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthz parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtAuthz parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthz parseFrom(InputStream input)
      throws IOException {
    // Streams may fail with a plain IOException. parseWithIOException passes such errors through
    // as IOException instead of wrapping them as protocol errors, and reads the stream to its end
    // as one message.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtAuthz parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExtAuthz parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes. Several messages
    // written with a length prefix can therefore be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ExtAuthz parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExtAuthz parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtAuthz parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the branch that returns a fresh Builder, so this costs no
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExtAuthz prototype) {
    // Copies the prototype into a new Builder through mergeFrom(ExtAuthz). Only non-default
    // scalars, present messages and non-empty lists are carried over, which for a single prototype
    // gives an equal result.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other instance is
    // merged field by field into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested inside another builder. The parent is notified of changes
    // so its cached built message can be invalidated.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Collects field values, with one presence bit per non-oneof field in its own bitField0_. For
   * nested messages it holds either a plain value or a lazily created SingleFieldBuilderV3 for the
   * same field, never both at once.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ExtAuthzOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtAuthzProto.internal_static_envoy_extensions_filters_http_ext_authz_v3_ExtAuthz_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtAuthzProto.internal_static_envoy_extensions_filters_http_ext_authz_v3_ExtAuthz_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExtAuthz.class, Builder.class);
    }

    // Construct using com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.ext_authz.v3.ExtAuthz.newBuilder()
    private Builder() {
      // Direct construction has no parent, so changes are tracked only for this builder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      // With a parent, the super constructor records it so nested field builders can notify the
      // parent through getParentForChildren.
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library's alwaysUseFieldBuilders switch is on, this creates the field builders
      // for all eleven non-oneof message fields up front. Code paths that usually create them
      // lazily are then exercised from the start. The two oneof builders are not forced.
      if (com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getWithRequestBodyFieldBuilder();
        getStatusOnErrorFieldBuilder();
        getFilterEnabledFieldBuilder();
        getFilterEnabledMetadataFieldBuilder();
        getDenyAtDisableFieldBuilder();
        getAllowedHeadersFieldBuilder();
        getDisallowedHeadersFieldBuilder();
        getChargeClusterResponseStatsFieldBuilder();
        getDecoderHeaderMutationRulesFieldBuilder();
        getEnableDynamicMetadataIngestionFieldBuilder();
        getFilterMetadataFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing all presence bits first means that, if buildPartial runs next, buildPartial0 is
      // skipped entirely and the message keeps its constructor defaults.
      bitField0_ = 0;
      // The oneof field builders are cleared but kept, unlike the others, which are disposed and
      // dropped. Their objects are reused if that member is set again.
      if (grpcServiceBuilder_ != null) {
        grpcServiceBuilder_.clear();
      }
      if (httpServiceBuilder_ != null) {
        httpServiceBuilder_.clear();
      }
      transportApiVersion_ = 0;
      failureModeAllow_ = false;
      failureModeAllowHeaderAdd_ = false;
      withRequestBody_ = null;
      if (withRequestBodyBuilder_ != null) {
        withRequestBodyBuilder_.dispose();
        withRequestBodyBuilder_ = null;
      }
      clearRouteCache_ = false;
      statusOnError_ = null;
      if (statusOnErrorBuilder_ != null) {
        statusOnErrorBuilder_.dispose();
        statusOnErrorBuilder_ = null;
      }
      validateMutations_ = false;
      // Lists are replaced with the immutable empty list instead of being cleared in place,
      // because the old list may already be shared with a built message.
      metadataContextNamespaces_ =
          LazyStringArrayList.emptyList();
      typedMetadataContextNamespaces_ =
          LazyStringArrayList.emptyList();
      routeMetadataContextNamespaces_ =
          LazyStringArrayList.emptyList();
      routeTypedMetadataContextNamespaces_ =
          LazyStringArrayList.emptyList();
      filterEnabled_ = null;
      if (filterEnabledBuilder_ != null) {
        filterEnabledBuilder_.dispose();
        filterEnabledBuilder_ = null;
      }
      filterEnabledMetadata_ = null;
      if (filterEnabledMetadataBuilder_ != null) {
        filterEnabledMetadataBuilder_.dispose();
        filterEnabledMetadataBuilder_ = null;
      }
      denyAtDisable_ = null;
      if (denyAtDisableBuilder_ != null) {
        denyAtDisableBuilder_.dispose();
        denyAtDisableBuilder_ = null;
      }
      includePeerCertificate_ = false;
      statPrefix_ = "";
      bootstrapMetadataLabelsKey_ = "";
      allowedHeaders_ = null;
      if (allowedHeadersBuilder_ != null) {
        allowedHeadersBuilder_.dispose();
        allowedHeadersBuilder_ = null;
      }
      disallowedHeaders_ = null;
      if (disallowedHeadersBuilder_ != null) {
        disallowedHeadersBuilder_.dispose();
        disallowedHeadersBuilder_ = null;
      }
      includeTlsSession_ = false;
      chargeClusterResponseStats_ = null;
      if (chargeClusterResponseStatsBuilder_ != null) {
        chargeClusterResponseStatsBuilder_.dispose();
        chargeClusterResponseStatsBuilder_ = null;
      }
      encodeRawHeaders_ = false;
      decoderHeaderMutationRules_ = null;
      if (decoderHeaderMutationRulesBuilder_ != null) {
        decoderHeaderMutationRulesBuilder_.dispose();
        decoderHeaderMutationRulesBuilder_ = null;
      }
      enableDynamicMetadataIngestion_ = null;
      if (enableDynamicMetadataIngestionBuilder_ != null) {
        enableDynamicMetadataIngestionBuilder_.dispose();
        enableDynamicMetadataIngestionBuilder_ = null;
      }
      filterMetadata_ = null;
      if (filterMetadataBuilder_ != null) {
        filterMetadataBuilder_.dispose();
        filterMetadataBuilder_ = null;
      }
      emitFilterStateStats_ = false;
      maxDeniedResponseBodyBytes_ = 0;
      enforceResponseHeaderLimits_ = false;
      // The oneof is reset last. Any retained oneof field builder is ignored from now on, because
      // every oneof getter checks servicesCase_ first.
      servicesCase_ = 0;
      services_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExtAuthzProto.internal_static_envoy_extensions_filters_http_ext_authz_v3_ExtAuthz_descriptor;
    }

    @Override
    public ExtAuthz getDefaultInstanceForType() {
      return ExtAuthz.getDefaultInstance();
    }

    @Override
    public ExtAuthz build() {
      // isInitialized on the message always ends up true here, so build never throws from this
      // check and returns the same thing buildPartial does.
      ExtAuthz result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExtAuthz buildPartial() {
      // The message starts with defaults. The two helper calls below then copy only what this
      // builder has marked, which keeps unmarked fields at default cheaply.
      ExtAuthz result = new ExtAuthz(this);
      // When no bit is set, every non-oneof field is already at its default in the new message, so
      // the copy is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      // The oneof does not use bitField0_, so it is copied unconditionally.
      buildPartialOneofs(result);
      // Tells the base class a message was produced, so later edits mark this builder dirty again
      // and notify any parent.
      onBuilt();
      return result;
    }

    // Copies the set fields; builder presence bits map onto the message's own presence bits.
    private void buildPartial0(ExtAuthz result) {
      // The bits are read once into a local, so the whole copy sees one consistent snapshot of the
      // flags.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.transportApiVersion_ = transportApiVersion_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.failureModeAllow_ = failureModeAllow_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.failureModeAllowHeaderAdd_ = failureModeAllowHeaderAdd_;
      }
      // Collects the message-side presence bits. The mapping is fixed: for example, Builder bit
      // 0x20 (withRequestBody) becomes message bit 0x1 and Builder bit 0x80 (statusOnError)
      // becomes 0x2.
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000020) != 0)) {
        // When a field builder exists it owns the value and the plain field is null, so the value
        // must be built from the field builder; otherwise the plain reference is shared.
        result.withRequestBody_ = withRequestBodyBuilder_ == null
            ? withRequestBody_
            : withRequestBodyBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        // A scalar's bit is set by any setter call, even setClearRouteCache(false). The default is
        // then copied over the default, which does no harm.
        result.clearRouteCache_ = clearRouteCache_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.statusOnError_ = statusOnErrorBuilder_ == null
            ? statusOnError_
            : statusOnErrorBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.validateMutations_ = validateMutations_;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        // The list is frozen before it is shared. The message and builder then hold the same
        // object, and the builder's next edit goes through ensure...IsMutable, which copies it
        // instead of changing the message.
        metadataContextNamespaces_.makeImmutable();
        result.metadataContextNamespaces_ = metadataContextNamespaces_;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        typedMetadataContextNamespaces_.makeImmutable();
        result.typedMetadataContextNamespaces_ = typedMetadataContextNamespaces_;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        routeMetadataContextNamespaces_.makeImmutable();
        result.routeMetadataContextNamespaces_ = routeMetadataContextNamespaces_;
      }
      if (((from_bitField0_ & 0x00001000) != 0)) {
        routeTypedMetadataContextNamespaces_.makeImmutable();
        result.routeTypedMetadataContextNamespaces_ = routeTypedMetadataContextNamespaces_;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        result.filterEnabled_ = filterEnabledBuilder_ == null
            ? filterEnabled_
            : filterEnabledBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00004000) != 0)) {
        result.filterEnabledMetadata_ = filterEnabledMetadataBuilder_ == null
            ? filterEnabledMetadata_
            : filterEnabledMetadataBuilder_.build();
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00008000) != 0)) {
        result.denyAtDisable_ = denyAtDisableBuilder_ == null
            ? denyAtDisable_
            : denyAtDisableBuilder_.build();
        to_bitField0_ |= 0x00000010;
      }
      if (((from_bitField0_ & 0x00010000) != 0)) {
        result.includePeerCertificate_ = includePeerCertificate_;
      }
      if (((from_bitField0_ & 0x00020000) != 0)) {
        // The stored object is passed across in whichever form it has. A ByteString is not decoded
        // here, only later when the message's getter is first called.
        result.statPrefix_ = statPrefix_;
      }
      if (((from_bitField0_ & 0x00040000) != 0)) {
        result.bootstrapMetadataLabelsKey_ = bootstrapMetadataLabelsKey_;
      }
      if (((from_bitField0_ & 0x00080000) != 0)) {
        result.allowedHeaders_ = allowedHeadersBuilder_ == null
            ? allowedHeaders_
            : allowedHeadersBuilder_.build();
        to_bitField0_ |= 0x00000020;
      }
      if (((from_bitField0_ & 0x00100000) != 0)) {
        result.disallowedHeaders_ = disallowedHeadersBuilder_ == null
            ? disallowedHeaders_
            : disallowedHeadersBuilder_.build();
        to_bitField0_ |= 0x00000040;
      }
      if (((from_bitField0_ & 0x00200000) != 0)) {
        result.includeTlsSession_ = includeTlsSession_;
      }
      if (((from_bitField0_ & 0x00400000) != 0)) {
        result.chargeClusterResponseStats_ = chargeClusterResponseStatsBuilder_ == null
            ? chargeClusterResponseStats_
            : chargeClusterResponseStatsBuilder_.build();
        to_bitField0_ |= 0x00000080;
      }
      if (((from_bitField0_ & 0x00800000) != 0)) {
        result.encodeRawHeaders_ = encodeRawHeaders_;
      }
      if (((from_bitField0_ & 0x01000000) != 0)) {
        result.decoderHeaderMutationRules_ = decoderHeaderMutationRulesBuilder_ == null
            ? decoderHeaderMutationRules_
            : decoderHeaderMutationRulesBuilder_.build();
        to_bitField0_ |= 0x00000100;
      }
      if (((from_bitField0_ & 0x02000000) != 0)) {
        result.enableDynamicMetadataIngestion_ = enableDynamicMetadataIngestionBuilder_ == null
            ? enableDynamicMetadataIngestion_
            : enableDynamicMetadataIngestionBuilder_.build();
        to_bitField0_ |= 0x00000200;
      }
      if (((from_bitField0_ & 0x04000000) != 0)) {
        result.filterMetadata_ = filterMetadataBuilder_ == null
            ? filterMetadata_
            : filterMetadataBuilder_.build();
        to_bitField0_ |= 0x00000400;
      }
      if (((from_bitField0_ & 0x08000000) != 0)) {
        result.emitFilterStateStats_ = emitFilterStateStats_;
      }
      if (((from_bitField0_ & 0x10000000) != 0)) {
        result.maxDeniedResponseBodyBytes_ = maxDeniedResponseBodyBytes_;
      }
      if (((from_bitField0_ & 0x20000000) != 0)) {
        result.enforceResponseHeaderLimits_ = enforceResponseHeaderLimits_;
      }
      // ORed into the result's existing bits. The result was just constructed with zero bits, so
      // the outcome is exactly the mapped set.
      result.bitField0_ |= to_bitField0_;
    }

    private void buildPartialOneofs(ExtAuthz result) {
      // The case and raw value are copied first. If a field builder exists for the active member,
      // its built message replaces the raw value, which is null while that builder owns the field.
      result.servicesCase_ = servicesCase_;
      result.services_ = this.services_;
      // Checking the case as well as the field builder matters. A field builder can remain from an
      // earlier member after servicesCase_ moved on, and it must not override the active one.
      if (servicesCase_ == 1 &&
          grpcServiceBuilder_ != null) {
        result.services_ = grpcServiceBuilder_.build();
      }
      if (servicesCase_ == 3 &&
          httpServiceBuilder_ != null) {
        result.services_ = httpServiceBuilder_.build();
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // The reflective setters go through the field accessor table bound in
      // internalGetFieldAccessorTable, which ends up calling the typed setters on this builder.
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Messages of this exact type take the typed merge below. Anything else falls back to the
      // base class's descriptor-driven merge.
      if (other instanceof ExtAuthz) {
        return mergeFrom((ExtAuthz)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExtAuthz other) {
      // Merging the default instance changes nothing, so it returns at once and does not trigger
      // onChanged.
      if (other == ExtAuthz.getDefaultInstance()) return this;
      // Compares the raw number with 0, so an unrecognized enum number on the other side is still
      // copied.
      if (other.transportApiVersion_ != 0) {
        setTransportApiVersionValue(other.getTransportApiVersionValue());
      }
      // Scalars are copied only when non-default, so a merge can never reset a value. If this
      // builder has failureModeAllow true and the other has false, the result stays true.
      if (other.getFailureModeAllow() != false) {
        setFailureModeAllow(other.getFailureModeAllow());
      }
      if (other.getFailureModeAllowHeaderAdd() != false) {
        setFailureModeAllowHeaderAdd(other.getFailureModeAllowHeaderAdd());
      }
      // Present nested messages are merged field by field through the merge method, not replaced,
      // so fields already set here survive unless the other message sets them too.
      if (other.hasWithRequestBody()) {
        mergeWithRequestBody(other.getWithRequestBody());
      }
      if (other.getClearRouteCache() != false) {
        setClearRouteCache(other.getClearRouteCache());
      }
      if (other.hasStatusOnError()) {
        mergeStatusOnError(other.getStatusOnError());
      }
      if (other.getValidateMutations() != false) {
        setValidateMutations(other.getValidateMutations());
      }
      if (!other.metadataContextNamespaces_.isEmpty()) {
        // When this side is empty, the other message's frozen list is adopted by reference and the
        // bit is set. The first later edit copies it through ensure...IsMutable.
        if (metadataContextNamespaces_.isEmpty()) {
          metadataContextNamespaces_ = other.metadataContextNamespaces_;
          bitField0_ |= 0x00000200;
        } else {
          // Otherwise the elements are appended, with no duplicate removal: this builder's ["a"]
          // merged with ["a","b"] becomes ["a","a","b"].
          ensureMetadataContextNamespacesIsMutable();
          metadataContextNamespaces_.addAll(other.metadataContextNamespaces_);
        }
        onChanged();
      }
      if (!other.typedMetadataContextNamespaces_.isEmpty()) {
        if (typedMetadataContextNamespaces_.isEmpty()) {
          typedMetadataContextNamespaces_ = other.typedMetadataContextNamespaces_;
          bitField0_ |= 0x00000400;
        } else {
          ensureTypedMetadataContextNamespacesIsMutable();
          typedMetadataContextNamespaces_.addAll(other.typedMetadataContextNamespaces_);
        }
        onChanged();
      }
      if (!other.routeMetadataContextNamespaces_.isEmpty()) {
        if (routeMetadataContextNamespaces_.isEmpty()) {
          routeMetadataContextNamespaces_ = other.routeMetadataContextNamespaces_;
          bitField0_ |= 0x00000800;
        } else {
          ensureRouteMetadataContextNamespacesIsMutable();
          routeMetadataContextNamespaces_.addAll(other.routeMetadataContextNamespaces_);
        }
        onChanged();
      }
      if (!other.routeTypedMetadataContextNamespaces_.isEmpty()) {
        if (routeTypedMetadataContextNamespaces_.isEmpty()) {
          routeTypedMetadataContextNamespaces_ = other.routeTypedMetadataContextNamespaces_;
          bitField0_ |= 0x00001000;
        } else {
          ensureRouteTypedMetadataContextNamespacesIsMutable();
          routeTypedMetadataContextNamespaces_.addAll(other.routeTypedMetadataContextNamespaces_);
        }
        onChanged();
      }
      if (other.hasFilterEnabled()) {
        mergeFilterEnabled(other.getFilterEnabled());
      }
      if (other.hasFilterEnabledMetadata()) {
        mergeFilterEnabledMetadata(other.getFilterEnabledMetadata());
      }
      if (other.hasDenyAtDisable()) {
        mergeDenyAtDisable(other.getDenyAtDisable());
      }
      if (other.getIncludePeerCertificate() != false) {
        setIncludePeerCertificate(other.getIncludePeerCertificate());
      }
      // Strings are copied when non-empty. The raw stored object is taken so that a ByteString is
      // not decoded just to be copied.
      if (!other.getStatPrefix().isEmpty()) {
        statPrefix_ = other.statPrefix_;
        bitField0_ |= 0x00020000;
        onChanged();
      }
      if (!other.getBootstrapMetadataLabelsKey().isEmpty()) {
        bootstrapMetadataLabelsKey_ = other.bootstrapMetadataLabelsKey_;
        bitField0_ |= 0x00040000;
        onChanged();
      }
      if (other.hasAllowedHeaders()) {
        mergeAllowedHeaders(other.getAllowedHeaders());
      }
      if (other.hasDisallowedHeaders()) {
        mergeDisallowedHeaders(other.getDisallowedHeaders());
      }
      if (other.getIncludeTlsSession() != false) {
        setIncludeTlsSession(other.getIncludeTlsSession());
      }
      if (other.hasChargeClusterResponseStats()) {
        mergeChargeClusterResponseStats(other.getChargeClusterResponseStats());
      }
      if (other.getEncodeRawHeaders() != false) {
        setEncodeRawHeaders(other.getEncodeRawHeaders());
      }
      if (other.hasDecoderHeaderMutationRules()) {
        mergeDecoderHeaderMutationRules(other.getDecoderHeaderMutationRules());
      }
      if (other.hasEnableDynamicMetadataIngestion()) {
        mergeEnableDynamicMetadataIngestion(other.getEnableDynamicMetadataIngestion());
      }
      if (other.hasFilterMetadata()) {
        mergeFilterMetadata(other.getFilterMetadata());
      }
      if (other.getEmitFilterStateStats() != false) {
        setEmitFilterStateStats(other.getEmitFilterStateStats());
      }
      if (other.getMaxDeniedResponseBodyBytes() != 0) {
        setMaxDeniedResponseBodyBytes(other.getMaxDeniedResponseBodyBytes());
      }
      if (other.getEnforceResponseHeaderLimits() != false) {
        setEnforceResponseHeaderLimits(other.getEnforceResponseHeaderLimits());
      }
      // If the other message's member is the same as the one active here, the two are merged; if
      // it differs, mergeGrpcService or mergeHttpService replaces the current member, so only one
      // survives.
      switch (other.getServicesCase()) {
        case GRPC_SERVICE: {
          mergeGrpcService(other.getGrpcService());
          break;
        }
        case HTTP_SERVICE: {
          mergeHttpService(other.getHttpService());
          break;
        }
        case SERVICES_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the other message are combined with this builder's unknown fields, not
      // substituted for them.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A missing registry is rejected up front, before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as number<<3|type. readTag returns 0 at the
          // end of the input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = 1<<3|2, the length-delimited grpc_service. The bytes are merged into the oneof
            // field builder, which on creation drops any HTTP member that was active.
            case 10: {
              input.readMessage(
                  getGrpcServiceFieldBuilder().getBuilder(),
                  extensionRegistry);
              servicesCase_ = 1;
              break;
            } // case 10
            // 16 = 2<<3|0, a varint. Repeated occurrences simply overwrite, so the last one on the
            // wire wins.
            case 16: {
              failureModeAllow_ = input.readBool();
              bitField0_ |= 0x00000008;
              break;
            } // case 16
            // 26 = 3<<3|2. Reading http_service after grpc_service switches the oneof, so the
            // later member is the one the built message keeps.
            case 26: {
              input.readMessage(
                  getHttpServiceFieldBuilder().getBuilder(),
                  extensionRegistry);
              servicesCase_ = 3;
              break;
            } // case 26
            case 42: {
              // Reading into the field builder merges. If field 5 appears twice, the second
              // occurrence is merged into the first rather than replacing it.
              input.readMessage(
                  getWithRequestBodyFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000020;
              break;
            } // case 42
            case 48: {
              clearRouteCache_ = input.readBool();
              bitField0_ |= 0x00000040;
              break;
            } // case 48
            case 58: {
              input.readMessage(
                  getStatusOnErrorFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000080;
              break;
            } // case 58
            case 66: {
              // Field 8 is read with strict UTF-8 checking, so malformed text fails the parse
              // instead of being kept as raw bytes.
              String s = input.readStringRequireUtf8();
              ensureMetadataContextNamespacesIsMutable();
              // Each occurrence appends one element. ensure...IsMutable also sets the list's
              // presence bit.
              metadataContextNamespaces_.add(s);
              break;
            } // case 66
            case 74: {
              input.readMessage(
                  getFilterEnabledFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00002000;
              break;
            } // case 74
            case 80: {
              includePeerCertificate_ = input.readBool();
              bitField0_ |= 0x00010000;
              break;
            } // case 80
            case 90: {
              input.readMessage(
                  getDenyAtDisableFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00008000;
              break;
            } // case 90
            case 96: {
              // The raw number is stored without checking it against ApiVersion, which keeps
              // unknown numbers for round-tripping.
              transportApiVersion_ = input.readEnum();
              bitField0_ |= 0x00000004;
              break;
            } // case 96
            case 106: {
              // 106 = 13<<3|2. The decoded String replaces any earlier value and becomes the
              // stored form.
              statPrefix_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00020000;
              break;
            } // case 106
            case 114: {
              input.readMessage(
                  getFilterEnabledMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00004000;
              break;
            } // case 114
            case 122: {
              bootstrapMetadataLabelsKey_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00040000;
              break;
            } // case 122
            // 130 = 16<<3|2, the first tag in this message that needs two bytes on the wire.
            case 130: {
              String s = input.readStringRequireUtf8();
              ensureTypedMetadataContextNamespacesIsMutable();
              typedMetadataContextNamespaces_.add(s);
              break;
            } // case 130
            case 138: {
              input.readMessage(
                  getAllowedHeadersFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00080000;
              break;
            } // case 138
            case 144: {
              includeTlsSession_ = input.readBool();
              bitField0_ |= 0x00200000;
              break;
            } // case 144
            case 152: {
              failureModeAllowHeaderAdd_ = input.readBool();
              bitField0_ |= 0x00000010;
              break;
            } // case 152
            case 162: {
              input.readMessage(
                  getChargeClusterResponseStatsFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00400000;
              break;
            } // case 162
            case 170: {
              String s = input.readStringRequireUtf8();
              ensureRouteMetadataContextNamespacesIsMutable();
              routeMetadataContextNamespaces_.add(s);
              break;
            } // case 170
            case 178: {
              String s = input.readStringRequireUtf8();
              ensureRouteTypedMetadataContextNamespacesIsMutable();
              routeTypedMetadataContextNamespaces_.add(s);
              break;
            } // case 178
            case 184: {
              encodeRawHeaders_ = input.readBool();
              bitField0_ |= 0x00800000;
              break;
            } // case 184
            case 192: {
              validateMutations_ = input.readBool();
              bitField0_ |= 0x00000100;
              break;
            } // case 192
            case 202: {
              input.readMessage(
                  getDisallowedHeadersFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00100000;
              break;
            } // case 202
            case 210: {
              input.readMessage(
                  getDecoderHeaderMutationRulesFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x01000000;
              break;
            } // case 210
            case 218: {
              input.readMessage(
                  getEnableDynamicMetadataIngestionFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x02000000;
              break;
            } // case 218
            case 226: {
              input.readMessage(
                  getFilterMetadataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x04000000;
              break;
            } // case 226
            case 232: {
              emitFilterStateStats_ = input.readBool();
              bitField0_ |= 0x08000000;
              break;
            } // case 232
            case 240: {
              // 240 = 30<<3|0. readUInt32 returns the low 32 bits as an int, so large unsigned
              // values come back negative.
              maxDeniedResponseBodyBytes_ = input.readUInt32();
              bitField0_ |= 0x10000000;
              break;
            } // case 240
            case 248: {
              enforceResponseHeaderLimits_ = input.readBool();
              bitField0_ |= 0x20000000;
              break;
            } // case 248
            default: {
              // Unrecognized tags are stored as unknown fields. A false return means an end-group
              // tag was found, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Some I/O failures reach here wrapped as protocol errors. unwrapIOException throws the
        // underlying IOException again when there is one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so the fields already read are marked changed and a parent builder
        // sees the partial state.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The Builder's own oneof state, independent of any message. While a oneof field builder owns
     * the value, services_ is null and the field builder is the source of truth.
     */
    private int servicesCase_ = 0;
    private Object services_;
    public ServicesCase
        getServicesCase() {
      return ServicesCase.forNumber(
          servicesCase_);
    }

    /**
     * Resets only the case and raw value. Any oneof field builder is kept, but since every getter
     * checks servicesCase_ first, it is invisible until its member is selected again.
     */
    public Builder clearServices() {
      servicesCase_ = 0;
      services_ = null;
      onChanged();
      return this;
    }

    /**
     * One bit per non-oneof field. Bits 0x4 to 0x20000000 follow the declaration order, from
     * transportApiVersion to enforceResponseHeaderLimits, and buildPartial0 reads exactly these.
     */
    private int bitField0_;

    /**
     * Created only on demand by getGrpcServiceFieldBuilder. While null, the member's value lives
     * in services_.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        GrpcService, GrpcService.Builder, GrpcServiceOrBuilder> grpcServiceBuilder_;
    @Override
    public boolean hasGrpcService() {
      return servicesCase_ == 1;
    }
    @Override
    public GrpcService getGrpcService() {
      // Both paths check servicesCase_, so a field builder left over from an earlier selection
      // does not leak a stale value.
      if (grpcServiceBuilder_ == null) {
        if (servicesCase_ == 1) {
          return (GrpcService) services_;
        }
        return GrpcService.getDefaultInstance();
      } else {
        if (servicesCase_ == 1) {
          return grpcServiceBuilder_.getMessage();
        }
        return GrpcService.getDefaultInstance();
      }
    }
    /**
     * Replaces the member outright, including any HTTP member that was active, since servicesCase_
     * becomes 1 at the end.
     */
    public Builder setGrpcService(GrpcService value) {
      if (grpcServiceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The explicit null check guards only the plain path; with a field builder, the value is
        // passed to setMessage.
        services_ = value;
        onChanged();
      } else {
        grpcServiceBuilder_.setMessage(value);
      }
      servicesCase_ = 1;
      return this;
    }
    public Builder setGrpcService(
        GrpcService.Builder builderForValue) {
      if (grpcServiceBuilder_ == null) {
        services_ = builderForValue.build();
        onChanged();
      } else {
        grpcServiceBuilder_.setMessage(builderForValue.build());
      }
      servicesCase_ = 1;
      return this;
    }
    /**
     * Merging into an active, non-default member combines fields. Otherwise the value replaces
     * what is there: if the HTTP member was active, it is dropped and value becomes the gRPC
     * member.
     */
    public Builder mergeGrpcService(GrpcService value) {
      if (grpcServiceBuilder_ == null) {
        if (servicesCase_ == 1 &&
            services_ != GrpcService.getDefaultInstance()) {
          services_ = GrpcService.newBuilder((GrpcService) services_)
              .mergeFrom(value).buildPartial();
        } else {
          services_ = value;
        }
        onChanged();
      } else {
        if (servicesCase_ == 1) {
          grpcServiceBuilder_.mergeFrom(value);
        } else {
          grpcServiceBuilder_.setMessage(value);
        }
      }
      servicesCase_ = 1;
      return this;
    }
    /**
     * Does nothing on the plain path unless gRPC is the active member, so calling it while HTTP is
     * active leaves HTTP in place.
     */
    public Builder clearGrpcService() {
      if (grpcServiceBuilder_ == null) {
        if (servicesCase_ == 1) {
          servicesCase_ = 0;
          services_ = null;
          onChanged();
        }
      } else {
        if (servicesCase_ == 1) {
          servicesCase_ = 0;
          services_ = null;
        }
        // With a field builder, the builder's contents are cleared even when another member is
        // active, so a later selection of gRPC starts empty.
        grpcServiceBuilder_.clear();
      }
      return this;
    }
    /**
     * Asking for the nested builder selects the gRPC member as a side effect, through
     * getGrpcServiceFieldBuilder setting the case to 1.
     */
    public GrpcService.Builder getGrpcServiceBuilder() {
      return getGrpcServiceFieldBuilder().getBuilder();
    }
    @Override
    public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
      // Returns the live nested builder view while one exists, so reads reflect edits that have
      // not yet been built.
      if ((servicesCase_ == 1) && (grpcServiceBuilder_ != null)) {
        return grpcServiceBuilder_.getMessageOrBuilder();
      } else {
        if (servicesCase_ == 1) {
          return (GrpcService) services_;
        }
        return GrpcService.getDefaultInstance();
      }
    }
    /**
     * Creates the field builder on first use, seeded with the current member or with a default
     * when another member is active, and then gives it sole ownership by nulling services_.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        GrpcService, GrpcService.Builder, GrpcServiceOrBuilder> 
        getGrpcServiceFieldBuilder() {
      if (grpcServiceBuilder_ == null) {
        // If HTTP is active, its value is replaced by an empty GrpcService here, so creating this
        // builder discards the other member.
        if (!(servicesCase_ == 1)) {
          services_ = GrpcService.getDefaultInstance();
        }
        grpcServiceBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            GrpcService, GrpcService.Builder, GrpcServiceOrBuilder>(
                (GrpcService) services_,
                getParentForChildren(),
                isClean());
        services_ = null;
      }
      // Selecting the case every time, not only on creation, is what lets a reused field builder
      // take over the oneof again.
      servicesCase_ = 1;
      onChanged();
      return grpcServiceBuilder_;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder> httpServiceBuilder_;
    @Override
    public boolean hasHttpService() {
      return servicesCase_ == 3;
    }
    @Override
    public HttpService getHttpService() {
      if (httpServiceBuilder_ == null) {
        if (servicesCase_ == 3) {
          return (HttpService) services_;
        }
        return HttpService.getDefaultInstance();
      } else {
        if (servicesCase_ == 3) {
          return httpServiceBuilder_.getMessage();
        }
        return HttpService.getDefaultInstance();
      }
    }
    /**
     * Mirrors setGrpcService with case number 3.
     */
    public Builder setHttpService(HttpService value) {
      if (httpServiceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        services_ = value;
        onChanged();
      } else {
        httpServiceBuilder_.setMessage(value);
      }
      servicesCase_ = 3;
      return this;
    }
    public Builder setHttpService(
        HttpService.Builder builderForValue) {
      if (httpServiceBuilder_ == null) {
        services_ = builderForValue.build();
        onChanged();
      } else {
        httpServiceBuilder_.setMessage(builderForValue.build());
      }
      servicesCase_ = 3;
      return this;
    }
    /**
     * Mirrors mergeGrpcService. An active, non-default HttpService is merged into; otherwise value
     * replaces whatever member was active.
     */
    public Builder mergeHttpService(HttpService value) {
      if (httpServiceBuilder_ == null) {
        if (servicesCase_ == 3 &&
            services_ != HttpService.getDefaultInstance()) {
          services_ = HttpService.newBuilder((HttpService) services_)
              .mergeFrom(value).buildPartial();
        } else {
          services_ = value;
        }
        onChanged();
      } else {
        if (servicesCase_ == 3) {
          httpServiceBuilder_.mergeFrom(value);
        } else {
          httpServiceBuilder_.setMessage(value);
        }
      }
      servicesCase_ = 3;
      return this;
    }
    /**
     * Only clears when HTTP is active on the plain path, matching clearGrpcService.
     */
    public Builder clearHttpService() {
      if (httpServiceBuilder_ == null) {
        if (servicesCase_ == 3) {
          servicesCase_ = 0;
          services_ = null;
          onChanged();
        }
      } else {
        if (servicesCase_ == 3) {
          servicesCase_ = 0;
          services_ = null;
        }
        httpServiceBuilder_.clear();
      }
      return this;
    }
    public HttpService.Builder getHttpServiceBuilder() {
      return getHttpServiceFieldBuilder().getBuilder();
    }
    @Override
    public HttpServiceOrBuilder getHttpServiceOrBuilder() {
      if ((servicesCase_ == 3) && (httpServiceBuilder_ != null)) {
        return httpServiceBuilder_.getMessageOrBuilder();
      } else {
        if (servicesCase_ == 3) {
          return (HttpService) services_;
        }
        return HttpService.getDefaultInstance();
      }
    }
    /**
     * Same creation and ownership handoff as getGrpcServiceFieldBuilder, for member 3.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder> 
        getHttpServiceFieldBuilder() {
      if (httpServiceBuilder_ == null) {
        // Drops a gRPC member if one is active, since only one oneof value can be kept.
        if (!(servicesCase_ == 3)) {
          services_ = HttpService.getDefaultInstance();
        }
        httpServiceBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            HttpService, HttpService.Builder, HttpServiceOrBuilder>(
                (HttpService) services_,
                getParentForChildren(),
                isClean());
        services_ = null;
      }
      servicesCase_ = 3;
      onChanged();
      return httpServiceBuilder_;
    }

    /**
     * The Builder's copy of the raw enum number. Its presence bit 0x4 only controls whether
     * buildPartial0 copies it.
     */
    private int transportApiVersion_ = 0;
    @Override public int getTransportApiVersionValue() {
      return transportApiVersion_;
    }
    /**
     * Accepts any int without checking it against ApiVersion. Such a value reads back as
     * UNRECOGNIZED but is still serialized as given.
     */
    public Builder setTransportApiVersionValue(int value) {
      transportApiVersion_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    @Override
    public ApiVersion getTransportApiVersion() {
      ApiVersion result = ApiVersion.forNumber(transportApiVersion_);
      return result == null ? ApiVersion.UNRECOGNIZED : result;
    }
    /**
     * A null constant is rejected. UNRECOGNIZED is a constant of the enum, and whether its
     * getNumber accepts the call is up to ApiVersion.
     */
    public Builder setTransportApiVersion(ApiVersion value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      transportApiVersion_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearTransportApiVersion() {
      // Clears the bit and restores 0, so buildPartial0 leaves the message at its constructor
      // default.
      bitField0_ = (bitField0_ & ~0x00000004);
      transportApiVersion_ = 0;
      onChanged();
      return this;
    }

    private boolean failureModeAllow_ ;
    @Override
    public boolean getFailureModeAllow() {
      return failureModeAllow_;
    }
    /**
     * The presence bit is set even for false, which only means buildPartial0 copies a false over a
     * false.
     */
    public Builder setFailureModeAllow(boolean value) {

      failureModeAllow_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder clearFailureModeAllow() {
      bitField0_ = (bitField0_ & ~0x00000008);
      failureModeAllow_ = false;
      onChanged();
      return this;
    }

    private boolean failureModeAllowHeaderAdd_ ;
    @Override
    public boolean getFailureModeAllowHeaderAdd() {
      return failureModeAllowHeaderAdd_;
    }
    public Builder setFailureModeAllowHeaderAdd(boolean value) {

      failureModeAllowHeaderAdd_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder clearFailureModeAllowHeaderAdd() {
      bitField0_ = (bitField0_ & ~0x00000010);
      failureModeAllowHeaderAdd_ = false;
      onChanged();
      return this;
    }

    /**
     * The plain value used while no field builder exists. Once getWithRequestBodyFieldBuilder runs
     * it stays null and the field builder holds the value.
     */
    private BufferSettings withRequestBody_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BufferSettings, BufferSettings.Builder, BufferSettingsOrBuilder> withRequestBodyBuilder_;
    public boolean hasWithRequestBody() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * Reads through the field builder when one exists, so unbuilt nested edits are visible.
     */
    public BufferSettings getWithRequestBody() {
      if (withRequestBodyBuilder_ == null) {
        return withRequestBody_ == null ? BufferSettings.getDefaultInstance() : withRequestBody_;
      } else {
        return withRequestBodyBuilder_.getMessage();
      }
    }
    /**
     * Sets the bit only after storing, so a null rejected on the plain path leaves presence
     * unchanged.
     */
    public Builder setWithRequestBody(BufferSettings value) {
      if (withRequestBodyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        withRequestBody_ = value;
      } else {
        withRequestBodyBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    public Builder setWithRequestBody(
        BufferSettings.Builder builderForValue) {
      if (withRequestBodyBuilder_ == null) {
        withRequestBody_ = builderForValue.build();
      } else {
        withRequestBodyBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing, non-default value through the nested builder. An unset or default
     * value is replaced by value instead.
     */
    public Builder mergeWithRequestBody(BufferSettings value) {
      if (withRequestBodyBuilder_ == null) {
        if (((bitField0_ & 0x00000020) != 0) &&
          withRequestBody_ != null &&
          withRequestBody_ != BufferSettings.getDefaultInstance()) {
          // getWithRequestBodyBuilder creates the field builder, which takes over the plain value
          // and nulls withRequestBody_.
          getWithRequestBodyBuilder().mergeFrom(value);
        } else {
          withRequestBody_ = value;
        }
      } else {
        withRequestBodyBuilder_.mergeFrom(value);
      }
      // Presence is set only when a plain value remains after the merge.
      if (withRequestBody_ != null) {
        bitField0_ |= 0x00000020;
        onChanged();
      }
      return this;
    }
    /**
     * Disposes and drops the field builder as well as the plain value, so the next access starts
     * fresh from the default instance.
     */
    public Builder clearWithRequestBody() {
      bitField0_ = (bitField0_ & ~0x00000020);
      withRequestBody_ = null;
      if (withRequestBodyBuilder_ != null) {
        withRequestBodyBuilder_.dispose();
        withRequestBodyBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks the field present before returning the nested builder. Calling this and setting
     * nothing still produces a message with hasWithRequestBody() true and an empty field 5 on the
     * wire: tag 42 plus length 0, 2 bytes.
     */
    public BufferSettings.Builder getWithRequestBodyBuilder() {
      bitField0_ |= 0x00000020;
      onChanged();
      return getWithRequestBodyFieldBuilder().getBuilder();
    }
    @Override
    public BufferSettingsOrBuilder getWithRequestBodyOrBuilder() {
      if (withRequestBodyBuilder_ != null) {
        return withRequestBodyBuilder_.getMessageOrBuilder();
      } else {
        return withRequestBody_ == null ?
            BufferSettings.getDefaultInstance() : withRequestBody_;
      }
    }
    /**
     * Lazily creates the field builder from the current value (default when unset). Passing
     * getParentForChildren lets nested edits mark this builder changed, and isClean tells it
     * whether this builder is currently clean.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BufferSettings, BufferSettings.Builder, BufferSettingsOrBuilder> 
        getWithRequestBodyFieldBuilder() {
      if (withRequestBodyBuilder_ == null) {
        withRequestBodyBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            BufferSettings, BufferSettings.Builder, BufferSettingsOrBuilder>(
                getWithRequestBody(),
                getParentForChildren(),
                isClean());
        // Nulling the plain field hands sole ownership to the field builder. Getters and
        // buildPartial0 then read only from it.
        withRequestBody_ = null;
      }
      return withRequestBodyBuilder_;
    }

    private boolean clearRouteCache_ ;
    @Override
    public boolean getClearRouteCache() {
      return clearRouteCache_;
    }
    /**
     * As with every scalar setter, the presence bit records that a set happened, not that the
     * value differs from the default.
     */
    public Builder setClearRouteCache(boolean value) {

      clearRouteCache_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    public Builder clearClearRouteCache() {
      bitField0_ = (bitField0_ & ~0x00000040);
      clearRouteCache_ = false;
      onChanged();
      return this;
    }

    private HttpStatus statusOnError_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HttpStatus, HttpStatus.Builder, HttpStatusOrBuilder> statusOnErrorBuilder_;
    public boolean hasStatusOnError() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public HttpStatus getStatusOnError() {
      if (statusOnErrorBuilder_ == null) {
        return statusOnError_ == null ? HttpStatus.getDefaultInstance() : statusOnError_;
      } else {
        return statusOnErrorBuilder_.getMessage();
      }
    }
    /**
     * Same pattern as setWithRequestBody: the plain path rejects null, and bit 0x80 is set
     * afterwards.
     */
    public Builder setStatusOnError(HttpStatus value) {
      if (statusOnErrorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        statusOnError_ = value;
      } else {
        statusOnErrorBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    public Builder setStatusOnError(
        HttpStatus.Builder builderForValue) {
      if (statusOnErrorBuilder_ == null) {
        statusOnError_ = builderForValue.build();
      } else {
        statusOnErrorBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * Merges into a present, non-default HttpStatus. Otherwise value replaces it, and then the bit
     * is set if a plain value exists.
     */
    public Builder mergeStatusOnError(HttpStatus value) {
      if (statusOnErrorBuilder_ == null) {
        if (((bitField0_ & 0x00000080) != 0) &&
          statusOnError_ != null &&
          statusOnError_ != HttpStatus.getDefaultInstance()) {
          getStatusOnErrorBuilder().mergeFrom(value);
        } else {
          statusOnError_ = value;
        }
      } else {
        statusOnErrorBuilder_.mergeFrom(value);
      }
      if (statusOnError_ != null) {
        bitField0_ |= 0x00000080;
        onChanged();
      }
      return this;
    }
    public Builder clearStatusOnError() {
      bitField0_ = (bitField0_ & ~0x00000080);
      statusOnError_ = null;
      if (statusOnErrorBuilder_ != null) {
        statusOnErrorBuilder_.dispose();
        statusOnErrorBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks statusOnError present. Calling it alone yields an empty field 7 on the wire: tag 58
     * plus length 0, 2 bytes.
     */
    public HttpStatus.Builder getStatusOnErrorBuilder() {
      bitField0_ |= 0x00000080;
      onChanged();
      return getStatusOnErrorFieldBuilder().getBuilder();
    }
    @Override
    public HttpStatusOrBuilder getStatusOnErrorOrBuilder() {
      if (statusOnErrorBuilder_ != null) {
        return statusOnErrorBuilder_.getMessageOrBuilder();
      } else {
        return statusOnError_ == null ?
            HttpStatus.getDefaultInstance() : statusOnError_;
      }
    }
    /**
     * Creates the HttpStatus field builder on demand and moves ownership of the current value into
     * it.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HttpStatus, HttpStatus.Builder, HttpStatusOrBuilder> 
        getStatusOnErrorFieldBuilder() {
      if (statusOnErrorBuilder_ == null) {
        statusOnErrorBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            HttpStatus, HttpStatus.Builder, HttpStatusOrBuilder>(
                getStatusOnError(),
                getParentForChildren(),
                isClean());
        statusOnError_ = null;
      }
      return statusOnErrorBuilder_;
    }

    private boolean validateMutations_ ;
    @Override
    public boolean getValidateMutations() {
      return validateMutations_;
    }
    public Builder setValidateMutations(boolean value) {

      validateMutations_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    public Builder clearValidateMutations() {
      bitField0_ = (bitField0_ & ~0x00000100);
      validateMutations_ = false;
      onChanged();
      return this;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList metadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    /**
     * A list taken from a message, from getList, or from the shared empty list is not modifiable,
     * so the first edit copies it. The bit is set here so that any list edit marks the field for
     * buildPartial0.
     */
    private void ensureMetadataContextNamespacesIsMutable() {
      if (!metadataContextNamespaces_.isModifiable()) {
        metadataContextNamespaces_ =
            new LazyStringArrayList(metadataContextNamespaces_);
      }
      bitField0_ |= 0x00000200;
    }
    public ProtocolStringList
        getMetadataContextNamespacesList() {
      // Freezes the list before returning it so callers cannot edit builder state through the
      // returned view. The next edit through this builder then copies it.
      metadataContextNamespaces_.makeImmutable();
      return metadataContextNamespaces_;
    }
    public int getMetadataContextNamespacesCount() {
      return metadataContextNamespaces_.size();
    }
    public String getMetadataContextNamespaces(int index) {
      return metadataContextNamespaces_.get(index);
    }
    public ByteString
        getMetadataContextNamespacesBytes(int index) {
      return metadataContextNamespaces_.getByteString(index);
    }
    /**
     * Replacing an element requires an existing index, and a bad index throws the usual list
     * bounds exception. Null is rejected before the list is touched.
     */
    public Builder setMetadataContextNamespaces(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureMetadataContextNamespacesIsMutable();
      metadataContextNamespaces_.set(index, value);
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * Appends without checking for duplicates. Order of calls becomes order on the wire.
     */
    public Builder addMetadataContextNamespaces(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureMetadataContextNamespacesIsMutable();
      metadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * Copies the elements from values into the list through the library helper. The presence bit
     * is set even when values is empty.
     */
    public Builder addAllMetadataContextNamespaces(
        Iterable<String> values) {
      ensureMetadataContextNamespacesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, metadataContextNamespaces_);
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * Swaps in the empty immutable list instead of clearing in place, since the old list may be
     * shared with a built message.
     */
    public Builder clearMetadataContextNamespaces() {
      metadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000200);;
      onChanged();
      return this;
    }
    /**
     * checkByteStringIsUtf8 rejects malformed bytes here, the same rule mergeFrom applies when it
     * reads field 8 from the wire.
     */
    public Builder addMetadataContextNamespacesBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureMetadataContextNamespacesIsMutable();
      metadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList typedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    /**
     * Same copy-on-first-write and presence rule as the field-8 list, using bit 0x400.
     */
    private void ensureTypedMetadataContextNamespacesIsMutable() {
      if (!typedMetadataContextNamespaces_.isModifiable()) {
        typedMetadataContextNamespaces_ =
            new LazyStringArrayList(typedMetadataContextNamespaces_);
      }
      bitField0_ |= 0x00000400;
    }
    public ProtocolStringList
        getTypedMetadataContextNamespacesList() {
      // Freezes before returning, the same as getMetadataContextNamespacesList.
      typedMetadataContextNamespaces_.makeImmutable();
      return typedMetadataContextNamespaces_;
    }
    public int getTypedMetadataContextNamespacesCount() {
      return typedMetadataContextNamespaces_.size();
    }
    public String getTypedMetadataContextNamespaces(int index) {
      return typedMetadataContextNamespaces_.get(index);
    }
    public ByteString
        getTypedMetadataContextNamespacesBytes(int index) {
      return typedMetadataContextNamespaces_.getByteString(index);
    }
    public Builder setTypedMetadataContextNamespaces(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureTypedMetadataContextNamespacesIsMutable();
      typedMetadataContextNamespaces_.set(index, value);
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    public Builder addTypedMetadataContextNamespaces(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureTypedMetadataContextNamespacesIsMutable();
      typedMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    public Builder addAllTypedMetadataContextNamespaces(
        Iterable<String> values) {
      ensureTypedMetadataContextNamespacesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, typedMetadataContextNamespaces_);
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    public Builder clearTypedMetadataContextNamespaces() {
      typedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000400);;
      onChanged();
      return this;
    }
    /**
     * The ByteString form is stored as given after UTF-8 validation and decoded lazily by the
     * list.
     */
    public Builder addTypedMetadataContextNamespacesBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureTypedMetadataContextNamespacesIsMutable();
      typedMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList routeMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    /**
     * Copy-on-first-write for field 21, presence bit 0x800.
     */
    private void ensureRouteMetadataContextNamespacesIsMutable() {
      if (!routeMetadataContextNamespaces_.isModifiable()) {
        routeMetadataContextNamespaces_ =
            new LazyStringArrayList(routeMetadataContextNamespaces_);
      }
      bitField0_ |= 0x00000800;
    }
    public ProtocolStringList
        getRouteMetadataContextNamespacesList() {
      routeMetadataContextNamespaces_.makeImmutable();
      return routeMetadataContextNamespaces_;
    }
    public int getRouteMetadataContextNamespacesCount() {
      return routeMetadataContextNamespaces_.size();
    }
    public String getRouteMetadataContextNamespaces(int index) {
      return routeMetadataContextNamespaces_.get(index);
    }
    public ByteString
        getRouteMetadataContextNamespacesBytes(int index) {
      return routeMetadataContextNamespaces_.getByteString(index);
    }
    public Builder setRouteMetadataContextNamespaces(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRouteMetadataContextNamespacesIsMutable();
      routeMetadataContextNamespaces_.set(index, value);
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    public Builder addRouteMetadataContextNamespaces(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRouteMetadataContextNamespacesIsMutable();
      routeMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    public Builder addAllRouteMetadataContextNamespaces(
        Iterable<String> values) {
      ensureRouteMetadataContextNamespacesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, routeMetadataContextNamespaces_);
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    public Builder clearRouteMetadataContextNamespaces() {
      routeMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000800);;
      onChanged();
      return this;
    }
    /**
     * Validates UTF-8 before adding, as for the other namespace lists.
     */
    public Builder addRouteMetadataContextNamespacesBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureRouteMetadataContextNamespacesIsMutable();
      routeMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }

    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.LazyStringArrayList routeTypedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
    /**
     * Copy-on-first-write for field 22, presence bit 0x1000.
     */
    private void ensureRouteTypedMetadataContextNamespacesIsMutable() {
      if (!routeTypedMetadataContextNamespaces_.isModifiable()) {
        routeTypedMetadataContextNamespaces_ =
            new LazyStringArrayList(routeTypedMetadataContextNamespaces_);
      }
      bitField0_ |= 0x00001000;
    }
    public ProtocolStringList
        getRouteTypedMetadataContextNamespacesList() {
      routeTypedMetadataContextNamespaces_.makeImmutable();
      return routeTypedMetadataContextNamespaces_;
    }
    public int getRouteTypedMetadataContextNamespacesCount() {
      return routeTypedMetadataContextNamespaces_.size();
    }
    public String getRouteTypedMetadataContextNamespaces(int index) {
      return routeTypedMetadataContextNamespaces_.get(index);
    }
    public ByteString
        getRouteTypedMetadataContextNamespacesBytes(int index) {
      return routeTypedMetadataContextNamespaces_.getByteString(index);
    }
    public Builder setRouteTypedMetadataContextNamespaces(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRouteTypedMetadataContextNamespacesIsMutable();
      routeTypedMetadataContextNamespaces_.set(index, value);
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    public Builder addRouteTypedMetadataContextNamespaces(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureRouteTypedMetadataContextNamespacesIsMutable();
      routeTypedMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    public Builder addAllRouteTypedMetadataContextNamespaces(
        Iterable<String> values) {
      ensureRouteTypedMetadataContextNamespacesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, routeTypedMetadataContextNamespaces_);
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    public Builder clearRouteTypedMetadataContextNamespaces() {
      routeTypedMetadataContextNamespaces_ =
        LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00001000);;
      onChanged();
      return this;
    }
    /**
     * Validates UTF-8 before adding, as for the other namespace lists.
     */
    public Builder addRouteTypedMetadataContextNamespacesBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureRouteTypedMetadataContextNamespacesIsMutable();
      routeTypedMetadataContextNamespaces_.add(value);
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }

    /**
     * Plain value for filterEnabled while no field builder exists, presence bit 0x2000.
     */
    private RuntimeFractionalPercent filterEnabled_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder> filterEnabledBuilder_;
    public boolean hasFilterEnabled() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    public RuntimeFractionalPercent getFilterEnabled() {
      if (filterEnabledBuilder_ == null) {
        return filterEnabled_ == null ? RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
      } else {
        return filterEnabledBuilder_.getMessage();
      }
    }
    public Builder setFilterEnabled(RuntimeFractionalPercent value) {
      if (filterEnabledBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterEnabled_ = value;
      } else {
        filterEnabledBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    public Builder setFilterEnabled(
        RuntimeFractionalPercent.Builder builderForValue) {
      if (filterEnabledBuilder_ == null) {
        filterEnabled_ = builderForValue.build();
      } else {
        filterEnabledBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * Merges into a present, non-default value; an unset or default one is replaced.
     */
    public Builder mergeFilterEnabled(RuntimeFractionalPercent value) {
      if (filterEnabledBuilder_ == null) {
        if (((bitField0_ & 0x00002000) != 0) &&
          filterEnabled_ != null &&
          filterEnabled_ != RuntimeFractionalPercent.getDefaultInstance()) {
          getFilterEnabledBuilder().mergeFrom(value);
        } else {
          filterEnabled_ = value;
        }
      } else {
        filterEnabledBuilder_.mergeFrom(value);
      }
      if (filterEnabled_ != null) {
        bitField0_ |= 0x00002000;
        onChanged();
      }
      return this;
    }
    public Builder clearFilterEnabled() {
      bitField0_ = (bitField0_ & ~0x00002000);
      filterEnabled_ = null;
      if (filterEnabledBuilder_ != null) {
        filterEnabledBuilder_.dispose();
        filterEnabledBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks filterEnabled present even if the returned builder is never edited.
     */
    public RuntimeFractionalPercent.Builder getFilterEnabledBuilder() {
      bitField0_ |= 0x00002000;
      onChanged();
      return getFilterEnabledFieldBuilder().getBuilder();
    }
    @Override
    public RuntimeFractionalPercentOrBuilder getFilterEnabledOrBuilder() {
      if (filterEnabledBuilder_ != null) {
        return filterEnabledBuilder_.getMessageOrBuilder();
      } else {
        return filterEnabled_ == null ?
            RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
      }
    }
    /**
     * Creates the field builder and hands it ownership of the current value.
     */
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder> 
        getFilterEnabledFieldBuilder() {
      if (filterEnabledBuilder_ == null) {
        filterEnabledBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            RuntimeFractionalPercent, RuntimeFractionalPercent.Builder, RuntimeFractionalPercentOrBuilder>(
                getFilterEnabled(),
                getParentForChildren(),
                isClean());
        filterEnabled_ = null;
      }
      return filterEnabledBuilder_;
    }

    /**
     * Plain value for filterEnabledMetadata, presence bit 0x4000.
     */
    private MetadataMatcher filterEnabledMetadata_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        MetadataMatcher, MetadataMatcher.Builder, MetadataMatcherOrBuilder> filterEnabledMetadataBuilder_;
    public boolean hasFilterEnabledMetadata() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public MetadataMatcher getFilterEnabledMetadata() {
      if (filterEnabledMetadataBuilder_ == null) {
        return filterEnabledMetadata_ == null ? MetadataMatcher.getDefaultInstance() : filterEnabledMetadata_;
      } else {
        return filterEnabledMetadataBuilder_.getMessage();
      }
    }
    public Builder setFilterEnabledMetadata(MetadataMatcher value) {
      if (filterEnabledMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterEnabledMetadata_ = value;
      } else {
        filterEnabledMetadataBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00004000;
      onChanged();
      return this;
    }
    public Builder setFilterEnabledMetadata(
        MetadataMatcher.Builder builderForValue) {
      if (filterEnabledMetadataBuilder_ == null) {
        filterEnabledMetadata_ = builderForValue.build();
      } else {
        filterEnabledMetadataBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00004000;
      onChanged();
      return this;
    }
    /**
     * Same merge-or-replace rule as the other nested-message fields.
     */
    public Builder mergeFilterEnabledMetadata(MetadataMatcher value) {
      if (filterEnabledMetadataBuilder_ == null) {
        if (((bitField0_ & 0x00004000) != 0) &&
          filterEnabledMetadata_ != null &&
          filterEnabledMetadata_ != MetadataMatcher.getDefaultInstance()) {
          getFilterEnabledMetadataBuilder().mergeFrom(value);
        } else {
          filterEnabledMetadata_ = value;
        }
      } else {
        filterEnabledMetadataBuilder_.mergeFrom(value);
      }
      if (filterEnabledMetadata_ != null) {
        bitField0_ |= 0x00004000;
        onChanged();
      }
      return this;
    }
    public Builder clearFilterEnabledMetadata() {
      bitField0_ = (bitField0_ & ~0x00004000);
      filterEnabledMetadata_ = null;
      if (filterEnabledMetadataBuilder_ != null) {
        filterEnabledMetadataBuilder_.dispose();
        filterEnabledMetadataBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks filterEnabledMetadata present and returns its live nested builder.
     */
    public MetadataMatcher.Builder getFilterEnabledMetadataBuilder() {
      bitField0_ |= 0x00004000;
      onChanged();
      return getFilterEnabledMetadataFieldBuilder().getBuilder();
    }
    @Override
    public MetadataMatcherOrBuilder getFilterEnabledMetadataOrBuilder() {
      if (filterEnabledMetadataBuilder_ != null) {
        return filterEnabledMetadataBuilder_.getMessageOrBuilder();
      } else {
        return filterEnabledMetadata_ == null ?
            MetadataMatcher.getDefaultInstance() : filterEnabledMetadata_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        MetadataMatcher, MetadataMatcher.Builder, MetadataMatcherOrBuilder> 
        getFilterEnabledMetadataFieldBuilder() {
      if (filterEnabledMetadataBuilder_ == null) {
        filterEnabledMetadataBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            MetadataMatcher, MetadataMatcher.Builder, MetadataMatcherOrBuilder>(
                getFilterEnabledMetadata(),
                getParentForChildren(),
                isClean());
        filterEnabledMetadata_ = null;
      }
      return filterEnabledMetadataBuilder_;
    }

    /**
     * Plain value for denyAtDisable, presence bit 0x8000.
     */
    private RuntimeFeatureFlag denyAtDisable_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RuntimeFeatureFlag, RuntimeFeatureFlag.Builder, RuntimeFeatureFlagOrBuilder> denyAtDisableBuilder_;
    public boolean hasDenyAtDisable() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    public RuntimeFeatureFlag getDenyAtDisable() {
      if (denyAtDisableBuilder_ == null) {
        return denyAtDisable_ == null ? RuntimeFeatureFlag.getDefaultInstance() : denyAtDisable_;
      } else {
        return denyAtDisableBuilder_.getMessage();
      }
    }
    public Builder setDenyAtDisable(RuntimeFeatureFlag value) {
      if (denyAtDisableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        denyAtDisable_ = value;
      } else {
        denyAtDisableBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00008000;
      onChanged();
      return this;
    }
    public Builder setDenyAtDisable(
        RuntimeFeatureFlag.Builder builderForValue) {
      if (denyAtDisableBuilder_ == null) {
        denyAtDisable_ = builderForValue.build();
      } else {
        denyAtDisableBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00008000;
      onChanged();
      return this;
    }
    /**
     * Merge-or-replace on denyAtDisable, with the bit set only when a plain value remains.
     */
    public Builder mergeDenyAtDisable(RuntimeFeatureFlag value) {
      if (denyAtDisableBuilder_ == null) {
        if (((bitField0_ & 0x00008000) != 0) &&
          denyAtDisable_ != null &&
          denyAtDisable_ != RuntimeFeatureFlag.getDefaultInstance()) {
          getDenyAtDisableBuilder().mergeFrom(value);
        } else {
          denyAtDisable_ = value;
        }
      } else {
        denyAtDisableBuilder_.mergeFrom(value);
      }
      if (denyAtDisable_ != null) {
        bitField0_ |= 0x00008000;
        onChanged();
      }
      return this;
    }
    public Builder clearDenyAtDisable() {
      bitField0_ = (bitField0_ & ~0x00008000);
      denyAtDisable_ = null;
      if (denyAtDisableBuilder_ != null) {
        denyAtDisableBuilder_.dispose();
        denyAtDisableBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks denyAtDisable present and returns its live nested builder.
     */
    public RuntimeFeatureFlag.Builder getDenyAtDisableBuilder() {
      bitField0_ |= 0x00008000;
      onChanged();
      return getDenyAtDisableFieldBuilder().getBuilder();
    }
    @Override
    public RuntimeFeatureFlagOrBuilder getDenyAtDisableOrBuilder() {
      if (denyAtDisableBuilder_ != null) {
        return denyAtDisableBuilder_.getMessageOrBuilder();
      } else {
        return denyAtDisable_ == null ?
            RuntimeFeatureFlag.getDefaultInstance() : denyAtDisable_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        RuntimeFeatureFlag, RuntimeFeatureFlag.Builder, RuntimeFeatureFlagOrBuilder> 
        getDenyAtDisableFieldBuilder() {
      if (denyAtDisableBuilder_ == null) {
        denyAtDisableBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            RuntimeFeatureFlag, RuntimeFeatureFlag.Builder, RuntimeFeatureFlagOrBuilder>(
                getDenyAtDisable(),
                getParentForChildren(),
                isClean());
        denyAtDisable_ = null;
      }
      return denyAtDisableBuilder_;
    }

    private boolean includePeerCertificate_ ;
    @Override
    public boolean getIncludePeerCertificate() {
      return includePeerCertificate_;
    }
    public Builder setIncludePeerCertificate(boolean value) {

      includePeerCertificate_ = value;
      bitField0_ |= 0x00010000;
      onChanged();
      return this;
    }
    public Builder clearIncludePeerCertificate() {
      bitField0_ = (bitField0_ & ~0x00010000);
      includePeerCertificate_ = false;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a UTF-8 ByteString, like the message field, but without volatile since a
     * builder is not meant to be shared across threads.
     */
    private Object statPrefix_ = "";
    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    public String getStatPrefix() {
      Object ref = statPrefix_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        statPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * Encodes a stored String once and keeps the ByteString, so writing the value to bytes
     * repeatedly does not re-encode it.
     */
    public ByteString
        getStatPrefixBytes() {
      Object ref = statPrefix_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        statPrefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Presence bit 0x20000 makes buildPartial0 copy the value even when it is the empty string.
     */
    public Builder setStatPrefix(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      statPrefix_ = value;
      bitField0_ |= 0x00020000;
      onChanged();
      return this;
    }
    public Builder clearStatPrefix() {
      // Restores the default by reading it from the default instance, not a literal, so it always
      // matches what an unset message reports.
      statPrefix_ = getDefaultInstance().getStatPrefix();
      bitField0_ = (bitField0_ & ~0x00020000);
      onChanged();
      return this;
    }
    /**
     * Checks UTF-8 before storing the bytes. The message can later decode them with toStringUtf8
     * without another check.
     */
    public Builder setStatPrefixBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      statPrefix_ = value;
      bitField0_ |= 0x00020000;
      onChanged();
      return this;
    }

    /**
     * Same dual-form storage as statPrefix_, with presence bit 0x40000.
     */
    private Object bootstrapMetadataLabelsKey_ = "";
    public String getBootstrapMetadataLabelsKey() {
      Object ref = bootstrapMetadataLabelsKey_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        bootstrapMetadataLabelsKey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getBootstrapMetadataLabelsKeyBytes() {
      Object ref = bootstrapMetadataLabelsKey_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bootstrapMetadataLabelsKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Rejects null and marks the field for copying in buildPartial0.
     */
    public Builder setBootstrapMetadataLabelsKey(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bootstrapMetadataLabelsKey_ = value;
      bitField0_ |= 0x00040000;
      onChanged();
      return this;
    }
    public Builder clearBootstrapMetadataLabelsKey() {
      bootstrapMetadataLabelsKey_ = getDefaultInstance().getBootstrapMetadataLabelsKey();
      bitField0_ = (bitField0_ & ~0x00040000);
      onChanged();
      return this;
    }
    /**
     * Validates UTF-8 up front, matching the strict read that mergeFrom uses for field 15.
     */
    public Builder setBootstrapMetadataLabelsKeyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      bootstrapMetadataLabelsKey_ = value;
      bitField0_ |= 0x00040000;
      onChanged();
      return this;
    }

    /**
     * Plain value for allowedHeaders, presence bit 0x80000.
     */
    private ListStringMatcher allowedHeaders_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> allowedHeadersBuilder_;
    public boolean hasAllowedHeaders() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    public ListStringMatcher getAllowedHeaders() {
      if (allowedHeadersBuilder_ == null) {
        return allowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedHeaders_;
      } else {
        return allowedHeadersBuilder_.getMessage();
      }
    }
    public Builder setAllowedHeaders(ListStringMatcher value) {
      if (allowedHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        allowedHeaders_ = value;
      } else {
        allowedHeadersBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00080000;
      onChanged();
      return this;
    }
    public Builder setAllowedHeaders(
        ListStringMatcher.Builder builderForValue) {
      if (allowedHeadersBuilder_ == null) {
        allowedHeaders_ = builderForValue.build();
      } else {
        allowedHeadersBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00080000;
      onChanged();
      return this;
    }
    /**
     * Merge-or-replace: a present, non-default ListStringMatcher is combined with value, anything
     * else is overwritten by it.
     */
    public Builder mergeAllowedHeaders(ListStringMatcher value) {
      if (allowedHeadersBuilder_ == null) {
        if (((bitField0_ & 0x00080000) != 0) &&
          allowedHeaders_ != null &&
          allowedHeaders_ != ListStringMatcher.getDefaultInstance()) {
          getAllowedHeadersBuilder().mergeFrom(value);
        } else {
          allowedHeaders_ = value;
        }
      } else {
        allowedHeadersBuilder_.mergeFrom(value);
      }
      if (allowedHeaders_ != null) {
        bitField0_ |= 0x00080000;
        onChanged();
      }
      return this;
    }
    public Builder clearAllowedHeaders() {
      bitField0_ = (bitField0_ & ~0x00080000);
      allowedHeaders_ = null;
      if (allowedHeadersBuilder_ != null) {
        allowedHeadersBuilder_.dispose();
        allowedHeadersBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks allowedHeaders present and returns its live nested builder.
     */
    public ListStringMatcher.Builder getAllowedHeadersBuilder() {
      bitField0_ |= 0x00080000;
      onChanged();
      return getAllowedHeadersFieldBuilder().getBuilder();
    }
    @Override
    public ListStringMatcherOrBuilder getAllowedHeadersOrBuilder() {
      if (allowedHeadersBuilder_ != null) {
        return allowedHeadersBuilder_.getMessageOrBuilder();
      } else {
        return allowedHeaders_ == null ?
            ListStringMatcher.getDefaultInstance() : allowedHeaders_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> 
        getAllowedHeadersFieldBuilder() {
      if (allowedHeadersBuilder_ == null) {
        allowedHeadersBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>(
                getAllowedHeaders(),
                getParentForChildren(),
                isClean());
        allowedHeaders_ = null;
      }
      return allowedHeadersBuilder_;
    }

    /**
     * Plain value for disallowedHeaders, presence bit 0x100000.
     */
    private ListStringMatcher disallowedHeaders_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> disallowedHeadersBuilder_;
    public boolean hasDisallowedHeaders() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    public ListStringMatcher getDisallowedHeaders() {
      if (disallowedHeadersBuilder_ == null) {
        return disallowedHeaders_ == null ? ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
      } else {
        return disallowedHeadersBuilder_.getMessage();
      }
    }
    public Builder setDisallowedHeaders(ListStringMatcher value) {
      if (disallowedHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        disallowedHeaders_ = value;
      } else {
        disallowedHeadersBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00100000;
      onChanged();
      return this;
    }
    public Builder setDisallowedHeaders(
        ListStringMatcher.Builder builderForValue) {
      if (disallowedHeadersBuilder_ == null) {
        disallowedHeaders_ = builderForValue.build();
      } else {
        disallowedHeadersBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00100000;
      onChanged();
      return this;
    }
    /**
     * Same merge-or-replace rule as allowedHeaders.
     */
    public Builder mergeDisallowedHeaders(ListStringMatcher value) {
      if (disallowedHeadersBuilder_ == null) {
        if (((bitField0_ & 0x00100000) != 0) &&
          disallowedHeaders_ != null &&
          disallowedHeaders_ != ListStringMatcher.getDefaultInstance()) {
          getDisallowedHeadersBuilder().mergeFrom(value);
        } else {
          disallowedHeaders_ = value;
        }
      } else {
        disallowedHeadersBuilder_.mergeFrom(value);
      }
      if (disallowedHeaders_ != null) {
        bitField0_ |= 0x00100000;
        onChanged();
      }
      return this;
    }
    public Builder clearDisallowedHeaders() {
      bitField0_ = (bitField0_ & ~0x00100000);
      disallowedHeaders_ = null;
      if (disallowedHeadersBuilder_ != null) {
        disallowedHeadersBuilder_.dispose();
        disallowedHeadersBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks disallowedHeaders present and returns its live nested builder.
     */
    public ListStringMatcher.Builder getDisallowedHeadersBuilder() {
      bitField0_ |= 0x00100000;
      onChanged();
      return getDisallowedHeadersFieldBuilder().getBuilder();
    }
    @Override
    public ListStringMatcherOrBuilder getDisallowedHeadersOrBuilder() {
      if (disallowedHeadersBuilder_ != null) {
        return disallowedHeadersBuilder_.getMessageOrBuilder();
      } else {
        return disallowedHeaders_ == null ?
            ListStringMatcher.getDefaultInstance() : disallowedHeaders_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> 
        getDisallowedHeadersFieldBuilder() {
      if (disallowedHeadersBuilder_ == null) {
        disallowedHeadersBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>(
                getDisallowedHeaders(),
                getParentForChildren(),
                isClean());
        disallowedHeaders_ = null;
      }
      return disallowedHeadersBuilder_;
    }

    private boolean includeTlsSession_ ;
    @Override
    public boolean getIncludeTlsSession() {
      return includeTlsSession_;
    }
    public Builder setIncludeTlsSession(boolean value) {

      includeTlsSession_ = value;
      bitField0_ |= 0x00200000;
      onChanged();
      return this;
    }
    public Builder clearIncludeTlsSession() {
      bitField0_ = (bitField0_ & ~0x00200000);
      includeTlsSession_ = false;
      onChanged();
      return this;
    }

    /**
     * BoolValue wrapper held with presence bit 0x400000, so an explicit false survives to the
     * message and onto the wire.
     */
    private BoolValue chargeClusterResponseStats_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> chargeClusterResponseStatsBuilder_;
    public boolean hasChargeClusterResponseStats() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    public BoolValue getChargeClusterResponseStats() {
      if (chargeClusterResponseStatsBuilder_ == null) {
        return chargeClusterResponseStats_ == null ? BoolValue.getDefaultInstance() : chargeClusterResponseStats_;
      } else {
        return chargeClusterResponseStatsBuilder_.getMessage();
      }
    }
    public Builder setChargeClusterResponseStats(BoolValue value) {
      if (chargeClusterResponseStatsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        chargeClusterResponseStats_ = value;
      } else {
        chargeClusterResponseStatsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00400000;
      onChanged();
      return this;
    }
    public Builder setChargeClusterResponseStats(
        BoolValue.Builder builderForValue) {
      if (chargeClusterResponseStatsBuilder_ == null) {
        chargeClusterResponseStats_ = builderForValue.build();
      } else {
        chargeClusterResponseStatsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00400000;
      onChanged();
      return this;
    }
    /**
     * Merging two BoolValues copies the other's value only when it is true, by the merge rules for
     * scalars; an unset or default wrapper here is replaced.
     */
    public Builder mergeChargeClusterResponseStats(BoolValue value) {
      if (chargeClusterResponseStatsBuilder_ == null) {
        if (((bitField0_ & 0x00400000) != 0) &&
          chargeClusterResponseStats_ != null &&
          chargeClusterResponseStats_ != BoolValue.getDefaultInstance()) {
          getChargeClusterResponseStatsBuilder().mergeFrom(value);
        } else {
          chargeClusterResponseStats_ = value;
        }
      } else {
        chargeClusterResponseStatsBuilder_.mergeFrom(value);
      }
      if (chargeClusterResponseStats_ != null) {
        bitField0_ |= 0x00400000;
        onChanged();
      }
      return this;
    }
    public Builder clearChargeClusterResponseStats() {
      bitField0_ = (bitField0_ & ~0x00400000);
      chargeClusterResponseStats_ = null;
      if (chargeClusterResponseStatsBuilder_ != null) {
        chargeClusterResponseStatsBuilder_.dispose();
        chargeClusterResponseStatsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks chargeClusterResponseStats present; an untouched nested builder yields an explicit
     * BoolValue holding false.
     */
    public BoolValue.Builder getChargeClusterResponseStatsBuilder() {
      bitField0_ |= 0x00400000;
      onChanged();
      return getChargeClusterResponseStatsFieldBuilder().getBuilder();
    }
    @Override
    public BoolValueOrBuilder getChargeClusterResponseStatsOrBuilder() {
      if (chargeClusterResponseStatsBuilder_ != null) {
        return chargeClusterResponseStatsBuilder_.getMessageOrBuilder();
      } else {
        return chargeClusterResponseStats_ == null ?
            BoolValue.getDefaultInstance() : chargeClusterResponseStats_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> 
        getChargeClusterResponseStatsFieldBuilder() {
      if (chargeClusterResponseStatsBuilder_ == null) {
        chargeClusterResponseStatsBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getChargeClusterResponseStats(),
                getParentForChildren(),
                isClean());
        chargeClusterResponseStats_ = null;
      }
      return chargeClusterResponseStatsBuilder_;
    }

    private boolean encodeRawHeaders_ ;
    @Override
    public boolean getEncodeRawHeaders() {
      return encodeRawHeaders_;
    }
    public Builder setEncodeRawHeaders(boolean value) {

      encodeRawHeaders_ = value;
      bitField0_ |= 0x00800000;
      onChanged();
      return this;
    }
    public Builder clearEncodeRawHeaders() {
      bitField0_ = (bitField0_ & ~0x00800000);
      encodeRawHeaders_ = false;
      onChanged();
      return this;
    }

    /**
     * Plain value for decoderHeaderMutationRules, presence bit 0x1000000.
     */
    private HeaderMutationRules decoderHeaderMutationRules_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HeaderMutationRules, HeaderMutationRules.Builder, HeaderMutationRulesOrBuilder> decoderHeaderMutationRulesBuilder_;
    public boolean hasDecoderHeaderMutationRules() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    public HeaderMutationRules getDecoderHeaderMutationRules() {
      if (decoderHeaderMutationRulesBuilder_ == null) {
        return decoderHeaderMutationRules_ == null ? HeaderMutationRules.getDefaultInstance() : decoderHeaderMutationRules_;
      } else {
        return decoderHeaderMutationRulesBuilder_.getMessage();
      }
    }
    public Builder setDecoderHeaderMutationRules(HeaderMutationRules value) {
      if (decoderHeaderMutationRulesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        decoderHeaderMutationRules_ = value;
      } else {
        decoderHeaderMutationRulesBuilder_.setMessage(value);
      }
      bitField0_ |= 0x01000000;
      onChanged();
      return this;
    }
    public Builder setDecoderHeaderMutationRules(
        HeaderMutationRules.Builder builderForValue) {
      if (decoderHeaderMutationRulesBuilder_ == null) {
        decoderHeaderMutationRules_ = builderForValue.build();
      } else {
        decoderHeaderMutationRulesBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x01000000;
      onChanged();
      return this;
    }
    /**
     * Same merge-or-replace rule as the other nested-message fields.
     */
    public Builder mergeDecoderHeaderMutationRules(HeaderMutationRules value) {
      if (decoderHeaderMutationRulesBuilder_ == null) {
        if (((bitField0_ & 0x01000000) != 0) &&
          decoderHeaderMutationRules_ != null &&
          decoderHeaderMutationRules_ != HeaderMutationRules.getDefaultInstance()) {
          getDecoderHeaderMutationRulesBuilder().mergeFrom(value);
        } else {
          decoderHeaderMutationRules_ = value;
        }
      } else {
        decoderHeaderMutationRulesBuilder_.mergeFrom(value);
      }
      if (decoderHeaderMutationRules_ != null) {
        bitField0_ |= 0x01000000;
        onChanged();
      }
      return this;
    }
    public Builder clearDecoderHeaderMutationRules() {
      bitField0_ = (bitField0_ & ~0x01000000);
      decoderHeaderMutationRules_ = null;
      if (decoderHeaderMutationRulesBuilder_ != null) {
        decoderHeaderMutationRulesBuilder_.dispose();
        decoderHeaderMutationRulesBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks decoderHeaderMutationRules present and returns its live nested builder.
     */
    public HeaderMutationRules.Builder getDecoderHeaderMutationRulesBuilder() {
      bitField0_ |= 0x01000000;
      onChanged();
      return getDecoderHeaderMutationRulesFieldBuilder().getBuilder();
    }
    @Override
    public HeaderMutationRulesOrBuilder getDecoderHeaderMutationRulesOrBuilder() {
      if (decoderHeaderMutationRulesBuilder_ != null) {
        return decoderHeaderMutationRulesBuilder_.getMessageOrBuilder();
      } else {
        return decoderHeaderMutationRules_ == null ?
            HeaderMutationRules.getDefaultInstance() : decoderHeaderMutationRules_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        HeaderMutationRules, HeaderMutationRules.Builder, HeaderMutationRulesOrBuilder> 
        getDecoderHeaderMutationRulesFieldBuilder() {
      if (decoderHeaderMutationRulesBuilder_ == null) {
        decoderHeaderMutationRulesBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            HeaderMutationRules, HeaderMutationRules.Builder, HeaderMutationRulesOrBuilder>(
                getDecoderHeaderMutationRules(),
                getParentForChildren(),
                isClean());
        decoderHeaderMutationRules_ = null;
      }
      return decoderHeaderMutationRulesBuilder_;
    }

    /**
     * BoolValue wrapper with presence bit 0x2000000, keeping unset apart from false.
     */
    private BoolValue enableDynamicMetadataIngestion_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> enableDynamicMetadataIngestionBuilder_;
    public boolean hasEnableDynamicMetadataIngestion() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    public BoolValue getEnableDynamicMetadataIngestion() {
      if (enableDynamicMetadataIngestionBuilder_ == null) {
        return enableDynamicMetadataIngestion_ == null ? BoolValue.getDefaultInstance() : enableDynamicMetadataIngestion_;
      } else {
        return enableDynamicMetadataIngestionBuilder_.getMessage();
      }
    }
    public Builder setEnableDynamicMetadataIngestion(BoolValue value) {
      if (enableDynamicMetadataIngestionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        enableDynamicMetadataIngestion_ = value;
      } else {
        enableDynamicMetadataIngestionBuilder_.setMessage(value);
      }
      bitField0_ |= 0x02000000;
      onChanged();
      return this;
    }
    public Builder setEnableDynamicMetadataIngestion(
        BoolValue.Builder builderForValue) {
      if (enableDynamicMetadataIngestionBuilder_ == null) {
        enableDynamicMetadataIngestion_ = builderForValue.build();
      } else {
        enableDynamicMetadataIngestionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x02000000;
      onChanged();
      return this;
    }
    /**
     * Merge-or-replace on the wrapper, with the bit set only when a plain value remains
     * afterwards.
     */
    public Builder mergeEnableDynamicMetadataIngestion(BoolValue value) {
      if (enableDynamicMetadataIngestionBuilder_ == null) {
        if (((bitField0_ & 0x02000000) != 0) &&
          enableDynamicMetadataIngestion_ != null &&
          enableDynamicMetadataIngestion_ != BoolValue.getDefaultInstance()) {
          getEnableDynamicMetadataIngestionBuilder().mergeFrom(value);
        } else {
          enableDynamicMetadataIngestion_ = value;
        }
      } else {
        enableDynamicMetadataIngestionBuilder_.mergeFrom(value);
      }
      if (enableDynamicMetadataIngestion_ != null) {
        bitField0_ |= 0x02000000;
        onChanged();
      }
      return this;
    }
    public Builder clearEnableDynamicMetadataIngestion() {
      bitField0_ = (bitField0_ & ~0x02000000);
      enableDynamicMetadataIngestion_ = null;
      if (enableDynamicMetadataIngestionBuilder_ != null) {
        enableDynamicMetadataIngestionBuilder_.dispose();
        enableDynamicMetadataIngestionBuilder_ = null;
      }
      onChanged();
      return this;
    }
    public BoolValue.Builder getEnableDynamicMetadataIngestionBuilder() {
      bitField0_ |= 0x02000000;
      onChanged();
      return getEnableDynamicMetadataIngestionFieldBuilder().getBuilder();
    }
    @Override
    public BoolValueOrBuilder getEnableDynamicMetadataIngestionOrBuilder() {
      if (enableDynamicMetadataIngestionBuilder_ != null) {
        return enableDynamicMetadataIngestionBuilder_.getMessageOrBuilder();
      } else {
        return enableDynamicMetadataIngestion_ == null ?
            BoolValue.getDefaultInstance() : enableDynamicMetadataIngestion_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> 
        getEnableDynamicMetadataIngestionFieldBuilder() {
      if (enableDynamicMetadataIngestionBuilder_ == null) {
        enableDynamicMetadataIngestionBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getEnableDynamicMetadataIngestion(),
                getParentForChildren(),
                isClean());
        enableDynamicMetadataIngestion_ = null;
      }
      return enableDynamicMetadataIngestionBuilder_;
    }

    /**
     * Struct value with presence bit 0x4000000; when present it is written as field 28 even if
     * empty.
     */
    private Struct filterMetadata_;
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder> filterMetadataBuilder_;
    public boolean hasFilterMetadata() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    public Struct getFilterMetadata() {
      if (filterMetadataBuilder_ == null) {
        return filterMetadata_ == null ? Struct.getDefaultInstance() : filterMetadata_;
      } else {
        return filterMetadataBuilder_.getMessage();
      }
    }
    public Builder setFilterMetadata(Struct value) {
      if (filterMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterMetadata_ = value;
      } else {
        filterMetadataBuilder_.setMessage(value);
      }
      bitField0_ |= 0x04000000;
      onChanged();
      return this;
    }
    public Builder setFilterMetadata(
        Struct.Builder builderForValue) {
      if (filterMetadataBuilder_ == null) {
        filterMetadata_ = builderForValue.build();
      } else {
        filterMetadataBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x04000000;
      onChanged();
      return this;
    }
    /**
     * Merges Struct contents when one is already present and not the default; otherwise value
     * replaces it.
     */
    public Builder mergeFilterMetadata(Struct value) {
      if (filterMetadataBuilder_ == null) {
        if (((bitField0_ & 0x04000000) != 0) &&
          filterMetadata_ != null &&
          filterMetadata_ != Struct.getDefaultInstance()) {
          getFilterMetadataBuilder().mergeFrom(value);
        } else {
          filterMetadata_ = value;
        }
      } else {
        filterMetadataBuilder_.mergeFrom(value);
      }
      if (filterMetadata_ != null) {
        bitField0_ |= 0x04000000;
        onChanged();
      }
      return this;
    }
    public Builder clearFilterMetadata() {
      bitField0_ = (bitField0_ & ~0x04000000);
      filterMetadata_ = null;
      if (filterMetadataBuilder_ != null) {
        filterMetadataBuilder_.dispose();
        filterMetadataBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks filterMetadata present and returns its live nested builder, creating it from the
     * current Struct.
     */
    public Struct.Builder getFilterMetadataBuilder() {
      bitField0_ |= 0x04000000;
      onChanged();
      return getFilterMetadataFieldBuilder().getBuilder();
    }
    @Override
    public StructOrBuilder getFilterMetadataOrBuilder() {
      if (filterMetadataBuilder_ != null) {
        return filterMetadataBuilder_.getMessageOrBuilder();
      } else {
        return filterMetadata_ == null ?
            Struct.getDefaultInstance() : filterMetadata_;
      }
    }
    private com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
        Struct, Struct.Builder, StructOrBuilder> 
        getFilterMetadataFieldBuilder() {
      if (filterMetadataBuilder_ == null) {
        filterMetadataBuilder_ = new com.ralvizo.ext.gcp.shaded.com.google.protobuf.SingleFieldBuilderV3<
            Struct, Struct.Builder, StructOrBuilder>(
                getFilterMetadata(),
                getParentForChildren(),
                isClean());
        filterMetadata_ = null;
      }
      return filterMetadataBuilder_;
    }

    private boolean emitFilterStateStats_ ;
    @Override
    public boolean getEmitFilterStateStats() {
      return emitFilterStateStats_;
    }
    public Builder setEmitFilterStateStats(boolean value) {

      emitFilterStateStats_ = value;
      bitField0_ |= 0x08000000;
      onChanged();
      return this;
    }
    public Builder clearEmitFilterStateStats() {
      bitField0_ = (bitField0_ & ~0x08000000);
      emitFilterStateStats_ = false;
      onChanged();
      return this;
    }

    private int maxDeniedResponseBodyBytes_ ;
    @Override
    public int getMaxDeniedResponseBodyBytes() {
      return maxDeniedResponseBodyBytes_;
    }
    /**
     * Any int is accepted, including negatives, which are written as their unsigned 32-bit value:
     * -1 becomes 4294967295 on the wire.
     */
    public Builder setMaxDeniedResponseBodyBytes(int value) {

      maxDeniedResponseBodyBytes_ = value;
      bitField0_ |= 0x10000000;
      onChanged();
      return this;
    }
    public Builder clearMaxDeniedResponseBodyBytes() {
      bitField0_ = (bitField0_ & ~0x10000000);
      maxDeniedResponseBodyBytes_ = 0;
      onChanged();
      return this;
    }

    private boolean enforceResponseHeaderLimits_ ;
    @Override
    public boolean getEnforceResponseHeaderLimits() {
      return enforceResponseHeaderLimits_;
    }
    /**
     * Sets bit 0x20000000, the highest Builder presence bit in use.
     */
    public Builder setEnforceResponseHeaderLimits(boolean value) {

      enforceResponseHeaderLimits_ = value;
      bitField0_ |= 0x20000000;
      onChanged();
      return this;
    }
    public Builder clearEnforceResponseHeaderLimits() {
      bitField0_ = (bitField0_ & ~0x20000000);
      enforceResponseHeaderLimits_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown-field set wholesale; final so the typed return stays Builder.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges into the existing unknown-field set rather than replacing it, as
      // mergeFrom(ExtAuthz) relies on.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared immutable instance returned by every default-value getter in other types and used as an
   * identity marker in mergeFrom and toBuilder.
   */
  private static final ExtAuthz DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor so it holds plain defaults and needs no Builder.
    DEFAULT_INSTANCE = new ExtAuthz();
  }

  public static ExtAuthz getDefaultInstance() {
    // Callers can compare with == against this instance, as mergeFrom(ExtAuthz) and toBuilder do.
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser behind every static parse method. It builds through a Builder so parsing and
   * manual building share one code path.
   */
  private static final Parser<ExtAuthz>
      PARSER = new AbstractParser<ExtAuthz>() {
    @Override
    public ExtAuthz parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // A new Builder per call, so parses do not share state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a protocol error the fields read so far are attached to the exception, letting
        // callers inspect how far parsing got.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An initialization failure is turned into a protocol error with the partial message
        // attached. The isInitialized checks in this file always pass, so this branch covers
        // library-raised cases only.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped as protocol errors, again carrying the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial, so no initialization check runs. With no required fields, the result is
      // the same as build.
      return builder.buildPartial();
    }
  };

  public static Parser<ExtAuthz> parser() {
    // Exposes the same instance that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<ExtAuthz> getParserForType() {
    // Lets generic code parse this type from an instance without knowing the class.
    return PARSER;
  }

  @Override
  public ExtAuthz getDefaultInstanceForType() {
    // The same object getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
