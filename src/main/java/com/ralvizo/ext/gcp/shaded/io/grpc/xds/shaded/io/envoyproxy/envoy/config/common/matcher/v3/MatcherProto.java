/*
 * Builds the Protocol Buffers file descriptor for a set of matcher message types once, when the
 * class is first loaded, and exposes it through getDescriptor. A static initializer parses the
 * serialized descriptor text against the descriptors of five dependency files. It then walks the
 * parsed result by position to fill one Descriptor and one FieldAccessorTable for every message
 * type, both top-level and nested. Those fields are package-private, so other classes in this
 * package can read them for reflective field access. Last, the initializer registers three option
 * extensions and re-reads the descriptor's options with them.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.common.matcher.v3;

import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionProto;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteComponentsProto;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringProto;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status;

/**
 * Holds static descriptor state only. The private constructor stops anyone from creating
 * instances, and all real work happens in the static block when the class is first used.
 */
public final class MatcherProto {
  private MatcherProto() {}
  /**
   * Adds nothing. The body is empty, so a caller registering this file's extensions into a lite
   * registry leaves that registry unchanged.
   */
  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type. ExtensionRegistry is a subclass of ExtensionRegistryLite,
   * so this forwards to the lite version and has the same empty effect.
   */
  public static void registerAllExtensions(
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry) {
    // The cast is what selects the lite overload. Without it, the call would bind to this same
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each Descriptor and FieldAccessorTable pair below describes one message type. Because the
   * fields are static final, the language requires each to be assigned exactly once, which the
   * static block does, and forbids any later reassignment.
   */
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_descriptor;
  /**
   * An accessor table maps each field of a message type to reflective getters and setters. It is
   * built from that type's descriptor plus an ordered list of camel-case names.
   */
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_OnMatch_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_OnMatch_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_SinglePredicate_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_SinglePredicate_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_PredicateList_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_PredicateList_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_FieldMatcher_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_FieldMatcher_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_fieldAccessorTable;
  /**
   * This is the entry type behind a map field. The names given in its table are only Key and
   * Value.
   */
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_MapEntry_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_MapEntry_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_MatchPredicate_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_HttpHeadersMatch_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_HttpHeadersMatch_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_fieldAccessorTable;
  static final com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_GenericTextMatch_descriptor;
  static final 
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_GenericTextMatch_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static block. Java runs that block before any static
   * method of the class can be invoked from outside, so ordinary callers always get the built
   * descriptor, never an unassigned field.
   */
  public static com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is not final because it is assigned inside the static block after parsing. No other
   * code in this class writes it.
   */
  private static  com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized descriptor of the whole file as raw bytes written with string escapes.
    // The pieces joined with + form a single array element. The parser reads this byte layout
    // directly, so the text cannot be edited piecemeal without breaking parsing.
    String[] descriptorData = {
      "\n,envoy/config/common/matcher/v3/matcher." +
      "proto\022\036envoy.config.common.matcher.v3\032$en" +
      "voy/config/core/v3/extension.proto\032,envoy" +
      "/config/route/v3/route_components.proto\032\"" +
      "envoy/type/matcher/v3/string.proto\032\035udpa/" +
      "annotations/status.proto\032\027validate/valid" +
      "ate.proto\"\372\017\n\007Matcher\022K\n\014matcher_list\030\001 " +
      "\001(\01323.envoy.config.common.matcher.v3.Matc" +
      "her.MatcherListH\000\022K\n\014matcher_tree\030\002 \001(\01323" +
      ".envoy.config.common.matcher.v3.Matcher.M" +
      "atcherTreeH\000\022D\n\013on_no_match\030\003 \001(\0132/.envoy" +
      ".config.common.matcher.v3.Matcher.OnMatch" +
      "\032\253\001\n\007OnMatch\022:\n\007matcher\030\001 \001(\0132\'.envoy.co" +
      "nfig.common.matcher.v3.MatcherH\000\022<\n\006acti" +
      "on\030\002 \001(\0132*.envoy.config.core.v3.TypedExte" +
      "nsionConfigH\000\022\025\n\rkeep_matching\030\003 \001(\010B\017\n\010" +
      "on_match\022\003\370B\001\032\245\010\n\013MatcherList\022\\\n\010matcher" +
      "s\030\001 \003(\0132@.envoy.config.common.matcher.v3." +
      "Matcher.MatcherList.FieldMatcherB\010\372B\005\222\001\002" +
      "\010\001\032\375\005\n\tPredicate\022i\n\020single_predicate\030\001 \001" +
      "(\0132M.envoy.config.common.matcher.v3.Match" +
      "er.MatcherList.Predicate.SinglePredicateH" +
      "\000\022a\n\nor_matcher\030\002 \001(\0132K.envoy.config.comm" +
      "on.matcher.v3.Matcher.MatcherList.Predica" +
      "te.PredicateListH\000\022b\n\013and_matcher\030\003 \001(\0132K" +
      ".envoy.config.common.matcher.v3.Matcher.M" +
      "atcherList.Predicate.PredicateListH\000\022T\n\013n" +
      "ot_matcher\030\004 \001(\0132=.envoy.config.common.ma" +
      "tcher.v3.Matcher.MatcherList.PredicateH\000\032" +
      "\347\001\n\017SinglePredicate\022C\n\005input\030\001 \001(\0132*.envo" +
      "y.config.core.v3.TypedExtensionConfigB\010\372B" +
      "\005\212\001\002\020\001\022;\n\013value_match\030\002 \001(\0132$.envoy.type" +
      ".matcher.v3.StringMatcherH\000\022B\n\014custom_ma" +
      "tch\030\003 \001(\0132*.envoy.config.core.v3.TypedExt" +
      "ensionConfigH\000B\016\n\007matcher\022\003\370B\001\032k\n\rPredic" +
      "ateList\022Z\n\tpredicate\030\001 \003(\0132=.envoy.confi" +
      "g.common.matcher.v3.Matcher.MatcherList.P" +
      "redicateB\010\372B\005\222\001\002\010\002B\021\n\nmatch_type\022\003\370B\001\032\267\001" +
      "\n\014FieldMatcher\022Z\n\tpredicate\030\001 \001(\0132=.envo" +
      "y.config.common.matcher.v3.Matcher.Matche" +
      "rList.PredicateB\010\372B\005\212\001\002\020\001\022K\n\010on_match\030\002 \001" +
      "(\0132/.envoy.config.common.matcher.v3.Match" +
      "er.OnMatchB\010\372B\005\212\001\002\020\001\032\243\004\n\013MatcherTree\022C\n\005i" +
      "nput\030\001 \001(\0132*.envoy.config.core.v3.TypedEx" +
      "tensionConfigB\010\372B\005\212\001\002\020\001\022W\n\017exact_match_m" +
      "ap\030\002 \001(\0132<.envoy.config.common.matcher.v3" +
      ".Matcher.MatcherTree.MatchMapH\000\022X\n\020prefi" +
      "x_match_map\030\003 \001(\0132<.envoy.config.common.m" +
      "atcher.v3.Matcher.MatcherTree.MatchMapH\000" +
      "\022B\n\014custom_match\030\004 \001(\0132*.envoy.config.co" +
      "re.v3.TypedExtensionConfigH\000\032\305\001\n\010MatchMa" +
      "p\022\\\n\003map\030\001 \003(\0132E.envoy.config.common.matc" +
      "her.v3.Matcher.MatcherTree.MatchMap.MapEn" +
      "tryB\010\372B\005\232\001\002\010\001\032[\n\010MapEntry\022\013\n\003key\030\001 \001(\t\022>" +
      "\n\005value\030\002 \001(\0132/.envoy.config.common.match" +
      "er.v3.Matcher.OnMatch:\0028\001B\020\n\ttree_type\022\003" +
      "\370B\001B\023\n\014matcher_type\022\003\370B\001\"\227\007\n\016MatchPredic" +
      "ate\022K\n\010or_match\030\001 \001(\01327.envoy.config.comm" +
      "on.matcher.v3.MatchPredicate.MatchSetH\000\022L" +
      "\n\tand_match\030\002 \001(\01327.envoy.config.common.m" +
      "atcher.v3.MatchPredicate.MatchSetH\000\022C\n\tno" +
      "t_match\030\003 \001(\0132..envoy.config.common.match" +
      "er.v3.MatchPredicateH\000\022\034\n\tany_match\030\004 \001(" +
      "\010B\007\372B\004j\002\010\001H\000\022V\n\032http_request_headers_ma" +
      "tch\030\005 \001(\01320.envoy.config.common.matcher.v" +
      "3.HttpHeadersMatchH\000\022W\n\033http_request_trai" +
      "lers_match\030\006 \001(\01320.envoy.config.common.ma" +
      "tcher.v3.HttpHeadersMatchH\000\022W\n\033http_respo" +
      "nse_headers_match\030\007 \001(\01320.envoy.config.co" +
      "mmon.matcher.v3.HttpHeadersMatchH\000\022X\n\034htt" +
      "p_response_trailers_match\030\010 \001(\01320.envoy." +
      "config.common.matcher.v3.HttpHeadersMatch" +
      "H\000\022_\n\037http_request_generic_body_match\030\t \001" +
      "(\01324.envoy.config.common.matcher.v3.HttpG" +
      "enericBodyMatchH\000\022`\n http_response_generi" +
      "c_body_match\030\n \001(\01324.envoy.config.common." +
      "matcher.v3.HttpGenericBodyMatchH\000\032S\n\010Matc" +
      "hSet\022G\n\005rules\030\001 \003(\0132..envoy.config.common" +
      ".matcher.v3.MatchPredicateB\010\372B\005\222\001\002\010\002B\013\n\004r" +
      "ule\022\003\370B\001\"I\n\020HttpHeadersMatch\0225\n\007headers\030" +
      "\001 \003(\0132$.envoy.config.route.v3.HeaderMatch" +
      "er\"\361\001\n\024HttpGenericBodyMatch\022\023\n\013bytes_limi" +
      "t\030\001 \001(\r\022a\n\010patterns\030\002 \003(\0132E.envoy.config." +
      "common.matcher.v3.HttpGenericBodyMatch.Ge" +
      "nericTextMatchB\010\372B\005\222\001\002\010\001\032a\n\020GenericTextM" +
      "atch\022\037\n\014string_match\030\001 \001(\tB\007\372B\004r\002\020\001H\000\022\037\n" +
      "\014binary_match\030\002 \001(\014B\007\372B\004z\002\020\001H\000B\013\n\004rule\022\003\370" +
      "B\001B\227\001\n,io.envoyproxy.envoy.config.common" +
      ".matcher.v3B\014MatcherProtoP\001ZOgithub.com/" +
      "envoyproxy/go-control-plane/envoy/config/" +
      "common/matcher/v3;matcherv3\272\200\310\321\006\002\020\002b\006prot" +
      "o3"
    };
    // Parses descriptorData and links it with the dependency descriptors passed in the array,
    // which lets references to types declared in those files resolve. Calling getDescriptor on
    // each dependency here forces that class to finish its own initialization first. If parsing or
    // linking failed, the exception would surface during class initialization and leave this class
    // unusable.
    descriptor = com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor[] {
          ExtensionProto.getDescriptor(),
          RouteComponentsProto.getDescriptor(),
          StringProto.getDescriptor(),
          Status.getDescriptor(),
          Validate.getDescriptor(),
        });
    // Top-level message types are fetched by position in declaration order. Index 0 is Matcher;
    // further down, 1, 2 and 3 are MatchPredicate, HttpHeadersMatch and HttpGenericBodyMatch.
    // These indices must stay in step with the order of messages in descriptorData, or each field
    // would hold another type's descriptor.
    internal_static_envoy_config_common_matcher_v3_Matcher_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable takes the names first for the message's fields in declaration order, then
    // for its oneofs, so the array's length and order must match the descriptor. Here there are
    // four names, with the trailing MatcherType filling the oneof slot after three field names.
    internal_static_envoy_config_common_matcher_v3_Matcher_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_descriptor,
        new String[] { "MatcherList", "MatcherTree", "OnNoMatch", "MatcherType", });
    // Nested types are also looked up by position within their parent. In Matcher's nested list,
    // OnMatch is 0, MatcherList is 1 and MatcherTree is 2.
    internal_static_envoy_config_common_matcher_v3_Matcher_OnMatch_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_descriptor.getNestedTypes().get(0);
    // The trailing OnMatch fills the oneof slot after the three field names Matcher, Action and
    // KeepMatching. It labels that slot and is not a field.
    internal_static_envoy_config_common_matcher_v3_Matcher_OnMatch_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_OnMatch_descriptor,
        new String[] { "Matcher", "Action", "KeepMatching", "OnMatch", });
    // MatcherList sits at nested index 1 of Matcher, between OnMatch and MatcherTree.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_descriptor.getNestedTypes().get(1);
    // A single name, so the table maps just one field, Matchers.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_descriptor,
        new String[] { "Matchers", });
    // Predicate is one level deeper. It is read from MatcherList's descriptor rather than
    // Matcher's, so this index 0 counts only MatcherList's own nested types.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_descriptor.getNestedTypes().get(0);
    // Five names: the four matcher alternatives, followed by MatchType for the oneof slot.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_descriptor,
        new String[] { "SinglePredicate", "OrMatcher", "AndMatcher", "NotMatcher", "MatchType", });
    // SinglePredicate is nested index 0 of Predicate, which puts it three levels below Matcher.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_SinglePredicate_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_descriptor.getNestedTypes().get(0);
    // Here the trailing Matcher is the oneof label inside SinglePredicate, not the top-level
    // Matcher type. The table uses it only to name the oneof slot after Input, ValueMatch and
    // CustomMatch.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_SinglePredicate_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_SinglePredicate_descriptor,
        new String[] { "Input", "ValueMatch", "CustomMatch", "Matcher", });
    // This get(1) and the one for FieldMatcher read from different parents. Here the parent is
    // Predicate's nested list, where PredicateList follows SinglePredicate.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_PredicateList_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_descriptor.getNestedTypes().get(1);
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_PredicateList_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_Predicate_PredicateList_descriptor,
        new String[] { "Predicate", });
    // FieldMatcher is read from MatcherList's nested list, where it follows Predicate at index 1.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_FieldMatcher_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_descriptor.getNestedTypes().get(1);
    // Two names, Predicate and OnMatch, matched to the type's fields in declaration order.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_FieldMatcher_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherList_FieldMatcher_descriptor,
        new String[] { "Predicate", "OnMatch", });
    // MatcherTree is Matcher's third nested type, at index 2.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_descriptor.getNestedTypes().get(2);
    // TreeType comes after the four field names and fills the oneof slot, the same pattern used
    // for MatcherType above.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_descriptor,
        new String[] { "Input", "ExactMatchMap", "PrefixMatchMap", "CustomMatch", "TreeType", });
    // MatchMap is read from MatcherTree's descriptor at index 0, so it sits two levels below
    // Matcher.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_descriptor.getNestedTypes().get(0);
    // The table maps a single field, Map, whose entries use the MapEntry type fetched next.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_descriptor,
        new String[] { "Map", });
    // MapEntry lies four levels down: Matcher, then MatcherTree, then MatchMap, then this entry
    // type. Its descriptor comes from MatchMap's nested list, not from the top-level list.
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_MapEntry_descriptor =
      internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_descriptor.getNestedTypes().get(0);
    internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_MapEntry_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_Matcher_MatcherTree_MatchMap_MapEntry_descriptor,
        new String[] { "Key", "Value", });
    // The second top-level message type, at index 1, read straight from the file descriptor.
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Eleven names: the ten match fields from OrMatch through HttpResponseGenericBodyMatch, then
    // Rule for the oneof slot. Adding or reordering fields in the descriptor requires the same
    // change here, because the table pairs names with fields purely by position.
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor,
        new String[] { "OrMatch", "AndMatch", "NotMatch", "AnyMatch", "HttpRequestHeadersMatch", "HttpRequestTrailersMatch", "HttpResponseHeadersMatch", "HttpResponseTrailersMatch", "HttpRequestGenericBodyMatch", "HttpResponseGenericBodyMatch", "Rule", });
    // MatchSet is nested under MatchPredicate, not under Matcher, so its index counts only
    // MatchPredicate's nested types.
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor =
      internal_static_envoy_config_common_matcher_v3_MatchPredicate_descriptor.getNestedTypes().get(0);
    internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_MatchPredicate_MatchSet_descriptor,
        new String[] { "Rules", });
    // Index 2 of the top-level list.
    internal_static_envoy_config_common_matcher_v3_HttpHeadersMatch_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_envoy_config_common_matcher_v3_HttpHeadersMatch_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_HttpHeadersMatch_descriptor,
        new String[] { "Headers", });
    // Index 3, the last of the four top-level types read here.
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // The two names BytesLimit and Patterns, in the order the fields are declared.
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_descriptor,
        new String[] { "BytesLimit", "Patterns", });
    // GenericTextMatch is the first nested type of HttpGenericBodyMatch.
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_GenericTextMatch_descriptor =
      internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_descriptor.getNestedTypes().get(0);
    // Rule fills the oneof slot after the two field names. MatchPredicate's table also uses the
    // name Rule, which does not clash because each table is tied to its own descriptor.
    internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_GenericTextMatch_fieldAccessorTable = new
      com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_common_matcher_v3_HttpGenericBodyMatch_GenericTextMatch_descriptor,
        new String[] { "StringMatch", "BinaryMatch", "Rule", });
    // A fresh full registry, local to this block, collects the option extensions that should be
    // recognized when the descriptor's options are re-read.
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry registry =
        com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry.newInstance();
    // The extensions come from the two annotation classes imported at the top: one from Status
    // here and two from Validate on the next lines.
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.required);
    registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.rules);
    // Re-reads the options stored in the built descriptor using the registry, so option values set
    // through these three extensions become readable as typed extensions instead of unknown
    // fields. The update is applied to the existing descriptor objects, so the Descriptor fields
    // assigned above reflect it too.
    com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Each call returns that dependency's stored descriptor, and the results are discarded. Their
    // only effect here is to make sure each dependency class has completed initialization.
    ExtensionProto.getDescriptor();
    RouteComponentsProto.getDescriptor();
    StringProto.getDescriptor();
    Status.getDescriptor();
    Validate.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
